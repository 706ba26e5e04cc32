/*
 * Maps a Location to a LocalLocation by copying the latitude and longitude of its point. A place,
 * if present, becomes a title and country code description, and a null place gives none.
 */
package unnamed

object LocationConverter {
    @JvmStatic
    fun convert(location: Location): LocalLocation {
        val point = location.point
        return LocalLocation(
            point.latitude,
            point.longitude,
            location.place?.let { place ->
                LocalLocation.Description(
                    title = place.title,
                    countryCode = place.countryCode
                )
            }
        )
    }
}
