/*
 * Static view helpers: visibility toggles, hiding the soft keyboard through the given view's
 * window token, and wiring text-change callbacks.
 */
package app.binding

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import app.dialog.IgnoreStringAction

object ViewUtils {
    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        // GONE also frees the view's layout space, unlike INVISIBLE.
        view.visibility = View.GONE
    }

    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun addTextWatcher(text: AppCompatEditText, action: IgnoreStringAction? = null, block: ((String) -> Unit)? = null) {
        // Both action and block may be null; the watcher always receives null as its first
        // argument.
        text.addTextChangedListener(SimpleTextWatcher(null, action, block))
    }
}
