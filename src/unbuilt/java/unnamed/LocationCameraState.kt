/*
 * Immutable snapshot of a location capture screen: its status, pin variant, address text, optional
 * pin and recenter points, source accuracy, map target, and capture and chrome flags.
 */
package unnamed

data class LocationCameraState(
    val status: LocationStatus,
    val pinVariant: PanelState,
    val isMetadataPublishingEnabled: Boolean,
    val isPreciseAuthorized: Boolean?,
    val city: String,
    val street: String,
    val pinPoint: Point2?,
    val recenterPoint: Point2?,
    val isViewportAdjusted: Boolean,
    val locationSource: LocationAccuracy?,
    val mapTarget: MapTarget?,
    val isCapturing: Boolean,
    val isChromeHidden: Boolean,
)
