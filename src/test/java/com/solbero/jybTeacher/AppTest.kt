package com.solbero.jybTeacher

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.Backend
import com.yalantis.ucrop.UCrop
import com.zhongjh.albumcamerarecorder.settings.MultiMediaSetting
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Runs the app under Robolectric against the backend stand-in, started fresh for each test. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: Backend

    companion object {
        const val TEACHER = "13800000001"
    }

    @Before
    fun startServer() {
        server = Backend.start(0)
        System.setProperty("jyb.url", server.baseUrl())
    }

    @After
    fun stopServer() = server.stop()

    /** Runs the main looper until [done] holds, so answers from the backend arrive. */
    fun waitUntil(what: String = "condition", timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    fun popup(): android.widget.PopupWindow? = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun <T : Activity> start(cls: Class<T>, intent: android.content.Intent? = null): T =
        shown((if (intent == null) Robolectric.buildActivity(cls) else Robolectric.buildActivity(cls, intent)).setup().get())

    /** The window manager's part: Robolectric leaves a new window hidden, so animations (the GIF) would not run. */
    fun <T : Activity> shown(a: T): T {
        val root = a.window.decorView.parent
        root.javaClass.getMethod("dispatchAppVisibility", Boolean::class.javaPrimitiveType).invoke(root, true)
        shadowOf(Looper.getMainLooper()).idle()
        return a
    }

    /** The activity the given one started last, created and resumed. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> next(from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity ?: error("no activity started")
        if (shadowOf(from).peekNextStartedActivityForResult()?.intent === intent) shadowOf(from).nextStartedActivityForResult
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return start(cls, intent)
    }

    /** The captcha shown now: waits until the login screen's image differs from [before], then asks the server. */
    fun captcha(login: Activity, before: Any? = null): String {
        val img = login.findViewById<android.widget.ImageView>(R.id.code_img)
        waitUntil("captcha image") { img.drawable != null && img.drawable !== before }
        return server.captchaText(com.solbero.lib_common.util.PhoneUtils.getphoneUUID())
    }

    /** SMS login through LoginActivity, as the teacher types it; returns the login screen. */
    fun smsLogin(login: Activity, phone: String = TEACHER): Activity {
        login.type(R.id.login_phone, phone)
        login.type(R.id.image_code, captcha(login))
        val shown = login.findViewById<android.widget.ImageView>(R.id.code_img).drawable
        login.click(R.id.code_btn)
        waitUntil("SMS code") { server.lastSmsCode(phone) != null }
        login.type(R.id.image_code, captcha(login, shown))
        login.type(R.id.sms_code, server.lastSmsCode(phone))
        login.findViewById<android.widget.CompoundButton>(R.id.login_check).isChecked = true
        login.click(R.id.login_btn)
        return login
    }

    /** Starts the app's main screen and logs the teacher in from the login screen it opens. */
    fun loggedIn(): com.solbero.jybTeacher.view.activity.main.MainActivity =
        logIn(start(com.solbero.jybTeacher.view.activity.main.MainActivity::class.java))

    /** Logs [phone] in from the login screen that [main] has just asked for, and hands its answer back. */
    fun <T : Activity> logIn(main: T, phone: String = TEACHER): T {
        val asked = shadowOf(main).peekNextStartedActivityForResult().intent
        val login = smsLogin(next(main), phone)
        waitUntil("login") { login.isFinishing }
        shadowOf(main).receiveResult(asked, shadowOf(login).resultCode, null)
        // What was started before the login (a request's 401 opens the login too) is done with.
        while (shadowOf(main).nextStartedActivityForResult != null || shadowOf(main).nextStartedActivity != null) Unit
        return main
    }

    /** What the album hands back: files of the given names (type 0 = images, 1 = a video). */
    fun picked(type: Int, vararg names: String): Intent {
        val paths = names.map { File(RuntimeEnvironment.getApplication().cacheDir, it).apply { writeBytes(ByteArray(64) { i -> i.toByte() }) }.path }
        return Intent().putStringArrayListExtra(MultiMediaSetting.EXTRA_RESULT_SELECTION_PATH, ArrayList(paths))
            .putExtra(MultiMediaSetting.EXTRA_MULTIMEDIA_TYPES, type)
    }

    /** Picks a head photo as a user does: the album pick, then the crop the screen asks for, answered; returns the crop. */
    fun Activity.pickAndCropHead(): Uri {
        click(R.id.head_L)
        popup()!!.contentView.findViewById<View>(R.id.pop_choose_image_photo).performClick()
        shadowOf(this).callOnActivityResult(MultiMediaSetting.lastRequest.requestCode, Activity.RESULT_OK, picked(0, "pick.png"))
        val crop = shadowOf(this).nextStartedActivityForResult
        val out = crop.intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        File(out.path!!).writeBytes(byteArrayOf(4, 5, 6))
        shadowOf(this).callOnActivityResult(crop.requestCode, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out))
        return out
    }

    /** Taps a view as a user can: only one that is shown. */
    fun Activity.click(id: Int) = findViewById<View>(id).let {
        check(it.isShown) { "${resources.getResourceEntryName(id)} is not shown, so a user can't tap it" }
        it.performClick()
    }
    fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)
    fun Activity.texts(): List<String> = mutableListOf<String>().also { collect(window.decorView, it) }

    private fun collect(v: View, out: MutableList<String>) {
        if (v is TextView && v.isShown && v.text.isNotEmpty()) out.add(v.text.toString())
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i), out)
    }
}
