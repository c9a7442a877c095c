/*
 * Abstract base binding around a single text view. It carries a SelectableItem as its announcement
 * variable and declares the setter that subclasses implement to store it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.dialog.SelectableItem;

public abstract class TextPanelBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mTextView;

  public SelectableItem mAnnouncement;

  public TextPanelBinding(Object _bindingComponent, View _root,
      androidx.appcompat.widget.AppCompatTextView textView) {
    // Tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.mTextView = textView;
  }

  public abstract void setAnnouncement(@Nullable SelectableItem announcement);
}
