/*
 * Runs the two-step flow for changing the account's mobile number. In step 0 the user types a new
 * number and an image captcha; `getCode` sends both with the device UUID to request an SMS code.
 * On success, `getCodeSuccess` moves `step` to 1 and swaps the layout to SMS-code entry. Pressing
 * next again then submits the number and SMS code through `change`, and the locally stored user
 * record is updated. The `step` field is the shared state that decides what the next button does.
 */
package com.solbero.jybTeacher.view.activity.me

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.ActChangephoneBinding
import com.solbero.lib_common.base.BaseActivity
import com.solbero.lib_common.common.Constans
import com.solbero.lib_common.http.HttpMethod
import com.solbero.lib_common.http.httpManager.ProgressSubscriber
import com.solbero.lib_common.http.httpManager.SubscriberOnNextListenter
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_common.util.GlideUtil
import com.solbero.lib_common.util.PhoneUtils
import com.solbero.lib_common.util.RegexUtils
import com.kw.db.ExtUtils

/**
 * Registers itself as both the click listener and the text watcher for its own views, so `onClick`
 * and `afterTextChanged` below receive all user input.
 */
class ChangePhoneActivity : BaseActivity<ActChangephoneBinding>() , TextWatcher{

    override fun initTitle() {
        setTitle("")
    }

    override fun setLayoutID(): ActChangephoneBinding = ActChangephoneBinding.inflate(inflater)

    override fun initView() {
        // The captcha image is fetched before the user needs it, because `getCode` refuses to run
        // while the captcha field is empty.
        loadImagecode()
        // Shows the mobile number stored in local user record 1, which is the same record `change`
        // rewrites after a successful update.
        bd.nowPhone.text = ExtUtils.queryUserInfo(1L)?.getUserMobile()
        bd.getCode.setOnClickListener(this)
        bd.changeIgCode.setOnClickListener(this)
        bd.changePhone.addTextChangedListener(this)
    }
    /**
     * 0 means the SMS code has not been sent yet and 1 means it has; only `getCodeSuccess` changes
     * it, and it never goes back to 0.
     */
    private var step = 0
    override fun setUpData() {
    }

    private  fun loadImagecode(){
        // The device UUID in this URL must match the `uuid` sent by `getCode`, so the typed
        // captcha can be checked against the image generated for this device.
        GlideUtil.loadImageSizekipMemoryCache(bd.changeIgCode, Constans.URL_CONTEXTPATH + "/userserver/regLogin/captcha.jpg?uuid=${PhoneUtils.getphoneUUID()}")
    }

    override fun refreshData() {
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id){
            R.id.change_ig_code -> loadImagecode()
            R.id.get_code -> getCode()
            // At step 1 the new number is read from `nowPhone`, because `getCodeSuccess` copied it
            // there and hid the input field.
            R.id.next -> if(step == 0){ getCode() }else{ change(bd.nowPhone.text.toString() , bd.smsCodeEt.text.toString() ) }
        }

    }

    /**
     * 发送验证码
     */
    private fun getCode(){
        // Stops early with a toast if no captcha is typed, so no request is sent.
        if(EmptyUtils.isEmpty(bd.imageCodeEt.text.toString())){
            toastShow("请输入图形验证码")
            return
        }
        val map = mutableMapOf(
                "uuid" to PhoneUtils.getphoneUUID(),
                "captch" to bd.imageCodeEt.text.toString()
        )
        // The number comes from the input field even at step 1, when the field is hidden but still
        // holds the text the user entered.
        HttpMethod.getInstance().getCode(bd.changePhone.text.toString() ,
                map  ,
                ProgressSubscriber(this
                        ,true
                        ,object : SubscriberOnNextListenter<Any> {
                    override fun next(t: Any) {
                        getCodeSuccess()
                    }
                    override fun getErr(i: Int) {
                        getCodeError()
                    }
                }))
    }
    private fun getCodeSuccess(){
        // A successful resend at step 1 only restarts the countdown; the code is submitted by next.
        if(step == 0) {
            // Only the first successful send changes the layout, so a repeated send does not redo
            // the view switch.
            step++
            bd.next.text = "提交"
            bd.changeTitle.text = "验证手机号"
            bd.changeHint.visibility = View.GONE
            bd.nowPhoneText.text = "已发送验证短信到这个号码："
            bd.nowPhone.text = bd.changePhone.text.toString()
            bd.changePhone.visibility = View.GONE
            bd.changeMsmCodeL.visibility = View.VISIBLE
            bd.changeImageCodeL.visibility = View.GONE
        }
        // 120000 ms is a 120-second countdown on the send button.
        bd.getCode.startCountDown(120000)
        toastShow("短信发送成功")
    }

    private fun getCodeError(){
        // A failed send reloads the captcha, so the user must type the new image's text before
        // retrying.
        loadImagecode()
    }

    private fun change(mobile : String , smsCode : String){
        HttpMethod.getInstance().changePhone( mobile ,
                smsCode ,
                ProgressSubscriber(this
                        ,true
                        ,object : SubscriberOnNextListenter<String> {
                    override fun next(t: String) {
                        // On success, the number shown in `nowPhone` (the new one since step 1) is
                        // written into stored user record 1 and saved.
                        val user = ExtUtils.queryUserInfo(1L)?.apply {
                            setUserMobile(bd.nowPhone.text.toString())
                        }
                        ExtUtils.saveUserInfo(user!!)
                    }
                    override fun getErr(i: Int) {
                    }
                }))
    }

    override fun getRetunData(savedInstanceState: Bundle?): Boolean  = true

    override fun getData() {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Next is enabled and clickable only while the typed text passes `isMobileSimple`;
        // otherwise its listener is removed as well as being disabled.
        if (RegexUtils.isMobileSimple(bd.changePhone.text.toString())){
            bd.next.setBackgroundResource(R.drawable.common_shape_blue_100)
            bd.next.isEnabled = true
            bd.next.setOnClickListener(this)
        }else{
            bd.next.setBackgroundResource(R.drawable.shape_ee_100)
            bd.next.isEnabled = false
            bd.next.setOnClickListener(null)
        }
    }
}
