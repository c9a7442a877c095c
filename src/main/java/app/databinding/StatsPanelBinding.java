/*
 * Binds a header panel to a StateFlowHolder presenter. Two icons take their resource ids from
 * observable fields, a title and a subtitle take their text from two more, and click handlers
 * either finish the owner or run its action. Each observable sits in its own slot via
 * updateRegistration, so a change to one marks only its dirty bit and refreshes only its view.
 * Setting the presenter or a full rebind refreshes all four. Click listeners are attached only on
 * the full rebind, and the presenter is read at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import app.binding2.StateFlowHolder;
import app.databinding.callback.ClickHandler;
import app.databinding.callback.ClickListener;
import util.CommonUtils;

public final class StatsPanelBinding extends PresenterItemBinding implements ClickHandler {
    /**
     * Gives the two layout views with no binding expression, the action bar layout and the content
     * container, slots 5 and 6 in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ClickListener mCallbackSecond;
    public final ClickListener mCallbackThird;
    public final ClickListener mCallbackFirst;
    // Bit set of bindings that still have to be executed
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.pelnenia.mj.R.id.actionbar_layout, 5);
        sViewsWithIds.put(com.pelnenia.mj.R.id.content_container, 6);
    }

    public StatsPanelBinding(View view, DataBindingComponent component) {
        // Seven view slots: 0 is the root, 1 to 4 are the bound icons and texts, and 5 and 6 come
        // from sViewsWithIds.
        this(view, component, ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds));
    }

    private StatsPanelBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (FrameLayout) bindings[6], (ImageView) bindings[1], (ImageView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[5];
        this.iconView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.secondIconView.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);

        // The ids 1, 2 and 3 are what handleClick switches on. mCallbackFirst goes to the first
        // icon, mCallbackThird to the second icon and mCallbackSecond to the subtitle (the action text).
        this.mCallbackSecond = new ClickListener(this, 2);
        this.mCallbackThird = new ClickListener(this, 3);
        this.mCallbackFirst = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }

            return true;
        }

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the starting -1 with bit 32, the full-rebind bit, which is part of every
            // mask in executeBindings.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object flag, int fieldId) {
        ObservableField field;
        // localFieldId is the slot given to updateRegistration. Slot 0 holds presenter.first, 1
        // holds presenter.third, 2 holds presenter.second and 3 holds presenter.fourth; they map
        // to dirty bits 1, 2, 4 and 8.
        switch (localFieldId) {
            case 0:
                field = (ObservableField) flag;
                return onFirstChanged(fieldId);
            case 1:
                field = (ObservableField) flag;
                return onSecondChanged(fieldId);
            case 2:
                field = (ObservableField) flag;
                return this.onThirdChanged(fieldId);
            case 3:
                field = (ObservableField) flag;
                // fieldId 0 is the whole-value change reported for an ObservableField. Any other
                // id is ignored and returns false, so no rebind follows.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void onClick(int actionId) {
        // Id 1 finishes the owner, while ids 2 and 3 both call performAction, so the subtitle and
        // the second icon do the same thing. With no presenter every click is a no-op.
        switch (actionId) {
            case 1:
                StateFlowHolder helper = this.presenter;
                if (helper != null) {
                    helper.owner.finish();
                    return;
                }
                return;
            case 2:
                StateFlowHolder helper2 = this.presenter;
                if (helper2 != null) {
                    helper2.owner.performAction();
                    return;
                }
                return;
            case 3:
                StateFlowHolder helper3 = this.presenter;
                if (helper3 != null) {
                    helper3.owner.performAction();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void setPresenter(StateFlowHolder value) {
        this.presenter = value;
        synchronized (this) {
            // Bit 16 is in all four view masks, so a new presenter makes every field be re-read
            // and re-registered.
            this.mDirtyFlags |= 16L;
        }
        // 1 is the id that setVariable maps to setPresenter.
        this.notifyPropertyChanged(1);

        this.requestRebind();
    }

    /**
     * Handles slot 0 (presenter.first); only a whole-value change, fieldId 0, marks bit 1.
     */
    public final boolean onFirstChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 1, which holds presenter.third, by marking bit 2.
     */
    public final boolean onSecondChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Handles slot 2, which holds presenter.second, by marking bit 4.
     */
    public final boolean onThirdChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (1 == variableId) {
            setPresenter((StateFlowHolder) value);
            return true;
        }

        return false;
    }

    @Override
    public final void executeBindings() {
        ObservableField third;
        ObservableField second;
        ObservableField first;
        long lastFlags;
        synchronized (this) {
            lastFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        StateFlowHolder actionHandler = this.presenter;
        int drawableValue1 = 0;
        boolean isVisible3 = false;
        String textValue2 = null;
        boolean isVisible2 = false;
        int drawableValue2 = 0;
        String textValue1 = null;

        // 63 is the union of all six bits, so any pending change enters this block.
        if ((63 & lastFlags) != 0) {
            // Mask 49 is bits 32, 16 and 1: a full rebind, a new presenter or a change in the
            // first field.
            if ((lastFlags & 49) != 0) {
                if (actionHandler == null) {
                    first = null;
                } else {
                    first = (ObservableField) actionHandler.first.getValue();
                }
                // Re-registering slot 0 moves the change listener to the current field. With a
                // null presenter it drops the listener, so an earlier field stops causing rebinds.
                this.updateRegistration(0, first);

                Integer drawableResId1 = first == null ? null : (Integer) first.get();

                // A null field or null value unboxes to 0, and 0 makes isVisible false. For
                // example, a field holding a real drawable id gives visible true and that id.
                int drawableValue0 = ViewDataBinding.safeUnbox(drawableResId1);
                boolean isVisible0 = drawableValue0 != 0;

                isVisible3 = isVisible0;
                drawableValue1 = drawableValue0;
            }
            // Mask 50 (bits 32, 16 and 2) covers slot 1, presenter.third, which drives the second
            // icon the same way.
            if ((lastFlags & 50) != 0) {
                if (actionHandler == null) {
                    third = null;
                } else {
                    third = (ObservableField) actionHandler.third.getValue();
                }
                this.updateRegistration(1, third);

                Integer drawableResId2 = third == null ? null : (Integer) third.get();

                int drawableValue = ViewDataBinding.safeUnbox(drawableResId2);
                isVisible2 = drawableValue != 0;

                drawableValue2 = drawableValue;
            }
            // Mask 52 (bits 32, 16 and 4) covers slot 2, presenter.second, whose string becomes
            // the subtitle. The text stays null when the field is null.
            if ((lastFlags & 52) != 0) {
                if (actionHandler == null) {
                    second = null;
                } else {
                    second = (ObservableField) actionHandler.second.getValue();
                }
                this.updateRegistration(2, second);
                if (second != null) {
                    textValue2 = (String) second.get();
                }
            }
            // Mask 56 (bits 32, 16 and 8) covers slot 3, presenter.fourth, which gives the title.
            // The local named first is reused to hold it.
            if ((lastFlags & 56) != 0) {
                if (actionHandler == null) {
                    first = null;
                } else {
                    first = (ObservableField) actionHandler.fourth.getValue();
                }
                this.updateRegistration(3, first);
                if (first != null) {
                    textValue1 = (String) first.get();
                }
            }
        }
        if ((49 & lastFlags) != 0) {
            com.bumptech.glide.c.setVisibleOrInvisible(this.iconView, isVisible3);

            ImageView view = this.iconView;
            CommonUtils.checkParameterNotNull(view, "view");
            view.setImageResource(drawableValue1);
        }
        // Listeners are attached only on the full rebind, since the three callback objects never
        // change.
        if ((lastFlags & 32) != 0) {
            this.iconView.setOnClickListener(this.mCallbackFirst);

            this.secondIconView.setOnClickListener(this.mCallbackThird);

            this.subtitleView.setOnClickListener(this.mCallbackSecond);
        }
        if ((50 & lastFlags) != 0) {
            com.bumptech.glide.c.setVisibleOrInvisible(this.secondIconView, isVisible2);

            ImageView view = this.secondIconView;
            CommonUtils.checkParameterNotNull(view, "view");
            view.setImageResource(drawableValue2);
        }
        if ((56 & lastFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleView, textValue1);
        }
        if ((lastFlags & 52) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, textValue2);
        }
    }

}
