package input;

import richtext.StyledText;
import richtext.TextSpan;

/** A text field's value: text, packed selection and composition. */
public final class FieldValue {
    public final StyledText text;
    public final long selection;
    public final TextSpan composition;

    public FieldValue(StyledText text, long selection, TextSpan composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }
}
