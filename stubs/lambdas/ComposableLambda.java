// Stand-in for Compose's ComposableLambdaImpl: a composable lambda with its key; invoking it runs
// the block (Function2, 3 or 4 by arity).
package lambdas;

public final class ComposableLambda implements x0.a_2, kotlin.jvm.functions.Function2<Object, Object, Object>,
        app.shapes.OutlineShape, kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final int key;
    public final Object block;
    public final boolean tracked;

    public ComposableLambda(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    @Override
    public Object invoke(Object a, Object b) {
        // Calls the block directly; unlike Compose, no restart group is opened under key and
        // tracked is never read.
        return ((kotlin.jvm.functions.Function2<Object, Object, Object>) block).invoke(a, b);
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        return ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) block).invoke(a, b, c);
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object d) {
        return ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) block).invoke(a, b, c, d);
    }
}
