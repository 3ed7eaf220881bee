/*
 * Covers login and account handling against the test server: SMS login and its refusals, password
 * login relayed back through the SMS screen, password reset in three steps, an expired session,
 * switching schools, editing the profile, changing the phone number, the update check, and logout.
 * Most tests take started activities one at a time with next, and fill fields through view binding
 * or typing. Captcha answers come from the server by way of captcha or captchaText, and SMS codes
 * come from lastSmsCode. The asked helper drains the queue of results requested so far, so a later
 * call sees only requests made after it.
 */
package com.solbero.jybTeacher

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.kw.db.ExtUtils
import com.solbero.jybTeacher.util.UpdateManager
import com.solbero.jybTeacher.view.activity.main.MainActivity
import com.solbero.jybTeacher.view.activity.me.ChangePhoneActivity
import com.solbero.jybTeacher.view.activity.me.MyInfoActivity
import com.solbero.jybTeacher.view.dialog.HomeBottomDialog
import com.solbero.lib_common.common.TopUtils
import com.solbero.lib_common.ui.AccountLoginActivity
import com.solbero.lib_common.ui.Find1Activity
import com.solbero.lib_common.ui.Find2Activity
import com.solbero.lib_common.ui.Find3Activity
import com.solbero.lib_common.ui.LoginActivity
import com.solbero.lib_common.util.PhoneUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Login and account: SMS login, password login, password reset, school switch, and the Me tab. */
class LoginTest : AppTest() {
    /**
     * Taps a bottom tab by index: tab 1 lists the classes and tab 3 is the Me tab used for
     * profile, version and logout.
     */
    private fun MainActivity.tab(i: Int) = bd.bottomTab.tabList[i].performClick()

    /** The login screen the main screen opens when nobody is logged in. */
    private fun loginScreen(): Pair<MainActivity, LoginActivity> {
        // Started with nobody logged in, the main screen starts the login screen, which next
        // returns.
        val main = start(MainActivity::class.java)
        return main to next(main)
    }

    /** The request codes [a] asked activities for since the last call. */
    private fun asked(a: Activity) = generateSequence { shadowOf(a).nextStartedActivityForResult }.map { it.requestCode }.toList()

    /** Password login as typed into AccountLoginActivity; returns the captcha image it answered. */
    private fun passwordLogin(acc: AccountLoginActivity, pwd: String, before: Any? = null): Any {
        acc.bd.loginPhone.setText(TEACHER)
        acc.bd.pwd.setText(pwd)
        acc.bd.imageCode.setText(captcha(acc, before))
        // The agreement box must be ticked, or the login is refused with a toast before any
        // request.
        acc.bd.loginCheck.isChecked = true
        acc.click(R.id.login_btn)
        return acc.findViewById<ImageView>(R.id.code_img).drawable
    }

    @Test
    fun smsLoginStoresTheTeacherAndHerSchools() {
        loggedIn()
        assertTrue(TopUtils.isLogin())
        assertEquals("s1", TopUtils.querySchoolId())
        assertEquals("老师", TopUtils.queryJOB())
        val user = ExtUtils.queryUserInfo(1)!!
        assertEquals(TEACHER, user.userMobile)
        // The teacher's two schools are stored in server order; s1 is the current one.
        assertEquals(listOf("s1", "s2"), user.schoolInfos.map { it.schoolId })
    }

    @Test
    fun smsLoginRefusesMissingFieldsWrongCodesAndParents() {
        val (_, login) = loginScreen()
        // The checks run in order: no phone on asking for a code, no phone on login, then an
        // unticked agreement box once the fields are filled.
        login.click(R.id.code_btn)
        assertEquals("请输入手机号", toast())
        login.click(R.id.login_btn)
        assertEquals("请输入手机号吗", toast())
        login.type(R.id.login_phone, TEACHER)
        login.type(R.id.image_code, "x")
        login.type(R.id.sms_code, "1")
        login.click(R.id.login_btn)
        assertEquals("请勾选协议", toast())
        // An account with no employee record is refused, with a new captcha.
        smsLogin(login, "13900000001")
        // Kept so that the next captcha answered is the new image shown after this refusal.
        val shown = login.findViewById<ImageView>(R.id.code_img).drawable
        waitUntil("parent refused") { toast() == "该账号为家长，请登录家长端" }
        assertFalse(TopUtils.isLogin())
        // A wrong SMS code: the server's message.
        login.type(R.id.login_phone, TEACHER)
        login.type(R.id.image_code, captcha(login, shown))
        login.type(R.id.sms_code, "000000")
        login.click(R.id.login_btn)
        waitUntil("wrong code") { toast() == "短信验证码错误" }
        // A wrong code keeps the login screen open and stores no user.
        assertFalse(login.isFinishing)
        assertNull(ExtUtils.queryUserInfo(1))
    }

