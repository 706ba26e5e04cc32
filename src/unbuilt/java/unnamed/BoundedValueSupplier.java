/*
 * Produces a Float from an animated value and limits it to 6 in a way that depends on the kind
 * code. Kinds 0 and 2 cap the value at 6, so 7.5 becomes 6 and 3 stays 3. Kinds 1 and 3 take the
 * remainder by 6, so 7.5 becomes 1.5. Any other kind returns the source's float value unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BoundedValueSupplier implements Function0 {
    public final byte kind;
    public final AnimValue source;

    public BoundedValueSupplier(AnimValue source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        float f;
        switch (this.kind) {
            case 0: {
                float value = ((Number) this.source.getValue()).floatValue();
                // Only the top is capped; values below 0 pass through unchanged.
                if (value > 6.0f) {
                    f = 6.0f;
                    break;
                } else {
                    return Float.valueOf(value);
                }
            }
            case 1:
                // Java's float remainder keeps the sign of the dividend, so -7.5 yields -1.5, not
                // 4.5.
                return Float.valueOf(((Number) this.source.getValue()).floatValue() % 6.0f);
            case 2: {
                float value = ((Number) this.source.getValue()).floatValue();
                if (value > 6.0f) {
                    f = 6.0f;
                    break;
                } else {
                    return Float.valueOf(value);
                }
            }
            case 3:
                return Float.valueOf(((Number) this.source.getValue()).floatValue() % 6.0f);
            default:
                return Float.valueOf(this.source.getFloatValue());
        }
        return Float.valueOf(f);
    }
}
