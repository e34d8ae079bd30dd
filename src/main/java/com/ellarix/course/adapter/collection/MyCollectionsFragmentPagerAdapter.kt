/*
 * Serves a fixed list of fragments as ViewPager2 pages, with the page count equal to the list
 * size.
 */
package com.ellarix.course.adapter.collection

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyCollectionsFragmentPagerAdapter(fragment: Fragment, var  fragments: ArrayList<Fragment>) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return fragments?.size ?: 0
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the held instance, not a new one.
        return fragments!![position]
    }
}
