// Stand-in for Compose's AndroidPath: the platform Path and the scratch rect and radii it reuses.
package app.graphics;

import android.graphics.Path;
import android.graphics.RectF;

public final class PathImpl implements GraphicsPath {
    public final Path path;
    public RectF rect;
    public float[] radii;

    public PathImpl(Path path) {
        this.path = path;
    }
}
