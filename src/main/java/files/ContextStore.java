package files;

import android.content.Context;

/** Files kept in the app's context: its files folder, a mode and whether to encrypt. */
public final class ContextStore {
    public final Context context;
    public final int mode;
    public final boolean encrypted;

    public ContextStore(Context context, int mode, boolean encrypted) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.mode = mode;
        this.encrypted = encrypted;
    }
}
