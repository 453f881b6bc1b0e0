/*
 * Supplies the five pages of the phase-one walkthrough to a ViewPager2 and creates a fresh
 * fragment for each page index on demand.
 */
package com.tordavio.client.features.trainingmode.ui.phase1

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class PhasePagerAdapter(
        fragment: Fragment,
) : FragmentStateAdapter(fragment) {

    /**
     * This count must stay in step with the positions mapped in createFragment.
     */
    override fun getItemCount(): Int = 5

    override fun createFragment(position: Int): Fragment {
        // Any position outside 0 to 4 throws a RuntimeException.
        return when (position) {
            0 -> TrainingPhaseOneFragment()
            1 -> TrainingPhaseTwoFragment()
            2 -> TrainingPhaseThreeFragment()
            3 -> TrainingPhaseFourFragment()
            4 -> TrainingPhaseFiveFragment()
            else -> throw RuntimeException("Fragment not implemented")
        }
    }
}
