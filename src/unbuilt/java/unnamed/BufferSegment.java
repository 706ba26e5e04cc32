/*
 * A chunk of a byte array linked into a doubly linked list, whose readable bytes lie between pos
 * (inclusive) and limit (exclusive). The no-argument constructor makes an owning segment over a
 * fresh 8192-byte array. sharedCopy makes non-owning views over the same array, counted through a
 * SharedCopies token. Segments move bytes among themselves with writeTo, which only accepts an
 * owner as the sink, and they join or leave a chain with push and pop.
 */
package unnamed;

public final class BufferSegment {
    public final byte[] data;
    /**
     * True only for segments made by the no-argument constructor; the four-argument constructor
     * always sets it to false, so shared copies can never be written into.
     */
    public boolean owner;
    public int pos;
    /**
     * Counts shared copies of data; it stays null until the first sharedCopy call, and writeTo
     * refuses to compact a sink whose count is above zero.
     */
    public SharedCopies sharedToken;
    public int limit;
    public BufferSegment prev;
    public BufferSegment next;

    public BufferSegment(byte[] data, int pos, int limit, SharedCopies sharedToken) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.sharedToken = sharedToken;
        this.owner = false;
    }

    /**
     * Room left after limit; for example, an 8192-byte array with limit 8000 gives 192.
     */
    public final int writableSize() {
        return this.data.length - this.limit;
    }

    public final int size() {
        return this.limit - this.pos;
    }

    public final byte byteAt(int i) {
        return this.data[this.pos + i];
    }

    /**
     * Joins the previous and next neighbours directly to each other, clears this segment's own
     * links, and returns the segment that followed it, or null if it was last.
     */
    public final BufferSegment pop() {
        BufferSegment following = this.next;
        BufferSegment previous = this.prev;
        if (previous != null) {
            previous.next = this.next;
        }
        BufferSegment current = this.next;
        if (current != null) {
            current.prev = this.prev;
        }
        this.next = null;
        this.prev = null;
        return following;
    }

    /**
     * Inserts the segment immediately after this one, fixing both directions of the links on each
     * side.
     */
    public final void push(BufferSegment segment) {
        segment.prev = this;
        BufferSegment following = this.next;
        segment.next = following;
        if (following != null) {
            following.prev = segment;
        }
        this.next = segment;
    }

    /**
     * Creates the token lazily, increments its count, and returns a non-owning segment over the
     * same array with the same pos and limit, so both segments see the same bytes.
     */
    public final BufferSegment sharedCopy() {
        SharedCopies token = this.sharedToken;
        if (token == null) {
            BufferSegment poolHead = SegmentPool.first;
            token = new SharedCopies();
            this.sharedToken = token;
        }
        int start = this.pos;
        int end = this.limit;
        SharedCopies.COUNT.incrementAndGet(token);
        byte[] bytes = this.data;
        BufferSegment copy = new BufferSegment(bytes, start, end, token);
        return copy;
    }

    /**
     * Moves byteCount bytes from this segment's read position to the sink's limit and advances
     * this.pos, which consumes them. It throws illegalState when the sink is not an owner. It does
     * not check that this segment actually holds byteCount readable bytes.
     */
    public final void writeTo(BufferSegment sink, int byteCount) {
        if (sink.owner) {
            int sinkLimit = sink.limit;
            // When the bytes would not fit after limit, the sink's readable bytes are first
            // shifted to index 0. This fails if the sink is shared or if the bytes still would not
            // fit. Example: pos 100, limit 8100 and byteCount 150 give 8250, which is over 8192,
            // but 8250 - 100 = 8150 fits, so the bytes shift to 0..8000 and the write ends with
            // limit 8150.
            if (sinkLimit + byteCount > 8192) {
                // the sink's readable bytes can only be moved to its front when it is not shared
                SharedCopies token = sink.sharedToken;
                if (token != null && token.count > 0) {
                    ThrowHelper.fail();
                    return;
                }
                int limit = sink.limit;
                int start = sink.pos;
                if ((limit + byteCount) - start > 8192) {
                    ThrowHelper.fail();
                    return;
                }
                byte[] sinkBytes = sink.data;
                // The arguments are destination offset, source start, source end, source array and
                // target array; this moves the sink's pos..limit bytes to the front of its own
                // array.
                AnimationUtils.copyInto(0, start, limit, sinkBytes, sinkBytes);
                sinkLimit = sink.limit - sink.pos;
                sink.limit = sinkLimit;
                sink.pos = 0;
            }
            byte[] source = this.data;
            byte[] target = sink.data;
            int start = this.pos;
            // Writes at sinkLimit, which equals the new limit after a shift or the unchanged limit
            // otherwise.
            AnimationUtils.copyInto(sinkLimit, start, start + byteCount, source, target);
            sink.limit += byteCount;
            this.pos += byteCount;
            return;
        }
        CoroutineErrors.illegalState("only owner can write");
    }

    public BufferSegment() {
        this.data = new byte[8192];
        this.owner = true;
        this.sharedToken = null;
    }
}
