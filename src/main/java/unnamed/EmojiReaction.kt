package unnamed

/** The emoji reply a live activity's actions carry: the first commit's Emoji2, under the name its callers give it. */
typealias EmojiReaction = Emoji2
