// Stand-in for Compose foundation's row measure policy: it records arrangement and vertical
// alignment and names its node "Row" (rows are not measured here). Every row policy spelling
// (app.layout.RowPolicy, app.layout.p0_2) is this class.
package layout;

public class RowMeasurePolicy implements node.ComposeNode.NamedPolicy {
    public final app.layout.Cleanup horizontalArrangement;
    public final app.modifier.HorizontalAlignment verticalAlignment;

    public RowMeasurePolicy(app.layout.Cleanup arrangement, app.modifier.HorizontalAlignment alignment) {
        this.horizontalArrangement = arrangement;
        this.verticalAlignment = alignment;
    }

    @Override
    public String layoutName() {
        return "Row";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RowMeasurePolicy r && r.horizontalArrangement.equals(horizontalArrangement) && r.verticalAlignment.equals(verticalAlignment);
    }

    @Override
    public int hashCode() {
        return horizontalArrangement.hashCode() * 31 + verticalAlignment.hashCode();
    }
}
