package unnamed

public interface TextUnitConverter {

    public val density: Float

    /**
     * Converts a dp value to a packed sp text unit. Large scales use the non-linear
     * converter for [density] when one exists and non-linear scaling is not disabled.
     */
    public fun dpToSp(dp: Float): Long {
        // Non-linear scaling applies only when density is at least 1.03 and the flag does not
        // disable it. If no converter exists for this scale, the linear dp / density is used, e.g.
        // 10 dp at 2.0 gives 5 sp.
        if (density >= 1.03f && !FontScalingFlags.nonLinearDisabled.value) {
            val converter = ScaleConverters.forScale(density)
            return TextUnitPacking.pack(4294967296L, converter?.convertDpToSp(dp) ?: (dp / density))
        }
        return TextUnitPacking.pack(4294967296L, dp / density)
    }

    /**
     * Converts a packed sp text unit to dp.
     *
     * @throws IllegalStateException when the unit is not sp.
     */
    public fun spToDp(textUnit: Long): Float {
        val type = PackedTextUnit.typeOf(textUnit)
        // Non-sp units throw here, before their value is read.
        check(TextUnitKind.same(type, TextUnitKind.SP)) { "Only Sp can convert to Px" }
        if (density >= 1.03f && !FontScalingFlags.nonLinearDisabled.value) {
            val converter = ScaleConverters.forScale(density)
            val value = PackedTextUnit.valueOf(textUnit)
            return converter?.convertSpToDp(value) ?: (density * value)
        }
        val value = PackedTextUnit.valueOf(textUnit)
        // Linear inverse of dpToSp, e.g. 5 sp at density 2.0 gives 10 dp.
        return density * value
    }
}
