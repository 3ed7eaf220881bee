/*
 * Composes and publishes a notice from a title, content, range, chosen template and attached
 * images. IssueVM holds the photo lists and does permission requests, picking, compression, upload
 * and sending, and reports back through success with a call type. Publishing goes in this order:
 * issue_post checks the fields, a HintPop asks for confirmation, and the sure button either
 * uploads images (whose CALLTYPEIMAGELOAD callback then calls send) or sends directly. Range
 * selection and preview are started for result with REQUEST_CODE, and onActivityResult applies
 * what they return. The delete handler removes the same position from listPhotos and filePhotos,
 * so it relies on the two lists sharing indices.
 */
package com.solbero.jybTeacher.view.activity.notice

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.ActIssueNoticeBinding
import com.solbero.jybTeacher.view.activity.notice.adapter.NoticeImageAdapter
import com.solbero.jybTeacher.view.activity.notice.adapter.NoticeModelAdapter
import com.solbero.jybTeacher.view.activity.notice.viewModel.IssueVM
import com.solbero.jybTeacher.view.pop.ChooseImagePop
import com.solbero.jybTeacher.view.pop.HintPop
import com.solbero.lib_common.base.BaseActivity
import com.solbero.lib_common.common.DataCallBack
import com.solbero.lib_common.common.TopUtils
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_common.util.TimeUtils
import com.solbero.lib_common.vewModel.bean.ItemNotice
import com.kw.db.ExtUtils
import com.zhongjh.albumcamerarecorder.settings.MultiMediaSetting

/**
 * 发布通知页面
 */
class IssueNoticeActivity : BaseActivity<ActIssueNoticeBinding>(), DataCallBack, OnItemClickListener, OnItemChildClickListener {
    /**
     * Class ids returned by RangeActivity, or null when the range is 全校. They are sent with the
     * notice and passed to the range and preview screens.
     */
    private var clazzs:Array<String>? = null
    /**
     * Confirmation dialog built in initView with this activity as listener, so its buttons arrive
     * in onClick.
     */
    private var hintPop: HintPop?=null
    private val issueVM: IssueVM by lazy { ViewModelProvider(this).get(IssueVM::class.java) }
    private val modelAdapter: NoticeModelAdapter by lazy { NoticeModelAdapter() }
    private val adapter: NoticeImageAdapter by lazy { NoticeImageAdapter() }
    /**
     * The activity is the pop's click listener, so its camera, photo and cancel buttons are
     * handled in onClick.
     */
    private val chooseImagePop: ChooseImagePop by lazy { ChooseImagePop(this, this) }
    override fun initTitle() {
        setTitle("发布通知")
        btnRight.text = "发布记录"
    }

    override fun setLayoutID(): ActIssueNoticeBinding {
        return ActIssueNoticeBinding.inflate(inflater)
    }

