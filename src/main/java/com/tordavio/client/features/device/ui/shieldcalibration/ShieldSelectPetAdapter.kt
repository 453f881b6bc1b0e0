/*
 * Shows pets as checkbox rows with avatar images and tracks which ones are checked. The selection
 * is kept in a map keyed by pet id, separate from the displayed list, so it survives setPets and
 * recycled rows. selectPets marks pets as checked in advance, onBindViewHolder matches each
 * checkbox to the map, and getSelectedPets reads the map back.
 */
package com.tordavio.client.features.device.ui.shieldcalibration

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.common2.loadPetImageByUrl
import app.databinding.CheckBoxImageBinding

import com.tordavio.client.model.Pet
import com.tordavio.wagz.R

class ShieldSelectPetAdapter : RecyclerView.Adapter<ShieldSelectPetAdapter.PetViewHolder>() {

    private val pets = arrayListOf<Pet>()
    /**
     * Keying by id means checking the same pet twice still leaves one entry. The map can hold pets
     * missing from the current list, because setPets does not clear it.
     */
    private val selectedPets = hashMapOf<String, Pet>()


    private fun onPetChecked(pet: Pet, button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            selectedPets[pet.id] = pet
        } else {
            selectedPets.remove(pet.id)
        }
    }

    /**
     * The order comes from the HashMap, not from the display order of the list.
     */
    fun getSelectedPets(): List<Pet> {
        return selectedPets.values.toList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PetViewHolder {
        val binding = DataBindingUtil.inflate<CheckBoxImageBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_shield_select_pet,
            parent,
            false
        )
        return PetViewHolder(binding)
    }

    /**
     * Replaces the whole list and redraws every row. The selection map is left as it was.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setPets(newPets: List<Pet>) {
        this.pets.clear()
        this.pets.addAll(newPets)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectPets(pets: List<Pet>) {
        for (pet in pets) {
            selectedPets[pet.id] = pet
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return pets.size
    }

    override fun onBindViewHolder(holder: PetViewHolder, position: Int) {
        val pet = pets[position]
        holder.binding.checkBox.text = pet.name
        // Clearing the listener first means that setting isChecked on a recycled row does not call
        // the previous pet's listener and change the map.
        holder.binding.checkBox.setOnCheckedChangeListener(null)
        holder.binding.checkBox.isChecked = selectedPets.containsKey(pet.id)
        holder.binding.checkBox.setOnCheckedChangeListener { button, isChecked ->
            onPetChecked(pet, button, isChecked)
        }
        holder.binding.listItemPetImage.loadPetImageByUrl(
            pet.id,
            false,
            if (pet.isADog()) {
                R.drawable.ic_dog_avatar
            } else {
                R.drawable.ic_cat_avatar
            }
        )
    }

    inner class PetViewHolder(val binding: CheckBoxImageBinding) :
        RecyclerView.ViewHolder(binding.root)
}
