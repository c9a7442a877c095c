/*
 * Builds a single NumberPicker wheel of durations from an integer array resource holding minutes,
 * plus a row that reports cancel, a row that reports the selection, and a divider, all styled from
 * XML attributes. The init block inflates the layout by hand, checks that each of the four child
 * views exists, wraps them in RootSwitchBinding, and then styles them and fills the wheel with day
 * or hour-and-minute labels. selectedIndex follows the wheel through the change listener and
 * through selectTime. The second row reports the selected minutes and label to listener, while
 * getSelectedTime reads the wheel at any moment.
 */
package com.pelnenia.mj.widget.datettimepicker.ui

import android.content.Context
import android.content.res.TypedArray
import android.os.Build
import android.os.Vibrator
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.NumberPicker
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import com.xiaomi.push.service.WheelVibration
import com.pelnenia.mj.R
import util.DimensionUtils
import app.support.TimeSelectionListener
import app.databinding.RootSwitchBinding
import java.util.concurrent.TimeUnit

class TimeNumberPicker(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    @JvmField var listener: TimeSelectionListener? = null
    private val vibrator: Vibrator

    private lateinit var timeData: ArrayList<Int>

    /**
     * Holds the binding built by hand in init, which must assign it before any of the styling code
     * reads it.
     */
    private val binding: RootSwitchBinding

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
     * Index into timeData and into displayedValues, kept equal to the wheel position by the
     * listener and by selectTime.
     */
    private var selectedIndex = 0


    init {

        // Inflated with attachToRoot false so that the layout's own root View is returned; it is
        // then attached explicitly with addView.
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.view_time_number_picker, this, false)

        addView(view)

        // Each lookup throws with the resource name of the missing id, so a layout lacking
        // firstView, secondView, thirdView or divider fails at construction instead of later when
        // the view is used.
        val view1 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.firstView)
        if (view1 == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.getResources()
                    .getResourceName(+R.id.firstView)
            )
        }

        val view2 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.secondView)
        if (view2 == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.getResources()
                    .getResourceName(+R.id.secondView)
            )
        }

        val view3 = ViewBindings.findChildViewById<NumberPicker>(view, R.id.thirdView)
        if (view3 == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.getResources()
                    .getResourceName(+R.id.thirdView)
            )
        }

        val view4 = ViewBindings.findChildViewById<View>(view, R.id.divider)
        if (view4 == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.getResources()
                    .getResourceName(+R.id.divider)
            )
        }

        // The inflated root must be a FrameLayout or the cast throws; the four checked children
        // are passed in as the binding's views.
        binding = RootSwitchBinding((view as FrameLayout?)!!, view1, view2, view3, view4, 1)


        val ta: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.TimeNumberPicker)
        try {
            // Text color is read but not applied
            ta.getColor(12, -0x1000000)
            // Positions in this styleable differ from the other pickers, e.g. the divider color is
            // at 6 and the array reference is at 10.
            dividerColor = ta.getColor(6, -0x1)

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
            ta.getDimension(8, 14f)
            // The fallback is 38 scaled by display density; an attribute that is set is already in
            // pixels.
            dividerHeight =
                ta.getDimension(7, (38f * resources.displayMetrics.density)).toInt()
            pickerHeight =
                ta.getDimension(9, (190f)).toInt()

            val mid: Int =
                ta.getResourceId(10, 2130970193)
            timeData = resources.getIntArray(mid).toCollection(ArrayList())

        } finally {
            ta.recycle()
        }

        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        (binding.firstView as AppCompatTextView).let { titleView ->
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

        (binding.secondView as AppCompatTextView).let { subtitleView ->
            subtitleView.text = unit
            subtitleView.setTextColor(unitTextColor)
            subtitleView.setBackgroundColor(unitBackgroundColor)
            if (TextUtils.isEmpty(unit)) {
                subtitleView.visibility = GONE
                subtitleView.isClickable = false
            } else {
                subtitleView.visibility = VISIBLE
                subtitleView.isClickable = true
            }
        }

        // fourthView is the divider child that was passed to the binding.
        binding.fourthView.let { divider ->
            divider.setBackgroundColor(dividerColor)
            divider.layoutParams.height = dividerHeight
        }

        // The listener is attached before the wheel is filled, but it only runs on a click, after
        // init has set displayedValues.
        binding.secondView.setOnClickListener { listener?.onTimeSelected(timeData[selectedIndex], (binding.thirdView as NumberPicker).displayedValues[selectedIndex]) }

        binding.firstView.setOnClickListener { listener?.onCancel() }

        (binding.thirdView as NumberPicker).let { picker ->

            picker.minValue = 0
            // An empty array gives maxValue -1, which NumberPicker rejects with an exception.
            picker.maxValue = timeData.size - 1

            // Values are minutes, shown as days, or as hours and minutes
            val data = timeData.map { it ->
                val days: Int =
                    TimeUnit.MINUTES.toDays(it.toLong()).toInt()
                // Whole hours left after removing full days, e.g. 1500 minutes is 25 hours, minus
                // 24, giving 1.
                val hours: Int =
                    (TimeUnit.MINUTES.toHours(it.toLong()) - (days * 24)).toInt()
                // This equals the minutes modulo 60, e.g. 90 minutes gives 90 - 1 * 60 = 30.
                val minutes: Int =
                    (TimeUnit.MINUTES.toMinutes(it.toLong()) - (TimeUnit.MINUTES.toHours(it.toLong()) * 60)).toInt()

                var result = ""

                // Any non-zero day count replaces the hour and minute parts, so 1500 minutes shows
                // 1天 and 90 minutes shows 1小时30分钟, while a value of 0 gives an empty label.
                result += if (days != 0) {
                    "${days}天"
                } else {
                    var temp = ""
                    if (hours != 0) {
                        temp += "${hours}小时"
                    }

                    if (minutes != 0) {
                        temp += "${minutes}分钟"
                    }
                    temp
                }
                result
            }
            // The wheel starts at position 0, matching the initial selectedIndex.
            picker.value = DEFAULT_VALUE
            picker.displayedValues = data.toTypedArray()
            picker.setOnValueChangedListener { _, _, value ->
                selectedIndex = value
                vibrate()
            }
        }

        (binding.thirdView as NumberPicker).layoutParams.height = pickerHeight
    }


    /**
     * Selects the given time value if it is in the data after the first entry
     */
    fun selectTime(value: Int) {
        val indexOfValue =
            timeData.indexOf(value)

        // indexOf returns -1 for a value not in the array, which this check skips, and finds the
        // first position among duplicates. Setting NumberPicker.value in code does not fire the
        // change listener, so selectedIndex is updated here by hand.
        if (indexOfValue > 0) {
            this.selectedIndex = indexOfValue
            (binding.thirdView as NumberPicker).value = indexOfValue
        }
    }

    /**
     * Gets the currently selected time value from the picker
     */
    fun getSelectedTime(): Int = timeData[(binding.thirdView as NumberPicker).value]

    /**
     * Function to be called when a vibration effect is needed
     */
    private fun vibrate() {
        // Check if the vibrator is available
        if (vibrator != null && vibrator.hasVibrator()) {
            // The VibrationEffect overload needs API 26, and older versions use the millisecond
            // overload.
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
