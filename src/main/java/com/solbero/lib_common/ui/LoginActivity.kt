/*
 * Runs a phone-number login screen that needs a valid mobile number, a picture captcha, an SMS
 * code and a ticked agreement box before it hands the inputs to LoginVM. One TextWatcher,
 * afterTextChanged, re-checks the phone, captcha and SMS fields on every edit and enables or
 * disables the code and login buttons. Pressing the code button sends the phone, device UUID and
 * captcha to LoginVM, which answers through sendSuccess. A successful send starts the button's
 * countdown and sets isCountDown, which stops the watcher from re-enabling the button until
 * onCountDownFinishState clears it.
 */
package com.solbero.lib_common.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProvider
import com.solbero.lib_common.R
import com.solbero.lib_common.base.BaseActivity
import com.solbero.lib_common.databinding.CommonActLoginPhoneBinding
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_common.util.PhoneUtils
import com.solbero.lib_common.util.RegexUtils
import com.solbero.lib_common.vewModel.LoginVM
import com.solbero.lib_common.widget.CountDownTimerView
import kotlin.collections.mutableMapOf
import kotlin.to

class LoginActivity : BaseActivity<CommonActLoginPhoneBinding>(),
    TextWatcher,CompoundButton.OnCheckedChangeListener, LoginVM.SendSMSCodeListener, CountDownTimerView.OnCountDownListener {
    // Mirrors the agreement checkbox through onCheckedChanged; it starts false, so login is
    // refused until the box is ticked.
    private var check:Boolean = false
    // True while the SMS countdown runs; afterTextChanged reads it so typing does not re-enable
    // the code button mid-countdown.
    private var isCountDown = false

    // Created on first use and scoped to this activity by ViewModelProvider, so it outlives
    // configuration changes; the binding and setUpData share this one instance.
    private val loginVM:LoginVM by lazy {
        ViewModelProvider(this).get(LoginVM::class.java)
    }

    override fun setLayoutID(): CommonActLoginPhoneBinding {
        return CommonActLoginPhoneBinding.inflate(inflater)
    }

    override fun initTitle() {

    }

    override fun initView() {
        bd.loginVM = loginVM
        bd.lifecycleOwner = this
        bd.codeImg.setOnClickListener(this)
        // The activity is the watcher for all three inputs, so an edit in any of them reruns
        // afterTextChanged.
        bd.loginPhone.addTextChangedListener(this)
        //验证码
        bd.smsCode.addTextChangedListener(this)
        //图形验证码
        bd.imageCode.addTextChangedListener(this)
        bd.commonProtocol1.setOnClickListener(this)
        bd.commonProtocol2.setOnClickListener(this)
        bd.commonProtocol3.setOnClickListener(this)
        bd.codeBtn.setOnClickListener(this)
        bd.loginBtn.setOnClickListener(this)
        bd.accountLogin.setOnClickListener(this)
        bd.loginCheck.setOnCheckedChangeListener(this)

    }

    override fun getRetunData(savedInstanceState: Bundle?): Boolean {
        return true
    }

    override fun setUpData() {
        // Fetches the first picture captcha; registering as sentListener lets LoginVM call
        // sendSuccess after an SMS request.
        loginVM.loadImagecode()
        loginVM.sentListener = this
    }

    override fun refreshData() {

    }

    override fun getData() {

    }

    override fun onClick(v: View) {
        when (v.id){
            R.id.common_act_title_main_left->{
                loginBack()
            }
            R.id.code_img->{
                loginVM.loadImagecode()
            }
            R.id.common_protocol1->{
                loginVM.toProtocol(this,1)
            }
            R.id.common_protocol2->{
                loginVM.toProtocol(this,2)
            }
            R.id.common_protocol3->{
                loginVM.toProtocol(this,3)
            }
            R.id.code_btn->{
                // The checks run in this order, so the first empty field decides which message the
                // user sees.
                if (EmptyUtils.isEmpty(bd.loginPhone.text.toString())){
                    toastShow("请输入手机号")
                    return
                }
                if (EmptyUtils.isEmpty(bd.imageCode.text.toString())){
                    toastShow("请输入图形验证码")
                    return
                }
                // The request carries the device UUID next to the typed captcha text, while the
                // phone number is passed as its own argument.
                val map:MutableMap<String, String> = mutableMapOf(
                    "uuid" to PhoneUtils.getphoneUUID(),
                    "captch" to bd.imageCode.text.toString(),
                )
                loginVM.getSMSCode(this,bd.loginPhone.text.toString(), map)
            }
            R.id.login_btn->{
                if (EmptyUtils.isEmpty(bd.loginPhone.text.toString())){
                    toastShow("请输入手机号吗")
                    return
                }
                if (EmptyUtils.isEmpty(bd.imageCode.text.toString())){
                    toastShow("请输入图形验证码")
                    return
                }
                if (EmptyUtils.isEmpty(bd.smsCode.text.toString())){
                    toastShow("请输入短信验证码")
                    return
                }
                // The agreement is checked only after all three fields are filled.
                if (!check){
                    toastShow("请勾选协议")
                    return
                }
                login()
            }
            R.id.account_login->{
                loginVM.toAccountLogin(this)
            }
        }
    }
    private fun login(){
       // The SMS code is sent under the password key, together with the typed captcha and the same
       // device UUID used for the code request.
       val map = mutableMapOf<String, String>(
            "captcha" to bd.imageCode.text.toString(),
            "loginType" to "2",
            "mobile" to bd.loginPhone.text.toString(),
            "password" to bd.smsCode.text.toString(),
            "sysType" to "app",
            "userType" to "300402",
            "uuid" to PhoneUtils.getphoneUUID()
        )

        loginVM.login(this,map)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // For example, with a phone that passes isMobileSimple, a filled captcha and an empty SMS
        // field, the code button is enabled if no countdown runs, while the login button stays
        // disabled with the normal background.
        if (RegexUtils.isMobileSimple(bd.loginPhone.text.toString())){
            if (!isCountDown){
                bd.codeBtn.setOnClickListener(this)
                bd.codeBtn.isEnabled = true
            }
            if (EmptyUtils.isNotEmpty(bd.imageCode.text.toString())&& EmptyUtils.isNotEmpty(bd.smsCode.text.toString())){
                bd.loginBtn.setBackgroundResource(R.drawable.common_shape_blue_100)
                bd.loginBtn.isEnabled = true
            }else{
                bd.loginBtn.setBackgroundResource(R.drawable.common_shape_login_normal)
                bd.loginBtn.isEnabled = false
            }
        }else{
            bd.loginBtn.setBackgroundResource(R.drawable.common_shape_login_normal)
            bd.loginBtn.isEnabled = false
            bd.codeBtn.isEnabled = false
            // Removing the listener as well as disabling the button keeps clicks from reaching
            // onClick while the number is invalid; the valid branch sets the listener again.
            bd.codeBtn.setOnClickListener(null)
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        check = isChecked
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result 100 for request 100 is passed up as result 100 and closes this screen; any
        // other result leaves it open.
        if (requestCode ==100 && resultCode==100){
            setResult(100)
            finish()
        }
    }

    override fun sendSuccess(isSuccess: Boolean) {
        // A fresh captcha is requested whether or not the send succeeded, and a failed send leaves
        // isCountDown false so the watcher can re-enable the button.
        loginVM.loadImagecode()
        isCountDown = isSuccess
        if (isSuccess){
            // 1000 * 120 passes 120000 to the countdown; the listener is attached right after so
            // onCountDownFinishState is called when it ends.
            bd.codeBtn.startCountDown(1000 * 120)
            bd.codeBtn.setOnCountDownListener(this)
            toastShow("短信发送成功")
        }
    }

    override fun onCountDownFinishState():Boolean {
         // Clearing the flag only lets the next edit re-enable the code button; the button itself
         // is not touched here.
         isCountDown = false
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun loginBack(){
        // Returns RESULT_CANCELED with an empty Intent so the caller sees the login as abandoned.
        setResult(RESULT_CANCELED,Intent())
        finish()
    }
}
