/*
 * Describes a scale of items of type T: how many items there are, their spacing and maximum value,
 * creating items at a position, and reading back an item's position and selection.
 */
package unnamed

interface ItemScale<T> {
    fun getItemCount(
    ): Int

    fun getStepSize(
    ): Float

    fun createItem(
        position: Float,
        selected: Boolean
    ): T

    fun createItemAt(
        position: Float
    ): T

    fun getItemPosition(
        item: T
    ): Float

    fun isItemSelected(
        item: T
    ): Boolean

    fun getMaxValue(
    ): Float
}
