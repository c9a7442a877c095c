/*
 * Holds the gallery activity so the storage permission tip dialog can use it as its presenter.
 */
package app.binding2;

import com.pelnenia.mj.ui.LocalImageGridActivity;

public final class GalleryHolder {
    public final LocalImageGridActivity activity;

    public GalleryHolder(LocalImageGridActivity localImageGridActivity) {
        this.activity = localImageGridActivity;
    }
}
