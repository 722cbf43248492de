/*
 * Application subclass whose startup adds nothing beyond the platform's default onCreate.
 */
package com.nordatro.soltetec_launcher;

import android.app.Application;

public final class MyApp extends Application {

    public MyApp() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
