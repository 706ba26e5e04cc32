/*
 * Chooses between set values that lie around a current time, looks up a map key by its value, and
 * sniffs the first boxes of an MP4 stream. readMp4Metadata reads box headers using peek calls
 * only. It steps into container boxes, skips other boxes that fit within a byte limit, and returns
 * either why the stream is unsupported or null. pickClosest gets its candidates from
 * neighbourValues.
 */
package unnamed

import java.io.IOException

object Mp4BoxParser {

    /**
     * No candidates return successValue, and a single candidate is returned as is. With two
     * candidates and successValue at or below currentTime, a velocity of at least touchSlop picks
     * the successor; otherwise the successor is picked only if currentTime is not below
     * predicate(predecessor, successor). In the other direction, a velocity at or below -touchSlop
     * picks the predecessor; otherwise the successor is picked only if currentTime is above
     * predicate(successor, predecessor).
     */
    @JvmStatic
    fun pickClosest(
        currentTime: Float,
        successValue: Float,
        progresses: Set<Float>,
        predicate: (predecessor: Float, successor: Float) -> Float,
        velocity: Float,
        touchSlop: Float,
    ): Float {

        val candidates = neighbourValues(currentTime, progresses)

        when (candidates.size) {
            0 -> return successValue
            1 -> return candidates[0]
            else -> {

                val predecessor = candidates[0]
                val successor = candidates[1]
                val pick =
                    if (successValue <= currentTime) {
                        if (velocity >= touchSlop) {

                            true
                        } else if (currentTime < predicate(predecessor, successor)) {

                            false
                        } else {

                            true
                        }
                    } else {
                        if (velocity <= -touchSlop) {

                            false
                        } else if (currentTime > predicate(successor, predecessor)) {

                            true
                        } else {
                            false
                        }
                    }
                return if (pick) {
                    successor
                } else {
                    predecessor
                }
            }
        }
    }

    /**
     * Returns the key of the first entry, in the map's iteration order, whose value equals value,
     * or null if none does.
     */
    @JvmStatic
    fun <T> keyForValue(key: Map<Float, T>, value: T): Float? =
        key.entries.firstOrNull { it.value == (value) }?.key

    /**
     * Takes the largest value up to value + 0.001 and the smallest value from value - 0.001. For
     * 0.5 in {0, 0.4, 1} the result is [0.4, 1]. For 0.4005, both sides resolve to 0.4, so the
     * result is [0.4]. An empty set gives an empty list.
     */
    @JvmStatic
    fun neighbourValues(value: Float, values: Set<Float>): List<Float> {
        val predecessor = values.filter { it <= (value +.001) }.maxByOrNull { it }
        val successor = values.filter { it >= (value - .001) }.minByOrNull { it }

        return if (predecessor == null) {
            listOfNotNull(successor)
        } else if (successor == null) {
            listOf(predecessor)
        } else if (predecessor.toFloat() == successor.toFloat()) {
            listOf(predecessor)
        } else {
            listOf(predecessor, successor)
        }
    }

    @JvmField
    val boxTypes = intArrayOf(
        0x69736f6d, 0x69736f32, 0x69736f33, 0x69736f34, 0x69736f35, 0x69736f36, 0x69736f39, 0x61766331,
        0x68766331, 0x68657631, 0x61763031, 0x6d703431, 0x6d703432, 0x33673261, 0x33673262, 0x33677236,
        0x33677336, 0x33676536, 0x33676736, 0x4d345620, 0x4d344120, 0x66347620, 0x6b646469, 0x4d345650,
        0x71742020, 0x4d534e56, 0x64627931, 0x69736d6c, 0x70696666,
    )

    // A brand counts as supported when it starts with "3gp" or is one of the first 29 entries of boxTypes.
    private fun isCompatibleBrand(brand: Int): Boolean {
        if (brand ushr 8 == 0x336770) {
            return true
        }
        for (i in 0 until 29) {
            if (boxTypes[i] == brand) {
                return true
            }
        }
        return false
    }

