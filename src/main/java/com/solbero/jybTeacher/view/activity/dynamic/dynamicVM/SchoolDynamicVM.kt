/*
 * Keeps a paged list of school posts and updates likes, comments and deletions locally after each
 * server call succeeds. queryClassIds must run before queryList, because the list request sends
 * the comma-joined class ids that it builds. Every per-item action works on photos[pressPosition],
 * so the caller sets pressPosition first and must not change it until the response arrives.
 * Results go through dataCallBack, which must be assigned before any request. CALLTYPELISTLOAD and
 * CALLTYPEADDTALK mark list loads and new comments, while like, unlike and delete call success
 * with no argument.
 */
package com.solbero.jybTeacher.view.activity.dynamic.dynamicVM

import android.app.Activity
import android.content.Intent

import com.solbero.jybTeacher.common.CommonUtil
import com.solbero.jybTeacher.model.ChoosePhotoViewModel
import com.solbero.jybTeacher.view.activity.dynamic.DynamicDetailActivity
import com.solbero.jybTeacher.view.activity.dynamic.IssueActivity
import com.solbero.jybTeacher.view.fragment.MainFragment
import com.solbero.lib_common.common.DataCallBack
import com.solbero.lib_common.common.TopUtils
import com.solbero.lib_common.http.HttpMethod
import com.solbero.lib_common.http.httpManager.ProgressSubscriber
import com.solbero.lib_common.http.httpManager.SubscriberOnNextListenter
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_common.vewModel.bean.Comments
import com.solbero.lib_common.vewModel.bean.MainBean
import com.solbero.lib_common.vewModel.bean.MainItemBean
import com.solbero.lib_common.vewModel.bean.Praises
import com.solbero.lib_common.vewModel.bean.UserPraise
import com.kw.db.ExtUtils

