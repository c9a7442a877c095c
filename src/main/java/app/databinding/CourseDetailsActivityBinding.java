/*
 * Binds a course-details screen to its CMCourseDetailsActivity. setActivity stores the activity
 * and requests a rebind. A full rebind (bit 4 from invalidateAll) attaches three click listeners
 * to the empty view, back button and delete text. Clicks arrive in onClick by number: 1 finishes
 * the activity, 2 opens a delete confirmation dialog, and 3 calls loadLessonDetail. The activity
 * is read at click time, so it can be set after the listeners are attached.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.CourseActionHandler;
import app.dialog.SimpleDialogFragment;
import app.databinding.callback.ClickHandler;
import app.databinding.callback.ClickListener;
import util.CommonUtils;
import com.pelnenia.mj.R;
import com.pelnenia.mj.model.Course;
import com.pelnenia.mj.ui.CMCourseDetailsActivity;
import com.pelnenia.mj.widget.EmptyView;

public final class CourseDetailsActivityBinding extends ActivityBindingBase implements ClickHandler {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        // Only the recycler view (slot 5) and the title text (slot 4) are found by id. Slots 0 to
        // 3 come from binding tags.
        viewIdIndex.put(R.id.recycler_view, 5);
        viewIdIndex.put(R.id.title_text, 4);
    }

    public final AppCompatImageView backButton;

    public final ClickListener emptyViewClickListener;
    public final ClickListener backClickListener;
    public final ClickListener deleteClickListener;
    /**
     * Bit 2 marks an activity change and bit 4 a full rebind. The constructor's invalidateAll
     * replaces -1 with 4.
     */
    public long dirtyFlags = -1;

    public CourseDetailsActivityBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 6, null, viewIdIndex));
    }

    private CourseDetailsActivityBinding(View view, DataBindingComponent component, Object[] objArr) {
        // Slots 0, 3, 5, 2 and 4 go to the base class in that order. This class keeps the back
        // button from slot 1 itself.
        super(component, view, (LinearLayoutCompat) objArr[0], (EmptyView) objArr[3], (RecyclerView) objArr[5], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[4]);

        LinearLayoutCompat rootLayout = (LinearLayoutCompat) objArr[0];
        rootLayout.setTag(null);

        EmptyView emptyView = (EmptyView) objArr[3];
        emptyView.setTag(null);

        this.backButton = (AppCompatImageView) objArr[1];
        this.backButton.setTag(null);

        // deleteText is a base-class field filled by the super call above, so it can be used here.
        deleteText.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // listeners
        this.emptyViewClickListener = new ClickListener(this, 3);
        this.backClickListener = new ClickListener(this, 1);
        this.deleteClickListener = new ClickListener(this, 2);
        // This runs after the three listeners exist, so the first executeBindings can attach them.
        invalidateAll();
    }

    @Override
    public final void onClick(int id) {
        switch (id) {
            case 1: {
                // A null activity makes the click a no-op, as in the other two cases.
                Activity ref = activity;
                boolean activityNotNull = ref != null;
                if (activityNotNull) {
                    ref.finish();
                }
                break;
            }
            case 2: {
                CMCourseDetailsActivity ref = activity;
                boolean activityNotNull = ref != null;
                if (activityNotNull) {
                    // The dialog's left button shows the confirm text and starts selected, and the
                    // right button shows cancel. Button presses go to a CourseActionHandler built
                    // with the activity and 0.
                    SimpleDialogFragment dialog = new SimpleDialogFragment();
                    dialog.imageRes = R.mipmap.ic_dialog_warning;
                    String message = ref.getString(R.string.txt_confirm_delete_course);
                    CommonUtils.checkNotNullWithSuffix(message, "getString(R.string.txt_confirm_delete_course)");
                    dialog.title = message;
                    dialog.leftSelected = true;
                    String confirmText = ref.getString(R.string.confirm);
                    CommonUtils.checkNotNullWithSuffix(confirmText, "getString(R.string.confirm)");
                    String cancelText = ref.getString(R.string.cancel);
                    CommonUtils.checkNotNullWithSuffix(cancelText, "getString(R.string.cancel)");
                    dialog.leftText = confirmText;
                    dialog.rightText = cancelText;
                    dialog.listener = new CourseActionHandler(ref, 0);
                    dialog.show(ref);
                }
                break;
            }
            case 3:
                CMCourseDetailsActivity ref = activity;
                boolean activityNotNull = ref != null;
                if (activityNotNull) {
                    // This case comes from the empty view's listener. Tapping the empty view asks
                    // the activity to load lesson details.
                    ref.loadLessonDetail();
                }
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long value;
        synchronized (this) {
            value = dirtyFlags;
            dirtyFlags = 0;

        }
        // Listeners are attached only when bit 4 is set. setActivity's bit 2 alone changes no
        // view.
        if ((value & 4) != 0) {
            emptyView.setOnClickListener(emptyViewClickListener);
            backButton.setOnClickListener(backClickListener);
            deleteText.setOnClickListener(deleteClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object obj, int objectPosition) {
        return false;
    }

    @Override
    public final boolean setVariable(int userVariable, Object obj) {
        CMCourseDetailsActivity view;
        // Id 5 routes to setActivity. Unknown ids return false.
        if (7 == userVariable) {
            Course config = (Course)obj;
        } else if (5 == userVariable) {
            view = (CMCourseDetailsActivity)obj;
            setActivity(view);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setActivity(CMCourseDetailsActivity view) {
        this.activity = view;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

}
