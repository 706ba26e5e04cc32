/*
 * The renderer is one Function1 whose invoke switches on the kind byte, with a separate body for
 * each of kinds 0 to 10 and a shared fallback for every other value. Six untyped slots hold the
 * inputs, and each branch casts them to the types it expects, so a slot filled with the wrong type
 * fails with ClassCastException only when invoke runs. The secondary constructors take named
 * arguments and shuffle them into those slots, and three of them fix the kind. The p1 argument is
 * a scope that the branch casts and builds into. Branches 0 and 9 ignore it.
 */
package unnamed

import java.util.Objects

/**
 * Lazy list/grid content builders and layout/draw callbacks; [kind] selects which one [invoke] runs.
 */
class ScreenSectionRenderer(
    val primary: Any?,
    val builder: Any?,
    val secondary: Any?,
    val label: Any?,
    val extra: Any?,
    val handler: Any?,
    val kind: Byte,
) : Function1<Any?, Any?> {

    /**
     * Fixes kind 11, which no numbered branch matches, so invoke takes the fallback branch.
     * Argument order differs from slot order: onMore goes into builder, origin into secondary,
     * friends into label, selected into extra and onToggle into handler.
     */
    constructor(
        saved: Group?,
        origin: Group?,
        friends: ArrayList<*>,
        selected: Set<*>,
        onToggle: Function1<*, *>,
        onMore: Function0<*>,
    ) : this(saved, onMore, origin, friends, selected, onToggle, 11)

    /**
     * Fixes kind 6. onBack goes into builder, actions into secondary, filter into label, selection
     * into extra and onItemClick into handler, which is the layout branch 6 reads back.
     */
    constructor(
        catalog: CatalogState,
        actions: ScreenActions,
        filter: CatalogFilter,
        onBack: Function0<*>,
        selection: CatalogSelection,
        onItemClick: Function1<*, *>,
    ) : this(catalog, onBack, actions, filter, selection, onItemClick, 6)

    /**
     * Keeps the caller's kind, so the caller must pick a branch whose casts match this layout:
     * callback goes into builder, items into secondary, text into label, state into extra and
     * listener into handler.
     */
    constructor(
        first: Any?,
        items: List<*>,
        text: String,
        state: Any?,
        callback: Function0<*>,
        listener: vf6,
        kind: Byte,
    ) : this(first, callback, items, text, state, listener, kind)

    /**
     * Fixes kind 8. inviteState goes into primary, onAdd into builder, friends into secondary,
     * onAccept into label, onDecline into extra and onInviteClick into handler. The actions
     * argument is not stored in any slot.
     */
    constructor(
        actions: ScreenActions,
        inviteState: InviteState,
        friends: FriendList,
        onAccept: Function1<*, *>,
        onDecline: Function1<*, *>,
        onAdd: Function0<*>,
        onInviteClick: Function1<*, *>,
    ) : this(inviteState, onAdd, friends, onAccept, onDecline, onInviteClick, 8)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val popup = primary as jyc
                val onDismiss = builder as Function0<*>
                val properties = secondary as lyc
                val testTag = label as String
                val direction = extra as ng9
                val style = handler as sc4
                // The popup is added to its own g view through addView before popup.i is called
                // with the dismiss callback, properties, test tag, direction and style.
                popup.g.addView(popup, popup.i)
                popup.i(onDismiss, properties, testTag, direction, style)
                return DisposeCallback(3, popup)
            }

            1 -> {
                // Places every child inside the box bounds.
                val placeables = primary as Array<skc>
                val measurables = builder as List<*>
                val measureScope = secondary as tsa
                val boxWidth = label as qae
                val boxHeight = extra as qae
                val policy = handler as ig1
                val placementScope = p1 as rkc
                // Index i of placeables is paired with index i of measurables, so measurables must
                // hold at least as many entries as placeables or the lookup throws. Every child
                // gets the same layout direction, box width, box height and policy values.
                placeables.forEachIndexed { index, placeable ->
                    gg1.d(
                        placementScope, placeable, measurables[index] as ksa, measureScope.layoutDirection,
                        boxWidth.a, boxHeight.a, policy.a,
                    )
                }
            }

            2 -> {
                val state = primary as CreationFeedState
                val onFaceSwap = builder as Function0<*>
                val onCreate = secondary as Function0<*>
                val onOpen = label as Function1<*, *>
                val onLongPress = extra as Function1<*, *>
                val onHistoryClick = handler as Function1<*, *>
                val scope = p1 as io9
                val content = state.content
                val ordinal = state.mode.ordinal
                // Mode ordinal 0 builds the content grid and ordinal 1 builds the history grid.
                // Any other ordinal calls WhenBranches.unmatched and returns null instead of Unit.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        WhenBranches.unmatched()
                        return null
                    }
                    val items = state.history.items
                    val size = items.size
                    scope.e(
                        size, GridItemKey(GridKeySelector(27), items, 19), GridItemType(items, 13), null,
                        q83(-334987442, true, HistoryCell(items, onHistoryClick, 2)),
                    )
                } else {
                    // The "face_swap" item is left out while the content status is
                    // RestrictedStatus. The "create" item and the entries grid are always added in
                    // mode 0, in that order.
                    if (content.status !is RestrictedStatus) {
                        io9.d(scope, "face_swap", q83(1438441400, true, CallbackItem(state, onFaceSwap, 6)), 2)
                    }
                    io9.d(scope, "create", q83(1946562739, true, ButtonItem(onCreate, 0)), 6)
                    val entries = content.entries
                    val size = entries.size
                    scope.e(
                        size, GridItemKey(GridKeySelector(26), entries, 18), GridItemType(entries, 12), null,
                        q83(-334987442, true, GalleryCell(entries, onOpen, onLongPress, 0)),
                    )
                }
            }

            3 -> {
                // Draws the border: a rounded rect or a path inside the clip, else a plain stroked rect.
                val style = primary as sae
                val outline = builder as sae
                val clip = secondary as sae
                val brush = label as fsg
                val inset = extra as pae
                val path = handler as sae
                val drawScope = p1 as nj3
                // y0 runs on the draw scope before any check, so it runs even when the style is
                // null and nothing is drawn.
                drawScope.y0()
                val styleValue = style.a
                // A null style.a skips all drawing. A non-null style is later cast to js4 for the
                // stroke, or to b7h in the fallback.
                if (styleValue != null) {
                    val outlineValue = outline.a
                    // Clipped drawing needs both an outline and a clip path. If either is null,
                    // the code falls through to the plain stroked rect below.
                    if (outlineValue != null && clip.a != null) {
                        var rounded = false
                        // Rounded drawing applies only when the outline is an i5c and szl.d
                        // accepts its value. Every other outline uses the separate path slot.
                        if (outlineValue is i5c && szl.d(outlineValue.a)) {
                            rounded = true
                        }
                        val drawContext = drawScope.Y()
                        val previousSize = drawContext.getSize_NH_jbRc()
                        // The canvas is saved before clipping. Because sw7.s sits in the finally
                        // block, it runs with the earlier size even if clipping or drawing throws.
                        drawContext.l().save()
                        try {
                            val transform = drawContext.e()
                            transform.clipPath_mtrdD_E(clip.a as lcc, 1)
                            if (rounded) {
                                val offset = inset.a
                                // The same inset value shifts x and y, so the rounded rect moves
                                // diagonally by that amount inside the clip.
                                transform.translate(offset, offset)
                                val rect = (outline.a as i5c).a
                                val top = rect.b
                                val left = rect.a
                                // Two floats packed into a Long, first one in the high bits.
                                val topLeft = (left.toRawBits().toLong() shl 32) or
                                    (top.toRawBits().toLong() and 0xffffffffL)
                                // Masking the low half with 0xffffffffL matters because toLong
                                // sign-extends. A negative float has a negative raw int, and
                                // without the mask its extended sign bits would overwrite the high
                                // float.
                                val width = rect.c - left
                                val height = rect.d - top
                                // For example, a rect from (10, 20) to (110, 70) gives a top-left
                                // of (10, 20) and a size of 100 by 50. The rect's e value is
                                // passed on to is4.D as given.
                                is4.D(
                                    drawScope, brush, topLeft,
                                    (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL),
                                    rect.e, 0.0f, style.a as js4, null, 0, 208,
                                )
                            } else {
                                // When the outline is not rounded, the path slot is drawn only if
                                // it is non-null. Otherwise nothing is drawn inside the clip.
                                val pathValue = path.a
                                if (pathValue != null) {
                                    is4.w0(drawScope, pathValue as lcc, brush, 0.0f, style.a as js4, null, 0, 52)
                                }
                            }
                        } finally {
                            sw7.s(drawContext, previousSize)
                        }
                    } else {
                        // The rect is shrunk by the stroke width and offset by half of it. For a
                        // stroke of 4 on a 100 by 50 scope, the top-left is (2, 2) and the size is
                        // 96 by 46, so the rect ends at (98, 48).
                        val strokeWidth = (styleValue as b7h).a
                        val half = strokeWidth / 2.0f
                        val topLeft = (half.toRawBits().toLong() shl 32) or (half.toRawBits().toLong() and 0xffffffffL)
                        // Width is read from the high 32 bits of the packed size, and height from
                        // the low 32 bits.
                        val width = Float.fromBits((drawScope.getSize_NH_jbRc() shr 32).toInt()) - strokeWidth
                        val height = Float.fromBits((drawScope.getSize_NH_jbRc() and 0xffffffffL).toInt()) - strokeWidth
                        is4.q0(
                            drawScope, brush, topLeft,
                            (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL),
                            0.0f, style.a as js4, null, 0, 104,
                        )
                    }
                }
            }

            4 -> {
                val overridden = primary as List<*>
                val flags = secondary as ArrayList<*>
                val emptyText = label as String
                val query = extra as bhb
                val onReset = builder as Function0<*>
                val onSelect = handler as Function1<*, *>
                val scope = p1 as kn9
                // The header always comes first. It is followed by the optional overridden section
                // and then one section per category.
                kn9.d(scope, null, q83(-1680534456, true, StateHeader(query, 3)), 3)
                if (overridden.isNotEmpty()) {
                    SettingsSection.section(
                        scope, "Overridden on this device", null,
                        q83(-1203071626, true, OverriddenFlagList(overridden, onReset, onSelect)),
                    )
                }
                // Sections follow the order of FlagCategory.all. A flag whose category is not in
                // that list appears in no category section.
                for (category in FlagCategory.all as Iterable<FlagCategory>) {
                    val inCategory = ArrayList<Any?>()
                    for (flag in flags) {
                        // Categories are compared with === (identity), so an equal but distinct
                        // category object does not match. Every entry in flags must be a
                        // FeatureFlag or the cast throws.
                        if ((flag as FeatureFlag).info.category === category) {
                            inCategory.add(flag)
                        }
                    }
                    val sorted = inCategory.sortedWith(FlagOrder(25))
                    // A category with no matching flags gets no section, so empty headings never
                    // appear.
                    if (sorted.isNotEmpty()) {
                        SettingsSection.section(
                            scope, category.title, null,
                            q83(1255529177, true, CategoryFlagList(sorted, onSelect, 1)),
                        )
                    }
                }
                // The empty-text message appears only when the whole flag list is empty, not when
                // a search leaves single categories empty.
                if (flags.isEmpty()) {
                    kn9.d(scope, null, q83(-958140401, true, MessageItem(7, emptyText)), 3)
                }
            }

            5 -> {
                val flag = primary as FeatureFlag
                val variants = secondary as List<*>
                val selectedVariant = label as String
                val onVariantSelect = extra as Function1<*, *>
                val onOverride = builder as Function0<*>
                val onReset = handler as Function0<*>
                val scope = p1 as kn9
                val info = flag.info
                // The About section is always added, with the flag description as its subtitle.
                SettingsSection.section(scope, "About", info.description, q83(-1848764197, true, AboutBlock(29, flag)))
                if (variants.isNotEmpty()) {
                    SettingsSection.section(
                        scope, "Variants", null,
                        q83(-1470197920, true, FlagSection(variants, selectedVariant, onVariantSelect, 24)),
                    )
                }
                // The Override section is hidden only when the value is a FixedFlagValue and the
                // flag is not overridable. Any non-fixed value shows it whatever overridable
                // holds.
                if (flag.value !is FixedFlagValue || flag.overridable) {
                    SettingsSection.section(
                        scope, "Override", info.overrideSummary,
                        q83(1208549961, true, FlagSection(flag, onOverride, onReset)),
                    )
                }
            }

            6 -> {
                val catalog = primary as CatalogState
                val actions = secondary as ScreenActions
                val filter = label as CatalogFilter
                val onBack = builder as Function0<*>
                val selection = extra as CatalogSelection
                val onItemClick = handler as Function1<*, *>
                val scope = p1 as kn9
                // The header and then the toolbar come first as fixed items, followed by one row
                // per catalog item keyed through ListKeySelector.
                kn9.d(scope, null, q83(-713321929, true, CatalogHeader(actions, filter, onBack, selection, 15)), 3)
                kn9.d(scope, null, q83(1167821984, true, CatalogToolbar(actions, selection, 1)), 3)
                val items = catalog.items
                val size = items.size
                scope.e(
                    size, ListItemKey(ListKeySelector(28), items, 2), ListItemType(items, 0),
                    q83(802480018, true, CatalogRow(items, actions, filter, onItemClick, selection, 3)),
                )
            }

            7 -> {
                val results = primary as ResultsState
                val onSelect = builder as Function1<*, *>
                val formatter = secondary as ResultsFormatter
                val selectedId = label as Long?
                val onAction = extra as Function2<*, *, *>
                val highlightedId = handler as Long?
                val scope = p1 as kn9
                Objects.checkIndex(0, 5)
                // The type checks run in the order loading, empty, message, loaded. A value that
                // matches none of them calls WhenBranches.unmatched and returns null.
                if (results is ResultsLoading) {
                    kn9.f(scope, 12, null, Placeholders.loadingRow, 6)
                } else if (results is ResultsEmpty) {
                    kn9.d(scope, null, q83(-188019385, true, EmptyResultsItem(onSelect, 2)), 3)
                } else if (results is ResultsMessage) {
                    kn9.d(scope, null, q83(1106399462, true, MessageItem(15, results)), 3)
                } else {
                    if (results !is ResultsLoaded) {
                        WhenBranches.unmatched()
                        return null
                    }
                    val items = results.items
                    val size = items.size
                    scope.e(
                        size, ListItemKey(ResultKeySelector(29), items, 20), ListItemType(items, 16),
                        q83(802480018, true, ResultRow(items, formatter, selectedId, onSelect, onAction, highlightedId)),
                    )
                    // The "footer" item follows the rows and is added only in the loaded state.
                    kn9.d(scope, "footer", q83(-1894148987, true, CallbackItem(results, onSelect, 25)), 2)
                }
            }

            8 -> {
                val inviteState = primary as InviteState
                val friends = secondary as FriendList
                val onAccept = label as Function1<*, *>
                val onDecline = extra as Function1<*, *>
                val onAdd = builder as Function0<*>
                val onInviteClick = handler as Function1<*, *>
                val scope = p1 as kn9
                val size = inviteState.invites.size
                val headerContent = q83(-755727190, true, InviteHeaderContent(inviteState, onInviteClick))
                // The header receives the invite count together with its own content lambda under
                // the key "invite_header". The friend items follow it.
                kn9.d(scope, "invite_header", q83(-1748390359, true, InviteHeader(size, headerContent)), 2)
                FriendItems.render(
                    scope, friends, InviteKey(0, inviteState), SharedContent.defaultItem, onAccept, onDecline, onAdd,
                )
            }

            9 -> {
                val onSelect = primary as bhb
                val option = builder as bhb
                val selectedId = secondary as bhb
                val onToggle = label as bhb
                val expanded = extra as bhb
                val onOpen = handler as bhb
                (onSelect.value as Function1<Any?, Any?>).invoke(option.value as FilterOption)
                if ((option.value as FilterOption).type is ExpandableType) {
                    // The selectedId holder must contain a String, because its value is cast with
                    // as String. When the option is already selected, expanded is flipped: a true
                    // value sends false to onToggle. A different option sends its id to onOpen
                    // instead.
                    if ((option.value as FilterOption).id == selectedId.value as String) {
                        (onToggle.value as Function1<Any?, Any?>).invoke(!(expanded.value as Boolean))
                    } else {
                        (onOpen.value as Function1<Any?, Any?>).invoke((option.value as FilterOption).id)
                    }
                }
            }

            10 -> {
                val state = primary as SwapFeedState
                val onFaceSwap = builder as Function0<*>
                val onCreate = secondary as Function0<*>
                val onOpen = label as Function1<*, *>
                val onLongPress = extra as Function1<*, *>
                val onHistoryClick = handler as Function1<*, *>
                val scope = p1 as io9
                val content = state.content
                val ordinal = state.mode.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        WhenBranches.unmatched()
                        return null
                    }
                    val items = state.history.items
                    val size = items.size
                    scope.e(
                        size, RowItemKey(RowKeySelector(17), items, 4), RowItemType(items, 4), null,
                        q83(-334987442, true, HistoryCell(items, onHistoryClick, 8)),
                    )
                } else {
                    if (content.status !is RestrictedStatus) {
                        io9.d(scope, "face_swap", q83(1498211871, true, FaceSwapBanner(state, onFaceSwap, 3)), 2)
                    }
                    io9.d(scope, "create", q83(-1537326438, true, ButtonItem(onCreate, 8)), 6)
                    val entries = content.entries
                    val size = entries.size
                    scope.e(
                        size, RowItemKey(RowKeySelector(16), entries, 3), RowItemType(entries, 3), null,
                        q83(-334987442, true, GalleryCell(entries, onOpen, onLongPress, 3)),
                    )
                }
            }

            else -> {
                // Kind 11 and any other unmatched byte end up here, including a kind passed to the
                // generic constructor that is outside 0 to 10.
                val saved = primary as Group?
                val origin = secondary as Group?
                val friends = label as ArrayList<*>
                val selected = extra as Set<*>
                val onToggle = handler as Function1<*, *>
                val onMore = builder as Function0<*>
                val scope = p1 as kn9
                // Each optional group row is added only when its group is non-null. Both rows
                // share the selected set and the toggle callback.
                if (saved != null) {
                    kn9.d(scope, "saved", q83(-165769826, true, GroupRow(saved, selected, onToggle, 0)), 2)
                }
                if (origin != null) {
                    // The origin key includes the group id, so an origin id of 42 gives
                    // "origin_42".
                    val key = "origin_" + origin.id
                    kn9.d(scope, key, q83(-775479403, true, GroupRow(origin, selected, onToggle, 1)), 2)
                }
                val size = friends.size
                scope.e(
                    size, RowItemKey(RowKeySelector(19), friends, 6), FriendItemType(friends, 3),
                    q83(802480018, true, FriendRow(friends, onToggle, 2)),
                )
                // The "more_friends" button is always added after the friend rows, even when the
                // friend list is empty.
                kn9.d(scope, "more_friends", q83(-1335784253, true, ButtonItem(onMore, 9)), 2)
            }
        }
        // Every branch that does not return early ends here with Unit.
        return Unit
    }
}
