/*
 * Holds an index and publishes, as observable state, the range around the block containing it. The
 * index is divided and multiplied back by blockSize, and the range is widened by
 * windowBufferBlocks on each side with the lower end floored at 0. Example: index 23, block 10,
 * buffer 5 gives start 20 and RangeUtils.span(15, 35).
 */
package unnamed;

import kotlin.ranges.IntRange;

public final class WindowRangeState implements ReadableState {
    public final byte blockSize;
    public int index;
    public final MutableState rangeState;
    public final short windowBufferBlocks;

    /**
     * blockSize is narrowed to byte and windowBufferBlocks to short, so values above 127 and 32767
     * wrap.
     */
    public WindowRangeState(int index, int blockSize, int windowBufferBlocks) {
        this.blockSize = (byte) blockSize;
        this.windowBufferBlocks = (short) windowBufferBlocks;
        int i4 = (index / blockSize) * blockSize;
        this.rangeState = androidx.compose.runtime.e.h(RangeUtils.span(Math.max(i4 - windowBufferBlocks, 0), i4 + blockSize + windowBufferBlocks), EmptyMarker.defaultPolicy);
        this.index = index;
    }

    public final void updateIndex(int i) {
        if (i != this.index) {
            this.index = i;
            byte size = this.blockSize;
            int i2 = (i / size) * size;
            short buffer = this.windowBufferBlocks;
            IntRange range = RangeUtils.span(Math.max(i2 - buffer, 0), i2 + size + buffer);
            ((StateValue) this.rangeState).setValue(range);
        }
    }

    @Override // unnamed.ReadableState
    public final Object getValue() {
        return (IntRange) ((StateValue) this.rangeState).getValue();
    }
}
