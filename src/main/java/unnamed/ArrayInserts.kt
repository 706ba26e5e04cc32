package unnamed

object ArrayInserts {
    // Generate new array with two extra places for key/value pairs
    fun insertPair(
        os: Array<Any?>,
        insertionIndex: Int,
        key: Any?,
        value: Any?
    ): Array<Any?> {
        val result = arrayOfNulls<Any?>(os.size + 2)

        os.copyInto(result, 0, 0, insertionIndex)
        // Shifting the tail by two frees slots insertionIndex and insertionIndex + 1 for the pair.
        os.copyInto(result, insertionIndex + 2, insertionIndex, os.size)

        result[insertionIndex] = key
        result[insertionIndex + 1] = value

        return result
    }

    // Generate new array with two fewer places for key/value pairs
    fun removePair(index: Int, os: Array<Any?>): Array<Any?> {
        val newBuffer = arrayOfNulls<Any?>(os.size - 2)
        os.copyInto(newBuffer, 0, 0, index)
        // Drops os[index] and os[index + 1]; copyInto throws if index + 2 exceeds os.size.
        os.copyInto(newBuffer, index, index + 2, os.size)
        return newBuffer
    }

    // Generate new array with one place fewer
    fun removeAt(index: Int, os: Array<Any?>): Array<Any?> {
        val newBuffer = arrayOfNulls<Any?>(os.size - 1)
        os.copyInto(newBuffer, 0, 0, index)
        os.copyInto(newBuffer, index, index + 1, os.size)
        return newBuffer
    }


    /**
     * Takes five hash bits starting at shift, always 0..31; hash 100 with shift 5 gives 3.
     */
    fun shiftAndMask(hash: Int, shift: Int): Int = (hash shr shift) and 0x01f
}
