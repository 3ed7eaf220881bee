/*
 * Runs the cold start as one test that reports on what it reaches instead of asserting on it. Each
 * waitUntil gates the step after it: the agree click is made only once the pop is showing, and the
 * reached activity is taken only once the launch screen has started another one. The texts helper
 * walks the view tree depth first, parent before children, and keeps only non-empty TextView
 * texts.
 */
package com.solbero.jybTeacher

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.solbero.jybTeacher.view.activity.LaunchActivity
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): the app from its launcher intent, as a person would start it: the consent pop,
 * agree, the opening GIF, the main screen. Prints the activity reached and its texts, writes target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launch = start(LaunchActivity::class.java, launcher)
        waitUntil("consent pop") { popup()?.isShowing == true }
        val pop = popup()!!
        println("consent pop: " + texts(pop.contentView))
        pop.contentView.findViewById<View>(R.id.pop_protocol_agree).performClick()
        waitUntil("the opening GIF to end") { shadowOf(launch).peekNextStartedActivity() != null }
        val main = next<android.app.Activity>(launch)
        // Moves the main looper's clock one second ahead and runs whatever falls due, so work the
        // reached screen posted with a short delay is done before it is read and drawn.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        println("activity reached: " + main.javaClass.name)
        println("texts on the screen: " + main.texts())
        val root = main.window.decorView
        val png = File("target/start.png")
        // coerceAtLeast(1) keeps createBitmap from getting a zero width or height, which it
        // rejects, when the decor view has not been laid out.
        Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888).also {
            root.draw(Canvas(it))
            png.outputStream().use { out -> it.compress(Bitmap.CompressFormat.PNG, 100, out) }
        }
        println("window picture: " + png.absolutePath)
    }

    private fun texts(v: View): List<String> = mutableListOf<String>().also { out ->
        fun walk(x: View) {
            if (x is android.widget.TextView && x.text.isNotEmpty()) out.add(x.text.toString())
            if (x is android.view.ViewGroup) for (i in 0 until x.childCount) walk(x.getChildAt(i))
        }
        walk(v)
    }
}
