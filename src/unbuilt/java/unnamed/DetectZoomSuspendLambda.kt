/*
 * When invoked on a pointer input scope, passes that scope, the enabled flag and the callback to
 * trackZoom.
 */
package unnamed

internal class DetectZoomSuspendLambda(
    private val enabled: Boolean,
    private val callback: ScreenPhase
) {
    suspend operator fun invoke(scope: PointerInputScope) {
        trackZoom(scope, enabled, callback)
    }
}
