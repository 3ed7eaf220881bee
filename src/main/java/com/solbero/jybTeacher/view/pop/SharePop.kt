/*
 * Bottom share sheet that sends a web link with a title, summary and thumbnail to a WeChat chat,
 * WeChat Moments, QQ or Qzone, then reports the share to the server. The constructor creates the
 * QQ and WeChat clients and the image handler. setShareInfo must run before a button is tapped,
 * because it fills the url, text and image that every share method reads. A String image is handed
 * to NetworkUtil with the handler, whose reply fills bitmap later; an Int resource is decoded at
 * once. Tapping above the button area dismisses the sheet.
 */
package com.solbero.jybTeacher.view.pop

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.util.NetworkUtil
import com.solbero.lib_common.base.BasePop
import com.solbero.lib_common.common.Constans
import com.solbero.lib_common.common.TopUtils
import com.solbero.lib_common.http.HttpMethod
import com.solbero.lib_common.http.httpManager.ProgressSubscriber
import com.solbero.lib_common.http.httpManager.SubscriberOnNextListenter
import com.solbero.lib_common.util.AppUtils
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_common.util.ImageUtils
import com.solbero.lib_common.util.ToastUtils
import com.kw.db.ExtUtils
import com.tencent.connect.share.QQShare
import com.tencent.connect.share.QzoneShare
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference

//分享弹窗
class SharePop(val ctx: Context, onClick: View.OnClickListener) : BasePop(ctx), View.OnClickListener {
    private var wechatApi: IWXAPI? = null
    private var mTencent: Tencent? = null

    private var shareTitle: String? = ""
    private var shareContent: String? = ""

    private var shareUrl = ""
    /**
     * Holds either a remote image url (String) or a drawable resource id (Int), and each share
     * method branches on that type. With any other type, QQ and Qzone get no image.
     */
    private var shareImage:Any? = null

    private var contentId: String? = ""
    private var contentType: String? = ""

    /**
     * Thumbnail for WeChat. It stays null until setShareInfo decodes a resource or the handler
     * receives downloaded bytes, and while it is null WeChat falls back to the launcher icon.
     */
    private var bitmap: Bitmap? = null
    private var handler: MyHandler? = null;

    private var wechat: TextView? = null
    private var pyq: TextView? = null
    private var qq: TextView? = null
    private var qzone: TextView? = null
    private var cancel: TextView? = null


    init {
        val view: View = inflater.inflate(R.layout.pop_share,null)
        setMMenuView(view)

        wechat = mMenuView.findViewById(R.id.pop_share_wechat)
        pyq = mMenuView.findViewById(R.id.pop_share_pyq)
        qq = mMenuView.findViewById(R.id.pop_share_qq)
        qzone = mMenuView.findViewById(R.id.pop_share_qzone)
        cancel = mMenuView.findViewById(R.id.pop_share_cancel)

        initShare()

        wechat!!.setOnClickListener(this)
        qq!!.setOnClickListener(this)
        qzone!!.setOnClickListener(this)
        cancel!!.setOnClickListener(this)
        pyq!!.setOnClickListener(this)

        setContentView(getMMenuView())

        setOnDismissListener {
        }
        // Only the vertical position is checked: a release above the top of pop_share_L closes the
        // sheet, and returning true consumes all touches on the root view.
        getMMenuView()?.setOnTouchListener(View.OnTouchListener { v, event ->
            val height = mMenuView.findViewById<LinearLayout>(R.id.pop_share_L).top
            val y = event.y.toInt()
            if (event.action == MotionEvent.ACTION_UP) {
                if (y < height) {
                    dismiss()
                }
            }
            true
        })
    }

