// Stand-in for Compose foundation's box measure policy under its obfuscated name (the measure
// policy type): records the content alignment and names its node "Box". measure.MeasurePolicy is
// the same class.
package y1;

public class g0_2 implements node.ComposeNode.NamedPolicy {
    public final Object alignment;
    public final boolean propagateMinConstraints;

    public g0_2(Object alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public String layoutName() {
        return "Box";
    }
}
