/*
 * Serves as a no-argument task in two modes set by the constructor. The game constructor stores a
 * click handler and a game, and invoking the task calls the handler with that game. The connection
 * constructor reads frames from a frame reader until the stream ends, then closes the connection.
 * The reader and connection fields hold different types in each mode.
 */
package app.gameui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import http2.Connection;
import http2.FrameReader;

import java.io.IOException;

import kotlin.Unit;

import org.lorveza.loader.data.GameDataItem;

import util.Util;

// Kind 0 forwards a game click; kind 1 reads HTTP/2 frames until the stream ends.
public final class ReaderTask implements Function0 {
    public final int kind;
    public final Object reader;
    public final Object connection;

    public ReaderTask(Connection connection, FrameReader reader) {
        this.kind = 1;
        this.connection = connection;
        this.reader = reader;
    }

    public ReaderTask(Function1 callback, GameDataItem game) {
        this.kind = 0;
        this.reader = callback;
        this.connection = game;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((Function1) this.reader).invoke((GameDataItem) this.connection);
                return unit;
            default:
                Connection connection = (Connection) this.connection;
                FrameReader frameReader = (FrameReader) this.reader;
                try {
                    // The first read, with the flag true, must return true. Otherwise the
                    // IOException thrown here is caught below and ends in close(2, 2, e).
                    if (!frameReader.readFrame(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    do {
                    } while (frameReader.readFrame(false, this));
                } catch (IOException e) {
                    // Each exit path closes the connection with its own code pair and then quietly
                    // closes the reader. Throwables other than IOException are rethrown after that
                    // cleanup.
                    connection.close(2, 2, e);
                    Util.closeQuietly(frameReader);
                    return unit;
                } catch (Throwable th) {
                    connection.close(3, 3, null);
                    Util.closeQuietly(frameReader);
                    throw th;
                }
                connection.close(1, 9, null);
                Util.closeQuietly(frameReader);
                return unit;
        }
    }
}
