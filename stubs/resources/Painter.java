// Stand-in for Compose's resource Painter: the drawable resource it paints.
package resources;

public final class Painter {
    public final int resId;

    public Painter(int resId) {
        this.resId = resId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Painter p && p.resId == resId;
    }

    @Override
    public int hashCode() {
        return resId;
    }
}
