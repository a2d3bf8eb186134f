/*
 * Holds a component's parts: the four sources go into one array in argument order, first at index
 * 0, while the two parts and the resource keep their own fields.
 */
package components;

import resources.Resource;
import sources.Source;

/** A component made of four sources, two parts and a resource. */
public final class GroupComponent {
    public final Source[] sources;
    public final Part firstPart;
    public final Part secondPart;
    public final Resource resource;

    public GroupComponent(Source first, Source second, Source third, Source fourth, Part firstPart, Part secondPart, Resource resource) {
        this.sources = new Source[] {first, second, third, fourth};
        this.firstPart = firstPart;
        this.secondPart = secondPart;
        this.resource = resource;
    }
}
