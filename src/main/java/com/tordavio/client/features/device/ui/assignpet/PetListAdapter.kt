/*
 * Shows pets as a single-choice radio list and reports the chosen pet to a listener. The adapter
 * holds one selected position that all its view holders share. A click stores that position,
 * notifies the listener and then redraws every row, so only the matching row stays checked.
 */
package com.tordavio.client.features.device.ui.assignpet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RadioImageBinding
import com.tordavio.client.model.Pet
import com.tordavio.wagz.R

/**
 * Rows are matched by pet id and are redrawn only when the pets differ by Pet's own equality.
 */
private class PetDiffCallback : DiffUtil.ItemCallback<Pet>() {
    override fun areItemsTheSame(
        oldItem: Pet,
        newItem: Pet,
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: Pet,
        newItem: Pet,
    ): Boolean {
        return oldItem == newItem
    }
}

class PetListAdapter(
    private val listener: OnPetClickListener,
) : ListAdapter<Pet, PetListAdapter.PetViewHolder>(PetDiffCallback()) {

    /**
     * NO_POSITION leaves every row unchecked until the first click. The selection is kept by
     * position, so it stays on the same index after the list changes.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    override fun onBindViewHolder(
        holder: PetViewHolder,
        position: Int,
    ) = holder.bind(getItem(position))

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): PetViewHolder {
        return PetViewHolder(
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_item_pet,
                parent,
                false,
            ),
            listener = listener,
        )
    }

    inner class PetViewHolder(
        private val binding: RadioImageBinding,
        listener: OnPetClickListener,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.radioButton.setOnClickListener {
                selectedPosition = bindingAdapterPosition
                // pet is set in bind before a row can be shown and clicked.
                listener.onPetClick(pet = pet!!)
                notifyDataSetChanged()
            }
        }

        private var pet: Pet? = null
        fun bind(pet: Pet) {
            this.pet = pet
            binding.radioButton.text = pet.name
            binding.radioButton.isChecked = selectedPosition == bindingAdapterPosition
        }
    }

    interface OnPetClickListener {
        fun onPetClick(pet: Pet)
    }
}
