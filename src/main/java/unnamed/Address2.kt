package unnamed

/**
 * A place found for coordinates by the geocoder: the locality (city, else district or region),
 * the street line, and whether that line is a real thoroughfare or only the feature name.
 */
data class Address2(
    val locality: String?,
    val street: String?,
    val hasThoroughfare: Boolean,
)
