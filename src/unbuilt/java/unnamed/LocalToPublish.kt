/*
 * Immutable value bundling a group id, payload, creation timestamp and retry count, compared field
 * by field.
 */
package unnamed

data class LocalToPublish(
    val id: GroupId,
    val params: DataPayload,
    val creationTimestampMs: Long,
    val retryCount: Int,
)
