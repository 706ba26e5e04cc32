/*
 * Pairs an item id with a nullable parent id, read from the JSON fields id and parentId.
 */
package unnamed

class ItemRelation(
    @field:JsonName("id") private val itemId: Int,
    @field:JsonName("parentId") private val parentItemId: Int?
)
