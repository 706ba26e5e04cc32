/*
 * A serializable pairing of image data held as a String with its MimeType, compared and hashed on
 * both fields.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class ImageData2(val data: String, val mimeType: MimeType) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageData2) return false
        if (data != other.data) return false
        return mimeType == other.mimeType
    }

    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + mimeType.hashCode()
        return result
    }

    override fun toString(): String {
        // Printed as ImageData, without the 2, so the output does not name this class exactly.
        return "ImageData(data=$data, mimeType=$mimeType)"
    }

    companion object
}
