/*
 * Observer that copies each changed value into its ValueLiveData, recording it in latestValue so
 * that a repeat of the same non-null reference does not call setValue again.
 */
package app.livedata;

import androidx.lifecycle.Observer;

import util.CommonUtils;

public final class ValueForwarder implements Observer {
    public final ValueLiveData liveData;

    public ValueForwarder(ValueLiveData valueLiveData) {
        this.liveData = valueLiveData;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ValueLiveData valueLiveData = this.liveData;
        CommonUtils.checkParameterNotNull(valueLiveData, "this$0");
        // Forward only new values; null is always forwarded
        if (obj == null || obj != valueLiveData.latestValue) {
            // The test compares references, not equals, so an equal but distinct object is still
            // forwarded.
            valueLiveData.latestValue = obj;
            valueLiveData.setValue(obj);
        }
    }
}
