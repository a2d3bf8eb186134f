package input;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

// Input-method calls made where stylus handwriting is supported (API level 34 and up).
public final class StylusHandwriting {
    public static final StylusHandwriting INSTANCE = new StylusHandwriting();

    private StylusHandwriting() {
    }

    public final void start(InputMethodManager imm, View view) {
        imm.startStylusHandwriting(view);
    }
}
