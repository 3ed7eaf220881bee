package com.solbero.jybTeacher.view.activity.main.viewModel

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.model.ChoosePhotoViewModel
import com.solbero.jybTeacher.view.activity.bbManager.viewModel.BBManagerVM
import com.solbero.jybTeacher.view.activity.dynamic.IssueActivity
import com.solbero.jybTeacher.view.fragment.BBManagerFragment
import com.solbero.jybTeacher.view.fragment.MainFragment
import com.solbero.jybTeacher.view.fragment.MeFragment
import com.solbero.jybTeacher.view.fragment.MessageFragment
import com.solbero.lib_common.common.DataCallBack
import com.solbero.lib_common.common.TopUtils
import com.solbero.lib_common.http.HttpMethod
import com.solbero.lib_common.http.httpManager.ProgressSubscriber
import com.solbero.lib_common.http.httpManager.SubscriberOnNextListenter
import com.solbero.lib_common.ui.LoginActivity
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_common.vewModel.bean.Message
import com.solbero.lib_common.widget.bottomView.TabItemView

/**
 * The main screen's state: its four tabs (home, pupils, messages, me), the unread message count
 * and the hand-over of picked photos or a video to the posting screen.
 */
class MainMV : ChoosePhotoViewModel() {
    private var callBack: DataCallBack? = null
    private val fragments = arrayOfNulls<Fragment>(4)

    /** The tab to select. */
    var index = 0
    var messageNum = 0

    val tabList = listOf(
        TabItemView.Tab("首页", R.mipmap.ic_tab_home_normal, R.mipmap.ic_tab_home_press),
        TabItemView.Tab("宝宝", R.mipmap.ic_tab_bb_normal, R.mipmap.ic_tab_bb_press),
        TabItemView.Tab("消息", R.mipmap.ic_tab_message_normal, R.mipmap.ic_tab_message_press),
        TabItemView.Tab("我的", R.mipmap.ic_tab_me_normal, R.mipmap.ic_tab_me_press)
    )

    val mainFragment: MainFragment? get() = fragments[0] as MainFragment?

    /** The current school's classes. */
    val classData get() = BBManagerVM().getClassData()

    fun setDataCallBack(callBack: DataCallBack) {
        this.callBack = callBack
    }

    fun toLogin(act: Activity) {
        act.startActivityForResult(Intent(act, LoginActivity::class.java), 100)
    }

    /** Loads the first page of messages for the unread count; nothing is asked before a login. */
    fun getMessage(act: Activity) {
        if (!TopUtils.isLogin()) return
        HttpMethod.getInstance().queryMSG(1, 10,
            ProgressSubscriber(act, false, object : SubscriberOnNextListenter<Message?> {
                override fun next(t: Message?) {
                    messageNum = t?.noReadNum ?: 0
                    callBack?.success()
                }

                override fun getErr(code: Int) {
                    callBack?.error(code)
                }
            }))
    }

    /** Shows tab position's fragment (created on first use) and hides the others. */
    fun showFragment(act: Activity, position: Int) {
        index = position
        val fm = (act as FragmentActivity).supportFragmentManager
        val tx = fm.beginTransaction()
        for (i in fragments.indices) {
            fragments[i] = fm.findFragmentByTag("tab$i")
            if (i != position) fragments[i]?.let { tx.hide(it) }
        }
        val shown = fragments[position] ?: when (position) {
            0 -> MainFragment()
            1 -> BBManagerFragment()
            2 -> MessageFragment()
            else -> MeFragment()
        }.also {
            fragments[position] = it
            tx.add(R.id.main_content, it, "tab$position")
        }
        tx.show(shown).commitNowAllowingStateLoss()
    }

    /** Reloads tab position (home, pupils or messages) if its page is built. */
    fun refreshFragmentPage(position: Int) {
        val page = fragments.getOrNull(position)?.takeIf { it.view != null } ?: return
        when (page) {
            is MainFragment -> page.refresh()
            is BBManagerFragment -> page.refresh()
            is MessageFragment -> page.refresh()
        }
    }

    /** Opens the posting screen with picked photos, or with one video when videoPath is given. */
    fun toIssueDynamic(act: Activity, paths: List<String>? = null, videoPath: String = "") {
        val intent = Intent(act, IssueActivity::class.java)
        if (EmptyUtils.isNotEmpty(videoPath)) {
            intent.putExtra("issueType", MainFragment.TYPE_VIDEO)
            intent.putExtra("videoPath", videoPath)
        } else {
            intent.putExtra("issueType", MainFragment.TYPE_IMAGE)
            intent.putStringArrayListExtra("photos", ArrayList(paths.orEmpty()))
        }
        act.startActivityForResult(intent, 300)
    }
}
