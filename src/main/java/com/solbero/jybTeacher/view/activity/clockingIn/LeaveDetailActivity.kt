/*
 * Screen that shows one leave request, marks its message as read and lets the teacher phone the
 * requester. getData reads the required "id" extra and fetches the detail. initView turns the
 * begin and end times into a date plus morning or afternoon, binds the fields and then sends the
 * read request. Tapping the teacher name asks for CALL_PHONE, shows a confirm popup once it is
 * granted, and confirming dials the requester's mobile. A successful fetch or read sets
 * statusIsChange, and finish then returns result code 100.
 */
package com.solbero.jybTeacher.view.activity.clockingIn

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts

import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.ActLeaveDetailBinding
import com.solbero.jybTeacher.view.pop.RemoveFamilyPop
import com.solbero.lib_common.base.BaseActivity
import com.solbero.lib_common.http.HttpMethod
import com.solbero.lib_common.http.httpManager.ProgressSubscriber
import com.solbero.lib_common.http.httpManager.SubscriberOnNextListenter
import com.solbero.lib_common.util.ToastUtils
import com.solbero.lib_common.vewModel.bean.ItemLeave

class LeaveDetailActivity:BaseActivity<ActLeaveDetailBinding>() {

    /**
     * Set from the intent in getData and used for both the detail query and the read request.
     */
    private var id = ""
    /**
     * Becomes true when either request succeeds; finish then reports result 100.
     */
    private var statusIsChange = false
    private var detail:ItemLeave? = null
    /**
     * Lazy, so the popup is built only on first use.
     */
    private val pop by lazy { RemoveFamilyPop(this,this) }

    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                // Produces "name （relation）" plus the mobile; a null mobile becomes the text
                // "null".
                pop.setMessage2("${detail?.createUserName} （${detail?.familyRel}）", detail?.mobile.toString())
                pop.showAtLocation(bd.root, 17, 0, 0)
            } else {
                ToastUtils.showShortToast("用户拒绝了权限可能导致部分功能无法使用")
            }
        }

    override fun initTitle() {
        setTitle("请假详情")
    }

    override fun getRetunData(savedInstanceState: Bundle?): Boolean = false

    override fun setLayoutID() = ActLeaveDetailBinding.inflate(inflater)

    override fun initView() {
        // beginTime is read as a date in chars 0–10 and an hour in chars 11–13: hour "09" appends
        // 上午 and "14" appends 下午. A null detail or time throws at !!, and a string shorter than 13
        // chars throws an index error.
        val startTime = StringBuffer().apply {
            append(detail?.beginTime?.substring(0,10))
            if(detail?.beginTime?.substring(11,13)?.toInt()!! < 12){
                append(" 上午")
            }else{
                append(" 下午")
            }
        }
        val endTime = StringBuffer().apply {
            append(detail?.endTime?.substring(0,10))
            if(detail?.endTime?.substring(11,13)?.toInt()!! < 12){
                append(" 上午")
            }else{
                append(" 下午")
            }
        }
        bd.run {
            item = detail
            beginTimeStr = startTime.toString()
            endTimeStr = endTime.toString()
            teacherName.setOnClickListener(this@LeaveDetailActivity)
        }
        // The read request goes out only after the fields are bound.
        read()
    }

    override fun refreshData() {

    }

    override fun setUpData() {

    }

    private fun read(){
        HttpMethod.getInstance().clearReadMSG(id,ProgressSubscriber(this,false,object : SubscriberOnNextListenter<Any>{
            override fun next(t: Any?) {
                statusIsChange = true
            }
            override fun getErr(i: Int) {
            }
        }))
    }

    override fun getData() {
        // A missing "id" extra throws here.
        id = intent.getStringExtra("id")!!
        HttpMethod.getInstance().queryLeaveDetail(id,ProgressSubscriber(this,true,object : SubscriberOnNextListenter<ItemLeave>{
            override fun next(t: ItemLeave?) {
                statusIsChange = true
                detail = t
                initChild()
            }
            override fun getErr(i: Int) {
            }
        }))
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id){
            R.id.teacher_name ->{
                // The launcher callback above chooses between showing the popup and showing a
                // toast.
                requestPermissionLauncher.launch(android.Manifest.permission.CALL_PHONE)
            }
            R.id.pop_remove_family_cancel ->{
                pop.dismiss()
            }
            R.id.pop_remove_family_confirm ->{
                val intent = Intent()
                intent.action = Intent.ACTION_CALL //指定动作为拨打电话
                // ACTION_CALL dials right away, which needs CALL_PHONE granted through the
                // launcher.
                intent.data = Uri.parse("tel:${detail?.mobile}")
                startActivity(intent)
                pop.dismiss()
            }
        }
    }

    override fun finish() {
        // Code 100 tells the caller that the leave status or read state changed.
        if(statusIsChange) setResult(100)
        super.finish()
    }
}
