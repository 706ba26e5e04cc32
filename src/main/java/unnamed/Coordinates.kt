package unnamed

/** A point on the map in degrees (from the geocoder or the fused location provider). */
data class Coordinates(
    val latitude: Double,
    val longitude: Double,
)
