/*
 * Under the owner's mutex, either saves the requested media or sets the group's avatar from the
 * media source's URL, then emits the matching event.
 */
package unnamed

class MessageEmitCoroutine(
    private val owner: SyncOwner,
    private val request: GroupMedia,
    private val kind: Byte
) {
    suspend fun send() {
        if (kind == 0.toByte()) {
            // If the mutex is already held the call returns at once rather than waiting; the
            // finally block unlocks on every later exit.
            if (!owner.mutex.tryLock()) return
            try {
            ConfigStore.record(SaveStarted)
            owner.saveMedia.execute(MediaSaveParams(request, true))
            owner.events.emit(MediaSaved)
            } finally {
            owner.mutex.unlock(null)
            }
        } else {
            if (!owner.mutex.tryLock()) return
            try {
            val source = request.source ?: run {
                CodecUtilsHandler.throwUnsupported()
                return
            }
            // Video without a previewUrl and empty photo sources end the call without updating;
            // unknown sources go to throwUnsupported first.
            val url = when (source) {
                is PhotoSourceRemote -> source.url
                is Video -> source.previewUrl ?: return
                is PhotoSourceEmpty -> return
                else -> {
                    CodecUtilsHandler.throwUnsupported()
                    return
                }
            }
            owner.updateGroup.execute(GroupUpdateRequest(request.group.id).apply {
                avatar = EmptyAvatar(url)
            })
            owner.events.emit(AvatarSaved)
            } finally {
            owner.mutex.unlock(null)
            }
        }
    }
}
