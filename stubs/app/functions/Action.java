// Stand-in for Kotlin's Function0 under the app.ui.widget name.
package app.functions;

public interface Action extends kotlin.jvm.functions.Function0<Object> {
    /** The same function under this name (the other spellings of Function0 are not Actions). */
    static Action of(kotlin.jvm.functions.Function0<?> function) {
        if (function == null || function instanceof Action) return (Action) function;
        return function::invoke;
    }
}