    fun setShareInfo(
        shareTitle: String?,
        shareContent: String?,
        shareUrl: String?,
        shareImage: Any?,
        contentId: String? = null,
        contentType: String? = null
    ) {
        this.shareTitle = shareTitle
        this.shareContent = shareContent
        // Appends with & and no ?, so the url passed in is expected to carry a query already; the
        // current user id is added on every call.
        this.shareUrl = "$shareUrl&userId=${TopUtils.queryUserId()}"
        this.shareImage = shareImage
        this.contentId = contentId
        this.contentType = contentType
        // A null or empty title is replaced by the fixed app title so the share still carries a
        // title.
        if (EmptyUtils.isEmpty(shareTitle)) {
            this.shareTitle = "金树丫"
        }
        if (shareImage is String) {
            // The 5 passed here matches the what code that MyHandler handles, so bitmap is set
            // only once that reply arrives.
            NetworkUtil.getImage(handler, shareImage, 5)
        } else if (shareImage is Int) {
            bitmap = BitmapFactory.decodeResource(ctx.resources, shareImage)
        }
    }

    /**
     * Holds the pop through a WeakReference so a pending message does not keep a dismissed pop
     * alive. The no-argument Handler binds to the looper of the thread that builds the pop.
     */
    private class MyHandler(pop: SharePop) :
        Handler() {
        private val popWeakReference: WeakReference<SharePop> = WeakReference(pop)

        override fun handleMessage(msg: Message) {
            if (msg.what == 5) {
                val data: Bundle = msg.data
                try {
                    val imgdata = data.getByteArray("imgdata")
                    if (imgdata != null) {
                        val pop = popWeakReference.get()
                        val bitmap = BitmapFactory.decodeByteArray(imgdata, 0, imgdata.size)
                        // Downloaded bytes are decoded and recompressed with quality 30 before
                        // becoming the WeChat thumbnail. Any failure, including a pop that has
                        // already been collected, is swallowed by the catch, and bitmap keeps its
                        // earlier value.
                        pop!!.bitmap = ImageUtils.compressByQuality(bitmap, 30)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * 分享初始化
     */
    private fun initShare() {
        handler = MyHandler(this)
        // The third argument is the app package name plus .fileprovider, used as a FileProvider
        // authority.
        mTencent = Tencent.createInstance(
            Constans.appid_qq, ctx,
            AppUtils.getAppPackageName(ctx) + ".fileprovider"
        )
        wechatApi = WXAPIFactory.createWXAPI(ctx, Constans.appid_wechat, true)
        // Registers the app id with WeChat; sendReq in shareToWeChat relies on this registered
        // client.
        wechatApi!!.registerApp(Constans.appid_wechat)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.pop_share_cancel -> dismiss()
            // 1 selects the timeline and 0 the chat session, per the scene mapping in
            // shareToWeChat. Shares are recorded as 1 WeChat, 2 Moments, 3 QQ, 4 Qzone.
            R.id.pop_share_pyq -> { shareToWeChat("", 1); addShareInfo(2) }
            R.id.pop_share_qq -> { shareToQQ(""); addShareInfo(3) }
            R.id.pop_share_qzone -> { shareToQzone(""); addShareInfo(4) }
            R.id.pop_share_wechat -> { shareToWeChat("", 0); addShareInfo(1) }
            else -> {}
        }
    }

    private fun shareToWeChat(imagePath: String, type: Int) {
        val webpage = WXWebpageObject()
        webpage.webpageUrl = shareUrl

        val msg = WXMediaMessage(webpage)
        msg.title = shareTitle
        msg.description = shareContent
        // When EmptyUtils reports bitmap as empty, the launcher icon is used instead, so a share
        // started before the download reply still has a thumbnail.
        val thumb = if (EmptyUtils.isEmpty(bitmap)) ImageUtils.drawable2Bitmap(
            ctx.resources
                .getDrawable(R.mipmap.ic_launcher)
        ) else bitmap

        // 压缩图片
        val thumbBmp = Bitmap.createScaledBitmap(thumb!!, 50, 50, true)
        // 设置缩略图
        msg.thumbData = bmpToByteArray(thumbBmp, true)
        // 释放Bitmap
        thumbBmp.recycle()

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("webpage")
        req.message = msg
        // Only type 0 (WXSceneSession) picks the chat; any other value, including the 1 from the
        // Moments button, goes to the timeline.
        req.scene = if (type == SendMessageToWX.Req.WXSceneSession) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
        wechatApi!!.sendReq(req)
    }

    //新增分享记录
    private fun addShareInfo(type: Int) {
        // Shares opened without a contentId are not recorded. The request ignores both the result
        // and the error code, because both callbacks are empty.
        if (EmptyUtils.isEmpty(contentId)) {
            return
        }
        val user = ExtUtils.queryUserInfo(1)
        val map: MutableMap<String, String?> = LinkedHashMap()
        map["contentId"] = contentId
        map["contentType"] = contentType
        map["platform"] = type.toString()
        map["shareUserId"] = TopUtils.queryUserId()
        map["shareUserName"] = user?.userName
        // ctx is cast to Activity here and in the QQ and Qzone methods, so the pop must be built
        // with an Activity context or these calls throw ClassCastException.
        HttpMethod.getInstance().addShareInfo(
            map, ProgressSubscriber(
                ctx as Activity,
                false,
                object : SubscriberOnNextListenter<Any> {
                    override fun next(data: Any) {
                    }

                    override fun getErr(code: Int) {
                    }
                })
        )
    }

    /**
     * Shared by the QQ and Qzone shares; each outcome only shows a toast.
     */
    var qqShareListener: IUiListener = object : IUiListener {
        override fun onCancel() {
            ToastUtils.showShortToast("取消")
        }

        override fun onComplete(response: Any) {
            ToastUtils.showShortToast("分享成功")
        }

        override fun onError(e: UiError) {
            ToastUtils.showShortToast("分享失败： " + e.errorMessage)
        }

        override fun onWarning(i: Int) {
            ToastUtils.showShortToast("错误")
        }
    }

    private fun shareToQQ(imagePath: String) {
        val params = Bundle()
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT) //设置分享类型为图文分享
        params.putString(QQShare.SHARE_TO_QQ_TITLE, shareTitle) //标题
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, shareContent) //摘要
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareUrl) //跳转URL
        if (shareImage is String) {
            params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, shareImage.toString())
        } else if (shareImage is Int) {
            params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, imagePath)
        }
        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, ctx.getString(R.string.app_name)) //应用名称
        mTencent!!.shareToQQ(ctx as Activity, params, qqShareListener)
    }

    private fun shareToQzone(imagePath: String) {
        val params = Bundle()
        params.putInt(QzoneShare.SHARE_TO_QZONE_KEY_TYPE, QzoneShare.SHARE_TO_QZONE_TYPE_IMAGE_TEXT) //图文分享
        params.putString(QzoneShare.SHARE_TO_QQ_TITLE, shareTitle) //标题
        params.putString(QzoneShare.SHARE_TO_QQ_SUMMARY, shareContent) // 摘要
        params.putString(QzoneShare.SHARE_TO_QQ_TARGET_URL, shareUrl) //跳转URL
        val imgUrl = ArrayList<String>()
        if (shareImage is String) {
            imgUrl.add(shareImage.toString())
            params.putStringArrayList(QzoneShare.SHARE_TO_QQ_IMAGE_URL, imgUrl)
        } else if (shareImage is Int) {
            // Qzone needs a string location for a resource, so imageTranslateUri turns the id into
            // an android.resource uri.
            imgUrl.add(imageTranslateUri(ctx, shareImage as Int))
            params.putStringArrayList(QzoneShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, imgUrl)
        }
        mTencent!!.shareToQzone(ctx as Activity, params, qqShareListener)
    }

    /**
     * PNG is lossless, so the quality of 100 has no effect. With needRecycle set, the source
     * bitmap is recycled after compressing, so callers must not use it afterwards.
     */
    private fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) {
            bmp.recycle()
        }
        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    private fun buildTransaction(type: String?): String? {
        // Appends the current time in milliseconds so the transaction varies between requests.
        // Type "webpage" at millis 12345 gives "webpage12345", and a null type gives just "12345".
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    /**
     * 将图片资源id转换为Uri字符串
     */
    private fun imageTranslateUri(context: Context, resId: Int): String {
        val resources = context.resources
        return Uri.parse(
            ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                    resources.getResourcePackageName(resId) + "/"
                    + resources.getResourceTypeName(resId) + "/"
                    + resources.getResourceEntryName(resId)
        )
            .toString()
    }
}
