/*
 * Supplies the five app tour pages to a ViewPager2 and creates a new fragment for each position, 0
 * to 4, in tour order.
 */
package com.tordavio.client.features.device.ui.prinotec

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TourPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * This count must match the branches in createFragment; any position at or beyond it throws.
     */
    private val pageCount = 5

    override fun getItemCount(): Int {
        return pageCount
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> TourPage1Fragment()
            1 -> AppTourPage2Fragment()
            2 -> TourPage3Fragment()
            3 -> TourPage4Fragment()
            4 -> TourPage5Fragment()
            else -> throw RuntimeException("Fragment not implemented")
        }
    }
}
