/*
 * Receives the gender and age picker results for one form row, writes the chosen text into the
 * row's EditSpinnerBinding and copies the value into the activity's student; ignored picks are
 * only logged.
 */
package app.binding2

import android.util.Log
import app.binding.BindingViewHolder
import app.databinding.EditSpinnerBinding
import app.selection.AgeSelectionListener
import app.selection.GenderSelectionCallback
import util.CommonUtils
import com.pelnenia.mj.ui.AddStudentActivity

/**
 * 对性别和年龄进行选择时候触发的回调
 */
class GenderAgeSelectListener(
    private val holder: BindingViewHolder<*>,
    private val activity: AddStudentActivity,
) :
    GenderSelectionCallback, AgeSelectionListener {
    override fun onGenderIgnored() {
        if (CommonUtils.enabled) Log.i(
            "ManJi", "onGenderIgnored."
        )
    }

    override fun onGenderSelected(genderId: Int, genderStr: String) {
        val msg = "onGenderSelected: gender : $genderId " +
                ",  genderStr is : $genderStr"

        if (CommonUtils.enabled) Log.i("ManJi", msg)
        (holder.viewBinding as EditSpinnerBinding).mSubtitleView.setText(genderStr)
        activity.student.updateProps(gender = genderId)
    }

    override fun onAgeSelected(age: Int, month: Int, birthday: Int) {
        val msg = "onAgeSelected: $age " +
                ", " + month + "   result is : " +
                birthday
        if (CommonUtils.enabled) Log.i("ManJi", msg)

        (holder.viewBinding as EditSpinnerBinding).mTitleView
            .setText(month.toString())

        // The month argument, not age, is both shown and stored as the student's age; age and
        // birthday are only logged.
        activity.student.updateProps(age = month)
    }

    override fun onAgeIgnored() {
        if (CommonUtils.enabled) Log.i(
            "ManJi", "onAgeIgnored."
        )
    }
}
