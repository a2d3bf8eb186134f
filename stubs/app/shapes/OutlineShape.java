// Stand-in for Compose's composable content lambda (a Function3 of scope, composer and changed)
// under the name SurfaceContentLambda gives the card's content slot; lambdas.ComposableLambda is one.
package app.shapes;

public interface OutlineShape extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
