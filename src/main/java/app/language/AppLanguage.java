package app.language;

import java.util.Locale;

public enum AppLanguage {
    ENGLISH,
    CHINESE,
    ARABIC;

    /** The device's language: zh gives CHINESE, ar ARABIC, anything else ENGLISH. */
    public static AppLanguage current() {
        String language = Locale.getDefault().getLanguage();
        if ("zh".equals(language)) {
            return CHINESE;
        }
        if ("ar".equals(language)) {
            return ARABIC;
        }
        return ENGLISH;
    }
}
