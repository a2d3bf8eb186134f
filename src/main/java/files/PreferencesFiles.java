package files;

import prefs.Defaults;

// Names the file that holds the preferences of a key.
public final class PreferencesFiles {
    private PreferencesFiles() {
    }

    public static String fromKey(String rawKey) {
        if (rawKey.isEmpty()) {
            throw new IllegalArgumentException("A preferences key must not be empty");
        }
        return rawKey + Defaults.constants.suffix;
    }
}
