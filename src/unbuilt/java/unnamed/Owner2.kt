/*
 * Wraps one id string. Equality and hashing depend on it alone, and toString labels the value
 * Owner rather than Owner2.
 */
package unnamed

public class Owner2(
  public val id: String
) : OwnerBase() {
  public override operator fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Owner2) return false
    if (id != other.id) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = id.hashCode()
    return result
  }

  public override fun toString(): String = "Owner(id=$id)"
}
