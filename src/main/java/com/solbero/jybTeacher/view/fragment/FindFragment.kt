/*
 * Placeholder screen that only inflates f_find and leaves each BaseFragment hook empty.
 */
package com.solbero.jybTeacher.view.fragment

import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.FFindBinding
import com.solbero.lib_common.base.BaseFragment

class FindFragment : BaseFragment<FFindBinding>() {

    override fun setLayoutId(): Int {
        return R.layout.f_find
    }

    override fun initView() {
    }

    override fun getData() {
    }

    override fun setUpData() {
    }

}
