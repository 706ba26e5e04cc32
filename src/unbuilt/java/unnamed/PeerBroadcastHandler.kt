/*
 * Decodes broadcast payloads from a media room and applies them to the room's session,
 * participants and consumers. A single class serves ten message types: the kind byte chooses the
 * handler in onData, and every handler receives the raw bytes. Most handlers return early unless
 * the room is connected, decode with a message ADAPTER, and catch any Exception to log it through
 * LogBatcher rather than pass it to the caller. Work that has to run as a coroutine goes either to
 * the room's joinScope or through CoroutineRunner.runSync.
 */
package unnamed

class PeerBroadcastHandler(
    val room: MediaRoomController,
    val kind: Byte,
) : ByteDataConsumer {

    @Suppress("detekt:CyclomaticComplexMethod", "detekt:LongMethod", "detekt:NestedBlockDepth")
    override fun onData(topic: String, code: Int, bytes: ByteArray?) {
        // Any kind outside 0..8, negatives included, goes to handleSelectedPeerDiff. Only
        // handleSelectedPeers receives topic and code.
        when (kind.toInt()) {
            0 -> handleMessageBroadcast(bytes)
            1 -> handleGlobalPeerPinBroadcast(bytes)
            2 -> handleTermination(bytes)
            3 -> handlePeerDropped(bytes)
            4 -> handleMediaRoomPeerDisconnection(bytes)
            5 -> handleProducerClose(bytes)
            6 -> handleProducerCreate(bytes)
            7 -> handleProducerToggle(bytes)
            8 -> handleSelectedPeers(topic, code, bytes)
            else -> handleSelectedPeerDiff(bytes)
        }
    }

    private fun handleMessageBroadcast(data: ByteArray?) {
        // A null payload is dropped silently here. Elsewhere, data!! throws inside the try, and
        // the error is logged.
        if (data == null) return
        try {
            val response = MessageMessage.ADAPTER.decode(data)

            // First decode metadata string
            val concreteAbstractStringFormat = room.repository
            // The message's data bytes are read as UTF-8 text, parsed by the room repository, and
            // taken as a JSON object whose content is a map.
            val decodeMetaDataStr = response.data.utf8()
            val decodedMetaData =
                JsonUtil.asObject(concreteAbstractStringFormat.decodeWithType(decodeMetaDataStr)).content

            // Now convert each decoded metadata value
            val formattedMetadata = decodedMetaData.mapValues { entry ->
                JsonValues.unwrap(entry.value)
            }

            // And update the message with the converted metadata
            room.sessionProvider().updateMessage(MessageUpdate(response, formattedMetadata, 21.toByte()))
        } catch (e: Exception) {
            LogBatcher.instance.logError("${room.logTag}: Error in broadcast message", e)
        }
    }

    private fun handleSelectedPeerDiff(data: ByteArray?) {
        if (!room.isConnected) return
        try {
            val response = SelectedPeersDiffResponse.ADAPTER.decode(data!!)
            val selectedPeers =
                response.entries
                    .map {
                        SelectedPeer(it.peerId, it.priority)
                    }
            val controller = room.sessionProvider() as ParticipantController
            // Throws when pagination is null, so the diff is applied only while pagination exists.
            // The throw ends up in the catch below.
            controller.pagination!!
            controller.applySelectedPeerDiff(selectedPeers, true)
        } catch (e: Exception) {
            LogBatcher.instance.logError("${room.logTag}: Error in selected peer diff", e)
        }
    }

    @Suppress("detekt:CyclomaticComplexMethod")
    private fun handleGlobalPeerPinBroadcast(data: ByteArray?) {
        if (!room.isConnected) return
        try {
            // A null payload, or a null or blank participantId such as "  ", produces a null
            // participant, which is still passed to pinPeer.
            val participant = data?.let {
                val participantId = ParticipantPinningResponse.ADAPTER.decode(data).participantId

                if (participantId != null && !participantId.isBlank()) {
                    participantId
                } else {
                    null
                }
            }

            Logger2.debug(LogBatcher.instance, "${room.logTag}: Pinning peerId: $participant")

            (room.sessionProvider() as ParticipantController).pinPeer(participant)
        } catch (e: Exception) {
            LogBatcher.instance.logError(
                "${room.logTag}: Error on global peer pin broadcast",
                e
            )
        }
    }

    private fun handleProducerToggle(data: ByteArray?) {
        with(room) {
            // The scope is captured before the connection check and is used only for
            // local-producer tasks.
            val joinScope = this.joinScope
            if (!isConnected) return
            try {
                val response = PeerProducerToggleBroadcastResponse.ADAPTER.decode(data!!)
                val producerState = response.producerState
                val participantId = response.participantId

                // Any kind other than AUDIO is treated as video, and so is a null producerState.
                val producerKind = if (producerState?.kind == ProducerKind.AUDIO) {
                    MediaType2.Audio
                } else {
                    MediaType2.Video
                }

                // producerState!! is reached only for the local peer, and a null value there
                // throws into the catch.
                if (participantId == roomConfig.localPeerId &&
                    producerState!!.paused
                ) {
                    // Our own producer was paused
                    if (producerKind == MediaType2.Audio && getState().localMedia.sharingVoice) {
                        // The local producer was paused while the room state still shows voice
                        // being shared, so BroadcastTask 2 is launched; video uses BroadcastTask
                        // 3. In every case the method returns without touching remote participant
                        // state.
                        joinScope.launchJob(task = BroadcastTask(this, null, 2))
                    } else if (producerKind == MediaType2.Video && getState().localMedia.sharingVideo) {
                        joinScope.launchJob(task = BroadcastTask(this, null, 3))
                    }

                    return
                }

                Logger2.debug(
                    LogBatcher.instance,
                    "${room.logTag}: Producer toggle broadcast: " +
                        participantId +
                        " producer id: " +
                        producerState?.id,
                )
                // A participant id that is not listed means nothing is applied, and only the log
                // line above is written.
                val participant = this.getParticipants().peers().find { it.peerId == participantId }
                if (participant != null) {
                    val userId = participant.peerId
                    val isPaused = producerState!!.paused
                    // Only audio toggles notify the session of mute or unmute. Video toggles only
                    // adjust consumers.
                    if (producerState.kind == ProducerKind.AUDIO) {
                        if (isPaused) {
                            room.sessionProvider().onPeerAudioMuted(userId)
                        } else {
                            sessionProvider().onPeerAudioUnmuted(userId)
                        }
                    }
                    // The consumer is looked up by the producer's id and its paused flag is set to
                    // the broadcast value.
                    room.findConsumerById(response.producerState?.id)?.let { consumer ->
                        consumer.paused = isPaused
                    }

                    // Fix if any consumer is in a wrong state (failed to pause/resume)
                    getMediaSession().consumers().values.filter {
                        it.producerId == producerState.id && it.mediaType == producerKind
                    }.forEach { consumer ->
                        // If state does not match, retry
                        if (consumer.paused != isPaused) {
                            Logger2.debug(
                                LogBatcher.instance,
                                "${room.logTag}: Consumer ${ConsumerId.format(consumer.id)} state mismatch, changing pause state ${consumer.paused} to $isPaused",
                            )
                            // A new scope is created on the background dispatcher for each
                            // mismatched consumer, instead of using joinScope.
                            ScopeFactory.create(DefaultDispatchers.background)
                                .launchJob(task = ConsumerStateTask(room, consumer, producerState, null, 12.toByte()))
                        }
                    }
                }
            } catch (e: Exception) {
                LogBatcher.instance.logError("${room.logTag}: Error in producer toggle broadcast handler", e)
            }
        }
    }

    private fun handlePeerDropped(data: ByteArray?) {
        // There is no connection check and no try. The undecoded payload is passed to
        // CoroutineTask3 kind 20 on joinScope.
        room.joinScope.launchJob(task = CoroutineTask3(room, data, null, 20.toByte()))
    }

    private fun handleProducerClose(data: ByteArray?) {
        if (!room.isConnected) return
        try {
            val response = PeerProducerCloseBroadcastResponse.ADAPTER.decode(data!!)
            // The local peer's own producer closures are ignored.
            if (response.participantId == room.roomConfig.localPeerId) {
                return
            }
            val producerState = response.producerState
            Logger2.debug(
                LogBatcher.instance,
                "${room.logTag}: Producer closed broadcast " + response.participantId,
            )

            val producerId = producerState!!.id
            val producer =
                room.getMediaSession().consumers().values.find { it.producerId == producerId }
            val peerId = response.participantId
            val consumerId = producer?.id

            // Close the consumer
            if (consumerId == null) {
                Logger2.debug(
                    LogBatcher.instance,
                    "${room.logTag}: No consumer found for producer: $producerId"
                )
            }
            Logger2.debug(
                LogBatcher.instance,
                "${room.logTag}: Closing consumer " +
                    (if (consumerId != null) ConsumerId.format(consumerId) else null) +
                    " for " +
                    producerId,
            )
            // Cleanup runs through runSync before the peer refresh that follows.
            CoroutineRunner.runSync(RoomCleanupTask(consumerId, room, null))

            // Only producers marked affectsPeer trigger a refresh, and only while the peer is
            // still in the participant list.
            if (producerState.affectsPeer) {
                // Refresh the peer if it is still listed
                if (room.getParticipants().peers().find { it.peerId == peerId } != null) {
                    room.getParticipants().peers().find { it.peerId == peerId }
                        ?.let { room.sessionProvider().refreshPeer(it) }
                }
            }

            Logger2.debug(
                LogBatcher.instance,
                "${room.logTag}: Closed consumer " + if (consumerId != null) ConsumerId.format(consumerId) else "null",
            )
        } catch (e: Exception) {
            LogBatcher.instance.logError("${room.logTag}: Error on Producer close broadcast", e)
        }
    }

    private fun handleProducerCreate(data: ByteArray?) {
        if (!room.isConnected) return
        try {
            val response = PeerProducerCreateBroadcastResponse.ADAPTER.decode(data!!)
            val peerId = response.participantId
            val producerState = response.producerState

            // Producers created by the local peer are skipped entirely.
            if (peerId != room.roomConfig.localPeerId) {
                Logger2.debug(
                    LogBatcher.instance,
                    "${room.logTag}: Producer created broadcast: " +
                        peerId +
                        "Producer id: " +
                        producerState?.id,
                )
                val peer = room.getParticipants().peers().find { it.peerId == peerId }
                // A peer that is not found is only logged. The consumer is still created for the
                // producer.
                if (peer == null) {
                    Logger2.debug(LogBatcher.instance, "Peer not found for producer ${producerState?.id} ")
                }

                val producerId = producerState!!.id
                // A null name or label becomes an empty string. Any kind other than AUDIO maps to
                // "video".
                val name = producerState.name.orEmpty()
                val producerKind = if (producerState.kind == ProducerKind.AUDIO) "audio" else "video"
                val producerState2 =
                    ProducerState2(
                        producerId,
                        response.participantId,
                        name,
                        producerKind,
                        producerState.paused,
                        producerState.affectsPeer,
                        producerState.label.orEmpty(),
                    )

                Logger2.debug(
                    LogBatcher.instance,
                    "${room.logTag}: Producer meta $producerKind"
                )
                // The consumer is created first, then CoroutineTask3 kind 21 is launched with the
                // same ProducerState2.
                room.createConsumer(producerState2)
                room.joinScope.launchJob(task = CoroutineTask3(room, producerState2, null, 21.toByte()))
            }
        } catch (e: Exception) {
            LogBatcher.instance.logError("${room.logTag}: Error in peer producer create broadcast", e)
        }
    }

    // Another peer left the media hub
    private fun handleMediaRoomPeerDisconnection(data: ByteArray?) {
        Logger2.debug(LogBatcher.instance, "${room.logTag}::onPeerLeaveBroadcast")
        if (room.isConnected) {
            try {
                val userId = PeerLeftBroadcastResponse.ADAPTER.decode(data!!).peerId
                // A leave broadcast about the local peer is ignored, and only remote peers are
                // cleaned up.
                if (userId != room.roomConfig.localPeerId) {
                    Logger2.debug(LogBatcher.instance, "${room.logTag}: Peer left broadcast: $userId")
                    CoroutineRunner.runSync(RoomCleanupTask(room, userId, null, 0.toByte()))
                }
            } catch (e: Exception) {
                LogBatcher.instance.logError("${room.logTag}: Error in peer left broadcast", e)
            }
        }
    }

    private fun handleTermination(data: ByteArray?) {
        // Returns only when the room is neither connected nor socket-ready, so a socket-ready room
        // still handles termination.
        if (!room.isConnected && !room.isSocketReady) return
        try {
            val response = PeerTerminationResponse.ADAPTER.decode(data!!)
            Logger2.debug(
                LogBatcher.instance,
                "${room.logTag}: media hub terminated with reason: " + response.reason,
            )
            // The reason is only logged, and BroadcastTask 1 is launched whatever the reason is.
            room.joinScope.launchJob(task = BroadcastTask(room, null, 1))
        } catch (e: Exception) {
            LogBatcher.instance.logError("${room.logTag}: failed to handle MediaRoomTerminationBroadcastResponse", e)
        }
    }

    @Suppress("detekt:ComplexMethod", "detekt:CyclomaticComplexMethod", "detekt:LongMethod")
    private fun handleSelectedPeers(topic: String, code: Int, data: ByteArray?) {
        if (!room.isConnected) return
        try {
            // topic and code go unused. The primary and secondary entries are passed through
            // unchanged.
            val response = SelectedPeersResponse.ADAPTER.decode(data!!)
            val secondaryEntries = response.secondaryEntries
            Logger2.debug(
                LogBatcher.instance,
                "${room.logTag}: Selected peers: " +
                    response.entries +
                    " " +
                    secondaryEntries,
            )

            (room.sessionProvider() as ParticipantController)
                .updateSelectedPeers(
                    response.entries,
                    secondaryEntries,
                )
        } catch (e: Exception) {
            LogBatcher.instance.logError("${room.logTag}: Error in selected peer", e)
        }
    }
}
