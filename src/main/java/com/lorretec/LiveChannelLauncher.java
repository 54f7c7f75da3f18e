/*
 * Bundles the play helper, video view, activity and channel for a LiveChannelCallback; the
 * constructor only stores them in final fields.
 */
package com.lorretec;

import android.app.Activity;

import com.github.tvbox.osc.bean.LiveChannelItem;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Declares no methods of its own, so any behaviour comes from LiveChannelCallback.
 */
public final class LiveChannelLauncher implements LiveChannelCallback {
    public final LivePlayHelper livePlayHelper;
    public final VideoView videoView;
    public final Activity activity;
    public final LiveChannelItem channel;

    public LiveChannelLauncher(LivePlayHelper livePlayHelper, VideoView videoView, Activity activity, LiveChannelItem channel) {
        this.livePlayHelper = livePlayHelper;
        this.videoView = videoView;
        this.activity = activity;
        this.channel = channel;
    }
}
