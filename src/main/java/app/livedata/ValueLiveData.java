/*
 * MutableLiveData that keeps latestValue, the last value ValueForwarder passed on; its onActive
 * and onInactive hooks do nothing.
 */
package app.livedata;

import androidx.lifecycle.MutableLiveData;

public final class ValueLiveData extends MutableLiveData {
    public Object latestValue;

    @Override // androidx.lifecycle.LiveData
    public final void onActive() {
    }

    @Override // androidx.lifecycle.LiveData
    public final void onInactive() {
    }
}
