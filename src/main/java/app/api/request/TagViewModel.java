/*
 * Holds the current mode in tagData. The value is read once from CurrentModeUtils.getCurrentMode()
 * at construction, and nothing here updates it afterwards.
 */
package app.api.request;

import android.app.Application;

import app.integration.CurrentModeUtils;
import app.livedata.ValueLiveData;
import util.CommonUtils;

public final class TagViewModel extends AppViewModel {
    public final ValueLiveData tagData;

    public TagViewModel(Application application) {
        super(application);
        CommonUtils.checkParameterNotNull(application, "application");
        ValueLiveData valueLiveData = new ValueLiveData();
        valueLiveData.postValue(CurrentModeUtils.getCurrentMode());
        this.tagData = valueLiveData;
    }
}
