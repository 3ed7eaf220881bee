/*
 * Login screen that takes a phone number, password and image captcha, and hands them to LoginVM
 * once the agreement box is ticked. initView sends every click to onClick, every edit of the three
 * fields to afterTextChanged, and the checkbox to onCheckedChanged. afterTextChanged turns the
 * login button on and off. onClick checks the fields again in order before login() builds the
 * request map. The check flag mirrors the checkbox, and isOpen tracks password visibility.
 */
package com.solbero.lib_common.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProvider
import com.solbero.lib_common.R
import com.solbero.lib_common.base.BaseActivity
import com.solbero.lib_common.databinding.CommonActAccountLoginBinding
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_common.util.PhoneUtils
import com.solbero.lib_common.util.RegexUtils
import com.solbero.lib_common.vewModel.LoginVM

/**
 * 账号密码登录：手机号 + 密码 + 图形验证码，成功后返回 100（由 LoginActivity 转给它的调用方）
 */
class AccountLoginActivity : BaseActivity<CommonActAccountLoginBinding>(),
    TextWatcher, CompoundButton.OnCheckedChangeListener {

    companion object {
        /**
         * The result comes back to act's onActivityResult under request code 100.
         */
        fun actionIntent(act: Activity) {
            act.startActivityForResult(Intent(act, AccountLoginActivity::class.java), 100)
        }
    }

    private var check = false
    /**
     * Starts false, matching the hidden password input.
     */
    private var isOpen = false

    /**
     * Created on first use and scoped to this activity, so the same instance survives
     * configuration changes.
     */
    private val loginVM: LoginVM by lazy {
        ViewModelProvider(this).get(LoginVM::class.java)
    }

    override fun setLayoutID(): CommonActAccountLoginBinding {
        return CommonActAccountLoginBinding.inflate(inflater)
    }

    override fun initTitle() {
    }

    override fun initView() {
        // The layout declares a loginVM variable. The lifecycle owner lets data binding observe
        // any LiveData that the layout reads from it.
        bd.loginVM = loginVM
        bd.lifecycleOwner = this
        bd.codeImg.setOnClickListener(this)
        bd.eyeImg.setOnClickListener(this)
        bd.findPwd.setOnClickListener(this)
        bd.smsLogin.setOnClickListener(this)
        bd.loginBtn.setOnClickListener(this)
        bd.commonProtocol1.setOnClickListener(this)
        bd.commonProtocol2.setOnClickListener(this)
        bd.commonProtocol3.setOnClickListener(this)
        // All three fields share one watcher, and afterTextChanged reads all of them again, so an
        // edit in any field updates the button.
        bd.loginPhone.addTextChangedListener(this)
        bd.pwd.addTextChangedListener(this)
        bd.imageCode.addTextChangedListener(this)
        bd.loginCheck.setOnCheckedChangeListener(this)
    }

    override fun getRetunData(savedInstanceState: Bundle?): Boolean {
        return true
    }

    /**
     * Loads the first captcha. A tap on code_img loads another one.
     */
    override fun setUpData() {
        loginVM.loadImagecode()
    }

    override fun refreshData() {
    }

    override fun getData() {
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.code_img -> {
                loginVM.loadImagecode()
            }
            R.id.eye_img -> {
                isOpen = !isOpen
                bd.eyeImg.setImageResource(if (isOpen) R.mipmap.common_ic_eye_open else R.mipmap.common_ic_eye_close)
                bd.pwd.inputType = if (isOpen) InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
                else InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                // Changing inputType moves the cursor, so it is put back at the end of the text.
                bd.pwd.setSelection(bd.pwd.text.length)
            }
            R.id.find_pwd -> {
                loginVM.toFindActivity(this)
            }
            R.id.sms_login -> {
                // Closes this screen without setting a result.
                finish()
            }
            R.id.common_protocol1 -> {
                loginVM.toProtocol(this, 1)
            }
            R.id.common_protocol2 -> {
                loginVM.toProtocol(this, 2)
            }
            R.id.common_protocol3 -> {
                loginVM.toProtocol(this, 3)
            }
            R.id.login_btn -> {
                // Checks run in this order and stop at the first failure with a toast. They still
                // run because afterTextChanged sets the button state only after an edit.
                if (EmptyUtils.isEmpty(bd.loginPhone.text.toString())) {
                    toastShow("请输入手机号")
                    return
                }
                if (EmptyUtils.isEmpty(bd.pwd.text.toString())) {
                    toastShow("请输入密码")
                    return
                }
                if (EmptyUtils.isEmpty(bd.imageCode.text.toString())) {
                    toastShow("请输入图形验证码")
                    return
                }
                if (!check) {
                    toastShow("请勾选协议")
                    return
                }
                login()
            }
        }
    }

    private fun login() {
        // Values are read from the fields at tap time. uuid is the per-install id that PhoneUtils
        // keeps in preferences.
        val map = mutableMapOf(
            "captcha" to bd.imageCode.text.toString(),
            "loginType" to "1",
            "mobile" to bd.loginPhone.text.toString(),
            "password" to bd.pwd.text.toString(),
            "sysType" to "app",
            "userType" to "300402",
            "uuid" to PhoneUtils.getphoneUUID()
        )
        loginVM.login(this, map)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // For example, phone "12345678901" (11 digits with a leading 1) plus a non-empty password
        // and code enables the button with the blue shape. A 10-digit phone disables it whatever
        // the other fields hold.
        val ready = RegexUtils.isMobileSimple(bd.loginPhone.text.toString())
                && EmptyUtils.isNotEmpty(bd.pwd.text.toString())
                && EmptyUtils.isNotEmpty(bd.imageCode.text.toString())
        bd.loginBtn.setBackgroundResource(if (ready) R.drawable.common_shape_blue_100 else R.drawable.common_shape_login_normal)
        bd.loginBtn.isEnabled = ready
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        check = isChecked
    }
}
