/*
 * Wraps the ApiBasic Retrofit service in one shared loader object: callers get it through
 * getInstance and then call a request method with a DisposableObserver. Each request method builds
 * the matching ApiBasic call, sometimes filling in fixed arguments or choosing between endpoints,
 * and passes that call with the subscriber to the inherited observe. The only state is the
 * companion field moService, which every getInstance call replaces. So the link type from the most
 * recent getInstance call decides which Retrofit setup serves every later request, whichever
 * reference the caller holds, and a request should follow right after the getInstance call that
 * chose its type.
 */
package com.solbero.lib_common.http

import com.solbero.lib_common.base.BaseHttpLoader
import com.solbero.lib_common.common.ApiBasic
import com.solbero.lib_common.common.TopUtils
import com.solbero.lib_common.http.httpManager.RetrofitLinkType
import com.solbero.lib_common.http.httpManager.RetrofitManager
import com.solbero.lib_common.vewModel.LoginBean
import com.solbero.lib_common.vewModel.bean.BBInfo
import com.solbero.lib_common.vewModel.bean.BBVideo
import com.solbero.lib_common.vewModel.bean.CenterStatisBean
import com.solbero.lib_common.vewModel.bean.ClassRead
import com.solbero.lib_common.vewModel.bean.CommentDetail
import com.solbero.lib_common.vewModel.bean.CookBook
import com.solbero.lib_common.vewModel.bean.CookPushBean
import com.solbero.lib_common.vewModel.bean.DetailDataBean
import com.solbero.lib_common.vewModel.bean.FamilyBean
import com.solbero.lib_common.vewModel.bean.FoodBean
import com.solbero.lib_common.vewModel.bean.ItemLeave
import com.solbero.lib_common.vewModel.bean.ItemNotice
import com.solbero.lib_common.vewModel.bean.LeaveBean
import com.solbero.lib_common.vewModel.bean.LeaveMSG
import com.solbero.lib_common.vewModel.bean.LikeBean
import com.solbero.lib_common.vewModel.bean.LikeInfo
import com.solbero.lib_common.vewModel.bean.MainBean
import com.solbero.lib_common.vewModel.bean.MainMSG
import com.solbero.lib_common.vewModel.bean.Message
import com.solbero.lib_common.vewModel.bean.NoticeBean
import com.solbero.lib_common.vewModel.bean.NoticeModel
import com.solbero.lib_common.vewModel.bean.StatisBean
import com.solbero.lib_common.vewModel.bean.StatisStudent
import com.solbero.lib_common.vewModel.bean.TalkBean
import com.solbero.lib_common.vewModel.bean.UserInfoBean
import com.solbero.lib_common.vewModel.bean.VersionBean
import com.solbero.lib_common.vewModel.bean.VideoTitle

import io.reactivex.observers.DisposableObserver

import java.io.Serializable

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The constructor is private, so the only instance comes from SingleHolder. The instance has no
 * fields of its own, and each request method reads the companion's moService.
 */
class HttpMethod private constructor() : BaseHttpLoader() {
    companion object {
        /**
         * Null until the first getInstance call. Every request method dereferences it with !!, so
         * calling one before any getInstance throws a NullPointerException.
         */
        private var moService: ApiBasic? = null
        /**
         * Creates a new ApiBasic from the RetrofitManager for the given type on every call, even
         * when the type has not changed, and always returns the same HttpMethod. Example: after
         * getInstance(RETROFIT_DEFAULT) and then getInstance with another type, both returned
         * references send requests through the service built for that other type.
         */
        fun getInstance(type: RetrofitLinkType = RetrofitLinkType.RETROFIT_DEFAULT): HttpMethod {
            moService =
                RetrofitManager.getInstance(type).create(ApiBasic::class.java)
            return SingleHolder.instance
        }

    }

    /**
     * 获取验证码
     */
    fun getCode(
        phone: String, map: Map<String, String>,
        subscriber: DisposableObserver<Any>
    ) {
        // The first argument is always the literal "app"; phone and the extra map are passed
        // through unchanged.
        observe(moService!!.getCode("app", phone, map), subscriber)
    }

    /**
     * 重置密码获取验证码
     */
    fun findGetCode(
        phone: String,
        subscriber: DisposableObserver<Any>
    ) {
        observe(moService!!.findGetCode(phone), subscriber)
    }

