/*
 * Feeds a ViewPager2 from a fixed list: the page count is the list size, and each position returns
 * the list's existing fragment rather than building a new one.
 */
package com.cyrivia.donttouchmyphone.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages a fixed list of fragments, in order.
 */
class ActivityViewpagerAdapter(
    activity: FragmentActivity,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(activity) {

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int) = fragments[position]
}
