package unnamed

/**
 * Key of one subscription item: an interest, a sticker, an image or a text list.
 */
sealed class SubscriptionKey
