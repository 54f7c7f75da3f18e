package com.github.tvbox.osc.ui.activity;

import com.lorretec.PasswordDialog;

/** PasswordDialog's listener: the screen, and the group and channel to play once unlocked. */
public final class GroupPasswordListener implements PasswordDialog.OnPasswordListener {
    /**
     * groupIndex indexes channelGroupList as it was when the dialog opened.
     */
    public final LivePlayActivity activity;
    public final int groupIndex;
    public final int channelIndex;

    public GroupPasswordListener(LivePlayActivity activity, int groupIndex, int channelIndex) {
        this.activity = activity;
        this.groupIndex = groupIndex;
        this.channelIndex = channelIndex;
    }
}
