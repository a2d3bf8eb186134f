/*
 * Turns a byte count into a short readable size through one shared instance, dividing by 1024 once
 * per unit step above plain bytes.
 */
package app.util;

import java.util.Locale;

public final class FileSizeFormatter {
    public static final FileSizeFormatter INSTANCE = new FileSizeFormatter();
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    private FileSizeFormatter() {
    }

    /** 1536 gives "1.5 KB"; whole bytes stay without decimals ("512 B"). */
    public String bytesToHuman(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        double value = bytes;
        int unit = 0;
        // The unit bound stops at TB, so 2^50 bytes ends as "1024.0 TB" instead of running past
        // the table.
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", value, UNITS[unit]);
    }
}
