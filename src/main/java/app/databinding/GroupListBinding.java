/*
 * Abstract binding for a student-selection dialog layout. It holds seven views, among them a
 * letter-index list, a plain list and a double-tap text, plus group and presenter variables that
 * subclasses bind. The static inflate method builds the layout and returns its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.model.Group;
import com.pelnenia.mj.widget.DoubleTapTextView;
import com.pelnenia.mj.widget.letterindex.LetterIndexRecyclerView;

import app.dialog.StudentListDialog;
import com.pelnenia.mj.R;

public abstract class GroupListBinding extends ViewDataBinding {

    public static final int defaultPosition = 0;
    public Group group;
    public StudentListDialog presenter;

    /**
     * Views arrive in layout order and are kept as final fields; zero observed local fields are
     * passed to ViewDataBinding.
     */
    public GroupListBinding(Object obj, View view, LinearLayoutCompat linearLayoutCompat, FrameLayout frameLayout, LetterIndexRecyclerView letterIndexRecyclerView, RecyclerView recyclerView, AppCompatTextView textView, AppCompatTextView textView2, DoubleTapTextView doubleTapTextView) {
        super(obj, view, 0);
        this.rootLayout = linearLayoutCompat;
        this.contentFrame = frameLayout;
        this.letterIndexList = letterIndexRecyclerView;
        this.recyclerView = recyclerView;
        this.hintView = textView;
        this.countView = textView2;
        this.doubleTapText = doubleTapTextView;
    }

    public abstract void setGroup(Group group);

    public abstract void setPresenter(StudentListDialog studentListDialog);

    public final AppCompatTextView countView;
    public final LetterIndexRecyclerView letterIndexList;
    public final AppCompatTextView hintView;
    public final RecyclerView recyclerView;
    public final LinearLayoutCompat rootLayout;
    public final FrameLayout contentFrame;
    public final DoubleTapTextView doubleTapText;

    /**
     * Inflates dialog_mutable_student_selected with the default binding component, attaching to
     * root only when attachToRoot is true. The generic result is taken as a GroupListBinding, so
     * the layout has to produce a subclass of this type.
     */
    public static GroupListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_mutable_student_selected, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
