// Stand-in for Compose UI's CombinedModifier: outer followed by inner.
package app.modifier;

public final class CombinedModifier implements Modifier {
    public final b1.o_2 outer;
    public final b1.o_2 inner;

    public CombinedModifier(b1.o_2 outer, b1.o_2 inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CombinedModifier c && outer.equals(c.outer) && inner.equals(c.inner);
    }

    @Override
    public int hashCode() {
        return outer.hashCode() + 31 * inner.hashCode();
    }
}
