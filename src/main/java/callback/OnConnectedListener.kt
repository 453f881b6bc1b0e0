package callback

import android.bluetooth.BluetoothDevice

fun interface OnConnectedListener {
    fun onConnected(device: BluetoothDevice)
}
