package com.lorretec;

import android.os.MessageQueue;

import com.github.tvbox.osc.ui.activity.LivePlayActivity;

public final class LivePlayIdleHandler implements MessageQueue.IdleHandler {

    public static final LivePlayIdleHandler INSTANCE = new LivePlayIdleHandler();

    @Override
    public final boolean queueIdle() {
        int state = LivePlayActivity.sharedState;
        return false;
    }
}
