/*
 * Starts playback of a channel in two ways: a plain channel's URL is played at once on the calling
 * thread, while a force-TV channel's URL is resolved on a background thread and the result is
 * posted to the activity's UI thread for playback.
 */
package com.lorretec;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import xyz.doikki.videoplayer.player.VideoView;

/** Plays channels in the player: a force-TV channel's URL is resolved off the main thread first. */
public final class LivePlayHelper {
    public final VideoView player;
    /**
     * A single worker thread, so resolutions run one after another in the order they were
     * submitted.
     */
    private final ExecutorService resolver = Executors.newSingleThreadExecutor();

    public LivePlayHelper(VideoView player) {
        this.player = player;
    }

    public void play(LiveChannelLauncher launcher) {
        // Releases the launcher's current playback before either path starts the new one.
        launcher.videoView.release();
        if (!launcher.channel.isForceTv()) {
            new PlayUrlTask(this, launcher.channel.getUrl()).run();
            return;
        }
        resolver.execute(() -> launcher.activity.runOnUiThread(
                new ObjectUrlPlaybackTask(this, new LiveUrlResolver(launcher.channel).call())));
    }
}
