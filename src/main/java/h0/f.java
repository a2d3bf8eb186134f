package h0;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

// Input-method calls made where stylus handwriting is supported (API level 34 and up): a starts
// stylus handwriting in view.
public final class f {
    public static final f a = new f();

    private f() {
    }

    public final void a(InputMethodManager imm, View view) {
        imm.startStylusHandwriting(view);
    }
}
