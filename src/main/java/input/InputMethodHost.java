package input;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

// The input-method host of a text field: view is its view, inputMethodManager() the system
// InputMethodManager, looked up once.
public final class InputMethodHost {
    public final View view;
    private InputMethodManager imm;

    public InputMethodHost(View view) {
        this.view = view;
    }

    public final InputMethodManager inputMethodManager() {
        if (this.imm == null) {
            this.imm = (InputMethodManager) this.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        return this.imm;
    }
}
