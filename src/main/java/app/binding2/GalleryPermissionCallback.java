/*
 * Handles the storage permission steps of the local image grid. When the request is forwarded to
 * app settings, it shows a tip dialog explaining the gallery permission. After a permission
 * request it loads the images. On return from the settings page it either loads the images or
 * closes the screen. Debug logs are written only when CommonUtils.enabled is set.
 */
package app.binding2;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import com.pelnenia.mj.ui.LocalImageGridActivity;

import app.dialog.TipDialog;
import app.listener.BatchUpdateListener;
import app.listener.SelectionListener;
import com.permissionx.guolindev.request.ForwardScope;
import util.CommonUtils;

import java.util.ArrayList;
import com.pelnenia.mj.R;

public final class GalleryPermissionCallback implements ActivityResultCallback, SelectionListener, BatchUpdateListener {
    public final LocalImageGridActivity activity;

    public GalleryPermissionCallback(LocalImageGridActivity localImageGridActivity) {
        this.activity = localImageGridActivity;
    }

    @Override
    public final void onItemsChanged(ForwardScope bVar, ArrayList arrayList) {
        int i = LocalImageGridActivity.DEFAULT_CODE;
        LocalImageGridActivity this$0 = this.activity;
        CommonUtils.checkParameterNotNull(this$0, "this$0");
        CommonUtils.checkParameterNotNull(bVar, "scope");
        String message = "permission onForwardToSettings: " + bVar + " , denied size: " + arrayList;
        if (CommonUtils.enabled) {
            CommonUtils.checkNotNullValue(message);
            Log.d("ManJi", message);
        }
        // The dialog takes its title, icon, message and hint from resources, and uses a
        // GalleryHolder over this activity as its presenter.
        TipDialog tipDialog = new TipDialog();
        tipDialog.title = this$0.getString(R.string.gallery_permission_title);
        tipDialog.iconRes = R.mipmap.ic_permission_storage;
        tipDialog.message = this$0.getString(R.string.gallery_permission_message);
        tipDialog.hint = this$0.getString(R.string.gallery_permission_hint);
        tipDialog.presenter = new GalleryHolder(this$0);
        tipDialog.showDialog(this$0);
    }

    @Override
    public final void onBatchUpdate(boolean z, ArrayList arrayList, ArrayList arrayList2) {
        int i = LocalImageGridActivity.DEFAULT_CODE;
        LocalImageGridActivity this$0 = this.activity;
        CommonUtils.checkParameterNotNull(this$0, "this$0");
        String message = "permission request result: " + z + " , granted size: " + arrayList + ", denied size: " + arrayList2;
        if (CommonUtils.enabled) {
            CommonUtils.checkNotNullValue(message);
            Log.d("ManJi", message);
        }
        // Loads whether or not permission was granted. The flag z and both lists only feed the log
        // line above.
        this$0.loadData();
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        int i = LocalImageGridActivity.DEFAULT_CODE;
        FragmentActivity this$0 = this.activity;
        CommonUtils.checkParameterNotNull(this$0, "this$0");
        if (CommonUtils.enabled) {
            Log.i("MANJI_GALLERY", "从应用权限设置页面返回.");
        }
        // The images load when storage permission is now granted. Otherwise the activity finishes
        // after returning from settings.
        if (LocalImageGridActivity.hasStoragePermission(this$0)) {
            this.activity.loadData();
        } else {
            // supportFinishAfterTransition runs any shared-element exit transition before the
            // activity finishes.
            this$0.supportFinishAfterTransition();
        }
    }
}
