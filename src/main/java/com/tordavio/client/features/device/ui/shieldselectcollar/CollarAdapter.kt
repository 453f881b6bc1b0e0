/*
 * Shows known BLE devices as a single-choice radio list, diffed by ListAdapter. A click stores the
 * row's position and device, tells the listener, then rebinds every row. Each bind compares its
 * device id with the stored device to set its check, which moves selectedPosition when the list
 * reorders. Setting selectedPosition to NO_POSITION is the only way the stored device is cleared.
 */
package com.tordavio.client.features.device.ui.shieldselectcollar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RadioButtonBinding
import com.tordavio.client.features.device.model.KnownBleDevice
import com.tordavio.wagz.R

/**
 * Single-choice radio list; the choice is tracked by device id, and its position is kept in step.
 */
class CollarAdapter(private val listener: OnDeviceSelectedListener) : ListAdapter<KnownBleDevice, CollarAdapter.ViewHolder>(DeviceDiffCallback()) {
    private class DeviceDiffCallback : DiffUtil.ItemCallback<KnownBleDevice>() {

        override fun areItemsTheSame(oldItem: KnownBleDevice, newItem: KnownBleDevice): Boolean {
            // Rows match by device id, so a renamed collar keeps its row and its selection.
            return oldItem.device.id == newItem.device.id
        }

        override fun areContentsTheSame(oldItem: KnownBleDevice, newItem: KnownBleDevice): Boolean {
            // Only the nickname is compared because it is the only text the row shows, so changes
            // to other fields do not rebind the row.
            return oldItem.device.nickname == newItem.device.nickname
        }
    }

    var selectedPosition = RecyclerView.NO_POSITION
        set(value) {
            field = value
            // Clearing the position, as the fragment's refresh does, clears the chosen device too.
            if (value == RecyclerView.NO_POSITION) selectedDevice = null
        }

    /**
     * Each bind compares its row against this, not against selectedPosition.
     */
    private var selectedDevice: KnownBleDevice? = null

    inner class ViewHolder(
        private val binding: RadioButtonBinding,
        listener: OnDeviceSelectedListener
    ) : RecyclerView.ViewHolder(binding.root) {
        private var device: KnownBleDevice? = null

        init {
            binding.radioButton.setOnClickListener {
                selectedPosition = bindingAdapterPosition
                selectedDevice = device
                // bind has stored the device before the row can be shown and clicked.
                listener.onDeviceSelected(device!!)
                // Rebinding all rows is what unchecks the old choice. For example, after row 0
                // then row 2 is tapped, row 0's bind finds a different id and clears its check.
                notifyDataSetChanged()
            }
        }

        fun bind(discoveredDevice: KnownBleDevice) {
            device = discoveredDevice
            binding.radioButton.text = discoveredDevice.device.nickname
            // After the list changes, the check follows the selected device to its new position.
            val isSelected = selectedDevice?.device?.id == discoveredDevice.device.id
            // Any other value leaves the stored device alone, because only NO_POSITION clears it.
            if (isSelected) selectedPosition = bindingAdapterPosition
            binding.radioButton.isChecked = isSelected
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = DataBindingUtil.inflate<RadioButtonBinding>(
            LayoutInflater.from(parent.context),
            R.layout.ble_device_found_item,
            parent,
            false
        )
        // Every holder gets the adapter's own listener, so clicks from any row reach one receiver.
        return ViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    interface OnDeviceSelectedListener {
        fun onDeviceSelected(device: KnownBleDevice)
    }


}