    /**
     * 登录
     */
    fun login(
        map: Map<String, String>, subscriber: DisposableObserver<LoginBean?>
    ) {
        observe(moService!!.login(map), subscriber)
    }

    /**
     * 获取个人信息
     */
    fun getInfo(
        subscriber: DisposableObserver<UserInfoBean?>
    ) {
        observe(moService!!.getInfo(), subscriber)
    }

    fun verifyImage(
        uuid: String, captcha: String,
        subscriber: DisposableObserver<Any>
    ) {
        observe(moService!!.verifyImageCode(uuid, captcha), subscriber)
    }

    fun verifySms(
        phone: String, smsCode: String,
        subscriber: DisposableObserver<String?>
    ) {
        observe(moService!!.verifySmsCode(phone, smsCode), subscriber)
    }

    fun findPWD(
        map: Map<String, String>,
        subscriber: DisposableObserver<UserInfoBean?>
    ) {
        observe(moService!!.findPwd(map), subscriber)
    }

    /**
     * 重置密码
     */
    fun restPWD(
        captchaCode: String,
        phone: String,
        uuid: String,
        subscriber: DisposableObserver<Any>
    ) {
        observe(moService!!.restPwd(captchaCode, phone, uuid), subscriber)
    }


    fun queryStudent(
        clazz: String,
        schoolId: String,
        subscriber: DisposableObserver<BBInfo?>
    ) {
        // Page number and page size are fixed at 1 and 10000, so callers get a single page of at
        // most 10000 students and cannot request later pages.
        observe(
            moService!!.queryStudent(
                clazz,
                schoolId,
                1, 10000
            ), subscriber
        )
    }

    /**
     * Unlike queryStudent, the caller supplies paging here, so pageNo and pageSize go to the
     * service as given.
     */
    fun queryFamily(
        clazzId: String, schoolIds: String, studentId: String, pageNo: Int, pageSize: Int,
        subscriber: DisposableObserver<FamilyBean?>
    ) {
        observe(
            moService!!.queryFamily(
                clazzId,
                schoolIds, studentId, pageNo, pageSize
            ), subscriber
        )
    }

    fun postImage(
        params: List<MultipartBody.Part>,
        subscriber: DisposableObserver<String?>
    ) {
        // Expects a single string in the result, while postImageList below expects an array of
        // nullable strings for the same kind of multipart parts.
        observe(moService!!.postImage(params), subscriber)
    }

    fun changeStudentInfo(
        id: String, map: Map<String, String>,
        subscriber: DisposableObserver<Any>
    ) {
        observe(moService!!.saveBBInfo(id, map), subscriber)
    }

    fun addStudent(
        map: Map<String, String>,
        subscriber: DisposableObserver<Any>
    ) {
        observe(moService!!.addStudent(map), subscriber)
    }

    /**
     * 版本更新
     */
    fun checkVersion(
        currVersion: String, subscriber: DisposableObserver<List<VersionBean?>?>
    ) {
        // Platform and role are always "Android" and "TEACHER"; only the current version string
        // comes from the caller.
        observe(
            moService!!.checkVersion(
                "Android", "TEACHER",
                currVersion
            ), subscriber
        )
    }

    fun saveInfo(
        map: Map<String, String?>,
        subscriber: DisposableObserver<Any>
    ) {
        observe(moService!!.saveInfo(map), subscriber)
    }

    /**
     * 添加/修改菜品
     */
    fun editFood(
        food: FoodBean,
        subscriber: DisposableObserver<Any>
    ) {
        observe(moService!!.editFood(food), subscriber)
    }

    /**
     * 查询菜品列表
     */
    fun queryFoodList(
        dishesType: String, dishesName: String?,
        subscriber: DisposableObserver<List<FoodBean?>?>
    ) {
        // dishesName may be null and is passed on as null; dishesType is required.
        observe(moService!!.queryFoodList(dishesType, dishesName), subscriber)
    }

    //保存食谱
    fun saveCookTemp(
        cbs: List<CookBook?>, subscriber: DisposableObserver<List<Any?>?>
    ) {
        observe(moService!!.saveCookTemp(cbs), subscriber)
    }

    //查询食谱列表
    fun queryCalendarDatas(
        startTime: String, endTime: String,
        subscriber: DisposableObserver<Map<String?, CookBook?>?>
    ) {
        observe(
            moService!!.queryCalendarDatas(startTime, endTime), subscriber
        )
    }

