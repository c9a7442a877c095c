/*
 * Binds a StudentDocumentActivity to its document screen. Three ClickListeners with source ids 1
 * to 3 feed onClick. When the invalidate bit is set, executeBindings attaches them to the icon,
 * the header and the empty view. onClick acts on whatever activity is stored at click time. It
 * finishes the activity, opens a delete confirmation dialog, or reloads documents.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.CourseActionHandler;
import app.dialog.SimpleDialogFragment;
import app.databinding.callback.ClickHandler;
import app.databinding.callback.ClickListener;
import com.pelnenia.mj.ui.StudentDocumentActivity;
import com.pelnenia.mj.widget.EmptyView;

public final class StudentDocumentBinding2 extends StudentDocumentBinding implements ClickHandler {

  public static final SparseIntArray sViewsWithIds;

  static {
    // The title and list views are located by id into slots 4 and 5; every other slot comes from
    // binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.pelnenia.mj.R.id.tv_title, 4);
    sViewsWithIds.put(com.pelnenia.mj.R.id.recyclerView, 5);
  }

  // views
  public final AppCompatImageView documentIcon;
  // listeners
  public final ClickListener backListener;
  public final ClickListener deleteListener;
  public final ClickListener submitListener;

  public StudentDocumentBinding2(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private StudentDocumentBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The superclass gets the root layout (slot 0), the empty view (3), the recycler (5) and the
    // header text (2).
    super(bindingComponent, root, (LinearLayoutCompat) bindings[0], (EmptyView) bindings[3],
        (RecyclerView) bindings[5], (AppCompatTextView) bindings[2]);
    this.root.setTag(null);
    this.emptyView.setTag(null);
    this.documentIcon = (AppCompatImageView) bindings[1];
    this.documentIcon.setTag(null);
    this.headerView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Source ids 1, 2 and 3 must match the cases in onClick: back, delete and submit.
    backListener = new ClickListener(this, 1);
    deleteListener = new ClickListener(this, 2);
    submitListener = new ClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 5 is handled; any other id returns false.
    if (5 == variableId) {
      setActivity((StudentDocumentActivity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setActivity(StudentDocumentActivity activity) {
    this.activity = activity;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void onClick(int sourceId) {
    StudentDocumentActivity activity = this.activity;

    // Clicks are ignored while no activity is set.
    if (activity != null) {
      switch(sourceId) {
        case 1: {
          activity.finish();
          break;
        }
        case 2: {
          // ask for confirmation before deleting the document
          SimpleDialogFragment dialog = new SimpleDialogFragment();
          // The warning icon and the delete message configure a two-button dialog; confirm is the
          // left button and is preselected.
          dialog.imageRes = com.pelnenia.mj.R.mipmap.ic_dialog_warning;
          String message = activity.getString(com.pelnenia.mj.R.string.delete_student_message);
          dialog.title = message;
          dialog.leftSelected = true;
          String confirmText = activity.getString(com.pelnenia.mj.R.string.confirm);
          String cancelText = activity.getString(com.pelnenia.mj.R.string.cancel);
          dialog.leftText = confirmText;
          dialog.rightText = cancelText;
          // The dialog reports to a CourseActionHandler built from the activity and the value 2;
          // this binding itself deletes nothing.
          dialog.listener = new CourseActionHandler(activity, 2);
          dialog.show(activity);
          break;
        }
        case 3: {
          // The submit listener on the empty view reloads the documents.
          activity.loadStudentDocuments();
          break;
        }
      }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The back listener goes on the document icon, delete on the header and submit on the empty
    // view, and only when bit 0x2 is set.
    if ((dirtyFlags & 0x2L) != 0) {
        this.documentIcon.setOnClickListener(backListener);
        this.headerView.setOnClickListener(deleteListener);
        this.emptyView.setOnClickListener(submitListener);
    }
  }

}
