package lambdas;

import com.permissionx.guolindev.callback.RequestCallback;
import com.pelnenia.mj.model.CourseRecord;
import com.pelnenia.mj.ui.EditRemindActivity;

import java.util.List;

/**
 * Result of a permission request. Kind 2: the calendar permissions of the remind edit page; once
 * both are granted the record's reminder is offered for the calendar.
 */
public final class IndexedCallback implements RequestCallback {
    public final int kind;
    public final Object owner;
    public final Object data;

    public IndexedCallback(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        switch (this.kind) {
            case 2:
                if (allGranted) {
                    EditRemindActivity.showEditDialog((EditRemindActivity) this.owner, (CourseRecord) this.data);
                }
                return;
            default:
                return;
        }
    }
}
