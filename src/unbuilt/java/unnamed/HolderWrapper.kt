package unnamed

import app.salo.YopeApplication

/**
 * Holds up to two values; [variant] records which kind (TaggedHolder3 passes 18 for decoded image
 * bytes as [first] with their size as [second]). The notification builders' store adapter is built
 * over the application alone and sets variant 0.
 */
class HolderWrapper(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val variant: Byte,
) {
    constructor(application: YopeApplication) : this(application, null, 0)
}
