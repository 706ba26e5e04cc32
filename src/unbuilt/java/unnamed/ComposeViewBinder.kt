/*
 * Binds a PinnableItem into composition: it is remembered per view and rootView, takes layoutRes
 * into its index state on each recomposition, tracks the parent read from
 * LazyNullHolder.NULL_LAZY, and is then provided under that same local, so a nested bindView sees
 * it as its parent.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.Snapshot

object ComposeViewBinder {
    @Composable
    @JvmStatic
    fun bindView(view: Any?, layoutRes: Int, rootView: PinnedItemList, content: @Composable () -> Unit) {
        val item = remember(view, rootView) { PinnableItem(view, rootView) }
        val indexState = item.indexState
        val compositionRef = item.handleState
        val contentHolder = item.containerState
        indexState.intValue = layoutRes
        val compositionStrategy = LazyNullHolder.NULL_LAZY.current
        // Swaps the parent container without recording the state reads.
        Snapshot.withoutReadObservation {
            if (compositionStrategy !== contentHolder.value) {
                contentHolder.value = compositionStrategy
                // A pinned item moves its pin: it releases the old handle and pins the new parent,
                // which may be null.
                if (item.pinCountState.intValue > 0) {
                    compositionRef.value?.release()
                    compositionRef.value = compositionStrategy?.pin()
                }
            }
        }
        DisposableEffect(item) {
            PinnableItemDisposer(item)
        }
        CompositionLocalProvider(LazyNullHolder.NULL_LAZY provides item, content = content)
    }
}
