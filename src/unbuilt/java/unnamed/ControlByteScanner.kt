package unnamed

class ControlByteScanner(
    val table: Table<*>,
    val sink: Sink,
) {
    /**
     * Emits every slot whose control byte marks it full, in ascending slot order.
     */
    suspend fun CollectorJVM.invoke() {
        val controlBytes = table.set.controlBytes
        // With fewer than two control words nothing is emitted.
        val lastIndex = controlBytes.size - 2
        if (lastIndex < 0) {
            return
        }

        var index = 0
        while (index <= lastIndex) {
            var c = controlBytes[index]
            var k = 0

            // groups without any full slot are skipped
            if (((c.inv() shl 7) and c and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // the last group holds fewer than 8 slots
                val slotCount = 8 - ((index - lastIndex).inv() ushr 31)
                // On the word at lastIndex slotCount is 7, on every earlier word 8.
                while (k < slotCount) {
                    // a byte below 0x80 marks a full slot
                    if ((c and 0xffL) < 0x80L) {
                        // Slot is word index times 8 plus byte position, e.g. word 2, byte 3 gives
                        // slot 19; the index is set before the slot is emitted.
                        val slot = (index shl 3) + k
                        sink.index = slot
                        emit(table.set.slots[slot])
                    }
                    // Moves the next slot's byte into the low 8 bits.
                    c = c shr 8
                    k++
                }
                if (slotCount != 8) {
                    // the last group has been scanned
                    return
                }
            }
            index++
        }
    }
}
