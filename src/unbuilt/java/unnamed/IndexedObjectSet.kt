/*
 * Open-addressing hash table of nullable keys with an Int value per slot, tracked by one metadata
 * byte per slot packed into longs. Bytes below 128 hold a 7-bit hash tag, 128 marks empty, 254
 * marks deleted and 255 is the end sentinel. Lookups test eight bytes at once with bit tricks,
 * probing in growing strides. getOrAddIndex finds a key or claims a slot, clearing deleted markers
 * or regrowing through allocate when growthLeft is spent, and removeAt leaves a deleted marker.
 */
package unnamed

class IndexedObjectSet<K>(capacity: Int = 6) : ScatterSetBase<K?>(null) {
    /**
     * Empty slots that may still be filled before getOrAddIndex has to clear deleted markers or
     * grow; allocate sets it to the loaded capacity minus size.
     */
    @JvmField
    var growthLeft: Int = 0

    init {
        if (capacity < 0) {
            throw IllegalArgumentException("Capacity must be a positive value.")
        }
        this.allocate(ScatterHashing.unloadedCapacity(capacity))
    }

    // Probes the metadata groups from the given hash for the first empty or deleted slot.
    fun findEmptySlot(hash: Int): Int {
        val capacityMask = this.capacityMask
        var probeOffset = hash and capacityMask
        var probeIndex = 0
        while (true) {
            val metadata = this.metadata
            // Loads the eight bytes from probeOffset across two words. For offset 10, word 1
            // shifted down 16 bits gives slots 10 to 15, and word 2 shifted up 48 bits adds slots
            // 16 and 17. At offset 0 a shift of 64 acts as a shift of 0, which is why the high
            // word is masked out.
            val index = probeOffset shr 3
            val bitOffset = (probeOffset and 7) shl 3
            val lowBits = metadata[index] ushr bitOffset
            val highBits = metadata[index + 1] shl (64 - bitOffset)

            // The high word only contributes when the group does not start on a word boundary.
            val word = (highBits and ((-bitOffset.toLong()) shr 63)) or lowBits

            // Flags bytes whose top bit is set and lowest bit clear: 128 and 254 qualify, while
            // the 255 sentinel and every tag below 128 do not.
            val matches = word and (word.inv() shl 7) and -0x7f7f7f7f7f7f7f80L
            if (matches != 0L) {
                return (probeOffset + (matches.countTrailingZeroBits() shr 3)) and capacityMask
            }
            probeIndex += 8
            probeOffset = (probeOffset + probeIndex) and capacityMask
        }
    }

