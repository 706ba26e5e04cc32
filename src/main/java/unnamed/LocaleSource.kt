package unnamed

/**
 * A source of locales; [variant] picks which.
 */
class LocaleSource(@JvmField val variant: Byte)
