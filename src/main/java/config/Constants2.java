package config;

// The preferences files' naming: every file is named by its key plus suffix.
public final class Constants2 {
    public final String suffix;

    public Constants2(String suffix) {
        this.suffix = suffix;
    }
}
