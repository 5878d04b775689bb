package app.bluetooth.usecase.param

/** A device's id and the Bluetooth address of the alarm unit matched to it. */
class SaveBluetoothInfoParam(val deviceId: Long, val address: String)
