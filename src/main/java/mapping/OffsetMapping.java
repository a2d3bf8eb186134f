package mapping;

/** Maps offsets between the shown (transformed) text and the original. */
public interface OffsetMapping {
    int originalToTransformed(int offset);

    int transformedToOriginal(int offset);
}
