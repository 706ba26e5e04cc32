package unnamed

/** An a= line that no grammar rule recognised, kept as it came. */
data class SdpInvalid(val value: String)
