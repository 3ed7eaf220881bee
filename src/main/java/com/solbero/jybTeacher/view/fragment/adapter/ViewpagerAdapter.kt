/*
 * Serves a caller-supplied fragment list to a ViewPager. mList must be assigned before the pager
 * asks for the count, or the !! throws. Returning POSITION_NONE makes every notifyDataSetChanged
 * rebuild all pages.
 */
package com.solbero.jybTeacher.view.fragment.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

class ViewpagerAdapter(fm: FragmentManager):
    FragmentStatePagerAdapter(fm) {
    var mList: MutableList<Fragment>? = null

    override fun getCount(): Int {
        return mList!!.size
    }

    override fun getItem(position: Int): Fragment {
        return mList!![position]
    }


    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
