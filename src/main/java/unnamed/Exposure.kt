package unnamed

/**
 * A data class representing an exposure event.
 *
 * @property flagKey The key of the flag.
 * @property variant The variant of the flag.
 * @property experimentKey The key of the experiment.
 * @property metadata The metadata associated with the exposure event.
 */
data class Exposure(
    val flagKey: String,
    val variant: String?,
    val experimentKey: String?,
    val metadata: Map<String, Any>?,
)