    @Test
    fun expiredSessionAndLockedTabsOpenTheLogin() {
        // A stale token makes the first request fail, which clears the session and asks for a
        // login with request code 401.
        TopUtils.setLoginInfo("u1", "expired")
        val main = start(MainActivity::class.java)
        waitUntil("401 login") { shadowOf(main).peekNextStartedActivityForResult() != null }
        val asked = shadowOf(main).nextStartedActivityForResult
        assertEquals(401, asked.requestCode)
        assertFalse(TopUtils.isLogin())
        // A login for request 401 asks ARouter for /app/MainActivity (ARouter keeps the first test's
        // application, so the route is checked rather than the start).
        shadowOf(main).receiveResult(asked.intent, 100, null)
        val route = ARouter.getInstance().build("/app/MainActivity")
        LogisticsCenter.completion(route)
        assertEquals(MainActivity::class.java, route.destination)
        // Drains the requests so far, so the check below sees only the one made by the tab tap.
        asked(main)
        main.tab(1)
        // With no session, tapping tab 1 asks for the login with request code 100.
        assertTrue(asked(main).contains(100))
    }

    @Test
    fun passwordLoginReturnsThroughTheSmsLoginScreen() {
        val (_, login) = loginScreen()
        login.click(R.id.account_login)
        // Peeked so the same intent can be answered with the account screen's result below.
        val asked = shadowOf(login).peekNextStartedActivityForResult().intent
        val acc = next<AccountLoginActivity>(login)
        val shown = passwordLogin(acc, "654321")
        waitUntil("wrong password") { toast() == "账号或密码错误" }
        // The second try needs the new captcha that the wrong-password response brought.
        passwordLogin(acc, "123456", shown)
        waitUntil("login") { acc.isFinishing }
        // Relays the account screen's result to the SMS login screen, which then finishes with 100
        // itself.
        shadowOf(login).receiveResult(asked, shadowOf(acc).resultCode, null)
        assertTrue(login.isFinishing)
        assertEquals(100, shadowOf(login).resultCode)
        assertEquals(TEACHER, ExtUtils.queryUserInfo(1)!!.userMobile)
    }

    @Test
    fun passwordResetBySmsThenLoginWithTheNewPassword() {
        val (_, login) = loginScreen()
        login.click(R.id.account_login)
        val acc = next<AccountLoginActivity>(login)
        captcha(acc)
        acc.click(R.id.find_pwd)
        val find1 = next<Find1Activity>(acc)
        find1.bd.findPhone.setText(TEACHER)
        find1.bd.imageCode.setText(captcha(find1))
        find1.click(R.id.sure_btn)
        waitUntil("step 2") { find1.isFinishing }
        val find2 = next<Find2Activity>(find1)
        // Step 2 shows the number with all but its first three digits masked.
        assertTrue(find2.texts().contains("138********"))
        find2.click(R.id.code_btn)
        waitUntil("SMS") { toast() == "短信发送成功" }
        // The SMS code is read from the test server rather than a phone.
        find2.bd.smsCode.setText(server.lastSmsCode(TEACHER))
        find2.click(R.id.sure_btn)
        waitUntil("step 3") { find2.isFinishing }
        val find3 = next<Find3Activity>(find2)
        find3.type(R.id.pwd, "abcdef")
        // Mismatched passwords are refused with a toast before any request; the second entry is
        // then corrected.
        find3.type(R.id.pwd_again, "abcdeg")
        find3.click(R.id.sure_btn)
        assertEquals("两次输入的密码不相同", toast())
        find3.type(R.id.pwd_again, "abcdef")
        find3.click(R.id.sure_btn)
        waitUntil("reset") { find3.isFinishing }
        assertEquals("修改成功", toast())
        val before = acc.findViewById<ImageView>(R.id.code_img).drawable
        // Tapping the image fetches a new captcha before logging in with the new password.
        acc.click(R.id.code_img)
        passwordLogin(acc, "abcdef", before)
        waitUntil("login with the new password") { acc.isFinishing }
    }

