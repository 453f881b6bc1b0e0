/*
 * Shows discovered Bluetooth devices as a list of check boxes, each labelled with its device's
 * name, and reports taps to the caller. The adapter inflates one data-bound row per item and binds
 * the device at that position into the holder. The holder forwards check box clicks to the
 * listener with whichever device it last bound. DiffUtil matches rows by the device address, so
 * submitting a new list rebinds only the rows whose device changed.
 */
package com.tordavio.client.features.device.ui.prinotec

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckBoxBinding
import com.tordavio.client.bluetooth.scanning.DiscoveredBluetoothDevice
import com.tordavio.wagz.R

class DeviceListAdapter(
    private val listener: OnDeviceClickListener
) : ListAdapter<DiscoveredBluetoothDevice, DeviceListAdapter.DeviceViewHolder>(DeviceDiffCallback()) {

    interface OnDeviceClickListener {
        fun onDeviceClicked(device: DiscoveredBluetoothDevice)
    }

    /**
     * The click handler is attached once, at construction. Because it reads the device field at
     * click time, it reports the current item even after the holder is recycled for another
     * position.
     */
    inner class DeviceViewHolder(
        private val binding: CheckBoxBinding,
        private val listener: OnDeviceClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        private var device: DiscoveredBluetoothDevice? = null

        init {
            binding.checkBox.setOnClickListener { onItemClick(it) }
        }

        private fun onItemClick(view: View?) {
            // This requires bind to have set device first; the non-null assertion throws if a
            // click arrives before any bind.
            listener.onDeviceClicked(device = device!!)
        }

        fun bind(discoveredBluetoothDevice: DiscoveredBluetoothDevice) {
            device = discoveredBluetoothDevice
            binding.checkBox.text = discoveredBluetoothDevice.name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        return DeviceViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.ble_device_found_multi_select_item,
                parent,
                false
            ),
            listener
        )
    }

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private class DeviceDiffCallback : DiffUtil.ItemCallback<DiscoveredBluetoothDevice>() {
        /**
         * Two entries whose device is null both give a null address, so they count as the same
         * item.
         */
        override fun areItemsTheSame(oldItem: DiscoveredBluetoothDevice, newItem: DiscoveredBluetoothDevice): Boolean = oldItem.device?.address == newItem.device?.address
        /**
         * Equal content is judged only by the device objects' own equality.
         */
        override fun areContentsTheSame(oldItem: DiscoveredBluetoothDevice, newItem: DiscoveredBluetoothDevice): Boolean = oldItem.device == newItem.device
    }
}
