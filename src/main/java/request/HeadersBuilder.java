package request;

import java.util.HashMap;
import java.util.Map;

/** Builds a set of headers; headers is the header map. */
public final class HeadersBuilder {
    public final Map<String, Object> headers = new HashMap<>();
}
