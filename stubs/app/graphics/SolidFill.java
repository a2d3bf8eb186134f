// Stand-in for Compose's SolidColor brush.
package app.graphics;

import app.paint.PaintWrapper;

public final class SolidFill extends PaintBrush {
    public final long color;

    public SolidFill(long color) {
        this.color = color;
    }

    @Override
    public void applyTo(float alpha, long size, PaintWrapper paint) {
        // Keeps the paint's shader, unlike SolidColor, which clears it.
        paint.setColor(color);
        paint.setAlpha(alpha * ((ui.Colors.argb(color) >>> 24) / 255f));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SolidFill s && s.color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }
}
