/*
 * Serializes a GroupReply.ReplyTo to JSON using the default JsonCodec.
 */
package unnamed

public fun encodeToJson(value: GroupReply.ReplyTo): String =
    JsonCodec.Default.encodeToString(GroupReply.ReplyTo.serializer(), value)
