package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A recap's type (GroupRecap.Type, LazySerializerHolder): RecapTypeSerializerProvider's variants. */
object CamrollType : LazySerializerHolder()

object CumulativeType : LazySerializerHolder()

object DailyType : LazySerializerHolder()

object MonthlyType : LazySerializerHolder()

object UnsupportedType : LazySerializerHolder()

object WeeklyType : LazySerializerHolder()

/** guess: serial name "special"; its fields are in no file. */
@Serializable
@SerialName("special")
class SpecialType : LazySerializerHolder()

/** The recap type's serializer for Kotlin properties (ListItem, LocalGroupRecap): its companion's. */
object RecapTypeSerializer : CompanionSerializer<LazySerializerHolder>({ LazySerializerHolder.Companion.serializer() })

/**
 * A Java sealed base's serializer for Kotlin properties: hands the value on to the base's companion
 * serializer through the encoder, so that the Json writes and reads the class discriminator.
 */
@Suppress("UNCHECKED_CAST")
open class CompanionSerializer<T>(private val companion: () -> KSerializer<*>) : KSerializer<T> {
    private val sealed: KSerializer<T> get() = companion() as KSerializer<T>
    override val descriptor: SerialDescriptor get() = sealed.descriptor
    override fun serialize(encoder: Encoder, value: T) = encoder.encodeSerializableValue(sealed, value)
    override fun deserialize(decoder: Decoder): T = decoder.decodeSerializableValue(sealed)
}
