/*
 * Function object that builds a new SizedItem from the same index, weight and size provider on
 * each call.
 */
package unnamed

class SizedItemFactory(
    private val index: Int,
    private val weight: Float,
    private val sizeProvider: () -> Int
) : () -> SizedItem {

    override operator fun invoke(): SizedItem {
        return SizedItem(index, weight, sizeProvider)
    }
}
