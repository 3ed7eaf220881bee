/*
 * Second step of password recovery: shows the masked phone, requests an SMS code for it and
 * submits the typed code to FindVM. The phone arrives as the "phone" Intent extra. Its masked form
 * is pushed into FindVM.phoneNum for the layout, while the raw number is used for every request.
 * FindVM reports the send result through sendSuccess, which starts a countdown on the code button,
 * and the button reports the countdown's end through onCountDownFinishState.
 */
package com.solbero.lib_common.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.solbero.lib_common.R
import com.solbero.lib_common.base.BaseActivity
import com.solbero.lib_common.databinding.CommonActFindPwd2Binding
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_common.vewModel.FindVM
import com.solbero.lib_common.widget.CountDownTimerView

class Find2Activity : BaseActivity<CommonActFindPwd2Binding>(), TextWatcher,
    FindVM.SendSMSCodeListener,CountDownTimerView.OnCountDownListener {

    private val findVM: FindVM by lazy{
        ViewModelProvider(this).get(FindVM::class.java)
    }
    private var isCountDown: Boolean = false
    private var phone :String=""
    override fun setLayoutID(): CommonActFindPwd2Binding {
        return CommonActFindPwd2Binding.inflate(inflater)
    }

    override fun refreshData() {
    }

    override fun getRetunData(savedInstanceState: Bundle?): Boolean {
        return true
    }

    override fun initTitle() {
    }

    override fun initView() {
        // The !! throws if the "phone" extra is absent, so this screen must be opened with it.
        phone= intent.getStringExtra("phone")!!
        // Keep the first three digits visible, mask the rest
        val pattern = Regex("(\\d{3})\\d{4}(\\d{4})")
        // For example, 13812345678 becomes 138********. The second group is matched but not kept,
        // and a string without a run of eleven digits is left unchanged.
        var newPhone = phone.replace(pattern, "$1********")
        findVM.phoneNum.value=newPhone
        bd.findVM=findVM
        bd.lifecycleOwner=this
        // Registers this activity so that FindVM's send result comes back through sendSuccess.
        findVM.sentListener = this
        bd.smsCode.addTextChangedListener(this)
        bd.codeBtn.setOnClickListener(this)
    }

    override fun setUpData() {
    }

    override fun getData() {
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id){
            R.id.code_btn->{
                if(EmptyUtils.isEmpty(bd.findPhone.text.toString())){
                    toastShow("请输入手机号")
                }else{
                    // Sends the unmasked phone, not the masked value shown on screen.
                    findVM.getSMSCode(this,phone)
                }
            }
            R.id.sure_btn->{
                findVM.verifySmsCode(this,phone,bd.smsCode.text.toString())

            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Any non-empty code makes the confirm button clickable, and clearing the field detaches
        // the listener again.
        if(EmptyUtils.isNotEmpty(bd.smsCode.text.toString())){
            bd.sureBtn.setBackgroundResource(R.drawable.common_shape_blue_100)
            bd.sureBtn.setOnClickListener(this)
        }else{
            bd.sureBtn.setBackgroundResource(R.drawable.common_shape_login_normal)
            bd.sureBtn.setOnClickListener(null)
        }
    }

    override fun sendSuccess(isSuccess: Boolean) {
        isCountDown = isSuccess
        toastShow(if (isSuccess) "短信发送成功" else "短信发送失败")
        // 2 * 60 * 1000 = 120000 ms, so the countdown runs for two minutes. It starts whatever
        // isSuccess was, and this activity is registered to hear when it ends.
        bd.codeBtn.startCountDown((2 * 60 * 1000).toLong())
        bd.codeBtn.setOnCountDownListener(this)
    }

    override fun onCountDownFinishState(): Boolean {
        // Clears the flag that a successful send set, once the countdown has ended.
        isCountDown = false
       return true
    }
}
