package unnamed

/**
 * Moved from FlowTransformer kind 1: maps the account and its sticker state to the sticker
 * properties (number_of_stickers, nsfw_shadowbanned) and emits them downstream.
 */
class StickerPropertiesCollector(
    val downstream: FlowCollector5<Any?>
) : FlowCollector5<Any?> {
    override suspend fun emit(value: Any?) {
        value
                .let { it as Pair<Account2, PluginState> }
                .let {
                    // nsfw_shadowbanned is false when avatarMeta is null.
                    mapOf(
                        "number_of_stickers" to
                                it.second.items.size,

                        "nsfw_shadowbanned" to
                                (
                                it.first.avatarMeta?.isShadowbanned == true
                                )
                    )
                }
                .let { downstream.emit(it) }
    }
}
