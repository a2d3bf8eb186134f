// Stand-in for an animation/layout owner: the view it wraps (asked to lay out again) and the
// shared evaluation request (a TypeEvaluator with fraction, start, end and the last result).
package app.tasks.render;

public final class LayoutOwner {
    public final android.view.View wrapped;

    public LayoutOwner(android.view.View wrapped) {
        this.wrapped = wrapped;
    }

    public static final Request sharedRequest = new Request();

    public static final class Request {
        public android.animation.TypeEvaluator<Object> source;
        public float value;
        public Object from;
        public Object to;
        public Object result;
    }
}
