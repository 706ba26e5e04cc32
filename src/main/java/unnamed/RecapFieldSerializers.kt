package unnamed

/**
 * Moved from ServiceFactory2 kinds 26 to 29: LocalGroupRecap's lazily created field serializers
 * (type, contentData, background; kind 29, the source, gets the DataSource descriptor that
 * ServiceFactory2's last branch gives).
 */
public class RecapFieldSerializers(private val type:Byte) : () -> Any? {
    override fun invoke(): Any? {
        when (type){
            26.toByte() -> return LazySerializerHolder.Companion.serializer()
            27.toByte() -> return ProfileAvatar.serializer()
            28.toByte() -> return ProfileStatus.serializer()
            else -> {
                // This is the same DataSource descriptor as ServiceFactory2's code 25.
                return PlaybackRoute.serializer()
            }
        }
    }
}
