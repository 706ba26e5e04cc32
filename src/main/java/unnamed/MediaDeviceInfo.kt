/*
 * Describes a media device by id and label; kind is fixed at VideoInput, so the generated equals
 * compares only deviceId and label.
 */
package unnamed

data class MediaDeviceInfo(
    val deviceId: String,
    val label: String
) {
    val kind: MediaDeviceKind
        get() = MediaDeviceKind.VideoInput

    override fun hashCode(): Int {
        var result = deviceId.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + kind.hashCode()
        return result
    }

    override fun toString(): String {
        return "MediaDeviceInfo(deviceId=$deviceId, label=$label, kind=$kind)"
    }
}
