/*
 * Abstract binding for a tag item: it holds a root layout, a name text view and a Tag model field,
 * and leaves setTagModel to subclasses. It registers no observable local fields with
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.pelnenia.mj.model.Tag;

public abstract class TagItemBinding extends ViewDataBinding {
  // views
  public final AppCompatTextView nameView;
  public final LinearLayoutCompat root;
  // variables
    public Tag tagModel;

  public TagItemBinding(Object _bindingComponent, View _root,
      LinearLayoutCompat root, AppCompatTextView nameView) {
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.nameView = nameView;
  }
  public abstract void setTagModel(Tag tagModel);
}