    //删除菜品
    fun delFood(
        ids: Array<String>,
        subscriber: DisposableObserver<Any>
    ) {
        // All ids are sent in one request, so an empty array still produces a call.
        observe(moService!!.delFood(ids), subscriber)
    }

    //删除食谱
    fun delCookBook(
        ids: Array<String>,
        subscriber: DisposableObserver<Any?>
    ) {
        observe(moService!!.delCookBook(ids), subscriber)
    }


    //发送通知
    fun sendCookBook(
        cb: CookPushBean,
        subscriber: DisposableObserver<Any>
    ) {
        observe(moService!!.sendCookBook(cb), subscriber)
    }

    //查询通知列表
    fun queryMyNotice(
        pageNo: Int, pageSize: Int, schoolId: String, noticeType: String?,
        msgType: String, selfQuery: Boolean, clazzIds: Array<String>?,
        subscriber: DisposableObserver<NoticeBean?>
    ) {
        // noticeType and clazzIds may be null and are passed on unchanged, together with the
        // paging values and the selfQuery flag.
        observe(
            moService!!.queryMyNotice(
                pageNo,
                pageSize,
                schoolId,
                noticeType, msgType, selfQuery, clazzIds
            ), subscriber
        )
    }

    /**
     * 按模板查询
     */
    fun queryModelByID(
        id: String,
        subscriber: DisposableObserver<NoticeModel?>
    ) {
        observe(moService!!.queryModelByID(id), subscriber)
    }

    /**
     * 具体通知内容查询
     */
    fun noticeDetail(
        id: String,
        subscriber: DisposableObserver<ItemNotice?>
    ) {
        observe(moService!!.noticeDetail(id), subscriber)
    }

    fun postImageList(
        params: List<MultipartBody.Part>,
        subscriber: DisposableObserver<Array<String?>?>
    ) {
        observe(moService!!.postImageList(params), subscriber)
    }

    fun uploadPart(
        params: MultipartBody.Part, bizType: String, fileName: String,
        subscriber: DisposableObserver<String?>
    ) {
        // Builds a request body whose content is the text "type", labeled with the video/mp4 media
        // type. It goes in as the second argument, and the final true is the same for every upload
        // made through this method.
        val body = "type".toRequestBody("video/mp4".toMediaTypeOrNull())
        observe(
            moService!!.uploadPart(
                params,
                body,
                bizType, fileName, true
            ), subscriber
        )
    }

    fun addNotice(
        clazzIds: Array<String>?, map: Map<String, Serializable?>,
        subscriber: DisposableObserver<Any?>
    ) {
        // clazzIds may be null; the map values only need to be Serializable and may themselves be
        // null.
        observe(moService!!.addNotice(clazzIds, map), subscriber)
    }


    fun queryNoticeClassList(
        id: String,
        subscriber: DisposableObserver<List<ClassRead?>?>
    ) {
        observe(moService!!.queryNoticeClassList(id), subscriber)
    }

    fun queryNoticeClassdetail(
        clazzId: String, noticeId: String, readStatus: String,
        subscriber: DisposableObserver<List<ItemNotice?>?>
    ) {
        observe(
            moService!!.queryNoticeClassdetail(
                clazzId,
                noticeId,
                readStatus
            ), subscriber
        )
    }

    fun toastFamily(
        classId: String?, noticeId: String, schoolName: String?,
        subscriber: DisposableObserver<Any>
    ) {
        // classId and schoolName may be null and are passed on as null; noticeId is required.
        observe(moService!!.toastFamily(classId, noticeId, schoolName), subscriber)
    }

    fun queryModelList(subscriber: DisposableObserver<MutableList<NoticeModel>?>) {
        observe(moService!!.queryModelList(), subscriber)
    }

    fun delNotice(id: String, subscriber: DisposableObserver<Any>) {

        observe(moService!!.delNotice(id), subscriber)
    }

    fun queryClassListStatis(
        time: String, clazzIds: String, schoolId: String,
        subscriber: DisposableObserver<List<StatisBean?>?>
    ) {
        // clazzIds is a single string here, unlike the array used by queryMyNotice and addNotice.
        observe(moService!!.queryClassListStatis(time, clazzIds,schoolId), subscriber)
    }

