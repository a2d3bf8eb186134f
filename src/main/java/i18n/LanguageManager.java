/*
 * Gives the current app language that Localizer uses to choose texts.
 */
package i18n;

import app.language.AppLanguage;

public final class LanguageManager {
    private LanguageManager() {
    }

    public static AppLanguage getLanguage() {
        return AppLanguage.current();
    }
}
