package com.pelnenia.mj.testing

import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.AppContextUtil
import app.binding.BindingViewHolder
import app.dialog.InputDialog
import app.manji.core.ApiConfig
import com.bumptech.glide.PreferenceUtils
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer
import java.time.Duration

/** Base of the test classes that run against the stand-in server: each class starts its own and stops it at its end. */
abstract class WithStandInServer {
    companion object {
        /** The stand-in server of the test class now running. */
        lateinit var server: StandInServer

        /** Starts the class's server on a free loopback port and points the app at it (mj.server, no trailing slash). */
        @BeforeClass @JvmStatic
        fun startServer() {
            server = StandInServer(0).start()
            System.setProperty("mj.server", server.url())
        }

        /** Stops the class's server. */
        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    /** The API client is built again from the mj.server setting for each test. */
    @Before
    fun pointTheClientAtTheServer() {
        ApiConfig.instance = null
    }

    /** Logs the user of [mobile] in, in the test's Application and in the one AppContextUtil took first; returns the uid. */
    fun logIn(mobile: String): String {
        val uid = server.store().userFor(mobile)
        listOfNotNull(RuntimeEnvironment.getApplication(), AppContextUtil.app).forEach { PreferenceUtils.put(it, "SP_USER_UID", uid) }
        return uid
    }
}

/** Idles the main looper (or lets [step] of its clock pass) and sleeps until [done] holds, 30 s at most; then idles once more. */
fun waitFor(step: Duration? = null, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!done() && System.currentTimeMillis() < end) {
        if (step == null) shadowOf(Looper.getMainLooper()).idle() else shadowOf(Looper.getMainLooper()).idleFor(step)
        Thread.sleep(10)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** No request of the app's API client is on its way (a late answer could still overwrite the screen). */
fun noRequestOnItsWay() = (ApiConfig.instance?.client?.dispatcher?.runningCallsCount() ?: 0) == 0

/** [list] as its window lays it out, once the main looper idled (the rows a person sees); returns it. */
fun layOut(list: RecyclerView): RecyclerView = list.also { shadowOf(Looper.getMainLooper()).idle() }

/** The bindings of type [B] of the rows [list] shows on the screen. */
inline fun <reified B> rows(list: RecyclerView): List<B> = layOut(list).let { l ->
    (0 until l.childCount).mapNotNull { (l.getChildViewHolder(l.getChildAt(it)) as? BindingViewHolder<*>)?.viewBinding as? B }
}

/** The binding of the row at [position] of [list], as the screen shows it. */
@Suppress("UNCHECKED_CAST")
fun <T> row(list: RecyclerView, position: Int): T =
    (layOut(list).findViewHolderForAdapterPosition(position) as BindingViewHolder<*>).viewBinding as T

/** The last open dialog of type [D] of [activity], after the main looper idled. */
inline fun <reified D : DialogFragment> dialog(activity: FragmentActivity): D {
    shadowOf(Looper.getMainLooper()).idle()
    return activity.supportFragmentManager.fragments.filterIsInstance<D>().last()
}

/** Each of [amounts] as its row shows it: the label before it (its row's first view) and its own text. */
fun labelled(vararg amounts: TextView): List<Pair<String, String>> =
    amounts.map { ((it.parent as ViewGroup).getChildAt(0) as TextView).text.toString() to it.text.toString() }

/** Types [text] into the open input dialog of [activity] and confirms it. */
fun typeInInputDialog(activity: FragmentActivity, text: String) {
    val input = dialog<InputDialog>(activity)
    input.binding.editText.setText(text)
    tap(input.binding.textView)
}

/** A word or an image that [view] or a view shown inside it carries. */
private fun showsWordOrImage(view: View): Boolean = when {
    !view.isShown -> false
    view is TextView && (view.text.isNotBlank() || view.compoundDrawables.any { it != null }) -> true
    view is CompoundButton && view.buttonDrawable != null -> true
    view is ImageView && view.drawable != null -> true
    drawsItself(view) -> true
    view is ViewGroup -> (0 until view.childCount).any { showsWordOrImage(view.getChildAt(it)) }
    else -> false
}

/** A widget of a library or of the app that draws its own image (a switch's track and thumb), or whose superclass does. */
private fun drawsItself(view: View): Boolean = generateSequence<Class<*>>(view.javaClass) { it.superclass }
    .takeWhile { !it.name.startsWith("android") }
    .any { runCatching { it.getDeclaredMethod("onDraw", Canvas::class.java) }.isSuccess }

/**
 * Taps [view] as a finger does: refused when it is not shown, has no size, its centre lies outside its
 * window or under a bar (the status bar's inset or an action bar), or it carries neither a word nor an
 * image; otherwise, once no request is on its way, a touch (down, up) at its centre is dispatched on its window, and the looper idles.
 */
fun tap(view: View) {
    waitFor { noRequestOnItsWay() } // the screen settles first, as a person waits for it
    val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)
    check(view.isShown) { "$name is not shown" }
    check(view.width > 0 && view.height > 0) { "$name has no size (${view.width}x${view.height})" }
    check(showsWordOrImage(view)) { "$name shows neither a word nor an image" }
    val root = view.rootView
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    check(x >= 0 && y >= 0 && x < root.width && y < root.height) { "$name lies outside its window ($x, $y)" }
    val statusBar = root.rootWindowInsets?.getInsets(WindowInsets.Type.statusBars())?.top ?: 0
    check(y >= statusBar) { "$name lies under the status bar" }
    root.findViewById<View>(androidx.appcompat.R.id.action_bar_container)?.takeIf { it.isShown }?.let { bar ->
        val barAt = IntArray(2).also { bar.getLocationInWindow(it) }
        check(y !in barAt[1].toFloat()..(barAt[1] + bar.height).toFloat()) { "$name lies under the action bar" }
    }
    val now = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(now, now, action, x, y, 0)
        root.dispatchTouchEvent(event)
        event.recycle()
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Drags a finger [up] (or down) across [view], as a person scrolls or pulls a list: a touch down at 3/4
 * (1/4) of its height, moves to 1/4 (3/4) in 16 ms steps, and up, dispatched on its window (refused
 * like tap() when it is not shown or has no size); the looper idles.
 */
fun drag(view: View, up: Boolean = true) {
    shadowOf(Looper.getMainLooper()).idle()
    check(view.isShown && view.width > 0 && view.height > 0) { "${view.javaClass.simpleName} is not shown (${view.width}x${view.height})" }
    val root = view.rootView
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + view.width / 2f
    val start = SystemClock.uptimeMillis()
    for (step in 0..21) {
        val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 21 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
        val way = 0.5f * minOf(step, 20) / 20
        val y = at[1] + view.height * (if (up) 0.75f - way else 0.25f + way)
        val event = MotionEvent.obtain(start, start + 16L * step, action, x, y, 0)
        root.dispatchTouchEvent(event)
        event.recycle()
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** The first data binding of type [B] found below [root], breadth first. */
inline fun <reified B : ViewDataBinding> findBinding(root: View): B {
    val views = ArrayDeque(listOf(root))
    while (views.isNotEmpty()) {
        val v = views.removeFirst()
        (DataBindingUtil.getBinding<ViewDataBinding>(v) as? B)?.let { return it }
        if (v is ViewGroup) (0 until v.childCount).forEach { views.add(v.getChildAt(it)) }
    }
    throw AssertionError("no ${B::class.java.simpleName} below $root")
}
