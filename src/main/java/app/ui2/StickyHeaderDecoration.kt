/*
 * Draws alphabetical group headers for RecyclerView lists of Student items, plus a header pinned
 * to the top that the next header pushes up. groupInfo.id picks which owner's adapter items to
 * read: 0 is GroupDetailActivity, 1 is StudentListDialog, 2 is CourseViewModel, and any other
 * value is StudentListFragment. Each header's letter comes from the first character of the
 * toPinyin result for the student's name. getItemOffsets reserves headerHeight pixels above each
 * item whose letter differs from the item before it, and onDraw paints headers into that space.
 * onDrawOver then paints the pinned header and asks the owner's letter index view to scroll
 * whenever the top adapter position changes.
 */
package app.ui2

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.AppHelper
import app.binding.CallbackDispatcher
import app.binding.ListItem
import app.databinding.ListFragmentBinding
import app.dialog.StudentListDialog
import app.dialog.CourseViewModel
import app.ui.StudentListFragment
import util.CommonUtils
import com.pelnenia.mj.R
import com.pelnenia.mj.model.Student
import com.pelnenia.mj.ui.GroupDetailActivity
import java.util.Locale

/**
 * 粘性标题装饰类，用于在 RecyclerView 中显示带有标题的分组列表。
 *
 * @param groupInfo 提供列表数据并接收分组回调的对象；
 */
