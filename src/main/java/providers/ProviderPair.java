package providers;

/** A dependency and a resource, provided together. */
public final class ProviderPair {
    public final Object dependency;
    public final Object resource;

    public ProviderPair(Object dependency, Object resource) {
        this.dependency = dependency;
        this.resource = resource;
    }
}
