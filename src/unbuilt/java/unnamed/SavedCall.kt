/*
 * Reads a response body fully into memory and returns a snapshot that bundles it with the same
 * client, request and response objects.
 */
package unnamed

suspend fun save(config: ClientEngineConfig): SavedCallSnapshot {
    val channel = config.response.content
    // readRemaining(Long.MAX_VALUE) suspends until the content channel ends, so the snapshot holds
    // the whole body.
    val bytes = readAllBytes(channel.readRemaining(Long.MAX_VALUE))
    return SavedCallSnapshot(
        config.client,
        config.request,
        config.response,
        bytes
    )
}
