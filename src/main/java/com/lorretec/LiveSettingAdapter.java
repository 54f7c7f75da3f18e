package com.lorretec;

import android.graphics.Color;
import android.widget.TextView;

import com.Tsylaotoule.os.R;
import com.github.tvbox.osc.bean.LiveSettingItem;

import java.util.ArrayList;

public class LiveSettingAdapter extends BaseItemAdapter {


    public int selectedIndex = -1;

    public LiveSettingAdapter() {
        super(R.layout.item_live_setting, new ArrayList<>());
    }

    public void selectItem(int position, boolean selected, boolean clearPrevious) {
        if (AppContextUtils.isEmpty(data)) {
            return;
        }


        if(clearPrevious) {
            // 取消上一个被选中的 Item
            int preSelectedIndex = getSelectedIndex();
            if (preSelectedIndex != -1) {
                data.get(preSelectedIndex).setItemSelected(false);
                notifyItemChanged(preSelectedIndex); // 刷新旧状态
            }
            // 给目标设置被选中状态
        }
        if (position == -1 || position == data.size()) {
            return;
        }
        data.get(position).setItemSelected(selected);
        notifyItemChanged(position); // 刷新新选中状态





    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        LiveSettingItem settingItem = (LiveSettingItem) item;
        TextView tvItemName = (TextView) helper.getView(R.id.tvSettingItemName);
        tvItemName.setText(settingItem.getItemName());
        int currentPosition = settingItem.getItemIndex();

        boolean isSelected = settingItem.isItemSelected();
        if (isSelected && currentPosition != this.selectedIndex)
            tvItemName.setTextColor(context.getResources().getColor(R.color.color_1890FF));
        else
            tvItemName.setTextColor(Color.WHITE);
    }
    public int getSelectedIndex() {
        int selectedIndex = -1;
        for (LiveSettingItem datum : data) {
            if (datum.isItemSelected()) {
                selectedIndex =datum.getItemIndex();
                break;
            }
        }
        return selectedIndex;

    }



}
