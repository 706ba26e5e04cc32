/*
 * Returns an iterator over the held array each time it is invoked.
 */
package unnamed

private class ArrayIteratorProvider(
    val values: Array<Any>,
) : Function0<Iterator<Any>> {
    override fun invoke(): Iterator<Any>
    {
        return ArrayIterators.iteratorOf(values)
    }
}
