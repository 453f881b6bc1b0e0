/*
 * Shows pets as checkbox rows and tracks which are checked in a map keyed by pet id. setPets
 * replaces the listed pets, while setSelectedPets seeds the checked set from GeofencePet entries
 * whose fence is active. Toggling a checkbox adds or removes that pet in the map, and
 * getSelectedPets returns the current selection. Both setters redraw every row, and clicking a
 * row's image is passed to the listener.
 */
package com.tordavio.client.features.geofence.ui.addeditgeofence

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageCheckBoxBinding
import com.tordavio.client.features.geofence.model.GeofencePet
import com.tordavio.client.model.Pet
import com.tordavio.wagz.R

class GeofencePetAdapter(val listener: OnTipClickListener) : RecyclerView.Adapter<GeofencePetAdapter.PetViewHolder>() {
    private val pets = mutableListOf<Pet>()
    private val selectedPets = hashMapOf<String, Pet>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PetViewHolder {
        return PetViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_geofence_pet,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: PetViewHolder, position: Int) {
        val pet = pets[position]
        val binding = holder.binding
        binding.checkBox.text = pet.name
        // The old listener is detached first because a recycled holder still carries the previous
        // pet's listener, and setting isChecked would otherwise add or remove the wrong pet.
        binding.checkBox.setOnCheckedChangeListener(null)
        // The checked state comes from the map, not the view, so recycled rows show the right
        // selection.
        binding.checkBox.isChecked = selectedPets.containsKey(pet.id)
        binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                selectedPets[pet.id] = pet
            } else {
                selectedPets.remove(pet.id)
            }
        }
        // The image appears only for cats, so only their rows can trigger the listener.
        binding.image.visibility = if (pet.isACat()) View.VISIBLE else View.GONE
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setPets(pets: List<Pet>) {
        this.pets.clear()
        this.pets.addAll(pets)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int =
        pets.size

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPets(selectedPets: List<GeofencePet>) {
        this.selectedPets.clear()
        selectedPets.forEach {
            // A null fenceActive counts as inactive, so that pet starts unchecked.
            if (it.fenceActive == true) {
                // Each GeofencePet is stored as a Pet; when two entries share an id, the later one
                // wins.
                this.selectedPets[it.id] = it
            }
        }
        notifyDataSetChanged()
    }

    fun getSelectedPets(): List<Pet> =
        selectedPets.values.toList()

    inner class PetViewHolder(val binding: ImageCheckBoxBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Attached once when the holder is created rather than on each bind, since the
            // listener doesn't depend on which pet the row shows.
            binding.image.setOnClickListener {
                listener.onTipClicked()
            }
        }
    }

    interface OnTipClickListener {
        fun onTipClicked()
    }
}
