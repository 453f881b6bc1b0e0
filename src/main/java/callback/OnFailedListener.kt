package callback

import android.bluetooth.BluetoothDevice

fun interface OnFailedListener {
    fun onFailed(device: BluetoothDevice, status: Int)
}
