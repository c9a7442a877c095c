/*
 * Abstract base binding for a tag chip. It keeps the chip's layout and label views and the bound
 * Tag, and declares setTag4 for subclasses to store the Tag.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnenia.mj.model.Tag;

public abstract class TagBaseBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat mLayout;

  @NonNull
  public final TextView mLabel;

  public Tag mTag;

  public TagBaseBinding(Object _bindingComponent, View _root,
      androidx.appcompat.widget.LinearLayoutCompat layout, TextView label) {
    super(_bindingComponent, _root, 0);
    this.mLayout = layout;
    this.mLabel = label;
  }

  public abstract void setTag4(@Nullable Tag tag);
}
