/*
 * Value object holding one packed size as a long; equality goes through PackedSize.packedEquals,
 * while hashing uses the raw long.
 */
package unnamed;

public final class ApplyTextEffect extends TransformBase
{
    public final long size;

    public ApplyTextEffect(long size) {
        this.size = size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ApplyTextEffect apply && PackedSize.packedEquals(this.size, apply.size)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.size);
    }

    @Override
    public final String toString() {
        // The size is rendered through PackedSize.describePacked rather than printed as the raw
        // long.
        return LanguageQualifier.concat("ApplyText(size=", PackedSize.describePacked(this.size), ")");
    }
}
