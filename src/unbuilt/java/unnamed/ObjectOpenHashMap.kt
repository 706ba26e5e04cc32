package unnamed

import kotlin.math.max

class ObjectOpenHashMap<K, V>(
    capacity: Int = 6
) : HashMapBase<K, V>() {

    /** Number of slots that can still be filled before the table has to grow. */
    var growthLeft = 0

    init {
        // Zero passes the check despite the message and allocates no table.
        require(capacity >= 0) { "Capacity must be a positive value." }
        allocateTable(HashSizes.unloadedCapacity(capacity))
    }

    /** Remove all associations from this map. */
    fun clearAll() {
        size = 0

        val c = control
        // EmptyGroup is shared by every empty table and must never be written.
        if (c !== HashSizes.EmptyGroup) {
            ArrayFill.fillControl(c)

            // Filling overwrote the end sentinel byte at index mask, so it is written back as
            // 0xFF.
            val i = mask shr 3
            val pos = mask and 7 shl 3
            val packed = 255L shl pos
            c[i] = c[i] and packed.inv() or packed
        }

        ArrayFill.fill(0, mask, null, values)
        ArrayFill.fill(0, mask, null, keys)

        // size is 0 here, so all loaded capacity is available again.
        growthLeft = HashSizes.loadedCapacity(mask) - size
    }

    /**
     * Returns the first empty or deleted slot on the probe sequence that starts at [s].
     */
    fun findEmptySlot(s: Int): Int {
        val mask = mask
        var slot = s and mask
        var step = 0

        while (true) {
            val c = control

            val i = slot shr 3
            val pos = slot and 7 shl 3

            // Reads 8 control bytes from an unaligned slot, taking high bytes from the next word.
            // When pos is 0 the shift by 64 acts as a shift by 0, so the sign mask zeroes that
            // term.
            val packed = (c[i] ushr pos) or (c[i + 1] shl (64 - pos) and ((-pos).toLong() shr 63))
            // Sets the high bit of each empty (0x80) or deleted (0xFE) byte, never of a full byte
            // or the 0xFF sentinel.
            val unfilled = packed and (packed.inv() shl 7) and -0x7f7f7f7f7f7f7f80L
            if (unfilled != 0L) {
                // Each byte is 8 bits, so trailing zeros divided by 8 give the byte offset in the
                // group.
                return slot + (unfilled.countTrailingZeroBits() shr 3) and mask
            }

            // Steps grow by 8, 16, 24…, so probing jumps a growing distance each round.
            step += 8

            slot = slot + step and mask
        }
    }

    /**
     * Find the slot of [key], or reserve a free one and return its inverted index.
     */
    fun findOrInsertSlot(key: K): Int {
        // Multiplying spreads the hash bits: the upper 25 bits pick the start slot and the low 7
        // bits are the tag stored in the control byte.
        val hash = key.hashCode() * -862048943
        val hash2 = hash xor (hash shl 16)
        val h1 = hash2 ushr 7 // Probe start.
        val h2 = hash2 and 0x7F // Control byte stored for the key.

        val mask = mask
        var slot = h1 and mask

        var step = 0

        while (true) {
            val c = control

            val i = slot shr 3
            val pos = slot and 7 shl 3

            val allMatches = (c[i] ushr pos) or (c[i + 1] shl (64 - pos) and ((-pos).toLong() shr 63))
            val h2Long = h2.toLong()
            // XOR turns every byte equal to the tag into zero.
            val h2Matches = allMatches xor (h2Long * 0x0101010101010101L)
            // Marks zero bytes; this can give false matches, which the key comparison rejects.
            var matches = h2Matches.inv() and (h2Matches - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L
            while (matches != 0L) {
                val index = matches.countTrailingZeroBits() shr 3
                val keyIndex = slot + index and mask
                if (keys[keyIndex] == key) {
                    return keyIndex
                }
                matches = matches and (matches - 1) // clear bit
            }

            // Only an empty byte has the high bit set and bit 1 clear, so deleted slots do not end
            // the search.
            if (allMatches.inv() shl 6 and allMatches and -0x7f7f7f7f7f7f7f80L != 0L) {
                // The group has an empty slot, so the key is absent: claim a free slot,
                // growing or rehashing first when no growth is left and the slot is not a deleted one.
                var current = findEmptySlot(h1)
                // Reusing a deleted slot needs no growth; only taking an empty slot uses
                // growthLeft up.
                if (growthLeft == 0 &&
                    (control[current shr 3] shr (current and 7 shl 3) and 0xFFL) != 254L) {

                    // Small tables always grow instead of being rehashed at the same size.
                    if (this.mask > 8) {
                        // At up to 25/32 full, deleted slots are cleared by rehashing at the same
                        // size; e.g. mask 127 keeps its size while size ≤ 99.
                        if ((size * 32L).toULong() <= (this.mask * 25L).toULong()) {
                            rehash(this.mask)
                        } else {
                            val capacity = HashSizes.nextCapacity(this.mask)
                            rehash(capacity)
                        }
                    } else {
                        val capacity = HashSizes.nextCapacity(this.mask)
                        rehash(capacity)
                    }
                    // The table was rebuilt, so the slot must be searched again.
                    current = findEmptySlot(h1)
                }

                size++

                val ctrl = control

                // Set the control byte.
                var ci = current shr 3
                var pos2 = current and 7 shl 3
                val previous = ctrl[ci]
                // Only filling an empty (0x80) slot lowers growthLeft.
                growthLeft -= if ((previous shr pos2 and 0xFFL) == 128L) 1 else 0
                ctrl[ci] = previous and (255L shl pos2).inv() or (h2Long shl pos2)

                // Mirror the control byte into the cloned tail.
                val mirror = (current - 7 and this.mask) + (this.mask and 7)
                ci = mirror shr 3
                pos2 = mirror and 7 shl 3
                ctrl[ci] = (255L shl pos2).inv() and ctrl[ci] or (h2Long shl pos2)

                // An inverted, negative index tells callers the slot is newly reserved.
                return current.inv()
            }

            step += 8

            slot = slot + step and mask
        }
    }

    /** Allocate internal buffers for at least [v] entries. */
    fun allocateTable(v: Int) {
        // Slots wrap with `and mask`, so the capacity must be one less than a power of two, and at
        // least 7 when not 0.
        val capacity = if (v > 0) max(7, HashSizes.normalizeCapacity(v)) else 0

        mask = capacity

        val ctrl = if (capacity == 0) {
            HashSizes.EmptyGroup
        } else {
            // Room for capacity bytes plus the sentinel and 7 cloned bytes, rounded up to whole
            // longs; capacity 7 gives 2 longs for 15 bytes.
            LongArray((capacity + 15 and 7.inv()) shr 3).also { ArrayFill.fillControl(it) }
        }

        control = ctrl

        val i = capacity shr 3
        val pos = capacity and 7 shl 3
        val packed = 255L shl pos
        ctrl[i] = ctrl[i] and packed.inv() or packed

        growthLeft = HashSizes.loadedCapacity(mask) - size
        keys = arrayOfNulls<Any>(capacity)
        values = arrayOfNulls<Any>(capacity)
    }

    /** Remove the entry for [key] and return its value, or null if absent. */
    fun lookup(key: K): V? {
        val hash = key.hashCode() * -862048943
        val hash2 = hash xor (hash shl 16)
        val h2 = hash2 and 0x7F
        val mask = mask
        var slot = hash2 ushr 7
        var step = 0

        while (true) {
            val i = slot and mask
            val c = control

            val i1 = i shr 3
            val pos = i and 7 shl 3

            val allMatches = (c[i1] ushr pos) or (c[i1 + 1] shl (64 - pos) and ((-pos).toLong() shr 63))
            val h2Matches = h2 * 0x0101010101010101L xor allMatches
            var matches = h2Matches.inv() and (h2Matches - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L
            while (matches != 0L) {
                val index = matches.countTrailingZeroBits() shr 3
                val keyIndex = index + i and mask
                if (keys[keyIndex] == key) {
                    // Finding the key removes its entry; the map does not keep it.
                    return removeAt(keyIndex)
                }
                matches = matches and (matches - 1) // clear bit
            }

            // An empty byte in the group means the key is absent.
            if (allMatches and (allMatches.inv() shl 6) and -0x7f7f7f7f7f7f7f80L != 0L) {
                return null
            }

            step += 8

            // Wrapped by `and mask` at the top of the loop.
            slot = i + step
        }
    }

    /**
     * Remove the entry at [slot], mark the slot as deleted and return the removed value.
     */
    @Suppress("UNCHECKED_CAST")
    fun removeAt(slot: Int): V? {
        size--
        var i = slot shr 3
        var pos = slot and 7 shl 3
        var packed = 255L shl pos
        // Marked deleted rather than empty, so probes for other keys keep going past it;
        // growthLeft is not given back.
        control[i] = (control[i] and packed.inv()
                or (254L shl pos))
        // The cloned tail byte must match, or wrapped group reads would still see the key.
        i = (slot - 7 and mask) + (mask and 7) shr 3
        pos = (slot - 7 and mask) + (mask and 7) and 7 shl 3
        packed = 255L shl pos
        control[i] = (control[i] and packed.inv()
                or (254L shl pos))
        keys[slot] = null
        val value = values[slot]
        values[slot] = null
        return value as V?
    }

    /** Reallocate and rehash the current buffers. */
    fun rehash(capacity: Int) {

        val controlPrev = control
        val keysPrev = keys
        val valuesPrev = values
        val capacityPrev = mask

        allocateTable(capacity)

        val keys = keys
        val values = values

        // Re-insert existing elements to hash table, based on their key.
        for (
            i in 0 until capacityPrev) {
            // Skips empty, deleted and sentinel bytes; full bytes have the high bit clear.
            if ((controlPrev[i shr 3] shr (i and 7 shl 3) and 0xFFL) >= 128L) {
                continue
            }

            val key = keysPrev[i]
            val hash = key.hashCode() * -862048943
            val hash2 = hash xor (hash shl 16)
            val h1 = hash2 ushr 7

            // The new table has no deleted slots and holds no duplicates, so the first free slot
            // is used without comparing keys. growthLeft already counts size from allocateTable.
            val emptySlot = findEmptySlot(h1)
            val h2 = (hash2 and 0x7F).toLong()

            val ctrl = control

            // Set the control byte.
            var ii = emptySlot shr 3
            var pos = emptySlot and 7 shl 3
            ctrl[ii] = ctrl[ii] and (255L shl pos).inv() or (h2 shl pos)

            // Mirror the control byte into the cloned tail.
            val mirror = (emptySlot - 7 and mask) + (mask and 7)
            ii = mirror shr 3
            pos = mirror and 7 shl 3
            ctrl[ii] = ctrl[ii] and (255L shl pos).inv() or (h2 shl pos)

            keys[emptySlot] = key
            values[emptySlot] = valuesPrev[i]
        }
    }

    /** Associate [key] with [value] in this map. */
    operator fun set(key: K, value: V) {
        var slot = findOrInsertSlot(key)
        // A negative slot is a new reservation and is flipped back to its index.
        if (slot < 0) {
            slot = slot.inv()
        }

        keys[slot] = key
        values[slot] = value
    }

}
