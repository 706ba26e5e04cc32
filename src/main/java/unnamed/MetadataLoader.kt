package unnamed

/**
 * Loads the phone-number metadata; [variant] picks the source.
 */
class MetadataLoader(@JvmField val variant: Byte)
