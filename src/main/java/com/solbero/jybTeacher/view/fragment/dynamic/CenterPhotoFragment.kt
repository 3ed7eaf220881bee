/*
 * Shows a paged, pull-to-refresh list of posts whose data lives in CenterVM. The first page loads
 * once, after the view exists and the fragment becomes visible to the user: refresh() starts the
 * header animation, onRefresh or onLoadMore sets centerVM.page and calls getList, and the
 * ViewModel reports back through success or error. Those two callbacks end the spinner and copy
 * centerVM.photos into the adapter. Row buttons open popups whose clicks come back to onClick, and
 * centerVM.pressPosition records which row they act on.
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
import com.solbero.jybTeacher.view.activity.ImagePreviewActivity
import com.solbero.jybTeacher.view.activity.dynamic.DynamicDetailActivity
import com.solbero.jybTeacher.view.fragment.dynamic.adapter.CenterPhotoAdapter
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

class CenterPhotoFragment : BaseFragment<ActRecyclerBinding>(), OnRefreshListener, OnLoadMoreListener, OnItemChildClickListener, OnItemClickListener, DataCallBack {
    override fun getData() {}
    override fun setUpData() {}
    override fun setLayoutId(): Int = R.layout.act_recycler
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bd.sRefreshLayout.let {
            it.setOnRefreshListener(this)
            it.setOnLoadMoreListener(this)
            val header = MaterialHeader(requireContext())
            header.setColorSchemeColors(it.resources.getColor(R.color.common_blue))
            it.setRefreshHeader(header)
            it.setRefreshFooter(ClassicsFooter(requireContext()))
            it.setHeaderHeight(85f)
        }
        bd.actRecycler.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
            // These ids must match the cases in onItemChildClick; only registered child views send
            // child-click events.
            adapter.addChildClickViewIds(R.id.item_more1, R.id.item_more2, R.id.item_image1, R.id.item_image2)
            adapter.setOnItemChildClickListener(this)
            adapter.setOnItemClickListener(this)
        }

    }

    //Fragment的View加载完毕的时机
    private var isPrepared = false
    /**
     * If the visibility hint arrived before the view existed, that earlier lazyLoad was skipped,
     * so it is retried here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isPrepared = true
        //只有Fragment onCreateView好了，
        //另外这里调用一次lazyLoad(）
        lazyLoad()
    }

    //Fragment是否对用户可见
    private var isVisibility = false
    /**
     * This can run before onCreateView, so lazyLoad also checks isPrepared.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) { //isVisibleToUser这个boolean值表示:该Fragment的UI 用户是否可见，获取该标志记录下来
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

    private fun lazyLoad() {
        // Needs an arguments bundle; without one, the !! throws.
        cPage = arguments!!.getInt("index")
        //这里进行双重标记判断,必须确保onCreateView加载完毕且为显示状态才能加载数据
        if (isPrepared && isVisibility) {
            //如果isFirstLoad为false,则不是第一次加载
            //如果isFirstLoad为true,则是第一次加载
            if (isFirstLoad) {
                //在这里请求数据
                isFirstLoad = false
                // isFirstLoad is cleared first, so showing the fragment again does not reload;
                // later loads come only from pull-to-refresh or load-more.
                refresh()
            }
        }
    }

    private var cPage = 0

    fun refresh() {
        // Only starts the header; the list is actually queried by onRefresh, which the refresh
        // layout calls.
        bd.sRefreshLayout.autoRefresh()
    }

    override fun initView() {
        // Registers this fragment so the ViewModel's results reach success and error below.
        centerVM.dataCallBack = this
        sharePop = SharePop(requireContext(), this)
    }

    /**
     * Built on first use; each popup gets this fragment as its click listener, so its buttons are
     * handled in onClick.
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

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh always restarts at page 1; success then replaces the whole adapter list with
        // centerVM.photos.
        centerVM.page = 1
        getList()
    }

    private var sharePop: SharePop? = null

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before querying, and getList reads it from the ViewModel.
        centerVM.page = centerVM.page + 1

        getList()
    }

    private fun getList() {
        centerVM.querytList(requireActivity(), 1)
    }

    private val adapter: CenterPhotoAdapter by lazy {
        CenterPhotoAdapter()
    }


    val centerVM: CenterVM by lazy {
        ViewModelProvider(this).get(CenterVM::class.java)
    }

    /**
     * Runs after every list load; the button's click goes to onClick under R.id.btn and starts the
     * permission request.
     */
    private fun setEmptyView() {
        val rootView = LayoutInflater.from(requireContext()).inflate(R.layout.act_empty_room, null)
        val img: ImageView = rootView.findViewById(R.id.not_data)
        val bottomText: TextView = rootView.findViewById(R.id.tv_empty_tip)
        val button: TextView = rootView.findViewById(R.id.btn)
        button.visibility = View.VISIBLE
        img.setImageResource(R.mipmap.ic_no_center_data)
        bottomText.text = "您还没有发布内容"
        button.setOnClickListener(this@CenterPhotoFragment)
        adapter.setEmptyView(rootView)
    }

    //是否是第一次加载
    private var isFirstLoad = true
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Saved first so that delete, detail and share in onClick act on this row.
        centerVM.pressPosition = position
        when (view.id) {
            R.id.item_more1, R.id.item_more2 -> {
                val location = IntArray(2)
                view.getLocationInWindow(location)
                // If the popup would run past the bottom of the screen, it opens above the button
                // instead. Example: screen 2000 px, density 3, so 164 dp = 492 px; a button at y =
                // 1600 gives 2092 ≥ 2000, so popTop is used.
                if (location[1] + SizeUtils.dp2px(164f) >= ScreenUtils.getScreenHeight()) {
                    popTop.bgAlpha(0.5f)
                    popTop.showAsDropDown(view, -SizeUtils.dp2px(111f), -SizeUtils.dp2px(182f))
                } else {
                    popBottom.bgAlpha(0.5f)
                    popBottom.showAsDropDown(view, -SizeUtils.dp2px(111f), 0)
                }
            }
            R.id.item_image1, R.id.item_image2 -> {
                val intent = Intent(requireContext(), ImagePreviewActivity::class.java)
                intent.putExtra("position", 0)
                // The preview always opens at index 0, whichever image was tapped.
                intent.putStringArrayListExtra("images", this.adapter.data[position].images as ArrayList<String>?)
                startActivity(intent)
            }
        }
    }


    /**
     * Registered while the fragment is being constructed, which the Activity Result API requires.
     */
    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {

        //只有全部权限都已授予才弹出选择框
        it.filter { it -> it.value == true }.let { map ->
            if (map.size != centerVM.pm.size) {
                // The granted entries are counted against centerVM.pm, so one denial is enough to
                // block the chooser.
                ToastUtils.showShortToast("用户拒绝了权限可能导致部分功能无法使用")
            }else{
                choosePop.showAtLocation(bd.root, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,0,0)
            }
        }
    }

    /**
     * Gets clicks from both more-popups, the empty-view button and the image-chooser popup.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.pop_center_top_del,
            R.id.pop_center_bottom_del -> {
                // Both popups are dismissed because the code does not track which one is showing.
                popBottom.dismiss()
                popTop.dismiss()
                centerVM.delPhoto(requireActivity())
            }
            R.id.pop_center_bottom_detail,
            R.id.pop_center_top_detail -> {
                popBottom.dismiss()
                popTop.dismiss()
                centerVM.toDetailDataActivity(requireActivity())
            }
            R.id.pop_center_bottom_share,
            R.id.pop_center_top_share -> {
                // pressPosition comes from the last onItemChildClick call.
                val photoInfo = centerVM.photos[centerVM.pressPosition]
                photoInfo.let { it as MainItemBean }.let {
                    val user = ExtUtils.queryUserInfo(1L)
                    // Null when no user is stored or none of their schools matches the current
                    // school id; the title then uses a fixed default name.
                    val schoolname = user?.schoolInfos?.firstOrNull { it.schoolId == TopUtils.querySchoolId() }?.schoolName
                    sharePop?.let { sp ->
                        sp.setShareInfo(
                                schoolname,
                                (if (EmptyUtils.isEmpty(schoolname)) "晨光学园" else schoolname) + "邀您关注动态",
                                it.shareUrl,
                                if (EmptyUtils.isNotEmpty(it.videoCover)) it.videoCover else it.images?.firstOrNull(),
                                it.id
                        )
                    }
                    // sharePop is created in initView; if it is still null, neither the setup nor
                    // the show call runs.
                    sharePop?.showAtLocation(bd.root, Gravity.BOTTOM, 0, 0)
                }
            }
            R.id.btn -> {
                // The result arrives in requestPermissionLauncher, which opens choosePop only if
                // every permission was granted.
                requestPermissionLauncher.launch(centerVM.pm)
            }
            R.id.pop_choose_image_cancel -> {
                choosePop.dismiss()
            }
            R.id.pop_choose_image_camera -> {
                centerVM.cameraRecorder(requireActivity(),20,MimeType.ofAll())
                choosePop.dismiss()

            }
            R.id.pop_choose_image_photo -> {
                centerVM.zhiHu(requireActivity(),20,MimeType.ofAll())
                choosePop.dismiss()
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        startActivity(Intent(requireContext(), DynamicDetailActivity::class.java).apply {
            // Reads from centerVM.photos, not the adapter, which holds the same list after
            // success.
            putExtra("mainItem", centerVM.photos[position] as Serializable)
        })
    }

    /**
     * Only list loads stop the spinner, update the no-more-data state and reset the empty view;
     * every call type refreshes the adapter, so a deletion also shows up.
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
     * On failure only the spinner stops; the list on screen stays the same.
     */
    override fun error(code: Int) {
        finishiQuery()
    }

    private fun finishiQuery() {
        // Both are finished because either a refresh or a load-more may be running.
        bd.sRefreshLayout.finishRefresh()
        bd.sRefreshLayout.finishLoadMore()
    }
}
