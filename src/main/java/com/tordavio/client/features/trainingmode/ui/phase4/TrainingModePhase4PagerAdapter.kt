/*
 * Supplies a ViewPager2 with phase four's six step pages, creating a fresh step fragment for each
 * page index.
 */
package com.tordavio.client.features.trainingmode.ui.phase4

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TrainingModePhase4PagerAdapter(fragment: Fragment): FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 6

    /**
     * ViewPager2 asks only for positions below getItemCount, so the else branch is reached only if
     * the count of 6 and these branches stop matching.
     */
    override fun createFragment(position: Int): Fragment {
        return when(position) {
            0 -> TrainingModePhase4Step1Fragment()
            1 -> TrainingModePhase4Step2Fragment()
            2 -> TrainingModePhase4Step3Fragment()
            3 -> TrainingModePhase4Step4Fragment()
            4 -> TrainingModePhase4Step5Fragment()
            5 -> TrainingModePhase4Step6Fragment()
            else -> throw RuntimeException("Fragment not implemented")
        }
    }
}
