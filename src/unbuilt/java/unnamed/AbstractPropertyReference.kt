/*
 * Property reference that compares, hashes and prints itself by owner, name, signature and
 * receiver, and resolves to a full reflected property when one exists. The flags argument decides
 * two things: bit value 1 goes to the super constructor, and bit value 2 marks the reference
 * synthetic. A synthetic reference resolves to itself, and so offers no Kotlin reflection.
 * Otherwise the resolved object is computed on first use and cached.
 */
package unnamed

abstract class AbstractPropertyReference : CallableReferenceBase, ReflectedProperty {
    constructor() : super() {
            isSynthetic = false
    }

    constructor(receiver: Any?) : super(receiver) {
        isSynthetic = false
    }

    // bit 1 of flags marks a synthetic Java property
    constructor(receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int)
        : super(receiver, owner, name, signature, (flags and 1) == 1) {
        // For example, flags 3 passes true to super and also sets isSynthetic.
        isSynthetic = (flags and 2) == 2
    }

    @JvmField
    val isSynthetic: Boolean

    final override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AbstractPropertyReference) {
            // A property from another implementation counts as equal when it equals this
            // reference's resolved object.
            if (other is ReflectedProperty) return other == reflected
            else return false
        }

        return owner.equals(other.owner) &&
                name.equals(other.name) &&
                signature.equals(other.signature) &&
                receiver == other.receiver
    }

    val reflected: NamedCallable
        get() {
            if (isSynthetic) return this

            // Caches the first computed result in buffer, so later reads skip computeReflected.
            return buffer ?: computeReflected().also { buffer = it }
        }

    val kotlinProperty: ReflectedProperty
        get() {
            if (isSynthetic) {
                throw UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. " +
                        "Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980")
            }

            val reflected = this.reflected
            // A resolved object that is this reference means reflection is unavailable, so it
            // throws instead of casting.
            if (reflected !== this) return reflected as ReflectedProperty
            else throw KotlinReflectionNotSupportedError()
        }

    final override fun hashCode() = HashCodes.combine(owner.hashCode() * 31, 31, name) + signature.hashCode()

    final override fun toString(): String {
        val reflected = this.reflected
        if (reflected !== this) {
            return reflected.toString()
        } else {
            return "property $name (Kotlin reflection is not available)"
        }
    }
}
