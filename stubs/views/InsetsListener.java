// Stand-in for androidx.core.view.OnApplyWindowInsetsListener.
package views;

import android.view.View;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface InsetsListener extends OnApplyWindowInsetsListener {
    Insets onApplyInsets(View view, Insets insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        return onApplyInsets(v, new Insets(insets)).compat;
    }
}
