/*
 * A serializable message holding one token string, whose equality, hash and string form all come
 * from that token alone.
 */
package unnamed

@Serializable
class AppToken(val token: String) : BaseMessage() {
  override fun equals(other: Any?): Boolean{
    if (this===other) return true
    if (other !is AppToken)return false
    if (token != other.token) return false
    return true
  }
  override fun hashCode(): Int=token.hashCode()
  override fun toString(): String="AppToken(token=$token)"
  companion object
}
