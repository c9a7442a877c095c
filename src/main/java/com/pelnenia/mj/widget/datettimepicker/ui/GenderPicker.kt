/*
 * Builds a single NumberPicker wheel of gender labels from an integer array resource, plus a title
 * row, a unit row and a divider, all styled from XML attributes in the init block. Each integer is
 * mapped to a label by its remainder modulo 3. The wheel's listener keeps selectedIndex in step
 * with the wheel position and triggers vibrate(). Clicking the unit row hands the selected integer
 * and its label to listener, and clicking the title row reports onGenderIgnored.
 */
package com.pelnenia.mj.widget.datettimepicker.ui

import android.content.Context
import android.content.res.TypedArray
import android.os.Build
import android.os.Vibrator
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import com.xiaomi.push.service.WheelVibration
import com.pelnenia.mj.R
import util.DimensionUtils
import app.selection.GenderSelectionCallback
import app.databinding.PickerBaseBinding

class GenderPicker(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var listener: GenderSelectionCallback? = null
    private val vibrator: Vibrator

    private lateinit var genderData: ArrayList<Int>

    @ColorInt
    private var dividerColor: Int = -1

    private var title: String? = ""
    private var titleTextColor: Int = -0x10000 // Red
    private var titleBackgroundColor: Int = -0x1 // White

    private var unit: String? = ""
    private var unitTextColor: Int = -0x1000000 // Black
    private var unitBackgroundColor: Int = -0x1 // White

    private var dividerHeight = 38
    private var pickerHeight = 190

    /**
     * Position on the wheel, used as an index both into genderData and into the displayed labels;
     * it starts at 0 to match DEFAULT_VALUE.
     */
    private var selectedIndex = 0

    init {
        val binding = PickerBaseBinding.inflate(LayoutInflater.from(context), this, true)

        // Attributes are read by position in the GenderPicker styleable, and recycle runs in
        // finally so the TypedArray is released even if loading the array fails.
        val ta: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.GenderPicker)
        try {
            // Text color is read but not applied
            ta.getColor(12, -0x1000000)
            dividerColor = ta.getColor(7, -0x1)

            title = ta.getString(1) // null if title is not provided
            titleTextColor = ta.getColor(
                2,
                -0x10000
            ) // Red
            titleBackgroundColor =
                ta.getColor(0, -0x1) // White

            unit = ta.getString(4) // null if unit is not provided
            unitTextColor =
                ta.getColor(5, -0x1000000) // Black
            unitBackgroundColor =
                ta.getColor(3, -0x1) // White

            // Text size is read but not applied
            ta.getDimension(9, 14f)
            dividerHeight =
                ta.getDimension(8, DimensionUtils.dpToPx(38, context).toFloat()).toInt()
            pickerHeight =
                ta.getDimension(10, (190f)).toInt()

            val mid: Int =
                ta.getResourceId(6, 2130968648)
            genderData = resources.getIntArray(mid).toCollection(ArrayList())

        } finally {
            ta.recycle()
        }

        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        binding.subtitleView.let { subtitleView ->
            subtitleView.text = unit
            subtitleView.setTextColor(unitTextColor)
            subtitleView.setBackgroundColor(unitBackgroundColor)
            // TextUtils.isEmpty treats a null unit, from a missing attribute, the same as an empty
            // one and hides the row.
            if (TextUtils.isEmpty(unit)) {
                subtitleView.visibility = GONE
                subtitleView.isClickable = false
            } else {
                subtitleView.visibility = VISIBLE
                subtitleView.isClickable = true
            }
        }

        binding.titleView.let { titleView ->
            titleView.text = title
            titleView.setTextColor(titleTextColor)
            titleView.setBackgroundColor(titleBackgroundColor)
            if (TextUtils.isEmpty(title)) {
                titleView.visibility = GONE
                titleView.isClickable = false
            } else {
                titleView.visibility = VISIBLE
                titleView.isClickable = true
            }
        }

        binding.divider.let { divider ->
            divider.setBackgroundColor(dividerColor)
            divider.layoutParams.height = dividerHeight
        }

        binding.picker.let { picker ->

            picker.minValue = 0
            // An empty array makes maxValue -1, which NumberPicker refuses with an exception;
            // otherwise the range has exactly one position per label below.
            picker.maxValue = genderData.size - 1

            val data = genderData.map {
                // Mapping by remainder means 1, 4 and 7 all show 男 (male), 2, 5 and 8 show 女
                // (female), and 0 or any other multiple of 3 shows 未知 (unknown); a negative value
                // has a negative remainder in Kotlin and also lands on 未知.
                when (it % 3) {
                    1 -> "男"
                    2 -> "女"
                    else -> "未知"
                }
            }
            picker.value = DEFAULT_VALUE
            picker.displayedValues = data.toTypedArray()
            picker.setOnValueChangedListener { _, _, value ->
                selectedIndex = value
                vibrate()
            }
        }

        // The label is read back from the picker's displayedValues so the callback gets the same
        // text the user saw, e.g. a stored 4 is reported together with 男.
        binding.subtitleView.setOnClickListener { listener?.onGenderSelected(genderData[selectedIndex], binding.picker.displayedValues[selectedIndex]) }

        binding.titleView.setOnClickListener { listener?.onGenderIgnored() }

        // Applied as read, with no dp conversion.
        binding.picker.layoutParams.height = pickerHeight
    }


    // Function to be called when a vibration effect is needed
    private fun vibrate() {
        // Check if the vibrator is available
        if (vibrator != null && vibrator.hasVibrator()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // If the Android version is 8.0 or later
                val vibrationEffect = WheelVibration.oneShot()
                vibrator.vibrate(vibrationEffect)
            } else {
                // If the Android version is lower than 8.0
                // Use the deprecated vibrate(long milliseconds) method for 70 milliseconds
                vibrator.vibrate(70L)
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
