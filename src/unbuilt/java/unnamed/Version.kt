package unnamed

/**
 * A version made of three components, each in the range 0..255.
 *
 * @property major The major version component.
 * @property minor The minor version component.
 * @property patch The patch version component.
 */
internal class Version(val major: Int, val minor: Int, val patch: Int) : Comparable<Version> {
    constructor(major: Int, minor: Int) : this(major, minor, 0)

    companion object {
        /** The predefined version 2.0.20. */
        @Suppress("MemberVisibilityCanBePrivate")
        val DEFAULT: Version = Version(2, 0, 20)
    }

    /** All three components packed into one number, used for comparison and equality. */
    private val versionCode: Int

    init {
        require(major in 0..<256 && minor in 0..<256 && patch in 0..255) {
            "Version components are out of range: $major.$minor.$patch"
        }

        versionCode = (major shl 16) + (minor shl 8) + patch
    }

    override fun compareTo(other: Version): Int = versionCode - other.versionCode

    override fun equals(other: Any?): Boolean {
        val otherVersion: Version = (other as? Version) ?: return false
        return versionCode == otherVersion.versionCode
    }

    override fun hashCode(): Int = versionCode

    override fun toString(): String = "$major.$minor.$patch"
}
