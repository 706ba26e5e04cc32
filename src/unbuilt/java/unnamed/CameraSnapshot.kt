/*
 * Immutable camera state whose three fields all default to null. toString labels it Camera, not
 * CameraSnapshot.
 */
package unnamed

data class CameraSnapshot(
    val facingTimestampMs: Long? = null,
    val recordState: RecordState? = null,
    val image: SelectedMediaGroup? = null,
) : SlotArrayOps() {
    override fun toString(): String =
        "Camera(facingTimestampMs=$facingTimestampMs, recordState=$recordState, image=$image)"
}
