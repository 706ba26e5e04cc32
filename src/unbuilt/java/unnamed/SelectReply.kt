/*
 * Chat action holding an optional target, message text and optional template id.
 */
package unnamed

public data class SelectReply(
    val target: NamedItem?,
    val message: String,
    val templateId: Int?
) : ChatAction()