    @Test
    fun schoolSwitchFromTheHomeHeader() {
        val main = loggedIn()
        main.click(R.id.choose_school)
        val dialog = main.supportFragmentManager.findFragmentByTag("HomeBottomDialog") as HomeBottomDialog
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.bottom_dialog_recycler)
        // Measured and laid out by hand so that the row at position 1 has a view holder to click.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("s2", TopUtils.querySchoolId())
        // Position 1 is school s2, where the teacher holds a different job, which is stored along
        // with the school id.
        assertEquals("园长", TopUtils.queryJOB())
        waitUntil("header") { main.texts().contains("彩虹幼儿园") }
    }

    @Test
    fun profileEditWithCroppedHeadPhoto() {
        val main = loggedIn()
        main.tab(3)
        main.click(R.id.f_me_head)
        val info = next<MyInfoActivity>(main)
        info.click(R.id.sex_L)
        // Item 1 of the sex choice is shown as that text and saved as "1".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        assertEquals("男", info.bd.sex.text.toString())
        // Head photo: album pick, crop, upload.
        val out = info.pickAndCropHead()
        waitUntil("upload") { info.bd.infoVM!!.imageID.isNotEmpty() }
        // Each change of the profile rebinds the form, so the names are typed last.
        info.bd.executePendingBindings()
        info.bd.realName.setText("王小芳")
        info.bd.nicName.setText("芳芳")
        info.click(R.id.common_act_title_main_right)
        waitUntil("saved") { ExtUtils.queryUserInfo(1)!!.userName == "王小芳" }
        val user = ExtUtils.queryUserInfo(1)!!
        assertEquals("芳芳", user.nickName)
        assertEquals("1", user.userSex)
        assertEquals(out.path, user.userHeadImg)
    }

    @Test
    fun phoneChangeBySmsToTheNewNumber() {
        val main = loggedIn()
        main.tab(3)
        main.click(R.id.me_change_phone)
        val change = next<ChangePhoneActivity>(main)
        change.type(R.id.change_phone, "13800000009")
        change.click(R.id.next)
        // Next with no captcha is refused with a toast, and the captcha image then loads.
        assertEquals("请输入图形验证码", toast())
        val img = change.findViewById<ImageView>(R.id.change_ig_code)
        waitUntil("captcha") { img.drawable != null }
        // The captcha is keyed by the device UUID, so its answer is fetched with that key.
        change.type(R.id.image_code_et, server.captchaText(PhoneUtils.getphoneUUID()))
        change.click(R.id.next)
        waitUntil("SMS") { toast() == "短信发送成功" }
        assertTrue(change.texts().contains("验证手机号"))
        // A resend sends a new code and submits nothing (the server takes the captcha the hidden field keeps).
        change.type(R.id.image_code_et, server.captchaText(PhoneUtils.getphoneUUID()))
        val first = server.lastSmsCode("13800000009")
        // Advancing 120 seconds re-enables the resend button.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(120))
        assertTrue(change.findViewById<View>(R.id.get_code).isEnabled)
        change.click(R.id.get_code)
        waitUntil("the new SMS") { server.lastSmsCode("13800000009") != first }
        change.type(R.id.smsCode_et, server.lastSmsCode("13800000009")!!)
        change.click(R.id.next)
        waitUntil("changed") { ExtUtils.queryUserInfo(1)!!.userMobile == "13800000009" }
        // No wrong-code toast was shown, so the resent code was accepted.
        assertFalse(ShadowToast.showedToast("短信验证码错误"))
    }

    @Test
    fun updateCheckSaysNewestWhenServerHasThisVersion() {
        val main = loggedIn()
        main.tab(3)
        assertTrue(main.texts().contains("当前版本：v1.3.10"))
        // Storage permissions are granted before the check so it can proceed without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        main.click(R.id.me_check_version)
        waitUntil("version") { toast() == "恭喜，已经是最新版本" }
    }

    @Test
    fun updateOfferedOnlyForANewerVersionWithAPackage() {
        val act = Robolectric.buildActivity(Activity::class.java).setup().get()
        val um = UpdateManager(act)
        // The current version is 1.3.10: 1.3.9 is older, and 2.0 has no package URL, so neither is
        // offered.
        assertFalse(um.checkUpdateInfo(act, "", "http://h/a.apk", "1.3.9"))
        assertFalse(um.checkUpdateInfo(act, "", null, "2.0"))
        // 1.3.11 counts as newer than 1.3.10, so the comparison is not plain string order, under
        // which "1.3.11" would sort before "1.3.9"; the offer shows a dialog.
        assertTrue(um.checkUpdateInfo(act, "", "http://h/a.apk", "1.3.11"))
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
    }

    /** Logs the teacher in, then out from the 我的 tab, confirming the pop. */
    private fun loggedOut() = loggedIn().also { main ->
        main.tab(3)
        // Drains earlier requests so that the next one taken after logout is the login request.
        asked(main)
        main.click(R.id.btn_login_out)
        popup()!!.contentView.findViewById<View>(R.id.pop_loginOut_sure).performClick()
    }

    @Test
    fun logoutClearsTheSessionAndCancellingTheLoginClosesTheApp() {
        val main = loggedOut()
        assertFalse(TopUtils.isLogin())
        val asked = shadowOf(main).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, asked.intent.component!!.className)
        // Cancelling the login requested after logout finishes the main screen.
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_CANCELED, null)
        assertTrue(main.isFinishing)
    }

    @Test
    fun theNextTeacherAfterALogoutSeesOnlyHerClasses() {
        val main = loggedOut()
        logIn(main, "13800000002")
        main.tab(1)
        waitUntil("her classes") { "大一班(2)" in main.texts() }
        // Only the second teacher's two classes are listed, each with its pupil count.
        assertEquals(listOf("中一班(3)", "大一班(2)"), main.texts().filter { "班(" in it })
    }
}
