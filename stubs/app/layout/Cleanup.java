// Stand-in for Compose foundation's Arrangement.Vertical under the name ColumnMeasurePolicy uses:
// spacing between neighbours (dp) and arrange, which fills positions from sizes.
package app.layout;

public interface Cleanup {
    float spacing();

    void arrange(int totalSize, app.measure.MeasureScope measureScope, int[] sizes, int[] positions);
}
