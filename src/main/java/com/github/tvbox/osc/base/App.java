package com.github.tvbox.osc.base;

import android.app.Application;

import com.lorretec.LocalServer;

/**
 * The application: keeps its context for the helpers and starts the local server.
 */
public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        LocalServer.getInstance().startServer();
    }
}
