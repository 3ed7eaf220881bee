/*
 * Shows one feed item passed in as a serialized MainItemBean under "mainItem": author header,
 * text, a photo grid or video cover, a comment list, and a bottom bar for comment, like and share.
 * The item lives in DynamicDetailVM.detail. initView stores it and builds the comment fragment,
 * and setUpData draws it. Each later change (like, comment, or a return from the video screen)
 * updates the view model and then redraws the like icon and comment count through setTalkAndLike.
 * If the video screen replaced the item, finish hands it back to the caller as "backItem" with
 * result code 100.
 */
package com.solbero.jybTeacher.view.activity.dynamic

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.ActDynamicDetailBinding
import com.solbero.jybTeacher.view.activity.dynamic.dynamicVM.DynamicDetailVM
import com.solbero.jybTeacher.view.fragment.TalkFragment
import com.solbero.jybTeacher.view.fragment.adapter.ViewpagerAdapter
import com.solbero.jybTeacher.view.fragment.viewModel.TalkVM
import com.solbero.jybTeacher.view.pop.CenterMorePopBottomPop
import com.solbero.jybTeacher.view.pop.SharePop
import com.solbero.jybTeacher.wedget.InputTextMsgDialog
import com.solbero.lib_common.base.BaseActivity
import com.solbero.lib_common.common.Constans
import com.solbero.lib_common.common.DataCallBack
import com.solbero.lib_common.common.TopUtils
import com.solbero.lib_common.ui.LoginActivity
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_common.util.GlideUtil
import com.solbero.lib_common.util.SizeUtils
import com.solbero.lib_common.util.TimeUtils
import com.solbero.lib_common.vewModel.bean.MainItemBean
import com.kw.db.ExtUtils

/**
 * Acts as its own click, comment-send, comment-count and request-result listener, so every
 * callback lands on this one instance.
 */
