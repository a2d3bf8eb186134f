package wrappers;

import app.delegates.TypedDelegate;
import loaders.Loader;

/** A loader that uses the cache its factory holds. */
public final class WrappingLoader implements Loader {
    public final TypedDelegate cache;

    public WrappingLoader(TypedDelegate cache) {
        this.cache = cache;
    }
}
