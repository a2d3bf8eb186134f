/*
 * View holder pairing an inflated row layout with the adapter that created it; the layout's root
 * becomes RecyclerView's item view.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import layout.ItemLayout;

public final class Binding extends RecyclerView.ViewHolder {

    public final ItemModel model;
    public final ItemLayout context;

    public Binding(ItemModel model, ItemLayout context) {
        super(context.root);
        this.model = model;
        this.context = context;
    }
}
