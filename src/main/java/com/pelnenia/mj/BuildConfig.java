package com.pelnenia.mj;

/**
 * Build constants of the app (what the Android Gradle plugin would generate).
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.pelnenia.mj";
    public static final String BUILD_TYPE = "release";
    // Custom build field that switches the app's "ManJi" log lines; the build this tree comes
    // from logs them (CommonUtils.enabled starts true), so it is on here too.
    public static final boolean CAN_DEBUG = true;
}
