/*
 * Builds a compound view with two NumberPicker wheels over one integer array read from a styled
 * resource, plus a title row, a unit row and a divider, all styled from XML attributes in the init
 * block. Each wheel's change listener stores its position in selectedIndex or initialCount and
 * triggers vibrate(). A click on the unit row reports both picked values and their two-digit
 * combination to listener, and a click on the title row reports onAgeIgnored. Attributes must be
 * read before the views are styled, and ageData must be filled before either wheel is configured.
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
import app.selection.AgeSelectionListener
import util.DimensionUtils
import app.databinding.AgeNumberPickerBinding

class AgeNumberPicker(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Set after construction; while it is null, clicks on the title and unit rows do nothing.
     */
    var listener: AgeSelectionListener? = null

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
    private val firstPickerVisible: Boolean
    private var secondPickerVisible = true

    private val secondDefaultValue = 3
    /**
     * Index into ageData for the first wheel; it starts at 0 to match DEFAULT_VALUE, the first
     * wheel's starting position.
     */
    private var selectedIndex = 0

    /**
     * Index into ageData for the second wheel; it starts at 3 to match secondDefaultValue, so
     * ageData needs at least four entries for a unit-row click made before that wheel moves.
     */
    private var initialCount = 3
    private val vibrator: Vibrator

    private lateinit var ageData: ArrayList<Int>

    init {
        val binding = AgeNumberPickerBinding.inflate(LayoutInflater.from(context), this, true)

        // Attribute values are fetched by position in the AgeNumberPicker styleable, and the
        // finally block recycles the TypedArray even if loading the integer array throws.
        val ta: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.AgeNumberPicker)
        try {
            // Text color is read but not applied
            ta.getColor(14, -0x1000000)
            dividerColor = ta.getColor(7, -0x1)

            title = ta.getString(1) // null if title is not provided
            titleTextColor = ta.getColor(2, -0x10000) // Red
            titleBackgroundColor = ta.getColor(0, -0x1) // White

            unit = ta.getString(4) // null if unit is not provided
            unitTextColor = ta.getColor(5, -0x1000000) // Black
            unitBackgroundColor = ta.getColor(3, -0x1) // White

            // Text size is read but not applied
            ta.getDimension(9, 14f)
            // When the attribute is absent, the fallback is 38 scaled by screen density, e.g. 38 *
            // 2.0 = 76 px; a set attribute already comes back from getDimension in pixels.
            dividerHeight = ta.getDimension(8, 38f * resources.displayMetrics.density).toInt()
            pickerHeight = ta.getDimension(10, 190f).toInt()

            firstPickerVisible = ta.getBoolean(11, false)
            secondPickerVisible = ta.getBoolean(12, true)

            // Only the resource reference is read here; the integer array itself is loaded from
            // resources on the next line.
            val mid: Int = ta.getResourceId(6, 2130968648)
            ageData = resources.getIntArray(mid).toCollection(ArrayList())
        } finally {
            ta.recycle()
        }

        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        binding.subtitleView.let { subtitleView ->
            subtitleView.text = unit
            subtitleView.setTextColor(unitTextColor)
            subtitleView.setBackgroundColor(unitBackgroundColor)
            // TextUtils.isEmpty covers both a null unit from a missing attribute and an empty
            // string, so the row is hidden in either case.
            if (TextUtils.isEmpty(unit)) {
                subtitleView.visibility = GONE
                subtitleView.isClickable = false
            } else {
                subtitleView.visibility = VISIBLE
                subtitleView.isClickable = true
            }
        }

        // Hiding a wheel leaves its configuration alone, so a hidden wheel still supplies its
        // starting index to the unit row's callback.
        binding.firstPicker.visibility = if (firstPickerVisible) VISIBLE else GONE
        binding.secondPicker.visibility = if (secondPickerVisible) VISIBLE else GONE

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

       binding.firstPicker.let { picker ->
            picker.minValue = 0
            // An empty array gives maxValue -1, which NumberPicker rejects with an exception; with
            // n entries the range is 0..n-1, so displayedValues below has exactly one label per
            // position.
            picker.maxValue = ageData.size - 1

            val data = ageData.map { it.toString() }
            picker.value = DEFAULT_VALUE
            picker.displayedValues = data.toTypedArray()
            picker.setOnValueChangedListener { _, _, value ->
                selectedIndex = data.indexOf(data[value])
                vibrate()
            }
        }

      binding.secondPicker.let { picker ->
            picker.minValue = 0
            picker.maxValue = ageData.size - 1

            val data = ageData.map { it.toString() }
            picker.value = secondDefaultValue
            picker.displayedValues = data.toTypedArray()
            picker.setOnValueChangedListener { _, _, value ->
                initialCount = data.indexOf(data[value])
                vibrate()
            }
        }

        binding.subtitleView.setOnClickListener {
            // The third argument treats the first value as tens and the second as units, e.g.
            // values 2 and 5 give 2 * 10 + 5 = 25.
            listener?.onAgeSelected(ageData[selectedIndex], ageData[initialCount], ageData[selectedIndex] * 10 + ageData[initialCount])
        }

        binding.titleView.setOnClickListener {
            listener?.onAgeIgnored()
        }

        // pickerHeight is applied as read, in pixels, like the divider height.
        binding.firstPicker.layoutParams.height = pickerHeight
        binding.secondPicker.layoutParams.height = pickerHeight
    }

    // Function to be called when a vibration effect is needed
    fun vibrate() {
        // Check if the vibrator is available
        if (vibrator != null && vibrator.hasVibrator()) {
            // The VibrationEffect overload exists only from API 26, so older devices fall back to
            // the duration-based call.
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
