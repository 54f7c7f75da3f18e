/*
 * Holds one row of a settings list: a fixed index and name, and a selected flag that can change
 * after construction.
 */
package com.github.tvbox.osc.bean;

public class LiveSettingItem {
    private final int itemIndex;
    private final String itemName;
    /**
     * Starts false and changes only through setItemSelected.
     */
    private boolean itemSelected;

    public LiveSettingItem(int itemIndex, String itemName) {
        this.itemIndex = itemIndex;
        this.itemName = itemName;
    }

    public int getItemIndex() {
        return itemIndex;
    }

    public String getItemName() {
        return itemName;
    }

    public boolean isItemSelected() {
        return itemSelected;
    }

    public void setItemSelected(boolean itemSelected) {
        this.itemSelected = itemSelected;
    }
}
