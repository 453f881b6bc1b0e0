/*
 * Lists devices together with their pets so that a pet can be assigned to each device. Each row
 * holds its own nested PetSelectAdapter. A pet tap comes back through
 * DeviceViewHolder.onPetSelected, which adds the row's current device and passes both to
 * PetAssignListener.onAssignPet. DiffUtil matches rows by device id and redraws a row when its
 * whole DeviceWithPets value differs.
 */
package com.tordavio.client.features.device.ui.prinotec

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerListBinding
import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.device.model.DeviceWithPets
import com.tordavio.client.features.device.model.SelectablePet
import com.tordavio.client.model.Pet
import com.tordavio.wagz.R

class DeviceAssignAdapter(
	private val listener: PetAssignListener
) : ListAdapter<DeviceWithPets, DeviceAssignAdapter.DeviceViewHolder>(DeviceDiffCallback()) {

	override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
		holder.bind(getItem(position))
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
		val binding = DataBindingUtil.inflate<RecyclerListBinding>(
			LayoutInflater.from(parent.context),
			R.layout.multi_pet_assign_item,
			parent,
			false
		)
		return DeviceViewHolder(binding)
	}

	inner class DeviceViewHolder(private val binding: RecyclerListBinding) : RecyclerView.ViewHolder(binding.root), PetSelectAdapter.OnPetClickListener {

		/**
		 * Set by bind before any pet rows are submitted, so onPetSelected can read it with !!. It
		 * is replaced whenever the holder is rebound to another device.
		 */
		private var deviceWithPets: DeviceWithPets? = null
		private val petAdapter = PetSelectAdapter(this)

		init {
			binding.recyclerView.adapter = petAdapter
		}

		override fun onPetSelected(pet: Pet) {
			listener.onAssignPet(deviceWithPets!!.device, pet)
		}

		fun bind(deviceWithPets: DeviceWithPets) {
			this.deviceWithPets = deviceWithPets
			binding.emptyText.text = itemView.context.getString(R.string.assign_pet_to_cat_collar_name, deviceWithPets.device.nickname)
			binding.footerText.text = itemView.context.getString(R.string.assign_pet_serial_number, deviceWithPets.device.productId)
			petAdapter.submitList(deviceWithPets.pets.map {
				// A pet is marked selected when its id, narrowed with toInt, equals selectedPetId.
				// For example, pet id 7 with selectedPetId 7 gives a checked radio, and every
				// other id gives false.
				SelectablePet(it, it.id.toInt() == deviceWithPets.selectedPetId)
			})
		}
	}

	interface PetAssignListener {
		fun onAssignPet(device: Device, pet: Pet)
	}

	private class DeviceDiffCallback : DiffUtil.ItemCallback<DeviceWithPets>() {
		override fun areContentsTheSame(oldItem: DeviceWithPets, newItem: DeviceWithPets): Boolean {
			return oldItem == newItem
		}

		override fun areItemsTheSame(oldItem: DeviceWithPets, newItem: DeviceWithPets): Boolean {
			return oldItem.device.id == newItem.device.id
		}
	}
}
