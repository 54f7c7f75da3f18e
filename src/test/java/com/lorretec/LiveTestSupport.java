/*
 * Gives the tests a loopback HTTP server that answers every path with a fixed body, a launch of
 * the package's launcher activity, a polling wait that keeps the main looper running, and row
 * lookup in a RecyclerView. launchWithList joins them: it stores a source pointing at the served
 * LIST before launch, then waits until a channel is current.
 */
package com.lorretec;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.tvbox.osc.bean.LiveSourceBean;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.orhanobut.hawk.Hawk;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** Starts the launcher activity as the manifest declares it, with a live source list served on the loopback. */
final class LiveTestSupport {
    static final String ONE = "http://media.test/one.m3u8";
    static final String SECRET = "http://media.test/secret.m3u8";
    /**
     * A keys line comes first, then group lines marked #genre#, where a third field is the group's
     * password, each followed by name,URL channel lines.
     */
    static final String LIST = "#keys#,alpha,beta\nNews,#genre#\nOne," + ONE + "\nTwo,rtsp://media.test/two\n"
            + "Locked,#genre#,1234\nSecret," + SECRET + "\n";

    static String serve(String body) throws IOException {
        // Port 0 lets the system pick a free port, and a backlog of 0 uses the default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // The path is always /live.txt, though the handler answers any path with the same body.
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/live.txt";
    }

    static LivePlayActivity launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        // Uses the manifest's launch intent, so the test starts whatever activity is declared as
        // the launcher, which must be a LivePlayActivity for the cast.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return (LivePlayActivity) Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** The launcher, playing the first channel of LIST. */
    static LivePlayActivity launchWithList() throws Exception {
        LiveSourceBean source = new LiveSourceBean();
        source.setSourceUrl(serve(LIST));
        // Stored before launch, so the activity can read this source as it starts.
        Hawk.put(LivePlayActivity.SOURCE_KEY, source);
        LivePlayActivity activity = launch();
        waitFor(() -> activity.currentChannel != null);
        return activity;
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 500 times, 10 ms apart (about five seconds), idling the main looper each
        // round so posted results are handled; the final assert fails the test on timeout.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    static View item(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // Idles first so the list has laid out its rows; a row without a holder returns null here
        // and the access then throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
