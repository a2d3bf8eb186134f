package input;

/** One edit command applied to the editing buffer. */
public interface BufferEdit {
    void applyTo(EditingBuffer buffer);
}
