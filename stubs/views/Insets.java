// Stand-in for androidx.core.view.WindowInsetsCompat: wraps one and hands on to it.
package views;

import androidx.core.view.WindowInsetsCompat;

public final class Insets {
    public final WindowInsetsCompat compat;
    public final InsetsImpl impl;

    public Insets(WindowInsetsCompat compat) {
        this.compat = compat;
        this.impl = new InsetsImpl(compat);
    }

    public int getTopInset() {
        return compat.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Insets && compat.equals(((Insets) o).compat);
    }

    @Override
    public int hashCode() {
        return compat.hashCode();
    }
}
