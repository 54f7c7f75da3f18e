/*
 * Exercises the live play screen loaded with LiveTestSupport.LIST: groups and channels, play and
 * pause by button and keys, the focus highlight and channel-name overlay, password-locked groups
 * and the decoder setting. LIST has two groups, News and Locked, the second guarded by 1234, and a
 * keys line of alpha and beta for the dynamic code. The helpers read the playing adapter after
 * idling and open the locked group's password dialog.
 */
package com.lorretec;

import static com.lorretec.LiveTestSupport.ONE;
import static com.lorretec.LiveTestSupport.SECRET;
import static com.lorretec.LiveTestSupport.item;
import static com.lorretec.LiveTestSupport.launchWithList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Tsylaotoule.os.R;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LivePlayActivityTest {
    /**
     * Idles first so queued playback starts, then reads the VideoView's private mMediaPlayer
     * field.
     */
    static IjkPlayerAdapter playing(LivePlayActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return ReflectionHelpers.getField(activity.videoView, "mMediaPlayer");
    }

    static RecyclerView list(LivePlayActivity activity, int id) {
        return activity.findViewById(id);
    }

    static PasswordDialog chooseLockedGroup(LivePlayActivity activity) {
        // Row 1 of the group list is Locked; clicking it shows the password dialog.
        item(list(activity, R.id.group_list), 1).performClick();
        return (PasswordDialog) ShadowDialog.getLatestDialog();
    }

    static void submit(PasswordDialog dialog, String password) {
        ((EditText) dialog.findViewById(R.id.input)).setText(password);
        dialog.findViewById(R.id.inputSubmit).performClick();
    }

    @Test
    public void launcherListsGroupsAndPlaysFirstChannel() throws Exception {
        LivePlayActivity activity = launchWithList();
        // Two groups, and News's two channels, One and Two.
        assertEquals(2, list(activity, R.id.group_list).getChildCount());
        assertEquals(2, list(activity, R.id.channel_list).getChildCount());
        // The first channel starts playing at launch.
        assertEquals(Uri.parse(ONE), playing(activity).mediaPlayer.dataSource);
        assertTrue(activity.videoView.isPlaying());
    }

    @Test
    public void playButtonAndCenterKeyPauseAndResume() throws Exception {
        LivePlayActivity activity = launchWithList();
        View button = activity.playPauseButton;
        button.performClick();
        assertFalse(activity.videoView.isPlaying());
        // The background shows the play icon while paused and the pause icon while playing.
        assertEquals(R.drawable.dkplayer_ic_action_play_arrow, shadowOf(button.getBackground()).getCreatedFromResId());
        button.performClick();
        assertTrue(activity.videoView.isPlaying());
        assertEquals(R.drawable.dkplayer_ic_action_pause, shadowOf(button.getBackground()).getCreatedFromResId());

        activity.videoView.requestFocus();
        // With the video focused, DPAD_CENTER and ENTER both toggle playback.
        activity.videoView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        assertFalse(activity.videoView.isPlaying());
        activity.videoView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertTrue(activity.videoView.isPlaying());
    }

    @Test
    public void focusShowsHighlightAndChannelNameHides() throws Exception {
        LivePlayActivity activity = launchWithList();
        View highlight = activity.findViewById(R.id.select_bg2);
        activity.playPauseButton.requestFocus();
        // select_bg2 shows while the play button has focus and hides when the video takes focus.
        assertEquals(View.VISIBLE, highlight.getVisibility());
        activity.videoView.requestFocus();
        assertEquals(View.GONE, highlight.getVisibility());

        // The channel-name overlay shows at start and turns invisible once three seconds of looper
        // time have passed.
        assertEquals("One", activity.controller.overlayView.getText().toString());
        assertEquals(View.VISIBLE, activity.controller.overlayView.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.INVISIBLE, activity.controller.overlayView.getVisibility());
    }

    @Test
    public void lockedGroupTakesItsPasswordOnly() throws Exception {
        LivePlayActivity activity = launchWithList();
        PasswordDialog dialog = chooseLockedGroup(activity);
        // An empty password keeps the dialog open and shows no toast.
        submit(dialog, "");
        assertTrue(dialog.isShowing());
        assertNull(ShadowToast.getLatestToast());

        // A wrong password shows one toast and leaves group 1 locked.
        submit(dialog, "0000");
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(activity.unlockedGroups.contains(1));

        // The group's own password, 1234, unlocks it and plays Secret.
        submit(chooseLockedGroup(activity), "1234");
        assertTrue(activity.unlockedGroups.contains(1));
        assertEquals(Uri.parse(SECRET), playing(activity).mediaPlayer.dataSource);
    }

    @Test
    public void dynamicCodeOfTheListKeysUnlocks() throws Exception {
        LivePlayActivity activity = launchWithList();
        // A code generated from the list's keys, alpha and beta, also unlocks the group.
        submit(chooseLockedGroup(activity), DynamicPassword.generate("alpha", "beta"));
        assertTrue(activity.unlockedGroups.contains(1));
    }

    @Test
    public void backInPasswordDialogRestoresChannelList() throws Exception {
        LivePlayActivity activity = launchWithList();
        PasswordDialog dialog = chooseLockedGroup(activity);
        // While the dialog is open the channel list is empty; back restores group 0's channels and
        // closes the dialog.
        assertEquals(0, activity.channelAdapter.getItemCount());
        dialog.onBackPressed();
        assertEquals(activity.getGroupChannels(0), activity.channelAdapter.mData);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void settingSelectsOnlyItAndSetsDecoder() throws Exception {
        LivePlayActivity activity = launchWithList();
        RecyclerView settings = list(activity, R.id.setting_list);
        // Clicking setting row 1 selects only that row, sets ijkCode to decoders[1] and colours
        // the row's text with color_1890FF.
        item(settings, 1).performClick();
        assertFalse(activity.settingAdapter.data.get(0).isItemSelected());
        assertTrue(activity.settingAdapter.data.get(1).isItemSelected());
        assertEquals(activity.decoders[1], activity.ijkCode);
        int selected = activity.getColor(R.color.color_1890FF);
        assertEquals(selected, ((TextView) item(settings, 1)).getCurrentTextColor());
        assertFalse(selected == ((TextView) item(settings, 0)).getCurrentTextColor());
    }
}
