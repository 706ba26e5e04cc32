/*
 * Maps a byte array to a ByteSlice that holds a copy of the range between two bounds fixed at
 * construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ByteSliceMapper implements Function1 {
    public final short $fromIndex;
    public final short $untilIndex;

    /**
     * Both bounds are narrowed to short, so values outside the short range wrap around.
     */
    public ByteSliceMapper(int i, int i2) {
        this.$fromIndex = (short) i;
        this.$untilIndex = (short) i2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte[] it = (byte[]) obj;
        return new ByteSlice(ByteArrays.copyRange(it, this.$fromIndex, this.$untilIndex));
    }
}
