/*
 * Serves ViewPager2 pages from a fixed list of fragments: the page count is the list size and each
 * page is the fragment at that index.
 */
package com.ellarix.home.adapter.banneradapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class BannerFragmentPagerAdapter(fragment: Fragment, var fragments: ArrayList<Fragment>) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return fragments?.size ?: 0
    }

    /**
     * The stored instance is returned rather than a new fragment, and an index past the list end
     * throws.
     */
    override fun createFragment(position: Int): Fragment {
        // 根据下标返回指定 Fragment
        return fragments.get(position)
    }
}
