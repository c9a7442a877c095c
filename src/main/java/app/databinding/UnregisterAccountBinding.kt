/*
 * Binds an account-removal screen whose confirm button and description text route clicks into
 * onClick through two ClickListener instances. Construction maps five views, clears their tags and
 * calls invalidateAll, so the first executeBindings attaches the listeners. setItem only supplies
 * the UnregisterHost that is read at click time. A confirm click reports an analytics event, then
 * either shows a snackbar asking the user to tick the agreement box or opens a confirmation
 * dialog. A description click opens the agreement web page, and mDirtyFlags is read and written
 * under synchronized(this).
 */
package app.databinding

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.umeng.analytics.MobclickAgent
import app.binding2.CourseActionHandler
import app.binding2.UnregisterHost
import app.dialog.SimpleDialogFragment
import analytics.AnalyticsConfig
import app.databinding.callback.ClickHandler
import app.databinding.callback.ClickListener

/**
 * Slot 1 is the confirm button, slot 4 the agreement check box and slot 2 the title text, all
 * taken from the mapBindings array.
 */
class UnregisterAccountBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : AgreementBinding(component, view, os[1] as Button, os[4] as AppCompatCheckBox, os[2] as AppCompatTextView), ClickHandler {
    /**
     * Bit 0x1 marks a new item and bit 0x2 a full rebind; only 0x2 makes executeBindings attach
     * listeners.
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    @JvmField
    val mUnregisterListener: ClickListener
    @JvmField
    val mLogoffListener: ClickListener

    constructor(view: View, component: DataBindingComponent?) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds)
    )

    override fun setItem(item: UnregisterHost?) {
        mItem = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Init leaves 0x2, so the listeners attach once; setItem alone leaves 0x1 and skips this.
        if (dirtyFlags and 0x2L != 0L) {
            this.confirmButton.setOnClickListener(this.mLogoffListener)
            this.title.setOnClickListener(this.mUnregisterListener)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2
        }
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 3 is the same variable id notified in setItem; other ids return false.
        if (3 == variableId) {
            setItem(variable as UnregisterHost?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun onClick(id: Int) {
        when (id) {
            // Id 1 comes from mLogoffListener on confirmButton; a null item does nothing.
            1 -> {
                val item = mItem
                if (item != null) {
                    val activity = item.activity
                    // The event is sent through Umeng's MobclickAgent only when
                    // AnalyticsConfig.enabled is set.
                    if (AnalyticsConfig.enabled && activity != null && !TextUtils.isEmpty("my_aboutus_account_logged_button_onclick")) {
                        MobclickAgent.onEvent(activity, "my_aboutus_account_logged_button_onclick")
                    }
                    // Nothing proceeds to the confirmation dialog until the agreement box is
                    // ticked.
                    if (!activity.binding.checkBox.isChecked) {
                        val snackbar = Snackbar.make(activity.binding.root, com.pelnenia.mj.R.string.unregister_agree_first, Snackbar.LENGTH_SHORT)
                        // The message TextView is reached as the first child of the first child of
                        // the snackbar layout and set to 12sp.
                        try {
                            val layout = snackbar.view as Snackbar.SnackbarLayout
                            val content = layout.getChildAt(0) as SnackbarContentLayout
                            (content.getChildAt(0) as TextView).textSize = 12.0f
                        } catch (e: Throwable) {
                            // the snackbar layout may differ; keep the default text size
                        }
                        snackbar.setAction(com.pelnenia.mj.R.string.snackbar_agree, androidx.navigation.ScreenClickActions(activity, 8))
                            .setActionTextColor(
                                if (Build.VERSION.SDK_INT >= 23) {
                                    activity.resources.getColor(com.pelnenia.mj.R.color.colorPrimary, activity.theme)
                                } else {
                                    activity.resources.getColor(com.pelnenia.mj.R.color.colorPrimary)
                                }
                            ).show()
                    } else {
                        val title = activity.getString(com.pelnenia.mj.R.string.unregister_question)
                        val dialog = SimpleDialogFragment()
                        val bundle = Bundle()
                        // The title reaches SimpleDialogFragment in its arguments bundle under
                        // ARG_SIMPLE_DIALOG_TITLE, and CourseActionHandler with 3 is set as its
                        // listener.
                        bundle.putString("ARG_SIMPLE_DIALOG_TITLE", title)
                        dialog.arguments = bundle
                        dialog.listener = CourseActionHandler(activity, 3)
                        dialog.show(activity)
                    }
                }
            }
            // Id 2 comes from mUnregisterListener on the title text and passes the activity, a
            // fixed page address and the agreement-link label to openWebPage; a null item does
            // nothing.
            2 -> {
                val item = mItem
                if (item != null) {
                    val activity = item.activity
                    com.bumptech.glide.e_2.openWebPage(
                        activity,
                        "https://cdn.example/app/ys/app_IDlogoff.html",
                        activity.resources.getString(com.pelnenia.mj.R.string.unregister_agreement_link)
                    )
                }
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        /**
         * These ids are what the listeners pass back to onClick.
         */
        private const val CONFIRM_BUTTON = 1
        private const val UNREGISTER_DESC = 2

        init {
            sViewsWithIds.put(com.pelnenia.mj.R.id.layout_agreement, 3)
            sViewsWithIds.put(com.pelnenia.mj.R.id.check_unregister_agree, 4)
        }
    }

    init {
        confirmButton.setTag(null)
        (os[0] as LinearLayoutCompat).setTag(null)
        title.setTag(null)
        // Stores this binding on the root view under the data-binding tag id.
        view.setTag(R.id.dataBinding, this)
        mUnregisterListener = ClickListener(this, UNREGISTER_DESC)
        mLogoffListener = ClickListener(this, CONFIRM_BUTTON)
        // Must follow the listener assignments, because the rebind it requests attaches them.
        invalidateAll()
    }
}
