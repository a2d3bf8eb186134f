// Stand-in for Compose's Brush (and ShaderBrush): applies itself to a paint; newPaint is Paint().
// shader is the platform shader a shader brush holds (null for a solid colour).
package app.graphics;

import app.paint.PaintWrapper;

public abstract class Brush implements DrawState {
    public android.graphics.Shader shader;

    public static PaintWrapper newPaint() {
        return new PaintWrapper();
    }

    public abstract void applyTo(float alpha, long size, PaintWrapper paint);
}
