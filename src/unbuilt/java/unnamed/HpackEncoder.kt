/*
 * Encodes header lists into an HPACK header block written to out. For each header, encode chooses
 * a full index, an indexed name or a new literal name. Literal headers are added to a dynamic
 * table through insert, except names flagged as pseudo-headers whose name is already indexed.
 * insert calls evict to keep the table within maxDynamicTableSize. The table array fills from its
 * end toward index 0, so the newest entry sits just after tailIndex and the oldest in the last
 * slot.
 */
package unnamed

class HpackEncoder(val out: OutputBuffer) {
    var maxDynamicTableSize = 4096
    /**
     * Live slots run from tailIndex+1 to the last index, and slots at or below tailIndex are null.
     */
    var dynamicTable: Array<HeaderEntry?>
    var sizeUpdatePending = false
    var smallestSizeUpdate = Int.MAX_VALUE

    var entryCount = 0
    var dynamicTableSize = 0
    var tailIndex = 0

    init {
        dynamicTable = arrayOfNulls(8)
        tailIndex = dynamicTable.size - 1
    }

    fun evict(evictBytes: Int) {
        var bytesToRemove = evictBytes
        if (bytesToRemove <= 0) return
        var removedCount = 0
        // Removes entries from the oldest end until evictBytes are freed, then slides the
        // survivors right. Example: with eight slots, tailIndex 4 and entries in slots 5 to 7,
        // dropping two copies slot 5 to slot 7, nulls slots 5 and 6 and sets tailIndex to 6.
        var i = dynamicTable.size - 1
        while (i >= tailIndex) {
            if (bytesToRemove <= 0) break
            bytesToRemove -= dynamicTable[i]!!.size
            dynamicTableSize -= dynamicTable[i]!!.size
            entryCount--
            removedCount++
            i--
        }
        System.arraycopy(dynamicTable, tailIndex + 1, dynamicTable, tailIndex + 1 + removedCount, entryCount)
        dynamicTable.fill(null, tailIndex + 1, tailIndex + 1 + removedCount)
        tailIndex += removedCount
    }

    fun insert(entry: HeaderEntry) {
        val delta = entry.size

        // An entry larger than the whole table empties the table and is not stored.
        if (delta > maxDynamicTableSize) {
            dynamicTable.fill(null, 0, dynamicTable.size)
            tailIndex = dynamicTable.size - 1
            entryCount = 0
            dynamicTableSize = 0
            return
        }
        evict((dynamicTableSize + delta) - maxDynamicTableSize)
        // A full table has tailIndex -1, and the doubled array takes the old entries in its upper
        // half with their order kept.
        if (entryCount + 1 > dynamicTable.size) {
            val doubled = Array<HeaderEntry?>(dynamicTable.size shl 1) { null }
            System.arraycopy(dynamicTable, 0, doubled, dynamicTable.size, dynamicTable.size)
            tailIndex = dynamicTable.size - 1
            dynamicTable = doubled
        }
        dynamicTable[tailIndex--] = entry
        entryCount++
        dynamicTableSize += delta
    }

    fun writeString(str: ByteSequence) {
        var huffmanBits: Long = 0
        var huffmanBuffer = 0L
        for (i in 0 until str.size) {
            val c = str[i].toInt() and 0xff
            huffmanBits += HuffmanTable.lengths[c].toLong()
        }

        // Huffman-encode only when that makes the string shorter.
        if (((huffmanBits + 7) shr 3).toInt() < str.size) {
            val tmpBuffer = OutputBuffer()
            var tmpBits = 0
            for (i in 0 until str.size) {
                val c = str[i].toInt() and 0xff
                val code = HuffmanTable.codes[c]
                val codeLen = HuffmanTable.lengths[c].toInt()
                huffmanBuffer = huffmanBuffer shl codeLen
                huffmanBuffer = huffmanBuffer or code.toLong()
                tmpBits += codeLen
                while (tmpBits >= 8) {
                    tmpBits -= 8
                    tmpBuffer.writeByte((huffmanBuffer shr tmpBits).toInt())
                }
            }
            if (tmpBits > 0) {
                // Pads the last byte with one bits: with 3 leftover bits, the buffer shifts left 5
                // and ORs in 0x1F.
                huffmanBuffer = huffmanBuffer shl 8 - tmpBits
                huffmanBuffer = huffmanBuffer or (0xFF ushr tmpBits).toLong()
                tmpBuffer.writeByte(huffmanBuffer.toInt())
            }
            val huffmanEncoded = tmpBuffer.readByteString(tmpBuffer.size)

            writeInteger(huffmanEncoded.size, 0x7F, 0x80)
            out.write(huffmanEncoded)
            return
        }
        writeInteger(str.size, 0x7F, 0x0)
        out.write(str)
    }

