/*
 * Supplies the four padding edges in pixels; left and right also receive the layout direction,
 * while top and bottom get only the scope.
 */
package app.layout;

import app.measure.MeasureScope;
import app.unit.LayoutDirection;

public interface PaddingValues {
    int calculateLeftPadding(MeasureScope measureScope, LayoutDirection layoutDirection);

    int calculateTopPadding(MeasureScope measureScope);

    int calculateRightPadding(MeasureScope measureScope, LayoutDirection layoutDirection);

    int calculateBottomPadding(MeasureScope measureScope);
}
