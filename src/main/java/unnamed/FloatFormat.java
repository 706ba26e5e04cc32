package unnamed;

/**
 * Moved from ImageStagingUtil (formatTenths there): a float as text with one decimal, as Rect2's
 * and PackedSize's toString call it (formatFloat).
 */
public abstract class FloatFormat {
    public static final String formatFloat(float f) {
        if (Float.isNaN(f)) {
            return "NaN";
        }
        if (Float.isInfinite(f)) {
            return f < 0.0f ? "-Infinity" : "Infinity";
        }
        // Example: 1.26 gives 12.6, i = 12, remainder 0.6 rounds up to 13, so "1.3". Flooring
        // keeps the remainder non-negative, so -1.26 gives "-1.3".
        float f2 = f * 10.0f;
        int i = (int) Math.floor(f2);
        // Round the first decimal half up.
        return String.valueOf((f2 - i >= 0.5f ? i + 1 : i) / 10.0f);
    }
}
