/*
 * Holds a coordinate pair plus an optional title and country code.
 */
package unnamed

data class LocalLocation(
    val latitude: Double,
    val longitude: Double,
    val description: Description?,
) {
    data class Description(
        val title: String,
        val countryCode: String
    )
}
