/*
 * Renders one item from the list as a full-width cell with a width-to-height ratio of 0.75, so 300
 * wide gives 400 tall. Clicking the cell reports that item.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ItemListContent(
    items: List<GroupMedia>,
    onItemClick: (GroupMedia) -> Unit,
    index: Int,
) {
    // The index must lie within items; otherwise the list lookup throws.
    val item = items[index]

    StringListContent(
        item = item,
        modifier = Modifier
            .fillMaxWidth(1f)
            .aspectRatio(0.75f)
            .clickable(onClick = { onItemClick(item) })
    )
}
