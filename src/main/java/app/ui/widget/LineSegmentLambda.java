/*
 * Stores the modifier, color and width for one DrawUtils.lineSegment call and repeats it with the
 * composer whenever invoked. The invoke flags argument is ignored.
 */
package app.ui.widget;

import app.ui.UiModifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.draw.DrawUtils;

import app.runtime.UiComposer;

import app.runtime.Coroutines;

public final class LineSegmentLambda implements Function2 {
    public final long color;
    public final UiModifier modifier;
    public final float width;
    public final int changed;
    public final int defaults;

    public LineSegmentLambda(UiModifier modifier, long color, float width, int changed, int defaults) {
        this.modifier = modifier;
        this.color = color;
        this.width = width;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        UiComposer composer = (UiComposer) composerArg;
        // changed gets bit 0 set and passes through Coroutines.updateChangedFlags, while defaults
        // is passed on as captured.
        DrawUtils.lineSegment(this.modifier, this.color, this.width, composer, Coroutines.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
