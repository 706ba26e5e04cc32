/*
 * Chat event carrying the avatar string for an avatar change.
 */
package unnamed

data class ChangeAvatar(val avatar: String) : ChatEvent()
