/*
 * Shows pets as radio-button rows with the pet's name and an image loaded by pet id, falling back
 * to a dog or cat avatar. Despite its name, selectedPosition is compared as a string with pet ids,
 * so it holds the id of the checked pet. submitPets sets it and redraws, and clearSelection resets
 * it to -1. A tap on an unchecked row only forwards the pet to the callback, so the caller must
 * call submitPets again for the check to move.
 */
package com.tordavio.client.features.device.ui.settings

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.common2.loadPetImageByUrl
import app.databinding.AssignablePetItemBinding
import com.tordavio.client.model.Pet
import com.tordavio.wagz.R

class PetAdapter(
    val callback: OnPetClickListener,
) : ListAdapter<Pet, PetAdapter.PetViewHolder>(PetDiffCallback()) {
    /**
     * -1 checks no row unless some pet's id is the string "-1".
     */
    private var selectedPosition = -1

    interface OnPetClickListener {
        fun onPetClick(pet: Pet)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): PetViewHolder {
        val binding =
            AssignablePetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PetViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: PetViewHolder,
        position: Int,
    ) {
        // Each bound holder is marked not recyclable, so its view is not reused for another pet.
        holder.setIsRecyclable(false)
        val pet = getItem(position)
        holder.bind(pet)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearSelection() {
        selectedPosition = -1
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitPets(
        pets: List<Pet>,
        position: Int,
    ) {
        // The new selection is stored and the visible rows are redrawn before the new list is
        // diffed. This way rows that the diff leaves unchanged still show the new check.
        selectedPosition = position
        notifyDataSetChanged()
        submitList(pets)
    }

    inner class PetViewHolder(
        private val binding: AssignablePetItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(pet: Pet) {
            binding.petRadio.text = pet.name
            // For example, if selectedPosition is 7, only the pet whose id is "7" is checked.
            binding.petRadio.isChecked = pet.id == selectedPosition.toString()
            binding.petImage.loadPetImageByUrl(
                pet.id,
                false,
                if (pet.isADog()) R.drawable.ic_dog_avatar else R.drawable.ic_cat_avatar,
            )
            binding.root.setOnClickListener {
                // Tapping the pet that is already checked does nothing.
                if (pet.id != selectedPosition.toString()) {
                    callback.onPetClick(pet)
                }
            }
        }
    }

    private class PetDiffCallback : DiffUtil.ItemCallback<Pet>() {
        /**
         * Rows are matched by pet id, and areContentsTheSame then compares the whole Pet to decide
         * whether to rebind.
         */
        override fun areItemsTheSame(
            oldItem: Pet,
            newItem: Pet,
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: Pet,
            newItem: Pet,
        ): Boolean = oldItem == newItem
    }
}
