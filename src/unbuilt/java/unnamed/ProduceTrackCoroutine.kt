/*
 * Creates a sending media producer for one track. It checks the track and transport, adds the
 * track to the peer and sends a produce request with the local offer, then applies the server's
 * answer. The resulting WidgetParams is registered, watched and announced before it is returned.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

suspend fun ProduceTrackCoroutine(
    mediaTransport: MediaTransport,
    config: SharedHolder,
): WidgetParams = mediaTransport.trackState.withLock {
    // Everything below runs while holding trackState, so produce calls on one transport run one at
    // a time, including the wait for the server response.
    val requestedTrack = config.primary ?: throw Exception("TypeError: Missing Track")
    if (mediaTransport.mediaOptions != TransportDirection.SendOnly) throw UnsupportedOperationException("Not a sending transport")

    if (requestedTrack.unwrapState is EndedTrackState) {
        error("Track ended")
    }

    if(!mediaTransport.isConnected()) mediaTransport.connection.deferred.awaitConnected()

    // looked up, but the value is not used
    config.fourth?.get("screenShare")

    val offerHolder = mediaTransport.peerHolder.addSendTrack(
        MultiPurposeHolder(
            requestedTrack,
            config.first,
            config.second ?: emptyList(),
            config.third,
        )
    )

    // Entries from config.fourth are copied after mid, so a "mid" key there replaces the offer
    // key.
    val appData = buildMap<String, Any?> {
        this["mid"] = offerHolder.key

        config.fourth?.let { putAll(it) }
    }

    mediaTransport.eventChannel.emit(
        SignalEnvelope(ProduceRequest(mapOf(
            "offer" to offerHolder.content,
            "kind" to requestedTrack.kind,
            "paused" to false,
            "appData" to appData,
            "codecOptions" to config.third,
            "producingTransportId" to mediaTransport.remoteId,
        )))
    )

    // Suspends until the first ProduceResponse arrives and passes over other command messages. The
    // casts throw if the reply lacks the expected fields.
    val response = mediaTransport.commandChannel.first { it.payload is ProduceResponse }.payload as ProduceResponse
    val receivedOfferAnswerHolder = response.data["answer"] as AnswerPayload
    val receivedProducerId = response.data["producerId"] as String

    // Applying the answer yields a local id distinct from the server's producerId. The local id
    // becomes remoteId, and the server id keys pendingTracks.
    val producerId = offerHolder.block(receivedOfferAnswerHolder) as String

    val producer = WidgetParams(
        options = ProducerOptions(
            producerId = receivedProducerId,
            remoteId = producerId,
            track = requestedTrack,
            overrideFcvc = false,
            active = true,
            paused = false,
            peerHolder = mediaTransport.peerHolder,
            appData = config.fourth ?: emptyMap(),
        ),
        scope = mediaTransport.scope,
    )

    LogBatcher.instance.logEvent(
        message = "Media producer created",
        level = LogLevel3.Info,
        data = mapOf(
            "kind" to producer.kind.name,
            "producerId" to producer.producerId.id,
        )
    )

    mediaTransport.pendingTracks[ProducerId(receivedProducerId)] = producer

    // UNDISPATCHED runs watchProducer at once until its first suspension, so watching has begun
    // before the created event is emitted.
    mediaTransport.scope.launch(
        start = CoroutineStart.UNDISPATCHED,
    ) {
        mediaTransport.watchProducer(producer)
    }

    mediaTransport.eventChannel.emit(
        SignalEnvelope(ProducerCreatedEvent(producer))
    )

    // Only a Boolean true under e2ee triggers this, and the sender is looked up by the local id.
    if(config.fourth?.get("e2ee") == true) {
        val sender = mediaTransport.peerHolder.primary[producerId]?.sender()
        if(sender != null) {
            mediaTransport.eventChannel.emit(SignalEnvelope(E2eeProducerActivatedEvent()))
        } else {
            LogBatcher.instance.logEvent(
                message = "Media E2EE producer activation was not emitted because sender is missing",
                level = LogLevel3.Warn,
                data = mapOf("localId" to producerId),
            )
        }
    }

    producer
}
