/*
 * Declares four independent nullable Int slots, each read and written through its own getter and
 * setter.
 */
package unnamed

/**
 * Storage of nullable integer slots.
 */
interface IntegerSlots {
    fun setSlot1(value: Int?)
    fun getSlot1(): Int?

    fun setSlot2(value: Int?)
    fun getSlot2(): Int?

    fun setSlot3(value: Int?)
    fun getSlot3(): Int?

    fun getSlot4(): Int?
    fun setSlot4(value: Int?)
}
