/*
 * Shows discovered Bluetooth devices as a single-choice list of radio buttons and reports each tap
 * to an OnDeviceClickListener. ListAdapter diffs each submitted list with DeviceDiffCallback, and
 * onBindViewHolder passes every item to a DeviceViewHolder. A tap writes the shared
 * selectedPosition and then rebinds all rows, and bind checks only the row whose position matches
 * it.
 */
package com.tordavio.client.features.device.ui.pairingsetup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RadioButtonBinding
import com.tordavio.client.bluetooth.scanning.DiscoveredBluetoothDevice
import com.tordavio.wagz.R

class DeviceListAdapter(private val listener: OnDeviceClickListener) :
    ListAdapter<DiscoveredBluetoothDevice, DeviceListAdapter.DeviceViewHolder>(DeviceDiffCallback()) {

    /**
     * Holds an adapter position, not a device. It stays NO_POSITION until the first tap, so every
     * row starts unchecked.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        return DeviceViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.ble_device_found_item,
                parent,
                false
            ),
            listener
        )
    }

    /**
     * The holder keeps this item so its click handler can report the device later.
     */
    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        val device = getItem(position)
        holder.bind(device)
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    /**
     * Drives ListAdapter's background diff, which decides which rows are moved, changed, inserted
     * or removed.
     */
    private class DeviceDiffCallback : DiffUtil.ItemCallback<DiscoveredBluetoothDevice>() {
        override fun areItemsTheSame(
            oldItem: DiscoveredBluetoothDevice,
            newItem: DiscoveredBluetoothDevice
        ): Boolean {
            // Rows count as the same item when their wrapped devices share an address. Two items
            // whose device is null also match, because null == null.
            return oldItem.device?.address == newItem.device?.address
        }

        override fun areContentsTheSame(
            oldItem: DiscoveredBluetoothDevice,
            newItem: DiscoveredBluetoothDevice
        ): Boolean {
            // Compares only the wrapped device objects with equals. Other fields of
            // DiscoveredBluetoothDevice play no part here.
            return oldItem.device == newItem.device
        }
    }

    interface OnDeviceClickListener {
        fun onDeviceClicked(device: DiscoveredBluetoothDevice)
    }

    /**
     * This is an inner class, so its click handler can read and write the adapter's
     * selectedPosition and can call notifyDataSetChanged.
     */
    inner class DeviceViewHolder(
        private val binding: RadioButtonBinding,
        private val listener: OnDeviceClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set by each bind call and read by the click handler, so a tap reports the device that
         * was last bound to this row.
         */
        private var device: DiscoveredBluetoothDevice? = null

        init {
            // Marks the tapped row as selected and redraws so only that row stays checked.
            binding.radioButton.setOnClickListener {
                // Stores the row's current position before the listener runs, so the listener
                // already sees the new selection.
                setSelectedPosition(bindingAdapterPosition)
                listener.onDeviceClicked(device!!)
                // Rebinds every row. The row that was checked before runs bind again and unchecks.
                notifyDataSetChanged()
            }
        }

        fun bind(discoveredBluetoothDevice: DiscoveredBluetoothDevice) {
            this.device = discoveredBluetoothDevice
            binding.radioButton.text = discoveredBluetoothDevice.name
            // For example, if selectedPosition is 2, only the third row is checked and all others
            // are cleared.
            binding.radioButton.isChecked = getSelectedPosition() == bindingAdapterPosition
        }
    }
}
