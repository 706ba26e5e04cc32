/*
 * Parsing state for NAL units read from a FrameExtractor. It holds two SparseArray tables, sps and
 * pps, two gu7 slice records (current and previous), position and timestamp counters, and a byte
 * buffer shared with an hw4 bit reader.
 */
package unnamed;

import android.util.SparseArray;

public final class NalUnitReader {
    public final FrameExtractor reader;
    public long basePosition;
    public long limitPosition;
    public final boolean ignoreIdr;
    public final boolean wrapped;
    public boolean hasPadding;
    public long firstTimestamp;
    public long lastTimestamp;
    public boolean hasFlag;
    public final SparseArray sps;
    public final SparseArray pps;
    public gu7 currentSlice;
    public gu7 previousSlice;
    public byte[] buffer;
    public final hw4 bitReader;
    public int frameIndex;
    public int sliceIndex;
    public boolean seenSps;
    public boolean firstSliceSeen;

    public NalUnitReader(FrameExtractor reader, boolean ignoreIdr, boolean wrapped) {
        this.reader = reader;
        this.ignoreIdr = ignoreIdr;
        this.wrapped = wrapped;
        this.sps = new SparseArray();
        this.pps = new SparseArray();
        this.currentSlice = new gu7();
        this.previousSlice = new gu7();
        // buffer and bitReader are created over the same 128-byte array. buffer is not final, so
        // the two may later refer to different arrays if buffer is replaced.
        byte[] initialBuffer = new byte[128];
        this.buffer = initialBuffer;
        this.bitReader = new hw4(initialBuffer, 0, 0);
        this.firstSliceSeen = false;
        this.seenSps = false;
        // Only the previous slice record has flags a and b cleared; the current record keeps the
        // values gu7 starts with.
        gu7 prev = this.previousSlice;
        prev.b = false;
        prev.a = false;
    }
}