    fun clearReadMSG(id: String, subscriber: DisposableObserver<Any>) {
        observe(moService!!.clearReadMSG(id), subscriber)
    }

    fun queryStudentStatis(
        time: String, clazzId: String, pageNo: Int, pageSize: Int,
        subscriber: DisposableObserver<StatisStudent?>
    ) {
        observe(
            moService!!.queryStudentStatis(
                time,
                clazzId, pageNo, pageSize
            ), subscriber
        )
    }

    fun queryVieoTitle(
        schoolId: String,
        subscriber: DisposableObserver<VideoTitle?>
    ) {
        // The page values are the strings "1" and "10000" rather than Ints, so the whole title
        // list is asked for as one page of up to 10000 entries.
        observe(
            moService!!.queryVieoTitle(
                "1", "10000", schoolId
            ), subscriber
        )
    }

    /**
     * clazzId and clazzIds both default to null, so a caller can pass one class, several classes
     * or neither.
     */
    fun queryVideo(
        pageNo: Int, pageSize: Int, sceneId: String, schoolId: String,
        clazzId: String? = null, clazzIds: Array<String>? = null,
        subscriber: DisposableObserver<BBVideo?>
    ) {
        observe(
            moService!!.queryVideo(
                pageNo,
                pageSize, sceneId, schoolId, clazzId,clazzIds
            ), subscriber
        )
    }

    fun queryMSG(pageNo: Int, pageSize: Int, subscriber: DisposableObserver<Message?>) {
        observe(moService!!.queryMSG(pageNo, pageSize), subscriber)
    }

    fun clearReadMSGAll(subscriber: DisposableObserver<Any>) {
        // Sends an empty map as the only argument. Unlike clearReadMSG, no id is given.
        observe(moService!!.clearReadMSGALL(emptyMap()), subscriber)
    }

    fun delMSG(id: String, subscriber: DisposableObserver<Any?>) {
        observe(moService!!.delMSG(id), subscriber)
    }

    /**
     * Paging here is by offsetId plus pageSize, not by page number.
     */
    fun queryMSGComment(
        busiId: String, detailId: String, offsetId: String, pageSize: Int,
        subscriber: DisposableObserver<CommentDetail?>
    ) {
        observe(
            moService!!.queryMSGComment(
                busiId,
                detailId, offsetId, pageSize
            ), subscriber
        )
    }

    fun queryLikeList(
        offsetId: String,
        pageSize: String,
        relatedId: String,
        subscriber: DisposableObserver<LikeBean?>
    ) {
        observe(
            moService!!.queryLikeList(
                offsetId, pageSize,
                relatedId
            ), subscriber
        )
    }

    fun queryLeaveMSG(
        id: String,
        subscriber: DisposableObserver<LeaveMSG?>
    ) {
        observe(
            moService!!.queryLeaveMSG(
                id
            ), subscriber
        )
    }

    /**
     * isChild defaults to false, which selects the ordinary talk list.
     */
    fun queryTalkList(
        offsetId: String, pageSize: String, relatedId: String, hasRec: Boolean, isChild: Boolean = false
                            , subscriber: DisposableObserver<TalkBean?>
    ) {
        // The child branch calls a different endpoint that takes relatedId first and has no hasRec
        // parameter, so hasRec is ignored. Example: queryTalkList("0", "20", "r1", true, true)
        // calls queryChildTalkList("r1", "0", "20").
        if (isChild){
            observe(
                moService!!.queryChildTalkList(
                    relatedId,
                    offsetId, pageSize
                ), subscriber
            )
        }else{
            observe(
                moService!!.queryTalkList(
                    offsetId, pageSize,
                    relatedId, hasRec
                ), subscriber
            )
        }

    }

    fun addTalk(
        map: MutableMap<String, Any>, subscriber: DisposableObserver<String?>
    ) {
        // Writes into the caller's map before sending and overwrites any roleType or schoolId
        // already there. The map stays changed after the call, so reusing it carries these two
        // entries along.
        map["roleType"] = "1"
        // The school id comes from TopUtils when the call is made, not from the caller.
        map["schoolId"] = TopUtils.querySchoolId()
        observe(moService!!.addTalk(map), subscriber)
    }


    fun changePhone(mobile: String, smsCode: String, subscriber: DisposableObserver<Any?>) {
        observe(moService!!.changePhone(mobile, smsCode), subscriber)
    }

