/*
 * Runs group requests. loadGroup launches a GroupAddCall with SmsResultHandler completions, and
 * fetchGroups launches a GroupFetchCall with GroupLoadHandler kinds 0, 1 and 2. Only fetchGroups
 * is guarded by the loading flag, so several loadGroup calls can be in flight at once. groupData
 * starts with a new Group.
 */
package app.api.request;

import android.app.Application;

import app.binding.AppContextUtil;
import app.binding2.SmsResultHandler;
import app.livedata.ValueLiveData;
import com.pelnenia.mj.model.Group;
import kotlin.jvm.functions.Function1;
import util.CommonUtils;

public final class GroupViewModel extends AppViewModel {
    public volatile boolean loading;
    public final ValueLiveData groupData;
    public final ValueLiveData errorData = new ValueLiveData();

    public GroupViewModel(Application application) {
        super(application);
        CommonUtils.checkParameterNotNull(application, "application");
        ValueLiveData valueLiveData = new ValueLiveData();
        valueLiveData.postValue(new Group());
        this.groupData = valueLiveData;
    }

    public final void loadGroup(String str, Function1 function1, Function1 function12) {
        // Returns without calling either callback when logged out or when str is empty.
        if (!AppContextUtil.isLoggedIn()) {
            return;
        }
        if (str.length() == 0) {
            return;
        }
        CommonUtils.launchInViewModelWithCompletion(this, new GroupAddCall(str, null), new SmsResultHandler(14, function1), new SmsResultHandler(15, function12), new SmsResultHandler(16, function12));
    }

    public final void fetchGroups(Function1 function1, Function1 function12) {
        if (!AppContextUtil.isLoggedIn()) {
            return;
        }
        if (this.loading) {
            return;
        }
        // Set before launching, so a second call during a fetch returns at once. GroupLoadHandler
        // kinds 0 to 2 clear it.
        this.loading = true;
        CommonUtils.launchInViewModelWithCompletion(this, new GroupFetchCall(1, null), new GroupLoadHandler(function1, this, 0), new GroupLoadHandler(function12, this, 1), new GroupLoadHandler(function12, this, 2));
    }
}
