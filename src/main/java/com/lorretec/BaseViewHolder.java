/*
 * Holds a row, with chainable helpers that find a child by id and set its text or visibility, and
 * that wire child clicks to the adapter.
 */
package com.lorretec;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }

    /**
     * Calls findViewById each time; if the row has no such id this returns null, and setText or
     * setGone then throw.
     */
    public View getView(int viewId) {
        return itemView.findViewById(viewId);
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    public BaseViewHolder setGone(int viewId, boolean gone) {
        getView(viewId).setVisibility(gone ? View.GONE : View.VISIBLE);
        return this;
    }

    /** Clicks on this child view reach the adapter's child-click listener. */
    public BaseViewHolder addOnClickListener(int viewId) {
        getView(viewId).setOnClickListener(view -> {
            // The adapter and position are looked up at click time; a holder that isn't bound
            // gives null, and the click is dropped.
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) getBindingAdapter();
            if (adapter != null && adapter.onItemChildClickListener != null) {
                adapter.onItemChildClickListener.onItemClick(adapter, view, getBindingAdapterPosition());
            }
        });
        return this;
    }
}
