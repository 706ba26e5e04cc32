package unnamed

import android.view.View
import app.salo.R

/**
 * Returns the nearest [LayoutProvider] set on a [View] or an ancestor of that view.
 */
public fun View.getViewTreeViewModelStoreOwner(): LayoutProvider? {
    // Walks up through View parents and stops at the first non-View parent. The nearest tagged
    // view wins.
    return generateSequence(this) { it.parent as? View }
        .mapNotNull { it.getTag(R.id.view_tree_view_model_store_owner) as? LayoutProvider }
        .firstOrNull()
}

/**
 * Stores a [LayoutProvider] on a view.
 */
public fun View.setViewTreeViewModelStoreOwner(provider: LayoutProvider?) {
    // Passing null clears this view's tag, so lookups continue up to its ancestors.
    setTag(R.id.view_tree_view_model_store_owner, provider)
}
