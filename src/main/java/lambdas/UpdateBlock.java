package lambdas;

import kotlin.jvm.functions.Function2;

/** The transform handed on to the inner store: runs the caller's transform on the value. */
public final class UpdateBlock implements Function2 {
    public final Function2 transform;
    public final Object completion;
    public final int label;

    public UpdateBlock(Function2 transform, Object completion, int label) {
        this.transform = transform;
        this.completion = completion;
        this.label = label;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return transform.invoke(value, continuation);
    }
}
