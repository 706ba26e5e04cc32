/*
 * Holds two unrelated callbacks in one Function1 and chooses between them by kind. Kind 0 takes
 * new layout coordinates for a text field and refreshes handle, toolbar and input-method state.
 * Any other kind fills an item list with group rows. The constructor fields are untyped, and each
 * branch casts them to the types it needs, so a kind that does not match the supplied values fails
 * with ClassCastException on the call.
 */
package unnamed

import java.util.Objects

class ActionInvoker5(
    val owner: Any?,
    val flag: Boolean,
    val mode: Any?,
    val tools: Any?,
    val function: Any?,
    val context: Any?,
    val kind: Byte
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val layout = owner as TextFieldUiState
                val cursorHandleShown = layout.cursorHandleShown
                val permission = mode as PermissionState
                val selector = tools as SelectionController
                val selection = function as FieldValue
                val offsetMapping = context as PositionMapping
                val mg = value as mg9

                layout.coordinates = mg
                val info = layout.layoutResult
                if (info != null) {
                    info.innerCoordinates = mg
                }
                // When flag is false, the call only stores the new coordinates.
                if (flag) {
                    // In Selection mode the toolbar shows only when floatingToolbarShown is true
                    // and the permission is granted, and the cursor handle shows for a collapsed
                    // selection, such as the range 4 to 4.
                    if (layout.handleState == HandleMode.Selection) {
                        if ((layout.floatingToolbarShown.value as Boolean) && (permission as GalleryPermissionState).isGranted()) {
                            selector.showToolbar()
                        } else {
                            selector.hideToolbar()
                        }
                        layout.startHandleShown.value = isHandleInBounds(selector, true)
                        layout.endHandleShown.value = isHandleInBounds(selector, false)
                        cursorHandleShown.value = PackedTextRange.isCollapsed(selection.selection)
                    } else if (layout.handleState == HandleMode.Cursor) {
                        cursorHandleShown.value = isHandleInBounds(selector, true)
                    }
                    updateFocusedRect(layout, selection, offsetMapping)

                    val info2 = layout.layoutResult
                    if (info2 != null) {
                        val handler = layout.inputSession
                        if (handler != null && layout.hasFocus) {
                            // A missing inner or decoration coordinate ends the call early with
                            // Unit, and a detached inner coordinate skips the update; the handle
                            // and rect changes made above are kept either way.
                            val measure = info2.innerCoordinates ?: return Unit
                            if (measure.isAttached()) {
                                val c = info2.decorationCoordinates ?: return Unit
                                val craft = info2.textLayout
                                val transform = ContentLambda3(12.toByte(), measure)
                                val globalRect = visibleBounds(measure)
                                val offset = measure.t0(c, false)
                                // Only the session that is still current receives the new layout
                                if (handler.service.currentSession.get() == handler) {
                                    handler.platformInput.updateTextLayout(selection, offsetMapping, craft, transform, globalRect, offset)
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            else -> {
                val eu = owner as GroupSelectionState
                val et = mode as GroupRowActions
                val wn = tools as SlotSource
                val transform = function as Function1<Any?, Any?>
                val xh = context as GroupRowContext
                val kn = value as ItemListScope
                val state = eu.groupsState
                Objects.checkIndex(0, 3)
                // The loading state shows one empty item, and a state that is neither loading nor
                // data throws NoWhenBranchMatchedException.
                if (state is GroupsLoading) {
                    kn.item(content = ContentLambda.emptyItem)
                    return Unit
                }

                if (state is GroupsData) {
                    val groups: List<Group>
                    // All groups are used, in their given order, when flag is set or the entry
                    // point is not Exchange.
                    if (flag || eu.entryPoint !is Exchange) {
                        groups = state.groups
                    } else {
                        // Saved group first, then the selected groups, without duplicates
                        val saved = state.groups.firstOrNull { it.type == GroupType.SAVED }
                        val savedSeq = listOfNotNull(saved)
                        val selectedGroups = state.groups.filter { g -> g.groupId in eu.selectedGroupIds }
                        // distinctBy keeps the first entry for each ActionTarget key: groups [S
                        // (saved), B, C] with selected ids {S, C} give [S, S, C], then [S, C].
                        groups = (savedSeq + selectedGroups).distinctBy { g -> ActionTarget(g.groupId) }
                    }
                    val actions = MultiActionFunction(21.toByte())
                    val size = groups.size
                    val actionWrapper = ActionWrapper(actions, groups, 18.toByte())
                    val provider = ListProvider(groups, 15.toByte())
                    val recap = RecapContent(groups, et, wn, eu, transform, groups, xh)
                    // groups.size is the item count, and actionWrapper, provider and recap all
                    // receive that same list.
                    kn.items(size, actionWrapper, provider, q83(802480018, true, recap))
                    return Unit
                }

                throw NoWhenBranchMatchedException()
            }
        }
    }
}
