/*
 * Shows the device's images in a grid. onCreate styles the status bar, registers the picker
 * launcher with GalleryPermissionCallback and registers LocalImageAdapter for ImageDataModel
 * items. It then calls loadData, which scans the external and internal image stores into one list
 * and hands that list to a DispatchFunction. onResume shows or hides the bottom view depending on
 * hasStoragePermission, so the check runs again each time the activity returns to the foreground.
 * finish replaces the closing animation.
 */
package com.pelnenia.mj.ui;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.PreferenceUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.pelnenia.mj.model.ImageDataModel;

import kotlin.Lazy;
import app.databinding.LocalImageGridBinding;
import media.ImageQuery;
import media.ImageScanner;
import app.multitype.DelegateAdapter;
import app.multitype.DispatchFunction;
import app.binding2.BindingActivity;
import app.binding2.GalleryPermissionCallback;
import app.binding2.LocalImageAdapter;
import transition.TransitionHelper;
import util.CommonUtils;

import java.util.ArrayList;
import com.pelnenia.mj.R;

@Route(path = "/app/imggrid")
public final class LocalImageGridActivity extends BindingActivity {
    public static final int DEFAULT_CODE = 0;
    /**
     * Null until onCreate registers it.
     */
    public ActivityResultLauncher pickerLauncher;
    public final DelegateAdapter adapter = new DelegateAdapter();
    /**
     * Cleared at the start of every loadData.
     */
    public final ArrayList images = new ArrayList();

    public LocalImageGridActivity() {
        super(R.layout.activity_local_image_grid);
    }

    /**
     * Permission by API level: 33 and up READ_MEDIA_IMAGES, 31–32 READ_EXTERNAL_STORAGE, 30
     * all-files access or READ_EXTERNAL_STORAGE, below 30 READ_EXTERNAL_STORAGE.
     */
    public static boolean hasStoragePermission(FragmentActivity activity) {
        return Build.VERSION.SDK_INT >= 33 ? PreferenceUtils.isGranted(activity, "android.permission.READ_MEDIA_IMAGES") : Build.VERSION.SDK_INT >= 31 ? PreferenceUtils.isGranted(activity, "android.permission.READ_EXTERNAL_STORAGE") : Build.VERSION.SDK_INT >= 30 ? (Environment.isExternalStorageManager() || PreferenceUtils.isGranted(activity, "android.permission.READ_EXTERNAL_STORAGE")) : PreferenceUtils.isGranted(activity, "android.permission.READ_EXTERNAL_STORAGE");
    }

    @Override
    public final void finish() {
        super.finish();
        // overridePendingTransition is deprecated from API 34, so newer versions use
        // TransitionHelper and older ones use a fade in and fade out. Both run after super.finish.
        if (Build.VERSION.SDK_INT >= 34) {
            TransitionHelper.disableTransition(this);
        } else {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    public final void loadData() {
        this.images.clear();
        DispatchFunction dispatchFunction = new DispatchFunction(this, 6);
        Lazy queryLazy = ImageQuery.LAZY;
        ArrayList imageDatas = new ArrayList();
        // From API 29 the URI is requested by the "external" volume name; older versions use the
        // fixed EXTERNAL_CONTENT_URI.
        Uri contentUri = Build.VERSION.SDK_INT >= 29 ? MediaStore.Images.Media.getContentUri("external") : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Uri internalContentUri = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
        // One scanner holds both imageDatas and dispatchFunction and is called for the external
        // URI and then the internal one, so both scans share a single list.
        ImageScanner imageScanner = new ImageScanner(this, imageDatas, dispatchFunction);
        CommonUtils.checkNotNullWithSuffix(contentUri, "external");
        imageScanner.invoke(contentUri);
        CommonUtils.checkNotNullWithSuffix(internalContentUri, "internal");
        imageScanner.invoke(internalContentUri);
        // The combined list is dispatched once, after both scans, and then cleared. Whatever
        // receives it must not keep this list object itself.
        dispatchFunction.invoke(imageDatas);
        imageDatas.clear();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.dark_status_bar).statusBarDarkFont(true, 0.2f).init();
        // Registered inside onCreate, before the activity reaches STARTED, as
        // registerForActivityResult requires.
        this.pickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new GalleryPermissionCallback(this));
        this.adapter.register(ImageDataModel.class, new LocalImageAdapter(this));
        ((LocalImageGridBinding) getBinding()).imageGrid.setAdapter(this.adapter);
        // The first scan runs as soon as the adapter is attached to the grid.
        loadData();
        ((LocalImageGridBinding) getBinding()).emptyText.setOnClickListener(new androidx.navigation.ScreenClickActions(this, 6));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The bottom permission button is only shown while image access is missing.
        if (hasStoragePermission(this)) {
            // The view is set to GONE rather than INVISIBLE, so while hidden it takes no layout
            // space.
            View view = ((LocalImageGridBinding) getBinding()).rootLayout;
            CommonUtils.checkNotNullWithSuffix(view, "mViewBinding.flBottomBtn");
            view.setVisibility(View.GONE);
            return;
        }
        View view2 = ((LocalImageGridBinding) getBinding()).rootLayout;
        CommonUtils.checkNotNullWithSuffix(view2, "mViewBinding.flBottomBtn");
        view2.setVisibility(View.VISIBLE);
    }
}
