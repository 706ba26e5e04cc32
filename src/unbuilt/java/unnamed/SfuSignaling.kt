/*
 * Turns each peer signaling action into one socket message. The request is encoded with its
 * ADAPTER, tagged with the id that MessageType gives its PeerEvent, and passed to the shared
 * socket. Actions that need an answer call request and decode the returned bytes with the response
 * ADAPTER; the rest call send and return nothing. Every method rethrows cancellation but logs and
 * swallows any other exception, so callers see only a null result or nothing at all.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

class SfuSignaling(
    val socket: ApiClient2
) {

    constructor(socket: ApiClient2, messageType: MessageType) : this(socket)

    suspend fun closeConsumer(request: CloseConsumerRequest) {
        try {
            socket.send(
                MessageType.id(PeerEvent.CLOSE_CONSUMER),
                CloseConsumerRequest.ADAPTER.encode(request)
            )
        } catch (e: CancellationException) {
            // CancellationException is itself an Exception, so this clause must stay before the
            // general one; otherwise cancelling the calling coroutine would be logged as an error
            // and swallowed instead of ending it.
            throw e
        } catch (e: Exception) {
            // Failures are logged, not thrown, so a caller of closeConsumer cannot tell whether
            // the message went out.
            LogBatcher.instance.logError("SfuSocketHandler: Error on close consumer", e)
        }
    }

    suspend fun closeProducer(request: CloseProducerRequest): CloseProducerResponse? {
        try {
            // Decoding sits inside the try, so a malformed reply is caught and logged in the same
            // way as a socket failure.
            return CloseProducerResponse.ADAPTER.decode(
                socket.request(
                    MessageType.id(PeerEvent.CLOSE_PRODUCER),
                    CloseProducerRequest.ADAPTER.encode(request)
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LogBatcher.instance.logError("SfuSocketHandler: Error on close producer", e)
        }
        // Reached only after a logged failure, so callers must treat null as no response.
        return null
    }

    suspend fun consume(
        rtpCapabilities: ArrayList<Any?>,
        peerId: String
    ): ConsumeResponse? {
        // The payload is built before the try, so only encoding, the round trip and decoding are
        // guarded; ExtraFields.DEFAULT fills the third field.
        val payload =
            ConsumeRequest(rtpCapabilities, peerId, ExtraFields.DEFAULT)
        try {
            return ConsumeResponse.ADAPTER.decode(
                socket.request(
                    MessageType.id(PeerEvent.CONSUME),
                    ConsumeRequest.ADAPTER.encode(
                        payload
                    )
                )
            )

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LogBatcher.instance.logError("SfuSocketHandler: Error on consume", e)
        }
        return null
    }

    suspend fun createWebRtcTransport(request: CreateTransportRequest): CreateTransportResponse? {
        try {
            return CreateTransportResponse.ADAPTER.decode(
                socket.request(
                    MessageType.id(PeerEvent.CREATE_WEBRTC_TRANSPORT),
                    CreateTransportRequest.ADAPTER.encode(
                        request
                    )
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LogBatcher.instance.logError("SfuSocketHandler: Error on create transport", e)
        }
        return null
    }

    suspend fun produce(request: ProducerCreateRequest): ProducerResponse? {
        try {
            val message = socket.request(
                MessageType.id(PeerEvent.PRODUCE),
                ProducerCreateRequest.ADAPTER.encode(
                    request
                )
            )

            return ProducerResponse.ADAPTER.decode(message)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LogBatcher.instance.logError("SfuSocketHandler: Error on produce", e)
        }
        return null
    }

    suspend fun renegotiateSessionDescription(request: RenegotiateRequest) {
        try {
            // The reply from request is awaited but discarded, so the only observable failure is a
            // thrown one, and that is logged.
            socket.request(
                MessageType.id(
                    PeerEvent.RENEGOTIATE_SESSION_DESCRIPTION
                ),
                RenegotiateRequest.ADAPTER.encode(request)
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LogBatcher.instance.logError("SfuSocketHandler: Error on renegotiate session description", e)
        }
    }

    suspend fun sendAudioActivity(request: AudioActivityRequest) {
        try {
            // Uses send rather than request, so no reply is awaited or decoded.
            socket.send(
                MessageType.id(PeerEvent.AUDIO_ACTIVITY), AudioActivityRequest.ADAPTER.encode(
                    request
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LogBatcher.instance.logError("SfuSocketHandler: Error on sending audio activity", e)
        }
    }

    suspend fun toggleConsumer(request: ToggleConsumerRequest) {
        try {
            // Like the other toggles, this sends without waiting for any acknowledgement.
            socket.send(
                MessageType.id(PeerEvent.TOGGLE_CONSUMER),
                ToggleConsumerRequest.ADAPTER.encode(request)
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LogBatcher.instance.logError("SfuSocketHandler: Error on toggle consumer", e)
        }
    }

    suspend fun toggleProducer(request: ProducerToggleRequest) {
        try {
            socket.send(
                MessageType.id(PeerEvent.TOGGLE_PRODUCER),
                ProducerToggleRequest.ADAPTER.encode(request)
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LogBatcher.instance.logError("SfuSocketHandler: Error on toggle producer", e)
        }
    }
}
