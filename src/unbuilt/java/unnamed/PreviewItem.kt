/*
 * Serializable preview item pairing an id and file with an optional blur preview.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PreviewItem(val id: Long, val file: FileInfo, val blurPreview: String? = null) {
    override fun toString(): String = "Item(id=$id, file=$file, blurPreview=$blurPreview)"
}
