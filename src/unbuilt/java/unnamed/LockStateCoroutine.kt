/*
 * Only friend groups with locking enabled are handled, and the wait is measured from the target's
 * newest message.
 */
package unnamed

// Waits until the target's last message leaves the active window, then locks an unlocked chat.
internal class LockStateCoroutine(
    private val group: Group,
    private val chatSettings: ChatSettingsState,
    private val lockState: MutableValue<LockState>,
    private val target: Account,
) {
    suspend fun run() {
        if (group.type != Group.GroupType.FRIEND) return
        if (!chatSettings.isLockEnabled) return

        val lastFromTarget = group.collection.lastOrNull { it.author?.id == target.id }
        // With no message from the target the time is 0, so delta is the whole epoch time and no
        // lock is scheduled.
        val messageMillis = lastFromTarget?.creationTimestampMs ?: 0L
        val delta = TimestampFactory.now().epochMillis() - messageMillis
        val duration = GroupMemberUtils.ACTIVE_WINDOW

        // Example: with a 60000 ms window and a message 15000 ms old, it waits 45000 ms. Past the
        // window, it returns without locking.
        if (delta < duration) {
            DelayUtil.delayMillis(duration - delta)
            // The state is checked again after the delay, so a change made meanwhile is not
            // overwritten.
            if (lockState.value == LockState.UNLOCKED) {
                lockState.value = LockState.LOCKED
            }
        }
    }
}
