// Stand-in for Compose's rememberComposableLambda: the lambda is kept in the slot table with its latest block.
package lambdas;

public final class ComposeLambdas {
    private ComposeLambdas() {}

    public static ComposableLambda rememberComposableLambda(int key, Object block, runtime.Composer composer) {
        ComposableLambda lambda = new ComposableLambda(key, block, true);
        composer.rememberedValue();
        composer.updateRememberedValue(lambda);
        return lambda;
    }
}
