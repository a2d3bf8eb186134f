// Stand-in for Compose foundation's rowMeasurePolicy under the gameui name.
package layout;

public final class RowKt {
    private RowKt() {}

    public static RowMeasurePolicy Row(app.layout.Cleanup arrangement, ui.VerticalAlignment alignment, runtime.Composer composer, int changed) {
        return new app.layout.p0_2(arrangement, (app.modifier.HorizontalAlignment) alignment);
    }
}
