// Stand-in for Compose's AndroidPaint: a platform Paint with Compose's setters (style 0 fill,
// 1 stroke; blend mode 3 SrcOver; caps/joins by ordinal; filter quality 0 none).
package app.paint;

import android.graphics.Paint;

public final class PaintWrapper {
    public final Object nativePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Object colorFilter;
    public int blendMode = 3;

    private Paint paint() {
        return (Paint) nativePaint;
    }

    public void setStyle(int style) {
        paint().setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public void setColor(long color) {
        paint().setColor(ui.Colors.argb(color));
    }

    public void setAlpha(float alpha) {
        paint().setAlpha(Math.round(alpha * 255));
    }

    public void setColorFilter(app.graphics.ColorFilter filter) {
        colorFilter = filter;
        paint().setColorFilter(filter == null ? null : filter.nativeFilter);
    }

    /**
     * Only records the mode here, while Compose's AndroidPaint also applies the blend mode to the
     * native paint.
     */
    public void setBlendMode(int mode) {
        blendMode = mode;
    }

    public void setStrokeWidth(float width) {
        paint().setStrokeWidth(width);
    }

    public int getStrokeCap() {
        return paint().getStrokeCap().ordinal();
    }

    public void setStrokeCap(int cap) {
        paint().setStrokeCap(Paint.Cap.values()[cap]);
    }

    public int getStrokeJoin() {
        return paint().getStrokeJoin().ordinal();
    }

    public void setStrokeJoin(int join) {
        paint().setStrokeJoin(Paint.Join.values()[join]);
    }

    public void setFilterQuality(int quality) {
        paint().setFilterBitmap(quality != 0);
    }
}
