// Stand-in for Compose foundation's LayoutWeightElement in the one-argument form the code calls
// (fill is true): the child's RowColumnParentData weight.
package androidx.compose.foundation.layout;

public final class LayoutWeightElement extends ui.Element {
    public final float weight;

    public LayoutWeightElement(float weight) {
        super("weight", weight);
        this.weight = weight;
    }

    public app.layout.RowColumnParentData parentData() {
        return new app.layout.RowColumnParentData(weight, true);
    }
}
