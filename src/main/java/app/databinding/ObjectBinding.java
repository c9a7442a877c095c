/*
 * Abstract binding base with one untyped slot, mValue, for subclasses to set and read. The field
 * tag count is passed straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ObjectBinding extends ViewDataBinding {
  public Object mValue;

  public ObjectBinding(View _root, int fieldTag, Object _bindingComponent) {
    super(_bindingComponent, _root, fieldTag);
  }
}
