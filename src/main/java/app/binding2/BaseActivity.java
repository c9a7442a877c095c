package app.binding2;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.pelnenia.mj.R;

import app.bridge.AppHelper;
import app.databinding.PresenterItemBinding;
import util.CommonUtils;

/**
 * Base of the screens with a title bar. onCreate inflates activity_base (back icon, title, action
 * text and action icon, fed by stateHolder) and setContentView puts the screen's own view into its
 * frame. A tap on the action text or icon runs performAction, which calls the onSave and
 * onDeleteClick hooks. The screen is registered on the event bus while it exists.
 */
public class BaseActivity extends BaseActivity2 {
    public final StateFlowHolder stateHolder = new StateFlowHolder(this);
    public PresenterItemBinding baseBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppHelper.registerQuietly(this);
        PresenterItemBinding inflate = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_base, null, false);
        CommonUtils.checkNotNullWithSuffix(inflate, "inflate(layoutInflater, R.layout.activity_base, null, false)");
        this.baseBinding = inflate;
        inflate.setPresenter(this.stateHolder);
        inflate.setLifecycleOwner(this);
        super.setContentView(inflate.getRoot());
    }

    @Override
    public void setContentView(View view) {
        this.baseBinding.rootLayout.removeAllViews();
        this.baseBinding.rootLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        ((ObservableField) this.stateHolder.fourth.getValue()).set(title == null ? "" : title.toString());
    }

    /**
     * Runs for a tap on the title bar's action text or action icon.
     */
    public final void performAction() {
        onSave();
        onDeleteClick();
    }

    public void onSave() {
    }

    public void onDeleteClick() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppHelper.unregisterQuietly(this);
    }
}
