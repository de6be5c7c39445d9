/*
 * Serves a fixed list of fragments as ViewPager2 pages, one per entry, in list order.
 */
package com.welneLia.kotlin.utility

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyFragmentPageAdapter(fm: FragmentActivity?, private val fragments: List<Fragment>) :
    FragmentStateAdapter(fm!!) {
    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance itself, so each position gets the same fragment object every
        // time.
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
