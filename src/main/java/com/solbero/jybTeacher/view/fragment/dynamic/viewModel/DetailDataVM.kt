/*
 * Loads detail records for one entry: queryListData requests them by type and the id field, stores
 * the result in dataList and signals dataCallBack, passing error codes on unchanged. Both id and
 * dataCallBack must be set before calling it.
 */
package com.solbero.jybTeacher.view.fragment.dynamic.viewModel

import android.app.Activity

import androidx.lifecycle.ViewModel

import com.solbero.lib_common.common.DataCallBack
import com.solbero.lib_common.http.HttpMethod
import com.solbero.lib_common.http.httpManager.ProgressSubscriber
import com.solbero.lib_common.http.httpManager.SubscriberOnNextListenter
import com.solbero.lib_common.vewModel.bean.DetailDataBean

class DetailDataVM : ViewModel() {
    lateinit var dataCallBack: DataCallBack
    /**
     * Null until the first successful load; each load replaces the whole list.
     */
    var dataList: List<DetailDataBean>? = null
    var id = ""
    /* 以下为分页数据 */
    var page = 1
    var pageSize = 10
    var hasNextPage = true

    /*查询详情数据*/
    fun queryListData(activity: Activity, type: Int) {
        HttpMethod.getInstance()
            .queryDetailData(type, id,
                ProgressSubscriber(activity, false,
                    object : SubscriberOnNextListenter<List<DetailDataBean>> {

                        override fun next(t: List<DetailDataBean>) {
                            dataList = t
                            dataCallBack.success()
                        }

                        override fun getErr(i: Int) {
                            dataCallBack.error(i)
                        }
                    }
                )
            )
    }

}
