/*
 * Holds one mutable Int so several holders share its value.
 */
package unnamed

class IntRef(
    var element: Int = 0,
) {
    override fun toString(): String = "IntRef(element = $element)@${hashCode().toString(16)}"
}