    override fun initView() {
         hintPop = HintPop(this, "通知发布后无法修改撤回\n请谨慎发布", this)
         /**
          * 照片recycler
          */
        bd.issueImageRecycler.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@IssueNoticeActivity.adapter
            isNestedScrollingEnabled = false
        }
        // filterNotNull returns a new list, so later changes to issueVM.listPhotos only show after
        // setList is called again.
        adapter.setList(issueVM.listPhotos.filterNotNull())
        bd.issueNoticeModelRecycler.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = modelAdapter
            isNestedScrollingEnabled = false
        }
        modelAdapter.setList(issueVM.modelList)
        bd.issueRangeL.setOnClickListener(this)
        bd.issuePreview.setOnClickListener(this)
        bd.issuePost.setOnClickListener(this)
        modelAdapter.setOnItemClickListener(this)
        adapter.setOnItemClickListener(this)
        // Both adapters send item clicks to onItemClick, which tells them apart by recycler id.
        // Only the notice_del child view reaches onItemChildClick.
        adapter.addChildClickViewIds(R.id.notice_del)
        adapter.setOnItemChildClickListener(this)
    }

    override fun refreshData() {

    }

    override fun getData() {
        // The callback is set before the query so its result reaches success.
        issueVM.dataCallBack = this
        issueVM.queryModelList(this)
    }

    override fun getRetunData(savedInstanceState: Bundle?): Boolean {
        return false
    }

    override fun setUpData() {

    }

    /**
     * Dispatches view-model results: 0 calls initChild, a granted permission opens the image pop
     * at the bottom, chosen images refresh the photo list, and finished image loading triggers
     * send.
     */
    override fun success(callType: Int) {
        if (callType == 0) {
            initChild()
        } else if (callType == issueVM.CALLTYPEIMAGEPERMISSION) {
            chooseImagePop.showAtLocation(bd.root, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
        } else if (callType == issueVM.CALLTYPEIMAGECHOOSE) {
            adapter.setList(issueVM.listPhotos.filterNotNull())
        } else if (callType == issueVM.CALLTYPEIMAGELOAD) {
            send()
        }
    }

    /**
     * noticeType comes from the range text: "全校" gives SCHOOL, and any class name gives CLAZZ.
     * themeId indexes modelList with modelAdapter.index, so modelList must hold that index or this
     * throws. username is null when no user info is stored.
     */
    private fun send() {
        var map = mutableMapOf(
                "content" to bd.issueContent.text.toString(),
                "images" to issueVM.images,
                "msgType" to "COMMON",
                "noticeType" to if (bd.issueRange.text.toString() == "全校") "SCHOOL" else "CLAZZ",
                "schoolId" to TopUtils.querySchoolId(),
                "title" to bd.issueTitle.text.toString(),
                "userId" to TopUtils.queryUserId(),
                "themeId" to issueVM.modelList[modelAdapter.index].id,
                "username" to ExtUtils.queryUserInfo(1)?.nickName
        )
        // Class ids travel beside the map and are null for a 全校 range.
        issueVM.sendNotice(this, map, clazzs)
    }

    override fun error(errorCode: Int) {
    }

    companion object {
        /**
         * Used as the request code for both the range and preview screens, and also as the result
         * code expected back from RangeActivity.
         */
        const val REQUEST_CODE = 100
    }
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // The right title button, labelled in initTitle, opens the publish record list.
            R.id.common_act_title_main_right -> {
                startActivity(Intent(this, NoticrRecordActivity::class.java))
            }
            R.id.issue_range_L -> {
                val intent = Intent(this, RangeActivity::class.java)
                // The range screen gets ALL_CLASS for 全校, otherwise the current class ids, so it
                // can show the present selection.
                if (bd.issueRange.text.toString() == "全校")
                    intent.putExtra("ALL_CLASS", true)
                else
                    intent.putExtra("CLASS_IDS", clazzs)
                startActivityForResult(intent, REQUEST_CODE)
            }
            //照片弹窗拍照
            R.id.pop_choose_image_camera -> {
                issueVM.camera(this)
                chooseImagePop.dismiss()
            }
            //照片弹窗取消
            R.id.pop_choose_image_cancel -> {
                chooseImagePop.dismiss()
            }
            //照片弹窗选择
            R.id.pop_choose_image_photo -> {
                // The picker limit is the space left. If maxImageNum were 9 and three files were
                // held, six more could be picked.
                issueVM.zhiHu(this,issueVM.maxImageNum-issueVM.filePhotos.size)
                chooseImagePop.dismiss()
            }
            //发布通知确认弹窗
            R.id.pop_hint_btn_sure -> {

                // With files, upload comes first and send runs later from success, so
                // issueVM.images is filled. Without files, the notice is sent at once.
                if (EmptyUtils.isNotEmpty(issueVM.filePhotos))
                    issueVM.postImage(this)
                else
                    send()
                hintPop?.dismiss()
            }
            //发布通知弹窗取消
            R.id.pop_hint_btn_cancel -> {
                hintPop?.dismiss()
            }
            //发布检查
            R.id.issue_post -> {
                if (bd.issueTitle.text.toString().isEmpty()) {
                    toastShow("请输入通知标题")
                    return
                }
                if (bd.issueContent.text.toString().isEmpty()) {
                    toastShow("请输入通知内容")
                    return
                }
                if (bd.issueRange.text.toString().isEmpty()) {
                    toastShow("请选择发布范围")
                    return
                }
                // Publishing is blocked while IssueVM still counts compressions in progress.
                if (issueVM.pendingCompressions > 0) {
                    toastShow("图片处理中，请稍候")
                    return
                }
                hintPop?.showAtLocation(bd.root, Gravity.CENTER, 0, 0)
            }
            //预览检查
            R.id.issue_preview -> {
                if (bd.issueTitle.text.toString().isEmpty()) {
                    toastShow("请输入通知标题")
                    return
                }
                if (bd.issueContent.text.toString().isEmpty()) {
                    toastShow("请输入通知内容")
                    return
                }
                if (bd.issueRange.text.toString().isEmpty()) {
                    toastShow("请选择发布范围")
                    return
                }
                if (issueVM.pendingCompressions > 0) {
                    toastShow("图片处理中，请稍候")
                    return
                }
                // The preview gets the same data as send. The "" placeholder is filtered from the
                // image paths, and the files are passed as well.
                var itemNotice = ItemNotice()
                itemNotice.also {
                    it.themeId = issueVM.modelList[modelAdapter.index].id
                    it.images = issueVM.listPhotos.filter { it != "" }
                    it.imagesFiles = issueVM.filePhotos
                    it.content = bd.issueContent.text.toString()
                    it.noticeTypeStr = if (bd.issueRange.text.toString() == "全校") "SCHOOL" else "CLAZZ"
                    it.title = bd.issueTitle.text.toString()
                    it.createTime = TimeUtils.getNowTimeString()
                    it.username = ExtUtils.queryUserInfo(1)?.nickName
                }
                val intent = Intent(this, NoticePreviewActivity::class.java)
                intent.putExtra(NoticePreviewActivity.ISPREVIEW, true)
                intent.putExtra(NoticePreviewActivity.NOTICEDETAIL, itemNotice)
                intent.putExtra(NoticePreviewActivity.CLASS_ID, clazzs)
                // If the preview publishes, it returns NoticePreviewActivity.RESULT_CODE, handled
                // in onActivityResult.
                startActivityForResult(intent, REQUEST_CODE)
            }

        }

    }
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (adapter.recyclerView.id) {
            R.id.issue_image_recycler -> {
                //①当最后一个且为‘’时则跳转添加照片
              if (position == adapter.data.size - 1 &&adapter.data[position] == ""){
                  // At the limit a toast replaces the request. A granted permission comes back as
                  // CALLTYPEIMAGEPERMISSION in success.
                  if(issueVM.filePhotos.size>=issueVM.maxImageNum){
                      toastShow("超过最大限制")
                      return
                  }
                  issueVM.requestPermissions(this)
              }
            }
            R.id.issue_notice_model_recycler -> {
                //选择模板
                modelAdapter.index = position
                // A full refresh redraws the highlight. The stored index is read later by send and
                // the preview.
                modelAdapter.notifyDataSetChanged()
            }

        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id==R.id.notice_del){
            // The same position is removed from the path list and the file list. This lines up
            // because the placeholder only sits at the end.
            issueVM.listPhotos.removeAt(position)
            issueVM.filePhotos.removeAt(position)
            // 列表中没有添加占位项时补回一个
            if (issueVM.listPhotos.size<issueVM.maxImageNum&&issueVM.listPhotos.lastOrNull { it == "" } == null){
                issueVM.listPhotos.add("")
                this.adapter.setList(issueVM.listPhotos.filterNotNull())
            }else{
                adapter.removeAt(position)

            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == issueVM.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // Picked paths are handed to issueVM.luban. Its completion reports through success.
            val obtainPathResult: MutableList<String> = MultiMediaSetting.obtainPathResult(data)

            issueVM.luban(obtainPathResult,this)
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            var path = ""
            // The captured path comes from cameraSavePath from N onward and from uri before that.
            // Both are set by issueVM.camera, and the !! throws if the matching one is null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                path = issueVM.cameraSavePath!!.path
            } else {
                path = issueVM.uri!!.encodedPath!!
            }
            var obtainPathResult: MutableList<String> =  mutableListOf()
            obtainPathResult.add(path)
            issueVM.luban(obtainPathResult,this)
        }else if (requestCode == REQUEST_CODE && resultCode == REQUEST_CODE && data != null){
            val className = data?.getStringExtra("CLASS_NAMES")
            if (EmptyUtils.isEmpty(className)){
               bd.issueRange.text = "全校"
                clazzs = null
            }else{
                clazzs = data?.getStringArrayExtra("CLASS_IDS")
                bd.issueRange.text = className
            }
        }else if (requestCode == REQUEST_CODE && resultCode == NoticePreviewActivity.RESULT_CODE){
            // After the preview has published, its clazzs are forwarded to this screen's caller
            // with result code REQUEST_CODE, and the screen closes.
            val intent = Intent()
            val clazzs = data?.getStringArrayExtra("clazzs")
            intent.putExtra("clazzs",clazzs)
            setResult(REQUEST_CODE,intent)
            finish()
        }
    }
}
