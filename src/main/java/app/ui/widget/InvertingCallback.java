/*
 * No-argument callback that passes the negation of a boolean captured at construction, so each
 * instance always sends the same value: capturing true sends false.
 */
package app.ui.widget;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvertingCallback implements Function0 {
    public final Function1 callback;
    public final boolean value;
    
    public InvertingCallback(Function1 callback, boolean value) {
        this.callback = callback;
        this.value = value;
    }
    
    @Override
    public final Object invoke() {
        Boolean inverted = !this.value;
        this.callback.invoke(inverted);
        return Unit.INSTANCE;
    }
}
