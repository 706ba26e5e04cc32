/*
 * A serializable packet holding one indexed string piece together with a total size.
 */
package unnamed

@Serializable2
data class Paginated(
    val id: GroupId,
    val index: Int,
    val totalSize: Int,
    val data: String,
) : Packet() {
    /**
     * Prints data's length rather than its contents.
     */
    override fun toString(): String =
        "Paginated(id=${id}, index=${index}, totalSize=$totalSize, data=${data.length})"

    companion object
}
