package app.dialog;

import android.text.TextUtils;

import kotlin.jvm.functions.Function0;

/**
 * State variable of the dialog_normal binding: the texts of a ConfirmDialog, its two actions and
 * the dialog itself, which the binding dismisses after a button's action has run. A button is
 * shown selected when it has a text.
 */
public final class DialogState {
    public final ConfirmDialog dialog;
    public final String title;
    public final String message;
    public final String leftText;
    public final String rightText;
    public final boolean leftEnabled;
    public final boolean rightEnabled;
    public final Function0 leftBtnClick;
    public final Function0 rightBtnClick;

    public DialogState(ConfirmDialog dialog) {
        this.dialog = dialog;
        this.title = dialog.title;
        this.message = dialog.message;
        this.leftText = dialog.leftText;
        this.rightText = dialog.rightText;
        this.leftEnabled = !TextUtils.isEmpty(dialog.leftText);
        this.rightEnabled = !TextUtils.isEmpty(dialog.rightText);
        this.leftBtnClick = dialog.leftBtnClick;
        this.rightBtnClick = dialog.rightBtnClick;
    }
}
