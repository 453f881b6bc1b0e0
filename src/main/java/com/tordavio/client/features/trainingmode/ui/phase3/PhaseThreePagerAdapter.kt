/*
 * Supplies the six phase three step pages to a ViewPager2, creating a new fragment for each
 * position from 0 to 5.
 */
package com.tordavio.client.features.trainingmode.ui.phase3

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class PhaseThreePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 6

    override fun createFragment(position: Int): Fragment {
        // Any position outside 0..5 throws, so the item count and this mapping must change
        // together.
        return when (position) {
            0 -> PhaseThreeStepOneFragment()
            1 -> PhaseThreeStepTwoFragment()
            2 -> PhaseThreeStepThreeFragment()
            3 -> PhaseThreeStepFourFragment()
            4 -> PhaseThreeStepFiveFragment()
            5 -> PhaseThreeStepSixFragment()
            else -> throw RuntimeException("Fragment not implemented")
        }
    }
}
