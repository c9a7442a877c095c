/*
 * Abstract binding that keeps six header views supplied by a subclass: the header, left and right
 * layouts, an icon, and title and subtitle text. It passes zero local fields to ViewDataBinding,
 * so it tracks no observable fields of its own.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {
  // views
  public final LinearLayoutCompat headerLayout;
  public final AppCompatImageView iconView;
  public final LinearLayoutCompat leftLayout;
  public final LinearLayoutCompat rightLayout;
  public final AppCompatTextView subtitleView;
  public final AppCompatTextView titleView;

  public ItemHeaderBinding(Object _bindingComponent, View _root,
      LinearLayoutCompat headerLayout, AppCompatImageView iconView,
      LinearLayoutCompat leftLayout, LinearLayoutCompat rightLayout,
      AppCompatTextView titleView, AppCompatTextView subtitleView) {
    super(_bindingComponent, _root, 0);
    this.headerLayout = headerLayout;
    this.iconView = iconView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
