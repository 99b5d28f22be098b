/** Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by any registry): only the members this app calls. */
package com.chad.library.adapter.base;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    BaseQuickAdapter<?, ?> adapter;

    public BaseViewHolder(View view) { super(view); }

    /** A click on the child view reaches the adapter's child-click listener with this row's position. */
    public BaseViewHolder addOnClickListener(int viewId) {
        View v = itemView.findViewById(viewId);
        if (v != null) v.setOnClickListener(x -> {
            int p = getAdapterPosition();
            if (adapter != null && p != RecyclerView.NO_POSITION) adapter.childClick(x, p);
        });
        return this;
    }
}
