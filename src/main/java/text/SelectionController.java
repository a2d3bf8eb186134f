package text;

import adapters.Adjustment;
import handles.HandleState;
import mapping.OffsetMapping;

/** A text field's selection (packed, in original text offsets) and the handles it shows. */
public final class SelectionController {
    public long selection;
    public HandleState handleState = HandleState.None;

    public void setHandleState(HandleState state) {
        handleState = state;
    }

    /**
     * Moves one end of the selection to offset (in shown text): the start when isStartHandle, else
     * the end; the result is adjusted and stored as the new selection.
     */
    public static long computeRange(SelectionController controller, OffsetMapping mapping, long offset, boolean isStartHandle,
            boolean isStartOfSelection, Adjustment adjustment, boolean isTouchBased) {
        int moved = mapping.transformedToOriginal((int) offset);
        long current = controller.selection;
        long range = isStartHandle
                ? com.bumptech.glide.d_2.b(moved, richtext.TextSpan.end(current))
                : com.bumptech.glide.d_2.b(richtext.TextSpan.start(current), moved);
        range = adjustment.adjust(range);
        controller.selection = range;
        return range;
    }
}
