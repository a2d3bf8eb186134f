package encoding;

import java.util.HashMap;
import java.util.Map;

/** Options an encoder is given. */
public final class Options {
    public final Map<String, Object> values = new HashMap<>();
}
