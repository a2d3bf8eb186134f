// Stand-in for Compose's DrawScope with the members the layout code calls.
package app.drawing;

import app.graphics.Brush;
import app.graphics.ColorFilter;
import app.graphics.GraphicsPath;
import app.graphics.ImageData;

public interface DrawScope {
    long getSize();

    long getCenter();

    float getDensity();

    default float toPx(float dp) {
        return dp * getDensity();
    }

    void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, DrawStyle style);

    void drawCircle(float radius, long color, long center);

    void drawImage(ImageData image, long srcOffset, long dstOffset, long dstSize, float alpha, ColorFilter filter, int filterQuality);

    /** Compose's order: colour first (LayoutUtils.drawLineDefault hands on its arguments in this order). */
    void drawLine(long color, long start, long end, float strokeWidth, int cap);

    void drawPath(GraphicsPath path, Brush brush, float alpha, DrawStyle style, int blendMode);

    void drawRect(long color, long topLeft, long size, int blendMode);
}
