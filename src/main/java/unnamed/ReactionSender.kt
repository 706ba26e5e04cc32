package unnamed

import kotlinx.serialization.Serializable

/**
 * The reaction a live activity was replied with (none, an emoji or a sticker). Abstract rather
 * than sealed, because NoneState is a Java class; live-activity intents carry it as JSON through
 * [serializer].
 */
@Serializable
abstract class ReactionSender
