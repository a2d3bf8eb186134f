package loaders;

/** The settings a configured loader is made with. */
public final class LoaderConfig {
    public final int flags;

    public LoaderConfig(int flags) {
        this.flags = flags;
    }
}
