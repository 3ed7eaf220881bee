/*
 * Runs the bottom-tab main screen with tabs supplied by MainMV. Selecting a tab shows a fragment,
 * or starts login for tabs 1 to 3 while logged out. onActivityResult sends results from login,
 * school selection, the media picker and the camera back into MainMV, which reselects tabs or
 * publishes media. EventBus logout and login events reset or refresh tabs and update the JPush
 * alias, and setTag sends the school id, class ids and user id as JPush tags. The unread marker on
 * tab 2 follows message counts through success and setMessageTab.
 */
package com.solbero.jybTeacher.view.activity.main

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.jpush.android.api.JPushInterface
import com.solbero.jybTeacher.databinding.ActivityMainBinding
import com.solbero.jybTeacher.view.activity.main.viewModel.MainMV
import com.solbero.lib_common.base.BaseActivity
import com.solbero.lib_common.common.DataCallBack
import com.solbero.lib_common.common.TopUtils
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_common.vewModel.EventBean
import com.solbero.lib_common.vewModel.bean.Message
import com.solbero.lib_common.widget.bottomView.BottomTabNavigation
import com.solbero.lib_common.widget.bottomView.TabItemView
import com.zhongjh.albumcamerarecorder.settings.MultiMediaSetting
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity<ActivityMainBinding>(), BottomTabNavigation.TabSelectedListener,
    DataCallBack {
    private val mainVM by lazy { ViewModelProvider(this).get(MainMV::class.java) }
    /**
     * Stores the tab last chosen so that a successful login, with request 100 and result 100, can
     * reselect it.
     */
    private var tempSelectIndex = 0
    /**
     * Sequence number for JPush alias calls. setAlias passes it and then increments it, so the
     * first login sends 1, and a later deleteAlias sends 2.
     */
    private var sequence = 1

    override fun initTitle() {
        hideTitleView()
        // Checked before any view setup, so a logged-out start goes straight to login.
        if (!TopUtils.isLogin()) mainVM.toLogin(this)
    }

    override fun setLayoutID(): ActivityMainBinding {
        return ActivityMainBinding.inflate(inflater)
    }

    override fun getData() {
    }

    override fun getRetunData(savedInstanceState: Bundle?): Boolean {
        return true
    }

    override fun initView() {
        // Lets MainMV report completion back through success and error.
        mainVM.setDataCallBack(this)
        // EventBus throws when the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        bd.lifecycleOwner = this
        // Tabs and the listener are added only when the bar is empty, so running initView again
        // does not duplicate them.
        if (bd.bottomTab.tabList.size <= 0) {
            bd.bottomTab.addOnTabSelectedListener(this)
            mainVM.tabList.let {
                bd.bottomTab.setTabItems(it)
            }
        }
    }

    override fun refreshData() {
    }

    override fun setUpData() {
        // Tags are sent before the message count is requested and before the stored index is
        // selected.
        setTag()
        mainVM.getMessage(this)
        setPageSelect()
    }

    override fun tabSelected(itemView: TabItemView, position: Int) {
        tempSelectIndex = position
        // Tab 0 opens without login. Tabs 1, 2 and 3 start login instead, and the tab stays in
        // tempSelectIndex.
        if ((position == 1 || position == 2 || position == 3) && !TopUtils.isLogin()) {
            mainVM.toLogin(this)
        } else {
            mainVM.showFragment(this, position)
        }
    }

    override fun tabUnselected(itemView: TabItemView) {
    }

    override fun tabAgainClick(itemView: TabItemView, position: Int) {
        mainVM.refreshFragmentPage(position)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelling request 100 closes the main screen, while result 100 reselects the tab chosen
        // before login.
        if (requestCode == 100 && resultCode == RESULT_CANCELED) {
            finish()
        } else if (requestCode == 100 && resultCode == 100) {
            mainVM.index = tempSelectIndex
            setPageSelect()
        } else if (requestCode == 401 && resultCode == RESULT_CANCELED) {
            mainVM.index = 0  //选择学校结束的回调
            setPageSelect()
        } else if (requestCode == mainVM.REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            val mMediaList = MultiMediaSetting.obtainPathResult(data)
            //相册回调根据type处理：0 图片，1 视频
            when (MultiMediaSetting.obtainMultimediaType(data)) {
                0 -> {
                    mainVM.toIssueDynamic(this, mMediaList)
                }
                1 -> {
                    mainVM.toIssueDynamic(this, videoPath = mMediaList.first())
                }
                else -> {
                }
            }
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            //相机回调
            val path: String = if (Build.VERSION.SDK_INT < 24) {
                // Below API 24 the path comes from the fragment's uri, otherwise from
                // cameraSavePath; the !! operators throw if the fragment or either value is null.
                mainVM.mainFragment?.mainFVM?.uri?.encodedPath!!
            } else {
                mainVM.mainFragment?.mainFVM?.cameraSavePath?.path!!
            }
            val mutableListOf = mutableListOf<String>()
            mutableListOf.add(path)
            mainVM.toIssueDynamic(this, mutableListOf)
        } else if (requestCode == 300 && resultCode == 100) {
            mainVM.mainFragment?.refreshCenterDate()
        }
    }

    fun setMessageTab(message: Message?) {
        if (EmptyUtils.isNotEmpty(message)) {
            // The marker on tab 2 shows only when noReadNum is above zero; an empty message leaves
            // the marker as it was.
            bd.bottomTab.setItemHasMessageTag(2, (message!!.noReadNum > 0))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    fun chooseSchoolRefresh() {
        // Reloads pages 0 and 1 and resends tags so they match the newly selected school.
        mainVM.refreshFragmentPage(0)
        mainVM.refreshFragmentPage(1)
        setTag()
    }

    private fun setPageSelect() {
        bd.bottomTab.setItemSelect(mainVM.index)
    }

    /**
     * Runs on the main thread because the handler changes tab views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBean) {
        when (event.msg) {
            "退出登录" -> {
                // On logout the first tab is selected, the tab-2 marker is cleared and the alias
                // is removed with the current sequence.
                mainVM.index = 0
                setPageSelect()
                bd.bottomTab.setItemHasMessageTag(2, false)
                JPushInterface.deleteAlias(this, sequence)
            }
            "登录成功" -> {
                chooseSchoolRefresh()  //如果需要刷新的这里设置一下
                mainVM.refreshFragmentPage(2)
                mainVM.getMessage(this)
                // The alias is set last, after the pages and the message count have been refreshed
                // for the new user.
                JPushInterface.setAlias(this, sequence++, TopUtils.queryUserId())
            }
        }
    }

    private fun setTag() {
        val classData = mainVM.classData
        val tagSet = mutableSetOf<String>()
        tagSet.add(TopUtils.querySchoolId())
        // Tags go into a set, so duplicates collapse; e.g. school s1, classes c1 and c1, and user
        // u1 send three tags: s1, c1 and u1.
        classData.forEach {
            tagSet.add(it.clazzId)
        }
        tagSet.add(TopUtils.queryUserId())
        JPushInterface.setTags(this, 0, tagSet)
    }

    override fun success(callType: Int) {
        // Uses mainVM.messageNum, so the marker follows the view model's count rather than a
        // Message object.
        bd.bottomTab.setItemHasMessageTag(2, (mainVM.messageNum > 0))
    }

    override fun error(code: Int) {

    }
}
