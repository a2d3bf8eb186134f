package app.ui;

import android.view.ViewGroup;

import java.util.ArrayList;

import layout.ItemLayout;
import u4.q0_2;

import u4.v_2;

public final class ItemModel extends v_2 {

    /**
     * Not initialized here, so it stays null until assigned from outside.
     */
    public ArrayList items;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public q0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Binding(this, ItemLayout.inflate(parent));
    }

    @Override
    public void onBindViewHolder(q0_2 holder, int position) {
        ((Binding) holder).context.root.setText(String.valueOf(items.get(position)));
    }
}
