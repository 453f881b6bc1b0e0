/*
 * Shows pets in a RecyclerView. The ListAdapter diffs each submitted list with PetDiffCallback,
 * and onCreateViewHolder inflates pet_list_item through data binding. onBindViewHolder then fills
 * each row and forwards taps to the PetClickListener passed in.
 */
package com.tordavio.client.features.petprofile.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PetListItemBindingBase
import app.common2.loadPetImageByUrl
import com.tordavio.client.model.Pet
import com.tordavio.wagz.R

class PetListAdapter(
    private val callback: PetClickListener
) : ListAdapter<Pet, PetListAdapter.PetViewHolder>(PetDiffCallback()) {

    class PetViewHolder(val binding: PetListItemBindingBase) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PetViewHolder {
        val binding = DataBindingUtil.inflate<PetListItemBindingBase>(
            LayoutInflater.from(parent.context),
            R.layout.pet_list_item,
            parent,
            false
        )
        return PetViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PetViewHolder, position: Int) {
        val currentPet = getItem(position)
        val binding = holder.binding
        binding.pet = currentPet

        // The petName binding variable gets the age_years string, formatted with the pet's age in
        // years as text, and resolved through the image view's context.
        binding.petName = binding.profileImage.context
            .getString(
                R.string.age_years,
                currentPet.getYearsAge().toString()
            )

        // The image is loaded by pet id, and the placeholder depends on species: the dog avatar
        // when isADog() is true, and the cat avatar otherwise.
        binding.profileImage.loadPetImageByUrl(
            currentPet.id,
            false,
            placeholderRes = if (currentPet.isADog()) R.drawable.ic_dog_avatar else R.drawable.ic_cat_avatar
        )

        // The listener is reset on every bind, so a recycled row reports the pet it shows now and
        // not one it showed before.
        binding.root.setOnClickListener { callback.onPetSelected(currentPet) }
    }

    interface PetClickListener {
        fun onPetSelected(pet: Pet)
    }

    private class PetDiffCallback : DiffUtil.ItemCallback<Pet>() {
        /**
         * Rows match by id, so a pet edited under the same id is updated in place; the equality
         * check decides whether it needs a rebind.
         */
        override fun areItemsTheSame(oldItem: Pet, newItem: Pet) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Pet, newItem: Pet) = oldItem == newItem
    }
}
