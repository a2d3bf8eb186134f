// Stand-in for Kotlin's Function2 under the app.ui.widget name.
package app.functions;

public interface BiCallback extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
