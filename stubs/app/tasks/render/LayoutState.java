// Stand-in for Compose UI's LayoutNodeLayoutDelegate state as RenderTask reads it: dirty flag,
// place depth (and the depth saved before a pass), visit flag, phase, pass state and remeasures.
package app.tasks.render;

public final class LayoutState {
    public boolean isDirty;
    public int prevDepth;
    public int depth;
    public boolean isVisited;
    public int phase;
    public final PassState passState = new PassState();
    public int remeasures;

    public void completeRemeasure() {
        remeasures++;
        isDirty = false;
    }

    public static final class PassState {
        public boolean dirty;
    }
}
