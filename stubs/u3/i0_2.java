// Stand-in for androidx.core's ViewCompat under its obfuscated name: f is performReceiveContent.
package u3;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public final class i0_2 {
    private i0_2() {}

    public static ContentInfoCompat f(View view, ContentInfoCompat payload) {
        return ViewCompat.performReceiveContent(view, payload);
    }
}
