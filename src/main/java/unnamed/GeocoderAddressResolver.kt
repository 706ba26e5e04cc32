package unnamed

import android.content.Context
import android.location.Geocoder
import android.net.Uri
import android.util.LruCache
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * An [AddressResolver] which uses the Geocoder system service to perform the lookup.
 */
class GeocoderAddressResolver(val context: Context) : AddressResolver() {
    /**
     * Holds at most 100 entries; beyond that the least recently used one is evicted.
     */
    val addressCache = LruCache<Uri, Location>(100)

    /**
     * Resolves the place of an image URI using the Geocoder system service.
     *
     * @param imageUri Image to resolve the location for
     */
    override suspend fun resolve(imageUri: UriHolder): Location =
        withContext(Dispatchers.Default, GetImageLocationBlock(imageUri.value, this))

    companion object {
        /**
         * Looks up a location for a given point.
         *
         * @param point [GeoPoint] instance with coordinates to check
         */
        @Throws(IOException::class)
        fun reverseLookup(resolver: GeocoderAddressResolver, point: GeoPoint): PlaceName {
            // Names come back in English whatever the device locale.
            val geocoder = Geocoder(resolver.context, Locale.ENGLISH)
            // Asks for at most one result. A null or empty list fails the require below with
            // IllegalArgumentException.
            val addresses = geocoder.getFromLocation(point.latitude, point.longitude, 1)
            val address = addresses?.firstOrNull()
            require(address != null)
            // Example: country "France" and locality "Paris" give "France, Paris". An empty part
            // is skipped along with its separator.
            val locality = buildString {
                address.countryName?.takeIf(String::isNotEmpty)?.let(::append)
                address.locality?.takeIf(String::isNotEmpty)?.let { locality ->
                    if (this.isNotEmpty()) append(", ")
                    append(locality)
                }
            }

            val countryCode = address.countryCode
            require(locality.isNotEmpty() && !countryCode.isNullOrEmpty())

            // Example: "FR" becomes "fr".
            return PlaceName(locality, countryCode.lowercase())
        }
    }
}
