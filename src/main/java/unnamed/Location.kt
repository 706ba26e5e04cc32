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
    @Serializable
    data class Description(
        val title: String,
        val countryCode: String,
    )
}
