/*
 * Abstract binding for the local image grid screen. It keeps references to the root frame,
 * progress bar, image grid and empty-state text passed in by a subclass. A public
 * LocalImageGridActivity field holds the host screen, and no binding logic lives here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.ui.LocalImageGridActivity;

public abstract class LocalImageGridBinding extends ViewDataBinding {

    public final FrameLayout rootLayout;

    public final ProgressBar progressBar;

    public final RecyclerView imageGrid;

    public final TextView emptyText;

    public LocalImageGridActivity activity;

    public LocalImageGridBinding(Object component, View view,
            FrameLayout rootLayout, ProgressBar progressBar, RecyclerView imageGrid,
            TextView emptyText) {
        super(component, view, 0);

        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.imageGrid = imageGrid;
        this.emptyText = emptyText;
    }

}
