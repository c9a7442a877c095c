/*
 * Concrete course list binding that binds no variables. setVariable reports every id as set
 * without storing anything, and executeBindings only clears the dirty flags. A static table maps
 * nine layout ids to binding slots 1 through 9, and the constructor forwards its nine views to the
 * base unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.pelnenia.mj.R;

public final class CourseListBinding extends CourseListBaseBinding {

  /**
   * Maps each layout view id to its index in a bindings array.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_add_contact, 1);
    sViewsWithIds.put(R.id.layout_school, 2);
    sViewsWithIds.put(R.id.tv_school, 3);
    sViewsWithIds.put(R.id.layout_remark, 4);
    sViewsWithIds.put(R.id.tv_remark, 5);
    sViewsWithIds.put(R.id.layout_tag, 6);
    sViewsWithIds.put(R.id.tag_list, 7);
    sViewsWithIds.put(R.id.layout_group, 8);
    sViewsWithIds.put(R.id.group_list, 9);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Bit 0x1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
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
    // Returns true for any id and any value, so a caller cannot tell from the result that nothing
    // was bound.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Does not tag the root or invalidate; mDirtyFlags starts at 0, so hasPendingBindings is false
   * until invalidateAll runs.
   */
  public CourseListBinding(Object _bindingComponent, View _root, LinearLayoutCompat container,
      RecyclerView recyclerView, LinearLayoutCompat emptyLayout, LinearLayoutCompat loadingLayout,
      LinearLayoutCompat errorLayout, LinearLayoutCompat contentLayout, RecyclerView secondRecyclerView,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, container, recyclerView, emptyLayout, loadingLayout, errorLayout,
        contentLayout, secondRecyclerView, titleText, subtitleText);
  }

  // dirty flag
  public  long mDirtyFlags;
}
