package com.github.tvbox.osc.ui.activity;

import com.lorretec.PasswordDialog;

/** PasswordDialog's listener: the screen, and the group and channel to play once unlocked. */
public final class LivePlayActivity$GroupPasswordListener implements PasswordDialog.OnPasswordListener {
    public final LivePlayActivity this$0;
    public final int val$groupIndex;
    public final int val$channelIndex;

    public LivePlayActivity$GroupPasswordListener(LivePlayActivity activity, int groupIndex, int channelIndex) {
        this.this$0 = activity;
        this.val$groupIndex = groupIndex;
        this.val$channelIndex = channelIndex;
    }
}
