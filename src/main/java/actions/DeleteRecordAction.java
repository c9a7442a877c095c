/*
 * Builds a no-argument action that, when invoked, takes the activity's view model and the record's
 * rid and launches a reminder-delete coroutine in that view model. It attaches two ClickHandler
 * callbacks, codes 4 and 5, each wrapping a RemindEditAction on the same activity (kinds 3 and 1).
 */
package actions;

import com.pelnenia.mj.model.CourseRecord;
import com.pelnenia.mj.ui.EditRemindActivity;

import app.binding2.AppViewModel;
import app.binding2.ClickHandler;
import app.binding2.DelRemindCoroutine;
import app.binding2.RemindEditAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import util.CommonUtils;

/**
 * Confirm of the delete-reminder dialog: deletes the record's reminder (delremind); success
 * closes the editor, a failure shows the failure toast.
 */
public final class DeleteRecordAction extends Lambda implements Function0 {
    public final int kind;
    public final EditRemindActivity activity;
    public final CourseRecord record;

    public DeleteRecordAction(int kind, EditRemindActivity activity, CourseRecord record) {
        // Arity 0 for Kotlin's Lambda, matching the no-argument invoke of Function0.
        super(0);
        this.kind = kind;
        this.activity = activity;
        this.record = record;
    }

    @Override
    public final Object invoke() {
        AppViewModel viewModel = (AppViewModel) this.activity.viewModel.getValue();
        String rid = this.record.getRid();
        CommonUtils.checkParameterNotNull(rid, "rid");
        CommonUtils.launchInViewModel(viewModel, new DelRemindCoroutine(rid, null), new ClickHandler(4, new RemindEditAction(this.activity, 3)), new ClickHandler(5, new RemindEditAction(this.activity, 1)));
        // Function0 callers expect a value, so Unit stands in for "nothing returned".
        return Unit.INSTANCE;
    }
}
