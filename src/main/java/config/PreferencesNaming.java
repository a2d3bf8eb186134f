package config;

// The preferences files' naming: every file is named by its key plus suffix.
public final class PreferencesNaming {
    public final String suffix;

    public PreferencesNaming(String suffix) {
        this.suffix = suffix;
    }
}
