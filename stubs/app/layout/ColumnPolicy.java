// Stand-in for Compose foundation's column measure policy under the app.ui.widget name: it hands
// measuring to the first commit's ColumnMeasurePolicy, which it holds.
package app.layout;

import java.util.List;

import app.measure.IntrinsicMeasureScope;
import app.measure.LayoutPolicy;
import app.measure.MeasureResult;
import app.measure.MeasureScope;

public class ColumnPolicy implements LayoutPolicy, node.ComposeNode.NamedPolicy {
    public final ColumnMeasurePolicy policy;

    public ColumnPolicy(ColumnMeasurePolicy policy) {
        this.policy = policy;
    }

    @Override
    public String layoutName() {
        return "Column";
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List list, long constraints) {
        return policy.measure(scope, list, constraints);
    }

    @Override
    public int minIntrinsicWidth(IntrinsicMeasureScope scope, List list, int height) {
        return policy.minIntrinsicWidth(scope, list, height);
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicMeasureScope scope, List list, int height) {
        return policy.maxIntrinsicWidth(scope, list, height);
    }

    @Override
    public int minIntrinsicHeight(IntrinsicMeasureScope scope, List list, int width) {
        return policy.minIntrinsicHeight(scope, list, width);
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicMeasureScope scope, List list, int width) {
        return policy.maxIntrinsicHeight(scope, list, width);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColumnPolicy c && c.policy.equals(policy);
    }

    @Override
    public int hashCode() {
        return policy.hashCode();
    }
}
