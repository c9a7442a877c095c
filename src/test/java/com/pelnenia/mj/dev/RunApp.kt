package com.pelnenia.mj.dev

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StandInServer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import kotlin.system.exitProcess

/**
 * Starts the app as a person would, outside the test suite: the stand-in server on loopback, then the
 * manifest's launcher activity under Robolectric; it waits the given seconds of app time, clicks views by
 * id name, and writes a PNG of the screen on top.
 *   mvn -q test-compile exec:exec@run-app -Dapp.args="--wait 4 --click button --out target/app.png"
 */
fun main(args: Array<String>) {
    var i = 0
    val clicks = ArrayList<String>()
    var out = "target/screenshots/app.png"
    var wait = "4"
    while (i < args.size) {
        when (args[i]) {
            "--click" -> clicks += args[++i]
            "--out" -> out = args[++i]
            "--wait" -> wait = args[++i]
        }
        i++
    }
    val server = StandInServer(0)
    server.start()
    println("stand-in server at ${server.url()}")
    System.setProperty("mj.server", server.url())
    System.setProperty("app.clicks", clicks.joinToString(","))
    System.setProperty("app.out", out)
    System.setProperty("app.wait", wait)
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
        current = Robolectric.buildActivity(cls, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(System.getProperty("app.wait").toLong()))
        for (name in System.getProperty("app.clicks").split(',').filter { it.isNotEmpty() }) {
            val top = topActivity()
            val id = top.resources.getIdentifier(name, "id", top.packageName)
            val view = top.findViewById<View>(id) ?: error("no view with id $name on ${top.javaClass.simpleName}")
            println("click $name on ${top.javaClass.simpleName} -> ${view.performClick()}")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        val top = topActivity()
        println("on screen: ${top.javaClass.name}")
        val root = top.window.decorView
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val file = File(System.getProperty("app.out"))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot ${file.absolutePath} ${bmp.width}x${bmp.height}")
    }

    private lateinit var current: Activity

    /** Starts, as the system would, each activity that the app asked for; the last one is on top. */
    private fun topActivity(): Activity {
        val app = RuntimeEnvironment.getApplication()
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: break
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<out Activity>
            current = Robolectric.buildActivity(cls, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
        }
        return current
    }
}
