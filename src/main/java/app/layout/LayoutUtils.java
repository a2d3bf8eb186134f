/*
 * Collects unrelated static helpers used across layout and drawing: name lookups for integer
 * codes, weight modifiers, view-model creation, intrinsic measurement through a measure policy,
 * modifier chaining, path building, and draw calls whose defaulted arguments are picked by a
 * bitmask. The path helpers reuse a RectF and radii array cached on the PathImpl, so each call
 * overwrites what the previous call stored. The draw helpers lazily create and cache a stroke
 * paint on the canvas draw scope and reconfigure it on every call. The remaining helpers add up
 * protobuf sizes, build strings and release resources by type.
 */
package app.layout;

import app.constraint.Saver;
import app.drawing.CanvasDrawScope;
import app.drawing.DrawScope;
import app.drawing.DrawStyle;
import app.drawing.FillStyle;
import app.drawing.StyleBase;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.flow.ExecutorHelper;
import app.geometry.Bounds;
import app.geometry.CornerRadius;
import app.geometry.PackedOffset;
import app.geometry.PackedSize;
import app.geometry.RoundedBounds;
import app.graphics.Brush;
import app.graphics.ColorFilter;
import app.graphics.DrawCanvas;
import app.graphics.GraphicsPath;
import app.graphics.ImageData;
import app.graphics.PaintBrush;
import app.graphics.PathImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import app.measure.IntrinsicsMeasureScope;
import app.measure.Measurable;
import app.modifier.CombinedModifier;
import app.modifier.EmptyModifier;
import app.modifier.Modifier;
import app.modifier.ModifierNode;
import app.paint.PaintWrapper;
import app.support.Ordinals;
import app.tasks.render.IntrinsicRequest;
import app.tasks.render.LayoutCoordinates;
import app.tasks.render.MeasurePolicy;
import app.tasks.render.NodeDrawScope;
import app.tasks.render.Wrapper;

import androidx.compose.foundation.layout.LayoutWeightElement;

import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.drm.DrmManagerClient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.Iterator;
import java.util.concurrent.ExecutorService;

public abstract class LayoutUtils {
    public static boolean isNonNull(Wrapper wrapper) {
        return wrapper != null;
    }

    /**
     * Codes 1 to 9 map to names; any other code hits throw null, which raises a
     * NullPointerException.
     */
    public static String alignmentName(int a) {
        return switch (a) {
            case 1 -> "NONE";
            case 2 -> "LEFT";
            case 3 -> "TOP";
            case 4 -> "RIGHT";
            case 5 -> "BOTTOM";
            case 6 -> "BASELINE";
            case 7 -> "CENTER";
            case 8 -> "CENTER_X";
            case 9 -> "CENTER_Y";
            default -> throw null;
        };
    }

    /**
     * Unlike alignmentName, an unknown code returns the text "null" rather than throwing.
     */
    public static String measureStateName(int a) {
        return switch (a) {
            case 1 -> "Measuring";
            case 2 -> "LookaheadMeasuring";
            case 3 -> "LayingOut";
            case 4 -> "LookaheadLayingOut";
            case 5 -> "Idle";
            default -> "null";
        };
    }

    public static String glideStageName(int stage) {
        return switch (stage) {
            case 1 -> "INITIALIZE";
            case 2 -> "RESOURCE_CACHE";
            case 3 -> "DATA_CACHE";
            case 4 -> "SOURCE";
            case 5 -> "ENCODE";
            case 6 -> "FINISHED";
            default -> "null";
        };
    }

    /**
     * The guard rejects any weight that is not above zero, NaN included, since comparisons with
     * NaN are false; with the fixed weight of 1 it passes.
     */
    public static Modifier createFillWeight() {
        float weight = 1.0f;
        if (!(weight > 0.0d)) {
            throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
        }
        return new LayoutWeightElement(weight);
    }

    /**
     * Same body as createFillWeight, returning a new weight-1 element each call.
     */
    public static Modifier createFillWeightUnchecked() {
        float weight = 1.0f;
        if (!(weight > 0.0d)) {
            throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
        }
        return new LayoutWeightElement(weight);
    }

    public static androidx.lifecycle.ViewModel obtainViewModel(androidx.lifecycle.ViewModelProvider.Factory vm, KClass kt, CreationExtras qc) {
        // The Kotlin class is turned into its Java class before the factory's create is called
        // with the extras.
        return vm.create((Class) kotlin.jvm.JvmClassMappingKt.getJavaClass(kt), qc);
    }

