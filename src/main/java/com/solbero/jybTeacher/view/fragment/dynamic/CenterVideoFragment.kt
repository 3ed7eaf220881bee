/*
 * Shows a paged list of posts held in centerVM.photos, with pull-to-refresh and load-more, and
 * loads it only once the fragment's view exists and the fragment is visible. onRefresh and
 * onLoadMore set centerVM.page and ask the view model to query. The view model reports back
 * through the DataCallBack methods success and error, which stop the refresh indicators and copy
 * centerVM.photos into the adapter. A per-item "more" button opens a popup above or below the row;
 * its delete, detail and share actions act on centerVM.pressPosition. The empty-view button asks
 * for centerVM.pm permissions and then offers photo or camera picking.
 */
package com.solbero.jybTeacher.view.fragment.dynamic

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.ActRecyclerBinding
import com.solbero.jybTeacher.view.activity.dynamic.DynamicDetailActivity
import com.solbero.jybTeacher.view.fragment.dynamic.adapter.CenterVideoAdapter
import com.solbero.jybTeacher.view.fragment.dynamic.viewModel.CenterVM
import com.solbero.jybTeacher.view.pop.CenterMorePopBottomPop
import com.solbero.jybTeacher.view.pop.CenterMorePopTopPop
import com.solbero.jybTeacher.view.pop.ChooseImagePop
import com.solbero.jybTeacher.view.pop.SharePop
import com.solbero.lib_common.base.BaseFragment
import com.solbero.lib_common.common.DataCallBack
import com.solbero.lib_common.common.TopUtils
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_common.util.ScreenUtils
import com.solbero.lib_common.util.SizeUtils
import com.solbero.lib_common.util.ToastUtils
import com.solbero.lib_common.vewModel.bean.MainItemBean
import com.kw.db.ExtUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import gaode.zhongjh.com.common.enums.MimeType

import java.io.Serializable

