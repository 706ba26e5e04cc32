package unnamed

/** Where the rooms intro artwork puts a theme's chair, slipper and the owner's photo (RoomsIntroNotification). */
data class RoomLayout(
    val chairRes: Int,
    val chairWidth: Float,
    val chairHeight: Float,
    val chairAngle: Float,
    val chairX: Float,
    val chairY: Float,
    val slipperRes: Int,
    val slipperSize: Float,
    val photoX: Float,
    val photoY: Float,
    val altX: Float,
    val altY: Float,
)
