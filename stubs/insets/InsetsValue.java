// Stand-in for androidx.core.graphics.Insets: wraps one and hands on to it.
package insets;

import androidx.core.graphics.Insets;

public final class InsetsValue {
    public final Insets insets;

    private InsetsValue(Insets insets) {
        this.insets = insets;
    }

    public static InsetsValue fromPlatform(android.graphics.Insets platform) {
        return new InsetsValue(Insets.toCompatInsets(platform));
    }

    @Override
    public String toString() {
        return insets.toString();
    }
}
