/*
 * Runs one of two actions chosen by variant: zero sends a single-id group info query built from
 * the request, and any other value hands the request to the store's update.
 */
package unnamed

internal class GroupInfoLoader(
    private val variant: Byte,
    private val store: GroupRepositoryHolder,
    private val request: UpdateEvent,
) {
    suspend fun load() {
        if (variant == 0.toByte()) {
            val useCase = store.useCase
            // Throws ClassCastException unless the request is AddFriend.
            val userId = (request as AddFriend).userId
            val ids = ItemId(userId).wrapSingle()
            useCase.execute(GroupInfoQuery(ids, "group_info", null, true, 12))
        } else {
            store.update(request)
        }
    }
}
