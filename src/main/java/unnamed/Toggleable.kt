package unnamed

// Class: Toggleable
// Super types: []
interface Toggleable {
    /**
     * The only member is a single query for whether the implementer is enabled.
     */
    fun isEnabled(): Boolean
}
