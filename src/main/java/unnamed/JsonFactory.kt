package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

/**
 * Builds the registry entry that AppComponent asks for with [kind] 3: the app's Json codec
 * (registry key kotlinx.serialization.json.Json). Its settings are the ones SwitchFunction kinds 6
 * and 7 apply to a Json builder: lenient, unknown keys ignored, invalid values coerced to their
 * defaults, nulls left out of the output. The live activities' reply intents carry their reaction
 * as a ReactionSender, so its kinds (and the sticker they name) are registered here.
 */
class JsonFactory(
    @JvmField val kind: Byte,
    @JvmField val component: AppComponent,
) : () -> Any {
    override fun invoke(): Any = Json {
        isLenient = true
        ignoreUnknownKeys = true
        coerceInputValues = true
        explicitNulls = false
        serializersModule = SerializersModule {
            contextual(MessageAppearance::class, MessageAppearance.serializer())
            contextual(Group::class, GroupWireSerializer)
            polymorphic(ReactionSender::class) {
                subclass(Emoji2::class)
                subclass(StickerReaction::class)
                @Suppress("UNCHECKED_CAST")
                subclass(NoneState::class, NoneState.INSTANCE.serializer() as KSerializer<NoneState>)
            }
        }
    }
}
