package com.pelnenia.mj;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.alibaba.android.arouter.core.AppRouteTable;
import com.alibaba.android.arouter.launcher.ARouter;

import app.binding3.AppForegroundCallbacks;
import app.bridge.AppHelper;
import app.manji.core.HttpRequester;

/**
 * The application: keeps itself where AppHelper and AppContextUtil read it, sets up the network client that
 * HttpRequester shares with the Retrofit ApiMethod, and notes when the app goes to the background so that
 * AppForegroundCallbacks can show the launcher again on return. ARouter is started for the @Route paths.
 */
public class MjApp extends Application implements DefaultLifecycleObserver {

    public static MjApp mGlobalApplication;

    /** Set while the app is in the background; AppForegroundCallbacks clears it on the next resume. */
    public boolean inBackground;

    @Override
    public void onCreate() {
        super.onCreate();
        mGlobalApplication = this;
        HttpRequester requester = AppHelper.getHttpRequester();
        requester.okHttpClient = AppHelper.getApiConfig().client;
        requester.model = Build.MODEL;
        requester.osVersion = Build.VERSION.RELEASE;
        requester.channel = BuildConfig.BUILD_TYPE;
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            requester.versionName = info.versionName == null ? "" : info.versionName;
            requester.versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // ARouter: its route table comes from the stand-in in stubs/arouter (the dex scan finds none here)
        AppRouteTable.register();
        ARouter.init(this);
        registerActivityLifecycleCallbacks(new AppForegroundCallbacks(this));
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        inBackground = true;
        com.bumptech.glide.PreferenceUtils.put(this, "PREFERENCE_WAKE_AD_INTO_BACKGROUND_TIME", System.currentTimeMillis());
    }
}