    fun encode(headerBlock: ArrayList<HeaderEntry>) {
        val size = headerBlock.size
        // Size changes are written before any header: first the smallest size reached, if it is
        // below the current maximum, then the maximum itself.
        if (sizeUpdatePending) {
            if (smallestSizeUpdate < maxDynamicTableSize) {
                writeInteger(smallestSizeUpdate, 0x1F, 0x20)
            }
            sizeUpdatePending = false
            smallestSizeUpdate = Int.MAX_VALUE
            writeInteger(maxDynamicTableSize, 0x1F, 0x20)
        }
        for (i in 0 until size) {
            val header = headerBlock[i]

            val name = header.name.toByteString()
            val value = header.value

            var headerIndex = -1
            var headerNameIndex = -1
            val staticIndex: Int? = StaticTable.nameToIndex[name]
            if (staticIndex != null) {
                // Static positions are 0-based and HPACK indices are 1-based. Only names at
                // indices 2 to 7 get their value checked, against this entry and the next one.
                headerNameIndex = staticIndex + 1
                if (headerNameIndex in 2..7) {
                    if (StaticTable.entries[headerNameIndex - 1].value == value) {
                        headerIndex = headerNameIndex
                    } else if (StaticTable.entries[headerNameIndex].value == value) {
                        headerIndex = headerNameIndex + 1
                    }
                }
            }

            if (headerIndex == -1) {
                var j = tailIndex + 1
                val length = dynamicTable.size
                while (j < length) {
                    if (dynamicTable[j]!!.name == name) {
                        if (dynamicTable[j]!!.value == value) {
                            // Dynamic indices follow the static ones, so the newest entry, at
                            // tailIndex+1, gets the static table size plus one.
                            headerIndex = j - tailIndex + StaticTable.entries.size
                            break
                        } else if (headerNameIndex == -1) {
                            headerNameIndex = j - tailIndex + StaticTable.entries.size
                        }
                    }
                    j++
                }
            }
            if (headerIndex != -1) {
                writeInteger(headerIndex, 0x7F, 0x80)
            } else if (headerNameIndex == -1) {
                // The byte 0x40 with a zero index marks a literal with incremental indexing whose
                // name follows as a string.
                out.writeByte(0x40)
                writeString(name)
                writeString(value)
                insert(header)
            } else {
                val pseudoHeader =
                    name.rangeEquals(0, HeaderEntry.PSEUDO_PREFIX, HeaderEntry.PSEUDO_PREFIX.size) && HeaderEntry.COOKIE != name
                if (!pseudoHeader) {
                    writeInteger(headerNameIndex, 0x3F, 0x40)
                    writeString(value)
                    insert(header)
                } else {
                    // Pseudo-headers are written without indexing.
                    writeInteger(headerNameIndex, 0x0F, 0x00)
                    writeString(value)
                }
            }
        }
    }

    fun writeInteger(
        value: Int,
        prefixMask: Int,
        bits: Int,
    ) {
        if (value < prefixMask) {
            out.writeByte(bits or value)
            return
        }
        out.writeByte(bits or prefixMask)
        // Example: 1337 with mask 0x1F writes bits or 0x1F, then encodes 1306 as 154 and 10, seven
        // bits per byte with a continuation flag.
        var remaining = value - prefixMask
        while (remaining >= 0x80) {
            out.writeByte(remaining and 0x7F or 0x80)
            remaining = remaining ushr 7
        }
        out.writeByte(remaining)
    }
}
