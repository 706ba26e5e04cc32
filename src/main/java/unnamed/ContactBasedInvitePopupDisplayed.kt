/*
 * An authentication event type carrying a single source string.
 */
package unnamed

data class ContactBasedInvitePopupDisplayed(val source: String) : AuthEvent()
