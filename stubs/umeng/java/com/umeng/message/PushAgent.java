/*
 * Stand-in for Umeng push (com.umeng.message.PushAgent), which can't be had here: the served umeng
 * jars load native code a JVM host can't run. Only the members the app calls. No push channel is
 * opened; onAppStart only notes that the app started.
 */
package com.umeng.message;

import android.content.Context;
import android.util.Log;

public class PushAgent {
    private static PushAgent instance;

    private final Context context;

    private boolean started;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public void onAppStart() {
        started = true;
        Log.d("PushAgent", "app start " + context.getPackageName());
    }
}
