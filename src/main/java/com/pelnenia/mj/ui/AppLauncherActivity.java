package com.pelnenia.mj.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBindingAccess;

import com.anythink.splashad.api.ATSplashAd;
import com.pelnenia.mj.MainActivity;
import com.pelnenia.mj.R;
import com.pelnenia.mj.ui.guide.TourGuideActivity;

import java.lang.ref.WeakReference;

import app.binding2.BaseActivity2;
import app.bridge.AppHelper;
import app.manji.core.JsonResponseCallback;
import app.binding2.LauncherAction;
import app.binding2.LauncherHolder;
import app.binding2.LauncherTask;
import app.databinding.SimpleTitleBinding;
import app.dialog.PrivacyDialog;
import app.splash.SplashAdController;
import util.CommonUtils;

/**
 * Launcher: asks for the privacy consent once (SP_USER_AGREE_POLICY), then shows the splash ad in
 * the container of activity_app_launcher. When no ad comes, SplashAdListener starts the 3 s
 * countdown; every way out ends in initAppAndNavigate, which leaves only once. Tapping the title
 * (the countdown text) skips to the main screen.
 */
public final class AppLauncherActivity extends BaseActivity2 {
    public static final int DEFAULT_FLAG = 0;
    public static int LAUNCH_STATE = 0;
    /** Set by the ad callbacks: once the ad was shown, its dismissal navigates. */
    public boolean resumed;
    public CountDownTimer countDownTimer;
    public SimpleTitleBinding binding;
    public SplashAdController adController;
    /** True once initAppAndNavigate has run; it can be reached from up to four callbacks. */
    public boolean navigated;
    /**
     * True on the first run, the launch that asks for the consent: the launcher then leaves through
     * the tour guide (TourGuideActivity, which itself exits to the main screen).
     */
    public boolean firstRun;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SimpleTitleBinding simpleTitleBinding = (SimpleTitleBinding) ViewDataBindingAccess.inflateInternal(getLayoutInflater(), R.layout.activity_app_launcher, null, false, DataBindingUtil.getDefaultComponent());
        CommonUtils.checkNotNullWithSuffix(simpleTitleBinding, "inflate(layoutInflater)");
        this.binding = simpleTitleBinding;
        View root = simpleTitleBinding.getRoot();
        setContentView(root);
        simpleTitleBinding.setViewModel(new LauncherHolder(this));
        // The consent is asked only until it was given once.
        if (Boolean.TRUE.equals(com.bumptech.glide.PreferenceUtils.get(this, "SP_USER_AGREE_POLICY", Boolean.FALSE))) {
            onPolicyAgreed();
            return;
        }
        this.firstRun = true;
        PrivacyDialog privacyDialog = new PrivacyDialog();
        privacyDialog.listener = new LauncherAction(this, 0);
        privacyDialog.showDialog(this);
    }

    /**
     * Consent given (now or earlier): the splash ad is requested; SplashAdListener reports back
     * through the LauncherTask callback.
     */
    public final void onPolicyAgreed() {
        LAUNCH_STATE = 1;
        SplashAdController controller = new SplashAdController();
        controller.context = getApplicationContext();
        controller.activityRef = new WeakReference(this);
        SimpleTitleBinding simpleTitleBinding = this.binding;
        CommonUtils.checkNotNullValue(simpleTitleBinding);
        controller.adContainer = simpleTitleBinding.container;
        controller.splashCallback = new LauncherTask(this);
        controller.splashAd = new ATSplashAd(this, controller.placementId, controller.listenerImpl);
        this.adController = controller;
        getLifecycle().addObserver(controller);
        controller.splashAd.loadAd();
    }

    /**
     * Leaves the launcher: back to the screen the user was on when it was opened on the way back
     * from the background (ARG_APP_BACK_FROM), else to the main screen (on the first run, to the tour
     * guide first).
     */
    public final void initAppAndNavigate() {
        if (this.navigated) {
            return;
        }
        this.navigated = true;
        // The app's start asks once for the online config (News tab address and title, WeChat
        // login switch); JsonResponseCallback type 0 stores it for the tabs that read it.
        AppHelper.getHttpRequester().get(System.getProperty("mj.server", "https://api.example").concat("/api/app/config"),
                new JsonResponseCallback(null, getApplicationContext(), 0));
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        Intent intent = getIntent();
        if (intent == null || !intent.getBooleanExtra("ARG_APP_BACK_FROM", false)) {
            startActivity(new Intent(this, this.firstRun ? TourGuideActivity.class : MainActivity.class));
        }
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
    }
}
