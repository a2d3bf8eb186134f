/*
 * Captures a modifier, two colors, a stroke width, a click callback and a shape for one
 * StateCollector.collect call, and makes that call with the composer when invoked. The invoke
 * flags argument is not read.
 */
package app.ui.widget;

import app.ui.UiModifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import app.runtime.UiComposer;

import app.runtime.Coroutines;

import app.state.StateCollector;

import app.shapes.OutlineShape;

public final class SurfaceContentLambda implements Function2 {
    public final UiModifier modifier;
    public final long color;
    public final long contentColor;
    public final float strokeWidth;
    public final Function0 onClick;
    public final OutlineShape shape;
    public final int changed;
    
    public SurfaceContentLambda(UiModifier modifier, long color, long contentColor, float strokeWidth, Function0 onClick, OutlineShape shape, int changed) {
        this.modifier = modifier;
        this.color = color;
        this.contentColor = contentColor;
        this.strokeWidth = strokeWidth;
        this.onClick = onClick;
        this.shape = shape;
        this.changed = changed;
    }
    
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        UiComposer composer = (UiComposer) composerArg;
        // The two long colors are passed as color then contentColor; both are long, so swapping
        // them would compile without error. changed gets bit 0 set before
        // Coroutines.updateChangedFlags.
        StateCollector.collect(this.modifier, this.color, this.contentColor, this.strokeWidth, this.onClick, this.shape, composer, Coroutines.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
