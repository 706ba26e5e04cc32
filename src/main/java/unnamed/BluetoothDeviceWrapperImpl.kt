/*
 * Wraps a Bluetooth device and reads its name and device class once, at construction. Equality,
 * hashing and the string form then use those captured values rather than reading the device again.
 */
package unnamed

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice

class BluetoothDeviceWrapperImpl(
   val device: BluetoothDevice,
) {
   val name:String
   val deviceClass:Int?
   init {
      val tempName = device.name
      @SuppressLint("MissingPermission")
      val tempClass = device.bluetoothClass?.deviceClass
      // A device that reports no name gets "Bluetooth", so name is never null.
      name = tempName ?: "Bluetooth"
      deviceClass = tempClass
   }
   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is BluetoothDeviceWrapperImpl) return false
      if (device != other.device) return false
      if (name != other.name) return false
      if (deviceClass != other.deviceClass) return false
      return true
   }
   override fun hashCode(): Int {
      var result = device.hashCode()
      result = 31 * result + name.hashCode()
      // A null device class adds 0 to the hash.
      result = 31 * result + (deviceClass ?: 0)
      return result
   }
   override fun toString(): String {
      return "BluetoothDeviceWrapperImpl(device=$device, name=$name, deviceClass=$deviceClass)"
   }
}
