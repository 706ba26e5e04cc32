/*
 * Merges two measures by asking both for each intrinsic width, with or without a layout direction,
 * and returning the larger answer.
 */
package unnamed

internal class MaxCombinedMeasure(val first: Density, val second: Density) : Density {
  override fun minIntrinsicWidth(density: Density2): Int {
    return maxOf(first.minIntrinsicWidth(density), second.minIntrinsicWidth(density))
  }

  override fun minIntrinsicWidthWithDirection(density: Density2, layoutDirection: LayoutDirection): Int {
    return maxOf(
        first.minIntrinsicWidthWithDirection(density, layoutDirection),
        second.minIntrinsicWidthWithDirection(density, layoutDirection)
    )
  }

  override fun maxIntrinsicWidth(density: Density2): Int {
    return maxOf(first.maxIntrinsicWidth(density), second.maxIntrinsicWidth(density))
  }

  override fun maxIntrinsicWidthWithDirection(density: Density2, layoutDirection: LayoutDirection): Int {
    return maxOf(
        first.maxIntrinsicWidthWithDirection(density, layoutDirection),
        second.maxIntrinsicWidthWithDirection(density, layoutDirection)
    )
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Equality depends on order: swapping first and second gives an unequal object even though
    // every width result would match.
    return other is MaxCombinedMeasure && other.first == this.first && other.second == this.second
  }

  override fun hashCode(): Int {
    var result = first.hashCode()
    // Hashes second times 31 plus first, so the hash code also depends on operand order.
    result = second.hashCode() * 31 + result
    return result
  }

  override fun toString(): String {
    // Prints both operands joined by the union sign, as in (a ∪ b).
    return "($first \u222A $second)"
  }
}
