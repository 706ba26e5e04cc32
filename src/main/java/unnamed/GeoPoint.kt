package unnamed

/**
 * A point on the globe in degrees. A latitude outside -90..90 or a longitude outside -180..180 is
 * rejected with IllegalArgumentException.
 */
class GeoPoint(latitudeDegrees: Double, longitudeDegrees: Double) {
    val latitude: Double = latitudeDegrees
    val longitude: Double = longitudeDegrees

    init {
        require(latitude in -90.0..90.0) { "Invalid latitude: $latitude" }
        require(longitude in -180.0..180.0) { "Invalid longitude: $longitude" }
    }

    override fun equals(other: Any?): Boolean =
        other is GeoPoint && latitude == other.latitude && longitude == other.longitude

    override fun hashCode(): Int = 31 * latitude.hashCode() + longitude.hashCode()

    override fun toString(): String = "GeoPoint(latitude=$latitude, longitude=$longitude)"
}

/** A place name as reverse geocoding gives it: the locality text and the lower-case country code. */
typealias PlaceName = Location.Description

/** Finds where an image was taken: its coordinates and, where they resolve, the place. */
abstract class AddressResolver {
    abstract suspend fun resolve(imageUri: UriHolder): Location
}
