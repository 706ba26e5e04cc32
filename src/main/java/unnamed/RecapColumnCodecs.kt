package unnamed

import app.salo.YopeApplication
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * The group_recap columns' codecs: EntityInserter writes the recap type (ContentTypeCodec) and the
 * background (TypedSingleton) as JSON text with the app's Json, GroupRecapLoader reads them back.
 */
object RecapTypeConverter {
    @JvmStatic
    fun fromString(value: String): LazySerializerHolder = recapJson().decodeFromString(recapTypeSerializer(), value)
}

object ContentTypeCodec {
    @JvmStatic
    fun encode(type: LazySerializerHolder): String = recapJson().encodeToString(recapTypeSerializer(), type)
}

object DefaultConstant {
    @JvmStatic
    fun decodeConfig(value: String): ProfileStatus = recapJson().decodeFromString(ProfileStatus.serializer(), value)
}

object TypedSingleton {
    @JvmStatic
    fun encodeConfig(background: ProfileStatus): String = recapJson().encodeToString(ProfileStatus.serializer(), background)
}

private fun recapJson(): Json {
    val context = AppContextHolder.activity ?: AppContextHolder.app
    return (context.applicationContext as YopeApplication).component.provideJsonCodec()
}

@Suppress("UNCHECKED_CAST")
private fun recapTypeSerializer() = LazySerializerHolder.Companion.serializer() as KSerializer<LazySerializerHolder>
