// Stand-in for Compose UI's LayoutNodeDrawScope: the canvas draw scope it hands on to.
package app.tasks.render;

public class NodeDrawScope {
    public final app.drawing.CanvasDrawScope canvasDrawScope;

    public NodeDrawScope(app.drawing.CanvasDrawScope canvasDrawScope) {
        this.canvasDrawScope = canvasDrawScope;
    }

    public long getSize() {
        return canvasDrawScope.drawContext.getSize();
    }
}
