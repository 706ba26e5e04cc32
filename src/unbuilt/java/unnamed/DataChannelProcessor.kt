/*
 * Reassembles chunked messages from a data channel, decodes them and routes each result. Replies
 * that match a pending request complete that request's deferred. Bolt and handshake messages are
 * answered with a pong, and any other message is returned to the caller. receiveChunk buffers
 * chunks per message id under one lock, which also guards the pending-response map, while decoding
 * and dispatch run outside it. The send methods serialize a message on the default dispatcher and
 * write its bytes to the channel.
 */
package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.random.Random
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DataChannelProcessor(
    private val channel: DataChannel
) {

    /**
     * Deferreds awaiting replies, keyed by id and read only under the lock; receiveChunk completes
     * them, normally or exceptionally.
     */
    private val pendingResponses: MutableMap<String, CompletableDeferred<DcMessage>> = mutableMapOf()
    private val lock = ReentrantLock()

    // Chunks received so far for each message id, stored at their index
    private val chunkBuffers: MutableMap<String, MutableList<DCMessageChunked?>> = mutableMapOf()


    val channelId: String
        get() = channel.id()


    /**
     * Returns a decoded message only when the last missing chunk arrives and no pending request
     * claims it; every other path returns null.
     */
    fun receiveChunk(chunk: DCMessageChunked): DcMessage? {

        val messageId = chunk.messageId
        val total = chunk.total
        // Rejects chunks whose index falls outside 0 until total, so a total of 3 accepts only
        // indices 0, 1 and 2.
        if (total <= 0 || chunk.index < 0 || chunk.index >= total) return null
        val snapshot = lock.withLock {
            val buffer = chunkBuffers.getOrPut(messageId) { MutableList(total) { null } }
            // A buffer already created with a different total is kept and this chunk is dropped,
            // so all chunks of one message must agree on total.
            if (buffer.size != total) return null
            buffer[chunk.index] = chunk
            // The copy lets the completeness check and the join run outside the lock while other
            // chunks keep arriving.
            buffer.toList()
        }

        if (snapshot.size != total) return null

        // With total 3 and chunks arriving as index 2, then 0, then 1, the first two calls return
        // null and the third assembles the message.
        if (snapshot.any { it == null }) {
            return null
        }

        val messageJson = snapshot.joinToString("") { it!!.data }

        // The buffer is removed once assembled, so a late duplicate chunk for this id starts a new
        // buffer.
        lock.withLock { chunkBuffers.remove(messageId) }

        val response = try {
            StringFormatCompat.instance.decodeFromString(DcMessage.serializer(), messageJson)
        } catch (e: Exception) {
            Logger.instance.logError("Incoming data channel message is corrupted", e)
            // A corrupt payload fails the deferred registered under the message id, if one exists.
            val continuation: CompletableDeferred<DcMessage>?
            continuation = lock.withLock { pendingResponses[messageId] }

            continuation?.completeExceptionally(Exception("Response data for request $messageId corrupted"))

            return null
        }


        val message = response

        if (message.type != "_bolt" && message.type != "handshake") {
            val boltEvent = message.toBoltEvent()

            if (boltEvent != null) {

                val continuation: CompletableDeferred<DcMessage>?
                continuation = lock.withLock { pendingResponses[boltEvent.requestId] }

                if (continuation != null) {

                    val requestId = message.toBoltEvent()?.requestId
                    val responseData = message.payload

                    Logger.logEvent(
                        "Processing data channel response",
                        LogLevel.Debug,
                        mapOf(
                            "requestId" to (requestId ?: ""),
                            "response" to response.toString()
                        )
                    )

                    if (message.type == "error") {

                        // Only a primitive, non-object error value becomes the exception text;
                        // otherwise a generic text naming the request id is used.
                        val errorJson = (responseData["error"] as? PrimitiveValue)
                            ?.let { if (it is SerializedObject) null else it.contentString() }

                        val errorResponse: String = errorJson ?: ("Error response for request ${message.toBoltEvent()?.requestId}")

                        continuation.completeExceptionally(Exception(errorResponse))

                        return null

                    } else {
                        // The delivered reply drops the "_bolt" key but keeps the message type and
                        // all other payload entries.
                        val success = (responseData - "_bolt")
                            .let { DcMessage(message.type, it) }
                        continuation.complete(success)

                        return null
                    }
                }
            }
            // Reached when the message has no bolt event or no deferred waits on its request id.
            return response
        } else {
            // Bolt and handshake messages, other than a pong, are answered with a pong
            if (message.type == "_bolt" && (message.payload["message"] as? PrimitiveValue)?.contentString() == "pong") {
                // A pong is not answered, so two peers do not exchange pongs forever.
                return null
            }
            val pong = ResponseFactory.create(
                requestId = (message.toBoltEvent()?.requestId ?: run {
                    // Without a request id, a random 8-character id is drawn from the 36 lowercase
                    // letters and digits.
                    val chars = ('a'..'z') + ('0'..'9')
                    buildString(8) {
                        repeat(8) { append(chars[Random.nextInt(chars.size)]) }
                    }
                }),
                message = DcMessage(
                    type = "_bolt",
                    payload = mapOf("message" to jsonString("pong"))
                )

            )


            val serializedPong = StringFormatCompat.instance.encodeToString(DcMessage.serializer(), pong).encodeToByteArray()
            channel.send(serializedPong)

            return null
        }
    }


    /**
     * Serializes the message to JSON and sends its bytes from the default dispatcher rather than
     * the caller's thread.
     */
    suspend fun sendMessage(requestId: String, message: DcMessage) {
        withContext(Dispatchers.Default) {

            val serializedRequest = StringFormatCompat.instance.encodeToString(DcMessage.serializer(), message).toByteArray()
            channel.send(serializedRequest)
        }
    }

    suspend fun sendErrorMessage(requestId: String, error: Exception) {
        withContext(Dispatchers.Default) {

            // A null exception message becomes an empty error string, and the reply is built under
            // the given request id.
            val errorResponse = ResponseFactory.create(
                requestId = requestId,
                message = DcMessage(
                    type = "error",
                    payload = mapOf("error" to jsonString(error.message.orEmpty()))
                )
            )

            val serialized = StringFormatCompat.instance.encodeToString(DcMessage.serializer(), errorResponse).toByteArray()
            channel.send(serialized)
        }
    }

}
