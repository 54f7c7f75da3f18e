/*
 * Lets the user reorder list rows by dragging them up or down, keeping the backing list and the
 * adapter in step; swiping is turned off.
 */
package com.lorretec;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/** Drag up or down to reorder the list's items. */
public final class ItemDragCallback extends ItemTouchHelper.Callback {
    /**
     * onMove swaps entries of this list in place, so the adapter's rows follow the drag only if
     * the adapter reads this same list.
     */
    private final List<?> data;
    private final RecyclerView.Adapter<?> adapter;

    public ItemDragCallback(List<?> data, RecyclerView.Adapter<?> adapter) {
        this.data = data;
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // No swipe directions are enabled, so the empty onSwiped has nothing to handle.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        int fromPosition = from.getBindingAdapterPosition();
        int toPosition = to.getBindingAdapterPosition();
        // Swapping the two entries matches notifyItemMoved when they are neighbours, such as
        // positions 3 and 4; returning true tells ItemTouchHelper the move took place.
        Collections.swap(data, fromPosition, toPosition);
        adapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
