/*
 * Retrofit interface declaring the app's HTTP endpoints under the userserver, mamserver, schools,
 * notice and community path prefixes. Each method returns an RxJava Observable of HttpResult
 * wrapping that endpoint's payload type. A caller can pass it to BaseHttpLoader.observe, which
 * unwraps it to R through HttpResultFunc. Arguments travel as query strings, path segments, bodies
 * built from maps, beans or arrays, or multipart parts. Paging uses pageNo/pageSize or an offsetId
 * cursor plus pageSize.
 */
package com.solbero.lib_common.common

import com.solbero.lib_common.base.HttpResult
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

import io.reactivex.Observable

import java.io.Serializable
import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Without this, Kotlin emits wildcard types such as Map<String, ? extends String> for the generic
 * parameters, and Retrofit rejects wildcard parameter types when it builds a call.
 */
@JvmSuppressWildcards
interface ApiBasic {
    /**
     * The map becomes the request body through the converter configured on the Retrofit instance.
     */
    @POST("/userserver/regLogin/login")
    fun login(@Body map: Map<String, String>): Observable<HttpResult<LoginBean>>

    /**
     * mobile fills the path segment while captchaCode and uuid go into the query string; the
     * payload is left untyped as Any.
     */
    @POST("/userserver/regLogin/resetpwd/{mobile}")
    fun restPwd(
        @Query("captchaCode") captchaCode: String,
        @Path("mobile") mobile: String,
        @Query("uuid") uuid: String
    ): Observable<HttpResult<Any>>

    @POST("/userserver/user/updateUserInfo")
    fun saveInfo(
        @Body maps: Map<String, String?>
    ): Observable<HttpResult<Any>>

    @POST("/userserver/user/selectOne")
    fun getInfo(): Observable<HttpResult<UserInfoBean>>
    /**
     * Both values go in the query string of a PUT; no body is sent.
     */
    @PUT("/userserver/user/mobile")
    fun changePhone(@Query("mobile") mobile :String,
                    @Query("smsCode")code :String): Observable<HttpResult<Any>>


    @POST("/userserver/regLogin/getForgotPwdMsg")
    fun findGetCode(@Query("phone") phone: String): Observable<HttpResult<Any>>

    @POST("/userserver/regLogin/toRetrievePwd")
    fun findPwd(@Body maps: Map<String, String>): Observable<HttpResult<UserInfoBean>>

    @GET("/userserver/regLogin/doCaptcha")
    fun verifyImageCode(
        @Query("uuid") uuid: String,
        @Query("captcha") captcha: String
    ): Observable<HttpResult<Any>>

    /**
     * The payload is a String here, while the image-captcha check returns Any.
     */
    @POST("/userserver/regLogin/vlidateSms")
    fun verifySmsCode(
        @Query("phone") phone: String,
        @Query("smsCode") code: String
    ): Observable<HttpResult<String>>

    /**
     * Sends two path segments plus a body, so systype "a" and phone "138" give the URL
     * /userserver/regLogin/getRegSms/a/138.
     */
    @POST("/userserver/regLogin/getRegSms/{sysType}/{phone}")
    fun getCode(
        @Path("sysType") systype: String,
        @Path("phone") phone: String,
        @Body map: Map<String, String>
    ): Observable<HttpResult<Any>>

    /**
     * Query names come from the annotations rather than the Kotlin parameter names, so appsize is
     * sent as appside; the payload is a list of VersionBean.
     */
    @GET("/mamserver/version/latest/{systype}")
    fun checkVersion(
        @Path("systype") systype: String,
        @Query("appside") appsize: String,
        @Query("currVersion") currVersion: String
    ): Observable<HttpResult<List<VersionBean>>>

    //首页
    @GET("/notice/msg/getUntreated")
    fun queryMainMsg(): Observable<HttpResult<List<MainMSG>>>

    @GET("/schools/leave/queryById/{id}")
    fun queryLeaveMSG(@Path("id") id: String): Observable<HttpResult<LeaveMSG>>

    @GET("/schools/leave/queryDetail/{id}")
    fun queryLeaveDetail(@Path("id") id: String?): Observable<HttpResult<ItemLeave>>


