/*
 * Feeds a fixed list of fragments to a ViewPager2 hosted by an activity: the page count is the
 * list size, and each position returns the fragment already stored at that index rather than
 * creating a new one.
 */
package com.ellarix.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.ArrayList

class AdapterFragmentPager(fragmentActivity: FragmentActivity, private val fragments: ArrayList<Fragment>) :
    FragmentStateAdapter(fragmentActivity) {
 override fun createFragment(position: Int): Fragment {
     return fragments[position]
 }
    override fun getItemCount(): Int {
        return fragments.size
    }
}