    public static int intrinsicMaxWidth(MeasurePolicy policy, LayoutCoordinates measureScope, Measurable measurable, int h) {
        // The policy must also be a ModifierNode; this cast and the cast back throw
        // ClassCastException otherwise. Only the two max helpers cast this way.
        ModifierNode node = (ModifierNode) policy;
        // Across the four helpers, the second request argument is 2 for max and 1 for min, and the
        // third is 2 for width and 1 for height.
        IntrinsicRequest req = new IntrinsicRequest(measurable, 2, 2, 0);
        // Width queries pass the given size as the first argument with mask 13; height queries
        // pass it as the second with mask 7.
        long cs = Saver.constraintsWithDefaults(h, 0, 13);
        // Measurement runs in an intrinsics scope carrying the coordinates' layout direction, and
        // only the width of the result is kept.
        return ((MeasurePolicy) node).measure(new IntrinsicsMeasureScope(measureScope, measureScope.getLayoutDirection()), req, cs).getWidth();
    }

    public static int intrinsicMaxHeight(MeasurePolicy policy, LayoutCoordinates measureScope, Measurable measurable, int h) {
        ModifierNode node = (ModifierNode) policy;
        IntrinsicRequest req = new IntrinsicRequest(measurable, 2, 1, 0);
        long cs = Saver.constraintsWithDefaults(0, h, 7);
        return ((MeasurePolicy) node).measure(new IntrinsicsMeasureScope(measureScope, measureScope.getLayoutDirection()), req, cs).getHeight();
    }

    public static int intrinsicMinWidth(MeasurePolicy policy, LayoutCoordinates measureScope, Measurable measurable, int h) {
        IntrinsicRequest req = new IntrinsicRequest(measurable, 1, 2, 0);
        long cs = Saver.constraintsWithDefaults(h, 0, 13);
        return policy.measure(new IntrinsicsMeasureScope(measureScope, measureScope.getLayoutDirection()), req, cs).getWidth();
    }

    public static int intrinsicMinHeight(MeasurePolicy policy, LayoutCoordinates measureScope, Measurable measurable, int h) {
        IntrinsicRequest req = new IntrinsicRequest(measurable, 1, 1, 0);
        long cs = Saver.constraintsWithDefaults(0, h, 7);
        return policy.measure(new IntrinsicsMeasureScope(measureScope, measureScope.getLayoutDirection()), req, cs).getHeight();
    }

    public static Modifier combineModifiers(Modifier a, Modifier b) {
        // Only an empty b is dropped; an empty a is still wrapped with b.
        return b == EmptyModifier.INSTANCE ? a : new CombinedModifier(a, b);
    }

    public static long subtractSize(long a, long b) {
        // Subtracts the offset from the size per axis; a 100 by 80 size minus offset (10, 20)
        // passes 90 and 60 to the packing call.
        return com.bumptech.glide.c_2.b(PackedSize.width(a) - PackedOffset.x(b), PackedSize.height(a) - PackedOffset.y(b));
    }

