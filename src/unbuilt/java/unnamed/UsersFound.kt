/*
 * Action parameters carrying the list of chat users that were found.
 */
package unnamed

data class UsersFound(val users: List<ChatUser>) : ActionParams()
