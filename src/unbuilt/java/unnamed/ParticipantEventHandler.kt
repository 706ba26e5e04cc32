/*
 * Reacts to room activity for a ParticipantController: kind 0 treats the argument as a RoomEvent,
 * and any other kind treats it as a possibly null active-speaker id. Messages from others are
 * parsed and forwarded when messaging is enabled. A leaving peer is removed from participants, the
 * view map, focus and pending entries before the layout is refreshed and follow-up tasks are
 * launched. Active-speaker changes become dispatched actions and are ignored while there is no
 * session.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList

class ParticipantEventHandler(
    val controller: ParticipantController,
    val kind: Byte,
) {
    suspend operator fun invoke(arg: Any?) {
        when (kind.toInt()) {
            0 -> handleEvent(arg as RoomEvent)
            else -> handleActiveSpeaker(arg as String?)
        }
    }

    private fun handleEvent(event: RoomEvent) {
        when (event) {
            is MessageEvent -> {
                val mediaEvent = event.message
                // A message is dropped when it comes from the local participant, has no payload,
                // or messaging is turned off.
                if (
                    !MessageChecks.isFrom(mediaEvent, controller.roomState().localParticipant.id, DefaultMatch) &&
                    mediaEvent.payload != null &&
                    controller.roomState().settings.messagesEnabled
                ) {
                    controller.onRoomMessage(
                        EventBindingParser.parse(mediaEvent)
                    )
                }
            }

            is LeaveRoom -> {
                if (controller.roomState().localParticipant.id != event.peerId) {
                    val peerId = event.peerId
                    val views = controller.views
                    val visible = controller.visibleParticipants
                    val participants = controller.participants

                    if (peerId != controller.roomState().localParticipant.id) {
                        // When the peer is not found among participants, only its pending entries
                        // are cleared below; the removal branch needs a found peer.
                        val peer = participants.find(ParticipantLookup(peerId, 22)) as Participant?

                        // Without a joined participant, drop any pending entries for this peer.
                        var removedPending = false
                        if (peer == null) {
                            val pending = controller.pendingParticipants
                            val predicate = ParticipantLookup(peerId, 23)
                            val items = pending.items as CopyOnWriteArrayList<Any?>
                            val lock = pending.lock
                            // Filtering and replacing happen under the pending lock, and the list
                            // is cleared and refilled only when at least one entry matched, e.g.
                            // three entries with one match leave two.
                            lock.lock()
                            try {
                                val size = items.size
                                val kept = ArrayList<Any?>()
                                for (item in items) {
                                    if (!(predicate.invoke(item) as Boolean)) {
                                        kept.add(item)
                                    }
                                }
                                if (kept.size != size) {
                                    items.clear()
                                    items.addAll(kept)
                                    removedPending = true
                                }
                            } finally {
                                lock.unlock()
                            }
                        }

                        // Checked before any removal; when no peer was found, the comparison is
                        // against a null id.
                        val inQueue = visible.any { inQueueItem ->
                            (inQueueItem as Participant).id == peer?.id
                        }

                        // removedPending can only be true when peer is null, so this runs for
                        // every found peer.
                        if (!removedPending && peer != null) {
                            val participantPeerId = peer.id
                            if (peer.stream != null) {
                                if (views != null) {
                                    val viewsById = views.viewsById as HashMap<String?, Any?>
                                    val view = viewsById[participantPeerId] as ParticipantView?
                                    if (view != null) {
                                        ViewRegistry.release(view)
                                    }
                                    viewsById.remove(participantPeerId)
                                }
                                controller.dispatch(DispatchingLambda2(peer, 27))
                            }

                            val focusedId = controller.focusedParticipantId
                            // When the leaving peer held focus, focus is cleared and handed to the
                            // next participant matched by the controller predicate, if there is
                            // one.
                            if (focusedId != null && participantPeerId == focusedId) {
                                val next = participants.find(ControllerPredicate(controller, 5)) as Participant?
                                controller.focusedParticipantId = null
                                if (next != null) {
                                    controller.updateParticipant(next.id, DispatchingLambda2(28))
                                    controller.dispatch(DispatchingLambda2(next, 10))
                                }
                            }

                            participants.remove(peer)
                            views?.remove(peer)

                            // Visibility is read after the peer has left participants, and it
                            // decides whether task 2 or task 3 is launched after the layout
                            // refresh.
                            val wasVisible = visible.any { item ->
                                (item as Participant).id == participantPeerId
                            }

                            controller.refreshLayout()

                            if (wasVisible) {
                                Coroutines.launch(controller.scope, block = ControllerTask(controller, 2))
                            } else {
                                Coroutines.launch(controller.scope, block = ControllerTask(controller, 3))
                            }

                            controller.dispatch(ActionDispatcher2(peer, 1))
                        }

                        // Task 4 is skipped only when no participant was found and no visible
                        // entry matched.
                        if (!inQueue && peer == null) {
                            return
                        }
                        Coroutines.launch(controller.scope, block = ControllerTask(controller, 4))
                    }
                }
            }
        }
    }

    private fun handleActiveSpeaker(speakerId: String?) {
        if (controller.session == null) {
            return
        }
        // A null or blank id means no one is speaking; a non-blank id is dispatched only if that
        // participant is known, and is otherwise just logged.
        if (!speakerId.isNullOrBlank()) {
            Logs.debug(ParticipantLog.TAG, "ParticipantController::onActiveSpeaker::")
            if (controller.participants.find(ParticipantLookup(speakerId, 21)) as Participant? != null) {
                controller.dispatch(DispatchingLambda2(26))
            } else {
                Logs.info("ParticipantController::onActiveSpeaker::did not find active")
            }
        } else {
            Logs.debug(ParticipantLog.TAG, "ParticipantController::onNoActiveSpeaker::")
            controller.dispatch(DispatchingLambda2(18))
        }
    }
}
