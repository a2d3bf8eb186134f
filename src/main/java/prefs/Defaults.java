package prefs;

import config.PreferencesNaming;

// The defaults of the preferences files.
public final class Defaults {
    public static final PreferencesNaming constants = new PreferencesNaming(".preferences_pb");

    private Defaults() {
    }
}
