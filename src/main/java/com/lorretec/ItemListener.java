package com.lorretec;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.Tsylaotoule.os.R;
import com.github.tvbox.osc.bean.LiveSourceBean;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;

import kotlin.collections.CollectionsKt;

public final class ItemListener implements BaseItemAdapter.OnItemListener {
    public final LiveFragment host;

    public ItemListener(LiveFragment liveFragment) {
        this.host = liveFragment;
    }

    /** tvDel removes the source (dismiss saves the list), tvName selects it for the player, tvCopy copies its URL. */
    @Override
    public void onItemClick(RecyclerView.Adapter<?> adapter, View view, int position) {
        LiveFragment.HistoryAdapter historyAdapter = host.getHistoryAdapter();
        LiveSourceBean source = historyAdapter.mData.get(position);
        if (view.getId() == R.id.tvDel) {
            CollectionsKt.removeAll(historyAdapter.mData, new SameSourceUrlPredicate(source));
            historyAdapter.notifyDataSetChanged();
        } else if (view.getId() == R.id.tvName) {
            for (LiveSourceBean item : historyAdapter.mData) {
                item.setSelected(item == source);
            }
            historyAdapter.notifyDataSetChanged();
            ((LivePlayActivity) host.activity).loadSource(source);
        } else if (view.getId() == R.id.tvCopy) {
            ClipboardManager clipboard = (ClipboardManager) host.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(source.getSourceName(), source.getSourceUrl()));
        }
    }
}
