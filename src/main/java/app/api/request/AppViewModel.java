/*
 * Base AndroidViewModel that rejects a null Application in its constructor; the view models in
 * this package extend it.
 */
package app.api.request;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import util.CommonUtils;

public class AppViewModel extends AndroidViewModel {

    public AppViewModel(Application application) {
        super(application);
        CommonUtils.checkParameterNotNull(application, "application");
    }
}
