package com.lorretec;

public final class ObjectUrlPlaybackTask implements Runnable {
    public final LivePlayHelper livePlayHelper;
    public final Object url;

    @Override
    public final void run() {
        LivePlayHelper helper = this.livePlayHelper;
        Object playUrl = this.url;
        // A non-String value throws ClassCastException here, before setUrl or start is reached.
        helper.player.setUrl((String) playUrl);
        helper.player.start();
    }

    public ObjectUrlPlaybackTask(LivePlayHelper livePlayHelper, Object url) {
        this.livePlayHelper = livePlayHelper;
        this.url = url;
    }
}
