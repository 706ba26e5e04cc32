package unnamed

/**
 * A source of country codes; [variant] picks which.
 */
class CountryCodeSource(@JvmField val variant: Byte)
