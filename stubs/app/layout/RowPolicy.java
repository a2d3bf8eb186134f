// Stand-in for Compose foundation's row measure policy under the app.ui.widget name.
package app.layout;

public class RowPolicy extends layout.RowMeasurePolicy {
    public RowPolicy(Cleanup arrangement, app.modifier.HorizontalAlignment alignment) {
        super(arrangement, alignment);
    }
}
