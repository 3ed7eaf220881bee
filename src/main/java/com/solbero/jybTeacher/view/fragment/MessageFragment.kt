package com.solbero.jybTeacher.view.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.FMessageBinding
import com.solbero.jybTeacher.view.activity.clockingIn.LeaveDetailActivity
import com.solbero.jybTeacher.view.activity.main.MainActivity
import com.solbero.jybTeacher.view.activity.message.CommentDetailActivity
import com.solbero.jybTeacher.view.activity.message.LikeListActivity
import com.solbero.jybTeacher.view.fragment.adapter.MessageAdapter
import com.solbero.jybTeacher.view.pop.MessagePop
import com.solbero.lib_common.base.BaseFragment
import com.solbero.lib_common.http.HttpMethod
import com.solbero.lib_common.http.httpManager.ProgressSubscriber
import com.solbero.lib_common.http.httpManager.SubscriberOnNextListenter
import com.solbero.lib_common.vewModel.bean.Message
import com.solbero.lib_common.vewModel.bean.MessageBean
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import q.rorbin.badgeview.QBadgeView

/**
 * description（消息页面）
 */
class MessageFragment(): BaseFragment<FMessageBinding>() ,OnRefreshListener, OnLoadMoreListener,
    OnItemChildClickListener{
    //总未读消息数量
    private var allNoReadeNum = 0
    //消息未读数量显示
    private var badge:QBadgeView?=null
    //条目位置
    private var position=0
    //消息列表Adapter
    private val adapter: MessageAdapter by lazy {
        MessageAdapter()
    }
    //更多操作
    private val popMessage: MessagePop by lazy {
        MessagePop(requireContext(),this)
    }
    //消息实体集合
    private var itemList: MutableList<MessageBean>? = mutableListOf()
    //是否有下一页
    private var hasNextPage = true
    //页数
    private var pageNo=1
    //页大小
    private val pageSize=10
    //跳转回执
    private val requestDataLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result  ->
        if (result.resultCode == 100) {
            itemList!![position].setMessageStatus(2)
            adapter.notifyItemChanged(position)
            allNoReadeNum--
            checkMessageNum()
        }
    }

    override fun initView() {
        setImmerseTitle(bd!!.root)
        //刷新相关
        bd!!.sRefreshLayout.setOnRefreshListener(this)
        bd!!.sRefreshLayout.setOnLoadMoreListener(this)
        bd!!.sRefreshLayout.setRefreshHeader(
            MaterialHeader(requireContext()).setColorSchemeColors(
                requireContext().resources.getColor(R.color.common_blue)
            )
        )
        bd!!.sRefreshLayout.setRefreshFooter(ClassicsFooter(requireContext()))
        bd!!.sRefreshLayout.setHeaderHeight(85f)
        bd!!.messageRecycler.layoutManager = LinearLayoutManager(requireContext())
        bd!!.messageRecycler.adapter = adapter
        //修改badge显示位置
        badge = QBadgeView(requireContext()).bindTarget(bd!!.messageTitle)
            .setShowShadow(false).setGravityOffset(0f,5f,true)
        //设置条目右侧点击事件
        adapter.addChildClickViewIds(R.id.content,R.id.btn_right_del)
        adapter.setOnItemChildClickListener(this)
        bd!!.allRead.setOnClickListener(this)
        bd!!.sRefreshLayout.autoRefresh()
    }

    override fun setUpData() {
    }

    override fun getData() {

    }

    override fun setLayoutId(): Int {
       return R.layout.f_message
    }

    //设置空布局
    private fun setEmptyView(){
        val emptyView: View = LayoutInflater.from(requireContext()).inflate(R.layout.act_empty_room, null)
        adapter.setEmptyView(emptyView)
    }

    //下拉刷新数据
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo=1
        getMessageList()
    }

    //获取消息列表
    private fun getMessageList(){
        HttpMethod.getInstance().queryMSG(pageNo,pageSize,
            ProgressSubscriber(context as Activity?, false,object : SubscriberOnNextListenter<Message?> {
                override fun next(t: Message?) {
                    getMessageSuccess(t)
                }

                override fun getErr(code: Int) {
                    pageNo -= 1
                    if (pageNo < 1) {
                        pageNo = 1
                    }
                    finishRefresh()
                }

            }))
    }

    //获取消息列表成功
    private fun getMessageSuccess(message: Message?) {
        finishRefresh()
        (lifecycleActivity as MainActivity).setMessageTab(message)
        if(pageNo==1){
            itemList?.clear()
        }
        if(message!=null){
            itemList?.addAll(message.data)
        }
        adapter.setList(itemList)
        hasNextPage = message?.data?.size == pageSize
        bd!!.sRefreshLayout.setNoMoreData(!hasNextPage)
        if(adapter.data.size<1){
            setEmptyView()
        }
        if(message!=null){
            setNoticeNum(message.noReadNum)
            allNoReadeNum =message.noReadNum
        }
    }

    //设置数量
    @SuppressLint("SetTextI18n")
    private fun setNoticeNum(noReadNum:Int){
        badge?.setBadgeNumber(noReadNum)
    }

    //刷新加载结束
    private fun finishRefresh(){
        bd!!.sRefreshLayout.finishRefresh()
        bd!!.sRefreshLayout.finishLoadMore()
    }

    fun refresh(){
        bd!!.messageRecycler.scrollToPosition(0)
        bd!!.sRefreshLayout.autoRefresh()
    }

    //上滑加载
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNo+=1
        getMessageList()
    }

    //点击事件
    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id){
            R.id.all_read->{
                popMessage.showAtLocation(bd!!.root, Gravity.CENTER,0,0)
            }
            R.id.btn_left->{
                popMessage.dismiss()
            }
            R.id.btn_right->{
                cleaAll()
                popMessage.dismiss()
            }
        }
    }

    //全部标为已读
    private fun cleaAll(){
        HttpMethod.getInstance().clearReadMSGAll(
            ProgressSubscriber(lifecycleActivity, true,object : SubscriberOnNextListenter<Any?> {
                override fun next(t: Any?) {
                    itemList?.forEach {
                        it.setMessageStatus(2)
                    }
                    adapter.setList(itemList)
                    allNoReadeNum = 0
                    checkMessageNum()
                }

                override fun getErr(code: Int) {}

            })
        )
    }

    //点击item 回调
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(view.id){
            R.id.content->{
                this.position=position
                when(itemList!![position].messageType.name){
                    //评论
                    "comment"->{
                        val intent = Intent(requireContext(), CommentDetailActivity::class.java)
                        intent.putExtra(CommentDetailActivity.ITEM,itemList!![position])
                        requestDataLauncher.launch(intent)
                    }
                    //点赞
                    "like"->{
                        val intent = Intent(requireContext(), LikeListActivity::class.java)
                        intent.putExtra(LikeListActivity.ITEM,itemList!![position])
                        requestDataLauncher.launch(intent)
                    }
                    //请假
                    "leave"->{
                        val intent = Intent(requireContext(), LeaveDetailActivity::class.java)
                        intent.putExtra("id",itemList!![position].busiId)
                        requestDataLauncher.launch(intent)
                    }
                }
            }
            R.id.btn_right_del->{
                delMSG(position)
            }
        }
    }

    //删除消息
    private fun delMSG(position: Int) {
        HttpMethod.getInstance().delMSG(itemList!![position].uuid,
            ProgressSubscriber(lifecycleActivity, true,object : SubscriberOnNextListenter<Any?> {
                override fun next(t: Any?) {
                    itemList!!.removeAt(position)
                    adapter.removeAt(position)
                    checkMessageNum()
                }
                override fun getErr(code: Int) {}

            }))
    }

    //检查未读消息数量
    private fun checkMessageNum() {
        if(allNoReadeNum<=0){
            val message= Message(listOf(),0)
            (lifecycleActivity as MainActivity).setMessageTab(message)
            allNoReadeNum=0
        }
        setNoticeNum(allNoReadeNum)
    }


}
