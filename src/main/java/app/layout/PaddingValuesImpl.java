/*
 * Serves padding from Insets kept in a snapshot state, so each getter reads the current value and
 * setInsets changes what later reads return. The scope and layout direction are ignored, so left
 * is always the left inset.
 */
package app.layout;

import kotlin.jvm.internal.Intrinsics;
import app.measure.MeasureScope;
import app.runtime.SnapshotState;
import app.runtime.StateFactory;
import app.runtime.StatePolicy;
import app.unit.LayoutDirection;

public final class PaddingValuesImpl implements PaddingValues {

    public final String name;

    public final SnapshotState insets;

    public PaddingValuesImpl(Insets insets, String name) {
        this.name = name;
        // Created with the default policy, which decides when a new value counts as a change.
        this.insets = StateFactory.mutableStateOf(insets, StatePolicy.defaultPolicy);
    }

    @Override
    public final int calculateLeftPadding(MeasureScope measureScope, LayoutDirection layoutDirection) {
        return getInsets().left;
    }

    @Override
    public final int calculateTopPadding(MeasureScope measureScope) {
        return getInsets().top;
    }

    @Override
    public final int calculateRightPadding(MeasureScope measureScope, LayoutDirection layoutDirection) {
        return getInsets().right;
    }

    @Override
    public final int calculateBottomPadding(MeasureScope measureScope) {
        return getInsets().bottom;
    }

    public final Insets getInsets() {
        return (Insets) this.insets.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The name is not compared; two instances with equal insets are equal.
        return obj instanceof PaddingValuesImpl
                && Intrinsics.areEqual(getInsets(), ((PaddingValuesImpl) obj).getInsets());
    }

    public final void setInsets(Insets value) {
        this.insets.setValue(value);
    }

    @Override
    public final int hashCode() {
        // The hash follows the current insets, so it changes after setInsets, which matters if the
        // instance sits in a hash-based collection.
        return getInsets().hashCode();
    }

    @Override
    public final String toString() {
        // appendIntAndChar adds the bottom value and the closing parenthesis, then returns the
        // whole string.
        return LayoutUtils.appendIntAndChar(new StringBuilder().append(this.name).append("(left=").append(getInsets().left).append(", top=").append(getInsets().top).append(", right=").append(getInsets().right).append(", bottom="), getInsets().bottom, ')');
    }
}
