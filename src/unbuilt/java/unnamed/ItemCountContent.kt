/*
 * Renders one lazy-list item stating how many items the selection state holds. The text comes from
 * the itemCount string resource, with state.items.size as its single argument. It fills the width,
 * with vertical padding from dimens and font size from textSizes. When the change flags and
 * composer permit skipping, the group is skipped and nothing is rebuilt.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class ItemCountContent(
    @JvmField val dimens: Dimens,
    @JvmField val state: SelectionState,
    @JvmField val textSizes: TextSizes
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        // Nothing changed since the last composition
        if ((p3 and 0x11) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            val modifier = Modifier.fillMaxWidth(1.0f).padding(vertical = dimens.itemPadding)
            val text = kt2.d(ResStringAccessors.itemCount(ResStrings), arrayOf<Any>(state.items.size), p2)
            val textAlign = Qx2.e
            val fontSize = textSizes.fontSize
            val fontWeight = sv0.w
            Tz2.b(text, modifier, zF.e, fontSize, null, fontWeight, null, 0L, null, Qx2.a(textAlign), 0L, 0, false, 0, 0,
                null, null, p2, 196992, 0, 130512)
        }
    }
}