    public static void addRectToPath(GraphicsPath p, Bounds r) {
        PathImpl p2 = (PathImpl) p;
        float l = r.left, t = r.top, ri = r.right, bo = r.bottom;
        // Checked before touching the path so a NaN edge leaves the cached rect unchanged.
        if (Float.isNaN(l) || Float.isNaN(t) || Float.isNaN(ri) || Float.isNaN(bo)) {
            throw new IllegalStateException("Invalid rectangle, make sure no value is NaN");
        }
        // The RectF is allocated once per path and reused, so callers must not keep it between
        // calls.
        if (p2.rect == null) {
            p2.rect = new RectF();
        }
        RectF rect = p2.rect;
        Intrinsics.checkNotNull(rect);
        rect.set(l, t, ri, bo);
        Path path = p2.path;
        RectF bounds = p2.rect;
        Intrinsics.checkNotNull(bounds);
        int ordinal = Ordinals.ordinal(1);
        Path.Direction direction;
        // Ordinal 0 maps to counter-clockwise, 1 to clockwise, and anything else throws.
        if (ordinal == 0) {
            direction = Path.Direction.CCW;
        } else if (ordinal == 1) {
            direction = Path.Direction.CW;
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        path.addRect(bounds, direction);
    }

    public static void addRoundRectToPath(GraphicsPath p, RoundedBounds e) {
        PathImpl p2 = (PathImpl) p;
        if (p2.rect == null) {
            p2.rect = new RectF();
        }
        RectF rect = p2.rect;
        Intrinsics.checkNotNull(rect);
        float l = e.left, t = e.top, ri = e.right, bo = e.bottom;
        long topLeft = e.topLeftRadius, topRight = e.topRightRadius, bottomRight = e.bottomRightRadius, bottomLeft = e.bottomLeftRadius;
        rect.set(l, t, ri, bo);
        // Eight floats hold x and y radius pairs for the top-left, top-right, bottom-right and
        // bottom-left corners, the order Path.addRoundRect reads.
        if (p2.radii == null) {
            p2.radii = new float[8];
        }
        float[] radii = p2.radii;
        Intrinsics.checkNotNull(radii);
        radii[0] = CornerRadius.x(topLeft);
        radii[1] = CornerRadius.y(topLeft);
        radii[2] = CornerRadius.x(topRight);
        radii[3] = CornerRadius.y(topRight);
        radii[4] = CornerRadius.x(bottomRight);
        radii[5] = CornerRadius.y(bottomRight);
        radii[6] = CornerRadius.x(bottomLeft);
        radii[7] = CornerRadius.y(bottomLeft);
        Path path = p2.path;
        RectF bounds = p2.rect;
        Intrinsics.checkNotNull(bounds);
        float[] cornerRadii = p2.radii;
        Intrinsics.checkNotNull(cornerRadii);
        int ordinal = Ordinals.ordinal(1);
        Path.Direction direction;
        if (ordinal == 0) {
            direction = Path.Direction.CCW;
        } else if (ordinal == 1) {
            direction = Path.Direction.CW;
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        path.addRoundRect(bounds, cornerRadii, direction);
    }

    public static void drawArcDefault(DrawScope scope, long c, float s, float ss, long to, long sz, float a, DrawStyle st, int m) {
        // Bits in m mark arguments left at their default; bit 64 resets alpha to 1, and the other
        // values pass through unchanged.
        if ((m & 64) != 0) a = 1.0f;
        scope.drawArc(c, s, ss, to, sz, a, st);
    }

    public static void drawCircleDefault(DrawScope scope, long c, float r, long ctr, int m) {
        // Bit 4 centres the circle on the scope's own center; the radius goes first in the call.
        if ((m & 4) != 0) ctr = scope.getCenter();
        scope.drawCircle(r, c, ctr);
    }

    public static void drawImageDefault(DrawScope scope, ImageData image, long topLeft, long dstSize, float alpha, ColorFilter cf, int filterQuality, int m) {
        long size = dstSize;
        if ((m & 16) != 0) {
            size = topLeft;
        }
        float a = alpha;
        // Bit 32 resets alpha to 1 and bit 512 sets filter quality to 1; the source offset is
        // always 0.
        if ((m & 32) != 0) {
            a = 1.0f;
        }
        int fq = filterQuality;
        if ((m & 512) != 0) {
            fq = 1;
        }
        scope.drawImage(image, 0L, topLeft, size, a, cf, fq);
    }

    public static void drawRectStroke(NodeDrawScope d0, PaintBrush pt, long off, long sz, float sw, float a, int m) {
        if ((m & 64) != 0) a = 1.0f;
        CanvasDrawScope canvas = d0.canvasDrawScope;
        DrawCanvas c = canvas.drawParams.canvas;
        PaintWrapper p = canvas.strokePaint;
        // The stroke paint is created once with style 1 and cached on the canvas scope for later
        // calls.
        if (p == null) {
            p = Brush.newPaint();
            p.setStyle(1);
            canvas.strokePaint = p;
        }
        Paint nativePaint = (Paint) p.nativePaint;
        // The brush is applied first, so the checks below override any filter or blend mode it
        // set.
        pt.applyTo(a, canvas.drawContext.getSize(), p);
        // Only touch paint properties that differ from the stroke defaults.
        if (!Intrinsics.areEqual((ColorFilter) p.colorFilter, null)) p.setColorFilter(null);
        if (p.blendMode != 3) p.setBlendMode(3);
        if (nativePaint.getStrokeWidth() != sw) p.setStrokeWidth(sw);
        if (nativePaint.getStrokeMiter() != 4.0f) nativePaint.setStrokeMiter(4.0f);
        if (p.getStrokeCap() != 0) p.setStrokeCap(0);
        if (p.getStrokeJoin() != 0) p.setStrokeJoin(0);
        // Filter quality is set only while bitmap filtering is off.
        if (!nativePaint.isFilterBitmap()) p.setFilterQuality(1);
        // The stroke is drawn as a line between the offset and size values.
        c.drawLine(off, sz, p);
    }

    public static void drawLineDefault(DrawScope scope, long st, long end, long c, float sw, int cap, int m) {
        // Bit 16 resets the stroke cap to 0.
        if ((m & 16) != 0) cap = 0;
        scope.drawLine(st, end, c, sw, cap);
    }

    public static void drawPatch(DrawScope scope, GraphicsPath p, Brush src, float a, DrawStyle st, int m) {
        if ((m & 4) != 0) a = 1.0f;
        if ((m & 8) != 0) st = FillStyle.INSTANCE;
        // Bit 4 resets alpha, bit 8 switches to fill, and bit 32 sends 3 instead of 0 as the final
        // argument.
        scope.drawPath(p, src, a, st, (m & 32) != 0 ? 3 : 0);
    }

    public static void drawRectDefault(DrawScope scope, long c, long to, long sz, int m) {
        if ((m & 2) != 0) to = 0;
        long size = sz;
        // Bit 4 stretches the rect to the scope's far edge; with a 200 by 100 scope and offset
        // (50, 10) the size becomes 150 by 90.
        if ((m & 4) != 0) size = subtractSize(scope.getSize(), to);
        scope.drawRect(c, to, size, (m & 64) != 0 ? 3 : 0);
    }

    public static void drawRoundRect(NodeDrawScope d0, Brush src, long to, long sz, long radius, StyleBase st, int m) {
        long topLeft = to;
        if ((m & 2) != 0) topLeft = 0;
        long size = sz;
        if ((m & 4) != 0) size = subtractSize(d0.getSize(), topLeft);
        StyleBase pt = st;
        if ((m & 32) != 0) pt = FillStyle.INSTANCE;
        CanvasDrawScope canvas = d0.canvasDrawScope;
        DrawCanvas c = canvas.drawParams.canvas;
        float l = PackedOffset.x(topLeft), t = PackedOffset.y(topLeft);
        // Offset and size are turned into left, top, right and bottom edges for the canvas call.
        float ri = PackedOffset.x(topLeft) + PackedSize.width(size), bo = PackedOffset.y(topLeft) + PackedSize.height(size);
        // Paint is configured with alpha 1, no color filter and the chosen style.
        c.drawRoundRect(l, t, ri, bo, CornerRadius.x(radius), CornerRadius.y(radius), canvas.configurePaint(src, pt, 1.0f, null, 3, 1));
    }

    public static int computeSizeWithLength(int a, int b, int c) {
        // Adds b and c to the protobuf tag size of field number a.
        return com.google.protobuf.CodedOutputStream.computeTagSize(a) + b + c;
    }

    public static int computeSizeWithTwoLengths(int a, int b, int c, int d) {
        // Adds b, c and d to the varint length of a.
        return com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(a) + b + c + d;
    }

    public static int hashCombine(int a, int b, String s) {
        // Integer arithmetic, so large values wrap on overflow.
        return (s.hashCode() + a) * b;
    }

    public static ClassCastException classCastException(Iterator iterator) {
        // next() throws on an exhausted iterator, and getClass throws NullPointerException on a
        // null element; otherwise the exception is returned for the caller to throw.
        iterator.next().getClass();
        return new ClassCastException();
    }

    public static String buildString(int a, int b, String lit1, String lit2) {
        // Produces lit1, a, lit2, b in that order.
        return new StringBuilder(lit1).append(a).append(lit2).append(b).toString();
    }

    public static String appendIntAndChar(StringBuilder b, int val, char c) {
        // Returns everything in the builder, including text appended before the call.
        b.append(val);
        b.append(c);
        return b.toString();
    }

    public static String appendTwoStrings(StringBuilder b, String s1, String s2) {
        b.append(s1);
        b.append(s2);
        return b.toString();
    }

    // Releases the resource in the way its runtime type requires.
    public static void closeQuietly(Cursor cursor) throws java.io.IOException {
        try {
            // The checks run in order, so a value that is AutoCloseable is closed before any
            // release branch is considered; a null matches no branch and gets
            // IllegalArgumentException.
            if (cursor instanceof AutoCloseable) {
                cursor.close();
            } else if (cursor instanceof ExecutorService) {
                ExecutorHelper.shutdown((ExecutorService) cursor);
            } else if (cursor instanceof TypedArray) {
                ((TypedArray) cursor).recycle();
            } else if (cursor instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) cursor).release();
            } else if ((Object) cursor instanceof MediaDrm) {
                ((MediaDrm) (Object) cursor).release();
            } else if (cursor instanceof DrmManagerClient) {
                ((DrmManagerClient) cursor).release();
            } else if (cursor instanceof ContentProviderClient) {
                ((ContentProviderClient) cursor).release();
            } else {
                throw new IllegalArgumentException();
            }
        } catch (Throwable t) {
            // Rethrows the same throwable unchanged.
            throw t;
        }
    }

    public static void requireNull(Object o) {
        // Any non-null value raises ClassCastException; null returns normally.
        if (o != null) {
            throw new ClassCastException();
        }
    }
}
