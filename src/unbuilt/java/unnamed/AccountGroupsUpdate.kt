/*
 * An account update carrying a list of group ids; equality, hashing and text are all based on that
 * list alone.
 */
package unnamed

public class AccountGroupsUpdate(
  public val ids: List<GroupId>
) : AccountUpdate() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is AccountGroupsUpdate && ids == other.ids
  }

  override fun hashCode(): Int = ids.hashCode()
  override fun toString(): String = "AccountGroupsUpdate(ids=$ids)"
}
