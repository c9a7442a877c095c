package com.pelnenia.mj;

import android.app.Application;

import app.binding3.AppForegroundCallbacks;

/**
 * The application: keeps itself where AppHelper and AppContextUtil read it, and watches the app come back
 * to the foreground.
 */
public class MjApp extends Application {

    public static MjApp mGlobalApplication;

    /** Set while the app is in the background; AppForegroundCallbacks clears it on the next resume. */
    public boolean inBackground;

    @Override
    public void onCreate() {
        super.onCreate();
        mGlobalApplication = this;
        registerActivityLifecycleCallbacks(new AppForegroundCallbacks(this));
    }
}
