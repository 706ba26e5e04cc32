package unnamed

/**
 * A media location as a string: a uri (content:, file:) or a remote url. Callers read it as
 * [path]; [uri] and [value] are the same string under the names other callers read.
 */
data class MaskPath(@JvmField val path: String) {
    val uri: String get() = path
    val value: String get() = path
}
