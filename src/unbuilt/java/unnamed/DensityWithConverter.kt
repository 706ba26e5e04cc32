/*
 * Implements Spacing from a density, a font scale and a converter. Dp values are converted and
 * packed into a text-unit long, and packed values whose type is Sp are unpacked and converted
 * back. Equality and hashing cover all three fields.
 */
package unnamed

internal class DensityWithConverter(
  override val density: Float,
  override val fontScale: Float,
  val converter: TextUnitConverter
) : Spacing {
  override fun toSp(dpValue: Float): Long = TextUnitPacking.pack(4294967296L, converter.convertDpToSp(dpValue))

  /**
   * Any packed unit whose raw type is not SP throws IllegalStateException through error.
   */
  override fun toPx(textUnit: Long): Float =
    if (TextUnitTypes.isSame(TextUnitBits.rawType(textUnit), TextUnitTypes.SP))
      converter.convertSpToDp(TextUnitBits.value(textUnit))
    else error("Only Sp can convert to Px")

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DensityWithConverter) return false

    if (density.compareTo(other.density) != 0) return false
    if (fontScale.compareTo(other.fontScale) != 0) return false
    if (converter != other.converter) return false

    return true
  }

  /**
   * Mixes in the same three fields that equals compares, so equal instances hash alike.
   */
  override fun hashCode(): Int {
    var result = density.hashCode() * 31
    result = HashMixing.combine(fontScale, result, 31)
    return converter.hashCode() + result
  }

  override fun toString(): String =
    "DensityWithConverter(density=$density, fontScale=$fontScale, converter=$converter)"
}
