/*
 * Builds once, at class load, a table from each DownloadState ordinal to the case number that
 * DownloadStateCallback switches on; ordinal n maps to n + 1.
 */
package app.download;


// Maps DownloadState ordinals to the case numbers used by DownloadStateCallback
public abstract class DownloadStatusSwitchMap {
    /**
     * Because ordinal 0 maps to 1, an entry left at 0 never equals a real case, and ordinals past
     * 10 stay 0 and match no branch. The writes to indexes 0 through 10 need DownloadState to have
     * at least 11 constants, or the initializer throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] CASE_BY_ORDINAL;

    static {
        int[] cases = new int[DownloadState.values().length];
        try {
            cases[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[4] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[5] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[6] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[7] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[8] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[9] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[10] = 11;
        } catch (NoSuchFieldError ignored) {}
        CASE_BY_ORDINAL = cases;
    }
}
