// Stand-in for Compose foundation's RowColumnMeasurePolicy under the name ColumnMeasurePolicy
// implements: the axis-specific parts that the shared row/column measuring calls.
package app.layout;

import app.measure.MeasureResult;
import app.measure.MeasureScope;
import app.measure.Placeable;

public interface VerticalArrangement {
    int mainAxisSize(Placeable placeable);

    int crossAxisSize(Placeable placeable);

    /** Constraints for one child: main-axis min and max, cross-axis max; prioritizing main. */
    long createConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean prioritizeMain);

    void arrange(int totalSize, MeasureScope measureScope, int[] sizes, int[] positions);

    MeasureResult measureChildren(Placeable[] placeables, MeasureScope measureScope, int[] positions, int mainAxisLayoutSize, int crossAxisLayoutSize);
}
