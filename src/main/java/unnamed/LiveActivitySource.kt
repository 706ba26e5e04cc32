/*
 * Value holder pairing a photo string with a cutout flag, compared, hashed and printed by both
 * fields, so equal pairs act as one key.
 */
package unnamed

class LiveActivitySource(@JvmField val photo: String, @JvmField val allowsCutout: Boolean) {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val that = o as LiveActivitySource
        if (photo != that.photo) return false
        return allowsCutout == that.allowsCutout
    }

    /**
     * The photo hash is multiplied by 31 before the flag's hash is added, so the same photo with
     * true and false hashes differently.
     */
    override fun hashCode(): Int = 31 * photo.hashCode() + allowsCutout.hashCode()

    override fun toString(): String =
        "LiveActivitySource(photo=" + this.photo + ", allowsCutout=" + this.allowsCutout + ")"
}
