/*
 * Callback contract for update, select and remove events. onUpdate and onRemove take the same six
 * parameter types in the same order, while onSelect takes only the last two, reversed.
 */
package unnamed

internal interface ItemListener {
    fun onUpdate(
        entityId: Int,
        hourlyDistance: Int,
        labeledItem: ItemSorter,
        labeledEdges: QRCodeSquare,
        selectedEdge: BitmapCanvas,
        edge: QrCode,
    )

    fun onSelect(
        edge: QrCode,
        selectedEdge: BitmapCanvas,
    )

    fun onRemove(
        item: Int,
        hourlyDistance: Int,
        labeledItem: ItemSorter,
        labeledItems: QRCodeSquare,
        labeledEdges: BitmapCanvas,
        selectedEdge: QrCode,
    )
}
