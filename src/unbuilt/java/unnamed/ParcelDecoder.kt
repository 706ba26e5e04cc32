/*
 * Base64-decodes the input into a newly obtained Parcel, rewound to 0 for reading. readDimension
 * reads a unit byte (1 Sp, 2 Em, any other value Unspecified) and reads a float only for Sp or Em.
 * A 0 byte consumes one byte and gives Unspecified.
 */
package unnamed

import android.os.Parcel
import android.util.Base64

internal class ParcelDecoder(encoded: String) {
    val parcel: Parcel = Parcel.obtain()

    init {
        val decoded = Base64.decode(encoded, Base64.DEFAULT)
        parcel.unmarshall(decoded, 0, decoded.size)
        parcel.setDataPosition(0)
    }

    fun readDimension(): Duration2 {
        val unit = parcel.readByte().run {
            when (this.toInt()) {
                1 -> TextUnit.SpUnit
                2 -> TextUnit.EmUnit
                else -> TextUnit.Unspecified
            }
        }

        return if (unit == TextUnit.Unspecified) {
            Duration2.Unspecified
        } else {
            pack(unit, parcel.readFloat())
        }
    }
}
