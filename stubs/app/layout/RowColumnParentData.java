// Stand-in for Compose foundation's RowColumnParentData: the weight (and fill) a child carries.
package app.layout;

public final class RowColumnParentData {
    public final float weight;
    public final boolean fill;

    public RowColumnParentData(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
