/*
 * Pairs a chat navigation target with a NavigatorStore in one immutable value.
 */
package unnamed

data class ChatRootState(
    val params: NavigationTarget.ChatTarget,
    val navigator: NavigatorStore
)
