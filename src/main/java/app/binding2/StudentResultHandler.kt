/*
 * Handles two AddStudentActivity events. A role picked in the spinner is stored on the activity's
 * student. When a launched activity returns, the page closes if no user uid is saved.
 */
package app.binding2

import android.text.TextUtils
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener
import util.CommonUtils
import com.pelnenia.mj.ui.AddStudentActivity

class StudentResultHandler(private val activity: AddStudentActivity, ) :
    OnSpinnerItemSelectedListener<CharSequence>, ActivityResultCallback<ActivityResult> {

    override fun onItemSelected(
        spinnerId: Int,
        s: CharSequence?,
        itemId: Int,
        newItem: CharSequence,
    ) {
        // The cast requires the spinner items to be Strings; any other CharSequence type throws
        // ClassCastException.
        val item = newItem as String
        val msg = "spinner.onItemSelected " +
                spinnerId + " = " + s + " , " + itemId + " = " + item
        if (CommonUtils.enabled)
            Log.i("ManJi", msg)
        this.activity.student.updateProps(
            role = item
        )
    }

    override fun onActivityResult(result: ActivityResult) {
        // 没有用户 uid 时关闭页面
        val uid = com.bumptech.glide.PreferenceUtils.get(activity, "SP_USER_UID", "") as String
        // The result itself is not read. Only the stored uid decides, and an empty value,
        // including the "" default, finishes the activity.
        if (TextUtils.isEmpty(uid)) {
            activity.finish()
        }
    }
}
