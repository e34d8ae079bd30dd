/*
 * Supplies ViewPager2 pages from a list held by a parent fragment, returning the stored fragment
 * at each position and the list size as the page count.
 */
package com.ellarix.main.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.ArrayList

class BannerFragmentPagerAdapter(fragment: Fragment, var fragments: ArrayList<Fragment>) :
    FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments?.size ?: 0
    }
}
