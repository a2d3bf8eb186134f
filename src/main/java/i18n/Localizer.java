/*
 * Chooses among three translations by the current app language: CHINESE and ARABIC get their own
 * text, every other language English.
 */
package i18n;

public final class Localizer {
    private Localizer() {
    }

    /** Picks the text of the device's language. */
    public static String localize(String english, String chinese, String arabic) {
        switch (LanguageManager.getLanguage()) {
            case CHINESE:
                return chinese;
            case ARABIC:
                return arabic;
            default:
                return english;
        }
    }
}
