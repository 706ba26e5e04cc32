/*
 * Extends b with an item content and an L51 state that implementers supply.
 */
package unnamed

interface LazyItemSource : androidx.compose.foundation.lazy.layout.b {
    val itemContent: LazyItemContent
    val state: L51
}
