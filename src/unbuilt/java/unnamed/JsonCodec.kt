/*
 * Converts between serializable values, JSON text and element trees using the configuration and
 * serializers module. Tree decoding picks a step by node kind, and text decoding runs a type
 * decoder over a string parser. Encoding either builds an element tree or writes into a pooled
 * char buffer. parseElement is text decoding with a fixed strategy.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy

abstract class JsonCodec(
    public val configuration: JsonConfiguration,
    final override val serializersModule: SerializersModule
) : ServiceMarker {

  private val pool = VariantPool(17)

  fun decodeValue(fe: DeserializationStrategy<*>, c: JsonElementNode): Any? {
    val m = when (c) {
      is JsonObject -> ObjectDecodeStep(this, c, fe.descriptor)
      is JsonArrayNode -> ArrayDecodeStep(this, c)
      is JsonPrimitiveNode, SerializedObject -> PrimitiveDecodeStep(this, c as JsonLiteral, null)
      else -> throw NoWhenBranchMatchedException()
    }
    return m.decodeSerializableValue(fe)
  }

  fun decodeWithType(fe: DeserializationStrategy<*>, s: String): Any? {
    val l = ParserState.forString(this, s)
    val o = TypeDecoder(
      this, WriteMode.OBJ, l, fe.descriptor, null
    ).decodeSerializableValue(fe)
    // Checked only after the value is decoded, so trailing input after it is rejected.
    l.expectEndOfInput()
    return o
  }

  fun <T> encodeToElement(gwf: SerializationStrategy<T>, o: T): JsonElementNode {
    val sae1 = Holder(0)
    EncodeStep(this, ElementWriter(sae1, 7), 1).encodeSerializableValue(gwf, o)
    // If encoding left the holder empty, the null is reported as an uninitialized lateinit
    // property.
    val result = sae1.value
      ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
    return result as JsonElementNode
  }

  fun <T> encodeToString(gwf: SerializationStrategy<T>, o: T): String {
    val yy1 = DatabaseOptions(10, false)
    val pool = CharArrayPool.shared
    yy1.array = pool.take(128)
    try {
      ParcelWriter.encodeByWriter(this@JsonCodec, yy1, gwf, o)
      return yy1.toString()
    } finally {
      // Release runs in finally, so the buffer returns to the shared pool even when encoding
      // throws.
      CharArrayPool.shared.release(yy1.array as CharArray)
    }
  }

  fun parseElement(s: String): JsonElementNode = decodeWithType(DefaultCharset.INSTANCE, s) as JsonElementNode

  companion object {
    val DEFAULT = JsonCodecInstance(
      JsonConfiguration(
        false, false, false, false, false, true, "    ", false, "type", false,
        true, DiscriminatorMode.POLYMORPHIC, true, 400
      ),
      SerializersModuleDefaults.EMPTY
    )
  }
}
