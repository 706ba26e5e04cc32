/*
 * Writes bytes and floats into a Parcel obtained at construction. writeDuration encodes a packed
 * Long as a one-byte type code: 0 for the 0L type, 1 or 2 for xA2.c or xA2.d, and 0 for anything
 * else. A float follows unless the type matches 0L.
 */
package unnamed

import android.os.Parcel

class ParcelWriter {
  var parcel: Parcel = Parcel.obtain()

  fun writeByte(b: Byte) {
    parcel.writeByte(b)
  }

  fun writeFloat(f1: Float) {
    parcel.writeFloat(f1)
  }

  fun writeDuration(packed: Long) {
    val packedValue = packed
    val type = vA2.c(packedValue)
    val typeCode = when {
      xA2.b(type, 0L) -> 0
      xA2.b(type, xA2.c) -> 1
      xA2.b(type, xA2.d) -> 2
      else -> 0
    }
    writeByte(typeCode.toByte())
    if (!xA2.b(
        vA2.c(packedValue),
        0L
      )
    ) {
      writeFloat(vA2.d(packedValue))
    }
  }
}
