/*
 * Stores a PageHost in a view tag and looks it up by walking from the view through its View
 * parents.
 */
package unnamed

import android.view.View
import app.salo.R

/**
 * Returns the nearest tagged ancestor, checking this view first. It is null when none matches; a
 * non-View parent ends the walk.
 */
internal var View.savedStateOwner: PageHost?
    get() = generateSequence(this) { it.parent as? View }
        .mapNotNull { it.getTag(R.id.view_tree_saved_state_registry_owner) as? PageHost }
        .firstOrNull()
    set(value) {
        setTag(R.id.view_tree_saved_state_registry_owner, value)
    }
