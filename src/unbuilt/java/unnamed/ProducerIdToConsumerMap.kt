/*
 * An immutable message holding an int-to-ConsumerId map plus unknown fields. A non-empty map is
 * copied, checked for null keys and values, and wrapped read-only. Equality, hashing and text are
 * built from the map and the unknown fields.
 */
package unnamed

import java.util.Collections
import java.util.LinkedHashMap

class ProducerIdToConsumerMap (
  map: LinkedHashMap<Int, ConsumerId>,
  unknownFields: ProtoBytes,
) : ProtoMessage2<ProducerIdToConsumerMap>(SERIALIZER, unknownFields) {

  private val entries: Map<Int, ConsumerId> = if (map.isEmpty()) {
    emptyMap()
  } else {
    val copy = LinkedHashMap(map)
    require(!(copy.keys as Collection<Int?>).contains(null)) { "map.containsKey(null)" }
    require(!(copy.values as Collection<ConsumerId?>).contains(null)) { "map.containsValue(null)" }
    Collections.unmodifiableMap(copy)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProducerIdToConsumerMap) return false
    return unknownFields() == other.unknownFields() &&
      entries == other.entries
  }

  override fun hashCode(): Int {
    var result = cachedHashCode
    // Zero doubles as "not yet computed", so a real hash of zero is recomputed on every call; the
    // multiplier 37 combines unknown fields with entries.
    if (result == 0) {
      result = unknownFields().hashCode()
      result = result * 37 + entries.hashCode()
      cachedHashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty map prints as ProducerIdToConsumerMap{}.
    if (entries.isNotEmpty()) result += "map=$entries"
    return result.joinToString(prefix = "ProducerIdToConsumerMap{", separator = ", ", postfix = "}")
  }

  companion object {

    @JvmField val SERIALIZER =
      ProducerIdToConsumerMapSerializer(ProducerIdToConsumerMap::class)
  }
}
