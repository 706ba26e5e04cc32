/*
 * Fetches one member of a MeetingController, chosen by a selector byte, each time the accessor is
 * invoked as a function.
 */
package unnamed

class ServiceAccessor<T>(
    private val service: MeetingController,
    private val selector: Byte,
) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): T {
        // Selector values 0 through 6 pick a member, and any other value falls back to the self
        // state. The unchecked cast is not checked against T here.
        return when (this.selector) {
            0x0.toByte() -> this.service.sockratesSocketService
            0x1.toByte() -> this.service._selfController.selfState.stageStatus
            0x2.toByte() -> this.service._metaController
            0x3.toByte() -> this.service._apiClient
            0x4.toByte() -> this.service._selfController
            0x5.toByte() -> this.service._participantController
            0x6.toByte() -> this.service.mediaSession
            else -> this.service._selfController.selfState
        } as T
    }
}
