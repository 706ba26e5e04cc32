/*
 * Serializes InterestSource as four elements: an optional nullable title, content using slot 1 of
 * InterestSource.childSerializers, and start and end points using PointSerializer. When the
 * decoder allows sequential decoding, deserialize reads all four in order. Otherwise it loops over
 * element indices and records which ones arrived in a bitmask, and that mask goes into the
 * InterestSource constructor with the values. serialize leaves the title out only when it equals
 * the empty string and the format does not ask for defaults; it always writes the other three. The
 * descriptor, childSerializers and both methods must keep the same indices 0 to 3.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object UserInterestSerializer : GeneratedSerializer<InterestSource> {
  /**
   * The element order here sets indices 0 title, 1 content, 2 start and 3 end, and the when
   * branches and encode calls below depend on them.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("app.salo.domain.interest.UserInterest") {
    element("title", String.serializer().nullable.descriptor, isOptional = true)
    // The `!!` throws if slot 1 of InterestSource.childSerializers is null, and the same slot is
    // used again in childSerializers, deserialize and serialize.
    element("content", InterestSource.childSerializers[1]!!.value.descriptor, isOptional = false)
    element("start", PointSerializer.descriptor, isOptional = false)
    element("end", PointSerializer.descriptor, isOptional = false)
  }

  /**
   * Returned in descriptor order, with title made nullable to match its element.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val serializers = InterestSource.childSerializers
    return arrayOf(
      String.serializer().nullable,
      serializers[1]!!.value,
      PointSerializer,
      PointSerializer,
    )
  }

  override fun deserialize(decoder: Decoder): InterestSource {
    val descriptor = this.descriptor
    val composite = decoder.beginStructure(descriptor)
    val serializers = InterestSource.childSerializers
    var content: InterestItem?
    var title: String?
    var end: Point3?
    var start: Point3?
    // Bit flags of the elements that were read.
    var seen: Int

    // In the sequential path every element is taken as present, so seen is 15, which is 1 | 2 | 4
    // | 8.
    if (composite.decodeSequentially()) {
      title = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
      content = composite.decodeSerializableElement(descriptor, 1, serializers[1]!!.value as DeserializationStrategy<InterestItem>, null)
      start = composite.decodeSerializableElement(descriptor, 2, PointSerializer, null)
      end = composite.decodeSerializableElement(descriptor, 3, PointSerializer, null)
      seen = 15
    } else {
      // All values start as null, so any element that never arrives is handed to the constructor
      // as null with its bit clear.
      var reading = true
      seen = 0
      content = null
      title = null
      end = null
      start = null
      while (reading) {
        // A repeated index decodes again, with the earlier value passed as the old value. Any
        // index above 3 throws UnknownFieldException.
        when (val index = composite.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> reading = false
          0 -> {
            title = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), title)
            // The bits are title 1, content 2, start 4 and end 8. For example, if only content and
            // end arrive, seen is 2 | 8 = 10.
            seen = seen or 1
          }
          1 -> {
            content = composite.decodeSerializableElement(descriptor, 1, serializers[1]!!.value as DeserializationStrategy<InterestItem>, content)
            seen = seen or 2
          }
          2 -> {
            start = composite.decodeSerializableElement(descriptor, 2, PointSerializer, start)
            seen = seen or 4
          }
          3 -> {
            end = composite.decodeSerializableElement(descriptor, 3, PointSerializer, end)
            seen = seen or 8
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }

    // The structure is closed only after every element has been read, on both paths.
    composite.endStructure(descriptor)
    return InterestSource(seen, title, content, start, end)
  }

  override fun serialize(encoder: Encoder, value: InterestSource) {
    val title = value.title
    val descriptor = this.descriptor
    val composite = encoder.beginStructure(descriptor)
    val serializers = InterestSource.childSerializers

    // A null title is written, because null differs from the empty string.
    if (composite.shouldEncodeElementDefault(descriptor, 0) || title != "") {
      composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), title)
    }

    // Content, start and end are always encoded, whatever their values.
    composite.encodeSerializableElement(descriptor, 1, serializers[1]!!.value as SerializationStrategy<InterestItem>, value.content)
    composite.encodeSerializableElement(descriptor, 2, PointSerializer, value.start)
    composite.encodeSerializableElement(descriptor, 3, PointSerializer, value.end)
    composite.endStructure(descriptor)
  }
}
