/*
 * Span callback for a lazy grid that makes each item take the full row width, maxLineSpan cells.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class ItemWidthProvider : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(item: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(item.maxLineSpan)
    }
}
