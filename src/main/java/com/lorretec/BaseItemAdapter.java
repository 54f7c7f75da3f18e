/*
 * An adapter whose data is a list of LiveSettingItem, passed as a raw list so that
 * BaseQuickAdapter sees Object items; it also keeps the parent's context when view holders are
 * made.
 */
package com.lorretec;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.github.tvbox.osc.bean.LiveSettingItem;

import java.util.List;

/** A BaseQuickAdapter over a list of settings items, read as data. */
public abstract class BaseItemAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public final List<LiveSettingItem> data;
    public Context context;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public BaseItemAdapter(int layoutResId, List<LiveSettingItem> data) {
        // The same list object backs both mData and data, so changes made through data show after
        // a notify, until setNewData replaces mData.
        super(layoutResId, (List) data);
        this.data = data;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * The click callback that BaseQuickAdapter uses for both item clicks and child clicks.
     */
    public interface OnItemListener {
        void onItemClick(RecyclerView.Adapter<?> adapter, View view, int position);
    }
}
