/*
 * A promo request that opens the profile for the given user id.
 */
package unnamed

data class OpenProfile(val userId: String) : PromoRequest()
