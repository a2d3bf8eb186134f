package h0;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

// The input-method host of a text field: b is its view, a() the system InputMethodManager,
// looked up once.
public final class o_2 {
    public final View b;
    private InputMethodManager imm;

    public o_2(View b) {
        this.b = b;
    }

    public final InputMethodManager a() {
        if (this.imm == null) {
            this.imm = (InputMethodManager) this.b.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        return this.imm;
    }
}
