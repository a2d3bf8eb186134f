// Stand-in for Compose's MeasurePolicy (of a layout with children) under the app.measure name.
package app.measure;

import java.util.List;

public interface LayoutPolicy {
    MeasureResult measure(MeasureScope measureScope, List list, long constraints);

    int minIntrinsicWidth(IntrinsicMeasureScope scope, List list, int height);

    int maxIntrinsicWidth(IntrinsicMeasureScope scope, List list, int height);

    int minIntrinsicHeight(IntrinsicMeasureScope scope, List list, int width);

    int maxIntrinsicHeight(IntrinsicMeasureScope scope, List list, int width);
}
