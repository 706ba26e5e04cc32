/*
 * Holds a nullability qualifier, the applicability types it covers and a definitely-not-null flag,
 * with equality, hashing and a string form over all three fields.
 */
package unnamed

class JavaDefaultQualifiers
@JvmOverloads
constructor(
    val nullability: NullabilityQualifier,
    val applicabilityTypes: Collection<AnnotationQualifierApplicabilityType>,
    val definitelyNotNull: Boolean = (nullability.qualifier == TypeQualifierMode.NOT_NULL),
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other == null || other !is JavaDefaultQualifiers) return false

        return (nullability == other.nullability &&
            applicabilityTypes == other.applicabilityTypes &&
            definitelyNotNull == other.definitelyNotNull)
    }

    // Starting from 0 makes the first step just the nullability hash, and equal objects hash alike
    // because equals compares the same three fields.
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + nullability.hashCode()
        result = 31 * result + applicabilityTypes.hashCode()
        result = 31 * result + definitelyNotNull.hashCode()
        return result
    }

    override fun toString(): String =
        buildString {
            append("JavaDefaultQualifiers(")
            append("nullabilityQualifier=")
            append(nullability)
            append(", qualifierApplicabilityTypes=")
            append(applicabilityTypes)
            append(", definitelyNotNull=")
            append(definitelyNotNull)
            append(")")
        }
}
