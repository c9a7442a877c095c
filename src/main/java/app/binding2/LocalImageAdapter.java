/*
 * Shows one selectable image per cell of the local image grid. The base binder inflates
 * item_grid_selected_image, and each bind loads the item's Uri with Glide and sets a click
 * listener built from this adapter and the item.
 */
package app.binding2;

import android.net.Uri;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelnenia.mj.model.ImageDataModel;
import com.pelnenia.mj.ui.LocalImageGridActivity;

import app.binding.AppContextUtil;
import app.binding.BindingViewHolder;
import app.binding.SingleItemViewBinder;
import app.databinding.FrameImageBinding;
import util.CommonUtils;
import com.pelnenia.mj.R;

public final class LocalImageAdapter extends SingleItemViewBinder {
    public final LocalImageGridActivity activity;

    public LocalImageAdapter(LocalImageGridActivity localImageGridActivity) {
        super(R.layout.item_grid_selected_image);
        this.activity = localImageGridActivity;
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        ImageDataModel item = (ImageDataModel) obj;
        CommonUtils.checkParameterNotNull(holder, "holder");
        CommonUtils.checkParameterNotNull(item, "item");
        FrameImageBinding frameImageBinding = (FrameImageBinding) holder.viewBinding;
        // The listener is replaced on every bind, so a recycled cell reacts to the item it now
        // shows.
        frameImageBinding.mFrameLayout.setOnClickListener(new com.google.android.material.snackbar.RowClickActions(10, this, item));
        AppCompatImageView appCompatImageView = frameImageBinding.mImageView;
        CommonUtils.checkNotNullWithSuffix(appCompatImageView, "holder.viewBinding.image");
        Uri uri = item.getUri();
        if (uri != null) {
            // Glide gets the application context, so the load follows the application's lifecycle
            // rather than the activity's. A null Uri starts no load and leaves the view unchanged.
            Glide.with(AppContextUtil.app).load(uri).into(appCompatImageView);
        }
    }
}
