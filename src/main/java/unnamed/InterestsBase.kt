package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A reply's content (GroupReply.Content): media added, audio, call, member events, recap, sticker,
 * text, unsupported. Sealed, so the serialization plugin registers every @Serializable case (all Kotlin
 * classes in this package) and the converters can write and read any of them as JSON.
 */
@Serializable
@SerialName("app.salo.domain.group.reply.GroupReply.Content")
sealed class InterestsBase
