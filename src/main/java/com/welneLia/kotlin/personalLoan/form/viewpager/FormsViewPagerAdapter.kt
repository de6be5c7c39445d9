/*
 * Feeds a fixed, caller-built list of fragments to a ViewPager2, one page per entry, in list
 * order.
 */
package com.welneLia.kotlin.personalLoan.form.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FormsViewPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val itemList: List<Fragment>
) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Returns the list's own instance at that index, valid from 0 to itemList.size - 1.
     */
    override fun createFragment(position: Int): Fragment {
        return itemList[position]
    }
}
