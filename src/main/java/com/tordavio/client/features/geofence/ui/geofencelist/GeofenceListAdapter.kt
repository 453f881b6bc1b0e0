/*
 * Binds a mixed list of geofence rows and tag device rows into one shared switch-row layout, and
 * ListAdapter diffs new lists by item id and equality. Each holder dispatches on the item's
 * subtype: geofence rows show a fence's pets, type icon and active state, while tag rows show the
 * device nickname, its assigned pets and the shield state. Row taps and switch flips go to
 * GeofenceListCallback, and a flip first changes the model object in place. setPets supplies the
 * known pets that filter fence labels and rebinds the rows, but setEditMode only changes the flag
 * that is read at bind time.
 */
package com.tordavio.client.features.geofence.ui.geofencelist

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.common2.ReleaseChecker
import app.databinding.SwitchItemBinding
import com.tordavio.client.App
import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.device.model.ShieldSettings
import com.tordavio.client.features.geofence.model.Geofence
import com.tordavio.client.features.geofence.model.GeofenceAndTagzListItem
import com.tordavio.client.features.geofence.model.GeofenceListItem
import com.tordavio.client.features.geofence.model.GeofencePet
import com.tordavio.client.features.geofence.model.TagzListItem
import com.tordavio.client.model.Pet
import com.tordavio.wagz.R

