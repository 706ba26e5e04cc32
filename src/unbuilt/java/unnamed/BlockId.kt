/*
 * A PickerRequest carrying a string id; only code in this module can construct it.
 */
package unnamed

data class BlockId internal constructor(val id: String) : PickerRequest() {
    override fun toString(): String = "Block(id=$id)"
}
