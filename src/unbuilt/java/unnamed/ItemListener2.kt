/*
 * Callback pair notified when an Item changes or is removed.
 */
package unnamed

interface ItemListener2 {
    fun onItemChanged(item: Item)
    fun onItemRemoved(item: Item)
}
