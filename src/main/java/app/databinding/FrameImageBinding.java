/*
 * Abstract base storing a FrameLayout and an AppCompatImageView. It tracks no observable fields
 * and leaves view lookup and the binding cycle to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class FrameImageBinding extends ViewDataBinding {
  public final FrameLayout mFrameLayout;

  public final AppCompatImageView mImageView;

  public FrameImageBinding(Object _bindingComponent, View _root, FrameLayout frameLayout,
      AppCompatImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.mFrameLayout = frameLayout;
    this.mImageView = imageView;
  }
}
