/*
 * Event data class carrying a friends list as a PromoRequest.
 */
package unnamed

data class FriendsListUpdate(val friends: List<*>) : PromoRequest()
