/*
 * Requests consumers for the given producers over a receive-only transport and then sends a
 * renegotiation offer, all while holding the transport's mutex so concurrent calls run one at a
 * time. Each request is emitted on outgoing, and the call suspends on incoming until the first
 * message with the matching payload type arrives. It creates one consumer per returned entry and
 * returns their results in the response's order.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock

internal suspend fun MediaTransport.consumeProducers(
    producers: ArrayList<String>,
): List<Any?> =
    mutex.withLock {
      coroutineContext.ensureActive()
      Logger.log(
          "Consuming media producers",
          LogLevel.Info,
          mapOf("producers" to producers.toString()),
      )
      // Checked before any message is emitted, so a sending transport fails without touching the
      // signalling flows.
      if (direction != TransportDirection.RecvOnly) {
        throw UnsupportedOperationException("Not a receiving transport")
      }
      // Signalling is only possible once the transport is connected.
      if (!isConnected()) {
        connection.ready.await()
      }
      val consumers = ArrayList<Any?>()
      outgoing.emit(SignalingMessage(ConsumeRequest(producers)))
      val response =
          incoming.first { it is SignalingMessage && it.payload is ConsumeResponse }
      val consumeResponse = (response as SignalingMessage).payload as ConsumeResponse
      for ((producerId, parameters) in consumeResponse.consumers) {
        val options =
            ConsumerOptions(
                parameters.id,
                parameters.kind,
                parameters.mid,
                parameters.screenShare,
                parameters.paused,
                parameters.rtpParameters,
                parameters.streamId,
                parameters.trackId,
                parameters.peerId,
                producerId.value,
                parameters.appData + mapOf("screenShare" to parameters.screenShare),
            )
        consumers.add(consume(options))
      }
      // Sent only after every consumer is created; the answer that comes back is only logged and
      // does not change the returned list.
      outgoing.emit(SignalingMessage(RenegotiationOffer(consumeResponse.offer)))
      val renegotiationResponse =
          incoming.first { it is SignalingMessage && it.payload is RenegotiationAnswer }
      val answer = (renegotiationResponse as SignalingMessage).payload as RenegotiationAnswer
      Logger.log(
          "Received media transport renegotiation answer",
          LogLevel.Info,
          mapOf("answer" to answer.toString()),
      )
      consumers
    }
