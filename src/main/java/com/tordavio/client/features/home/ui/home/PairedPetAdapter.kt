/*
 * Shows paired pets as PetCardView rows built with the host fragment and the view-model factory.
 * ListAdapter diffs each submitted list by pet id and calls bindPet for new or changed entries.
 */
package com.tordavio.client.features.home.ui.home

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.pet.card.PetCardView
import app.petcard.PetCardViewModelFactory
import com.tordavio.client.features.home.model.PairedPet

class PairedPetAdapter(
    private val hostFragment: Fragment,
    private val factory: PetCardViewModelFactory
) : ListAdapter<PairedPet, PairedPetAdapter.PairedPetViewHolder>(PairedPetDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PairedPetViewHolder {
        // parent is not used here. Each holder gets a fresh card tied to hostFragment and factory,
        // and that card is reused for whatever pet it is later bound to.
        val view = PetCardView(hostFragment, factory)
        return PairedPetViewHolder(view)
    }

    override fun onBindViewHolder(holder: PairedPetViewHolder, position: Int) {
        val petCard = holder.view
        val pet = getItem(position)
        petCard.bindPet(pet)
    }

    class PairedPetViewHolder(val view: PetCardView) : RecyclerView.ViewHolder(view)

    private class PairedPetDiffCallback : DiffUtil.ItemCallback<PairedPet>() {
        override fun areItemsTheSame(oldItem: PairedPet, newItem: PairedPet): Boolean {
            // Identity is the nested pet's id. When any other field differs under equals in
            // areContentsTheSame, the same row is rebound rather than removed and inserted again.
            return oldItem.pet.id == newItem.pet.id
        }

        override fun areContentsTheSame(oldItem: PairedPet, newItem: PairedPet): Boolean {
            return oldItem == newItem
        }
    }
}
