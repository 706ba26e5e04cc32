package unnamed

/** Parameters carrying a user id. */
data class UserParams2(val userId: String) {
    /**
     * Replaces the data-class default, so the text reads Params(userId=...) rather than the class
     * name.
     */
    override fun toString(): String = "Params(userId=$userId)"
}