    // Returns the slot holding the key, or the inverted slot it was just inserted into.
    fun getOrAddIndex(key: K?): Int {
        // Null hashes as 0. After multiplying and mixing, the bits above the low 7 choose the
        // starting slot and the low 7 become the tag.
        val hash = (key?.hashCode() ?: 0) * -862048943
        val mixedHash = hash xor (hash shl 16)
        val baseIndex = mixedHash ushr 7
        val hashTag = (mixedHash and 0x7f).toLong()
        val capacityMask = this.capacityMask

        var probeOffset = 0
        var probeIndex = baseIndex and capacityMask
        while (true) {
            val metadata = this.metadata
            val index = probeIndex shr 3
            val bitOffset = (probeIndex and 7) shl 3
            val lowBits = metadata[index] ushr bitOffset
            val highBits = metadata[index + 1] shl (64 - bitOffset)

            val word = (((-bitOffset.toLong()) shr 63) and highBits) or lowBits

            val tagMask = word xor (hashTag * 0x101010101010101L)
            // Multiplying the tag by 0x0101010101010101 copies it into every byte, so equal bytes
            // XOR to zero. This zero-byte test may also flag a byte next to a true zero, and the
            // key comparison rejects such a byte.
            var matchBits = tagMask.inv() and (tagMask - 0x101010101010101L) and -0x7f7f7f7f7f7f7f80L
            while (matchBits != 0L) {
                val matchIndex = (probeIndex + (java.lang.Long.numberOfTrailingZeros(matchBits) shr 3)) and capacityMask
                if (this.keys[matchIndex] == key) {
                    return matchIndex
                }
                matchBits = matchBits and (matchBits - 1L)
            }

            // Shifting by 6 tests bit 1, so only 128 passes, not 254 or 255. An empty slot in the
            // group ends the search, because the key would have been placed no later on this path.
            val freeMatches = word and (word.inv() shl 6) and -0x7f7f7f7f7f7f7f80L
            if (freeMatches != 0L) {
                var insertIndex = findEmptySlot(baseIndex)
                // findEmptySlot may pick an earlier deleted slot on the same path. Reusing a
                // deleted slot (254) needs no budget, so cleanup or growth runs only when
                // growthLeft is 0 and the chosen slot is empty.
                if (this.growthLeft == 0 &&
                    ((this.metadata[insertIndex shr 3] shr ((insertIndex and 7) shl 3)) and 0xFFL) != 254L
                ) {
                    val currentCapacity = this.capacityMask
                    // For capacity 15 this is size * 32 <= 375, which holds for up to 11 live
                    // keys; a capacity of 7 always grows.
                    if (currentCapacity > 8 &&
                        java.lang.Long.compareUnsigned(size.toLong() * 32L, currentCapacity.toLong() * 25L) <= 0
                    ) {
                        // Few live entries: turn deleted slots back into empty ones instead of growing.
                        val scanMetadata = this.metadata
                        val scanCapacity = this.capacityMask
                        var rehashCount = 0
                        for (i in 0 until scanCapacity) {
                            val metaIndex = i shr 3
                            val bitPos = (i and 7) shl 3
                            if (((scanMetadata[metaIndex] shr bitPos) and 0xFFL) == 254L) {
                                val words = this.metadata
                                words[metaIndex] = (words[metaIndex] and (255L shl bitPos).inv()) or (128L shl bitPos)
                                val mask = this.capacityMask
                                // Slots below 7 also have their byte copied after the sentinel.
                                // With mask 15, slot 2 maps to 11 + 7 = 18, while slot 7 and up
                                // map onto themselves, so the second write repeats the first.
                                val mirrorIndex = ((i - 7) and mask) + (mask and 7)
                                val mirrorMetaIndex = mirrorIndex shr 3
                                val mirrorBitPos = (mirrorIndex and 7) shl 3
                                words[mirrorMetaIndex] =
                                    (words[mirrorMetaIndex] and (255L shl mirrorBitPos).inv()) or (128L shl mirrorBitPos)
                                rehashCount++
                            }
                        }
                        growthLeft += rehashCount
                    } else {
                        // The old arrays are held in locals because allocate replaces them and
                        // sets growthLeft from the still-unchanged size. Only live bytes (below
                        // 128) are moved, each re-placed by its recomputed hash, so deleted
                        // markers are dropped.
                        val newCapacity = ScatterHashing.nextCapacity(this.capacityMask)
                        val oldMetadata = metadata
                        val oldKeys = keys
                        val oldValues = values
                        val oldCapacity = this.capacityMask
                        allocate(newCapacity)
                        val newKeys = keys
                        val newValues = values
                        for (i in 0 until oldCapacity) {
                            if (((oldMetadata[i shr 3] shr ((i and 7) shl 3)) and 255L) < 128L) {
                                val oldKey = oldKeys[i]
                                val oldHash = (oldKey?.hashCode() ?: 0) * -862048943
                                val oldMixedHash = oldHash xor (oldHash shl 16)
                                val newIndex = findEmptySlot(oldMixedHash ushr 7)
                                val newTag = (oldMixedHash and 127).toLong()

                                val words = this.metadata
                                val newMetaIndex = newIndex shr 3
                                val newBitPos = (newIndex and 7) shl 3
                                words[newMetaIndex] = (words[newMetaIndex] and (255L shl newBitPos).inv()) or (newTag shl newBitPos)
                                val mask = this.capacityMask
                                val mirrorIndex = ((newIndex - 7) and mask) + (mask and 7)
                                val mirrorMetaIndex = mirrorIndex shr 3
                                val mirrorBitPos = (mirrorIndex and 7) shl 3
                                words[mirrorMetaIndex] =
                                    (newTag shl mirrorBitPos) or (words[mirrorMetaIndex] and (255L shl mirrorBitPos).inv())

                                newKeys[newIndex] = oldKey
                                newValues[newIndex] = oldValues[i]
                            }
                        }
                    }
                    insertIndex = findEmptySlot(baseIndex)
                }
                size++

                val words = this.metadata
                val metaIndex = insertIndex shr 3
                val currentWord = words[metaIndex]
                val bitPos = (insertIndex and 7) shl 3
                growthLeft -= if (((currentWord shr bitPos) and 255L) == 128L) 1 else 0

                words[metaIndex] = (currentWord and (255L shl bitPos).inv()) or (hashTag shl bitPos)
                val mask = this.capacityMask
                val mirrorIndex = ((insertIndex - 7) and mask) + (mask and 7)
                val mirrorMetaIndex = mirrorIndex shr 3
                val mirrorBitPos = (mirrorIndex and 7) shl 3
                words[mirrorMetaIndex] = (words[mirrorMetaIndex] and (255L shl mirrorBitPos).inv()) or (hashTag shl mirrorBitPos)

                // An existing key returns its slot; a new one returns the complement, e.g. slot 5
                // gives -6. The key and value entries for a new slot are not written here.
                return insertIndex.inv()
            }
            probeOffset += 8
            probeIndex = (probeIndex + probeOffset) and capacityMask
        }
    }

