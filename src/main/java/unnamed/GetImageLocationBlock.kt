/*
 * Resolves an image URI to a Location by first returning any cached entry, then reading EXIF
 * latitude and longitude from the content stream, reverse-geocoding them and caching the result.
 * The loader's address cache is shared, so every read and write locks on that map.
 */
package unnamed

import androidx.exifinterface.media.ExifInterface
import kotlinx.coroutines.CoroutineScope

class GetImageLocationBlock(
    val uriString: String,
    val loader: GeocoderAddressResolver,
) : suspend (CoroutineScope) -> Location {

    override suspend fun invoke(scope: CoroutineScope): Location {
        val uri = uriString.toUri()
        synchronized(loader.addressCache) {
            loader.addressCache[uri]
        }?.let { return it }

        // Throws IllegalArgumentException if the stream cannot be opened, the image has no EXIF
        // coordinates, or GeoPoint construction fails.
        val geoPoint = loader.context.contentResolver.openInputStream(uri)?.use {
            ExifInterface(it)
                .latLong
                ?.let { vLat ->
                    runCatching {
                        GeoPoint(
                            latitudeDegrees = vLat[0],
                            longitudeDegrees = vLat[1],
                        )
                    }.getOrNull()
                }
        } ?: throw IllegalArgumentException("Required value was null.")

        val location = Location(
            point = geoPoint,
            address = runCatching { GeocoderAddressResolver.reverseLookup(loader, geoPoint) }.getOrNull(),
        )

        synchronized(loader.addressCache) {
            loader.addressCache.put(uri, location)
        }
        return location
    }
}
