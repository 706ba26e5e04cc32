/*
 * Immutable value holding a name, a time string and an optional, nullable avatar.
 */
package unnamed

data class LiveActivityHeader(
    val name: String,
    val time: String,
    val avatar: ImageSource?
)
