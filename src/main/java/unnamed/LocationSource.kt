package unnamed

/**
 * What AddressGeocoder finds a place for: an image, whose EXIF data gives the coordinates
 * ([ImageUri], described as "Country, City"), or given coordinates ([OtherUri], described by the
 * city alone).
 */
sealed class LocationSource
