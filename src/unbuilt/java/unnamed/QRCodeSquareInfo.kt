package unnamed

/**
 * Represents an area within a QR code, along with its pattern type.
 *
 * @property type The pattern type of the area.
 * @property region The region of the area.
 */
data class QRCodeSquareInfo(
    val type: QrPatternType,
    val region: MutableRegion
) {
    /**
     * Empty companion gives extensions a QRCodeSquareInfo receiver to attach to.
     */
    companion object
}
