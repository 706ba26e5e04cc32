/*
 * Entry point for a group, optionally with a reply target and media.
 */
package unnamed

data class Exchange(
    val initialEntryPoint: EntryPoint? = null,
    val group: Group,
    val replyTo: ContentItem? = null,
    val media: List<Any?> = emptyList()
) : EntryPoint()
