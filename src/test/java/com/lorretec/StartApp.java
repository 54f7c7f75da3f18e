/*
 * Launches the live-play activity under Robolectric, first storing a live source from the source
 * property if one is set, then prints the visible view tree once loading is done.
 */
package com.lorretec;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.tvbox.osc.bean.LiveSourceBean;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start under Robolectric, not a test: App and the launcher activity as the manifest
 * declares them, with the live source -Dsource=URL if given; prints the views the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        String url = System.getProperty("source");
        if (url != null) {
            LiveSourceBean source = new LiveSourceBean();
            source.setSourceUrl(url);
            Hawk.put(LivePlayActivity.SOURCE_KEY, source);
        }
        LivePlayActivity activity = LiveTestSupport.launch();
        // Without a source the wait ends at once; with one it waits until the activity has set
        // currentChannel.
        LiveTestSupport.waitFor(() -> url == null || activity.currentChannel != null);
        print(activity.getWindow().getDecorView(), "");
    }

    static void print(View view, String indent) {
        // Views that are invisible or gone are skipped along with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only ids whose top byte is 0x7f get a name: 0x7f0a0012 >>> 24 is 0x7f, while no id (-1)
        // gives 0xff and is skipped.
        String id = view.getId() >>> 24 == 0x7f ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
