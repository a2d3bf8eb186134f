// Stand-in for Compose's CanvasDrawScope as the host runs it here: no pixels, each draw call is
// recorded as a line of text (positions in px, colour as #AARRGGBB) so what a drawer computed can
// be read. draw runs the drawBehind callbacks of a node's modifier on a made size.
package app.drawing;

import java.util.ArrayList;
import java.util.List;

import app.geometry.PackedOffset;

public final class RecordingDrawScope implements DrawingScope {
    public final List<String> ops = new ArrayList<>();
    private final long size;
    private final float density;

    public RecordingDrawScope(float width, float height, float density) {
        this.size = PackedOffset.pack(width, height);
        this.density = density;
    }

    /** Runs every drawBehind (and Canvas) callback of node's modifier on a width x height scope. */
    public static RecordingDrawScope draw(node.ComposeNode target, float width, float height, float density) {
        RecordingDrawScope scope = new RecordingDrawScope(width, height, density);
        for (Object element : node.ModifierElements.flatten(target.modifier)) {
            if (element instanceof androidx.compose.ui.draw.DrawModifierKt.DrawBehindElement draw) {
                draw.onDraw.invoke(scope);
            }
        }
        return scope;
    }

    private static String at(long offset) {
        return "(" + PackedOffset.x(offset) + "," + PackedOffset.y(offset) + ")";
    }

    private static String hex(long color) {
        return "#" + String.format("%08X", ui.Colors.argb(color));
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public long getCenter() {
        return PackedOffset.pack(PackedOffset.x(size) / 2, PackedOffset.y(size) / 2);
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public void drawLine(long color, long start, long end, float strokeWidth, int cap) {
        ops.add("line " + at(start) + "-" + at(end) + " " + hex(color) + " w=" + strokeWidth);
    }

    @Override
    public void drawRect(long color, long topLeft, long size, int blendMode) {
        ops.add("rect " + at(topLeft) + " size=" + at(size) + " " + hex(color));
    }

    @Override
    public void drawCircle(float radius, long color, long center) {
        ops.add("circle " + at(center) + " r=" + radius + " " + hex(color));
    }

    @Override
    public void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, DrawStyle style) {
        ops.add("arc " + at(topLeft) + " size=" + at(size) + " " + startAngle + "+" + sweepAngle + " " + hex(color));
    }

    @Override
    public void drawPath(app.graphics.GraphicsPath path, app.graphics.Brush brush, float alpha, DrawStyle style, int blendMode) {
        ops.add("path alpha=" + alpha);
    }

    @Override
    public void drawImage(app.graphics.ImageData image, long srcOffset, long dstOffset, long dstSize, float alpha, app.graphics.ColorFilter filter, int filterQuality) {
        ops.add("image " + at(dstOffset) + " size=" + at(dstSize));
    }
}
