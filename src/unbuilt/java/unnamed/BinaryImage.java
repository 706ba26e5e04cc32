/*
 * Immutable record of a binary image's base address, size, name and optional uuid. Equality covers
 * all four fields, and the hash and text form are built from the same fields.
 */
package unnamed;

public final class BinaryImage extends BinaryImageBase {
    public final long baseAddress;
    public final String name;
    public final long size;
    public final String uuid;

    public BinaryImage(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }

    public final boolean equals(Object obj) {
        String str;
        if (obj == this) {
            return true;
        }
        if (obj instanceof BinaryImageBase) {
            BinaryImage binaryImage = (BinaryImage) ((BinaryImageBase) obj);
            // uuid may be null and two null uuids count as equal, but name is compared with equals
            // directly.
            if (this.baseAddress == binaryImage.baseAddress && this.size == binaryImage.size && this.name.equals(binaryImage.name) && ((str = this.uuid) != null ? str.equals(binaryImage.uuid) : binaryImage.uuid == null)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        long j = this.baseAddress;
        long j2 = this.size;
        // Each long is folded to an int by xoring its high and low halves, so baseAddress
        // 0x100000002 gives 1 ^ 2 = 3. The parts are then mixed with the multiplier 1000003.
        int hashCode = (this.name.hashCode() ^ ((((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) >>> 32))) * 1000003;
        String str = this.uuid;
        // A null uuid adds 0, which matches the null-tolerant uuid check in equals.
        return hashCode ^ (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BinaryImage{baseAddress=");
        sb.append(this.baseAddress);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", uuid=");
        return LanguageQualifier.finish(sb, this.uuid, "}");
    }
}
