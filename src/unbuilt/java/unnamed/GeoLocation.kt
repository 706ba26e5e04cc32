/*
 * A proto3 Wire message with two float coordinates, an optional region and any unknown fields kept
 * from decoding. Encoding and decoding go through the GeoLocationAdapter in ADAPTER. Equality and
 * the cached hash both include the unknown fields.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize

import okio.ByteString

internal class GeoLocation(
  val latitude: Float,
  val longitude: Float,
  val region: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GeoLocation, Nothing>(ADAPTER, unknownFields) {
  /**
   * The builder type is Nothing, so there is no builder, and calling this always throws.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GeoLocation) return false
    if (unknownFields != other.unknownFields) return false
    return latitude == other.latitude &&
      longitude == other.longitude &&
      region == other.region
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero means the hash is not yet computed. The result is stored in the base class field, so a
    // hash that works out to exactly zero is recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + latitude.hashCode()
      result = result * 37 + longitude.hashCode()
      result = result * 37 + (region?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = ArrayList<String>()
    result += "latitude=$latitude"
    result += "longitude=$longitude"
    if (region != null) result += "region=${sanitize(region)}"
    return result.joinToString(prefix = "GeoLocation{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GeoLocation> =
      GeoLocationAdapter(FieldEncoding.LENGTH_DELIMITED, GeoLocation::class, Syntax.PROTO_3, null)
  }

}
