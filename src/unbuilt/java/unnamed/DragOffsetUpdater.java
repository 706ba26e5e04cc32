/*
 * Handles one pointer drag step for the object identified by `pointer.id`, unless `handled`
 * already has that id. It consumes the event, adds the drag delta to the stored offset and clamps
 * each axis so the object stays inside `width` by `height` minus the insets. The clamped offset is
 * then stored back in `offsets` under the same id.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DragOffsetUpdater implements Function2 {
    public final Rect3 insets;
    public final ButtonColors offsets;
    public final Fandom pointer;
    public final Map handled;
    public final float width;
    public final float height;

    public DragOffsetUpdater(Map map, Fandom fandom, ButtonColors buttonColors, Rect3 rect3, float width, float height) {
        this.handled = map;
        this.pointer = fandom;
        this.offsets = buttonColors;
        this.insets = rect3;
        this.width = width;
        this.height = height;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        PointerInput pointerInput = (PointerInput) p1;
        DurationValue durationValue = (DurationValue) p2;
        pointerInput.getClass();
        String key = this.pointer.id;
        // An id found in `handled` leaves both the event and the stored offset untouched.
        if (this.handled.get(key) != null) {
            return Unit.INSTANCE;
        }
        pointerInput.consume();
        ButtonColors buttonColors = this.offsets;
        DurationValue durationValue2 = (DurationValue) buttonColors.get(key);
        // A missing offset reads as 0L, whose two halves decode to 0.0, so the first drag starts
        // at the origin.
        long previousOffset = durationValue2 != null ? durationValue2.packed : 0L;
        Rect3 rect3 = this.insets;
        float minX = -rect3.left;
        // With width 100, left inset 10 and right inset 20, x is limited to [-10, 70]; if the
        // insets exceed the size, the range collapses to the minimum.
        float maxX = (this.width - rect3.right) - rect3.left;
        if (maxX < minX) {
            maxX = minX;
        }
        float minY = -rect3.top;
        float maxY = (this.height - rect3.bottom) - rect3.top;
        if (maxY < minY) {
            maxY = minY;
        }
        float x = Float.intBitsToFloat((int) (previousOffset >> 32)) + Float.intBitsToFloat((int) (durationValue.packed >> 32));
        // The low 32 bits hold y as float bits, and the delta is added to the previous offset
        // before clamping.
        float y = Float.intBitsToFloat((int) (previousOffset & 4294967295L)) + Float.intBitsToFloat((int) (durationValue.packed & 4294967295L));
        // Clamped x goes into the upper 32 bits, clamped y into the lower 32 bits.
        long packedOffset = (Float.floatToRawIntBits(MathUtils.clamp(y, minY, maxY)) & 4294967295L) | ((long) Float.floatToRawIntBits(MathUtils.clamp(x, minX, maxX)) << 32);
        buttonColors.put(key, new DurationValue(packedOffset));
        return Unit.INSTANCE;
    }
}