class CenterVideoFragment : BaseFragment<ActRecyclerBinding>(), OnRefreshListener,
    OnLoadMoreListener, OnItemChildClickListener, OnItemClickListener, DataCallBack {

    /**
     * Set in onViewCreated; one of the three gates lazyLoad checks before the first refresh.
     */
    private var isPrepared: Boolean = false
    /**
     * Mirrors the latest setUserVisibleHint value; lazyLoad only loads while it is true.
     */
    private var isVisibility: Boolean = false
    /**
     * Read from the "index" argument on every lazyLoad call; arguments must be set, because !!
     * throws otherwise.
     */
    private var cPage: Int = 0
    override fun setLayoutId(): Int =  R.layout.act_recycler

    /**
     * Created in initView; the safe calls mean sharing does nothing before then.
     */
    private var sharePop: SharePop? = null

    private val adapter by lazy {
        CenterVideoAdapter()
    }


    /**
     * Lazy, so requireActivity() runs at first use and needs an attached activity; the popup gets
     * this fragment as listener, so its buttons reach onClick.
     */
    private val popTop: CenterMorePopTopPop by lazy {
        CenterMorePopTopPop(requireActivity(), this)
    }


    private val popBottom: CenterMorePopBottomPop by lazy {
        CenterMorePopBottomPop(requireActivity(), this)
    }

    private val choosePop: ChooseImagePop by lazy {
        ChooseImagePop(requireActivity(), this)
    }

    /**
     * Scoped to this fragment, so page, photos and pressPosition live as long as it does.
     */
    private val centerVM by lazy {
        ViewModelProvider(this)[CenterVM::class.java]
    }


    /**
     * Registers this fragment as the view model's callback so query results reach success and
     * error.
     */
    override fun initView() {
        centerVM.dataCallBack = this
        sharePop = SharePop(requireContext(), this)
    }


    /**
     * Builds a fresh empty view on each call and replaces the adapter's old one; its button routes
     * to onClick, which launches the permission request.
     */
    private fun setEmptyView() {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.act_empty_room, null)
        val ivDefault = view.findViewById<ImageView>(R.id.not_data)
        val tvEmptyTip = view.findViewById<TextView>(R.id.tv_empty_tip)

        val btn = view.findViewById<TextView>(R.id.btn)
        btn.visibility = View.VISIBLE
        ivDefault.setImageResource(R.mipmap.ic_no_center_data)
        tvEmptyTip.text = "您还没有发布内容"
        btn.setOnClickListener(this)
        adapter.setEmptyView(view)
    }

    /**
     * Resets to the first page; the result replaces the list in success.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        centerVM.page = 1
        getList()
    }

    override fun getData() {
    }

    /**
     * Advances the page before querying, e.g. page 1 becomes 2.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        centerVM.page += 1
        getList()
    }

    /**
     * Uses whatever centerVM.page the caller just set.
     */
    private fun getList() {
        centerVM.querytList(requireActivity(), 2)
    }

    /**
     * Only R.id.video_more is registered as a child-click view, so onItemChildClick fires for that
     * button alone.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val sRefreshLayout = bd.sRefreshLayout
        sRefreshLayout.setOnRefreshListener(this)
        sRefreshLayout.setOnLoadMoreListener(this)

        sRefreshLayout.setRefreshHeader(
            MaterialHeader(requireContext())
                .setColorSchemeColors(sRefreshLayout.resources.getColor(R.color.common_blue))
        )
        sRefreshLayout.setRefreshFooter(ClassicsFooter(requireContext()))
        sRefreshLayout.setHeaderHeight(85f)
        val actRecycler = bd.actRecycler
        actRecycler.layoutManager = LinearLayoutManager(requireContext())
        actRecycler.adapter = adapter
        adapter.addChildClickViewIds(R.id.video_more)
        adapter.setOnItemChildClickListener(this)
        adapter.setOnItemClickListener(this)

    }

    /**
     * Both this and setUserVisibleHint call lazyLoad, so the first load happens on whichever comes
     * second.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isPrepared = true
        lazyLoad()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (userVisibleHint) {
            isVisibility = true
            onVisible()
        } else {
            isVisibility = false
        }
    }

    private fun onVisible() {
        lazyLoad()
    }

    /**
     * Example: the hint arrives true before the view exists, so isVisibility is true and
     * isPrepared false, and it returns. onViewCreated then sets isPrepared, all gates pass,
     * isFirstLoad turns false and refresh runs once.
     */
    private fun lazyLoad() {
        cPage = arguments!!.getInt("index")
        if (!isPrepared || !isVisibility || !isFirstLoad) {
            return
        }
        isFirstLoad = false
        refresh()
    }

    /**
     * autoRefresh shows the header animation and calls onRefresh, which resets the page and
     * queries.
     */
    fun refresh() {
        bd.sRefreshLayout.autoRefresh()
    }

    /**
     * Stores the row index first, because the popup actions read it later. Example at density 3:
     * 164dp is 492px, so an anchor at y=1600 on a 2000px screen gives 2092 >= 2000. The popup then
     * opens upward, shifted 182dp above the anchor.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        centerVM.pressPosition = position
        if (view.id == R.id.video_more) {
            val location = IntArray(2)
            view.getLocationInWindow(location)
            if (location[1] + SizeUtils.dp2px(164f) >= ScreenUtils.getScreenHeight()) {
                popTop.bgAlpha(0.5f)
                popTop.showAsDropDown(view, -SizeUtils.dp2px(116f), -SizeUtils.dp2px(182f))
            } else {
                popBottom.bgAlpha(0.5f)
                popBottom.showAsDropDown(view, -SizeUtils.dp2px(116f), 0)
            }
        }
    }

    /**
     * Both popups are dismissed because either one may be the one showing.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.pop_center_top_del,
            R.id.pop_center_bottom_del -> {
                popBottom.dismiss()
                popTop.dismiss()
                centerVM.delPhoto(requireActivity())
            }
            R.id.btn -> {
                requestPermissionLauncher.launch(centerVM.pm)
            }

            R.id.pop_center_top_detail,
            R.id.pop_center_bottom_detail -> {
                popBottom.dismiss()
                popTop.dismiss()
                centerVM.toDetailDataActivity(requireActivity())
            }

            R.id.pop_center_top_share,
            R.id.pop_center_bottom_share -> {
                // Uses the row saved in onItemChildClick. The school is the user's entry whose
                // schoolId matches the current one, or null if none matches. The title falls back
                // to a fixed name when schoolName is empty. The cover is videoCover when
                // non-empty, else the first image or null.
                val bean = centerVM.photos[centerVM.pressPosition] as MainItemBean
                //分享弹窗
                val user1 = ExtUtils.queryUserInfo(1)
                var queryUserInfo = user1?.schoolInfos?.firstOrNull {
                    it.schoolId == TopUtils.querySchoolId()
                }
                var schoolName = queryUserInfo?.schoolName
                sharePop?.setShareInfo(
                    schoolName,
                    "${if (EmptyUtils.isEmpty(schoolName)) "金树丫" else schoolName}邀您关注动态",
                    bean.shareUrl,
                    if (EmptyUtils.isNotEmpty(bean.videoCover)) bean.videoCover!! else
                        bean.images?.firstOrNull(),
                    bean.id
                )
                sharePop?.showAtLocation(bd.root, Gravity.BOTTOM, 0, 0)
            }

            R.id.pop_choose_image_photo -> {
                //相册选择照片
                val set = MimeType.ofAll()
                centerVM.zhiHu(requireActivity(), 20, set)
                choosePop.dismiss()
            }


            R.id.pop_choose_image_camera -> {
                val set = MimeType.ofAll()
                centerVM.cameraRecorder(requireActivity(), 20, set)
                choosePop.dismiss()
            }

            R.id.pop_choose_image_cancel -> {
                choosePop.dismiss()
            }
        }
    }

    override fun setUpData() {

    }

    /**
     * Passes the tapped item as Serializable under request code 200.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val intent = Intent(requireContext(), DynamicDetailActivity::class.java)
        intent.putExtra("mainItem", centerVM.photos[position] as Serializable)
        startActivityForResult(intent, 200)
    }

    /**
     * Reloads only when the detail screen returns result code 100 for request 200.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 200 && resultCode == 100) {
            refresh()
        }
    }


    /**
     * For the list-load call type it ends both indicators and sets no-more-data from hasNextPage;
     * hasNextPage false means the footer stops loading more. Every call type then resets the
     * adapter to centerVM.photos, so other calls such as delete also refresh the rows.
     */
    override fun success(callType: Int) {
        if (callType == centerVM.CALLTYPELISTLOAD) {
            finishiQuery()
            bd.sRefreshLayout.setNoMoreData(!centerVM.hasNextPage)
            setEmptyView()
        }
        adapter.setList(centerVM.photos)
    }

    /**
     * Stops both indicators whatever the call type; the list keeps its current contents.
     */
    override fun error(callType: Int) {
        finishiQuery()
    }

    /**
     * Ends both, since one callback serves refresh and load-more alike.
     */
    private fun finishiQuery() {
        bd.sRefreshLayout.finishRefresh()
        bd.sRefreshLayout.finishLoadMore()
    }


    /**
     * Registered as a property initializer, so it runs at construction, before the fragment
     * starts. Example: with three permissions in pm and two granted, the filter holds two entries
     * and a toast shows. All three granted opens the picker.
     */
    private val requestPermissionLauncher =
        // 启动时注册请求权限结果回调
    registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result: MutableMap<String, Boolean> ->

        var filter = result.filter {
            it.value
        }
        if (filter.size != centerVM.pm.size) {
            ToastUtils.showShortToast(
                "用户拒绝了权限可能导致部分功能无法使用"
            )
        } else {
            choosePop.showAtLocation(
                bd.root,
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
                0,
                0
            )
        }
    }

    /**
     * Initialized at construction, so it is true before any lifecycle callback. After the first
     * lazy load it stays false, so later visibility changes do not reload.
     */
    private var isFirstLoad = true
}
