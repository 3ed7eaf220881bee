/*
 * Final step of password recovery: takes a new password twice and posts it together with the phone
 * and SMS code passed in from the previous screen. Both password fields share one TextWatcher,
 * which enables the confirm button once each field holds at least six characters. The eye icon
 * toggles plain-text display for both fields at once. On confirm, the two entries must match
 * before restPwd builds the request map and calls HttpMethod.findPWD, whose success callback shows
 * a toast and closes the activity.
 */
package com.solbero.lib_common.ui

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View

import com.solbero.lib_common.R
import com.solbero.lib_common.base.BaseActivity
import com.solbero.lib_common.databinding.CommonActFindPwd3Binding
import com.solbero.lib_common.http.HttpMethod
import com.solbero.lib_common.http.httpManager.ProgressSubscriber
import com.solbero.lib_common.http.httpManager.SubscriberOnNextListenter

class Find3Activity : BaseActivity<CommonActFindPwd3Binding>(),TextWatcher {

    /**
     * True while both passwords are shown as plain text. Starts false, so the passwords begin
     * hidden.
     */
    private var isOpen: Boolean = false
    private var phone :String=""
    private var captchaCode :String=""
    override fun setLayoutID(): CommonActFindPwd3Binding {
        return CommonActFindPwd3Binding.inflate(inflater)
    }

    override fun refreshData() {
    }

    override fun getRetunData(savedInstanceState: Bundle?): Boolean {
        return true
    }

    override fun initTitle() {
    }

    override fun initView() {
        // Calling toString() on a missing extra yields the text "null" instead of throwing, so an
        // absent value is sent as that string.
        phone=intent.getStringExtra("phone").toString()
        captchaCode=intent.getStringExtra("captchaCode").toString()
        bd.pwd.addTextChangedListener(this)
        bd.pwdAgain.addTextChangedListener(this)
        bd.eyeImg.setOnClickListener(this)
    }

    override fun setUpData() {
    }

    override fun getData() {
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id){
            R.id.eye_img->{
                isOpen = !isOpen
                bd.eyeImg.setImageResource(if (isOpen) R.mipmap.common_ic_eye_open else R.mipmap.common_ic_eye_close)
                // Both fields always share the same visibility, because each inputType is chosen
                // from the single isOpen flag.
                bd.pwd.inputType=if(isOpen) InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT else  InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                // Puts the caret back at the end of the text after the inputType change, and the
                // same is done for the second field below.
                bd.pwd.setSelection(bd.pwd.text.length)
                bd.pwdAgain.inputType=if(!isOpen) InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT else  InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
                bd.pwdAgain.setSelection(bd.pwdAgain.text.length)
            }
            R.id.sure_btn->{
                // A plain string comparison in which case and spaces count, so "abc " and "abc" do
                // not match.
                if(bd.pwd.text.toString()!=bd.pwdAgain.text.toString()){
                    toastShow("两次输入的密码不相同")
                }else{
                    restPwd()
                }

            }
        }
    }

    private fun restPwd() {
        // mobile and phone carry the same number. pwdAgain repeats pwd's text, which onClick has
        // already checked equals the second field. smscode carries the captchaCode extra.
        val map =  mutableMapOf<String,String>("mobile" to phone,"phone" to phone,
            "pwd" to bd.pwd.text.toString(),"pwdAgain" to bd.pwd.text.toString(),
            "smscode" to captchaCode)
        HttpMethod.getInstance().findPWD(map, ProgressSubscriber(this,true,object : SubscriberOnNextListenter<Any?>{
            override fun next(t: Any?) {
                toastShow("修改成功")
                finish()
            }
            // Nothing is done on error in this callback, and the activity stays open.
            override fun getErr(errCode: Int) {
            }
        }))
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // length > 5 means at least six characters in each field. For example, lengths 6 and 6
        // enable the button, but 6 and 5 do not. Whether the two match is checked only on click.
        if(bd.pwd.text.toString().length>5&&bd.pwdAgain.text.toString().length>5){
            bd.sureBtn.setBackgroundResource(R.drawable.common_shape_blue_100)
            bd.sureBtn.setOnClickListener(this)
        }else{
            bd.sureBtn.setBackgroundResource(R.drawable.common_shape_login_normal)
            bd.sureBtn.setOnClickListener(null)
        }
    }
}
