/*
 * Holds a confirm dialog's four texts and two click actions and, in initView, hands them to the
 * dialog_normal binding as a DialogState. All fields are final, so a dialog's content is fixed
 * when it is constructed.
 */
package app.dialog;

import com.pelnenia.mj.R;

import app.databinding.ConfirmDialogBinding;
import kotlin.jvm.functions.Function0;

/**
 * Confirm dialog on dialog_normal: title, message and two buttons. Each button runs its action,
 * then the binding dismisses the dialog.
 */
public final class ConfirmDialog extends BindingDialogFragment {
    public static final int DEFAULT_KIND = 0;

    public final String title;
    public final String message;
    public final String leftText;
    public final String rightText;
    public final Function0 leftBtnClick;
    public final Function0 rightBtnClick;

    public ConfirmDialog(String title, String message, String leftText, String rightText, Function0 leftBtnClick, Function0 rightBtnClick) {
        super(R.layout.dialog_normal);
        this.title = title;
        this.message = message;
        this.leftText = leftText;
        this.rightText = rightText;
        this.leftBtnClick = leftBtnClick;
        this.rightBtnClick = rightBtnClick;
    }

    /**
     * DialogState copies the texts and actions when this runs, and enables a button only when its
     * text is non-empty.
     */
    @Override
    public void initView() {
        ((ConfirmDialogBinding) getViewBinding()).setState(new DialogState(this));
    }
}
