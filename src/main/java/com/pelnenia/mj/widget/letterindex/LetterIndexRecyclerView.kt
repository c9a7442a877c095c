/*
 * Shows a vertical A to Z plus # index bar as a RecyclerView and reports which list position a
 * touched letter maps to. loadLetters fills the adapter with 27 letter items and builds a matching
 * cursor wrapped by an AlphabetIndexer. On touch, the y coordinate becomes a letter index through
 * a fixed row height. findPositionForSection turns that index into a position, onMoveClickListener
 * receives it, and updateSelection redraws the highlight. Until loadLetters runs, cursor and
 * indexer are null, so every lookup returns -1.
 */
package com.pelnenia.mj.widget.letterindex

import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.AlphabetIndexer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.AppHelper
import com.bumptech.glide.c
import util.CommonUtils.enabled as isDebug
import app.ui2.LetterCursor
import app.ui2.LetterItem
import letters.LetterItemDelegate
import app.multitype.DelegateAdapter
import java.util.Locale
import java.util.regex.Pattern

class LetterIndexRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * cursor and indexer are set together in setCursor and stay null until loadLetters.
     */
    private var cursor: Cursor? = null
    private var indexer: AlphabetIndexer? = null

    private val adapter = DelegateAdapter()
    private val letters = mutableListOf<LetterItem>()

    /**
     * Indices 0 to 25 are A to Z and 26 is #. This matches the section string given to
     * AlphabetIndexer, so a letter's index is also its section number.
     */
    private val indexLetters = arrayOf("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O",
            "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#")
    /**
     * One index row is 20dp tall; getIndexForY divides y by this.
     */
    private val itemHeight = AppHelper.dpToPx(20F)
    /**
     * -1 means no row is touched. Comparing against it stops repeat callbacks while the finger
     * stays on one row.
     */
    private var lastSelectedIndex: Int = -1

    /**
     * Receives a position and a letter. The position is -1 when no entry starts with that letter,
     * and -1201 with an empty letter when the finger lifts.
     */
    var onMoveClickListener: ((Int, String) -> Unit)? = null

    var onItemClickListener: ((position: Int, letter: String) -> Unit)? = null

    init {
        itemAnimator = null
        itemAnimator = null
        layoutManager = LinearLayoutManager(context)
        adapter.register(LetterItem::class.java, LetterItemDelegate(this))
        setAdapter(adapter)
    }

    private fun setCursor(cursor: Cursor) {
        this.cursor = cursor
        // The indexer reads the "_id" column through LetterCursor, with sections in the same order
        // as indexLetters.
        indexer = AlphabetIndexer(LetterCursor(cursor), cursor.getColumnIndex("_id"), "ABCDEFGHIJKLMNOPQRSTUVWXYZ#")
    }

    /**
     * 返回索引字符对应的条目位置，没有以该字符开头的条目时返回-1
     */
    fun findPositionForSection(index: Int): Int {
        // A null indexer yields -1. index must be 0 to 26, or the indexLetters lookup below
        // throws.
        val sectionsIndex = indexer?.getPositionForSection(index) ?: -1
        if (sectionsIndex == -1) return -1

        // 合理性检查
        val currentIndexLetter = indexLetters[index]
        println("===检查合理性===$sectionsIndex $currentIndexLetter")
        if (currentIndexLetter != "#") {
            val letterCursor = cursor
            // AlphabetIndexer returns the row count when no row sorts at or after the section, so
            // that value means there is no match.
            if (letterCursor != null && sectionsIndex == letterCursor.count) return -1
            val sectionIndex = indexer?.getSectionForPosition(sectionsIndex) ?: -1
            // Maps the position back to its section so a later letter's row is not accepted. For
            // example, with no B rows, B's lookup lands on the first C row, whose section 2
            // differs from 1, giving -1.
            if (sectionIndex != -1 && indexLetters[sectionIndex] == currentIndexLetter) return sectionsIndex
            return -1
        }

        // With no cursor, itemTotal equals sectionsIndex, so the check below returns -1.
        val itemTotal = cursor?.count ?: sectionsIndex
        if (sectionsIndex >= itemTotal)
            return -1

        // #的条目总是排在最后：最后一个条目是大写英文时说明没有#条目，否则二分查找#条目的起始位置
        val lastFindLetter = getLetterAt(itemTotal - 1)
        val match = Pattern.compile("[A-Z]").matcher(lastFindLetter).matches()
        if (match) return -1
        return findLetterPosition(sectionsIndex, itemTotal)
    }

    /**
     * Returns an empty string when there is no cursor or no "_id" column.
     */
    fun getLetterAt(position: Int): String {

        var result = ""
        cursor?.let {
            it.moveToPosition(position)
            val columnIndex = it.getColumnIndex("_id")

            if (columnIndex >= 0) {
                val name = it.getString(columnIndex)
                // Keeps the first character of c.toPinyin(name). That result must be non-empty, or
                // substring(0, 1) throws.
                val trim = c.toPinyin(name).substring(0, 1)
                // A fixed locale keeps uppercasing the same on every device locale.
                result = trim.uppercase(Locale.CHINA)
            }
        }

        return result
    }

    /**
     * 在y的位置，获取字符的index
     * @param y float 触摸位置的y
     * @return index int 字符A-Z#的index
     */
    fun getIndexForY(y: Float): Int {
        // Integer truncation picks the row. With itemHeight 60 px, y 130 gives 2 (C). Negative y
        // clamps to 0, and anything past the last row clamps to 26 (#).
        val tmp = (y / itemHeight).toInt()
        val index = when {
            tmp <= 0 -> {
                0
            }
            tmp >= indexLetters.size - 1 -> {
                indexLetters.size - 1
            }
            else -> {
                tmp
            }
        }
        val msg = "LetterIndexRecyclerView current index: $index"
        if (isDebug) {
            Log.w("ManJi", msg)
        }
        return index
    }

    /**
     * 初始化加载字符数据
     */
    fun loadLetters() {
        val list = listOf(*indexLetters)
        for (item in list) {
            val letterItem = LetterItem()
            letterItem.letter = ""
            letterItem.letter = item
            // selected is 0 for plain and 1 for highlighted, as set in updateSelection.
            letterItem.selected = 0
            letters.add(letterItem)
        }

        val columnNames = arrayOf("_id", "name")
        val matrixCursor = MatrixCursor(columnNames)

        var index = 0
        for (item in list) {
            // Row ids run 0 to 26, each with its letter as the name.
            matrixCursor.addRow(arrayOf(index++.toLong(), item))
        }

        // The cursor is set only after its rows are added, so the indexer is built over the full
        // data.
        setCursor(matrixCursor)

        adapter.setItems(letters)
        adapter.notifyItemRangeChanged(0, list.size)
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        // Action 0 is ACTION_DOWN, 1 is ACTION_UP and 2 is ACTION_MOVE.
        when (e?.action) {
            0 -> {
                val index = getIndexForY(e.y)
                if (lastSelectedIndex != index) {
                    lastSelectedIndex = index
                    val finalPosition = findPositionForSection(index)
                    onMoveClickListener?.invoke(finalPosition, indexLetters[index])
                    // Touching down reports the letter but clears any highlight; only moves
                    // highlight a row.
                    updateSelection(-1)
                }
            }
            1 -> {
                lastSelectedIndex = -1
                onMoveClickListener?.invoke(-1201, "")
            }
            2 -> {
                val index = getIndexForY(e.y)
                if (lastSelectedIndex != index) {
                    lastSelectedIndex = index
                    val finalPosition = findPositionForSection(index)
                    onMoveClickListener?.invoke(finalPosition, indexLetters[index])
                    updateSelection(getIndexForY(e.y))
                }
            }
        }
        // RecyclerView still gets every event, so its own touch handling runs as well.
        return super.onTouchEvent(e)
    }

    /**
     * 二分查找第一个不是大写英文开头的条目位置
     *
     * @param start int 起始位置
     * @param end  int 结束位置
     * @return int 条目位置，没有时返回-1
     */
    fun findLetterPosition(start: Int, end: Int): Int {
        // When the range has narrowed to one row, that row is the answer unless it starts with A
        // to Z.
        if (start == end) {
            val s = getLetterAt(start)
            val match = Pattern.compile("[A-Z]").matcher(s).matches()
            if (match) {
                return -1
            }
            return start
        }
        // Rounding down keeps mid below end, so each step shrinks the range. For example, with
        // rows 3 to 5 lettered and 6 to 7 #, (3, 7) probes 5 and moves to (6, 7), probes 6 and
        // moves to (6, 6), then returns 6. This works only if every A to Z row comes before every
        // other row.
        val index = (end + start) / 2
        val select = getLetterAt(index)
        return if (!Pattern.compile("[A-Z]").matcher(select)
                        .matches()) {
            findLetterPosition(start, index)
        } else {
            findLetterPosition(index + 1, end)
        }
    }

    /**
     * 更新选中的索引字符
     *
     * @param position 索引字符的位置，不在范围内时清除选中
     */
    fun updateSelection(position: Int) {
        val msg = "updateSelect: $position"
        if (isDebug) {
            Log.i("ManJi", msg)
        }
        // Assumes the adapter holds only LetterItems, as loadLetters sets them.
        val list = adapter.items as MutableList<LetterItem>
        if (list.isEmpty()) return

        // The copy is a new list but holds the same LetterItem objects, so the flag changes below
        // also show in letters.
        val newList = list.toMutableList()
        for (item in newList) {
            item.selected = 0
        }
        // An out-of-range position, such as -1, leaves every item unselected.
        if (position >= 0 && position < newList.size) {
            val letterItem = newList[position]
            letterItem.selected = 1
            adapter.items = newList
        }
        adapter.items = newList
        // Rebinds every row so old and new highlights both redraw.
        adapter.notifyItemRangeChanged(0, newList.size)
    }

    fun scrollToLetter(contactName: String?) {
        contactName?.let {
            try {
                // If c.firstLetter returns none of the 27 strings, position stays -1 and the
                // highlight is cleared.
                val indexLetter = c.firstLetter(contactName)
                var position: Int = -1
                for ((index, s) in indexLetters.withIndex()) {
                    if (s == indexLetter) {
                        position = index
                        break
                    }
                }
                updateSelection(position)
            } catch (t: Throwable) {
                t.printStackTrace()
                Log.e("MANJI_EXCEPTION", "tryCatch Throwable ${t.message}")
                t.printStackTrace()
            }
        }
    }
}
