/*
 * Abstract base for a list screen binding that holds an empty view, a content frame, a back
 * button, a letter-index view, a recycler view, a title and a subtitle. The subclass passes these
 * in, and the binding observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.widget.EmptyView;
import com.pelnenia.mj.widget.letterindex.LetterIndexRecyclerView;

public abstract class ListFragmentBinding extends ViewDataBinding {
    public final EmptyView emptyView;
    public final FrameLayout contentLayout;
    public final AppCompatImageView backButton;
    public final LetterIndexRecyclerView letterIndex;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    public ListFragmentBinding(Object bindingComponent, View root, EmptyView emptyView, FrameLayout contentLayout,
            AppCompatImageView backButton, LetterIndexRecyclerView letterIndex, RecyclerView recyclerView,
            AppCompatTextView titleView, AppCompatTextView subtitleView) {
        // Zero local fields are passed, so nothing here is observed. The seven view references
        // below are stored exactly as the subclass passes them.
        super(bindingComponent, root, 0);
        this.emptyView = emptyView;
        this.contentLayout = contentLayout;
        this.backButton = backButton;
        this.letterIndex = letterIndex;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
