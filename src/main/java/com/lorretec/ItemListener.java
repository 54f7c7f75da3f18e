package com.lorretec;

public final class ItemListener implements BaseItemAdapter.OnItemListener {
    public final LiveFragment host;

    public ItemListener(LiveFragment LiveFragment) {
        this.host = LiveFragment;
    }

}
