// Stand-in for androidx.cardview.widget.CardView under its obfuscated members: f is
// mContentPadding, g is mShadowBounds (the same Rect objects), a(...) is the super.setPadding
// accessor that CardView's own delegate calls.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Rect;
import java.lang.reflect.Method;

public class PaddedCardView extends CardView {
    public final Rect f;
    public final Rect g;

    public PaddedCardView(Context context) {
        super(context);
        f = mContentPadding;
        g = mShadowBounds;
    }

    public static void a(CardView view, int left, int top, int right, int bottom) {
        try {
            Method m = CardView.class.getDeclaredMethod("access$001", CardView.class, int.class, int.class, int.class, int.class);
            m.setAccessible(true);
            m.invoke(null, view, left, top, right, bottom);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
