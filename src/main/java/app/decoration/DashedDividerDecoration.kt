/*
 * Draws a dashed horizontal divider beneath each visible RecyclerView child except the last,
 * painting over the items after they render, and reserves a bottom gap under every item.
 */
package app.decoration

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelnenia.mj.ui.StudentDocumentActivity
import com.pelnenia.mj.R

class DashedDividerDecoration(context: StudentDocumentActivity) : RecyclerView.ItemDecoration() {
    @JvmField
    val mPaint = Paint()

    init {
        // The stroke is 4 px wide, with 16 px dashes and 16 px gaps.
        mPaint.color = ContextCompat.getColor(context, R.color.dashed_divider)
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = 4f
        mPaint.pathEffect = DashPathEffect(floatArrayOf(16f, 16f), 0f)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The 4 px gap matches the stroke width and applies to every item, the last one included.
        outRect.set(0, 0, 0, 4)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val startX = parent.paddingLeft.toFloat()
        val endX = (parent.width - parent.paddingRight).toFloat()
        val childCount = parent.childCount
        // Stopping at childCount - 1 skips the last visible child; with zero or one child the
        // range is empty and nothing is drawn.
        for (i in 0 until childCount - 1) {
            val childView = parent.getChildAt(i)
            val params = childView.layoutParams as RecyclerView.LayoutParams
            // The bottom margin is added so the line sits below it.
            val startY = childView.bottom + params.bottomMargin.toFloat()
            val endY = startY + 1
            //画横线, X起始坐标, Y坐标, X终点坐标, Y坐标
            c.drawLine(startX, startY, endX, endY, mPaint)
        }
    }
}
