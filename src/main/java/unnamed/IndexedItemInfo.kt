package unnamed

interface IndexedItemInfo {
    /**
     * Index of this item.
     */
    val index: Int

    val size: Int
}
