/*
 * Full-screen dialog with one edit text whose hint, input type, line count and filter are picked
 * by inputType, which is read once in onCreateView. After that setup every variant gets the same
 * no-op text watcher, focus on the field, and click and long-click handlers on the image view.
 * Back presses and outside touches are turned off. onStart makes the window fill the screen on a
 * transparent background with the keyboard kept visible. The binding field holds a value only
 * between onCreateView and onDestroyView.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingAccess;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.ImmersionBar;

import app.binding.ViewUtils;
import app.databinding.SearchBinding;
import app.binding2.LongClickHandler;
import util.CommonUtils;
import com.pelnenia.mj.R;

public final class InputDialog extends DialogFragment {
   public SearchBinding binding;
   public InputCallback callback;
   /**
    * Read only in onCreateView, so it must be set before the dialog is shown. The default -1 and
    * any value outside 0 to 4 match no branch and leave the edit text as the layout defines it.
    */
   public int inputType = -1;
   public static final int DEFAULT_INPUT_TYPE = 0;

   public final int getTheme() {
      return R.style.InputDialogTheme;
   }

   public final void showIn(FragmentActivity activity) {
      // Appending hashCode lets several instances be shown under separate tags.
      super.show(activity.getSupportFragmentManager(), InputDialog.class.getName() + this.hashCode());
   }

   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      CommonUtils.checkParameterNotNull(inflater, "inflater");
      super.onCreateView(inflater, container, savedInstanceState);
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         // Neither back press nor a touch outside dismisses the dialog.
         dialog.setCancelable(false);
         dialog.setCanceledOnTouchOutside(false);
      }

      if (this.getActivity() != null) {
         // White status bar with dark icons; onStart applies the same settings again.
         ImmersionBar bar = ImmersionBar.with(this);
         bar.fitsSystemWindows(true);
         bar.statusBarColor(R.color.white);
         bar.statusBarDarkFont(true, 0.2F);
         bar.init();
      }

      DataBindingComponent component = DataBindingUtil.getDefaultComponent();
      SearchBinding binding = (SearchBinding)ViewDataBindingAccess.inflateInternal(inflater, R.layout.dialog_input_value, container, false, component);
      this.binding = binding;
      CommonUtils.checkNotNullValue(binding);
      // The layout's viewModel variable receives the dialog itself, so layout expressions call
      // members of this class.
      binding.setViewModel(this);
      int type = this.inputType;
      // Branches: 0 number hint, 1 text hint, 2 phone hint, 3 channel hint, 4 remark hint; each
      // branch sets only the properties it lists.
      if (type != 0) {
         if (type != 1) {
            if (type != 2) {
               if (type != 3) {
                  // Type 4 is the only multi-line variant and the only one with an input filter.
                  if (type == 4) {
                     SpecialCharFilter filter = new SpecialCharFilter();
                     binding = this.binding;
                     CommonUtils.checkNotNullValue(binding);
                     InputFilter[] filters = new InputFilter[]{filter};
                     // setFilters replaces the whole filter array, so any filters declared on the
                     // edit text in the layout, such as a length limit, no longer apply for type
                     // 4.
                     binding.editText.setFilters(filters);
                     binding = this.binding;
                     CommonUtils.checkNotNullValue(binding);
                     String hint = this.getString(R.string.input_hint_remark);
                     binding.editText.setHint(hint);
                     binding = this.binding;
                     CommonUtils.checkNotNullValue(binding);
                     // TYPE_CLASS_TEXT with TYPE_TEXT_FLAG_MULTI_LINE lets the keyboard insert line breaks.
                     binding.editText.setInputType(131073);
                     binding = this.binding;
                     CommonUtils.checkNotNullValue(binding);
                     // setLines and setMaxLines both at 6 fix the box at six lines, and turning
                     // off horizontal scrolling makes long text wrap instead of scrolling
                     // sideways.
                     binding.editText.setLines(6);
                     binding = this.binding;
                     CommonUtils.checkNotNullValue(binding);
                     binding.editText.setMaxLines(6);
                     binding = this.binding;
                     CommonUtils.checkNotNullValue(binding);
                     binding.editText.setHorizontallyScrolling(false);
                  }
               } else {
                  binding = this.binding;
                  CommonUtils.checkNotNullValue(binding);
                  String hint = this.getString(R.string.input_hint_channel);
                  binding.editText.setHint(hint);
                  binding = this.binding;
                  CommonUtils.checkNotNullValue(binding);
                  // 1 is TYPE_CLASS_TEXT; one line and at most one line keep the field
                  // single-line.
                  binding.editText.setInputType(1);
                  binding = this.binding;
                  CommonUtils.checkNotNullValue(binding);
                  binding.editText.setLines(1);
                  binding = this.binding;
                  CommonUtils.checkNotNullValue(binding);
                  binding.editText.setMaxLines(1);
               }
            } else {
               binding = this.binding;
               CommonUtils.checkNotNullValue(binding);
               String hint = this.getString(R.string.input_hint_phone);
               binding.editText.setHint(hint);
               binding = this.binding;
               CommonUtils.checkNotNullValue(binding);
               // 3 is TYPE_CLASS_PHONE, which brings up a phone keypad instead of a full keyboard.
               binding.editText.setInputType(3);
               binding = this.binding;
               CommonUtils.checkNotNullValue(binding);
               binding.editText.setLines(1);
               binding = this.binding;
               CommonUtils.checkNotNullValue(binding);
               binding.editText.setMaxLines(1);
            }
         } else {
            binding = this.binding;
            CommonUtils.checkNotNullValue(binding);
            String hint = this.getString(R.string.input_hint_text);
            binding.editText.setHint(hint);
            binding = this.binding;
            CommonUtils.checkNotNullValue(binding);
            // Same settings as the type 3 branch apart from the hint.
            binding.editText.setInputType(1);
            binding = this.binding;
            CommonUtils.checkNotNullValue(binding);
            binding.editText.setLines(1);
            binding = this.binding;
            CommonUtils.checkNotNullValue(binding);
            binding.editText.setMaxLines(1);
         }
      } else {
         binding = this.binding;
         CommonUtils.checkNotNullValue(binding);
         // Type 0 pairs the number hint with plain text input (1) and leaves the line counts as
         // the layout sets them.
         String hint = this.getString(R.string.input_hint_number);
         binding.editText.setHint(hint);
         binding = this.binding;
         CommonUtils.checkNotNullValue(binding);
         binding.editText.setInputType(1);
      }

      binding = this.binding;
      CommonUtils.checkNotNullValue(binding);
      AppCompatEditText editText = binding.editText;
      CommonUtils.checkNotNullWithSuffix(editText, "binding.edtValue");
      // The change action only checks the new text for null; nothing is stored or sent as the user
      // types.
      ViewUtils.addTextWatcher(editText, IgnoreStringAction.instance, null);
      binding = this.binding;
      CommonUtils.checkNotNullValue(binding);
      // Focus here, together with the always-visible soft input mode set in onStart, brings the
      // keyboard up with the cursor in the field.
      binding.editText.requestFocus();
      binding = this.binding;
      CommonUtils.checkNotNullValue(binding);
      androidx.navigation.ScreenClickActions clickListener = new androidx.navigation.ScreenClickActions(this, 10);
      binding.imageView.setOnClickListener(clickListener);
      binding = this.binding;
      CommonUtils.checkNotNullValue(binding);
      LongClickHandler longClickHandler = new LongClickHandler(this, 1);
      binding.imageView.setOnLongClickListener(longClickHandler);
      ViewDataBinding rootBinding = this.binding;
      CommonUtils.checkNotNullValue(rootBinding);
      View root = rootBinding.getRoot();
      CommonUtils.checkNotNullWithSuffix(root, "binding.root");
      return root;
   }

   public final void onDestroyView() {
      super.onDestroyView();
      // Cleared so no view is held after destruction; code running after this point finds binding
      // null.
      this.binding = null;
   }

   /**
    * Runs each time the dialog starts: reapplies the status bar style, then makes the window fill
    * the screen (-1 is MATCH_PARENT) on a transparent background.
    */
   public final void onStart() {
      super.onStart();
      if (this.getActivity() != null) {
         ImmersionBar bar = ImmersionBar.with(this);
         bar.fitsSystemWindows(true);
         bar.statusBarColor(R.color.white);
         bar.statusBarDarkFont(true, 0.2F);
         bar.init();
      }

      Dialog dialog = this.getDialog();
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            window.setLayout(-1, -1);
            window.setBackgroundDrawable(new ColorDrawable(0));
            // 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, so the keyboard stays shown while the window
            // has focus.
            window.setSoftInputMode(5);
         }
      }

   }
}
