/*
 * Tests ReaderTask in its two forms: one hands a GameDataItem to a click callback, the other runs
 * an HTTP/2 frame loop from a FrameReader into a Connection. run() builds a fresh Connection over
 * an in-memory sink and a FrameReader over the input each time, then reads back the single GOAWAY
 * frame the loop wrote. Inputs range from a clean exchange to three malformed ones and a source
 * that throws, and each is checked by its GOAWAY code and by the state left on the connection.
 */
package app.gameui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import http2.Connection;
import http2.FrameReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import kotlin.Unit;
import org.junit.Test;
import org.lorveza.loader.data.GameDataItem;

public class ReaderTaskTest {
    /**
     * Fixed frames reused across inputs; each array counts as one frame read, and the SETTINGS one
     * is expected to leave setting 3 at 100.
     */
    private static final byte[] SETTINGS = {0, 0, 6, 4, 0, 0, 0, 0, 0, 0, 3, 0, 0, 0, 100};
    private static final byte[] PING = {0, 0, 8, 6, 0, 0, 0, 0, 0, 1, 2, 3, 4, 5, 6, 7, 8};

    /**
     * Joins the parts in the given order into one array; with no parts the result is empty.
     */
    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.writeBytes(part);
        }
        return out.toByteArray();
    }

    // Runs a server-side reader over input; returns the GOAWAY error code the connection wrote.
    private static int run(byte[] input, Connection[] connection, FrameReader[] reader) {
        ByteArrayOutputStream sink = new ByteArrayOutputStream();
        connection[0] = new Connection(sink);
        reader[0] = new FrameReader(new ByteArrayInputStream(input), false);
        // invoke must not return before the GOAWAY is in the sink, because the sink is read
        // straight after it.
        new ReaderTask(connection[0], reader[0]).invoke();
        byte[] goAway = sink.toByteArray();
        // Exactly 17 bytes means the GOAWAY is the only output, and byte 16 is its last byte, read
        // as the error code.
        assertEquals(17, goAway.length);
        assertEquals(Connection.TYPE_GOAWAY, goAway[3]);
        return goAway[16];
    }

    @Test
    public void gameClickIsForwardedToTheCallback() {
        GameDataItem game = new GameDataItem();
        // A one-slot array lets the lambda record its argument, since Java lambdas can only
        // capture effectively final locals.
        Object[] seen = new Object[1];
        new ReaderTask(clicked -> {
            seen[0] = clicked;
            return Unit.INSTANCE;
        }, game).invoke();
        // assertSame requires the very instance passed to the constructor, not an equal copy.
        assertSame(game, seen[0]);
    }

    @Test
    public void frameLoopReadsSettingsThenClosesWithTheWrittenCodes() {
        Connection[] connection = new Connection[1];
        FrameReader[] reader = new FrameReader[1];
        // ISO-8859-1 turns each preface character into exactly one byte.
        byte[] preface = FrameReader.CONNECTION_PREFACE.getBytes(StandardCharsets.ISO_8859_1);

        // Each run call refills connection[0] and reader[0], so the checks that follow describe
        // the latest run; the preface is not counted as a frame, which leaves 3.
        assertEquals(0, run(concat(preface, SETTINGS, PING, PING), connection, reader));
        assertEquals(3, reader[0].frameCount);
        assertEquals(Integer.valueOf(100), reader[0].settings.get(3));
        assertEquals(8, connection[0].streamErrorCode);

        // No preface, a first frame that is not SETTINGS, a frame cut short: PROTOCOL_ERROR.
        byte[][] broken = {concat(SETTINGS), concat(preface, PING), concat(preface, SETTINGS, Arrays.copyOf(PING, 12))};
        for (byte[] input : broken) {
            assertEquals(1, run(input, connection, reader));
            assertEquals(1, connection[0].streamErrorCode);
            assertTrue(connection[0].failure != null);
        }

        // Any other failure closes with INTERNAL_ERROR and is rethrown.
        ByteArrayOutputStream sink = new ByteArrayOutputStream();
        Connection failing = new Connection(sink);
        FrameReader failingReader = new FrameReader(new java.io.InputStream() {
            @Override
            public int read() {
                throw new IllegalStateException("bad source");
            }
        }, true);
        // The assertions sit in the catch and return skips the final throw, so the test fails if
        // invoke returns normally; any other exception type propagates and fails it as well.
        try {
            new ReaderTask(failing, failingReader).invoke();
        } catch (IllegalStateException expected) {
            // The code is both kept on the connection and written as the last byte of the GOAWAY.
            assertEquals(2, failing.connectionErrorCode);
            assertEquals(2, sink.toByteArray()[16]);
            return;
        }
        throw new AssertionError("not rethrown");
    }
}
