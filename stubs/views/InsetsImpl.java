// Stand-in for androidx.core.view.WindowInsetsCompat.Impl: hands on to the compat insets.
package views;

import androidx.core.view.WindowInsetsCompat;

public final class InsetsImpl {
    private final WindowInsetsCompat compat;

    public InsetsImpl(WindowInsetsCompat compat) {
        this.compat = compat;
    }

    public boolean isConsumed() {
        return compat.isConsumed();
    }
}
