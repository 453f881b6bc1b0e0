/*
 * Shows a list of pets as radio buttons, one per SelectablePet, and reports taps to an
 * OnPetClickListener. Each holder keeps the pet last bound to it. A click reports that pet and
 * then asks the whole adapter to rebind, which sets each radio's checked state again from the
 * submitted list. Rows are matched by pet id and redrawn when their SelectablePet value differs.
 */
package com.tordavio.client.features.device.ui.prinotec

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RadioImageBinding
import com.tordavio.client.features.device.model.SelectablePet
import com.tordavio.client.model.Pet
import com.tordavio.wagz.R

class PetSelectAdapter (
	private val listener: OnPetClickListener
) : ListAdapter<SelectablePet, PetSelectAdapter.PetViewHolder> (PetDiffCallback()) {

	override fun onBindViewHolder(holder: PetViewHolder, position: Int) {
		holder.bind(getItem(position))
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PetViewHolder {
		val binding = DataBindingUtil.inflate<RadioImageBinding>(
			LayoutInflater.from(parent.context),
			R.layout.list_item_pet,
			parent,
			false
		)
		return PetViewHolder(binding, listener)
	}

	inner class PetViewHolder(
		private val binding: RadioImageBinding,
		listener: OnPetClickListener
	) : RecyclerView.ViewHolder(binding.root) {

		/**
		 * Filled by bind. The click listener set in init reads it with !!, so a click is expected
		 * only after the holder has been bound.
		 */
		private var pet: Pet? = null

		init {
			binding.radioButton.setOnClickListener {
				listener.onPetSelected(pet!!)
				notifyDataSetChanged()
			}
		}

		fun bind(selectablePet: SelectablePet) {
			pet = selectablePet.pet
			binding.radioButton.text = selectablePet.pet.name
			binding.radioButton.isChecked = selectablePet.selected
		}
	}

	interface OnPetClickListener {
		fun onPetSelected(pet: Pet)
	}

	private class PetDiffCallback : DiffUtil.ItemCallback<SelectablePet>() {
		override fun areContentsTheSame(oldItem: SelectablePet, newItem: SelectablePet): Boolean {
			return oldItem == newItem
		}

		override fun areItemsTheSame(oldItem: SelectablePet, newItem: SelectablePet): Boolean {
			return oldItem.pet.id == newItem.pet.id
		}
	}
}
