package unnamed

import kotlinx.serialization.Serializable

/**
 * Where a media was taken: coordinates and an optional place description, the domain form of
 * LocalLocation.
 */
@Serializable
data class Location(
    val latitude: Double,
    val longitude: Double,
    val description: Description?,
) {
    /** A location at point, described by address (null where the place did not resolve). */
    constructor(point: GeoPoint, address: Description?) : this(point.latitude, point.longitude, address)

    @Serializable
    data class Description(
        val title: String,
        val countryCode: String,
    )
}
