/*
 * Picks a repeatable pseudo-random placement rectangle inside a given rectangle, seeded by a
 * string's hash. It also turns a measured element's packed root position and size into a Rect3.
 */
package unnamed;

import kotlin.Pair;
import kotlin.TuplesKt;

public abstract class LayoutMathUtils {

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        ArrayUtils2.asList(new Float[]{Float.valueOf(56.0f), Float.valueOf(64.0f), Float.valueOf(72.0f), Float.valueOf(80.0f), Float.valueOf(88.0f)});
        ArrayUtils2.asList(new Float[]{Float.valueOf(0.7f), Float.valueOf(0.85f), Float.valueOf(1.0f), Float.valueOf(1.15f), Float.valueOf(1.35f)});
    }

    public static final Pair computeOffsetStep(String str, Rect3 rect, Pair pair) {
        str.getClass();
        pair.getClass();
        // Seeding with the string's hashCode makes the same string yield the same offsets on every
        // call.
        RandomSelector random = RandomGenerator.seeded(str.hashCode());
        // X starts after a 12% margin and spans the width left after the item and both margins.
        // Example: width 100 and item width 20 give range 80 - 24 = 56, so nextFloat 0.5 places it
        // at 12 + 28 = 40.
        float f = 0.12f * rect.width;
        float f2 = rect.width - ((Number) pair.getFirst()).floatValue();
        float f3 = 2.0f * f;
        float nextFloat = f + (random.nextFloat() * (f2 - f3));
        float f4 = rect.height * 0.3f;
        float maxOffsetY = (rect.height * 0.45f) - ((Number) pair.getSecond()).floatValue();
        // Y starts at 30% of the height. A negative span (item taller than 45% of height) is
        // clamped to 0, which pins Y at that start.
        float nextFloat2 = f4 + (random.nextFloat() * (maxOffsetY < 0.0f ? 0.0f : maxOffsetY));
        return TuplesKt.to(new Rect3(rect.left + nextFloat, rect.top + nextFloat2, ((Number) pair.getFirst()).floatValue(), ((Number) pair.getSecond()).floatValue()), Float.valueOf(0.0f));
    }

    public static final Rect3 readBounds(MeasureScope measureScope) {
        measureScope.getClass();
        // Position and size are packed as two 32-bit halves of a long
        long position = measureScope.toRootPosition(0L);
        // The high half holds x and the low half holds y as float bits. The packed size halves
        // hold width and height as ints.
        return new Rect3(Float.intBitsToFloat((int) (position >> 32)), Float.intBitsToFloat((int) (position & 4294967295L)), (int) (measureScope.getPackedSize() >> 32), (int) (measureScope.getPackedSize() & 4294967295L));
    }
}
