// Stand-in for androidx.cardview.widget.CardView with the members that the library
// keeps to itself: contentPadding and shadowBounds (the same Rect objects as mContentPadding and
// mShadowBounds), and superSetPadding, the super.setPadding accessor of CardView's own delegate.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Rect;
import java.lang.reflect.Method;

public class PaddedCardView extends CardView {
    public final Rect contentPadding;
    public final Rect shadowBounds;

    public PaddedCardView(Context context) {
        super(context);
        contentPadding = mContentPadding;
        shadowBounds = mShadowBounds;
    }

    public static void superSetPadding(CardView view, int left, int top, int right, int bottom) {
        try {
            Method m = CardView.class.getDeclaredMethod("access$001", CardView.class, int.class, int.class, int.class, int.class);
            m.setAccessible(true);
            m.invoke(null, view, left, top, right, bottom);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
