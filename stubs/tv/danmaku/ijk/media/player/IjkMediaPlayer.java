/*
 * Stand-in for ijkplayer's native IjkMediaPlayer, which no registry here serves. It decodes
 * nothing: it keeps the options ("category:name") and the data source it is given, keeps a
 * playing flag and a position, and drives its listeners as the player would: once prepared
 * on the main thread (starting when start-on-prepared is 1), or an error when no source is set.
 * It never completes, reports no info and has no video size, so those listeners are not kept.
 */
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

public class IjkMediaPlayer implements IMediaPlayer {
    public final Map<String, Object> options = new HashMap<>();
    public Object dataSource;
    public Map<String, String> headers;
    public OnTimedTextListener onTimedTextListener;
    private OnPreparedListener onPreparedListener;
    private OnErrorListener onErrorListener;
    private boolean playing;
    private boolean released;
    private long position;
    private float speed = 1f;

    public void setOption(int category, String name, long value) {
        options.put(category + ":" + name, value);
    }

    public void setOption(int category, String name, String value) {
        options.put(category + ":" + name, value);
    }

    public void setDataSource(Context context, Uri uri, Map<String, String> headers) {
        this.dataSource = uri;
        this.headers = headers;
    }

    public void setDataSource(IMediaDataSource source) {
        this.dataSource = source;
    }

    public void prepareAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (released) {
                return;
            }
            if (dataSource == null) {
                onErrorListener.onError(this, MEDIA_ERROR_UNKNOWN, 0);
                return;
            }
            // Unset means paused here; ijkplayer defaults start-on-prepared to 1 and plays.
            playing = Long.valueOf(1).equals(options.get("4:start-on-prepared"));
            onPreparedListener.onPrepared(this);
        });
    }

    public void start() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    public void stop() {
        playing = false;
    }

    public void reset() {
        stop();
        options.clear();
        dataSource = null;
        headers = null;
        position = 0;
    }

    public void release() {
        stop();
        released = true;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void seekTo(long msec) {
        position = msec;
    }

    /**
     * Returns only what seekTo set; ijkplayer's position advances while playing.
     */
    public long getCurrentPosition() {
        return position;
    }

    /**
     * Always 0 here; ijkplayer reports the prepared media's length.
     */
    public long getDuration() {
        return 0;
    }

    public void setSurface(Surface surface) {
    }

    public void setDisplay(SurfaceHolder holder) {
    }

    public void setVolume(float left, float right) {
    }

    public void setLooping(boolean looping) {
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }

    public long getTcpSpeed() {
        return 0;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
    }

    public void setOnInfoListener(OnInfoListener listener) {
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
    }

    public void setOnTimedTextListener(OnTimedTextListener listener) {
        onTimedTextListener = listener;
    }
}
