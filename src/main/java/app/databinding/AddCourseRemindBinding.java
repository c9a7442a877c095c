/*
 * Binds one clickable row of the add-course-remind layout and routes its clicks to a remind
 * screen. The constructor maps two views, registers itself on the root and marks everything dirty.
 * executeBindings then marks the row selected and attaches a ClickListener created with this
 * binding as handler and source id 1. onClick reads the current remind state when the click
 * arrives, so changing the state needs no new listener. The fragment's mode chooses between the
 * default and alternate remind activities.
 */
package app.databinding;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.fragment.app.FragmentActivity;

import app.databinding.callback.ClickHandler;
import app.databinding.callback.ClickListener;
import app.navigation.ActivityNavigator;
import app.ui.RemindFragment2;

public final class AddCourseRemindBinding extends AddCourseRemindBaseBinding implements ClickHandler {

  // views
  @NonNull
  public final android.widget.LinearLayout mboundView1;
  // listeners
  public final ClickListener mCallback1;

  public AddCourseRemindBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Two slots and no id table: slot 0 is cast to the outer LinearLayout and slot 1 to the
    // clickable row.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }
  private AddCourseRemindBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, 0, bindingComponent);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback1 = new ClickListener(this, 1);
    // Replaces the all-ones initial flags with 0x2, so the first executeBindings wires the row.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (21 == variableId) {
      setRemindState((app.ui.AddCourseRemindState) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setRemindState(@Nullable app.ui.AddCourseRemindState RemindState) {
    this.mRemindState = RemindState;
    synchronized(this) {
      // Bit 0x1 marks a state change; executeBindings does not act on it, because onClick reads
      // mRemindState directly.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full invalidation (0x2) sets the selection and the listener; a rebind caused only by
    // setRemindState leaves them as they are.
    if ((dirtyFlags & 0x2L) != 0) {
      com.bumptech.glide.c.setSelected(this.mboundView1, true);
      this.mboundView1.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void onClick(int sourceId) {
    app.ui.AddCourseRemindState RemindState = mRemindState;
    // RemindState != null
    boolean RemindStateJavaLangObjectNull = false;

    RemindStateJavaLangObjectNull = (RemindState) != (null);
    if (RemindStateJavaLangObjectNull) {

        Log.d("remind","addCourseRemind " + " ");

      RemindFragment2 fragment = RemindState.fragment;
      FragmentActivity activity = fragment.getActivity();
      // A fragment with no activity gets no screen, so the click is ignored.
      if (activity != null) {
        // the fragment's mode picks which screen to open
        int mode = fragment.mode;
        // Mode 0 opens the default remind screen and mode 1 the alternate one; any other value
        // opens nothing.
        if (mode != 0) {
          if (mode == 1) {
            ActivityNavigator.openAlternateRemind(activity);
          }
        } else {
          ActivityNavigator.openDefaultRemind(activity);
        }
      }
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
