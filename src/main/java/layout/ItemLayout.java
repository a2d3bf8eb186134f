package layout;

import android.view.ViewGroup;
import android.widget.TextView;

/** The views of one list item: root shows the item's text. */
public final class ItemLayout {
    public final TextView root;

    public ItemLayout(TextView root) {
        this.root = root;
    }

    public static ItemLayout inflate(ViewGroup parent) {
        TextView root = new TextView(parent.getContext());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ItemLayout(root);
    }
}
