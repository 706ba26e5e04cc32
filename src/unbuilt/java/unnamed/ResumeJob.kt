/*
 * Sends a group update setting an EmptyAvatar from key, as the mask value when wrapped, then emits
 * GroupUpdated, all under the editor's update lock.
 */
package unnamed

class ResumeJob(
    private val editor: GroupEditor,
    private val groupId: GroupId,
    private val key: String,
    private val wrapped: Boolean
) {
    suspend operator fun invoke() {
        // If another update holds the lock, this call returns without updating; it is not queued.
        if (!editor.updateLock.tryLock()) return

        try {
            val request = GroupUpdateRequest(groupId)
            if (wrapped) {
                request.maskValue = EmptyAvatar(MaskPath(key))
            } else {
                request.value = EmptyAvatar(key)
            }
            editor.groupRepository.update(request)

            editor.updates.emit(GroupUpdated)
        } finally {
            // The lock is released even when update or emit throws.
            editor.updateLock.unlock(null)
        }
    }

}
