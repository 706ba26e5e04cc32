/*
 * Bundles a URI with an optional original, a segmentation flag and a border color; toString labels
 * the output Params.
 */
package unnamed

data class UriParams(
    val uri: String,
    val original: String?,
    val isSegmented: Boolean,
    val borderColor: Int?
) {
    override fun toString(): String {
        return "Params(uri=$uri, original=${original ?: "null"}, isSegmented=$isSegmented, borderColor=$borderColor)"
    }
}
