/*
 * Stand-in for Umeng analytics (com.umeng.umsdk:common / MobclickAgent), which can't be had here:
 * the served umeng jars load native code a JVM host can't run. Only the members the app calls.
 * Events go nowhere (no network); they are only written to the debug log.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId) {
        Log.d(TAG, "event " + eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        Log.d(TAG, "event " + eventId + " " + label);
    }

    /** The real agent saves its pending events before the process ends; here there are none. */
    public static void onKillProcess(Context context) {
        Log.d(TAG, "kill process");
    }
}
