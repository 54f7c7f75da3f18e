/*
 * Runnable that puts a String URL on the helper's player and then starts it.
 */
package com.lorretec;

public final class PlayUrlTask implements Runnable {
    public final LivePlayHelper livePlayHelper;
    public final String url;

    @Override
    public final void run() {
        // The URL is set before start is called, so start plays this URL.
        livePlayHelper.player.setUrl(url);
        livePlayHelper.player.start();
    }

    public PlayUrlTask(LivePlayHelper livePlayHelper, String url) {
        this.livePlayHelper = livePlayHelper;
        this.url = url;
    }
}
