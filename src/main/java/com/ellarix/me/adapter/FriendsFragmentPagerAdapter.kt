/*
 * Feeds a ViewPager2 from a list of fragments built beforehand, returning the list size as the
 * page count and the fragment stored at each position as that page.
 */
package com.ellarix.me.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.ArrayList

class FriendsFragmentPagerAdapter(fragment: Fragment, var fragments: ArrayList<Fragment>) :
    FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return fragments?.size ?: 0
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
