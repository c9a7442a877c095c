/*
 * Shows a dialog from CircularRevealBinding and routes its clicks through this fragment's own
 * onClick. The close branch dismisses the dialog. The copy branch puts a string resource on the
 * system clipboard, shows a confirmation toast and then dismisses. The binding exists only between
 * onCreateView and onDestroyView.
 */
package app.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialogFragment
import com.pelnenia.mj.R
import app.databinding.CircularRevealBinding

class CopyLessonDialog : AppCompatDialogFragment(), View.OnClickListener {

    /**
     * Nullable backing field so the view tree can be released in onDestroyView; binding throws if
     * read outside that window.
     */
    private var _binding: CircularRevealBinding? = null
    private val binding get() = _binding!!

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                // Allowing state loss avoids an exception if the click arrives after the host has
                // saved its state.
                dismissAllowingStateLoss()
            }
            R.id.btn_copy -> {
                // Runs only while attached; with no context nothing is copied, toasted or
                // dismissed.
                context?.run {
                    val text = getString(R.string.txt_lesson_account_book)
                    // An empty resource skips the clipboard write, but the toast and the dismissal
                    // still happen.
                    if (!TextUtils.isEmpty(text)) {
                        val clip = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // A null label means the clip carries only the plain text.
                        clip.setPrimaryClip(ClipData.newPlainText(null, text))
                    }
                    Toast.makeText(
                        this, getString(R.string.tutorial_wx_copyed), Toast.LENGTH_SHORT
                    ).show()
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = CircularRevealBinding.inflate(inflater, container, false)
        binding.ivClose.setOnClickListener(this)
        binding.textView.setOnClickListener(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
