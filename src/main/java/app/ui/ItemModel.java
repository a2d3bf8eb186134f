/*
 * Adapter that shows each entry of items as text: each new row is inflated and wrapped in a
 * Binding, and binding writes String.valueOf of the entry into that row's root view.
 */
package app.ui;

import android.view.ViewGroup;

import java.util.ArrayList;

import layout.ItemLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemModel extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList items;

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no binding happens before items is set.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Binding(this, ItemLayout.inflate(parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Binding) holder).context.root.setText(String.valueOf(items.get(position)));
    }
}
