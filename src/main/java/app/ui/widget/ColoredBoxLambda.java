/*
 * Holds the modifier, color and size for one ColoredBoxes.coloredBox call and makes that call
 * whenever it is invoked with a composer. The second invoke argument is not read.
 */
package app.ui.widget;

import app.ui.UiModifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.boxes.ColoredBoxes;

import app.runtime.UiComposer;

import app.runtime.Coroutines;

public final class ColoredBoxLambda implements Function2 {
    public final long color;
    public final UiModifier modifier;
    public final float width;
    public final float height;
    public final int defaults;

    /**
     * The changed parameter is accepted but not stored, and invoke builds its flags from the
     * constant 1.
     */
    public ColoredBoxLambda(UiModifier modifier, long color, float width, float height, int changed, int defaults) {
        this.modifier = modifier;
        this.color = color;
        this.width = width;
        this.height = height;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        UiComposer composer = (UiComposer) composerArg;
        ColoredBoxes.coloredBox(this.modifier, this.color, this.width, this.height, composer, Coroutines.updateChangedFlags(1), this.defaults);
        return Unit.INSTANCE;
    }
}
