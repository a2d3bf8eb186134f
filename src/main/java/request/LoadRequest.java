package request;

import android.content.Context;
import image.Extras;

/** An image request, as far as the options are built from it. */
public final class LoadRequest {
    public Context context;
    public Object scale;
    public Object precision;
    public Object fileSystem;
    public Object memoryCachePolicy;
    public Object diskCachePolicy;
    public Object networkCachePolicy;
    public Defaults defaults;
    public Extras extras;

    /** The loader's defaults for what a request leaves unset. */
    public static final class Defaults {
        public final Extras extras;

        public Defaults(Extras extras) {
            this.extras = extras;
        }
    }
}
