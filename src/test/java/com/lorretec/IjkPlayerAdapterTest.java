/*
 * Checks how the player adapter built by the launch screen's VideoView sets up its media player.
 * The decoder setting chooses the MediaCodec option, each kind of data source sets its own
 * options, and a source that cannot be opened puts the VideoView into its error state. Each check
 * builds a new player from the view's own factory, so it sees the activity's current settings.
 */
package com.lorretec;

import static com.lorretec.LiveTestSupport.item;
import static com.lorretec.LiveTestSupport.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.Tsylaotoule.os.R;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import xyz.doikki.videoplayer.player.PlayerFactory;
import xyz.doikki.videoplayer.player.VideoView;

@RunWith(RobolectricTestRunner.class)
public class IjkPlayerAdapterTest {
    /** A player as the screen's VideoView makes it. */
    static IjkPlayerAdapter player(LivePlayActivity activity) {
        // Reads the VideoView's private factory field, so the test builds exactly the player type
        // the view would.
        PlayerFactory<?> factory = ReflectionHelpers.getField(activity.videoView, "mPlayerFactory");
        IjkPlayerAdapter player = (IjkPlayerAdapter) factory.createPlayer(activity);
        // Makes the VideoView the player's event listener, so player errors reach the view's play
        // state, which failingDataSourceShowsVideoViewError relies on.
        player.setPlayerEventListener(activity.videoView);
        player.initPlayer();
        return player;
    }

    @Test
    public void decoderSettingChoosesMediaCodecOptions() throws Exception {
        LivePlayActivity activity = launch();
        // The default decoder leaves mediacodec at 0; after clicking settings row 1, a newly built
        // player must carry 1, which is why player is called again after the click.
        assertEquals(0L, player(activity).mediaPlayer.options.get("4:mediacodec"));
        item(activity.findViewById(R.id.setting_list), 1).performClick();
        assertEquals(1L, player(activity).mediaPlayer.options.get("4:mediacodec"));
    }

    @Test
    public void dataSourcesSetTheirOptions() throws Exception {
        LivePlayActivity activity = launch();
        IjkPlayerAdapter player = player(activity);
        // An RTSP URL switches the transport to TCP.
        player.setDataSource("rtsp://media.test/live", null);
        assertEquals("tcp", player.mediaPlayer.options.get("1:rtsp_transport"));
        assertEquals("prefer_tcp", player.mediaPlayer.options.get("1:rtsp_flags"));

        Map<String, String> headers = new HashMap<>();
        headers.put("User-Agent", "TestAgent");
        headers.put("Referer", "http://media.test/");
        // The User-Agent header becomes a player option rather than a request header, while other
        // headers such as Referer pass through unchanged.
        player.setDataSource("http://media.test/live.m3u8", headers);
        assertEquals("TestAgent", player.mediaPlayer.options.get("1:user_agent"));
        assertFalse(player.mediaPlayer.headers.containsKey("User-Agent"));
        assertTrue(player.mediaPlayer.headers.containsKey("Referer"));

        // An android.resource URI is read through an asset data source rather than passed on as a
        // plain URI.
        player.setDataSource("android.resource://" + activity.getPackageName() + "/" + R.drawable.ic_select_fill, null);
        assertTrue(player.mediaPlayer.dataSource instanceof AssetMediaDataSource);

        IMediaPlayer.OnTimedTextListener listener = (mp, text) -> { };
        player.setOnTimedTextListener(listener);
        assertSame(listener, player.mediaPlayer.onTimedTextListener);
    }

    @Test
    public void failingDataSourceShowsVideoViewError() throws Exception {
        LivePlayActivity activity = launch();
        // Resource id 0 names no resource, so opening it fails and the error travels to the
        // VideoView.
        player(activity).setDataSource("android.resource://" + activity.getPackageName() + "/0", null);
        assertEquals(VideoView.STATE_ERROR, activity.videoView.getCurrentPlayState());
    }
}
