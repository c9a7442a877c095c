/*
 * Content comes from public fields set before the dialog is shown. onCreateView copies them onto
 * the dialog_simple views, and the button clicks go through the DialogButtonHandler bound to the
 * layout. onCreate runs before onCreateView, so an argument title replaces a field title before
 * the views are filled.
 */
package app.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.pelnenia.mj.R;

import app.databinding.DialogOptionsBinding;
import util.CommonUtils;

/**
 * Two-button dialog on dialog_simple: an icon, a title and a confirm (left) and cancel (right)
 * button. The choice goes to listener. A value left unset keeps what the layout shows. The title
 * may also come from the argument ARG_SIMPLE_DIALOG_TITLE.
 */
public final class SimpleDialogFragment extends BaseDialogFragment {
    public static final String ARG_SIMPLE_DIALOG_TITLE = "ARG_SIMPLE_DIALOG_TITLE";

    public OnDialogActionListener listener;

    public int imageRes;

    public String title;

    public boolean leftSelected;

    public String leftText;

    public String rightText;

    public DialogOptionsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // A title set on the field is kept when the argument is absent. If the argument is present
        // but null, title becomes null and the layout text stays.
        if (arguments != null && arguments.containsKey(ARG_SIMPLE_DIALOG_TITLE)) {
            this.title = arguments.getString(ARG_SIMPLE_DIALOG_TITLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CommonUtils.checkParameterNotNull(inflater, "inflater");
        DialogOptionsBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_simple, container, false);
        this.binding = binding;
        binding.setHandler(new DialogButtonHandler(this));
        // Zero means no resource was chosen.
        if (this.imageRes != 0) {
            binding.icon.setImageResource(this.imageRes);
        }
        if (!TextUtils.isEmpty(this.title)) {
            // Fields and views are paired as the code has them: title fills action, leftText fills
            // title, and rightText fills text.
            binding.action.setText(this.title);
        }
        if (!TextUtils.isEmpty(this.leftText)) {
            binding.title.setText(this.leftText);
        }
        if (!TextUtils.isEmpty(this.rightText)) {
            binding.text.setText(this.rightText);
        }
        // Exactly one button is selected. With the default false, the right button (text) is the
        // selected one.
        binding.title.setSelected(this.leftSelected);
        binding.text.setSelected(!this.leftSelected);
        return binding.getRoot();
    }

    /**
     * Both show methods only call showDialog.
     */
    public void show(FragmentActivity activity) {
        showDialog(activity);
    }

    public void showIn(FragmentActivity activity) {
        showDialog(activity);
    }
}
