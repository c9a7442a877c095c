/*
 * Abstract base binding that keeps an icon, its enclosing layout and a text view as final fields.
 * It declares no variables, so subclasses only need to supply these three views in this order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mIcon;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat mLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mTextView;

  public static final int NO_FLAG = 0;

  public ImageTextBinding(Object _bindingComponent, View _root,
      androidx.appcompat.widget.AppCompatImageView icon,
      androidx.appcompat.widget.LinearLayoutCompat layout,
      androidx.appcompat.widget.AppCompatTextView textView) {
    // Zero local fields are observed.
    super(_bindingComponent, _root, 0);
    this.mIcon = icon;
    this.mLayout = layout;
    this.mTextView = textView;
  }
}