    // Resets the storage to hold the given capacity, all slots empty.
    fun allocate(capacity: Int) {
        val normalizedCapacity = if (capacity > 0) {
            maxOf(7, ScatterHashing.normalizeCapacity(capacity))
        } else {
            0
        }
        this.capacityMask = normalizedCapacity
        val words = if (normalizedCapacity == 0) {
            ScatterHashing.EmptyGroup
        } else {
            // Holds every slot, the sentinel and seven mirrored bytes, rounded up to whole longs:
            // capacity 15 needs 23 bytes and gets 3 longs.
            LongArray(((normalizedCapacity + 15) and 7.inv()) shr 3).apply { GroupArrays.fillAllEmpty(this) }
        }
        this.metadata = words
        // Marks the end-of-table sentinel.
        val index = normalizedCapacity shr 3
        // For capacity 15 the sentinel is the top byte of word 1.
        val sentinel = 255L shl ((normalizedCapacity and 7) shl 3)
        words[index] = (words[index] and sentinel.inv()) or sentinel
        this.growthLeft = ScatterHashing.loadedCapacity(this.capacityMask) - this.size
        this.keys = arrayOfNulls<Any?>(normalizedCapacity)
        this.values = IntArray(normalizedCapacity)
    }

    // Marks the slot as deleted and clears its key.
    fun removeAt(index: Int) {
        // size drops unconditionally, so index must name a live slot. growthLeft is not given
        // back, and the value is left as is.
        size--
        val words = metadata
        val metaIndex = index shr 3
        val bitPos = (index and 7) shl 3
        words[metaIndex] = (words[metaIndex] and (255L shl bitPos).inv()) or (254L shl bitPos)
        val mask = capacityMask
        val mirrorIndex = ((index - 7) and mask) + (mask and 7)
        val mirrorMetaIndex = mirrorIndex shr 3
        val mirrorBitPos = (mirrorIndex and 7) shl 3
        words[mirrorMetaIndex] = (words[mirrorMetaIndex] and (255L shl mirrorBitPos).inv()) or (254L shl mirrorBitPos)
        keys[index] = null
    }
}
