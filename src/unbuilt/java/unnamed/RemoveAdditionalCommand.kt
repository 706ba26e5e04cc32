/*
 * Command carrying one request id; toString shows only that id.
 */
package unnamed

data class RemoveAdditionalCommand(val requestId: String) : LambdaBase() {
    override fun toString(): String = "RemoveAdditional(id=$requestId)"
}
