/*
 * Value holder for three class references: a Java class with its read-only and mutable
 * counterparts. Equality, hashing and text all use the three fields in that order.
 */
package unnamed;

public final class PlatformMutabilityMapping {
    public final ClassRef javaClass;
    public final ClassRef kotlinReadOnly;
    public final ClassRef kotlinMutable;

    public PlatformMutabilityMapping(ClassRef javaClass, ClassRef kotlinReadOnly, ClassRef kotlinMutable) {
        this.javaClass = javaClass;
        this.kotlinReadOnly = kotlinReadOnly;
        this.kotlinMutable = kotlinMutable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformMutabilityMapping)) {
            return false;
        }
        PlatformMutabilityMapping platformMutabilityMapping = (PlatformMutabilityMapping) obj;
        // All three references must match through their own equals; the first mismatch stops the
        // comparison.
        return this.javaClass.equals(platformMutabilityMapping.javaClass) && this.kotlinReadOnly.equals(platformMutabilityMapping.kotlinReadOnly) && this.kotlinMutable.equals(platformMutabilityMapping.kotlinMutable);
    }

    @Override
    public final int hashCode() {
        // Equals javaClass*961 + readOnly*31 + mutable; for example, hashes 1, 2 and 3 give 961 +
        // 62 + 3 = 1026, and swapping the last two changes the result.
        return this.kotlinMutable.hashCode() + ((this.kotlinReadOnly.hashCode() + (this.javaClass.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PlatformMutabilityMapping(javaClass=" + this.javaClass + ", kotlinReadOnly=" + this.kotlinReadOnly + ", kotlinMutable=" + this.kotlinMutable + ")";
    }
}
