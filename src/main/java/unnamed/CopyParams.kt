/*
 * Carries source and destination URIs and whether rotation is copied too.
 */
package unnamed

data class CopyParams(
    val srcUri: String,
    val dstUri: String,
    val copyRotation: Boolean
) {
    override fun toString() = "Params(srcUri=$srcUri, dstUri=$dstUri, copyRotation=$copyRotation)"
}
