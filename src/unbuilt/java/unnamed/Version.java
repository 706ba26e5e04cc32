/*
 * Represents a major.minor.patch version with each part in 0–255. The parts are packed into one
 * int, so ordering, equality and hashing all use a single number.
 */
package unnamed;

public final class Version implements Comparable {
    public static final VersionCompanion Companion = new VersionCompanion(null);
    public static final Version CURRENT = new Version(2, 4, 21);
    public final byte major;
    public final byte minor;
    public final byte patch;
    public final int packed;

    public Version(int major, int minor, int patch) {
        this.major = (byte) major;
        this.minor = (byte) minor;
        this.patch = (byte) patch;
        if (major < 0 || major >= 256 || minor < 0 || minor >= 256 || patch < 0 || patch >= 256) {
            throw new IllegalArgumentException(("Version components are out of range: " + major + "." + minor + "." + patch).toString());
        }
        // Packs the parts into 24 bits. 2.4.21 gives 2*65536 + 4*256 + 21 = 132117, so a higher
        // major outranks any minor or patch.
        this.packed = (major << 16) + (minor << 8) + patch;
    }

    @Override
    public final int compareTo(Object object) {
        Version other = (Version) object;
        other.getClass();
        // Packed values stay below 2^24, so the subtraction cannot overflow.
        return this.packed - other.packed;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Version)) return false;
        Version other = (Version) object;
        return this.packed == other.packed;
    }

    @Override
    public final int hashCode() {
        return this.packed;
    }

    @Override
    public final String toString() {
        // Masking undoes the byte sign extension, so a part of 200 prints as 200, not -56.
        return (this.major & 0xFF) + "." + (this.minor & 0xFF) + "." + (this.patch & 0xFF);
    }
}
