package app.api.request;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * Base for the view models here; it adds nothing beyond AndroidViewModel's application reference.
 */
public class AppViewModel extends AndroidViewModel {

    public AppViewModel(Application application) {
        super(application);
        q5.x_2.l(application, "application");
    }
}
