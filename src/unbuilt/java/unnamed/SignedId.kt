/*
 * Identity value holding one DataClassSignature. Equality, hashing and the string form all come
 * from that single field.
 */
package unnamed

class SignedId(val data: DataClassSignature) : IdentityValue() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignedId) return false
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int = data.hashCode()

    override fun toString(): String = "SignedId(data=$data)"
}
