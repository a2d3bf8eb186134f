package jobs;

import context.Element;

// An element without children.
public final class Leaf implements Element {
}
