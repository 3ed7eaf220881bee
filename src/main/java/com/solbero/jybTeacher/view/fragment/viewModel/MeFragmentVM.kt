/*
 * Backs the "me" screen. It exposes the stored user record and a version label through LiveData,
 * logs out, and checks for an app update. upDataVersion sends the installed version name to the
 * server, picks the entry whose systems is "1" and hands it to upApp. upApp asks UpdateManager to
 * prompt, and a false result shows the "already latest" toast.
 */
package com.solbero.jybTeacher.view.fragment.viewModel

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solbero.jybTeacher.util.UpdateManager
import com.solbero.lib_common.common.TopUtils
import com.solbero.lib_common.http.HttpMethod
import com.solbero.lib_common.http.httpManager.ProgressSubscriber
import com.solbero.lib_common.http.httpManager.SubscriberOnNextListenter
import com.solbero.lib_common.ui.LoginActivity
import com.solbero.lib_common.util.AppUtils
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_common.util.ToastUtils
import com.solbero.lib_common.vewModel.bean.VersionBean
import com.solbero.lib_db.bean.User
import com.kw.db.ExtUtils

import java.io.File

class MeFragmentVM : ViewModel(){

    /**
     * Loaded once at construction from the stored user; queryMyInfo reloads it after changes.
     */
    var meInfo:MutableLiveData<User>?=MutableLiveData<User>(ExtUtils.queryUserInfo(1))
    var version:MutableLiveData<String>?=MutableLiveData<String>()

    fun loginOut(act: Activity) {
        // Local login info is reset before LoginActivity opens, and the caller receives request
        // code 100 in onActivityResult.
        TopUtils.setLoginOutInfo()
        val intent = Intent(act, LoginActivity::class.java)
        act.startActivityForResult(intent, 100)
    }

    fun queryMyInfo() {
        meInfo?.value=ExtUtils.queryUserInfo(1)
    }

    fun checkVersion(ctx: Context){
        version?.value="当前版本：v${AppUtils.getAppVersionName(ctx)}"
    }

    fun upDataVersion(ctx: Context) {
        HttpMethod.getInstance().checkVersion(
            AppUtils.getAppVersionName(ctx), ProgressSubscriber(ctx, true,
                object : SubscriberOnNextListenter<MutableList<VersionBean>?> {
                    override fun next(beans: MutableList<VersionBean>?) {
                        // If no entry has systems "1", or the list is null, upApp returns at once
                        // with neither a prompt nor a toast.
                        val verSionBean = beans?.firstOrNull{ it.systems == "1" }
                        upApp(ctx,verSionBean)
                    }

                    // A failed version check produces no message.
                    override fun getErr(p0: Int) {

                    }
                })
        )
    }

    fun upApp(ctx: Context, verSionBean: VersionBean?) {
        if (EmptyUtils.isEmpty(verSionBean)) return
        //检查软件更新
            UpdateManager.RecursionDeleteFile(File(UpdateManager.savePath))
            // The content is prefixed with "更新内容：\n"; a false return means no update prompt, so
            // the toast is shown.
            if (!UpdateManager(ctx).checkUpdateInfo(ctx,
                "更新内容：\n" + verSionBean?.content,
                verSionBean?.apkPath,
                verSionBean?.versionNumber
            )) {
                ToastUtils.showShortToast("恭喜，已经是最新版本")
            }
    }
}
