/*
 * Loads the family members linked to one student, sets each one's head icon from familySex, and
 * calls dataCallBack.success() so the screen can read familyS.
 */
package com.solbero.jybTeacher.view.activity.bbManager.viewModel

import android.app.Activity

import androidx.lifecycle.ViewModel

import com.solbero.jybTeacher.R
import com.solbero.lib_common.common.DataCallBack
import com.solbero.lib_common.http.HttpMethod
import com.solbero.lib_common.http.httpManager.ProgressSubscriber
import com.solbero.lib_common.http.httpManager.SubscriberOnNextListenter
import com.solbero.lib_common.vewModel.bean.Family
import com.solbero.lib_common.vewModel.bean.FamilyBean
import com.solbero.lib_common.vewModel.bean.Student

class StudentInfoVM: ViewModel(){
    lateinit var dataCallBack:DataCallBack
    var familyS:List<Family>?=null
    fun queryFamily(act: Activity,student:Student){
        // The student's clazzId, schoolId and id must all be non-null, or the !! throws before the
        // request is sent; 1 and 1000 are passed as fixed arguments.
        HttpMethod.getInstance().queryFamily(student.clazzId!!,student.schoolId!!,student.id!!,1,1000,ProgressSubscriber<FamilyBean>(act,true,object : SubscriberOnNextListenter<FamilyBean> {
            override fun next(t: FamilyBean?) {
                familyS = t?.list
                // The result of map is discarded; apply changes each Family in place. familySex
                // "1" selects the man icon, and any other value selects the woman icon.
                familyS?.map {bean->
                    bean.apply {
                        normalHeadIC = if (bean.familySex=="1") R.mipmap.ic_family_man else R.mipmap.ic_family_woman
                    }
                }
                // Runs even when the response or its list is null, which leaves familyS null.
                dataCallBack.success()
            }
            override fun getErr(re: Int) {

            }

        }))
    }
}
