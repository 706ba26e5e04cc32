/*
 * Finishes joining a media room for a MediaRoomController. Stage state and room info are fetched
 * at the same time, and the local stage status and participant list are derived from them. It then
 * waits on the optional prerequisite, updates participants and the pin, marks the session joined
 * and posts events. Next it creates a consumer for every producer listed in the room info and
 * starts consuming in the background. Everything runs in one coroutineScope, so the call returns
 * only once the launched children finish. Any failure clears shouldInitializeUser, and only
 * non-warmup failures are reported to the event bus and onJoinFailed.
 */
package unnamed

import android.os.Trace
import kotlin.random.Random
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun MediaRoomController.completeJoinRoom(
    prerequisiteDeferred: Deferred<*>?,
    usePreloadedMedia: Boolean,
    postrequisiteDeferred: Deferred<ExternalResolveState>?,
    isMediaWarmupJoin: Boolean
): Unit = coroutineScope {
    try {
        val stageCookie = Random.nextInt()
        // Both fetches start before either is awaited, so they overlap. A failure in either one
        // reaches the catch before any flag below is set.
        val fetchStageJob = async { fetchStageState(stageCookie) }
        val infoCookie = Random.nextInt()
        val fetchInfoJob = async { fetchRoomInfo(infoCookie) }
        val stageState = fetchStageJob.await()
        val roomInfo = fetchInfoJob.await()

        val mediaCookie = Random.nextInt()
        // Media readiness starts here but is awaited only near the end, so it overlaps all of the
        // remaining join work.
        val mediaReadyJob = async { awaitMediaReady(mediaCookie) }

        roomState().isTeardownInitiated = true
        roomConfig.isActive = true

        // The local peer's stage status follows its membership in the stage lists.
        val selfStageStatus = stageState?.let status@{
            val peerId = roomState().selfState.peerId
            // The checks run in priority order: a peer in both the on-stage and approved lists
            // counts as ON_STAGE. A null stageState gives OFF_STAGE.
            if (it.onStagePeerIds.contains(peerId))
                return@status StageStatus.ON_STAGE
            if (it.approvedStagePeerIds.contains(peerId))
                return@status StageStatus.ACCEPTED_TO_JOIN_STAGE
            if (it.requestStagePeerIds.contains(peerId))
                return@status StageStatus.REQUESTED_TO_JOIN_STAGE
            StageStatus.OFF_STAGE
        } ?: StageStatus.OFF_STAGE

        val collected = roomInfo.peers.map { peer -> toParticipant(peer, stageState) }
        // Only the first pinned id is used. It is null when there is no pin state or list, and
        // onPinPeer then receives null.
        val activePeerId = roomInfo.pinState?.pinnedPeerIds?.firstOrNull()

        // Awaited after the fetches and derivations so that it overlaps them. Its value is
        // ignored, but a failure still lands in the catch.
        prerequisiteDeferred?.await()

        val handleCookie = Random.nextInt()
        Trace.beginAsyncSection("completeJoinRoom.handleRoomJoined", handleCookie)
        participantManager().refreshParticipants(collected)
        Trace.endAsyncSection("completeJoinRoom.handleRoomJoined", handleCookie)
        val pinCookie = Random.nextInt()
        Trace.beginAsyncSection("completeJoinRoom.onPinPeer", pinCookie)
        participantManager().onPinPeer(activePeerId)
        Trace.endAsyncSection("completeJoinRoom.onPinPeer", pinCookie)
        shouldInitializeUser = false
        hasJoinedRoom = true
        isSessionActive = true

        if (usePreloadedMedia) {
            val localMs = mediaSession
            localMs.resetLocalProducers()
        }

        val joinedCookie = Random.nextInt()
        val roomJoinedJob = async { syncRoomJoined(joinedCookie) }
        val onJoinedCookie = Random.nextInt()
        Trace.beginAsyncSection("completeJoinRoom.onRoomJoined", onJoinedCookie)
        // The subscription runs between starting syncRoomJoined and awaiting it, so the two
        // overlap.
        analytics.subscribe(
            DispatchingLambda5(
                collected, activePeerId, selfStageStatus, 22
            )
        )
        Trace.endAsyncSection("completeJoinRoom.onRoomJoined", onJoinedCookie)
        roomJoinedJob.await()

        val activeParticipantsForSync = participantManager()
        activeParticipantsForSync.updateParticipantOrder(
            roomInfo.participantOrder?.primaryIds ?: emptyList(),
            roomInfo.participantOrder?.secondaryIds
        )

        pendingEvent?.let {
            eventBus.postAction(PendingEventAction(roomState().selfState, it, roomState().selfState.permissions))
        }

        // A ResolveFailure is only logged, and the join continues.
        val resolved = postrequisiteDeferred?.await()
        if (resolved is ResolveFailure) {
            LogBatcher.instance.logError(
                "${logTag}::joinRoom::failed to load meeting started timestamp",
                resolved.error as Throwable
            )
        }

        eventBus.postAction(
            RoomJoinedAction(
                roomConfig.getLocalUserId(),
                roomConfig.participantKey.displayName ?: "",
                roomConfig.participantKey.avatarUrl ?: "",
                roomConfig.parseStatus().name,
                roomConfig.designToken
            )
        )

        // Clearing first means recentProducers holds only the pending entries present after the
        // consumer loop below.
        for (pp in peerRegistry.allPeers()) pp.pendingProducers.clear()
        for (peer in roomInfo.peers) {
            for (stream in peer.producers) {
                // Every kind other than AUDIO is sent as "video". A null source or label becomes
                // "".
                createConsumer(
                    ConsumerRequest(
                        stream.id,
                        peer.peerId,
                        stream.mediaSource ?: "",
                        if (stream.kind == MediaKind.AUDIO) "audio" else "video",
                        stream.isPaused,
                        stream.isScreenShare,
                        stream.trackLabel ?: "",
                    )
                )
            }
        }
        val recentProducers = peerRegistry.allPeers().flatMap { pp ->
            pp.pendingProducers.values
        }

        if (usePreloadedMedia) {
            val localMs = mediaSession
            // When sendProducerUpdates returns false, existing consumers are destroyed.
            val keepConsumers = localMs.sendProducerUpdates(recentProducers)
            if (!keepConsumers) {
                DebugLog.d(LogBatcher.instance, "$logTag: recreating consumers for changed producer IDs")
                val recreateMs = mediaSession
                recreateMs.destroyConsumers()
            }
        }

        DebugLog.d(LogBatcher.instance, "$logTag: producersToConsume: $recentProducers")

        // Consumption is launched without being awaited. coroutineScope still waits for it before
        // returning.
        launch { consumeProducers(recentProducers) }

        val gridCookie = Random.nextInt()
        Trace.beginAsyncSection("completeJoinRoom.refreshGridParticipants", gridCookie)
        participantManager().resetPage()
        Trace.endAsyncSection("completeJoinRoom.refreshGridParticipants", gridCookie)

        mediaReadyJob.await()
        DebugLog.d(LogBatcher.instance, "$logTag: Join room completed")
        // The callback is cleared after it runs, so it fires at most once. If it throws, it stays
        // set and the catch runs.
        onJoinComplete?.let { callback ->
            callback()
            onJoinComplete = null
        }
    } catch (e: CancellationException) {
        shouldInitializeUser = false
        throw e
    } catch (e: Exception) {
        shouldInitializeUser = false
        val failTag = logTag
        // Warmup rejoin failures are only logged. No failure action is posted and onJoinFailed is
        // left untouched.
        if (isMediaWarmupJoin) {
            LogBatcher.instance.logError("$failTag: media rejoin failed in completeJoinRoom", e)
        } else {
            LogBatcher.instance.logError("$failTag: join room failed", e)

            val terminalReason = JoinRoomError()
            eventBus.postAction(JoinFailedAction(terminalReason))

            onJoinFailed?.let { callback ->
                callback(JoinRoomError())
                onJoinFailed = null
            }
        }
    }
}
