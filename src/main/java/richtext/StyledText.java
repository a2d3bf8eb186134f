package richtext;

/** Text with optional spans (spans and mask as the constructor defaults use them). */
public final class StyledText {
    public final String text;
    public final Object spans;

    public StyledText(String text, Object spans, int mask) {
        this.text = text;
        this.spans = spans;
    }

    @Override
    public String toString() {
        return text;
    }
}
