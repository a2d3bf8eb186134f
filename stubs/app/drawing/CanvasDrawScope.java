// Stand-in for Compose's CanvasDrawScope: the canvas and size it draws into and its cached stroke
// paint; configurePaint makes a paint for a brush and style.
package app.drawing;

import app.graphics.Brush;
import app.graphics.ColorFilter;
import app.graphics.DrawCanvas;
import app.paint.PaintWrapper;

public final class CanvasDrawScope {
    public final DrawParams drawParams;
    public final DrawContext drawContext;
    public PaintWrapper strokePaint;

    public CanvasDrawScope(DrawCanvas canvas, long size) {
        this.drawParams = new DrawParams(canvas);
        this.drawContext = () -> size;
    }

    public PaintWrapper configurePaint(Brush brush, StyleBase style, float alpha, ColorFilter filter, int blendMode, int filterQuality) {
        PaintWrapper paint = Brush.newPaint();
        paint.setStyle(style instanceof FillStyle ? 0 : 1);
        if (brush != null) brush.applyTo(alpha, drawContext.getSize(), paint);
        paint.setColorFilter(filter);
        paint.setBlendMode(blendMode);
        paint.setFilterQuality(filterQuality);
        return paint;
    }

    public static final class DrawParams {
        public final DrawCanvas canvas;

        public DrawParams(DrawCanvas canvas) {
            this.canvas = canvas;
        }
    }

    public interface DrawContext {
        long getSize();
    }
}
