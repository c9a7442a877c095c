/*
 * Connects the add-student layout to its activity. The constructor maps the inflated view tree
 * into fixed slots, keeps the back and save views, and wraps two click ids in listeners.
 * Dirty-flag bits record pending work: invalidateAll and setActivity set bits and request a
 * rebind, and executeBindings later takes and clears the bits under the lock, attaching the
 * listeners when bit 2 is set. Clicks come back through onClick with id 1, which finishes the
 * activity, or id 2, which validates the student, hides the keyboard and launches a save request
 * through the view model.
 */
package app.databinding;

import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import app.api.request.StudentLoadHandler;
import app.api.request.StudentSaveRequest;
import app.api.request.StudentViewModel;
import app.binding.AppContextUtil;
import app.binding.AppHelper;
import app.binding.ViewUtils;
import app.binding2.ActionHandler;
import app.binding2.StudentInputHandler;
import app.databinding.callback.ClickHandler;
import app.databinding.callback.ClickListener;
import tasks.ChartRunnable;
import util.CommonUtils;
import com.pelnenia.mj.model.Student;
import com.pelnenia.mj.ui.AddStudentActivity;

public final class AddStudentBindingImpl extends AddStudentLayoutBinding implements ClickHandler {
    public final ClickListener backClickListener;
    /**
     * Bit 1 means the activity variable changed and bit 2 means a full rebind. Every read and
     * write happens inside synchronized(this), so a setter and a rebind on different threads see
     * one value.
     */
    public long dirtyFlags;
    public final AppCompatImageView backButton;
    public final ClickListener saveClickListener;
    /**
     * Maps view ids to slots in the bindings array: the recycler view found by id goes in slot 3,
     * which matches the RecyclerView cast in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.pelnenia.mj.R.id.recyclerView, 3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public AddStudentBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // Four slots: 0 is the root layout, 1 the back image, 2 the save text view and 3 the
        // recycler view.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private AddStudentBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (LinearLayoutCompat) bindings[0], (RecyclerView) bindings[3], (AppCompatTextView) bindings[2]);
        // All bits start set until invalidateAll narrows them to the full-rebind bit.
        this.dirtyFlags = -1L;
        // Bound views have their tags cleared, and the root view then carries this binding under
        // the dataBinding tag so the binding can be found from the view.
        this.container.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[1];
        this.backButton = appCompatImageView;
        appCompatImageView.setTag(null);
        this.saveButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 are the values onClick switches on; the listeners are only attached to the
        // views in executeBindings.
        this.backClickListener = new ClickListener(this, 1);
        this.saveClickListener = new ClickListener(this, 2);
        // Schedules the first executeBindings, which attaches both click listeners.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // The value is replaced rather than OR'd, so a pending bit 1 is dropped;
            // executeBindings acts only on bit 2, so no view update is lost.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 5, the activity, is accepted; any other id returns false so the caller
        // knows it was not handled.
        if (5 != i) {
            return false;
        }
        setActivity((AddStudentActivity) obj);
        return true;
    }

    @Override // app.databinding.AddStudentLayoutBinding
    public final void setActivity(AddStudentActivity addStudentActivity) {
        // The field is written outside the lock and only the flag update is synchronized. Bit 1
        // alone changes no view here because executeBindings tests only bit 2; onClick reads this
        // field when a click arrives.
        this.activity = addStudentActivity;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and then zeroing under the lock means a setter that runs during the pass
            // leaves its bit for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 2 comes from invalidateAll, so the listeners are attached on the first pass and
        // after each full invalidation.
        if ((flags & 2) != 0) {
            this.backButton.setOnClickListener(this.backClickListener);
            this.saveButton.setOnClickListener(this.saveClickListener);
        }
    }

    @Override // app.callback.ClickHandler
    public final void onClick(int i) {
        // Back click finishes the activity; a click before setActivity does nothing.
        if (i == 1) {
            AddStudentActivity addStudentActivity = this.activity;
            if (addStudentActivity != null) {
                addStudentActivity.finish();
            }
        } else if (i == 2) {
            AddStudentActivity activity = this.activity;
            if (activity != null) {
                if (CommonUtils.enabled) {
                    Log.d("ManJi", "save student info to server");
                }
                // An invalid student skips the save and shows the name-check resource string as a
                // toast instead.
                if (activity.student.isValid()) {
                    View view = ((AddStudentLayoutBinding) activity.getBinding()).getRoot();
                    CommonUtils.checkNotNullWithSuffix(view, "mViewBinding.root");
                    ViewUtils.hideKeyboard(view);
                    StudentViewModel studentViewModel = (StudentViewModel) activity.viewModel.getValue();
                    Student student = activity.student;
                    ChartRunnable chartRunnable = new ChartRunnable(activity, 1);
                    StudentInputHandler studentInputHandler = new StudentInputHandler(activity, 1);
                    // No request is sent while the user is not logged in or while the view model's
                    // saving flag shows a save already in flight, so repeated taps return here.
                    if (!AppContextUtil.isLoggedIn() || studentViewModel.saving) {
                        return;
                    }
                    // The flag is set before the launch so that a second click returns early; the
                    // handlers passed below are each given the view model.
                    studentViewModel.saving = true;
                    if (student != null) {
                        // The student is serialized with both flags false, and that one JSON
                        // string is logged when debug logging is on and then passed to the save
                        // request.
                        String jsonWithControl = student.toJsonWithControl(false, false);
                        String message = "Add Student\n " + jsonWithControl;
                        if (CommonUtils.enabled) {
                            CommonUtils.checkNotNullValue(message);
                            Log.i("ManJi", message);
                        }
                        StudentSaveRequest studentSaveRequest = new StudentSaveRequest(jsonWithControl, null);
                        // Launches the request through the view model with three handlers: an
                        // ActionHandler with code 3 wrapping the activity runnable, and two
                        // StudentLoadHandlers with codes 1 and 2 that share the input handler.
                        CommonUtils.launchInViewModelWithCompletion(studentViewModel, studentSaveRequest, new ActionHandler(3, chartRunnable, studentViewModel), new StudentLoadHandler(studentInputHandler, studentViewModel, 1), new StudentLoadHandler(studentInputHandler, studentViewModel, 2));
                        return;
                    }
                    return;
                }
                String string = activity.getString(com.pelnenia.mj.R.string.txt_add_student_name_check);
                CommonUtils.checkNotNullWithSuffix(string, "getString(R.string.txt_add_student_name_check)");
                AppHelper.showToast(activity, string);
            }
        }
    }
}
