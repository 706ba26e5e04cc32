/*
 * Wraps one MessageAppearance as a SubscriptionKey, with equality by that value.
 */
package unnamed

data class Sticker(
    val sticker: MessageAppearance
) : SubscriptionKey()
