/*
 * Shows a notice laid over a theme and, in preview mode, lets the user confirm and publish it. In
 * preview mode the notice arrives in the intent and only its theme is fetched. Otherwise the
 * notice is first loaded by id, from a push id or the passed notice, and then its theme. The theme
 * lands in model, and setUpData reads both model and detail. Publishing goes through a confirm
 * popup, then an optional multipart image upload whose returned ids feed sendNotice.
 */
package com.solbero.jybTeacher.view.activity.notice

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.ActNoticePreviewBinding
import com.solbero.jybTeacher.view.activity.notice.adapter.PreViewAdapter
import com.solbero.jybTeacher.view.pop.HintPop
import com.solbero.lib_common.base.BaseActivity
import com.solbero.lib_common.common.TopUtils
import com.solbero.lib_common.http.HttpMethod
import com.solbero.lib_common.http.httpManager.ProgressSubscriber
import com.solbero.lib_common.http.httpManager.RetrofitLinkType
import com.solbero.lib_common.http.httpManager.SubscriberOnNextListenter
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_common.util.GlideUtil
import com.solbero.lib_common.vewModel.bean.ItemNotice
import java.io.Serializable
import com.solbero.lib_common.vewModel.bean.NoticeModel
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class NoticePreviewActivity : BaseActivity<ActNoticePreviewBinding>() {

    //clazzs为传过来的班级id
    private var clazzs: Array<String>? = null
    /**
     * Starts as the intent's notice; outside preview mode it is replaced by the server copy in
     * getData.
     */
    private var detail: ItemNotice? = null
    /**
     * Assigned only in queryModel's success callback, so code reading it must run after the theme
     * request returns.
     */
    private lateinit var model: NoticeModel
    /**
     * Set in initTitle; getData, setUpData and the title all branch on it, so initTitle must run
     * before getData.
     */
    private var isPreview = false
    private var hintPop: HintPop?= null
    private val adapter by lazy { PreViewAdapter() }

    override fun initTitle() {
        isPreview = intent.getBooleanExtra(ISPREVIEW, false)
        setTitle(if (isPreview) "预览" else "通知")
    }

    override fun setLayoutID(): ActNoticePreviewBinding {
        return ActNoticePreviewBinding.inflate(inflater)
    }

    override fun getRetunData(savedInstanceState: Bundle?): Boolean {
        return false
    }

    override fun initView() {
        bd.noticeModelRecycler.layoutManager = LinearLayoutManager(this)
        bd.noticeModelRecycler.adapter = adapter
        bd.previewBack.setOnClickListener(this)
        bd.previewSend.setOnClickListener(this)

        // The confirm popup is built once and reused; this activity is its click listener, so its
        // cancel and sure buttons arrive in onClick.
        hintPop = HintPop(this, "删除后将不可恢复。确定要删除此条通知吗？", this)
    }

    override fun getData() {
        clazzs = intent.getStringArrayExtra(CLASS_ID)
        detail = intent.getSerializableExtra(NOTICEDETAIL) as ItemNotice?
        //从推送跳转时，只会有id
        val pushNoticeID = intent.getStringExtra(PUSH_NOTICE_ID)
        // A non-empty push id wins over the passed notice's id. The loaded notice replaces detail
        // before queryModel runs, because queryModel needs its themeId.
        if (isPreview) queryModel() else
            HttpMethod.getInstance().noticeDetail(
                (if (EmptyUtils.isEmpty(pushNoticeID)) detail!!.id else pushNoticeID)!!,
                ProgressSubscriber(this, true, object : SubscriberOnNextListenter<ItemNotice> {
                    override fun next(t: ItemNotice?) {
                        detail = t
                        queryModel()
                    }

                    override fun getErr(code: Int) {}
                })
            )
    }

    private fun queryModel() {
        // Loads the theme named by the notice's themeId, then calls initChild once model is set.
        HttpMethod.getInstance().queryModelByID(detail?.themeId!!,
            ProgressSubscriber(this, true, object : SubscriberOnNextListenter<NoticeModel> {
                override fun next(t: NoticeModel) {
                    model = t
                    initChild()
                }

                override fun getErr(code: Int) {}
            }))
    }

    override fun setUpData() {
        // The theme supplies the background image, the shading colour and the card edge colour.
        // Color.parseColor needs these as colour strings such as "#RRGGBB".
        GlideUtil.loadImageCenterCrop(bd.previewThemeImage, model.background)
        bd.previewThemeBg.setBackgroundColor(Color.parseColor(model.shading))
        bd.cardView.setCardBackgroundColor(Color.parseColor(model.edge))
        bd.noticeTitle.text = detail!!.title
        bd.noticeContent.text = detail!!.content
        bd.modelAuthor.text = "来自：${detail!!.username}"
        // Keeps only the first ten characters of the creation time.
        bd.modelDate.text = detail!!.createTime?.substring(0, 10)
        adapter.setList(detail!!.images)
        // Outside preview the bottom bar (btomL) is hidden; in preview redIc is hidden.
        if (!isPreview) bd.btomL.visibility = View.GONE
        else bd.redIc.visibility = View.GONE
    }

    override fun refreshData() {

    }

    /**
     * Result code 100 is set before finishing so the caller learns the screen was left through the
     * title or back route.
     */
    private fun finishResult() {
        setResult(100)
        finish()
    }

    override fun onBackPressed() {
        finishResult()
    }

    override fun onClick(view: View) {
        when(view.id){
            R.id.common_act_title_main_left ->{
                finishResult()
            }
            // Unlike the title button and back press, this closes without setting any result.
            R.id.preview_back->finish()

            R.id.preview_send-> hintPop?.showAtLocation(bd.root, Gravity.CENTER, 0, 0)

            R.id.pop_hint_btn_cancel-> hintPop?.dismiss()

            R.id.pop_hint_btn_sure->{
                // With attached image files, sending waits for the upload to return image ids;
                // otherwise the notice goes out with no images.
                if (EmptyUtils.isNotEmpty(detail!!.imagesFiles))
                    postImage()
                else sendNotice(null)
                hintPop?.dismiss()
            }
        }
    }

    //上传图片
    private fun postImage() {
        val builder: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        for (f in detail!!.imagesFiles.orEmpty()) {
            val fileBody = RequestBody.create("image/jpg".toMediaTypeOrNull(), f)
            try {
                // Each file becomes a "files" part typed image/jpg with a URL-encoded file name.
                // If encoding throws, that file is left out and the rest continue.
                builder.addFormDataPart("files", URLEncoder.encode(f.name, "UTF-8"), fileBody)
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }
        // The upload's string-array response becomes the images field of the notice.
        builder.addFormDataPart("bizType", "Common")
        val parts = builder.build().parts
        HttpMethod.getInstance(RetrofitLinkType.RETROFIT_FILE).postImageList(parts,
            ProgressSubscriber(this, true, object : SubscriberOnNextListenter<Array<String>> {
                override fun next(t: Array<String>) {
                    sendNotice(t)
                }

                override fun getErr(code: Int) {}
            }))
    }
//发表通知
    private fun sendNotice(ids: Array<String>?){
        // Text fields come from detail, and school and user ids come from TopUtils. images is null
        // when nothing was uploaded.
        val map: MutableMap<String, Serializable?> = mutableMapOf(
            "content" to detail?.content,
            "images" to ids,
            "msgType" to "Common",
            "noticeType" to detail?.noticeTypeStr,
            "schoolId" to TopUtils.querySchoolId(),
            "title" to detail?.title,
            "userId" to TopUtils.queryUserId(),
            "themeId" to detail?.themeId,
            "username" to detail?.username
        )
        HttpMethod.getInstance().addNotice(clazzs, map, ProgressSubscriber(this, true, object :
            SubscriberOnNextListenter<Any?> {
            override fun next(t: Any?) {
                toastShow("发布成功")
                val intent = Intent()
                intent.putExtra("clazzs", clazzs)
                // Returns RESULT_CODE 101 with the class ids under "clazzs", which tells the
                // caller a notice was actually published.
                setResult(RESULT_CODE, intent)
                finish()
            }
            override fun getErr(code: Int) {}
        }))
    }

    companion object{
        const val RESULT_CODE = 101
        /**
         * These are the intent extra keys callers use: the notice object, the preview flag, a push
         * notice id and the class id array.
         */
        val NOTICEDETAIL = "noticeDetail"
        val ISPREVIEW = "type"
        val PUSH_NOTICE_ID = "id"
        val CLASS_ID = "ids"
    }

}
