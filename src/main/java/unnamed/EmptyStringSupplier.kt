/*
 * Supplies an empty string each time it is invoked as a function.
 */
package unnamed

object EmptyStringSupplier : () -> String {
    override fun invoke(): String { return "" }
}
