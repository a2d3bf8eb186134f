package components;

import core.Dependency;
import resources.Resource;

/** A component made of one dependency and one resource. */
public final class PairComponent {
    public final Dependency dependency;
    public final Resource resource;

    public PairComponent(Dependency dependency, Resource resource) {
        this.dependency = dependency;
        this.resource = resource;
    }
}
