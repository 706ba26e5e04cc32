package unnamed

/**
 * Holds up to two values; [variant] records which kind (TaggedHolder3 passes 18 for decoded image
 * bytes as [first] with their size as [second]).
 */
class HolderWrapper(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val variant: Byte,
)
