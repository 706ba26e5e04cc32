/*
 * Holds a nullable id and work state, compared and hashed by both fields together.
 */
package unnamed

class IdAndState {
    @JvmField
    var id: String? = null

    @JvmField
    var state: WorkInfoState? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdAndState) return false

        if (id != other.id) return false
        return state == other.state
    }

    override fun hashCode(): Int {
        // hashCode needs both fields set; a null id or state throws NullPointerException, while
        // equals accepts nulls.
        var result = id!!.hashCode()
        result = 31 * result + state!!.hashCode()
        return result
    }

    override fun toString(): String {
        return "IdAndState(id=$id, state=$state)"
    }
}
