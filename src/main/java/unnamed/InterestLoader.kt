package unnamed

/**
 * Holds one value for its owner; [variant] records which. AppComponent builds variant 25 over the
 * interest API, which InterestCatalogLoader (RemoteSink kind 7) reads back as [source], and variant 15 with no value for
 * the contacts loader's locale entries, which it collects in [values].
 */
class InterestLoader(
    @JvmField val variant: Byte,
    @JvmField val source: Any?,
) {
    constructor(variant: Byte) : this(variant, null)

    /** Insertion-ordered, so a locale added twice keeps its first place. */
    @JvmField
    val values: MutableCollection<Any?> = LinkedHashSet()
}
