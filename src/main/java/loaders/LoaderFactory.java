package loaders;

/** Builds a loader. */
public interface LoaderFactory {
    Loader build(FactoryRegistry registry);
}
