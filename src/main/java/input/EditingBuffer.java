package input;

import richtext.TextSpan;

/** The text being edited, its selection and its composition range (null when none). */
public final class EditingBuffer {
    public final Text text = new Text();
    public int selectionStart;
    public int selectionEnd;
    public TextSpan compositionRange;

    @androidx.annotation.Nullable
    public TextSpan composition() {
        return compositionRange;
    }

    /** The buffer's characters. */
    public static final class Text {
        private final StringBuilder chars = new StringBuilder();

        public int length() {
            return chars.length();
        }

        /** Replaces start..end; fails like String on a range outside the text. */
        public void replace(int start, int end, String with) {
            if (start < 0 || end > chars.length() || start > end) {
                throw new IndexOutOfBoundsException("range " + start + ".." + end + " outside 0.." + chars.length());
            }
            chars.replace(start, end, with);
        }

        @Override
        public String toString() {
            return chars.toString();
        }
    }
}
