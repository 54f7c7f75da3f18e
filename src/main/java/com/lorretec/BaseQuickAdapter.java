/*
 * Inflates layoutResId for every row and binds each row by passing mData's item to convert. A
 * click on a row goes to onItemClickListener with the row's current position; child views wired
 * through BaseViewHolder.addOnClickListener report to onItemChildClickListener. setNewData swaps
 * in the given list itself, not a copy, and redraws every row.
 */
package com.lorretec;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A list adapter over mData that inflates one item layout and reports item and child clicks. */
public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    private final int layoutResId;
    public List<T> mData;
    public Context mContext;
    public BaseItemAdapter.OnItemListener onItemClickListener;
    public BaseItemAdapter.OnItemListener onItemChildClickListener;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        // A null list becomes an empty one, so getItemCount never sees null.
        this.mData = data == null ? new ArrayList<>() : data;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(BaseItemAdapter.OnItemListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(BaseItemAdapter.OnItemListener listener) {
        onItemChildClickListener = listener;
    }

    public abstract void convert(VH helper, T item);

    @SuppressWarnings("unchecked")
    public VH createBaseViewHolder(View view) {
        // The unchecked cast holds only when VH is BaseViewHolder itself; a subclass with its own
        // holder type must override this.
        return (VH) new BaseViewHolder(view);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // mContext stays null until the first view holder is made; subclasses read it in convert.
        mContext = parent.getContext();
        VH holder = createBaseViewHolder(LayoutInflater.from(mContext).inflate(layoutResId, parent, false));
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                // The position is read at click time, not at bind time, so it stays right after
                // items move; it is NO_POSITION (-1) if the row was removed.
                onItemClickListener.onItemClick(this, view, holder.getBindingAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        convert(holder, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
