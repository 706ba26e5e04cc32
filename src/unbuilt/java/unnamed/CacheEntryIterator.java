/*
 * Iterates the entries of either of two segmented caches; the final mode field picks which one. It
 * walks segments from the last index down to 0, each segment's bucket array from its highest index
 * down, and each bucket's chain through getNext. Each live entry is wrapped in a new write-entry
 * object and staged in nextEntry ahead of time, so hasNext only tests that field. next hands out
 * the staged entry and calls advance to stage the following one, and remove deletes the last
 * returned key through the cache.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.locks.ReentrantLock;

public abstract class CacheEntryIterator implements Iterator {
    /**
     * Bucket array of the segment being scanned; entryIndex is the next bucket to read in it.
     */
    public AtomicReferenceArray segments;
    /**
     * Segment currently being scanned; the read helpers call recordRead on it.
     */
    public ReentrantLock lock;
    /**
     * Chain node examined most recently; advanceNodeChain resumes from its successor.
     */
    public Object pendingNode;
    public Map.Entry nextEntry;
    /**
     * Cleared by remove, so a second remove without an intervening next fails its state check.
     */
    public Map.Entry lastReturned;
    // 0 iterates a StrongSegmentedCache, 1 a SegmentedCache
    public final byte mode;
    public final AbstractMap map;
    /**
     * Index of the next segment to load, moving down to 0.
     */
    public int segmentIndex;
    public int entryIndex;

    public CacheEntryIterator(SegmentedCache cache) {
        this.mode = (byte) 1;
        this.map = cache;
        this.segmentIndex = cache.table.length - 1;
        // With entryIndex at -1 and no pending node, the first advance finds nothing in the
        // current bucket array and goes straight to loading segments.
        this.entryIndex = -1;
        // Staging the first entry here makes hasNext correct before next is ever called.
        this.advance();
    }

    public CacheEntryIterator(StrongSegmentedCache cache) {
        this.mode = 0;
        this.map = cache;
        this.segmentIndex = cache.table.length - 1;
        this.entryIndex = -1;
        this.advance();
    }

    public final void advance() {
        switch (this.mode) {
            case 0:
                // nextEntry is cleared first, so it remains null when the whole cache is
                // exhausted.
                this.nextEntry = null;
                // Search order: the rest of the current chain, then the remaining buckets of this
                // segment, then lower-indexed segments.
                if (!advanceNodeChain() && !advanceSegment()) {
                    for (int n = segmentIndex; n >= 0; n--) {
                        StrongSegment[] table;
                        table = ((StrongSegmentedCache)this.map).table;
                        // segmentIndex decreases in step with n, so a later advance resumes below
                        // this segment. For example, with 4 segments, loading table[3] leaves
                        // segmentIndex at 2.
                        --this.segmentIndex;
                        StrongSegment s = table[n];
                        this.lock = s;
                        // Segments reporting count 0 are skipped without reading their bucket
                        // array.
                        if (((StrongSegment)this.lock).count == 0) {
                            continue;
                        }
                        this.segments = ((StrongSegment)this.lock).table;
                        // Scanning of the newly loaded segment starts at its last bucket.
                        this.entryIndex = this.segments.length() - 1;
                        if (!advanceSegment()) {
                            continue;
                        }
                        break;
                    }
                    break;
                }
                break;
            default: 
                this.nextEntry = null;
                if (!advanceNodeChain() && !advanceSegment()) {
                    for (int n = this.segmentIndex; n >= 0; n--) {
                        Segment[] table;
                        table = ((SegmentedCache)this.map).table;
                        --this.segmentIndex;
                        Segment s = table[n];
                        this.lock = s;
                        if (((Segment)this.lock).count == 0) {
                            continue;
                        }
                        this.segments = ((Segment)this.lock).table;
                        this.entryIndex = this.segments.length() - 1;
                        if (!advanceSegment()) {
                            continue;
                        }
                        break;
                    }
                    break;
                }
                break;
        }
    }

    public final boolean tryAdvanceNode(CacheEntry entry) {
        SegmentedCache cache = (SegmentedCache)this.map;
        try {
            Object key = entry.getKey();
            // An entry is staged only when both its key and its value are non-null; otherwise the
            // method returns false and the caller keeps searching.
            Object value = entry.getKey() == null ? null : entry.getValue();
            if (value == null) {
                boolean bl = false;
                return bl;
            }
            // The finally block below records a read on the current segment on both the true and
            // the false path.
            this.nextEntry = new WriteEntry(cache, key, value);
            boolean bl = true;
            return bl;
        }
        finally {
            ((Segment)this.lock).recordRead();
        }
    }

    public final boolean tryAdvanceEntry(StrongEntry entry) {
        StrongSegmentedCache cache = (StrongSegmentedCache)this.map;
        try {
            // The time is read once and used for the expiry check of this entry.
            long now = cache.ticker.read();
            Object key = entry.getKey();
            Object value = null;
            if (entry.getKey() != null) {
                Object candidate = entry.getValueReference().get();
                // Entries whose value reference has been cleared, or which the cache reports as
                // expired at that time, are skipped.
                if (candidate != null && !cache.isExpired(entry, now)) {
                    value = candidate;
                }
            }
            if (value == null) {
                boolean bl = false;
                return bl;
            }
            this.nextEntry = new StrongWriteEntry(cache, key, value);
            boolean bl = true;
            return bl;
        }
        finally {
            ((StrongSegment)this.lock).recordRead();
        }
    }

    public final StrongWriteEntry nextStrongEntry() {
        if (this.nextEntry == null) {
            com.adjust.sdk.sig.v3.a();
            return null;
        }
        // lastReturned must be set before advance, because advance overwrites nextEntry.
        this.lastReturned = this.nextEntry;
        this.advance();
        return (StrongWriteEntry)this.lastReturned;
    }

    public final WriteEntry nextWeakEntry() {
        if (this.nextEntry == null) {
            com.adjust.sdk.sig.v3.a();
            return null;
        }
        this.lastReturned = this.nextEntry;
        this.advance();
        return (WriteEntry)this.lastReturned;
    }

    public final boolean advanceNodeChain() {
        switch (this.mode) {
            case 0: {
                if (this.pendingNode != null) {
                    // pendingNode is left on the staged node so the next call resumes after it; at
                    // the end of the chain it becomes null.
                    while ((StrongEntry)(this.pendingNode = ((StrongEntry)this.pendingNode).getNext()) != null) {
                        if (!this.tryAdvanceEntry((StrongEntry)this.pendingNode)) continue;
                        boolean bl = true;
                        return bl;
                    }
                }
                boolean bl = false;
                return bl;
            }
            default: {
                if (this.pendingNode != null) {
                    while ((CacheEntry)(this.pendingNode = ((CacheEntry)this.pendingNode).getNext()) != null) {
                        if (!this.tryAdvanceNode((CacheEntry)this.pendingNode)) continue;
                        boolean bl = true;
                        return bl;
                    }
                }
                boolean bl = false;
                return bl;
            }
        }
    }

    public final boolean advanceSegment() {
        switch (this.mode) {
            case 0: {
                while (this.entryIndex >= 0) {
                    // The post-decrement reads the current bucket and moves entryIndex down. A
                    // non-null head is tried first, then the rest of its chain.
                    this.pendingNode = this.segments.get(this.entryIndex--);
                    if (this.pendingNode == null || !this.tryAdvanceEntry((StrongEntry)this.pendingNode) && !this.advanceNodeChain()) continue;
                    boolean bl = true;
                    return bl;
                }
                boolean bl = false;
                return bl;
            }
            default: {
                while (this.entryIndex >= 0) {
                    this.pendingNode = this.segments.get(this.entryIndex--);
                    if (this.pendingNode == null || !this.tryAdvanceNode((CacheEntry)this.pendingNode) && !this.advanceNodeChain()) continue;
                    boolean bl = true;
                    return bl;
                }
                boolean bl = false;
                return bl;
            }
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0: {
                Map.Entry entry = this.nextEntry;
                return (StrongWriteEntry)entry != null;
            }
        }
        Map.Entry entry = this.nextEntry;
        return (WriteEntry)entry != null;
    }

    @Override
    public Object next() {
        switch (this.mode) {
            case 0: {
                return this.nextStrongEntry();
            }
        }
        return this.nextWeakEntry();
    }

    @Override
    public final void remove() {
        boolean bl;
        switch (this.mode) {
            case 0: {
                // remove is allowed only after a next that has not yet been followed by a remove.
                bl = this.lastReturned != null;
                StateChecks.checkState(bl);
                ((StrongSegmentedCache)this.map).remove(((StrongWriteEntry)this.lastReturned).key);
                this.lastReturned = null;
                return;
            }
        }
        bl = this.lastReturned != null;
        StateChecks.checkState("no calls to next() since the last call to remove()", bl);
        ((SegmentedCache)this.map).remove(((WriteEntry)this.lastReturned).getKey());
        this.lastReturned = null;
    }
}
