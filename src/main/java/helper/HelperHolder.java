package helper;

import android.widget.EditText;
import editing.EditTextHelperImpl;

/** Holds the helper that does the work for a view. */
public final class HelperHolder {
    public Object delegate;

    public HelperHolder(EditText editText) {
        delegate = new EditTextHelperImpl(editText);
    }
}
