/*
 * Drives the live source dialog opened from the launch screen. It covers sources pushed over the
 * event bus, sources typed into the form, deleting and picking entries, the web-page button, the
 * storage permission button and Base64 query URLs. The helpers open the dialog, fill in and submit
 * its form, and post a source event, each idling the main looper so posted UI work finishes before
 * the assertions run.
 */
package com.lorretec;

import static com.lorretec.LiveTestSupport.item;
import static com.lorretec.LiveTestSupport.launch;
import static com.lorretec.LiveTestSupport.serve;
import static com.lorretec.LiveTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import com.Tsylaotoule.os.R;
import com.github.tvbox.osc.bean.LiveSourceBean;
import com.github.tvbox.osc.ui.activity.H5Activity;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.orhanobut.hawk.Hawk;
import java.nio.charset.StandardCharsets;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LiveFragmentTest {
    /**
     * Clicking the sources button shows the dialog; idling lets it finish showing, after which it
     * is the latest dialog the shadow tracks.
     */
    static LiveFragment open(LivePlayActivity activity) {
        activity.findViewById(R.id.tv_sources).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (LiveFragment) ShadowDialog.getLatestDialog();
    }

    static void submit(LiveFragment dialog, String name, String url) {
        ((EditText) dialog.findViewById(R.id.input_sourceName)).setText(name);
        ((EditText) dialog.findViewById(R.id.input_source_url)).setText(url);
        dialog.findViewById(R.id.inputSubmit).performClick();
    }

    /**
     * Posts the source in an EventMessage on the default bus, as a pushed source arrives, then
     * idles so the subscriber finishes handling it.
     */
    static LiveSourceBean push(String url) {
        LiveSourceBean source = new LiveSourceBean();
        source.setSourceName("Pushed");
        source.setSourceUrl(url);
        EventBus.getDefault().post(new EventMessage(15, source));
        shadowOf(Looper.getMainLooper()).idle();
        return source;
    }

    @Test
    public void pushedSourceIsAddedOnlyWhileShown() throws Exception {
        LiveFragment dialog = open(launch());
        // While the dialog is shown, the pushed source lands first in the history list.
        push("http://media.test/a.txt");
        assertEquals("http://media.test/a.txt", dialog.getHistoryAdapter().mData.get(0).getSourceUrl());
        dialog.dismiss();
        // After dismiss the dialog no longer takes pushed sources, so the count stays at the one
        // added earlier.
        push("http://media.test/b.txt");
        assertEquals(1, dialog.getHistoryAdapter().getItemCount());
    }

    @Test
    public void formAddsSourcesAndDismissSavesThem() throws Exception {
        LiveFragment dialog = open(launch());
        // The trailing space is trimmed, as the first assertion checks, and an entry submitted
        // with an empty name comes back named "0".
        submit(dialog, "First", "http://media.test/1.txt ");
        submit(dialog, "", "http://media.test/2.txt");
        List<LiveSourceBean> added = dialog.getHistoryAdapter().mData;
        assertEquals("http://media.test/1.txt", added.get(0).getSourceUrl());
        assertEquals("0", added.get(1).getSourceName());
        // A successful submit clears the URL field.
        assertEquals("", ((EditText) dialog.findViewById(R.id.input_source_url)).getText().toString());

        // A blank URL is rejected with a toast and adds nothing, so the list still holds two
        // entries.
        submit(dialog, "Empty", " ");
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(2, added.size());

        // Dismissing stores the list with Hawk in the adapter's order, so the second saved entry
        // is the second one submitted.
        dialog.dismiss();
        List<LiveSourceBean> saved = Hawk.get(StringDecoder.decode("", ""));
        assertEquals("http://media.test/2.txt", saved.get(1).getSourceUrl());
    }

    @Test
    public void deleteRemovesAndNameSelectsForThePlayer() throws Exception {
        LivePlayActivity activity = launch();
        LiveFragment dialog = open(activity);
        // A real loopback server supplies LIST, so selecting Kept can load its groups.
        String url = serve(LiveTestSupport.LIST);
        submit(dialog, "Gone", "http://media.test/gone.txt");
        submit(dialog, "Kept", url);

        // Deleting row 0 removes Gone, so Kept moves up to row 0 and its name is clicked next;
        // item idles the looper between the clicks so the rows rebind.
        item(dialog.findViewById(R.id.list), 0).findViewById(R.id.tvDel).performClick();
        item(dialog.findViewById(R.id.list), 0).findViewById(R.id.tvName).performClick();
        LiveSourceBean kept = dialog.getHistoryAdapter().mData.get(0);
        assertEquals(1, dialog.getHistoryAdapter().getItemCount());
        assertTrue(kept.isSelected());
        // The groups appear later, so waitFor polls until both groups of LIST are loaded; the
        // chosen source is then stored under SOURCE_KEY.
        waitFor(() -> activity.channelGroupList.size() == 2);
        assertEquals(url, Hawk.<LiveSourceBean>get(LivePlayActivity.SOURCE_KEY).getSourceUrl());

        dialog.dismiss();
        // Only the kept source remains in the saved list after dismiss.
        assertEquals(1, Hawk.<List<LiveSourceBean>>get(StringDecoder.decode("", "")).size());
    }

    @Test
    public void jumpWebStartsH5ActivityWithServerAddress() throws Exception {
        LivePlayActivity activity = launch();
        // The web button must open H5Activity, passing the server's network address as an extra.
        open(activity).findViewById(R.id.jump_web).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), started.getComponent().getClassName());
        assertEquals(RemoteServer.getInstance().getAddress(false), started.getStringExtra(StringDecoder.decode("", "")));
    }

    @Test
    public void permissionButtonAsksThroughTipAndHidesOnceGranted() throws Exception {
        LivePlayActivity activity = launch();
        View button = open(activity).findViewById(R.id.permission_Submit);
        button.performClick();
        // leftBtn cancels the tip: the tip closes and no permission is requested.
        ShadowDialog.getLatestDialog().findViewById(R.id.leftBtn).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        button.performClick();
        // rightBtn asks for the storage permission; the test grants it in the shadow application
        // and feeds the result to the activity's onRequestPermissionsResult.
        ShadowDialog.getLatestDialog().findViewById(R.id.rightBtn).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Once all are granted, the button is hidden.
        assertEquals(View.GONE, button.getVisibility());
    }

    @Test
    public void resolveQueryUrlDecodesBase64Parameter() throws Exception {
        LiveFragment dialog = open(launch());
        String target = "http://media.test/live.txt";
        // URL-safe, unwrapped Base64 fits the pattern that SourceUrlUtils.isBase64Url accepts.
        String encoded = Base64.encodeToString(target.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
        // The value after "?=" is decoded when it is Base64, a plain URL there is returned as it
        // is, and a URL without "?=" is kept whole.
        assertEquals(target, dialog.resolveQueryUrl("http://host.test/?=" + encoded));
        assertEquals(target, dialog.resolveQueryUrl("http://host.test/?=" + target));
        assertEquals("http://host.test/list.txt", dialog.resolveQueryUrl("http://host.test/list.txt"));
    }
}
