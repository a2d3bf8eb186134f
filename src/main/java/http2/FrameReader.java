/*
 * Each readFrame call consumes exactly one frame. It reads the 9-byte header itself, rejects
 * frames over MAX_FRAME_SIZE, pulls the payload through readFully and passes SETTINGS payloads to
 * readSettings. On a server-side reader, requireSettings also makes the call read the 24-byte
 * preface first, so the flag belongs only on the first call; a later call with it set would try to
 * read a preface where a frame header stands.
 */
package http2;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

// Reads HTTP/2 frames (RFC 7540 section 4) from a stream. A server first reads the client's
// connection preface; the first frame must then be SETTINGS. SETTINGS values are kept in settings,
// other frames are read past and counted.
public final class FrameReader implements Closeable {
    public static final String CONNECTION_PREFACE = "PRI * HTTP/2.0\r\n\r\nSM\r\n\r\n";
    public static final int TYPE_SETTINGS = 4;
    public static final int FLAG_ACK = 1;
    /**
     * 16384 is 2^14, the HTTP/2 default SETTINGS_MAX_FRAME_SIZE; a length above it is rejected
     * before any payload byte is read.
     */
    public static final int MAX_FRAME_SIZE = 16384;

    /**
     * A repeated identifier overwrites its value but keeps its first position in iteration order.
     */
    public final Map<Integer, Integer> settings = new LinkedHashMap<>();
    public int frameCount;
    private final InputStream source;
    private final boolean client;

    public FrameReader(InputStream source, boolean client) {
        this.source = source;
        this.client = client;
    }

    // Returns false when the stream ends between frames.
    public boolean readFrame(boolean requireSettings, Object handler) throws IOException {
        if (requireSettings && !this.client) {
            // ISO_8859_1 maps each byte to one char, so the 24 bytes compare byte for byte with
            // the preface string.
            byte[] preface = readFully(CONNECTION_PREFACE.length());
            String received = new String(preface, StandardCharsets.ISO_8859_1);
            if (!CONNECTION_PREFACE.equals(received)) {
                throw new IOException("Expected a connection header but was " + received);
            }
        }
        // The first header byte is read alone so that an end of stream here is a clean stop
        // between frames, while an end anywhere later becomes an EOFException from readFully.
        int first = this.source.read();
        if (first == -1) {
            return false;
        }
        byte[] rest = readFully(8);
        // The length is 24 bits, big-endian: bytes 0x00 0x40 0x00 give 16384.
        int length = (first << 16) | ((rest[0] & 0xff) << 8) | (rest[1] & 0xff);
        int type = rest[2] & 0xff;
        int flags = rest[3] & 0xff;
        // 0x7f drops the reserved top bit, so the id is always 0 or positive.
        int streamId = (((rest[4] & 0x7f) << 24) | ((rest[5] & 0xff) << 16) | ((rest[6] & 0xff) << 8) | (rest[7] & 0xff));
        if (length > MAX_FRAME_SIZE) {
            throw new IOException("FRAME_SIZE_ERROR: " + length);
        }
        // Checked before the payload is read, so a wrong first frame fails without consuming its
        // body.
        if (requireSettings && type != TYPE_SETTINGS) {
            throw new IOException("Expected a SETTINGS frame but was " + type);
        }
        byte[] payload = readFully(length);
        if (type == TYPE_SETTINGS) {
            readSettings(payload, flags, streamId);
        }
        this.frameCount++;
        return true;
    }

    private void readSettings(byte[] payload, int flags, int streamId) throws IOException {
        // SETTINGS applies to the whole connection, so only stream 0 is accepted.
        if (streamId != 0) {
            throw new IOException("TYPE_SETTINGS streamId != 0");
        }
        // An ACK carries no settings; any payload on it is an error, and an empty one leaves
        // settings unchanged.
        if ((flags & FLAG_ACK) != 0) {
            if (payload.length != 0) {
                throw new IOException("FRAME_SIZE_ERROR ack frame should be empty!");
            }
            return;
        }
        // Each entry is 6 bytes: a 2-byte identifier and a 4-byte value. A 12-byte payload holds
        // two entries, a 10-byte one is rejected.
        if (payload.length % 6 != 0) {
            throw new IOException("TYPE_SETTINGS length % 6 != 0: " + payload.length);
        }
        for (int i = 0; i < payload.length; i += 6) {
            int id = ((payload[i] & 0xff) << 8) | (payload[i + 1] & 0xff);
            // The 32-bit value lands in a signed int, so a value of 2^31 or more is stored as
            // negative.
            int value = ((payload[i + 2] & 0xff) << 24) | ((payload[i + 3] & 0xff) << 16) | ((payload[i + 4] & 0xff) << 8) | (payload[i + 5] & 0xff);
            this.settings.put(id, value);
        }
    }

    private byte[] readFully(int count) throws IOException {
        byte[] bytes = new byte[count];
        int read = 0;
        // read may return fewer bytes than asked, so the loop keeps reading until count is reached
        // or the stream ends.
        while (read < count) {
            int n = this.source.read(bytes, read, count - read);
            if (n == -1) {
                throw new EOFException("Stream ended inside a frame");
            }
            read += n;
        }
        return bytes;
    }

    @Override
    public void close() throws IOException {
        this.source.close();
    }
}
