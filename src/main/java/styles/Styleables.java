package styles;

import org.lorveza.loader.R;

/** Attribute arrays read from the text views' XML. */
public final class Styleables {
    public static final int[] appCompatTextView = R.styleable.AppCompatTextView;
}
