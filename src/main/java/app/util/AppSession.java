package app.util;

public final class AppSession {
    /** Whether the active CDN has been resolved for this session; cleared on a fallback. */
    public static boolean cdnResolved;

    private AppSession() {
    }
}
