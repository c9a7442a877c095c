package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CountBaseBinding extends ViewDataBinding {

    public Integer count;

    public CountBaseBinding(View view, int localFieldCount, Object component) {
        super(view, localFieldCount, component);
    }

    public abstract void setCount(Integer count);

}