class SchoolDynamicVM : ChoosePhotoViewModel() {
    //用于回调数据解析
    lateinit var dataCallBack: DataCallBack
    //用于代表哪种类型的数据回调
    val CALLTYPELISTLOAD=1;
    val CALLTYPEADDTALK=2
    //按下去的位置
    var pressPosition=0
    //页码
    var page=1
    var pageSize=10
    var hasNextPage=true
    var photos= arrayListOf<MainItemBean>()
    /**班级id列表*/
    private var clazzs:Array<String?>?=null
    /**拼凑起来的班级id**/
    var classIdsStr=""
    /**动态需要多个班级id*/
    fun queryClassIds(){
        // With no stored school id, the classes of the first school of ExtUtils.queryUserInfo(1)
        // are used; otherwise those of the school whose id matches the stored one.
        val classInfos= if (EmptyUtils.isEmpty(TopUtils.querySchoolId())){
        ExtUtils.queryUserInfo(1)?.schoolInfos?.firstOrNull()?.clazzes
    }else{
            ExtUtils.queryUserInfo(1)?.schoolInfos?.find {
                it.schoolId==TopUtils.querySchoolId()
            }?.clazzes
        }
        // If no class list is found, clazzs stays null and classIdsStr ends up empty, so the list
        // query then sends an empty id string.
        clazzs=if (classInfos!=null) arrayOfNulls(classInfos.size) else null
        val classIds=StringBuffer()
        classInfos?.forEachIndexed { index, clazz ->
            clazzs?.set(index,clazz.clazzId)
            // A comma follows every id except the last, so ids a, b and c give "a,b,c" with no
            // trailing comma.
            if(index==classInfos.size-1){
                classIds.append(clazz.clazzId)
            }else{
            classIds.append(clazz.clazzId+",")
            }
        }
        classIdsStr=classIds.toString()
    }
    /**动态查询*/
    fun queryList(activity: Activity){
        HttpMethod.getInstance().queryPhotoList(classIdsStr,page,pageSize, TopUtils.querySchoolId(),null,false,ProgressSubscriber<MainBean>(activity,false,object: SubscriberOnNextListenter<MainBean>{
            override fun next(result: MainBean) {
                // Page 1 replaces the list and later pages append to it, so the caller raises page
                // before asking for the next page.
                if(page==1){
                    photos.clear()
                }
                photos.addAll(result.list)
                // This counts loaded items, not pages: 20 loaded with totalNum 25 gives true, and
                // 25 loaded gives false.
                hasNextPage=photos.size< result.page.totalNum
                dataCallBack.success(CALLTYPELISTLOAD)
            }

            override fun getErr(code: Int) {
                // On failure the page number is stepped back by one, and a value below 1 is reset
                // to 1.
                page--
                if (page<1) page=1
                dataCallBack.error(code)
            }

        }))
    }
    /**取消点赞**/
    fun delLike(id:String,activity: Activity){
        HttpMethod.getInstance().delLike(id,ProgressSubscriber<String>(activity,true,object:SubscriberOnNextListenter<String>{
            override fun next(result: String) {
                //点赞状态改为null状态即代表未点赞
                photos[pressPosition].userPraise=null
                photos[pressPosition].praiseNums--
                for(i in photos[pressPosition].praises?.indices!!){
                    if(CommonUtil.check(photos[pressPosition].praises!![i].userId)){
                        photos[pressPosition].praises?.removeAt(i)
                        break
                    }
                }
                dataCallBack.success()
            }
            override fun getErr(code: Int) {

            }

        }))
    }
    fun addLike(map :Map<String,String>,activity: Activity){
        // The map must hold "sysUserName", because the display name of the new praise entry is
        // read from it with !!.
        HttpMethod.getInstance().addLike(map,ProgressSubscriber<String>(activity,true,object:SubscriberOnNextListenter<String>{
            override fun next(result: String) {
                photos[pressPosition].praiseNums++
                val userPraise=UserPraise()
                // The server's response string is kept as the uuid of the current user's praise,
                // which marks the item as liked.
                userPraise.uuid=result
                photos[pressPosition].userPraise=userPraise
                val praises=Praises()
                praises.userId=TopUtils.queryUserId()
                praises.userName=map.get("sysUserName")!!
                // The praise list is created on first use, so an item that had no likes can still
                // take one.
                if(photos[pressPosition].praises==null){
                    photos[pressPosition].praises= arrayListOf()
                }
                photos[pressPosition].praises?.add(praises)
                dataCallBack.success()
            }

            override fun getErr(code: Int) {

            }

        }))
    }
    fun addTalk(map :MutableMap<String,Any>,activity: Activity){
        HttpMethod.getInstance().addTalk(map,ProgressSubscriber<String>(activity,true,object:SubscriberOnNextListenter<String>{
            override fun next(result: String) {
                // The comment count and the local list are updated from the request map rather
                // than from the response. Missing keys become the text "null" through toString.
                photos[pressPosition].commentNums++
                if(photos[pressPosition].comments==null){
                    photos[pressPosition].comments= arrayListOf()
                }
                var comments=Comments()
                comments.userName=map.get("sysUserName").toString()
                comments.userId=map.get("sysUserId").toString()
                comments.comment=map.get("comment").toString()
                // The new comment goes in at index 0, so it appears ahead of earlier comments.
                photos[pressPosition].comments?.add(0,comments)
                dataCallBack.success(CALLTYPEADDTALK)
            }

            override fun getErr(code: Int) {
              dataCallBack.error(code)
            }

        }))
    }
    /**去动态详情**/
    fun toDynamicDetail(activity: Activity) {
        val intent=Intent(activity,DynamicDetailActivity::class.java)
        // The selected item is passed under "mainItem". Request code 200 tells its result apart
        // from the issue screen's 300.
        intent.putExtra("mainItem",photos[pressPosition])
        activity.startActivityForResult(intent,200)
    }
    fun toIssueDynamic(act:Activity, paths: List<String>? = null, videoPath: String = ""){
        val intent=Intent(act,IssueActivity::class.java)
        // A non-empty videoPath chooses video mode and paths is ignored; otherwise paths is cast
        // to ArrayList and sent as "photos".
        if(EmptyUtils.isNotEmpty(videoPath)){
            intent.putExtra("issueType", MainFragment.TYPE_VIDEO)
            intent.putExtra("videoPath",videoPath)
        }else{
            intent.putExtra("issueType",MainFragment.TYPE_IMAGE)
            intent.putStringArrayListExtra("photos",paths as java.util.ArrayList<String>)
        }
        act.startActivityForResult(intent,300)
    }
    /**删除照片**/
    fun delPhoto(activity: Activity){
        HttpMethod.getInstance().delPhoto(photos[pressPosition].id,ProgressSubscriber<String>(activity,true,object:SubscriberOnNextListenter<String>{
            override fun next(result: String) {
                // Removing by index shifts every later item down by one, so pressPosition now
                // points at the item that followed the deleted one.
                photos.removeAt(pressPosition)
                dataCallBack.success()
            }
            override fun getErr(code: Int) {

            }

        }))
    }
}
