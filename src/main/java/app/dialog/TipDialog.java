/*
 * Dialog fragment built on the storage-permission layout; initView binds this dialog as the
 * layout's dialog variable, then makes the title view visible and fills it with the prompt string
 * parsed as HTML.
 */
package app.dialog;

import android.text.Spanned;
import android.text.TextUtils;

import androidx.core.text.HtmlCompat;

import com.pelnenia.mj.R;

import app.binding.ViewUtils;
import app.binding2.GalleryHolder;
import app.databinding.DialogBaseBinding;

public final class TipDialog extends BindingDialogFragment {

    public String message;

    public String title;

    public String hint;

    public int iconRes;

    public GalleryHolder presenter;

    public TipDialog() {
        super(R.layout.dialog_full_access_storage_permission);
    }

    @Override
    public final void initView() {
        ((DialogBaseBinding) getViewBinding()).setDialog(this);

        String message = null;
        if (TextUtils.isEmpty(message)) {
            ViewUtils.show(((DialogBaseBinding) getViewBinding()).titleView);
            // FROM_HTML_MODE_LEGACY separates block elements with two newlines.
            Spanned spanned = HtmlCompat.fromHtml(getString(R.string.any_prompt_group_tuition), HtmlCompat.FROM_HTML_MODE_LEGACY);
            ((DialogBaseBinding) getViewBinding()).titleView.setText(spanned);
        }

    }


}
