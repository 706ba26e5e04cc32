package unnamed

import app.salo.YopeApplication

/**
 * The groups table's content_data column: a group's FriendAction to and from JSON, with the app
 * component's Json, as JsonColumnConverters does for its columns (GroupsQuery reads, EntityInserter
 * writes).
 */
object GroupContentJson {
    @JvmStatic
    fun parse(json: String): FriendAction = codec().decodeFromString(FriendAction.serializer(), json)

    @JvmStatic
    fun encode(value: FriendAction): String = codec().encodeToString(FriendAction.serializer(), value)

    private fun codec() =
        ((AppContextHolder.activity ?: AppContextHolder.app).applicationContext as YopeApplication).component.provideJsonCodec()
}
