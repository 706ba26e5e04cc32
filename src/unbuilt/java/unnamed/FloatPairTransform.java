package unnamed;

import kotlin.jvm.functions.Function2;

public final class FloatPairTransform {

    /**
     * When kind is 0, f is treated as a y value at half the width. For any other kind, f is
     * treated as an x value at half the height.
     */
    public final byte kind;
    public final Function2 function;

    public FloatPairTransform(Function2 function2, byte kind) {
        this.kind = kind;
        this.function = function2;
    }

    // Packs an (x, y) point as float bits into a long and maps it from one coordinate space into the other.
    public final float convert(float f, CoordinateSpace density, CoordinateSpace other) {
        switch (this.kind) {
            case 0:
                // Builds the point (width / 2, f) and returns the y half of the mapped point. For
                // example, a width of 200 gives x = 100.0.
                return Float.intBitsToFloat((int) (other.localPositionOf(density,
                        (long) Float.floatToRawIntBits((int) (density.getSize() >> 32) / 2.0F) << 32
                        | Float.floatToRawIntBits(f) & 0xffffffffL) & 0xffffffffL));
            default:
                // Builds the point (f, height / 2) and returns the x half of the mapped point.
                float halfHeight = (int) (density.getSize() & 0xffffffffL) / 2.0F;
                return Float.intBitsToFloat((int) (other.localPositionOf(density,
                        (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(halfHeight) & 0xffffffffL) >> 32));
        }
    }
}
