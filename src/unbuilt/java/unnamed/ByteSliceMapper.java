package unnamed;

import kotlin.jvm.functions.Function1;

public final class ByteSliceMapper implements Function1 {
    public final int $fromIndex;
    public final int $untilIndex;

    /**
     * Indices are kept as int, so values beyond the short range, such as 40000, stay as given.
     */
    public ByteSliceMapper(int i, int i2) {
        this.$fromIndex = i;
        this.$untilIndex = i2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte[] it = (byte[]) obj;
        return new ByteSlice(ByteArrays.copyRange(it, this.$fromIndex, this.$untilIndex));
    }
}
