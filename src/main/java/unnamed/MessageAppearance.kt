package unnamed

/** A user's sticker as a reply or a subscription item shows it: the [sticker]'s id and pack. */
data class MessageAppearance(val sticker: StickerId)