class GeofenceListAdapter(
    private val callback: GeofenceListAdapter.GeofenceListCallback,
) : ListAdapter<GeofenceAndTagzListItem, GeofenceListAdapter.GeofenceViewHolder>(GeofenceListAdapter.GeofenceDiffCallback()) {

    /**
     * A geofence type equal to this, ignoring case, gets the disabled quick-action icon, and any
     * other type gets the alert icon.
     */
    private val allowedValue = "allowed"
    private var editMode = false
    /**
     * Fence labels only name pets whose id appears here, and tag rows show no names at all while
     * this list is empty.
     */
    private val pets = ArrayList<Pet>()
    fun isEditMode() = editMode

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GeofenceViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Both row kinds use this one layout and a single view type, so any holder can be rebound
        // to either kind.
        val binding = DataBindingUtil.inflate<SwitchItemBinding>(
            inflater,
            R.layout.geofence_list_item,
            parent,
            false
        )
        return GeofenceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GeofenceViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    fun setPets(newPets: List<Pet>) {
        pets.clear()
        pets.addAll(newPets)
        // Fence labels only name pets present in this list, so the current rows are bound again
        // after it changes.
        notifyItemRangeChanged(0, itemCount)
    }
    /**
     * Only the flag changes here, so rows that are already bound keep their switch or icon until
     * they are bound again.
     */
    fun setEditMode(value: Boolean) {
        editMode = value
    }
    /**
     * Linear scan that returns the first pet with an equal id, or null when none matches.
     */
    fun findPetById(selectedPetId: String): Pet? {
        for (p in pets) {
            if (p.id == selectedPetId) return p
        }
        return null
    }
    inner class GeofenceViewHolder(
        private val binding: SwitchItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GeofenceAndTagzListItem) {
            when (item) {
                is GeofenceListItem -> {
                    bindGeofence(item.geofence)
                }

                is TagzListItem -> {
                    bindTagz(item)
                }
            }
        }

        private fun bindGeofence(geofence: Geofence) {
            binding.titleText.text = geofence.name

            val pets = geofence.pets

            binding.subtitleText.text = buildFencePetsLabel(pets)

            binding.rootLayout.setOnClickListener {
                callback.onGeofenceClicked(geofence)
            }

            // The model is flipped in place before the callback sees it, and rebinding this
            // position then refreshes the check state, the tint and the text colours.
            binding.switchView.setOnClickListener {
                geofence.active = !geofence.active
                callback.onGeofenceActiveChanged(geofence)
                notifyItemChanged(bindingAdapterPosition)
            }

            // The switch shows outside edit mode and the icon shows inside it, so exactly one of
            // them is visible.
            binding.switchView.isChecked = geofence.active
            binding.switchView.visibility =
                if (!isEditMode()) View.VISIBLE else View.GONE
            binding.iconView.visibility =
                if (isEditMode()) View.VISIBLE else View.GONE

            if (geofence.type.equals(allowedValue, ignoreCase = true)) {
                binding.arrowIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        App.appContext,
                        R.drawable.ic_quick_action_geofence_disabled
                    )
                )
            } else {
                binding.arrowIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        App.appContext,
                        R.drawable.icn_activity_geofence_alert
                    )
                )
            }

            // Recycled holders may still carry the grey tint, so the active branch clears both the
            // colour filter and the tint list.
            if (geofence.active) {
                binding.arrowIcon.clearColorFilter()
                ImageViewCompat.setImageTintList(binding.arrowIcon, null)
                binding.titleText.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
                binding.subtitleText.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
            } else {
                ImageViewCompat.setImageTintList(
                    binding.arrowIcon,
                    ColorStateList.valueOf(ContextCompat.getColor(App.appContext, R.color.gray_lightest))
                )
                binding.titleText.setTextColor(ContextCompat.getColor(itemView.context, R.color.gray_lightest))
                binding.subtitleText.setTextColor(ContextCompat.getColor(itemView.context, R.color.gray_lightest))

            }
        }

        private fun bindTagz(item: TagzListItem) {
            val device = item.device
            // The shield state is held as text, and only "yes" counts as on.
            val shield = device.getShieldSettings()

            binding.titleText.text = device.nickname
            binding.subtitleText.text = buildPetsLabel(item.assignedPets)
            binding.rootLayout.setOnClickListener {
                callback.onTagzClicked(device)
            }
            // By the time this listener runs the switch has already toggled, so isChecked is the
            // new state; the row is recoloured directly instead of rebound.
            binding.switchView.setOnClickListener {
                shield.active = if (binding.switchView.isChecked) "yes" else "no"
                callback.onShieldChanged(device)
                bindShieldState(shield)
            }
            binding.switchView.isChecked = shield.active == "yes"
            binding.arrowIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    App.appContext,
                    R.drawable.icn_activity_geofence_alert
                )
            )
            bindShieldState(shield)
        }

        /**
         * A pet is named only if its fenceActive is true and its id is among the adapter's pets; a
         * null name becomes an empty string, and a null pet list gives no names.
         */
        private fun buildFencePetsLabel(pets: List<GeofencePet>?): String {
            // Only pets with an active fence that are also known to this adapter
            val validPetNames = pets
                ?.filter { pet ->
                    pet.fenceActive == true &&
                            this@GeofenceListAdapter.pets
                                .firstOrNull {
                                    it.id == pet.id
                                } != null
                }
                ?.map { pet ->
                    pet.name ?: ""
                }
                ?: emptyList()

            // The names are joined as a list: [A] gives "A", [A, B] gives "A and B", and [A, B, C]
            // gives "A, B and C", because the loop covers only the middle indices.
            val petNamesText = buildString {
                if (validPetNames.isNotEmpty()) append(validPetNames.first())

                for (i in 1 until validPetNames.size - 1) {
                    append(", ")
                    append(validPetNames[i])
                }

                if (validPetNames.size > 1) {
                    append(" and ")
                    append(validPetNames.last())
                }
            }

            // An empty result falls back to a string resource, and ReleaseChecker.isReleaseLike
            // picks between no_dogs_assigned and no_pets_assigned.
            return petNamesText.ifEmpty {
                itemView.context.getString(if (ReleaseChecker.isReleaseLike) R.string.no_dogs_assigned else R.string.no_pets_assigned)
            }
        }


        /**
         * Names come straight from assignedPets with no id filter, but only while the adapter's
         * pets list is non-empty; a pet with a null name throws here.
         */
        private fun buildPetsLabel(assignedPets: List<Pet>): String {
            val petNamesText = buildString {
                if (pets.isNotEmpty()) {
                    val validPetNames = assignedPets.map { pet -> pet.name!! }
                    if (validPetNames.isNotEmpty()) append(validPetNames.first())

                    for (i in 1 until validPetNames.size - 1) {
                        append(", ")
                        append(validPetNames[i])
                    }

                    if (validPetNames.size > 1) {
                        append(" and ")
                        append(validPetNames.last())
                    }
                }
            }


            return petNamesText.ifEmpty {
                itemView.context.getString(if (ReleaseChecker.isReleaseLike) R.string.no_dogs_assigned else R.string.no_pets_assigned)
            }
        }


        /**
         * Uses the same black-versus-gray_lightest scheme as the geofence rows, keyed on the
         * shield's "yes" value.
         */
        private fun bindShieldState(shield: ShieldSettings) {
            if (shield.active == "yes") {
                binding.arrowIcon.clearColorFilter()
                ImageViewCompat.setImageTintList(binding.arrowIcon, null)
                binding.titleText.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
                binding.subtitleText.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
            } else {
                ImageViewCompat.setImageTintList(
                    binding.arrowIcon,
                    ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.gray_lightest))
                )
                binding.titleText.setTextColor(ContextCompat.getColor(itemView.context, R.color.gray_lightest))
                binding.subtitleText.setTextColor(ContextCompat.getColor(itemView.context, R.color.gray_lightest))
            }
        }
    }

    /**
     * The Geofence or Device passed to the change callbacks already holds the new state when the
     * call is made.
     */
    interface GeofenceListCallback {
        fun onGeofenceActiveChanged(geofence: Geofence)
        fun onTagzClicked(device: Device)
        fun onShieldChanged(device: Device)
        fun onGeofenceClicked(geofence: Geofence)
    }

    /**
     * Rows match when their ids are equal, and they are redrawn when equals reports a difference.
     */
    private class GeofenceDiffCallback : DiffUtil.ItemCallback<GeofenceAndTagzListItem>() {
        override fun areItemsTheSame(oldItem: GeofenceAndTagzListItem,
                                     newItem: GeofenceAndTagzListItem
        ): Boolean = oldItem.id == newItem.id

        /**
         * The DiffUtilEquals lint check is suppressed, so content comparison rests on the item
         * types' own equals.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: GeofenceAndTagzListItem,
                                        newItem: GeofenceAndTagzListItem
        ): Boolean = oldItem == newItem
    }
}
