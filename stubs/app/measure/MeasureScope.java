// Stand-in for Compose's MeasureScope: layout(w, h, lines, block) makes the result whose
// placeChildren runs block with a placement scope.
package app.measure;

import java.util.Map;

public interface MeasureScope extends IntrinsicMeasureScope {
    default MeasureResult layout(int width, int height, Map<?, ?> alignmentLines, kotlin.jvm.functions.Function1<Object, ?> placementBlock) {
        return new MeasureResult(width, height, () -> placementBlock.invoke(this));
    }
}
