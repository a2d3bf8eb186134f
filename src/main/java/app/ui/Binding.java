package app.ui;

import u4.q0_2;

import layout.ItemLayout;

public final class Binding extends q0_2 {

    public final ItemModel model;
    public final ItemLayout context;

    public Binding(ItemModel model, ItemLayout context) {
        // A null context throws here, before either field is assigned.
        super(context.root);
        this.model = model;
        this.context = context;
    }
}
