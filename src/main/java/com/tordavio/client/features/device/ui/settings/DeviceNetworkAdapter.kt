/*
 * Shows a device's networks as rows, each with the network name and an icon tinted green when
 * isConnected equals 1 and gray otherwise. Lists arrive through ListAdapter.submitList, and
 * DeviceNetworkDiffCallback matches entries by name and then compares them by equality to decide
 * which rows to rebind. Tapping a row passes that row's network to the listener given in the
 * constructor.
 */
package com.tordavio.client.features.device.ui.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NetworkDeviceItemBinding
import com.tordavio.client.features.device.model.DeviceNetwork
import com.tordavio.wagz.R

class DeviceNetworkAdapter(
    private val callback: OnNetworkClickListener,
) : ListAdapter<DeviceNetwork, DeviceNetworkAdapter.DeviceNetworkViewHolder>(
    DeviceNetworkDiffCallback(),
) {
    interface OnNetworkClickListener {
        fun onNetworkClick(network: DeviceNetwork)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): DeviceNetworkViewHolder {
        val binding =
            NetworkDeviceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeviceNetworkViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: DeviceNetworkViewHolder,
        position: Int,
    ) {
        val network = getItem(position)
        with(holder.binding) {
            networkName.text = network.name
            // The value must be exactly 1 to count as connected, so 0, 2 or any other value tints
            // the icon gray.
            networkIcon.setColorFilter(
                ContextCompat.getColor(
                    root.context,
                    if (network.isConnected == 1) R.color.green else R.color.gray,
                ),
            )
            // The listener is replaced on every bind, so a reused row always reports the network
            // it currently shows.
            root.setOnClickListener { callback.onNetworkClick(network) }
        }
    }

    inner class DeviceNetworkViewHolder(
        val binding: NetworkDeviceItemBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    private class DeviceNetworkDiffCallback : DiffUtil.ItemCallback<DeviceNetwork>() {
        /**
         * Entries with the same name count as one item even if other fields change, and
         * areContentsTheSame then decides whether the row is rebound.
         */
        override fun areItemsTheSame(
            oldItem: DeviceNetwork,
            newItem: DeviceNetwork,
        ): Boolean = oldItem.name == newItem.name

        override fun areContentsTheSame(
            oldItem: DeviceNetwork,
            newItem: DeviceNetwork,
        ): Boolean = oldItem == newItem
    }
}