    /**
     * Paged by pageNo and pageSize, both sent as integers.
     */
    @GET("/schools/student/query")
    fun queryStudent(
        @Query("clazz") clazz: String,
        @Query("schoolId") schoolId: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<HttpResult<BBInfo>>

    @PUT("/schools/student/{id}")
    fun saveBBInfo(
        @Path("id") id: String,
        @Body map: Map<String, String>
    ): Observable<HttpResult<Any>>

    @POST("/schools/student/add")
    fun addStudent(@Body map: Map<String, String>): Observable<HttpResult<Any>>

    @GET("/schools/stuFamily/query")
    fun queryFamily(
        @Query("clazzId") clazzId: String?,
        @Query("schoolIds") schoolId: String?,
        @Query("studentId") childId: String?,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<HttpResult<FamilyBean>>

    /**
     * The path has no leading slash, so it resolves relative to the base URL's path, whereas the
     * slash-prefixed paths elsewhere replace it; each list element is added as its own multipart
     * part.
     */
    @Multipart
    @POST("mamserver/file/upload")
    fun postImage(@Part params: List<MultipartBody.Part>): Observable<HttpResult<String>>

    /**
     * Values are Serializable?, so one body can mix strings, numbers and lists.
     */
    @POST("/mamserver/album/add")
    fun addPhoto(@Body map: Map<String, Serializable?>): Observable<HttpResult<String>>

    @POST("/mamserver/appShare/add")
    fun addShareInfo(@Body map: Map<String, String?>): Observable<HttpResult<Any>>

    /**
     * A null id throws before sending, because it fills a path segment.
     */
    @DELETE("/mamserver/album/{id}")
    fun delPhoto(@Path("id") id: String?): Observable<HttpResult<String>>

    /**
     * dynamicType is omitted when itemType is null; isSelf is always written as true or false.
     */
    @GET("/mamserver/album/query")
    fun queryPhotoList(
        @Query("clazzIds") clazzIds: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("schoolId") schoolId: String,
        @Query("dynamicType") itemType: Int?,
        @Query("isSelf") isSelf: Boolean
    ): Observable<HttpResult<MainBean>>

    /**
     * The share, view and praise record queries take the album id under the query key id and each
     * returns a list of DetailDataBean.
     */
    @GET("/mamserver/album/getShareRecord")
    fun queryShareData(@Query("id") albumId: String?): Observable<HttpResult<List<DetailDataBean>>>

    @GET("/mamserver/album/getViewRecord")
    fun queryWatchData(@Query("id") albumId: String?): Observable<HttpResult<List<DetailDataBean>>>

    @GET("/mamserver/album/getPraiseRecord")
    fun queryLikeData(@Query("id") albumId: String?): Observable<HttpResult<List<DetailDataBean>>>

    @POST("/community/hincrby/increment")
    fun addRead(
        @Query("dataType") dataType: String,
        @Query("id") albumId: String?
    ): Observable<HttpResult<Any>>

    /**
     * Retrofit repeats an array query once per element, so clazzIds ["a","b"] becomes
     * clazzIds=a&clazzIds=b, and a null array or clazzId is left out.
     */
    @GET("/mamserver/video/queryVideosBySceneId")
    fun queryVideo(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("sceneId") sceneId: String,
        @Query("schoolId") schoolId: String,
        @Query("clazzId") clazzId: String?,
        @Query("clazzIds") clazzIds: Array<String>?
    ): Observable<HttpResult<BBVideo>>

    /**
     * pageNo and pageSize are Strings here, whereas most other paged queries take Int.
     */
    @GET("/schools/scene/query")
    fun queryVieoTitle(
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String,
        @Query("schoolId") schoolId: String
    ): Observable<HttpResult<VideoTitle>>

    /**
     * Paging uses an offsetId cursor plus pageSize instead of page numbers, with busiId and
     * detailId in the path.
     */
    @GET("/community/comment/getRecsAndId/{busiId}/{detailId}")
    fun queryMSGComment(
        @Path("busiId") busiId: String,
        @Path("detailId") detailId: String,
        @Query("offsetId") offsetId: String,
        @Query("pageSize") pageSize: Int
    ): Observable<HttpResult<CommentDetail>>

    //首页晒娃 评论

    @GET("/community/comment/getRecs/{id}")
    fun queryChildTalkList(
        @Path("id") commentId: String?,
        @Query("offsetId") offsetId: String,
        @Query("pageSize") pageSize: String
    ): Observable<HttpResult<TalkBean>>


    /**
     * A null id throws before sending, because it is a path value.
     */
    @GET("/notice/msg/{id}")
    fun noticeDetail(@Path("id") id: String?): Observable<HttpResult<ItemNotice>>

    @DELETE("/community/praise/{id}")
    fun delLike(@Path("id") id: String?): Observable<HttpResult<String>>

    //发布通知
    @Multipart
    @POST("mamserver/file/uploadBatch")
    fun postImageList(@Part params: List<MultipartBody.Part>): Observable<HttpResult<Array<String>>>

    /**
     * Takes no parameters and returns the full template list.
     */
    @GET("/notice/template/query")
    fun queryModelList(): Observable<HttpResult<List<NoticeModel>>>

    @GET("/notice/template/getTemplate")
    fun queryModelByID(@Query("id") id: String?): Observable<HttpResult<NoticeModel>>

    /**
     * Combines an array query, repeated once per element, with a map body.
     */
    @POST("/notice/sender/send")
    fun addNotice(
        @Query("clazzIds") clazz: Array<String>?,
        @Body body: Map<String, Serializable?>
    ): Observable<HttpResult<Any>>

    /**
     * noticeId must be non-null, while classId and schoolName are dropped from the URL when null.
     */
    @POST("/notice/receiver/remindRead")
    fun toastFamily(
        @Query("classId") classId: String?,
        @Query("noticeId") noticeId: String,
        @Query("schoolName") schoolName: String?
    ): Observable<HttpResult<Any>>

    /**
     * readStatus is sent under msgType and type under noticeType, the latter omitted when null;
     * selfQuery is always sent.
     */
    @GET("/notice/sender/query")
    fun queryMyNotice(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("schoolId") schoolId: String,
        @Query("noticeType") type: String?,
        @Query("msgType") readStatus: String,
        @Query("selfQuery") selfQuery: Boolean,
        @Query("clazzIds") clazz: Array<String>?
    ): Observable<HttpResult<NoticeBean>>

    /**
     * A null noticeID removes the noticeId query entirely rather than sending an empty value.
     */
    @GET("/notice/receiver/getGroupDetail")
    fun queryNoticeClassList(@Query("noticeId") noticeID: String?): Observable<HttpResult<List<ClassRead>>>

    /**
     * All three values are required and non-null, and the payload is a list of ItemNotice.
     */
    @GET("/notice/receiver/list")
    fun queryNoticeClassdetail(
        @Query("clazzId") classID: String,
        @Query("noticeId") noticeID: String,
        @Query("readStatus") readStatus: String
    ): Observable<HttpResult<List<ItemNotice>>>


    //文件分片

    @Multipart
    @POST("mamserver/file/uploadPart")
    fun uploadPart(
        @Part params: MultipartBody.Part,
        @Part("type") type: RequestBody,
        @Query("bizType") bizType: String,
        @Query("fileName") fileName: String,
        @Query("isComplete") isComplete: Boolean
    ): Observable<HttpResult<String>>


    /**
     * The body map is non-null on both keys and values, so no null entries can be sent.
     */
    @POST("/community/praise/add")
    fun addLike(@Body body: Map<String, String>): Observable<HttpResult<String>>

    /**
     * Either argument may be null, and a null one is left out of the query.
     */
    @GET("/community/praise/getPraise")
    fun queryMyLike(
        @Query("relatedId") relatedId: String?,
        @Query("userId") userId: String?
    ): Observable<HttpResult<LikeInfo>>

    /**
     * The payload is a bare Int count.
     */
    @GET("/community/praise/countPraises")
    fun queryLikeNum(@Query("relatedId") relatedId: String?): Observable<HttpResult<Int>>

    /**
     * Uses cursor paging, with offsetId and pageSize as Strings.
     */
    @GET("/community/praise/queryPraises")
    fun queryLikeList(
        @Query("offsetId") offsetId: String,
        @Query("pageSize") pageSize: String,
        @Query("relatedId") relatedId: String
    ): Observable<HttpResult<LikeBean>>

    /**
     * hasRec is always sent as true or false, alongside the relatedId being counted.
     */
    @GET("/community/comment/countComments")
    fun queryTalkNum(
        @Query("relatedId") relatedId: String?,
        @Query("hasRec") hasRec: Boolean
    ): Observable<HttpResult<Int>>

    /**
     * Same cursor paging as queryLikeList, plus the hasRec flag sent under the key hasRec.
     */
    @GET("/community/comment/queryComments")
    fun queryTalkList(
        @Query("offsetId") offsetId: String,
        @Query("pageSize") pageSize: String,
        @Query("relatedId") relatedId: String,
        @Query("hasRec") rec: Boolean
    ): Observable<HttpResult<TalkBean>>


    /**
     * Map<String, Any> allows mixed value types but no null values.
     */
    @POST("/community/comment/add")
    fun addTalk(@Body body: Map<String, Any>): Observable<HttpResult<String>>


    /**
     * dishesName is dropped when null, while dishesType is always sent.
     */
    @GET("/schools/dishes/queryDisches")
    fun queryFoodList(
        @Query("dishesType") dishesType: String,
        @Query("dishesName") dishesName: String?
    ): Observable<HttpResult<List<FoodBean>>>


    /**
     * Both bounds are strings sent as query values; the payload is a map from String keys to
     * CookBook.
     */
    @GET("/schools/apprecipes/queryRecipes")
    fun queryCalendarDatas(
        @Query("startDay") startDay: String,
        @Query("endDay") endDay: String
    ): Observable<HttpResult<Map<String, CookBook>>>

    @HTTP(method = "DELETE", path = "/schools/apprecipes/delRecipe", hasBody = true)
    fun delCookBook(@Body body: Array<String>): Observable<HttpResult<Any>>


    /**
     * The whole FoodBean is serialized as the body.
     */
    @POST("/schools/dishes/update")
    fun editFood(@Body body: FoodBean): Observable<HttpResult<Any>>

    @HTTP(method = "DELETE", path = "/schools/dishes/delDisches", hasBody = true)
    fun delFood(@Body body: Array<String>): Observable<HttpResult<Any>>

    /**
     * The list element type is nullable, so null entries can be serialized into the body.
     */
    @POST("/schools/apprecipes/save")
    fun saveCookTemp(@Body appRecipeEntitys: List<CookBook?>): Observable<HttpResult<Any>>

    /**
     * The CookPushBean is sent as the body of a PUT.
     */
    @PUT("/schools/apprecipes/publish")
    fun sendCookBook(@Body pubBean: CookPushBean): Observable<HttpResult<Any>>


    /**
     * Page-number paging with no filter parameters.
     */
    @GET("/schools/leave/query")
    fun queryLeaveList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<HttpResult<LeaveBean>>


    /**
     * Page-number paging; the payload type is Message.
     */
    @GET("/notice/message/query")
    fun queryMSG(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<HttpResult<Message>>

    /**
     * The id fills the path of a GET request.
     */
    @GET("/notice/message/delMessage/{id}")
    fun delMSG(@Path("id") id: String): Observable<HttpResult<Any>>

    /**
     * Marks a single message through a PUT with the id in the path and no body.
     */
    @PUT("/notice/message/markRead/{id}")
    fun clearReadMSG(@Path("id") id: String): Observable<HttpResult<Any>>

    /**
     * Marks messages in bulk using a string map body rather than a path id.
     */
    @POST("/notice/message/markReads")
    fun clearReadMSGALL(@Body body: Map<String, String>): Observable<HttpResult<Any>>


    /**
     * The notice id travels as the noticeId query value on a DELETE with no body.
     */
    @DELETE("/notice/sender/delete")
    fun delNotice(@Query("noticeId") id: String): Observable<HttpResult<Any>>


    /**
     * A null id throws before sending, because it is a path value.
     */
    @GET("/schools/leave/update/{id}")
    fun changeLeaveStatus(@Path("id") id: String?): Observable<HttpResult<Any>>

    /**
     * range is sent as an integer query value.
     */
    @GET("/community/home/getAppHomeStatistics")
    fun queryCenterDate(@Query("range") range: Int): Observable<HttpResult<CenterStatisBean>>


    /**
     * clazzIds is a single String here, so it is sent once as given, unlike the array-typed
     * clazzIds parameters elsewhere.
     */
    @GET("/schools/attCensus/sumClazzAttByDay")
    fun queryClassListStatis(
        @Query("attDay") attDay: String,
        @Query("clazzIds") clazzIds: String,
        @Query("schoolId") schoolId: String
    ): Observable<HttpResult<List<StatisBean>>>

    //某个班
    @GET("/schools/attCensus/queryClazzAttByDay")
    fun queryStudentStatis(
        @Query("attDay") attDay: String,
        @Query("clazzId") clazzId: String,
        @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int
    ): Observable<HttpResult<StatisStudent>>

}
