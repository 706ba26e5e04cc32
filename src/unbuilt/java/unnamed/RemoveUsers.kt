/*
 * Wraps a set of users as a UsersUpdate, printed under the label Remove.
 */
package unnamed

data class RemoveUsers<T>(val users: Set<T>) : UsersUpdate() {
    override fun toString(): String = "Remove(users=$users)"
}
