// Stand-in for Kotlin's Function0 under the app.ui.widget name.
package app.functions;

public interface Action extends kotlin.jvm.functions.Function0<Object>, l9.a_2, functions.Function0 {
}
