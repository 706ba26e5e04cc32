/*
 * Names a type by package and name; equality uses both fields, and toString swaps package dots for
 * slashes.
 */
package unnamed

class TypeReference(
    val packageName: QualifiedName,
    val name: NameFilter
) {
    companion object {
        init {
            QualifiedName.of(ReservedNames.special)
        }
    }
    override fun equals(other: Any?): Boolean {
        return other is TypeReference &&
            packageName == other.packageName &&
            name == other.name
    }

    override fun hashCode(): Int {
        // Mixes both field hashes, so references that are equal always hash alike.
        return (527 + packageName.hashCode()) * 961 + name.hashCode()
    }

    override fun toString(): String {
        return "${packageName.asString().replace('.', '/')}/$name"
    }
}
