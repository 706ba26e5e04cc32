/*
 * Pairs an item key with its layout configuration for collage rendering.
 */
package unnamed

import unnamed.ItemKey3
import unnamed.ItemLayout2

public data class CollageRenderItem(
    public val itemId: ItemKey3,
    public val config: ItemLayout2,
)
