/*
 * Immutable shadow parameters with value equality. The primary constructor narrows blendMode to a
 * byte and clamps alpha into [0, 1]. The secondary one takes color before spread and swaps a color
 * of 16 for ColorFactory.fromArgb of a fixed constant. equals, hashCode and toString all use the
 * six fields, comparing radius and spread through DpValues and color through
 * ColorDefaults.isSameColor.
 */
package unnamed;

public final class ShadowStyle {
    public final float alpha;
    public final byte blendMode;
    public final long color;
    public final float radius;
    public final float spread;
    public final long offset;

    public ShadowStyle(float radius, float spread, long offset, long color, float alpha, int blendMode) {
        this.radius = radius;
        this.spread = spread;
        this.offset = offset;
        // The cast keeps the low 8 bits: 300 becomes 44.
        this.blendMode = (byte) blendMode;
        this.color = color;
        // Alpha 1.5 is stored as 1.0 and -0.2 as 0.0.
        this.alpha = MathUtils.clamp(alpha, 0.0f, 1.0f);
    }

    public ShadowStyle(float radius, long color, float spread, long offset, float alpha, int blendMode) {
        this(radius, spread, offset, color == 16 ? ColorFactory.fromArgb(4278190080L) : color, alpha, blendMode);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ShadowStyle) {
            ShadowStyle shadow = (ShadowStyle)
                    obj;
            return DpValues.isEqual(this.radius, shadow.radius) && DpValues.isEqual(this.spread, shadow.spread) && this.offset == shadow.offset && this.alpha == shadow.alpha && this.blendMode == shadow.blendMode && ColorDefaults.isSameColor(this.color, shadow.color);
        }
        return false;
    }

    public final int hashCode() {
        // Folds radius, spread, offset, alpha, blendMode and color in that order with multiplier
        // 31; these are the same fields equals compares.
        int hash = StringBuilderHelper.combineFloat(Float.hashCode(this.radius) * 31, 31, this.spread);
        int hashWithAlpha = StringBuilderHelper.combineFloat(HashHelpers.combineLong(this.offset, hash, 31), 31, this.alpha);
        int hashWithBlendMode = UiHelpers.combineInt(this.blendMode, hashWithAlpha, 31);
        ColorCompanion companion = ColorDefaults.Companion;
        return HashHelpers.combineLong(this.color, hashWithBlendMode, 31);
    }

    public final String toString() {
        String radiusText = DpValues.format(this.radius);
        String spreadText = DpValues.format(this.spread);
        String offsetText = LongFormatter.format(this.offset);
        String blendModeText = BlendModeFormatter.format(this.blendMode);
        String colorText = Color2.format(this.color);
        StringBuilder sb = StringBuilderHelper.startBuilder("Shadow(radius=", radiusText, ", spread=", spreadText, ", offset=");
        sb.append(offsetText);
        sb.append(", alpha=");
        sb.append(this.alpha);
        sb.append(", blendMode=");
        // The text always ends with brush=null; the class has no brush field.
        return ComposerTail.appendTail(sb, blendModeText, ", color=", colorText, ", brush=null)");
    }
}
