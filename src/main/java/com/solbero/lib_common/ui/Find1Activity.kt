/*
 * Collects a phone number and an image captcha as the first step of password recovery and hands
 * both to FindVM for verification. The activity is the TextWatcher for both inputs and the click
 * handler for the captcha image and the confirm button. afterTextChanged decides whether the
 * confirm button can be clicked, and onClick either reloads the captcha or submits. FindVM is
 * bound to the layout, so the captcha it loads is shown without any view code here.
 */
package com.solbero.lib_common.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.solbero.lib_common.R
import com.solbero.lib_common.base.BaseActivity
import com.solbero.lib_common.databinding.CommonActFindPwd1Binding
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_common.util.PhoneUtils
import com.solbero.lib_common.util.RegexUtils
import com.solbero.lib_common.vewModel.FindVM

class Find1Activity : BaseActivity<CommonActFindPwd1Binding>(),TextWatcher {

    companion object{
        /**
         * Starts this screen from any caller Activity without passing any extras.
         */
        fun actionIntent(act: Activity){
            act.startActivity(Intent(act, Find1Activity::class.java))
        }
    }
    /**
     * Created on first access and scoped to this activity, so the same FindVM instance survives
     * configuration changes.
     */
    private val findVM: FindVM by lazy {
        ViewModelProvider(this).get(FindVM::class.java)
    }
    override fun setLayoutID(): CommonActFindPwd1Binding {
        return CommonActFindPwd1Binding.inflate(inflater)
    }

    override fun refreshData() {
    }

    override fun getRetunData(savedInstanceState: Bundle?): Boolean {
        return true
    }

    override fun initTitle() {
    }

    override fun initView() {
        bd.findVM=findVM
        // Lets the layout's bound FindVM values update the views while this activity is active.
        bd.lifecycleOwner=this
        bd.findPhone.addTextChangedListener(this)
        bd.imageCode.addTextChangedListener(this)
        bd.codeImg.setOnClickListener(this)
    }

    override fun setUpData() {
        // Loads the first captcha. Tapping the image requests a new one through onClick.
        findVM.loadImagecode()
    }

    override fun getData() {
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id){
            R.id.code_img->{
                findVM.loadImagecode()
            }
            R.id.sure_btn->{
                if(EmptyUtils.isEmpty(bd.findPhone.text.toString())){
                    toastShow("请输入手机号吗")
                }else if(EmptyUtils.isEmpty(bd.imageCode.text.toString())){
                    toastShow("请输入图形验证码")
                }else{
                    next()
                }

            }
        }
    }

    private fun next() {
        // Sends the device UUID, the typed captcha and the phone to FindVM. Both fields are read
        // at click time, untrimmed.
        var uuid = PhoneUtils.getphoneUUID()
        findVM.verifyImageCode(this,uuid,bd.imageCode.text.toString(),bd.findPhone.text.toString())
    }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Runs after either field changes. If the phone passes isMobileSimple, the confirm
        // listener is attached even while the captcha is empty, so onClick still reaches its
        // empty-captcha prompt. The button turns blue only when the captcha is filled as well. An
        // invalid phone greys the button and detaches the listener, so taps then do nothing.
        if(RegexUtils.isMobileSimple(bd.findPhone.text.toString())){
            if(EmptyUtils.isNotEmpty(bd.imageCode.text.toString())){
                bd.sureBtn.setBackgroundResource(R.drawable.common_shape_blue_100)
                bd.sureBtn.setOnClickListener(this)
            }else{
                bd.sureBtn.setBackgroundResource(R.drawable.common_shape_login_normal)
                bd.sureBtn.setOnClickListener(this)
            }
        }else{
            bd.sureBtn.setBackgroundResource(R.drawable.common_shape_login_normal)
            bd.sureBtn.setOnClickListener(null)
        }
    }
}
