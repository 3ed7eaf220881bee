/*
 * Base class for data-binding fragments. onCreateView inflates the binding from setLayoutId() into
 * bd and then calls getData(). Later, onActivityCreated runs initView() and then setUpData(), and
 * only after that is the fragment made the binding's lifecycle owner. So LiveData bound in the
 * layout starts following the fragment only after both setup hooks have run. onClick is an empty
 * default that subclasses may override.
 */
package com.solbero.lib_common.base

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.solbero.lib_common.common.Constans

abstract class BaseFragment<VB : ViewDataBinding> : Fragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView, so reading it earlier, for example in onAttach, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bd: VB
    lateinit var mContext: Context
    val lifecycleActivity get() = requireActivity()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    abstract fun getData()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bd = DataBindingUtil.inflate(inflater, setLayoutId(), container, false)
        // getData runs before the view is returned and before initView, so any views it touches
        // have not yet been set up by initView.
        getData()
        return bd.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        setUpData()
        bd.setLifecycleOwner(this)

    }

    abstract fun setLayoutId(): Int

    abstract fun initView()

    abstract fun setUpData()

    /**
     * 沉浸式
     * */
    fun setImmerseTitle(titleView: View) {
        // On API 19 and above the title view gets top padding equal to the status bar height, so
        // content drawn under the status bar is pushed below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            titleView.setPadding(
                0, Constans.STATUSBAR_HEIGHT, 0, 0);
        }
    }

    override fun onClick(v: View) {

    }
}
