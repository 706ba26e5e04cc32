/*
 * Builds and maintains an ActionMode menu from four optional callbacks. Creating the mode adds an
 * item for each callback present, and preparing it adds or removes items so the menu tracks
 * callbacks changed since then. A click runs the matching callback and finishes the mode. Items
 * are matched by MenuItemOption id.
 */
package unnamed

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

class SelectionActionModeCallback(
    val onDismiss: (() -> Unit)? = null,
    var selectionState: FloatRect = FloatRect.Zero,
    var onCopy: (() -> Unit)? = null,
    var onPaste: (() -> Unit)? = null,
    var onCut: (() -> Unit)? = null,
    var onSelectAll: (() -> Unit)? = null
) {

    companion object {
        /**
         * Adds the item in group 0 using the option's id, order and title resource, shown as an
         * action when there is room.
         */
        fun addItem(menu: Menu, type: MenuItemOption) {
            val item = menu
                .add(0, type.id, type.order, type.titleResource)
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }

        /**
         * Syncs one item with its callback: adds it when the callback is set but the item is
         * missing, and removes it when the callback is null but the item exists. Otherwise it
         * leaves the item alone, so repeated calls never add duplicates.
         */
        fun updateItem(menu: Menu, type: MenuItemOption, value: (() -> Unit)?) {
            val item = menu.findItem(type.id)

            when {
                value != null && item == null -> addItem(menu, type)
                value == null && item != null -> menu.removeItem(type.id)
                else -> {}
            }
        }
    }

    /**
     * The item must be non-null, because the !! operator throws NullPointerException on null. A
     * matched id returns true and an unknown id returns false.
     */
    fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = when (item!!.itemId) {
        MenuItemOption.Copy.id -> {
            onCopy?.invoke()
            // Each handled click finishes the mode after running its callback; a null mode skips
            // this step.
            mode?.finish()
            true
        }

        MenuItemOption.Paste.id -> {
            onPaste?.invoke()
            mode?.finish()
            true
        }

        MenuItemOption.Cut.id -> {
            onCut?.invoke()
            mode?.finish()
            true
        }

        MenuItemOption.SelectAll.id -> {
            onSelectAll?.invoke()
            mode?.finish()
            true
        }

        else -> false
    }

    /**
     * Both arguments are required, and requireNotNull throws IllegalArgumentException with the
     * given message when either is null. Items are added in Copy, Paste, Cut, SelectAll call
     * order, but their shown position comes from each option's order value.
     */
    fun onCreateActionMode(mode: ActionMode?, menu: Menu?) {
        requireNotNull(menu) { "onCreateActionMode requires a non-null menu" }
        requireNotNull(mode) { "onCreateActionMode requires a non-null mode" }
        if (onCopy != null) {
            addItem(menu, MenuItemOption.Copy)
        }
        if (onPaste != null) {
            addItem(menu, MenuItemOption.Paste)
        }
        if (onCut != null) {
            addItem(menu, MenuItemOption.Cut)
        }
        if (onSelectAll != null) {
            addItem(menu, MenuItemOption.SelectAll)
        }
    }

    /**
     * Unlike create, null arguments return false instead of throwing; otherwise it returns true
     * after syncing all four items. For example, if onPaste became null since creation, the Paste
     * item is removed.
     */
    fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        if (mode == null || menu == null) return false
        updateItem(menu, MenuItemOption.Copy, onCopy)
        updateItem(menu, MenuItemOption.Paste, onPaste)
        updateItem(menu, MenuItemOption.Cut, onCut)
        updateItem(menu, MenuItemOption.SelectAll, onSelectAll)
        return true
    }
}
