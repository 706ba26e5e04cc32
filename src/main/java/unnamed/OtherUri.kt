package unnamed

/** A place lookup at given [coordinates] (AddressGeocoder describes it by the city alone). */
data class OtherUri(val coordinates: GeoPoint) : LocationSource()
