// Stand-in for Compose's AndroidCanvas: hands drawing on to the platform canvas.
package app.graphics;

import app.paint.PaintWrapper;

public final class DrawCanvas {
    public final android.graphics.Canvas canvas;

    public DrawCanvas(android.graphics.Canvas canvas) {
        this.canvas = canvas;
    }

    public void drawLine(long from, long to, PaintWrapper paint) {
        canvas.drawLine(app.geometry.PackedOffset.x(from), app.geometry.PackedOffset.y(from), app.geometry.PackedOffset.x(to), app.geometry.PackedOffset.y(to), (android.graphics.Paint) paint.nativePaint);
    }

    public void drawRoundRect(float left, float top, float right, float bottom, float rx, float ry, PaintWrapper paint) {
        canvas.drawRoundRect(left, top, right, bottom, rx, ry, (android.graphics.Paint) paint.nativePaint);
    }
}
