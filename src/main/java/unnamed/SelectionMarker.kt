package unnamed

/**
 * The battery stats among a live activity media's metadata: the place, the minutes left
 * ([duration], split into hours and minutes where shown) and the photo, message and song counts.
 */
class SelectionMarker(
    @JvmField val place: AddressPair?,
    @JvmField val duration: Int,
    @JvmField val photoCount: Int,
    @JvmField val messageCount: Int,
    @JvmField val songCount: Int,
) : SerializedValue()

/** A place: its city, the street when known and the point (PlaceSerializer's fields). */
data class AddressPair(
    @JvmField val city: String,
    @JvmField val street: String?,
    @JvmField val coordinates: Coordinates?,
)