    /**
     * Checks whether a source starts like a supported MP4 file.
     *
     * @param input The source.
     * @param query Whether the file is expected to be fragmented.
     * @throws IOException If the data could not be read.
     * @return The reason the source is not supported, or null.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readMp4Metadata(input: PeekableInput, query: Boolean): SniffResult? {
        // Set either by an mdat box or by a supported major or compatible brand in ftyp. If it
        // stays false, the result is NO_BRAND.
        var containsVideoTrack = false
        var isFragmented = false

        val length = input.length

        // A known length of 1000 gives a limit of 1000. An unknown length (-1) or anything above
        // 4096 gives a limit of 4096.
        var inputLimit = (if (length != -1L && length <= 4096L) length else 4096L).toInt()
        val scratch = ClockSource(64)
        var bytesRead = 0
        while (bytesRead < inputLimit) {
            scratch.reset(8)
            if (!input.peekFully(scratch.data, 0, 8, true)) {
                break
            }
            var atomSize = scratch.readUnsignedInt()
            val atomType = scratch.readInt()
            val headerSize: Int
            // A size field of 1 means the real 64-bit size follows the type, which makes the
            // header 16 bytes.
            if (atomSize == 1L) {
                input.peekFully(scratch.data, 8, 8)
                headerSize = 16
                scratch.setPosition(8)
                atomSize = scratch.readUnsignedLong()
            } else {
                // A size of 0 runs the box to the end of the input, adding back the 8 header bytes
                // already peeked. With an unknown length the size stays 0 and is caught by the
                // too-small check below.
                if (atomSize == 0L) {
                    val endPosition = input.length
                    if (endPosition != -1L) {
                        atomSize = endPosition - input.peekPosition + 8L
                    }
                }
                headerSize = 8
            }

            val atomHeaderSize = headerSize.toLong()
            if (atomSize < atomHeaderSize) {
                // only a 'free' box with a short header may report a too small size
                if (atomType != 1718773093 || headerSize != 8) {
                    return AtomTooSmallFailure(atomSize, atomType, headerSize)
                }
                atomSize = atomHeaderSize
            }

            bytesRead += headerSize
            // 'moov' or 'uuid'
            if (atomType == 1836019574 || atomType == 1970628964) {
                // These boxes widen the scan limit by their own size, capped at the input length.
                // moov then continues, so its children are read as the next headers. Example: a
                // 5000-byte moov raises a limit of 4096 to 9096.
                inputLimit += atomSize.toInt()
                if (length != -1L && inputLimit > length) {
                    inputLimit = length.toInt()
                }
                if (atomType == 1836019574) {
                    continue
                }
            }

            // 'trak', 'mdia' or 'minf'
            if (atomType == 1953653099 || atomType == 1835297121 || atomType == 1835626086) {
                // Continuing without advancing the peek position steps into the children of these
                // boxes.
                continue
            }
            // 'moof' or 'mvex'
            if (atomType == 1836019558 || atomType == 1836475768) {
                isFragmented = true
                break
            }
            // 'mdat'
            if (atomType == 1835295092) {
                containsVideoTrack = true
            }

            // 'stbl' boxes above 1000000 bytes end the search
            if ((atomType != 1937007212 || atomSize <= 1000000L) && bytesRead + atomSize - atomHeaderSize < inputLimit) {

                // Reached only when the whole box fits inside the scan limit and is not an
                // oversized stbl. Otherwise the scan ends.
                val atomDataSize = (atomSize - atomHeaderSize).toInt()
                bytesRead += atomDataSize
                // 'ftyp'
                if (atomType == 1718909296) {
                    // The ftyp data must hold at least the major brand and the minor version, 4
                    // bytes each.
                    if (atomDataSize < 8) {

                        return AtomTooSmallFailure(atomDataSize.toLong(), atomType, 8)
                    }
                    scratch.reset(atomDataSize)
                    input.peekFully(scratch.data, 0, atomDataSize)
                    val stsdBoxCount = scratch.readInt()
                    if (isCompatibleBrand(stsdBoxCount)) {

                        containsVideoTrack = true
                    }
                    // Skips the minor version; each remaining 4 bytes is one compatible brand.
                    scratch.skipBytes(4)

                    val snieRequestType = scratch.bytesLeft() / 4
                    var liltSniePresent: IntArray? = null
                    if (!containsVideoTrack && snieRequestType > 0) {
                        liltSniePresent = IntArray(snieRequestType)
                        for (i in 0 until snieRequestType) {
                            val sampleEntryBoxType = scratch.readInt()
                            liltSniePresent[i] = sampleEntryBoxType
                            if (isCompatibleBrand(sampleEntryBoxType)) {
                                containsVideoTrack = true
                                break
                            }
                        }
                    }

                    // Returns the brands read so far together with the major brand. The array is
                    // null when ftyp lists no compatible brands.
                    if (!containsVideoTrack) {

                        return DatabaseOptions(liltSniePresent, stsdBoxCount)
                    }
                } else if (atomDataSize != 0) {
                    input.advancePeekPosition(atomDataSize)
                }
            } else {
                break
            }
        }

        // Without a supported sign the result is NO_BRAND. If query differs from the fragmentation
        // found, the result is VIDEO for a fragmented stream and AUDIO otherwise. If they match,
        // the result is null.
        return if (!containsVideoTrack) {

            ReflectionUtils.NO_BRAND
        } else if (query != isFragmented) {
            if (isFragmented) {
                SniffMismatch.VIDEO
            } else {
                SniffMismatch.AUDIO
            }
        } else {
            null
        }
    }

    @JvmStatic
    fun createRequest(pendingCommand: PendingCommand, intent: CommandScope, artistName: String? = null, postId: PostReference? = null,): CommandRequest = CommandRequest(pendingCommand, intent, artistName, postId)

    /**
     * Builds a Session with its third argument fixed to null.
     */
    @JvmStatic
    fun createSession(runtime: SessionRuntime, scope: CommandScope): Session = Session(runtime, scope, null)

}
