package com.github.tvbox.osc.base;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.lorretec.RemoteServer;
import com.lorretec.RequestSession;
import com.lorretec.SourceRouteHandler;
import com.orhanobut.hawk.Hawk;

import java.io.IOException;

/** Starts what the whole app needs once: Hawk, the utilities that track the current activity and the HTTP server. */
public class App extends Application implements RequestSession {
    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Hawk.init(this).build();
        Utils.init(this);
        // The request session this App provides is attached before start(), so the server has it
        // from its first request.
        RemoteServer server = new RemoteServer(0);
        server.addRoute(new SourceRouteHandler(server));
        server.requestSession = this;
        // A failed start is only logged, and the app carries on without the server.
        try {
            server.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
