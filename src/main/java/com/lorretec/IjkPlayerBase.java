/*
 * Adapts IjkMediaPlayer to dkplayer's AbstractPlayer. initPlayer creates the native player,
 * applies setOptions and registers this object for its prepared, error, completion, info and size
 * events, which it relays to playerEventListener. Control and query calls go straight to
 * mediaPlayer, so initPlayer must run before any of them, because mediaPlayer is null until then.
 * setOptions is left to a subclass and runs again after each reset.
 */
package com.lorretec;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.view.Surface;
import android.view.SurfaceHolder;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import xyz.doikki.videoplayer.player.AbstractPlayer;

/** dkplayer's player over IjkMediaPlayer: calls go to mediaPlayer, its events to playerEventListener. */
public abstract class IjkPlayerBase extends AbstractPlayer implements IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnErrorListener, IMediaPlayer.OnCompletionListener, IMediaPlayer.OnInfoListener,
        IMediaPlayer.OnVideoSizeChangedListener {
    public final Context appContext;
    public IjkMediaPlayer mediaPlayer;
    public PlayerEventListener playerEventListener;

    public IjkPlayerBase(Context context) {
        // Keeps the application context, not the one passed in, so the player holds no activity.
        appContext = context.getApplicationContext();
    }

    @Override
    public void setPlayerEventListener(PlayerEventListener playerEventListener) {
        // Stored both in the base class and here; the relays below use this copy, so it must be
        // set before any event arrives.
        super.setPlayerEventListener(playerEventListener);
        this.playerEventListener = playerEventListener;
    }

    @Override
    public void initPlayer() {
        mediaPlayer = new IjkMediaPlayer();
        // Options are applied before the listeners are registered and before any data source is
        // set.
        setOptions();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnVideoSizeChangedListener(this);
    }

    @Override
    public void setDataSource(AssetFileDescriptor fd) {
        try {
            // An asset is read through AssetMediaDataSource; any failure is reported as an error
            // event instead of being thrown.
            mediaPlayer.setDataSource(new AssetMediaDataSource(fd));
        } catch (Exception e) {
            playerEventListener.onError();
        }
    }

    @Override
    public void start() {
        mediaPlayer.start();
    }

    @Override
    public void pause() {
        mediaPlayer.pause();
    }

    @Override
    public void stop() {
        mediaPlayer.stop();
    }

    @Override
    public void prepareAsync() {
        mediaPlayer.prepareAsync();
    }

    @Override
    public void reset() {
        mediaPlayer.reset();
        // setOptions runs again after each reset, so the next source plays with the same options.
        setOptions();
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        mediaPlayer.seekTo(time);
    }

    @Override
    public void release() {
        // After release, mediaPlayer can't be used; initPlayer must create a new one.
        mediaPlayer.release();
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return mediaPlayer.getDuration();
    }

    @Override
    public int getBufferedPercentage() {
        // Buffer progress is not reported, so this is always 0.
        return 0;
    }

    @Override
    public void setSurface(Surface surface) {
        mediaPlayer.setSurface(surface);
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        mediaPlayer.setDisplay(holder);
    }

    @Override
    public void setVolume(float left, float right) {
        mediaPlayer.setVolume(left, right);
    }

    @Override
    public void setLooping(boolean isLooping) {
        mediaPlayer.setLooping(isLooping);
    }

    @Override
    public void setSpeed(float speed) {
        mediaPlayer.setSpeed(speed);
    }

    @Override
    public float getSpeed() {
        return mediaPlayer.getSpeed();
    }

    @Override
    public long getTcpSpeed() {
        return mediaPlayer.getTcpSpeed();
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        playerEventListener.onPrepared();
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        playerEventListener.onError();
        // Returning true marks the error as handled, so ijkplayer does not go on to call
        // onCompletion.
        return true;
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        playerEventListener.onCompletion();
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        playerEventListener.onInfo(what, extra);
        // Every info code is passed on, with what and extra unchanged.
        return true;
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height) {
        // The listener gets the width and height exactly as ijkplayer reports them.
        playerEventListener.onVideoSizeChanged(width, height);
    }
}
