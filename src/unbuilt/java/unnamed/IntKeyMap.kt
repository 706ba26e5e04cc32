/*
 * Maps int keys to nullable values held in parallel keys and values arrays, with one control byte
 * per slot packed eight to a long in metadata. Lookups split a scrambled key into a 7-bit tag and
 * a start slot, compare eight control bytes per step with word-wide bit tricks, and then confirm
 * against keys. equals, hashCode and toString walk metadata word by word and read only full slots.
 */
package unnamed

/**
 * Open-addressing hash map from int keys to values. Each slot has one control
 * byte in [metadata]; slots are probed in groups of eight. A control byte below
 * 128 marks a full slot.
 */
sealed class IntKeyMap<V> {
    /** Mask used to wrap probe indices */
    @JvmField
    var mask = 0

    /**
     * Entry count; equals rejects maps of different size before scanning, and toString uses it to
     * place separators and to return {} early.
     */
    @JvmField
    var size = 0

    /** Control bytes, eight per group */
    @JvmField
    var metadata: LongArray = Constants1.EMPTY_array

    /** The allocated keys array */
    @JvmField
    var keys: IntArray = Constants2.EMPTY_array

    /** The allocated values array */
    @JvmField
    var values: Array<Any?> = Constants3.EMPTY_array

    /**
     * Returns the value corresponding to the given [key], or null if such a key
     * is not present in the map.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun get(key: Int): V? {
        // Mixes the key; the low 7 bits become the tag kept in control bytes, and the bits above
        // them pick the starting slot.
        val hash = key.hashCode() * -862048943
        val spread = hash xor (hash shl 16)
        val h2 = spread and 0x7f
        val mask = mask
        var index = (spread ushr 7) and mask

        var probeOffset = 0
        while (true) {
            val metadata = metadata
            val slot = index shr 3
            val offset = (index and 7) shl 3
            // Reads eight control bytes starting at index even when they straddle two longs; the
            // trailing mask zeroes the second word when offset is 0, since a JVM shift by 64 acts
            // as a shift by 0. This read needs a metadata word past the one holding index.
            val group = (metadata[slot] ushr offset) or
                ((metadata[slot + 1] shl (64 - offset)) and (-offset.toLong() shr 63))
            val m = h2 * 0x0101010101010101L xor group
            // Bytes equal to the tag become zero after the xor, and this subtract-and-mask sets
            // the high bit of each zero byte; false flags can occur, so every candidate is checked
            // against keys.
            var matches = m.inv() and (m - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L
            while (matches != 0L) {
                val slotIndex = ((matches.countTrailingZeroBits() shr 3) + index) and mask

                if (keys[slotIndex] == key) return values[slotIndex] as V?
                matches = matches and (matches - 1L)
            }

            // An empty slot in the group ends the probe
            if (group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L != 0L) {
                return null
            }

            probeOffset += 8
            // Steps grow by 8 each round, so from index 5 with mask 63 the probe visits 5, 13, 29,
            // 53, then (53 + 32) and 63 = 21.
            index = (index + probeOffset) and mask
        }
    }

    final override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is IntKeyMap<*>) {
            return false
        }
        if (other.size != size) {
            return false
        }

        val keys = keys
        val values = values
        val m = metadata
        val lastIndex = m.size - 2
        for (idx in 0..lastIndex) {
            var bitmask = m[idx]

            // Skips words where every byte has its high bit set and bit 0 clear, because none of
            // those bytes can be a full slot.
            if ((bitmask.inv() shl 7) and bitmask and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                val reversedIndex = (idx - lastIndex).inv()
                // numFilled is 8 for idx below lastIndex, but at idx == lastIndex reversedIndex is
                // -1 and only 7 bytes are read; a metadata size of 3 gives lastIndex 1, and word 1
                // scans 7 bytes.
                val numFilled = 8 - (reversedIndex ushr 31)

                var i = 0
                while (i < numFilled) {
                    if ((bitmask and 0xFFL) < 128L) {
                        val slotIndex = (idx shl 3) + i
                        val key = keys[slotIndex]
                        val value = values[slotIndex]
                        if (value == null) {
                            // other[key] returns null both for a missing key and for a null value,
                            // so any non-null result fails here, and the probe below separates the
                            // two null cases.
                            if (other[key] != null) return false
                            // A null value only matches when the other map holds the key
                            val otherHash = key.hashCode() * -862048943
                            val otherSpread = otherHash xor (otherHash shl 16)
                            val otherH2 = otherSpread and 0x7f
                            val otherMask = other.mask
                            var probeIndex = (otherSpread ushr 7) and otherMask
                            var probeOffset = 0
                            var foundIndex = -1
                            probe@ while (true) {
                                val otherMetadata = other.metadata
                                val slot = probeIndex shr 3
                                val offset = (probeIndex and 7) shl 3
                                val group = (otherMetadata[slot] ushr offset) or
                                    ((otherMetadata[slot + 1] shl (64 - offset)) and (-offset.toLong() shr 63))
                                val probe = otherH2 * 0x0101010101010101L xor group
                                var matches = (probe - 0x0101010101010101L) and probe.inv() and -0x7f7f7f7f7f7f7f80L
                                while (matches != 0L) {
                                    val candidate = (probeIndex + (matches.countTrailingZeroBits() shr 3)) and otherMask
                                    if (other.keys[candidate] == key) {
                                        foundIndex = candidate
                                        break@probe
                                    }
                                    matches = matches and (matches - 1L)
                                }
                                if (group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L != 0L) {
                                    break
                                }
                                probeOffset += 8
                                probeIndex = (probeIndex + probeOffset) and otherMask
                            }
                            // foundIndex stays -1 when the probe reaches an empty slot before the
                            // key, meaning other lacks the key.
                            if (foundIndex < 0) return false
                        } else {
                            // A missing key in other gives null here and fails the comparison.
                            if (value != other[key]) return false
                        }
                    }
                    bitmask = bitmask shr 8
                    i++
                }

                if (numFilled != 8) {
                    break
                }
            }
        }

        return true
    }

    final override fun hashCode(): Int {
        val keys = keys
        val values = values
        val m = metadata
        var result = 0
        val lastIndex = m.size - 2
        for (idx in 0..lastIndex) {
            var bitmask = m[idx]

            if ((bitmask.inv() shl 7) and bitmask and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                val numFilled = 8 - ((idx - lastIndex).inv() ushr 31)

                var i = 0
                while (i < numFilled) {
                    if ((bitmask and 0xFFL) < 128L) {
                        val slotIndex = (idx shl 3) + i
                        val key = keys[slotIndex]
                        val value = values[slotIndex]
                        // Summing key xor value hash ignores slot order, so equal maps with
                        // different layouts agree; a null value adds just the key, so key 3 with
                        // value hash 5 adds 6.
                        result += key.hashCode() xor (value?.hashCode() ?: 0)
                    }
                    bitmask = bitmask shr 8
                    i++
                }

                if (numFilled != 8) {
                    break
                }
            }
        }
        return result
    }

    final override fun toString(): String {
        if (size == 0) {
            return "{}"
        }
        val s = StringBuilder().apply { append('{') }
        var index = 0
        val keys = keys
        val values = values
        val m = metadata
        val lastIndex = m.size - 2
        for (idx in 0..lastIndex) {
            var bitmask = m[idx]

            if ((bitmask.inv() shl 7) and bitmask and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                val numFilled = 8 - ((idx - lastIndex).inv() ushr 31)

                var i = 0
                while (i < numFilled) {
                    if ((bitmask and 0xFFL) < 128L) {
                        val slotIndex = (idx shl 3) + i
                        val key = keys[slotIndex]
                        val value = values[slotIndex]
                        s.append(key)
                        s.append('=')
                        // Printing (this) for a self-reference keeps toString from recursing into
                        // itself.
                        s.append(if (value === this) "(this)" else value)
                        // Counting printed entries against size puts a separator after every entry
                        // but the last, as in {1=a, 2=b}.
                        if (++index < size) {
                            s.append(", ")
                        }
                    }
                    bitmask = bitmask shr 8
                    i++
                }

                if (numFilled != 8) {
                    break
                }
            }
        }
        s.append('}')
        return s.toString()
    }
}
