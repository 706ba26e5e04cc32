/*
 * Stores a LifecycleOwner as a view tag, and looks one up by walking from this view through its
 * View parents. The lookup returns the first owner found, or null.
 */
package unnamed

import android.view.View
import app.salo.R

public fun View.getLifecycleOwner(): LifecycleOwner? =
    SequenceHelpers.firstOrNull(SequenceHelpers.mapNotNull(SequenceHelpers.generate(this) { view ->
        val parent = view.parent
        // A non-View parent, such as the view root, ends the walk.
        if (parent !is View) null else parent
    }) { view ->
        val tag = view.getTag(R.id.view_tree_lifecycle_owner)
        if (tag is LifecycleOwner) tag else null
    })

/**
 * Sets the lifecycle owner for this view.
 */
fun View.setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
    setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner)
}
