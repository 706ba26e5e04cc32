/*
 * Locates a resource by qualifier set, path, Long offset and size; toString prints all four.
 */
package unnamed

data class ResourceItem(
    val qualifiers: Set<String>, val path: String, val offset: Long, val size: Long,
) {
    override fun toString(): String {
        return "ResourceItem(qualifiers=" + this.qualifiers + ", path=" + this.path + ", offset=" + this.offset + ", size=" + this.size + ")"
    }

}
