/*
 * Keeps the enabled flag, change callback, image URL and modifier for one call to
 * com.bumptech.glide.c_2.c, and repeats that call with the composer each time it is invoked.
 */
package app.ui.widget;

import app.ui.UiModifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import app.runtime.Coroutines;
import app.runtime.UiComposer;

public final class ImageLoaderLambda implements Function2 {
    public final boolean enabled;
    public final Function1 onChange;
    public final String imageUrl;
    public final UiModifier modifier;
    public final int changed;
    
    public ImageLoaderLambda(boolean enabled, Function1 onChange, String imageUrl, UiModifier modifier, int changed) {
        this.enabled = enabled;
        this.onChange = onChange;
        this.imageUrl = imageUrl;
        this.modifier = modifier;
        this.changed = changed;
    }
    
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        UiComposer composer = (UiComposer) composerArg;
        // The captured changed value gets bit 0 set and passes through
        // Coroutines.updateChangedFlags. The invoke flags argument is not used.
        com.bumptech.glide.c_2.c(this.enabled, this.onChange, this.imageUrl, this.modifier, composer, Coroutines.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
