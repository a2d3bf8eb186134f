// Stand-in for a registration handle: the registry (owner) it belongs to.
package app.support;

public final class Registration {
    public final Registry owner;

    public Registration(Registry owner) {
        this.owner = owner;
    }
}
