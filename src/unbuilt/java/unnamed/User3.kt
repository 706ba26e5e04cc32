/*
 * Serializable principal identified by an id, printed as User.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class User3(val id: String) : Principal() {
  override fun toString(): String = "User(id=$id)"
}
