/*
 * Fills accessibility collection-item info for a node. addCollectionItemInfo first copies the
 * node's own CollectionItemInfo property if present. Then, if the parent is a SelectableGroup
 * without negative counts and the node has a Selected key, it counts the earlier-placed siblings
 * that also have Selected and overwrites the item info with that position. isSpacingUniform
 * decides whether the position goes in the row or the column slot by comparing the summed vertical
 * and horizontal gaps between consecutive siblings.
 */
package unnamed

import android.view.accessibility.AccessibilityNodeInfo
import java.util.ArrayList
import kotlin.math.abs

object CollectionInfoHelper {
    /**
     * Empty and one-element lists give true. Otherwise each consecutive pair yields the absolute x
     * and y distance of their offsets, and these are summed. The result is true when the vertical
     * total is smaller than the horizontal one; e.g. offsets (0,0),(10,2),(20,4) sum to (20,4),
     * giving true. Every element must be an AccessibleNode or the cast throws.
     */
    fun ArrayList<*>.isSpacingUniform(): Boolean = when (this.size) {
        in 0..1 -> true
        else -> {
            this.zipWithNext { a, b ->
                val previous = a as AccessibleNode
                val current = b as AccessibleNode
                val delta =
                    PackedOffsetFactory.pack(
                        abs(PackedOffset.xOf(previous.positionInfo().offset()) - PackedOffset.xOf(current.positionInfo().offset())),
                        abs(PackedOffset.yOf(previous.positionInfo().offset()) - PackedOffset.yOf(current.positionInfo().offset()))
                    )
                PackedOffset.box(delta)
            }
                .reduce { acc, offset -> PackedOffset.box(PackedOffset.plus(acc.packedValue, offset.packedValue)) }
                .let {
                    PackedOffset.yOf(it.packedValue) < PackedOffset.xOf(it.packedValue)
                }
        }
    }


    /**
     * True when the node's config has either a CollectionInfo or a SelectableGroup entry.
     */
    fun hasCollectionInfo(node: AccessibleNode): Boolean =
        ConfigLookup.getOrNull(node.config(), NodeProperties.CollectionInfo) != null ||
            ConfigLookup.getOrNull(node.config(), NodeProperties.SelectableGroup) != null

    fun addCollectionItemInfo(info: NodeInfoWrapper, node: AccessibleNode): Unit {
        // Check if we're a list item - do nothing if not
        ConfigLookup.getOrNull(node.config(), NodeProperties.CollectionItemInfo)
            ?.also { itemInfo ->
                val selected = node.config().getOrElse(NodeProperties.Selected) { false }
                // Takes the item's selected state from the node's Selected value, defaulting to
                // false, and never marks it as a heading.
                info.setCollectionItemInfo(
                    NodeInfoWrapper.ItemInfo(
                        AccessibilityNodeInfo.CollectionItemInfo.obtain(
                            itemInfo.rowIndex, itemInfo.rowSpan, itemInfo.columnIndex, itemInfo.columnSpan,
                            /* heading = */ false, selected
                        )
                    )
                )
            }

        // Find the containing collection
        node.parent()
            ?.takeIf { ConfigLookup.getOrNull(it.config(), NodeProperties.SelectableGroup) != null }
            ?.let {
                // Skip when the parent's collection info reports negative row or column counts.
                val collectionInfo = ConfigLookup.getOrNull(it.config(), NodeProperties.CollectionInfo)
                // A parent with no CollectionInfo entry still passes; only an entry with a
                // negative count returns early.
                if (collectionInfo != null && (collectionInfo.rowCount < 0 || collectionInfo.columnCount < 0)) {
                    return
                }

                // Do we have the selectable property?
                if (!node.config().props.containsKey(NodeProperties.Selected)) return

                val siblings = ArrayList<AccessibleNode>()
                val nodes = it.children(false, true)

                var precedingSiblings = 0
                // Only children with a Selected key count as siblings; those with a lower
                // placeOrder than this node add to precedingSiblings.
                nodes.forEach { n: AccessibleNode ->
                    // Check if this node has the selectable property
                    val withSelected =
                        n.config().props.containsKey(NodeProperties.Selected)
                    if (withSelected) {
                        siblings.add(n)
                        if (n.layoutNode.placeOrder() < node.layoutNode.placeOrder()) {
                            precedingSiblings++
                        }
                    }
                }
                if (siblings.isEmpty()) return

                val index: Int
                // If spacing is mostly horizontal, the count becomes the column index with row 0;
                // otherwise it becomes the row index with column 0. E.g. the third of three
                // side-by-side chips gets row 0, column 2.
                val columnCount: Int = if (siblings.isSpacingUniform()) {
                    index = 0
                    precedingSiblings
                } else {
                    index =
                        precedingSiblings
                    0
                }
                val collectionItemInfo =
                    AccessibilityNodeInfo.CollectionItemInfo.obtain(
                        index,
                        /* rowSpan = */
                        1,
                        columnCount,
                        /* columnSpan = */
                        1,
                        /* heading= */
                        false,
                        node.config()
                            .getOrElse(NodeProperties.Selected) { false }
                    )
                // Replaces any item info set earlier from the node's own CollectionItemInfo.
                info.setCollectionItemInfo(NodeInfoWrapper.ItemInfo(collectionItemInfo))
            }
    }

}
