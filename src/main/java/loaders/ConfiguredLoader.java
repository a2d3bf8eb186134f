package loaders;

/** A loader of a kind, built with a config. */
public final class ConfiguredLoader implements Loader {
    public final int kind;
    public final LoaderConfig config;

    public ConfiguredLoader(int kind, LoaderConfig config) {
        this.kind = kind;
        this.config = config;
    }
}
