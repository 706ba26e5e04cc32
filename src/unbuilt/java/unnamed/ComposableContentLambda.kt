/*
 * Renders one list item by index. The `kind` value picks one of six item layouts: 0 to 5, with any
 * other value giving an audio option row. It also decides which type `first`, `second` and `third`
 * are cast to. Every branch folds the scope and index checks into a `dirty` bit mask, then asks
 * `X` whether to run; if not, it calls `a0`. When it runs, it reads `items[itemIndex]` and opens
 * an `h0` group with a fixed key. It builds each click action only when `S` returns `oa3.a` (held
 * as `empty`) or a check on its inputs reports true, stores it with `r0`, calls the item widget
 * and closes with `q(false)`.
 */
package unnamed

import java.util.Locale
import java.util.Objects

/** Item content for lazy lists; [kind] selects which list it renders. */
class ComposableContentLambda(
    val items: List<*>,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Byte,
) : xf6 {

    /**
     * Builds a kind 4 item. The arguments are reordered so `first` holds dimensions, `second`
     * holds `onSelect` and `third` holds `textStyles`, which is the order the kind 4 branch casts
     * them back in.
     */
    constructor(items: List<*>, onSelect: Function1<*, *>, dimensions: Dimensions, textStyles: TextStyles) :
        this(items, dimensions, onSelect, textStyles, 4)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // `modifier` and `empty` are read once before the branch. Every branch compares values
        // read with `S` against `empty` by identity (`===`), so an equal but distinct object does
        // not count as empty.
        val modifier = z8b.a
        val empty = oa3.a
        // Each branch casts `first`, `second` and `third` to different types, so the field values
        // must match the kind. A mismatch fails with `ClassCastException` at the cast, before
        // anything is drawn.
        when (this.kind) {
            0.toByte() -> {
                val itemScope = scope as pk9
                // `index` and `changed` arrive as `Any?` and are unboxed through `Number`, so any
                // boxed numeric type works; a null here fails the cast.
                val itemIndex = (index as Number).toInt()
                val composerArg = composer as qa3
                val changedFlags = (changed as Number).toInt()
                val controller = third as GalleryController
                // Bits 2 and 4 (mask 6) describe the scope. When the caller left both clear,
                // `f(itemScope)` picks 4 or 2 and the caller's other bits are kept. Example:
                // `changedFlags` 0 with `f` true gives `dirty` 4.
                var dirty = if ((changedFlags and 6) == 0) {
                    (if ((composerArg as fj6).f(itemScope)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                // Bits 16 and 32 (mask 0x30) play the same role for the index and are filled from
                // `d(itemIndex)` only when the caller left them clear.
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or if ((composerArg as fj6).d(itemIndex)) 32 else 16
                }
                // 0x93 is 147 (128+16+2+1), so the result is false only when bits 128, 16 and 2
                // are set and bit 1 is clear. `dirty` 146 gives false; `dirty` 20 (4+16) masks to
                // 16 and gives true.
                val shouldCompose = (dirty and 0x93) != 146
                val composerImpl = composerArg as fj6
                if (composerImpl.X(dirty and 1, shouldCompose)) {
                    // `List.get` throws `IndexOutOfBoundsException` for an index outside `items`,
                    // and the cast fails if the element is not a `GalleryItem`.
                    val item = items[itemIndex] as GalleryItem
                    composerImpl.h0(-299337959)
                    // The thumbnail modifier combines the shared modifier with `first`'s
                    // `itemSize` and `second`'s thumbnail shape, so in this kind `first` must be
                    // `Dimensions` and `second` must be `AppShapes`.
                    val imageModifier = vpl.a(
                        p34.a(1.0f, ong.o(modifier, (first as Dimensions).itemSize), false),
                        (second as AppShapes).thumbnail
                    )
                    // The two checks are joined with a non-short-circuit `or`, so both `h` calls
                    // run on every pass. The action is rebuilt when either reports true.
                    val invalid = composerImpl.h(controller) or composerImpl.h(item)
                    var onClick = composerImpl.S()
                    if (invalid || onClick === empty) {
                        // `FlaggedItemAction` receives the controller, `false`, the item and tag
                        // 4.
                        onClick = FlaggedItemAction(controller, false, item, 4)
                        composerImpl.r0(onClick)
                    }
                    // The action and the thumbnail modifier are passed to
                    // `androidx.compose.foundation.b.b`, and the result becomes the modifier of
                    // `SetIdentityBtn` for the item's model.
                    SetIdentityBtn(
                        androidx.compose.foundation.b.b(imageModifier, false, null, onClick as Function0<*>, 15),
                        item.model, null, null, null, fk3.a, null, null, composerImpl, 221184, 204
                    )
                    // `q(false)` pairs with the `h0` call above; each branch calls it once per
                    // `h0` it opened.
                    composerImpl.q(false)
                } else {
                    // When `X` returns false, no item is read and no callback is created or
                    // stored; `a0` is called instead.
                    composerImpl.a0()
                }
            }

            1.toByte() -> {
                val itemScope = scope as pk9
                val itemIndex = (index as Number).toInt()
                val composerArg = composer as qa3
                val changedFlags = (changed as Number).toInt()
                // In kind 1, `first` is the copy callback, `second` the retry callback and `third`
                // the click callback, and each is wrapped below with the message.
                val onClick = third as Function1<Any?, Any?>
                val onRetry = second as Function1<Any?, Any?>
                val onCopy = first as Function1<Any?, Any?>
                var dirty = if ((changedFlags and 6) == 0) {
                    (if ((composerArg as fj6).f(itemScope)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or if ((composerArg as fj6).d(itemIndex)) 32 else 16
                }
                val shouldCompose = (dirty and 0x93) != 146
                val composerImpl = composerArg as fj6
                if (composerImpl.X(dirty and 1, shouldCompose)) {
                    val message = items[itemIndex] as ChatMessage
                    composerImpl.h0(-518433850)
                    // The three actions are cached separately, each keyed on its own callback and
                    // the message, so a change to `onRetry` alone rebuilds only the retry action.
                    // They are built with `ItemCallbackAction` tags 0, 1 and 2 respectively.
                    val copyChanged = composerImpl.f(onCopy) or composerImpl.h(message)
                    var copyAction = composerImpl.S()
                    if (copyChanged || copyAction === empty) {
                        copyAction = ItemCallbackAction(onCopy, message, 0)
                        composerImpl.r0(copyAction)
                    }
                    val onMessageCopy = copyAction as Function0<*>
                    val retryChanged = composerImpl.f(onRetry) or composerImpl.h(message)
                    var retryAction = composerImpl.S()
                    if (retryChanged || retryAction === empty) {
                        retryAction = ItemCallbackAction(onRetry, message, 1)
                        composerImpl.r0(retryAction)
                    }
                    val onMessageRetry = retryAction as Function0<*>
                    val clickChanged = composerImpl.f(onClick) or composerImpl.h(message)
                    var clickAction = composerImpl.S()
                    if (clickChanged || clickAction === empty) {
                        clickAction = ItemCallbackAction(onClick, message, 2)
                        composerImpl.r0(clickAction)
                    }
                    // `Trapping` receives the message and the three actions in copy, retry, click
                    // order.
                    Trapping(message, onMessageCopy, onMessageRetry, clickAction as Function0<*>, composerImpl, 0)
                    composerImpl.q(false)
                } else {
                    composerImpl.a0()
                }
            }

            2.toByte() -> {
                val itemScope = scope as pk9
                val itemIndex = (index as Number).toInt()
                val composerArg = composer as qa3
                val changedFlags = (changed as Number).toInt()
                // `third` holds the room click callback and `first` holds the lobby state;
                // `second` is read later as a nullable `RoomId`.
                val onRoomClick = third as Function1<Any?, Any?>
                val lobbyState = first as LobbyState
                var dirty = if ((changedFlags and 6) == 0) {
                    (if ((composerArg as fj6).f(itemScope)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or if ((composerArg as fj6).d(itemIndex)) 32 else 16
                }
                val shouldCompose = (dirty and 0x93) != 146
                val composerImpl = composerArg as fj6
                if (composerImpl.X(dirty and 1, shouldCompose)) {
                    val room = items[itemIndex] as LobbyRoom
                    composerImpl.h0(1786178346)
                    val query = lobbyState.query
                    val roomId = room.details.id
                    // A null `second` means no room is selected, so every room gets false.
                    // Otherwise a room is selected when its id equals `second`.
                    val selectedId = second as RoomId?
                    val isSelected = if (selectedId == null) false else roomId == selectedId
                    val pinned = lobbyState.pins.values
                    val pinnedId = room.details.id
                    // A room counts as pinned when the values of `lobbyState.pins` contain a
                    // `RoomKey` wrapping this room's id, so the match depends on `RoomKey`
                    // equality.
                    val isPinned = pinned.contains(RoomKey(pinnedId))
                    val invalid = composerImpl.f(onRoomClick) or composerImpl.h(room)
                    var onClick = composerImpl.S()
                    if (invalid || onClick === empty) {
                        // `ItemSelectAction` with tag 1 binds this room to `onRoomClick`.
                        onClick = ItemSelectAction(onRoomClick, room, 1)
                        composerImpl.r0(onClick)
                    }
                    LobbyUserRoomItem(room, query, isSelected, isPinned, onClick as Function0<*>, composerImpl, 0)
                    composerImpl.q(false)
                } else {
                    composerImpl.a0()
                }
            }

            3.toByte() -> {
                val itemScope = scope as pk9
                val itemIndex = (index as Number).toInt()
                val composerArg = composer as qa3
                val changedFlags = (changed as Number).toInt()
                var dirty = if ((changedFlags and 6) == 0) {
                    (if ((composerArg as fj6).f(itemScope)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or if ((composerArg as fj6).d(itemIndex)) 32 else 16
                }
                val shouldCompose = (dirty and 0x93) != 146
                val composerImpl = composerArg as fj6
                if (composerImpl.X(dirty and 1, shouldCompose)) {
                    val room = items[itemIndex] as LobbyRoom
                    composerImpl.h0(1719741495)
                    // Kind 3 builds no action of its own. `first`, `second` and `third` go
                    // straight to `LobbyCardHeader` as callbacks, with the modifier from
                    // `ong.e(modifier, 1.0f)` and 6 as the last argument.
                    LobbyCardHeader(
                        ong.e(modifier, 1.0f),
                        room,
                        first as Function1<Any?, Any?>,
                        second as Function1<Any?, Any?>,
                        third as Function1<Any?, Any?>,
                        composerImpl,
                        6
                    )
                    composerImpl.q(false)
                } else {
                    composerImpl.a0()
                }
            }

            4.toByte() -> {
                val itemScope = scope as pk9
                val itemIndex = (index as Number).toInt()
                val composerArg = composer as qa3
                val changedFlags = (changed as Number).toInt()
                val onSelect = second as Function1<Any?, Any?>
                var dirty = if ((changedFlags and 6) == 0) {
                    // This is the same flag fold as in the other kinds, with the operands of `or`
                    // swapped, which yields the same value.
                    changedFlags or (if ((composerArg as fj6).f(itemScope)) 4 else 2)
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or if ((composerArg as fj6).d(itemIndex)) 32 else 16
                }
                val shouldCompose = (dirty and 0x93) != 146
                val composerImpl = composerArg as fj6
                if (composerImpl.X(dirty and 1, shouldCompose)) {
                    val label = items[itemIndex] as String
                    composerImpl.h0(1068340063)
                    val fillWidth = ong.e(modifier, 1.0f)
                    // The cached action depends on `onSelect` and the label text;
                    // `KeyedCallbackAction` receives 2, the label and `onSelect`.
                    val invalid = composerImpl.f(onSelect) or composerImpl.f(label)
                    var onClick = composerImpl.S()
                    if (invalid || onClick === empty) {
                        onClick = KeyedCallbackAction(2, label, onSelect)
                        composerImpl.r0(onClick)
                    }
                    // The clickable modifier is passed to `p8k.k` with `first`'s
                    // `verticalPadding`, so vertical spacing comes from the `Dimensions` given to
                    // the constructor.
                    val textModifier = p8k.k(
                        androidx.compose.foundation.b.b(fillWidth, false, null, onClick as Function0<*>, 15),
                        0.0f,
                        (first as Dimensions).verticalPadding,
                        1
                    )
                    val lowerCased = label.lowercase(Locale.ROOT)
                    // The text uses `third`'s label style; the remaining arguments are the same
                    // for every label.
                    kjh.b(
                        lowerCased, textModifier, erl.c(4294967295L), (third as TextStyles).label, null, l56.g, null,
                        0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 131024
                    )
                    composerImpl.q(false)
                } else {
                    composerImpl.a0()
                }
            }

            5.toByte() -> {
                val itemScope = scope as pk9
                val itemIndex = (index as Number).toInt()
                val composerArg = composer as qa3
                val changedFlags = (changed as Number).toInt()
                // `second` is called for user suggestions and `third` for contact suggestions,
                // while `first` supplies the current selections.
                val onUserClick = second as Function2<Any?, Any?, Any?>
                val onContactClick = third as Function2<Any?, Any?, Any?>
                val suggestionsState = first as SuggestionsState
                var dirty = if ((changedFlags and 6) == 0) {
                    (if ((composerArg as fj6).f(itemScope)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or if ((composerArg as fj6).d(itemIndex)) 32 else 16
                }
                val shouldCompose = (dirty and 0x93) != 146
                val skipFlag = dirty and 1
                val composerImpl = composerArg as fj6
                if (composerImpl.X(skipFlag, shouldCompose)) {
                    val suggestion = items[itemIndex] as Suggestion
                    composerImpl.h0(993542099)
                    // The map is rebuilt when `f(suggestion)` reports true or the index bits call
                    // for it. Example: `dirty` and 0x70 equal to 32 makes `(dirty and 0x30) == 32`
                    // true. 16 gives xor 32, which is not above 32 and not equal to 32, so the
                    // result is false. 0x50 gives xor 96, so `d(itemIndex)` decides.
                    val paramsChanged = composerImpl.f(suggestion) or
                        ((((dirty and 0x70) xor 0x30) > 32 && composerImpl.d(itemIndex)) || (dirty and 0x30) == 32)
                    var trackingParams = composerImpl.S()
                    if (paramsChanged || trackingParams === empty) {
                        // The map records type "user" for a `UserSuggestion` and "contact"
                        // otherwise, plus score, criteria and the index. A `ContactSuggestion` at
                        // index 3 yields `suggestion_type` "contact" and `suggestion_position` 3.
                        trackingParams = mapOf(
                            "suggestion_type" to if (suggestion is UserSuggestion) "user" else "contact",
                            "suggestion_score" to suggestion.score(),
                            "suggestion_criteria" to suggestion.criteria(),
                            "suggestion_position" to itemIndex,
                        )
                        composerImpl.r0(trackingParams)
                    }
                    val params = trackingParams as Map<*, *>
                    Objects.checkIndex(0, 3)
                    // This branch runs inside the outer 993542099 group and opens one more, which
                    // is why both sub-branches end with two `q(false)` calls.
                    if (suggestion is UserSuggestion) {
                        composerImpl.h0(-1076317547)
                        val user = suggestion.user
                        val account = user.account
                        val userId = account.id
                        val selectedCount = suggestionsState.selectedUsers.size
                        // The selection is recomputed when the check on `userId` or on the size of
                        // `selectedUsers` reports true, or when nothing is cached; otherwise the
                        // cached Boolean is reused.
                        val selectionChanged = composerImpl.f(userId) or composerImpl.d(selectedCount)
                        var selected = composerImpl.S()
                        if (selectionChanged || selected === empty) {
                            val selectedUsers = suggestionsState.selectedUsers
                            val id = account.id
                            // Membership is tested with a `UserId` wrapping the account id, so the
                            // result depends on `UserId` equality.
                            selected = selectedUsers.contains(UserId(id))
                            composerImpl.r0(selected)
                        }
                        val isSelected = selected as Boolean
                        // The click action also depends on `params`, so a rebuilt tracking map
                        // leads to a new action that carries it.
                        val clickChanged = composerImpl.f(onUserClick) or composerImpl.h(suggestion) or
                            composerImpl.h(params)
                        var onClick = composerImpl.S()
                        if (clickChanged || onClick === empty) {
                            onClick = TrackedItemAction(onUserClick, suggestion, params, 0)
                            composerImpl.r0(onClick)
                        }
                        ProfileCardSmall(user, isSelected, onClick as Function0<*>, composerImpl, 0)
                        composerImpl.q(false)
                        composerImpl.q(false)
                    } else {
                        // Only `UserSuggestion` and `ContactSuggestion` are handled; any other
                        // subtype throws the error built by `ComposeGroupErrors.noBranchMatched`.
                        if (suggestion !is ContactSuggestion) {
                            throw ComposeGroupErrors.noBranchMatched(composerImpl, -1076319116, false)
                        }
                        composerImpl.h0(-1076306755)
                        val contact = suggestion.contact
                        val identifier = contact.identifier
                        val selectedCount = suggestionsState.selectedContacts.size
                        val selectionChanged = composerImpl.f(identifier) or composerImpl.d(selectedCount)
                        var selected = composerImpl.S()
                        if (selectionChanged || selected === empty) {
                            val selectedContacts = suggestionsState.selectedContacts as Iterable<*>
                            // A contact is selected when any entry of `selectedContacts` contains
                            // `identifier` as a case-sensitive substring; identifier "123" matches
                            // the entry "+1 123 456". An empty collection gives false, and a
                            // non-String entry fails the cast.
                            selected = selectedContacts.any { (it as String).contains(identifier, false) }
                            composerImpl.r0(selected)
                        }
                        val isSelected = selected as Boolean
                        val clickChanged = composerImpl.f(onContactClick) or composerImpl.h(suggestion) or
                            composerImpl.h(params)
                        var onClick = composerImpl.S()
                        if (clickChanged || onClick === empty) {
                            onClick = TrackedItemAction(onContactClick, suggestion, params, 1)
                            composerImpl.r0(onClick)
                        }
                        // `ContactCardSmall` gets the contact, its computed selection and the
                        // `TrackedItemAction` built with tag 1.
                        ContactCardSmall(contact, isSelected, onClick as Function0<*>, composerImpl, 0)
                        composerImpl.q(false)
                        composerImpl.q(false)
                    }
                } else {
                    composerImpl.a0()
                }
            }

            else -> {
                // This branch is reached for every kind outside 0 to 5. Here `first` is
                // `Dimensions`, `second` a `CollapseToggle` and `third` a no-argument callback.
                val itemScope = scope as pk9
                val itemIndex = (index as Number).toInt()
                val composerArg = composer as qa3
                val changedFlags = (changed as Number).toInt()
                val onToggle = third as Function0<*>
                val collapseToggle = second as CollapseToggle
                val dimensions = first as Dimensions
                var dirty = if ((changedFlags and 6) == 0) {
                    (if ((composerArg as fj6).f(itemScope)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or if ((composerArg as fj6).d(itemIndex)) 32 else 16
                }
                val shouldCompose = (dirty and 0x93) != 146
                val skipFlag = dirty and 1
                val composerImpl = composerArg as fj6
                if (composerImpl.X(skipFlag, shouldCompose)) {
                    val option = items[itemIndex] as AudioOption
                    composerImpl.h0(1561368743)
                    // Row spacing comes from `dimensions`: `horizontalPadding` goes to `p8k.k` and
                    // `topPadding` to `p8k.m`.
                    val rowModifier = p8k.m(
                        p8k.k(modifier, dimensions.horizontalPadding, 0.0f, 2),
                        0.0f,
                        dimensions.topPadding,
                        0.0f,
                        0.0f,
                        13
                    )
                    // Selection is compared with `AudioOptionDefaults.selected()` using `equals`
                    // on every pass and is not cached.
                    val isSelected = option == AudioOptionDefaults.selected()
                    val invalid = composerImpl.h(collapseToggle) or composerImpl.f(onToggle)
                    var onClick = composerImpl.S()
                    if (invalid || onClick === empty) {
                        // `ChainedAction` receives `onToggle`, the toggle and 7, and is passed to
                        // `AudioOptionRow` as a one-argument function.
                        onClick = ChainedAction(onToggle, collapseToggle, 7)
                        composerImpl.r0(onClick)
                    }
                    AudioOptionRow(rowModifier, option, isSelected, onClick as Function1<*, *>, composerImpl, 0)
                    composerImpl.q(false)
                } else {
                    composerImpl.a0()
                }
            }
        }
        // Every branch that completes ends here with `Unit`; a failed cast, an out-of-range index
        // or an unmatched suggestion throws instead.
        return Unit
    }
}
