/*
 * Returns the cached description for a point, or reverse-geocodes the point in English and caches
 * what it finds.
 */
package unnamed

import android.location.Geocoder
import java.util.Locale

public class LocationDescriptionLoader(
    private val repository: ImageMemoryCache,
    private val location: GeoPoint,
)  {
    public suspend fun invoke(): LocationDescription {
        // The lock is held only for the cache read and write. Geocoding runs unlocked, so
        // concurrent callers may geocode the same point twice.
        synchronized(repository.cache) {
            repository.cache[location]?.let { return it }
        }

        val geocoder = Geocoder(repository.context, Locale.ENGLISH)

        val address = geocoder.getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
        require(address != null)

        val addressBuilder = StringBuilder()
            .run {
                if (!address.getAddressLine(0).isNullOrEmpty()) {
                    append(address.getAddressLine(0))
                }
                toString()
            }

        val countryCode = address.countryCode

        // Throws IllegalArgumentException when there is no first address line or no country code,
        // and nothing is cached in that case.
        require(addressBuilder.isNotEmpty() && !countryCode.isNullOrEmpty())

        return LocationDescription(
            addressBuilder,
            countryCode.lowercase(Locale.ROOT),
        )
            .also { synchronized(repository.cache) { repository.cache.put(location, it) } }
    }
}
