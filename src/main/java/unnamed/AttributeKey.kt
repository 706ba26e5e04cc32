/*
 * Typed key identified only by its name: equal names give equal keys and equal hashes, whatever
 * type argument T holds.
 */
package unnamed

class AttributeKey<T: Any>(val name: String) {
    init {
        // An empty name throws IllegalStateException when the key is built.
        check(name.isNotEmpty()) { "Name can't be blank" }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other?.javaClass != javaClass) {
            return false
        }

        other as AttributeKey<*>

        if (name != other.name) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String = "AttributeKey: $name"

}
