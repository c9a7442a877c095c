package app.api.request;

import android.app.Application;

import app.binding.AppContextUtil;
import app.livedata.ValueLiveData;
import kotlin.jvm.functions.Function1;
import util.CommonUtils;

/**
 * Students of the current user: the list (by role), one student's document, the pager state of
 * the student manager, and the save flag of the add-student page.
 */
public final class StudentViewModel extends AppViewModel {
    /**
     * Set while a student save runs, so repeated taps send one request.
     */
    public volatile boolean saving;
    public volatile boolean listLoading;
    /**
     * The student document last loaded (studentinfo) or updated (remark).
     */
    public final ValueLiveData studentInfo = new ValueLiveData();
    /**
     * Scroll state of the student manager's pager.
     */
    public final ValueLiveData pageState = new ValueLiveData();

    public StudentViewModel(Application application) {
        super(application);
        CommonUtils.checkParameterNotNull(application, "application");
    }

    /**
     * Students of the given role ("" for all), sorted by name, go to onSuccess; error texts go to
     * onError. A load while another one runs is dropped.
     */
    public final void loadStudents(String role, Function1 onSuccess, Function1 onError) {
        CommonUtils.checkParameterNotNull(role, "role");
        if (!AppContextUtil.isLoggedIn() || this.listLoading) {
            return;
        }
        this.listLoading = true;
        CommonUtils.launchInViewModelWithCompletion(this, new StudentListCall(role, null), new StudentLoadHandler(onSuccess, this, 3), new StudentLoadHandler(onError, this, 4), new StudentLoadHandler(onError, this, 5));
    }
}
