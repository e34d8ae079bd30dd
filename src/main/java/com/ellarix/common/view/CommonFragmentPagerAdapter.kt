/*
 * Serves a list of fragments to a ViewPager2. The count is the list size, read on each call, and
 * each position returns the instance stored at that index.
 */
package com.ellarix.common.view

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 *    desc   : 通用Fragment滑动适配器
 */
class CommonFragmentPagerAdapter(fragment: Fragment, var fragments: ArrayList<Fragment>) : FragmentStateAdapter(fragment) {


    override fun getItemCount(): Int = if (fragments == null) 0 else fragments.size

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
