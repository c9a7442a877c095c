/*
 * Holds one MutableLiveData, created empty along with the model, for whoever obtains this
 * ViewModel.
 */
package app.binding2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class SharedLiveDataViewModel extends ViewModel {
    public final MutableLiveData liveData = new MutableLiveData<>();
}
