package util;

import java.io.Closeable;

public final class Util {
    private Util() {
    }

    // Closes without reporting checked failures; a RuntimeException is a bug and is rethrown.
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
