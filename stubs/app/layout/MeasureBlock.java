// Stand-in for Compose foundation's column placement block: each child goes to its arranged main
// position, aligned across the width by the policy's horizontal alignment.
package app.layout;

import app.measure.MeasureScope;
import app.measure.Placeable;

public final class MeasureBlock implements kotlin.jvm.functions.Function1<Object, Object> {
    private final Placeable[] placeables;
    private final ColumnMeasurePolicy policy;
    private final int width;
    private final MeasureScope scope;
    private final int[] positions;

    public MeasureBlock(Placeable[] placeables, ColumnMeasurePolicy policy, int width, MeasureScope scope, int[] positions) {
        this.placeables = placeables;
        this.policy = policy;
        this.width = width;
        this.scope = scope;
        this.positions = positions;
    }

    @Override
    public Object invoke(Object placementScope) {
        for (int i = 0; i < placeables.length; i++) {
            Placeable p = placeables[i];
            p.place(policy.horizontalAlignment.align(p.width, width, scope.getLayoutDirection()), positions[i]);
        }
        return kotlin.Unit.INSTANCE;
    }
}
