/*
 * Converts between pixels, dp and sp using the implementer's density and font scale, including
 * sizes packed as two floats in one long. Sp conversions at font scales of 1.03 and above go
 * through a FontScaleTable converter when one exists; otherwise they divide or multiply by the
 * font scale.
 */
package unnamed;

public interface Density2 {
    default long toSpFromPx(float px) {
        return dpToSp(pxToDp(px));
    }

    // Adding 0 turns a negative zero into a positive zero.
    default float pxIntToDp(int px) {
        return ((float) px) / getDensity() + 0.0f;
    }

    float getFontScale();

    // Adding 0 turns a negative zero into a positive zero.
    default float pxToDp(float px) {
        return px / getDensity() + 0.0f;
    }

    default float dpToPx(float dp) {
        return getDensity() * dp;
    }

    float getDensity();

    /**
     * Either infinity maps to Integer.MAX_VALUE, and finite values round to the nearest int.
     * Example: 1.5 dp at density 3 gives 4.5 px, which rounds to 5.
     */
    default int dpToRoundPx(float dp) {
        float px = dpToPx(dp);
        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(px);
    }

    /**
     * The result is packed with the same unit constant that spToDp checks for. Example: font scale
     * 1.0 is below 1.03, so 16 dp becomes 16 sp.
     */
    default long dpToSp(float dp) {
        float[] fArr = FontScaleTable.values;
        if (getFontScale() >= 1.03f) {
            FloatConverter converterFor = FontScaleTable.converterFor(getFontScale());
            if (converterFor != null) {
                return DimensionFactory.pack(converterFor.forward(dp), 4294967296L);
            }
            return DimensionFactory.pack(dp / getFontScale(), 4294967296L);
        }
        return DimensionFactory.pack(dp / getFontScale(), 4294967296L);
    }

    /**
     * That one special value is returned unchanged. Otherwise the width goes to the high 32 bits
     * and the height to the low 32 bits, as raw float bits.
     */
    default long dpSizeToPx(long size) {
        if (size != 9205357640488583168L) {
            float dpToPx = dpToPx(CellSizeUtils.width(size));
            float dpToPx2 = dpToPx(CellSizeUtils.height(size));
            int floatToRawIntBits = Float.floatToRawIntBits(dpToPx);
            return (((long) floatToRawIntBits) << 32) | (Float.floatToRawIntBits(dpToPx2) & 4294967295L);
        }
        return 9205357640488583168L;
    }

    /**
     * Reverses dpToSp: it multiplies by the font scale, or applies the converter's inverse at
     * scales of 1.03 and above.
     */
    default float spToDp(long size) {
        if (!PackedFloats.sameUnit(UnitValue.unit(size), 4294967296L)) {
            Preconditions.failState("Only Sp can convert to Px");
        }
        float[] fArr = FontScaleTable.values;
        if (getFontScale() >= 1.03f) {
            FloatConverter converterFor = FontScaleTable.converterFor(getFontScale());
            if (converterFor != null) {
                return converterFor.inverse(UnitValue.value(size));
            }
            float value = UnitValue.value(size);
            return getFontScale() * value;
        }
        float value = UnitValue.value(size);
        return getFontScale() * value;
    }

    default float spToPx(long size) {
        if (!PackedFloats.sameUnit(UnitValue.unit(size), 4294967296L)) {
            Preconditions.failState("Only Sp can convert to Px");
        }
        return dpToPx(spToDp(size));
    }

    default long pxSizeToDp(long size) {
        if (size != 9205357640488583168L) {
            return CellSizePacker.pack(pxToDp(Float.intBitsToFloat((int) (size >> 32))), pxToDp(Float.intBitsToFloat((int) (size & 4294967295L))));
        }
        return 9205357640488583168L;
    }
}
