/*
 * Holds a bitmap together with the transformation to apply to it, tagged with an id drawn once per
 * instance. Equality and hashing cover the id, the image and the transformation.
 */
package unnamed

import android.graphics.Bitmap

class TransformParams(val image: Bitmap, val transformation: ImageTransform) {
    /**
     * The id is drawn once per instance and equals compares it first, so two separately built
     * params with the same image and transformation are unequal whenever their ids differ.
     */
    val uniqueId: String = GroupId.randomUuid().toString()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransformParams) return false

        if (uniqueId != other.uniqueId) return false
        if (image != other.image) return false
        if (transformation != other.transformation) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uniqueId.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + transformation.hashCode()
        return result
    }

    override fun toString(): String {
        return "TransformParams(uniqueId=$uniqueId, image=$image, transformation=$transformation)"
    }


}
