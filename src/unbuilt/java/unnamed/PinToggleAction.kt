package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.launch

/**
 * Moved from TaskDispatcher2 kind 9: ParticipantController's unpin action (pins through the room when the self participant's flag is set, else clears the current pin).
 */
class PinToggleAction(val target: Any?) : () -> Any? {
    override fun invoke(): Any? {
        return run {
                val pc = target as ParticipantController
                // A failed read counts as false
                val result = runCatching { pc.getSelfParticipant().value }.getOrDefault(false)
                // When the flag is set, the pin work is launched on the room's scope and this
                // returns at once. Otherwise the current pin is cleared.
                if (result) {
                    val call = pc.getSelfParticipant().room
                    call.scope.launch(block = SelfPinCoroutine(call, null, 1.toByte()))
                } else {
                    val peerId = pc.pinnedPeerId
                    if (peerId != null) {
                        LogBatcher.log(LogTags.participant, "ParticipantController::setCurrentPeerAsNotPinned::" + peerId)
                        val store = pc.participants
                        // The list is copied under the store's lock, so the search below runs
                        // without holding it and cannot see concurrent edits.
                        val lock: ReentrantLock = store.lock
                        lock.lock()
                        val snapshot = try {
                            (store.items as ArrayList<*>).toList()
                        } finally {
                            lock.unlock()
                        }
                        // A pinned id that is no longer in the list still gets cleared, but no
                        // update or notification is sent.
                        val participant = snapshot.firstOrNull { (it as Participant2).id == peerId } as Participant2?
                        if (participant != null) {
                            // The id is cleared before the update and notify calls, so handlers
                            // they trigger already see no pinned peer.
                            pc.pinnedPeerId = null
                            pc.updateParticipant(participant.id, ParticipantLambdas(21.toByte()))
                            pc.notifyChange(ParticipantLambdas(participant, 22.toByte()))
                        } else {
                            pc.pinnedPeerId = null
                        }
                    }
                }
                Unit
            }
    }
}