class StickyHeaderDecoration(
    context: Context, groupInfo: CallbackDispatcher
) : RecyclerView.ItemDecoration() {

    /**
     * Read on every letter lookup. Its target must match the type that its id selects, or the
     * casts below throw ClassCastException.
     */
    private val groupInfo: CallbackDispatcher = groupInfo

    /**
     * Fill colour for both the in-list headers and the pinned header.
     */
    private val bgPaint = Paint().apply { color = ContextCompat.getColor(context, R.color.divider_line_color) }
    /**
     * The same Paint is reused for every header. Its text bounds are measured into textBounds
     * before each draw.
     */
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = AppHelper.dpToPx(12f)
        color = ContextCompat.getColor(context, R.color.white)
        isFakeBoldText = true
        textAlign = Paint.Align.LEFT
    }

    /**
     * Raw pixels, not dp. The same value sets the reserved gap, the header rectangle and the point
     * where the pinned header starts being pushed.
     */
    private val headerHeight = 70
    private val textBounds = Rect()

    /**
     * Top adapter position at the last scroll callback. It starts at -1 so the first pinned draw
     * always triggers the callback.
     */
    private var lastHeaderPosition = -1

    /**
     * 获取指定位置对应的首字母，用于区分不同的分组。
     *
     * @param position 列表项的位置；
     *
     * @return 位置为 -1 时返回空字符串；如果首字母是 A-Z 之间的字母，则返回大写字母；否则返回 **“#”**；
     */
    private fun getIndexLetter(position: Int): String =
        if (position == -1) "" else {
            val dispatcher = groupInfo as CallbackDispatcher
            val owner = dispatcher.target
            // The index must be a valid position in the owner's items, and that item's data must
            // be a Student. Otherwise the list access or the cast throws.
            val name = when (dispatcher.id) {
                0 -> (((owner as GroupDetailActivity).adapter.items as MutableList<ListItem>)[position].data as Student).name
                1 -> (((owner as StudentListDialog).adapter.items as MutableList<ListItem>)[position].data as Student).name
                2 -> (((owner as CourseViewModel).adapter.items as MutableList<ListItem>)[position].data as Student).name
                else -> (((owner as StudentListFragment).studentAdapter.items as MutableList<ListItem>)[position].data as Student).name
            }
            // A null name becomes an empty string, which leads to "#".
            val pinyin = com.bumptech.glide.c.toPinyin(name ?: "")
            if (pinyin.isNotEmpty()) {
                // Example: a result starting with "z" gives "Z", which matches [A-Z]. A result
                // starting with a digit gives "#".
                val letter = pinyin.substring(0, 1).uppercase(Locale.CHINA)
                if (letter matches ("[A-Z]").toRegex()) letter else "#"
            } else "#"
        }

    /**
     * 为指定项设置偏移，如果是首字母变化的项，会为其预留标题的空间。
     *
     * @param outRect 表示偏移的矩形；
     * @param view 当前项的视图；
     * @param parent RecyclerView；
     * @param state 当前 RecyclerView 的状态；
     */
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // NO_POSITION (-1) and 0 are checked before the comparison. Because the || short-circuits,
        // getIndexLetter is never called with -2.
        val position = parent.getChildAdapterPosition(view)
        // 如果是首字母发生变化的项，为其预留空间
        outRect.top = if (position == 0 || position == RecyclerView.NO_POSITION || position == 0 ||
            getIndexLetter(position - 1) != getIndexLetter(position)
        )
            // Example: positions 4 and 5 resolve to "A" and "B", so item 5 gets 70 px of top
            // offset, while a second "B" at position 6 gets 0.
            headerHeight
        else 0
    }

    /**
     * 绘制每个分组的标题部分（仅适用于分组位置）。
     *
     * @param canvas 用于绘制的 Canvas 对象；
     * @param parent RecyclerView；
     * @param state 当前 RecyclerView 的状态；
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i) ?: continue
            val position = parent.getChildAdapterPosition(child)

            // A child with no adapter position gets "" here, so it gets no header even though the
            // condition below mentions -1.
            val indexLetter = getIndexLetter(position)
            // 如果是分组的第一个元素，绘制标题
            if (indexLetter.isNotEmpty() && (position == -1 || // 无效位置
                        position == 0 || // 列表的第一个元素
                        getIndexLetter(position - 1) != getIndexLetter(position) // 当前元素和上一个元素的首字母不一致
                )
            ) {
                // The header fills the 70 px gap that getItemOffsets reserved directly above the
                // child.
                val headerTop = child.top - headerHeight
                val headerBottom = child.top
                // 绘制标题背景
                canvas.drawRect(left.toFloat(), headerTop.toFloat(), right.toFloat(), headerBottom.toFloat(), bgPaint
                )
                // 计算标题文本的位置
                textPaint.getTextBounds(indexLetter, 0, indexLetter.length, textBounds)
                val textX = left + AppHelper.dpToPx(15f)
                // This sets the baseline so the text sits near the vertical centre. Example:
                // child.top 200 and a text height of 24 give 200 - 35 + 12 = 177.
                val textY = headerBottom - headerHeight / 2 + textBounds.height() / 2
                // 绘制标题文本
                canvas.drawText(indexLetter, textX, textY.toFloat(), textPaint)
            }
        }
    }

    /**
     * 绘制覆盖在列表顶部的标题。此方法在 [onDraw] 后调用，确保标题能顶替底部内容。
     *
     * @param canvas 用于绘制的 Canvas 对象；
     * @param parent RecyclerView；
     * @param state 当前 RecyclerView 的状态；
     */
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        // The item count comes from the state rather than the adapter, so the next-position check
        // stays within what the layout currently knows.
        val itemCount = state.itemCount

        if (childCount == 0) return
        // The first attached child is taken as the top item. Its group letter is the one that gets
        // pinned.
        val topChild = parent.getChildAt(0) ?: return

        val topPosition = parent.getChildAdapterPosition(topChild)
        val currentLetter = getIndexLetter(topPosition)

        if (currentLetter.isNotEmpty()) {
            // With nothing pushing it, the pinned header occupies 0 to 70.
            var headerBottom = headerHeight
            // 检查下一个标题是否将要到达顶部
            val nextPosition = topPosition + 1
            // The push only happens when the next adapter item starts a new letter group.
            if (nextPosition < itemCount && getIndexLetter(nextPosition) != currentLetter) {
                val nextHeaderView = parent.findViewHolderForAdapterPosition(nextPosition)?.itemView
                if (nextHeaderView != null && nextHeaderView.top < headerHeight) {
                    // Example: the next item's top is 40, so the pinned rectangle becomes -30 to
                    // 40 and slides out as the new header arrives.
                    headerBottom = nextHeaderView.top
                }
            }

            // 绘制顶部标题背景
            canvas.drawRect(left.toFloat(), (headerBottom - headerHeight).toFloat(), right.toFloat(), headerBottom.toFloat(), bgPaint
            )
            // 计算标题文本的位置
            textPaint.getTextBounds(currentLetter, 0, currentLetter.length, textBounds)
            val textX = left + AppHelper.dpToPx(15f)
            val textY = headerBottom - headerHeight / 2 + textBounds.height() / 2
            // 绘制标题文本
            canvas.drawText(currentLetter, textX, textY.toFloat(), textPaint)

            // 当顶部标题需要更新时，回调更新字母索引
            if (lastHeaderPosition != topPosition) {
                val dispatcher = groupInfo as CallbackDispatcher
                val owner = dispatcher.target
                // Only ids 1, 2 and the default case drive a letter index. The full student name
                // is passed, not the computed letter.
                when (dispatcher.id) {
                    // 群组详情页不需要回调
                    0 -> {}
                    1 -> {
                        val dialog = owner as StudentListDialog
                        val snapName = ((dialog.adapter.items as MutableList<ListItem>)[topPosition].data as Student).name
                        if (CommonUtils.enabled) Log.i("ManJi", "onFirstInGroup 准备获取 ==> $snapName <== 的首字母.  位置：$topPosition")
                        // The !! throws if the dialog's binding has already been cleared.
                        dialog.binding!!.letterIndexList.scrollToLetter(snapName)
                    }
                    2 -> {
                        val dialog = owner as CourseViewModel
                        val snapName = ((dialog.adapter.items as MutableList<ListItem>)[topPosition].data as Student).name
                        if (CommonUtils.enabled) Log.i("ManJi", "onFirstInGroup 准备获取 ==> $snapName <== 的首字母.  位置：$topPosition")
                        dialog.binding!!.mLetterList.scrollToLetter(snapName)
                    }
                    else -> {
                        val fragment = owner as StudentListFragment
                        val snapName = ((fragment.studentAdapter.items as MutableList<ListItem>)[topPosition].data as Student).name
                        if (CommonUtils.enabled) Log.i("ManJi", "onFirstInGroup 准备获取 ==> $snapName <== 的首字母.  位置：$topPosition")
                        (fragment.binding as ListFragmentBinding).letterIndex.scrollToLetter(snapName)
                    }
                }
                // Recorded only after the callback, so a throwing callback is retried on the next
                // draw.
                lastHeaderPosition = topPosition
            }
        }
    }
}