class DynamicDetailActivity : BaseActivity<ActDynamicDetailBinding>(), InputTextMsgDialog.OnTextSendListener, TalkVM.TalkNumListener,
    DataCallBack {
    /**
     * Obtained through ViewModelProvider, so the item and the loadBack flag are held by the view
     * model rather than by the activity's fields.
     */
    private val detailVM: DynamicDetailVM by lazy { ViewModelProvider(this).get(DynamicDetailVM::class.java) }
    /**
     * Assigned in setPageFragment and refreshed after a comment is added or the video screen
     * returns, so those paths need initView to have run first.
     */
    private lateinit var f1: TalkFragment
    private var editPop: InputTextMsgDialog? = null
    /**
     * Only created when the item has a share URL; otherwise the share button is hidden, which
     * keeps the share click that dereferences this out of reach.
     */
    private var sharePop: SharePop? = null
    /**
     * Built on first access, so the menu exists only once a click needs it.
     */
    private val popBottom by lazy {
        CenterMorePopBottomPop(
            this@DynamicDetailActivity,
            this@DynamicDetailActivity,
            true
        )
    }

    override fun setLayoutID(): ActDynamicDetailBinding {
        return ActDynamicDetailBinding.inflate(inflater)
    }

    override fun initTitle() {
        title = "动态详情"
    }

    override fun initView() {
        detailVM.dataCallBack = this
        // The caller must pass a MainItemBean under "mainItem", because setPageFragment and
        // setUpData dereference detail with !!.
        detailVM.detail = intent.getSerializableExtra("mainItem") as MainItemBean?
        bd.dynamicView.root.setBackgroundColor(Color.WHITE)
        bd.dynamicView.detailMore.setOnClickListener(this)
        bd.dynamicView.videoPlay.setOnClickListener(this)
        bd.bottomView.bottomTextInput.setOnClickListener(this)
        bd.bottomView.bottomLike.setOnClickListener(this)
        bd.bottomView.bottomShare.setOnClickListener(this)
        editPop = InputTextMsgDialog(this, R.style.dialog_center)
        editPop!!.setmOnTextSendListener(this)
        // Must follow the detail assignment, because the fragment reads the item's createUser and
        // id.
        setPageFragment()
    }

    override fun setUpData() {
        if (EmptyUtils.isEmpty(detailVM.detail?.shareUrl)) {
            bd.bottomView.bottomShare.visibility = View.GONE
        } else {
            sharePop = SharePop(this@DynamicDetailActivity, this@DynamicDetailActivity)
            val user = ExtUtils.queryUserInfo(1)
            // Picks the name of the school whose id matches the current school id; a missing user
            // or no match gives null, which selects the fallback title below.
            val schoolName = user?.schoolInfos?.firstOrNull { school ->
                school.schoolId == TopUtils.querySchoolId()
            }?.schoolName
            sharePop?.setShareInfo(
                schoolName,
                (if (EmptyUtils.isEmpty(schoolName)) "示例学堂" else schoolName) + "邀您关注动态",
                detailVM.detail!!.shareUrl,
                when {
                    EmptyUtils.isNotEmpty(detailVM.detail?.videoCover) -> detailVM.detail?.videoCover!!
                    EmptyUtils.isNotEmpty(detailVM.detail?.videoCover) -> detailVM.detail?.videoCover?.firstOrNull()
                    EmptyUtils.isNotEmpty(detailVM.detail?.resourceURLs) -> detailVM.detail?.resourceURLs?.firstOrNull()
                    EmptyUtils.isNotEmpty(detailVM.detail?.imageUrls) -> detailVM.detail?.imageUrls?.firstOrNull()
                    else -> detailVM.detail?.images?.firstOrNull()
                },
                detailVM.detail?.id, Constans.ALBUM
            )
        }
        bd.dynamicView.detailMore.visibility = View.GONE
        //头像加载
        GlideUtil.loadImageHead(
            bd.dynamicView.headImage,
            detailVM.detail!!.headPortrait,
            if (detailVM.detail!!.publisherSex == "0") R.mipmap.ic_family_woman else R.mipmap.ic_family_man
        )

        bd.dynamicView.name.text = detailVM.detail!!.publisher
        // Parses publishTime as "yyyy-MM-dd HH:mm:ss" and reformats it to month, day and
        // hour:minute only, dropping the year and seconds.
        bd.dynamicView.time.text =
            TimeUtils.millis2String(
                TimeUtils.string2Millis(detailVM.detail!!.publishTime, "yyyy-MM-dd HH:mm:ss"),
                "MM月dd日 HH:mm"
            )
        bd.dynamicView.detailContent.text = detailVM.detail!!.content
        // Type 1 shows the photo grid and type 2 the video cover with a play button; any other
        // type leaves the layout's default visibility.
        when (detailVM.detail!!.dynamicType) {
            1 -> {
                bd.dynamicView.detailVideoView.visibility = View.GONE
                bd.dynamicView.videoPlay.visibility = View.GONE
                bd.dynamicView.detailPhoto.visibility = View.VISIBLE
                bd.dynamicView.detailPhoto.setUrlList(detailVM.detail!!.images)
            }

            2 -> {
                //视频展示
                bd.dynamicView.detailVideoView.visibility = View.VISIBLE
                bd.dynamicView.videoPlay.visibility = View.VISIBLE
                bd.dynamicView.detailPhoto.visibility = View.GONE
                //判断视频封面图类型
                val videoCover = detailVM.detail!!.videoCover!!
                // A cover URL without "?" is shown in the horizontal view. Otherwise the URL should
                // carry at least two "&"-separated parameters, each holding a number after "=".
                // Any other shape uses the horizontal view.
                val covers = videoCover.split("?")
                if (covers.size == 1) {
                    bd.dynamicView.detailVideoH.visibility = View.VISIBLE
                    bd.dynamicView.detailVideoV.visibility = View.GONE
                    GlideUtil.loadImageCenterCrop(bd.dynamicView.detailVideoH, detailVM.detail!!.videoCover)
                } else {
                    // Example: "c.jpg?w=720&h=1280" splits into "c.jpg?w=720" and "h=1280", so
                    // firstNum is 720 and secondNum is 1280. Because 1280 > 720, the vertical view
                    // is used; equal or smaller values, or non-numbers, fall back to horizontal.
                    val params = videoCover.split("&")
                    val first = params[0].split("=")
                    val second = params.getOrNull(1)?.split("=")
                    val firstNum = first.getOrNull(1)?.toIntOrNull()
                    val secondNum = second?.getOrNull(1)?.toIntOrNull()
                    if (firstNum != null && secondNum != null && secondNum > firstNum) {
                        bd.dynamicView.detailVideoH.visibility = View.GONE
                        bd.dynamicView.detailVideoV.visibility = View.VISIBLE
                        GlideUtil.loadImageCenterCrop(bd.dynamicView.detailVideoV, detailVM.detail!!.videoCover)
                    } else {
                        bd.dynamicView.detailVideoH.visibility = View.VISIBLE
                        bd.dynamicView.detailVideoV.visibility = View.GONE
                        GlideUtil.loadImageCenterCrop(bd.dynamicView.detailVideoH, detailVM.detail!!.videoCover)
                    }
                }
            }
            else -> {

            }
        }
        setTalkAndLike()
        // Reports a read each time setUpData runs.
        detailVM.addReadNum(this@DynamicDetailActivity)
    }

    /**
     * 设置评论列表 fragment
     */
    private fun setPageFragment() {
        val adapter = ViewpagerAdapter(supportFragmentManager)
        val list = mutableListOf<Fragment>()
        f1 = TalkFragment()
        f1.relatedUser = detailVM.detail!!.createUser!!
        f1.relDataId = detailVM.detail!!.id!!
        // Video items (type 2) post comments as VIDEO, every other type as ALBUM; onTextSend uses
        // the same rule.
        f1.commentType = if (detailVM.detail?.dynamicType == 2) Constans.VIDEO else Constans.ALBUM
        f1.talkNumListener = this
        list.add(f1)
        adapter.mList = list
        bd.viewpager.adapter = adapter
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.detail_more -> {
                // Dims the background to half and drops the menu below the tapped view, shifted
                // 115dp to the left.
                popBottom.run {
                    bgAlpha(0.5f)
                    showAsDropDown(v, -SizeUtils.dp2px(115f), 0)
                }
            }
            // The menu is dismissed before the delete request so it does not stay over the screen.
            R.id.pop_center_bottom_del -> {
                popBottom.dismiss()
                detailVM.delPhoto(this)
            }
            R.id.pop_center_bottom_detail -> {
                popBottom.dismiss()
                Intent(this, DetailDataActivity::class.java).apply {
                    putExtra("id", detailVM.detail!!.id)
                    startActivity(this)
                }
            }
            R.id.bottom_text_input -> {
                editPop!!.show()
            }
            R.id.bottom_like -> {
                // Likes need a login; otherwise the login screen opens with request code 401,
                // which onActivityResult here does not act on.
                if (!TopUtils.isLogin()) {
                    toLogin()
                    return
                }
                // Toggles the like: an existing userPraise is removed by its uuid, otherwise a new
                // praise is posted for the item's author and id.
                if (detailVM.detail!!.userPraise != null) {
                    detailVM.delLike(detailVM.detail!!.userPraise!!.uuid, this)
                } else {
                    val map = mutableMapOf<String, String>(
                        "relatedUser" to detailVM.detail!!.createUser!!,
                        "praiseType" to Constans.ALBUM,
                        "relatedId" to detailVM.detail!!.id!!,
                        "sysUserId" to TopUtils.queryUserId(),
                        "sysUserName" to "${ExtUtils.queryUserInfo(1)?.nickName}${TopUtils.queryJOB()}"
                    )
                    detailVM.addLike(map, this)
                }
            }
            R.id.bottom_share -> {
                sharePop!!.showAtLocation(bd.root, Gravity.BOTTOM, 0, 0)
            }
            // Request code 200 pairs with the check in onActivityResult, which takes the updated
            // item only when the video screen answers with 100.
            R.id.video_play -> {
                Intent(this, VideoDetailActivity::class.java).apply {
                    putExtra("mainItem", detailVM.detail)
                    startActivityForResult(this, 200)
                }
            }
        }
    }

    /**
     * Holds the comment being sent; it is cleared once the add succeeds and pushed back into the
     * dialog so it reopens empty.
     */
    private var sendMessage = ""

    override fun onTextSend(msg: String) {
        sendMessage = msg
        // fromOperator is always 0 here; the sender name joins the stored nickname with the job
        // text.
        val map = mutableMapOf<String, Any>(
            "fromOperator" to 0,
            "comment" to msg,
            "relatedUser" to detailVM.detail?.createUser!!,
            "commentType" to if (detailVM.detail?.dynamicType == 2) Constans.VIDEO else Constans.ALBUM,
            "relatedId" to detailVM.detail!!.id!!,
            "sysUserId" to TopUtils.queryUserId(),
            "sysUserName" to "${ExtUtils.queryUserInfo(1)?.nickName}${TopUtils.queryJOB()}"
        )
        detailVM.addTalk(map, this)
    }

    override fun onTextChange(msg: String?) {

    }

    /**
     * Redraws from whatever detailVM.detail holds now: the pressed icon when userPraise is set,
     * and the count from commentNums.
     */
    private fun setTalkAndLike() {
        if (detailVM.detail!!.userPraise == null) {
            bd.bottomView.bottomLike.setImageResource(R.mipmap.ic_like_new_normal_gray)
        } else {
            bd.bottomView.bottomLike.setImageResource(R.mipmap.ic_like_new_press)
        }
        bd.talkNum.text = "全部评论 (${detailVM.detail!!.commentNums})"
    }

    private fun toLogin() {
        startActivityForResult(Intent(this, LoginActivity::class.java), 401)
    }

    /**
     * 评论数回调
     */
    override fun callBackTalkNum(num: Int) {
        bd.talkNum.text = "全部评论 ($num)"
    }

    override fun getData() {

    }

    override fun refreshData() {

    }

    override fun getRetunData(savedInstanceState: Bundle?): Boolean {
        return true
    }

    override fun error(i: Int) {

    }

    /**
     * For a successful comment add, the fragment gets the new comment from mItemTalk and the input
     * is reset. Every call type ends by redrawing the like icon and count.
     */
    override fun success(callType: Int) {
        when (callType) {
            detailVM.CALLTALKADD -> {
                f1.refresh(detailVM.mItemTalk)
                setTalkAndLike()
                this.sendMessage = ""
                editPop!!.setContentText(sendMessage)
            }
        }
        setTalkAndLike()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and result code 100 must match. The returned item then replaces
        // detail, and loadBack is set so finish forwards it.
        if (requestCode == 200 && resultCode == 100) {
            detailVM.loadBack = true
            detailVM.detail = data!!.getSerializableExtra("backItem") as MainItemBean
            f1.refresh(detailVM.mItemTalk)
            setTalkAndLike()
        }
    }

    override fun finish() {
        // Without loadBack no result is set, so the caller gets the default result and no
        // "backItem" extra.
        if (detailVM.loadBack) {
            Intent().apply {
                putExtra("backItem", detailVM.detail)
                setResult(100, this)
            }
        }
        super.finish()
    }

    companion object {
        val TYPE_VIDEO = 0
        val TYPE_IMAGE = 1
    }
}
