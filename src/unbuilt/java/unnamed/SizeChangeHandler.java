/*
 * Turns a packed pointer offset into a PointData holding its x and y plus the time source's
 * current time split into two ints, and passes that to the captured callback, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SizeChangeHandler implements Function1 {
    public final Function1 onResult;

    public final PointerScope timeSource;

    public SizeChangeHandler(Function1 deviceInfoSetter, PointerScope sizeSetter) {
        this.onResult = deviceInfoSetter;
        this.timeSource = sizeSetter;
    }

    @Override
    public final Object invoke(Object obj) {
        long packed = ((PointerOffset) obj).packedValue;
        PackedSize.Factory factory = PackedSize.FACTORY;
        // The high and low 32 bits of the time go in separately, so 5000000000 ms gives 1 and
        // 705032704.
        PointData data = new PointData(PointerOffset.getX(packed), PointerOffset.getY(packed), (int) (this.timeSource.getTimeMillis() >> 32), (int) (this.timeSource.getTimeMillis() & 4294967295L));
        this.onResult.invoke(data);
        return Unit.INSTANCE;
    }
}
