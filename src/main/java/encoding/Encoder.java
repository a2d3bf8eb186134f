package encoding;

import java.io.File;

/** Writes data to a file; false when it could not. */
public interface Encoder {
    boolean encode(Object data, File file, Options options);
}
