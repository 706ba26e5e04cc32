/*
 * A state change carrying a captured image source; equality and hash follow the image alone, and
 * toString prints the name PhotoCaptured.
 */
package unnamed

class PhotoCaptured2(val image: ImageSource) : StateChange() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhotoCaptured2) return false
        if (image != other.image) return false
        return true
    }

    override fun hashCode(): Int {
        return image.hashCode()
    }

    override fun toString(): String {
        return "PhotoCaptured(image=$image)"
    }
}
