/*
 * A serializable value that holds a device model, its RAM in megabytes and a low-power flag,
 * compared and hashed on all three.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class DeviceInfo(val model: String, val ramMb: Int, val lowPower: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceInfo) return false
        if (model != other.model) return false
        if (ramMb != other.ramMb) return false
        return lowPower == other.lowPower
    }

    override fun hashCode(): Int {
        var result = model.hashCode()
        // ramMb is added as its raw Int, so two devices that differ only by 1 MB end up 31 apart
        // in hash.
        result = 31 * result + ramMb
        result = 31 * result + lowPower.hashCode()
        return result
    }

    override fun toString(): String {
        // The printed name is Device, not DeviceInfo.
        return "Device(model=$model, ramMb=$ramMb, lowPower=$lowPower)"
    }

    companion object
}
