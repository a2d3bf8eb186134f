package image;

import request.LoadOptions;
import request.LoadRequest;

/** Reads an extra: the request's own value, else its defaults', else the key's default. */
public final class ExtrasAccess {
    public static Object fromRequest(LoadRequest request, Extras.Key key) {
        Object value = request.extras.map.get(key);
        if (value == null) {
            value = request.defaults.extras.map.get(key);
        }
        return value != null ? value : key.defaultValue;
    }

    public static Object fromOptions(LoadOptions options, Extras.Key key) {
        Object value = options.extras.map.get(key);
        return value != null ? value : key.defaultValue;
    }
}
