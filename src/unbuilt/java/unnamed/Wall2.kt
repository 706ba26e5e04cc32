/*
 * A Wall keyed by user ID whose text reads Wall(userId=…), not Wall2.
 */
package unnamed

data class Wall2(val userId: String) : Wall() {
    override fun toString(): String {
        return "Wall(userId=$userId)"
    }
}
