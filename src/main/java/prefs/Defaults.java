package prefs;

import config.Constants2;

// The defaults of the preferences files.
public final class Defaults {
    public static final Constants2 constants = new Constants2(".preferences_pb");

    private Defaults() {
    }
}
