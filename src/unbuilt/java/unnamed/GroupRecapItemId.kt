package unnamed

/**
 * Equality and hashing combine both ids, as in any data class.
 */
@Serializable2
internal data class GroupRecapItemId(val itemId: GroupId, val recapId: ItemData) {
    companion object
}
