/*
 * Shows one student passed in the "student" extra, with a list of their family members, and lets
 * the teacher call a member. getData sends the student to the view model's queryFamily with this
 * activity as callback, and success then runs initChild. Tapping a member opens a pop-up with the
 * member's name, relation and phone. Confirming it asks for the call permission and dials that
 * number. The title's right button opens BBInfoActivity. An edited student coming back marks the
 * data as changed, so leaving returns result 100 with the student's clazzId.
 */
package com.solbero.jybTeacher.view.activity.bbManager

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.ActStudentInfoBinding
import com.solbero.jybTeacher.view.activity.bbManager.adapter.StudentPatriarchAdapter
import com.solbero.jybTeacher.view.activity.bbManager.viewModel.StudentInfoVM
import com.solbero.jybTeacher.view.pop.RemoveFamilyPop
import com.solbero.lib_common.base.BaseActivity
import com.solbero.lib_common.common.DataCallBack
import com.solbero.lib_common.vewModel.bean.Student
import com.tbruyelle.rxpermissions3.RxPermissions

/**
 * 学生信息
 */
class StudentInfoActivity :BaseActivity<ActStudentInfoBinding>() ,DataCallBack, OnItemClickListener {

    //需要获取打电话权限
    private val pm = arrayOf<String>(android.Manifest.permission.CALL_PHONE)
    /**
     * The cancel and confirm button ids of this pop-up are handled in onClick below.
     */
    private val pop:RemoveFamilyPop by lazy { RemoveFamilyPop(this,this) }
    //选择家里的一位作为需要打电话的人的下表
    private var position=0
    //处理数据 网络 初始化，变更
    private val studentInfoVM:StudentInfoVM by lazy { ViewModelProvider(this).get(StudentInfoVM::class.java) }

    private val adapter:StudentPatriarchAdapter by lazy { StudentPatriarchAdapter() }

    /**
     * Filled from the intent in getData and replaced by the edited copy in onActivityResult.
     */
    private var student=MutableLiveData<Student>()
    //学生数据是否改变
    private var dataIsChange=false
    override fun initTitle() {
        setTitle("学生信息")
        btnRight.text = "修改"
    }

    override fun setLayoutID(): ActStudentInfoBinding = ActStudentInfoBinding.inflate(inflater)

    override fun initView() {
        // The binding gets the current value, not the LiveData, so a new student must be assigned
        // to bd.student again, as onActivityResult does.
        bd.student= student.value
        bd.lifecycleOwner=this
        bd.studentPatriarch.layoutManager=LinearLayoutManager(this)
        bd.studentPatriarch.adapter=adapter
        adapter.setList(studentInfoVM.familyS)
        adapter.setOnItemClickListener(this)

    }

    override fun getData() {
        studentInfoVM.dataCallBack = this
        // If the extra is missing the value is null, and no family query is made.
        student.value= intent.getSerializableExtra("student") as Student?
        student.value?.let {
            studentInfoVM.queryFamily(this,it)
        }
    }

    override fun error(errorType: Int) {
    }

    /**
     * Every successful call type is handled the same way, by running initChild.
     */
    override fun success(callType: Int) {
        initChild()
    }

    override fun refreshData() {

    }

    override fun setUpData() {
    }

    override fun getRetunData(savedInstanceState: Bundle?): Boolean = false

    /**
     * Saves the tapped index for the later dial in requestPermissions, then shows that member
     * centred over the layout.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        this.position=position
        pop.setMessage2("${studentInfoVM.familyS!![position].familyName} （${studentInfoVM.familyS!![position].familyRels.describe}）",studentInfoVM.familyS!![position].familyTelephone)
        pop.showAtLocation(bd.root,Gravity.CENTER,0,0)
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.common_act_title_main_left ->{
                setResultFinish()
            }
            R.id.common_act_title_main_right->{
               Intent(this@StudentInfoActivity,BBInfoActivity::class.java).apply {
                   putExtra("BBINFO",student.value)
                   // Request code 200 is the one onActivityResult checks for.
                   startActivityForResult(this,200)
               }
            }
            R.id.pop_remove_family_cancel->{
               pop.dismiss()
            }
            R.id.pop_remove_family_confirm->{
               // The permission result arrives later in the subscription, so the pop-up closes
               // before any call is placed.
               requestPermissions()
               pop.dismiss()
            }
        }
    }
    //回传数据
    private fun setResultFinish(){
        // Result 100 and the clazzId are sent only after an edit came back. Otherwise the activity
        // closes without setting a result.
        if (dataIsChange){
            var intent = Intent()
            intent.putExtra("clazzId",student.value?.clazzId)
            setResult(100,intent)
            finish()
        }else{
            finish()
        }
    }
    //回弹事件
    override fun onBackPressed() {
        setResultFinish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result 100 for request 200 counts as an edit. Any other return keeps the shown
        // student and leaves dataIsChange false.
        if (requestCode==200 && resultCode==100){
            student.value= data?.getSerializableExtra("backStudent") as Student?
            bd.student=student.value
            //数据改变
            dataIsChange=true
        }
    }
    //申请需要权限
    private fun requestPermissions(){
        val rxPermission = RxPermissions(this)
        // requestEachCombined merges the results for all permissions in pm into one emission. Here
        // pm holds only CALL_PHONE.
        rxPermission.requestEachCombined(*pm).subscribe {
            if (it.granted){
                var p= Intent()
                p.setAction(Intent.ACTION_CALL)
                // Uses the index saved by the latest tap. For example, tapping row 1 and then
                // confirming dials familyS[1]'s number.
                p.setData(Uri.parse("tel:${studentInfoVM.familyS!![position].familyTelephone}"))
                startActivity(p)
            }else if (it.shouldShowRequestPermissionRationale){
                Toast.makeText(this,"用户拒绝了权限可能导致部分功能无法使用", Toast.LENGTH_SHORT).show()
            }else{
                Toast.makeText(this,"用户拒绝了权限可能导致部分功能无法使用", Toast.LENGTH_SHORT).show()
            }
        }
    }

}
