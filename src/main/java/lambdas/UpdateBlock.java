package lambdas;

import functions.Lambda2;

/** The transform handed on to the inner store: runs the caller's transform on the value. */
public final class UpdateBlock implements Lambda2 {
    public final Lambda2 transform;
    public final Object completion;
    public final int label;

    public UpdateBlock(Lambda2 transform, Object completion, int label) {
        this.transform = transform;
        this.completion = completion;
        this.label = label;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return transform.invoke(value, continuation);
    }
}
