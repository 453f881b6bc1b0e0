package com.tordavio.client.features.trainingmode.ui.phase2

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TrainingModePhaseTwoPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 6

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> TrainingModePhaseTwoStepOneFragment()
            1 -> TrainingModePhaseTwoStepTwoFragment()
            2 -> TrainingModePhaseTwoStepThreeFragment()
            3 -> TrainingModePhaseTwoStepFourFragment()
            4 -> TrainingModePhaseTwoStepFiveFragment()
            5 -> TrainingModePhaseTwoStepSixFragment()
            else -> throw RuntimeException("Fragment not implemented")
        }
    }
}
