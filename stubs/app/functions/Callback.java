// Stand-in for Kotlin's Function1 under the app.ui.widget name.
package app.functions;

public interface Callback extends kotlin.jvm.functions.Function1<Object, Object> {
}
