/*
 * Collects a group's first history page, its participants, the room, and the stored group config,
 * then resolves user info for each participant. The result is emitted as one LoadedRoomState on
 * the view model's updates. All steps run one after another in this suspending call.
 */
package unnamed

class RecapSplitCollector(private val viewModel: ScheduleViewModel) {
    suspend operator fun invoke(selectedChat: Group) {
        val history = selectedChat.collection.loadFirst()
        val view = selectedChat.participants.getAll()
        val media = viewModel.client.awaitRoom()
        val config = viewModel.storage.load(GroupIdKey(selectedChat.groupId))
        val screen = config.mediaMs
        // Duplicate participant ids are looked up once, so the later map has no colliding keys.
        val target = view.map { ItemId(it.id) }.distinct()
        val result = target.mapNotNull { userId ->
            val match = viewModel.settings.lookup(userId)
            val data = when (match) {
                is Success -> match.value
                is Failure -> null
            }
            val group = data?.let {
                PagingUtils.resolve(it)
            }
            val newWidth = when (group) {
                is Success -> group.value as UserInfo?
                else -> null
            }
            // A participant is dropped if the lookup fails, resolving fails, or the value is null.
            // For ids [a, a, b] with b failing, the map holds only a.
            ItemId(userId.value) to (newWidth ?: return@mapNotNull null)
        }

        viewModel.updates.emit(LoadedRoomState(selectedChat, history, view, result.toMap(), media, screen))
    }
}