    fun addPhoto(
        map: Map<String, Serializable?>,
        subscriber: DisposableObserver<String?>
    ) {
        observe(moService!!.addPhoto(map), subscriber)
    }

    /**
     * dynamicType may be null and is passed on as null; isSelf defaults to false.
     */
    fun queryPhotoList(
        clazzIds: String, pageNo: Int, pageSize: Int,
        schoolId: String, dynamicType: Int?, isSelf: Boolean = false,
        subscriber: DisposableObserver<MainBean?>
    ) {
        observe(
            moService!!.queryPhotoList(
                clazzIds, pageNo,
                pageSize, schoolId, dynamicType, isSelf
            ), subscriber
        )
    }

    fun delLike(id: String, subscriber: DisposableObserver<String?>) {
        observe(moService!!.delLike(id), subscriber)
    }

    fun addLike(
        map: Map<String, String>,
        subscriber: DisposableObserver<String?>
    ) {
        observe(moService!!.addLike(map), subscriber)
    }

    fun addRead(dataType: String, id: String, subscriber: DisposableObserver<Any>) {
        // dataType and id are passed through as given; the result type is Any, so the subscriber
        // gets no typed value.
        observe(moService!!.addRead(dataType, id), subscriber)
    }

    /**
     * range is passed as an Int exactly as given; this method checks no bounds.
     */
    fun queryCenterDate(range: Int, subscriber: DisposableObserver<CenterStatisBean?>) {
        observe(moService!!.queryCenterDate(range), subscriber)
    }

    fun queryMainMSG(subscriber: DisposableObserver<List<MainMSG>>) {
        observe(moService!!.queryMainMsg(), subscriber)
    }

    fun queryMyLike(
        relatedId: String, userId: String, subscriber: DisposableObserver<LikeInfo?>
    ) {
        observe(moService!!.queryMyLike(relatedId, userId), subscriber)
    }

    fun queryLikeNum(relatedId: String, subscriber: DisposableObserver<Int?>) {
        // The result is a nullable Int, so the subscriber has to handle a null count; the same
        // holds for queryTalkNum below.
        observe(moService!!.queryLikeNum(relatedId), subscriber)
    }

    fun queryTalkNum(
        relatedId: String, hasRec: Boolean,
        subscriber: DisposableObserver<Int?>
    ) {
        // hasRec is passed through as given.
        observe(moService!!.queryTalkNum(relatedId, hasRec), subscriber)
    }

    fun addShareInfo(
        map: Map<String, String?>,
        subscriber: DisposableObserver<Any>
    ) {
        observe(moService!!.addShareInfo(map), subscriber)
    }

    fun delPhoto(
        id: String?,
        subscriber: DisposableObserver<String?>
    ) {
        // id may be null and is passed on unchanged.
        observe(moService!!.delPhoto(id), subscriber)
    }

    fun queryDetailData(
        type: Int, id: String,
        subscriber: DisposableObserver<List<DetailDataBean>?>
    ) {
        // type selects the endpoint: 0 calls queryWatchData, 1 calls queryLikeData and 2 calls
        // queryShareData. Any other value matches no branch, so no request is made and the
        // subscriber is never called.
        when (type) {
            0 -> observe(moService!!.queryWatchData(id), subscriber)
            1 -> observe(moService!!.queryLikeData(id), subscriber)
            2 -> observe(moService!!.queryShareData(id), subscriber)
        }
    }

    fun queryLeaveList(
        page: Int, pageSize: Int,
        subscriber: DisposableObserver<LeaveBean?>
    ) {
        // page and pageSize are passed as given; the first page number depends on the service.
        observe(moService!!.queryLeaveList(page, pageSize), subscriber)
    }

    fun queryLeaveDetail(
        id: String?,
        subscriber: DisposableObserver<ItemLeave?>
    ) {
        observe(moService!!.queryLeaveDetail(id), subscriber)
    }

    fun changeLeaveStatus(
        id: String?,
        subscriber: DisposableObserver<Any>
    ) {
        // Takes only the id and sends no target status, so the status change is decided by the
        // service.
        observe(moService!!.changeLeaveStatus(id), subscriber)
    }


    /**
     * Holds the single HttpMethod. Because it is a Kotlin object, the instance is created on first
     * access, which happens inside getInstance after moService has been assigned.
     */
    object SingleHolder {
        val instance = HttpMethod()
    }
}
