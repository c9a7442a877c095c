/*
 * Completion callback for GroupViewModel requests, with kind choosing its role. Kind 0 takes the
 * fetched list, and kinds 1 and 2 take a Throwable or an ApiException. Each of these calls the
 * callback first and then clears the loading flag that fetchGroups set. Any other kind posts a
 * Group to groupData and then calls the callback, leaving loading untouched.
 */
package app.api.request;

import app.binding2.GroupUpdateHandler;
import app.manji.core.ApiException;
import com.pelnenia.mj.model.Group;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import util.CommonUtils;

public final class GroupLoadHandler extends Lambda implements Function1 {
    public final Function1 callback;
    public final int kind;
    public final GroupViewModel viewModel;

    public GroupLoadHandler(Function1 function1, GroupViewModel groupViewModel, int i) {
        super(1);
        this.kind = i;
        this.callback = function1;
        this.viewModel = groupViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        String str = "unknown error";
        Unit unit = Unit.INSTANCE;
        GroupViewModel groupViewModel = this.viewModel;
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                List list = (List) obj;
                CommonUtils.checkParameterNotNull(list, "it");
                if (function1 != null) {
                    function1.invoke(list);
                }
                // The fetched list is posted to errorData after the callback has run.
                groupViewModel.errorData.postValue(list);
                groupViewModel.loading = false;
                return unit;
            case 1:
                Throwable error = (Throwable) obj;
                // A null Throwable or a null message falls back to "unknown error".
                if (error != null) {
                    if (error.getMessage() != null) {
                        str = error.getMessage();
                    }
                }
                if (function1 != null) {
                    function1.invoke(str);
                }
                groupViewModel.loading = false;
                return unit;
            case 2:
                ApiException apiException = (ApiException) obj;
                CommonUtils.checkParameterNotNull(apiException, "it");
                if (apiException.getMessage() != null) {
                    str = apiException.getMessage();
                }
                if (function1 != null) {
                    function1.invoke(str);
                }
                groupViewModel.loading = false;
                return unit;
            default:
                Group group = (Group) obj;
                CommonUtils.checkParameterNotNull(group, "it");
                groupViewModel.groupData.postValue(group);
                if (function1 != null) {
                    function1.invoke(group);
                    return unit;
                }
                return unit;
        }
    }

    /**
     * Fixes kind 3 with GroupUpdateHandler.INSTANCE_3 as the callback, so this instance always
     * takes the Group path.
     */
    public GroupLoadHandler(GroupViewModel groupViewModel) {
        super(1);
        GroupUpdateHandler groupUpdateHandler = GroupUpdateHandler.INSTANCE_3;
        this.kind = 3;
        this.viewModel = groupViewModel;
        this.callback = groupUpdateHandler;
    }
}
