/*
 * Runnable that puts a URL on the helper's player and starts playback.
 */
package com.lorretec;

public final class ObjectUrlPlaybackTask implements Runnable {
    public final LivePlayHelper livePlayHelper;
    public final Object url;

    @Override
    public final void run() {
        // The URL is held as an Object, so a non-String value throws ClassCastException here.
        livePlayHelper.player.setUrl((String) url);
        livePlayHelper.player.start();
    }

    public ObjectUrlPlaybackTask(LivePlayHelper livePlayHelper, Object url) {
        this.livePlayHelper = livePlayHelper;
        this.url = url;
    }
}
