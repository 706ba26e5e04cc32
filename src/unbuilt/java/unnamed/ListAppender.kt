/*
 * A three-argument callback that ignores the descriptor and index and appends each value to the
 * held list in call order.
 */
package unnamed

class ListAppender(
    val items: MutableList<Any?>,
) : ComposeFunction3<ElementDescriptor, Int, Any?, Unit> {
    override fun invoke(
        descriptor: ElementDescriptor,
        index: Int,
        value: Any?,
    ) {
        items.add(value)
    }
}
