package com.pelnenia.mj.dev

import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import com.pelnenia.mj.testing.tap
import com.pelnenia.mj.testing.weChatOnDevice
import stubs.server.StandInServer
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.time.Duration
import kotlin.system.exitProcess

/**
 * Starts the app as a person would, outside the test suite: the stand-in server on loopback, then the
 * manifest's launcher activity under Robolectric; then, in the order given, it lets seconds of app time (and
 * as much real time) pass (--wait N), taps views as a finger does (--click ID, by id name or else by the word
 * the view shows, on the screen on top or in its open dialog), types into a field (--type ID TEXT) or types
 * the SMS code that the stand-in sent to a mobile, as read off the phone (--sms ID MOBILE). --wechat OPENID
 * puts WeChat on the device and has its sign-in answer that openid (weChatOnDevice). --shots DIR writes a PNG of each screen reached
 * (NN-Activity[+Dialog].png), --out FILE one of the last screen.
 *   mvn -q test-compile exec:exec@run-app -Dapp.args="--shots target/screens --click privacy_accept --wait 4"
 */
fun main(args: Array<String>) {
    var i = 0
    val steps = ArrayList<String>()
    var out = ""
    var shots = ""
    while (i < args.size) {
        when (args[i]) {
            "--click" -> steps += "click:" + args[++i]
            "--type" -> steps += "type:" + args[++i] + ":" + args[++i]
            "--sms" -> steps += "sms:" + args[++i] + ":" + args[++i]
            "--wechat" -> System.setProperty("app.wechat", args[++i])
            "--out" -> out = args[++i]
            "--wait" -> steps += "wait:" + args[++i]
            "--shots" -> shots = args[++i]
        }
        i++
    }
    val server = StandInServer(0)
    server.start()
    println("stand-in server at ${server.url()}")
    System.setProperty("mj.server", server.url())
    System.setProperty("app.steps", steps.joinToString("\n"))
    System.setProperty("app.out", out)
    System.setProperty("app.shots", shots)
    val result = JUnitCore().run(Request.method(AppSession::class.java, "run"))
    result.failures.forEach { System.err.println(it.trace) }
    server.stop()
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class AppSession {
    @Test
    fun run() {
        val context = RuntimeEnvironment.getApplication()
        System.getProperty("app.wechat")?.let { weChatOnDevice(it, "微信用户") }
        // as the system does at process start: create the manifest's content providers (androidx.startup)
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS)
        for (p in info.providers.orEmpty()) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(p.name) as Class<out ContentProvider>, p.authority)
        }
        val launch: Intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(launch.component!!.className) as Class<out Activity>
        println("launching ${cls.name}")
        stack += Robolectric.buildActivity(cls, launch).setup()
        shadowOf(Looper.getMainLooper()).idle()
        shoot()
        for (step in System.getProperty("app.steps").split('\n').filter { it.isNotEmpty() }) {
            val (kind, arg) = step.split(':', limit = 2)
            if (kind == "wait") {
                pass(arg.toLong())
            } else {
                val top = topActivity()
                val name = arg.substringBefore(':')
                val view = find(top, name) ?: error("no view $name on ${screenName(top)}")
                if (kind == "click") {
                    println("tap $name on ${screenName(top)}")
                    tap(view)
                } else {
                    val text = if (kind == "sms") smsCode(arg.substringAfter(':')) else arg.substringAfter(':')
                    println("type $text into $name on ${screenName(top)}")
                    (view as EditText).setText(text)
                }
                pass(1)
            }
            ShadowToast.getLatestToast()?.takeIf { it != toast }?.let { toast = it; println("toast: ${ShadowToast.getTextOfLatestToast()}") }
            shoot()
        }
        val top = topActivity()
        println("on screen: ${screenName(top)}")
        lastShot?.let { write(draw(top), it) } // the last screen as it is at the end
        if (System.getProperty("app.out").isNotEmpty()) {
            write(draw(top), File(System.getProperty("app.out")))
        }
    }

    /** Lets [seconds] of app time pass, a tenth at a time, and as much real time for the stand-in server's answers. */
    private fun pass(seconds: Long) = repeat(seconds.toInt() * 10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(100)
    }

    /** The view of the screen on top or of its open dialog with the id [name], or else the shown one whose word is [name]. */
    private fun find(top: Activity, name: String): View? {
        val id = top.resources.getIdentifier(name, "id", top.packageName)
        val roots = dialogs(top).map { it.window!!.decorView } + top.window.decorView
        if (id != 0) roots.firstNotNullOfOrNull { it.findViewById<View>(id) }?.let { return it }
        val views = ArrayDeque(roots)
        while (views.isNotEmpty()) {
            val v = views.removeFirst()
            if (v is TextView && v.isShown && v.text.toString() == name) return v
            if (v is ViewGroup) (0 until v.childCount).forEach { views.add(v.getChildAt(it)) }
        }
        return null
    }

    /** The SMS code the stand-in sent to [mobile], as the person reads it off the phone. */
    private fun smsCode(mobile: String) = URL(System.getProperty("mj.server") + "/_standin/sms?mobile=" + mobile).readText()

    private var shots = 0
    private var toast: Toast? = null
    private var lastScreen = ""
    private var lastShot: File? = null

    /** With --shots, a PNG of the screen on top each time another screen (activity or dialog) is reached. */
    private fun shoot() {
        val dir = System.getProperty("app.shots")
        val top = topActivity()
        val name = screenName(top)
        if (dir.isEmpty() || name == lastScreen) return
        lastScreen = name
        lastShot = File(dir, "%02d-%s.png".format(++shots, name))
        write(draw(top), lastShot!!)
    }

    private fun dialogFragments(top: Activity): List<DialogFragment> =
        (top as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
            .filterIsInstance<DialogFragment>().filter { it.dialog?.isShowing == true }

    private fun dialogs(top: Activity): List<Dialog> = dialogFragments(top).map { it.dialog!! }

    private fun screenName(top: Activity) =
        (listOf(top) + dialogFragments(top)).joinToString("+") { it.javaClass.simpleName }

    /** The activity's window, then each open dialog's window centred over it on a dimmed background. */
    private fun draw(top: Activity): Bitmap {
        val root = top.window.decorView
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        root.draw(canvas)
        for (dialog in dialogs(top)) {
            val view = dialog.window!!.decorView
            if (view.width == 0) {
                view.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.AT_MOST))
                view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            }
            canvas.drawColor(0x99000000.toInt())
            canvas.save()
            canvas.translate((root.width - view.width) / 2f, (root.height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
        }
        return bmp
    }

    private fun write(bmp: Bitmap, file: File) {
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot ${file.path} ${bmp.width}x${bmp.height}")
    }

    private val stack = ArrayList<ActivityController<out Activity>>()

    /**
     * Starts, as the system would, each activity that the app asked for (the one below pauses), and drops
     * those that finished (the one that comes back on top resumes); the last one is on top.
     */
    private fun topActivity(): Activity {
        val app = RuntimeEnvironment.getApplication()
        while (true) {
            val intent = shadowOf(app).nextStartedActivity
            if (intent != null) {
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(intent.component!!.className) as Class<out Activity>
                stack.last().pause()
                stack += Robolectric.buildActivity(cls, intent).setup()
            } else if (stack.size > 1 && stack.any { it.get().isFinishing }) {
                val top = stack.last()
                for (done in stack.filter { it.get().isFinishing }) {
                    stack.remove(done)
                    (if (done == top) done.pause() else done).stop().destroy()
                }
                if (top != stack.last()) stack.last().resume()
            } else break
            shadowOf(Looper.getMainLooper()).idle()
        }
        return stack.last().get()
    }
}
