/*
 * Holds a nullable pending destination and a property map, compares by both fields, and adds a
 * constant includeToInvited flag to the hash and text form.
 */
package unnamed

public class LoadingState(
  public val pendingDestination: ItemKey?,
  public val properties: Map<String, Any?>
) : ChipComposables() {
  public override operator fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LoadingState) return false
    if (pendingDestination != other.pendingDestination) return false
    if (properties != other.properties) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = pendingDestination?.hashCode() ?: 0
    result = 31 * result + properties.hashCode()
    // includeToInvited is always true
    result = 31 * result + true.hashCode()
    return result
  }

  public override fun toString(): String =
      "Loading(pendingDestination=$pendingDestination, properties=$properties, includeToInvited=true)"
}
