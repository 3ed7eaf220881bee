/*
 * ViewModel for a video preview screen that keeps the scene titles, preview items and class IDs
 * for the signed-in teacher's school, and decides whether the chosen live item is open right now.
 * queryTitle fetches titles over HTTP; queryTitleSuccess then either calls dataCallBack.success
 * with QUERYTITLECALL or sets isEmptyList. queryClassIds reads stored user info instead of the
 * network. dataCallBack must be assigned before a title response arrives, and nowTime, nowDate and
 * nowWeek must be set before checkIsOpen is called.
 */
package com.solbero.jybTeacher.view.activity.bbVideo.bbVideoVM

import android.app.Activity
import android.content.Context
import android.provider.Settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solbero.lib_common.common.DataCallBack
import com.solbero.lib_common.common.TopUtils
import com.solbero.lib_common.http.HttpMethod
import com.solbero.lib_common.http.httpManager.ProgressSubscriber
import com.solbero.lib_common.http.httpManager.SubscriberOnNextListenter
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_common.util.TimeUtils
import com.solbero.lib_common.vewModel.bean.LiveInfo
import com.solbero.lib_common.vewModel.bean.VideoItem
import com.solbero.lib_common.vewModel.bean.VideoTitle
import com.kw.db.ExtUtils

class BBVideoVM:ViewModel(){
    /**
     * Request code handed to dataCallBack.success when a title query returns a non-empty list.
     */
    val QUERYTITLECALL = 1

    /**
     * Lateinit, so a title response that arrives before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataCallBack:DataCallBack

    //场景列表
    var title:Array<String?>? = null

    //班级列表
    var clazzs:Array<String?>? = null

    //预览地址列表
    var listItem:List<VideoItem>? = null

    //选中的item
    var chooseItem:LiveInfo? = null

    //设备当前时间
    var nowTime:Long = 0

    //设备当前日期(yyyy-MM-dd)
    var nowDate:String = ""

    //设备当前星期数
    var nowWeek = -1

    /**
     * Only ever switched to true here, when a title query returns no items.
     */
    var isEmptyList : MutableLiveData<Boolean> = MutableLiveData(false)

    //设置为手动调节亮度
    fun setManualBright(ctx: Context){
        try {
            // Writing system settings throws SecurityException without write-settings permission;
            // the catch prints the trace and leaves the mode unchanged.
            Settings.System.putInt(ctx.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //校验是否为查看状态
    fun checkIsOpen():Boolean{
        // With no chosen item the result is false. Each stored HH:mm time gets nowDate in front,
        // so "08:30" becomes "<nowDate> 08:30", and nowTime must lie strictly between the start
        // and end of a window.
        chooseItem?.run {
            val amClassStartTime = "$nowDate $amOpenStartTime"
            val amClassEndTime = "$nowDate $amOpenEndTime"
            val pmClassStartTime = "$nowDate $pmOpenStartTime"
            val pmClassEndTime = "$nowDate $pmOpenEndTime"
            if((openDays?.contains(nowWeek.toString()) == true)){
                // A non-empty afternoon start means either window counts; otherwise only the
                // morning window is checked.
                if (EmptyUtils.isNotEmpty(pmOpenStartTime)){
                    if((nowTime >TimeUtils.string2Millis(amClassStartTime,"yyyy-MM-dd HH:mm")) && (nowTime <TimeUtils.string2Millis(amClassEndTime,"yyyy-MM-dd HH:mm"))){
                        return true
                    }
                    if((nowTime >TimeUtils.string2Millis(pmClassStartTime,"yyyy-MM-dd HH:mm")) && (nowTime <TimeUtils.string2Millis(pmClassEndTime,"yyyy-MM-dd HH:mm"))){
                        return true
                    }
                    return false
                }
                if (nowTime >TimeUtils.string2Millis(amClassStartTime,"yyyy-MM-dd HH:mm") && (nowTime <TimeUtils.string2Millis(amClassEndTime,"yyyy-MM-dd HH:mm"))){
                    return true
                }
            }
        }
        return false
    }

    //获取班级号
    fun queryClassIds(){
        // With no stored school ID the first school of the user info with key 1 is used; otherwise
        // the school whose schoolId matches.
        val schoolInfo = if(EmptyUtils.isEmpty(TopUtils.querySchoolId())){ ExtUtils.queryUserInfo(1L)?.schoolInfos?.firstOrNull()?.clazzes }
        else { ExtUtils.queryUserInfo(1L)?.schoolInfos?.firstOrNull { it.schoolId == TopUtils.querySchoolId() }?.clazzes }
        // Stays null when the user info, the school or its class list is missing.
        clazzs = schoolInfo?.map { it.clazzId }?.toTypedArray<String?>()
    }

    //查询场景和地址
    fun queryTitle(schoolId: String, act:Activity){
        // getErr is empty, so a failed request leaves title and listItem as they were and signals
        // nothing.
        HttpMethod.getInstance().queryVieoTitle(schoolId, ProgressSubscriber(act,true,object : SubscriberOnNextListenter<VideoTitle>{
            override fun next(t: VideoTitle) {
                queryTitleSuccess(t)
            }
            override fun getErr(i: Int) {
            }
        }))
    }

    //处理数据
    private fun queryTitleSuccess(videoTitle: VideoTitle){
        videoTitle.run {
            // title[i] is the scene of listItem[i], so the two arrays share indexes.
            title = list.map { it.scene }.toTypedArray<String?>()
            listItem = list
            if(!EmptyUtils.isEmpty(listItem)){
                dataCallBack.success(QUERYTITLECALL)
            }else{
                isEmptyList.value = true
            }
        }
    }
}
