/*
 * Decodes a geohash string into the center of its cell. Each character gives five bits that
 * alternately halve the longitude and latitude intervals, starting with longitude. The bits are
 * also packed into gz0's 64-bit field with a running count, and the final bounds are stored beside
 * them.
 */
package unnamed

import android.content.Context

class GeohashLocationDecoder(
    context: Context,
    galleryRepository: MediaStoreSource,
    memoryRepository: MemoryRepository,
    accountLocalStore: AccountLocalStore
) : LocationDecoder {
    override fun decode(hash: String): GeoPoint {
        val latInterval = doubleArrayOf(-90.0, 90.0)
        val lngInterval = doubleArrayOf(-180.0, 180.0)
        val result = gz0()
        var isEvenBit = true

        for (char in hash) {
            // A character missing from gz0.f makes !! throw NullPointerException.
            val idx = gz0.f[char]!!
            for (bitIndex in 0 until 5) {
                val mask = gz0.d[bitIndex]
                val bitSet = (idx and mask) != 0
                if (isEvenBit) {
                    val lngMid = (lngInterval[0] + lngInterval[1]) / 2
                    // Example: a first bit of 1 moves longitude to [0, 180], then a second bit of
                    // 0 narrows latitude to [-90, 0].
                    if (bitSet) { result.c++; result.a = result.a shl 1 or 1L; lngInterval[0] = lngMid }
                    else        { result.c++; result.a = result.a shl 1         ; lngInterval[1] = lngMid }
                } else {
                    val latMid = (latInterval[0] + latInterval[1]) / 2
                    if (bitSet) { result.c++; result.a = result.a shl 1 or 1L; latInterval[0] = latMid }
                    else        { result.c++; result.a = result.a shl 1         ; latInterval[1] = latMid }
                }
                isEvenBit = !isEvenBit
            }
        }

        // Center of the decoded cell
        XO2(
            (latInterval[0] + latInterval[1]) / 2,
            (lngInterval[0] + lngInterval[1]) / 2
        )

        val gq = Gq(latInterval[0], latInterval[1], lngInterval[0], lngInterval[1])
        result.b = gq
        // Left-aligns the bits, so 12 characters give 60 bits shifted left by 4; an empty hash
        // keeps the full intervals and centers at (0, 0).
        result.a = result.a shl (64 - result.c)

        val lat = (gq.a + gq.b) / 2
        val lng = (gq.c + gq.d) / 2
        // Normalize longitude to [-180, 180]
        val normalizedLng = if (lng > 180.0) lng - 360.0 else lng
        val center = XO2(lat, normalizedLng)

        return GeoPoint(center.b, center.a)
    }
}
