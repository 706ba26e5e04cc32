/*
 * Writes a two-byte short into a ByteWriter. It uses a direct put when the current buffer has
 * room, and otherwise prepares a head chunk, commits the write and calls afterHeadWrite.
 */
package unnamed

fun ByteWriter.writeShort(v: Short) {
    val before = writePos
    val delta = 2

    // The test is strict. With limit 10 and writePos 8, the 2 bytes left fail it and take the slow
    // path.
    if (limit - before > delta) {
        writePos = before + delta
        memory.putShort(before, v)
        return
    }

    // slow path: write into a freshly prepared head chunk
    val head = prepareWriteHead(2)
    val offset = head.writePos
    val available = head.limit - offset
    if (available < 2) {
        throw InsufficientSpaceException("short integer", 2, available)
    }
    head.memory.putShort(offset, v)
    head.commitWritten(2)
    afterHeadWrite()
}
