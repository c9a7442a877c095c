/*
 * Abstract base for a layout holding a title and subtitle, an edit field with a clear button, a
 * PowerSpinnerView and left and right containers. It only stores the views it is given, and
 * subclasses supply executeBindings and variable handling.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.skydoves.powerspinner.PowerSpinnerView;

public abstract class EditSpinnerBinding extends ViewDataBinding {
  public final AppCompatImageView mClearButton;

  public final AppCompatEditText mEditText;

  public final LinearLayoutCompat mLeftContainer;

  public final RelativeLayout mRootLayout;

  public final LinearLayoutCompat mRightContainer;

  public final AppCompatTextView mSubtitleView;

  public final PowerSpinnerView mSpinner;

  public final AppCompatTextView mTitleView;

  public EditSpinnerBinding(Object _bindingComponent, View _root, RelativeLayout rootLayout,
      AppCompatEditText editText, AppCompatImageView clearButton,
      LinearLayoutCompat leftContainer, LinearLayoutCompat rightContainer, PowerSpinnerView spinner,
      AppCompatTextView titleView, AppCompatTextView subtitleView) {
    // The zero means no observable fields are registered.
    super(_bindingComponent, _root, 0);
    // Each field takes the matching parameter as given; nothing here checks that the views fit
    // their roles.
    this.mRootLayout = rootLayout;
    this.mEditText = editText;
    this.mClearButton = clearButton;
    this.mLeftContainer = leftContainer;
    this.mRightContainer = rightContainer;
    this.mSpinner = spinner;
    this.mTitleView = titleView;
    this.mSubtitleView = subtitleView;
  }
}
