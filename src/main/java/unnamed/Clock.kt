package unnamed

/**
 * A clock; [variant] picks which time source it reads.
 */
class Clock(@JvmField val variant: Byte)
