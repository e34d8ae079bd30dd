/*
 * ViewPager2 adapter over a list of ready-made fragments: the page count is the list size, and
 * each page returns the fragment stored at its index.
 */
package com.ellarix.home.adapter.messageadapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 *
 * ************************************************************************
 * @Description: 消息页面 viewpager 适配器
 */
class MessageFragmentPagerAdapter(fragment: Fragment, var fragments: ArrayList<Fragment>) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return fragments?.size ?: 0
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

}
