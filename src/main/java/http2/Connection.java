package http2;

import java.io.IOException;
import java.io.OutputStream;

// The writing side of an HTTP/2 connection. close takes the connection's and the streams' error
// codes as ErrorCode ordinals plus one (1 NO_ERROR, 2 PROTOCOL_ERROR, 3 INTERNAL_ERROR, 9 CANCEL):
// it sends GOAWAY with the connection's code and closes the sink; the first close wins.
public final class Connection {
    public static final int TYPE_GOAWAY = 7;

    public boolean closed;
    public int connectionErrorCode = -1;
    public int streamErrorCode = -1;
    public IOException failure;
    private final OutputStream sink;

    public Connection(OutputStream sink) {
        this.sink = sink;
    }

    public void close(int connectionCode, int streamCode, IOException cause) {
        if (this.closed) {
            return;
        }
        this.closed = true;
        this.connectionErrorCode = connectionCode - 1;
        this.streamErrorCode = streamCode - 1;
        this.failure = cause;
        int code = this.connectionErrorCode;
        // GOAWAY: 8 byte payload, stream 0, last stream id 0, then the error code.
        byte[] frame = {0, 0, 8, TYPE_GOAWAY, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                (byte) (code >>> 24), (byte) (code >>> 16), (byte) (code >>> 8), (byte) code};
        try {
            this.sink.write(frame);
            this.sink.flush();
        } catch (IOException ignored) {
            // The peer may be gone already; the connection is closed either way.
        }
        util.Util.closeQuietly(this.sink);
    }
}
