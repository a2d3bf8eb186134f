/*
 * Forwards debug and error messages to AppLog's d and e.
 */
package app.download;

import logging.AppLog;

public final class Logger {
    private Logger() {
    }

    public static void debug(String message) {
        AppLog.d(message);
    }

    public static void error(String message) {
        AppLog.e(message);
    }
}
