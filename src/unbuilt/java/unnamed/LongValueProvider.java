/*
 * Zero-argument function over a stored long. Variant 0 yields a Boolean; any other variant returns
 * a new CellSizeUtils around the value on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LongValueProvider implements Function0 {
    public final byte variant;
    public final long value;

    public LongValueProvider(long j, byte b) {
        this.variant = b;
        this.value = j;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Only strictly positive values give true; zero and negatives give false.
                return Boolean.valueOf(this.value > 0 ? true : false);
            default:
                return new CellSizeUtils(this.value);
        }
    }
}
