/*
 * Feeds a ViewPager2 from a list of fragment instances supplied by the caller; the page count is
 * the list size and each page is the instance at its index.
 */
package com.ellarix.course.adapter.home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class WorkoutTypeFragmentPagerAdapter (fragment: Fragment, var fragments: ArrayList<Fragment>) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return fragments?.size ?: 0
    }

    override fun createFragment(position: Int): Fragment {
        return fragments!![position]
    }
}
