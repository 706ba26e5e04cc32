/*
 * Renders an hourly split chat and a multi-step photo sharing flow on androidx.compose, with each
 * UI function taking its composer and change masks as plain parameters. SplitChatScreen keeps a
 * ChatSplitState in the uiState map and builds a SplitChatModel from it. It binds each model
 * method to a remembered callback for SplitChatBody, which pages through hour buckets and composes
 * one SplitChatItem per slot above an emoji row, an unread badge and an input bar. SplitChatHost
 * steps a ShareModel through its screens around many remembered maps, lists and animation values
 * that its pickers, preview, bottom bar and flying reactions read and write. TrackSplitChatScreen,
 * ProfileSharingSection and fillAnalyticsMap report analytics through TrackScreen.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import java.text.SimpleDateFormat
import java.util.Locale

// One member slot of an hour bucket: a locked preview, the current hour or a past hour.
fun SplitChatItem(
    modifier: b9b,
    bucket: HourBucket,
    label: LabelHolder,
    state: ChatSplitState,
    sender: MessageSender,
    focus: FocusHolder,
    onSelect: (Any?, Any?) -> Unit,
    onHourClick: (Any?) -> Unit,
    onPhotoClick: (Any?, Any?) -> Unit,
    onDelete: (Any?) -> Unit,
    onReply: (Any?) -> Unit,
    onReact: (Any?) -> Unit,
    onClear: (Any?) -> Unit,
    onOpen: (Any?) -> Unit,
    onShare: (Any?) -> Unit,
    onEdit: (Any?, Any?) -> Unit,
    onTyping: (Any?) -> Unit,
    isSelected: Boolean,
    showHeader: Boolean,
    showFooter: Boolean,
    composer: qa3,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    // startMs, userId, pokeCounts and currentUserId are read once up front and then shared by all
    // three branches below, so a branch never rereads them from bucket, label or state.
    val startMs = bucket.startMs
    val userId = label.userId
    val pokeCounts = state.pokeCounts
    val currentUserId = state.currentUserId
    // selected, header and footer are vars so the defaults mask can reset them. The dirty masks
    // below are built from the values exactly as passed, and only afterwards are defaulted flags
    // forced to false.
    var selected = isSelected
    var header = showHeader
    var footer = showFooter
    val comp = composer as fj6
    comp.j0(-2089849160)
    // Each of the ten leading arguments adds one of two bits inside its own three-bit group: the
    // higher one when comp.f or comp.h returns true, the lower one otherwise. For example modifier
    // adds 4 or 2, bucket adds 32 or 16, and onDelete adds 536870912 or 268435456. The caller's
    // changed bits are ORed in first, so this step can only add bits, never clear any that the
    // caller set.
    val dirty = changed or (if (comp.f(modifier)) 4 else 2) or (if (comp.h(bucket)) 32 else 16) or
        (if (comp.h(label)) 256 else 128) or (if (comp.h(state)) 2048 else 1024) or
        (if (comp.f(sender)) 16384 else 8192) or (if (comp.h(focus)) 131072 else 65536) or
        (if (comp.h(onSelect)) 1048576 else 524288) or (if (comp.h(onHourClick)) 8388608 else 4194304) or
        (if (comp.h(onPhotoClick)) 67108864 else 33554432) or (if (comp.h(onDelete)) 536870912 else 268435456)
    // dirty1 uses the same kind of groups for the seven remaining lambdas, starting again at the
    // 4/2 pair for onReply and ending with onTyping at 1048576/524288. The three Boolean flags
    // take the next three groups further down.
    var dirty1 = changed1 or (if (comp.h(onReply)) 4 else 2) or (if (comp.h(onReact)) 32 else 16) or
        (if (comp.h(onClear)) 256 else 128) or (if (comp.h(onOpen)) 2048 else 1024) or
        (if (comp.h(onShare)) 16384 else 8192) or (if (comp.h(onEdit)) 131072 else 65536) or
        (if (comp.h(onTyping)) 1048576 else 524288)
    // Bit 0x20000 of defaults marks isSelected as left at its default, and its group in dirty1 is
    // then filled with 0xc00000 outright. Otherwise comp.g(selected) is asked only when the caller
    // left that group of changed1 at zero, so a caller-supplied group is kept unchanged.
    val selectedDefault = defaults and 0x20000
    if (selectedDefault != 0) {
        dirty1 = dirty1 or 0xc00000
    } else if ((changed1 and 0xc00000) == 0) {
        dirty1 = dirty1 or (if (comp.g(selected)) 8388608 else 4194304)
    }
    // Unlike isSelected, header is always tested with comp.g unless its default bit 0x40000 is
    // set, whatever the caller already put into changed1 for it; footer below follows the same
    // rule with bit 0x80000.
    val headerDefault = defaults and 0x40000
    dirty1 = if (headerDefault != 0) {
        dirty1 or 0x6000000
    } else {
        dirty1 or (if (comp.g(header)) 67108864 else 33554432)
    }
    val footerDefault = defaults and 0x80000
    dirty1 = if (footerDefault != 0) {
        dirty1 or 0x30000000
    } else {
        dirty1 or (if (comp.g(footer)) 536870912 else 268435456)
    }
    // comp.X gets bit 0 of dirty and whether either mask, restricted to 0x12492493, differs from
    // 306783378, which is that mask with bit 0 cleared. A single argument reporting its higher
    // bit, for example 4 for modifier instead of 2, already makes that test true. When comp.X
    // returns false the else branch calls comp.a0() and nothing inside is composed.
    if (comp.X(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378)) {
        // Defaults resolve to false here, after the masks were built. The restart lambdas capture
        // these resolved values but still pass the original defaults bits, which forces the same
        // flags to false again on a restart.
        if (selectedDefault != 0) selected = false
        if (headerDefault != 0) header = false
        if (footerDefault != 0) footer = false
        // The session comes from SessionLocals.current through comp.j and supplies friendIds for
        // the locked previews. member is whatever g3c.o returns for userId and state.members, cast
        // to a nullable Member, so every use below tolerates null.
        val session = comp.j(SessionLocals.current) as Session
        val member = g3c.o(userId, state.members) as Member?
        val isDeleted = label.isDeleted
        val empty = oa3.a
        // Only a label that is not deleted, in a conversation that ConversationRules.isSoloFor
        // reports for the current user, takes the locked path. A deleted label always falls
        // through to the photo slots, even in such a conversation.
        if (!isDeleted && ConversationRules.isSoloFor(state.conversation, currentUserId)) {
            comp.h0(1150559436)
            // previews is recomputed from lockedPreviews only when the friend ids or the member
            // report a change, or when comp.S() yields the oa3.a sentinel. Otherwise the value
            // comp.S() returns is used as is, so a changed avatar alone does not trigger a rebuild
            // unless the member object changes too.
            val previewsChanged = comp.f(session.friendIds) or comp.f(member)
            var previews = comp.S()
            if (previewsChanged || previews === empty) {
                previews = lockedPreviews(session.friendIds, member?.avatar)
                comp.r0(previews)
            }
            // A missing member yields an empty name rather than skipping the slot, and a missing
            // avatar reaches lockedPreviews as null.
            val name = member?.name ?: ""
            // editDirty is onEdit's group in dirty1 and labelDirty is label's group in dirty.
            // 131072 and 256 are the values ORed in when comp.h(onEdit) and comp.h(label) returned
            // true, so either one forces both edit lambdas to be rebuilt. The || skips the second
            // comp.h(label) call when labelDirty is already 256.
            val editDirty = dirty1 and 0x70000
            val labelDirty = dirty and 0x380
            val editFirstChanged = (editDirty == 131072) or (labelDirty == 256 || comp.h(label))
            var onEditFirst = comp.S()
            if (editFirstChanged || onEditFirst === empty) {
                // onEditFirst calls onEdit with true and onEditSecond with false. Both capture
                // label, so they must be rebuilt whenever label changes, or a tap would report the
                // previous label.
                onEditFirst = { onEdit(label, true) }
                comp.r0(onEditFirst)
            }
            val editSecondChanged = (editDirty == 131072) or (labelDirty == 256 || comp.h(label))
            var onEditSecond = comp.S()
            if (editSecondChanged || onEditSecond === empty) {
                onEditSecond = { onEdit(label, false) }
                comp.r0(onEditSecond)
            }
            // 0x380000 is onTyping's group in dirty1 and 1048576 is the value it holds when
            // comp.h(onTyping) returned true.
            val typingChanged = ((dirty1 and 0x380000) == 1048576) or (labelDirty == 256 || comp.h(label))
            var onLabelTyping = comp.S()
            if (typingChanged || onLabelTyping === empty) {
                onLabelTyping = { onTyping(label) }
                comp.r0(onLabelTyping)
            }
            // LockedSlot receives only modifier's group of dirty (dirty and 0xe) plus the fixed
            // 0x200. The three lambdas are passed as the instances returned above, so LockedSlot
            // sees the same objects across passes until one of them is rebuilt.
            LockedSlot(
                modifier, name, previews as List<*>, onEditFirst as () -> Unit, onEditSecond as () -> Unit,
                onLabelTyping as () -> Unit, comp, (dirty and 0xe) or 0x200,
            )
            // comp.q(false) pairs with the comp.h0(1150559436) call above. The restart lambda is
            // stored right here because the return that follows skips the one at the end of the
            // function.
            comp.q(false)
            comp.v()?.d = { c: qa3, _: Int ->
                SplitChatItem(
                    modifier, bucket, label, state, sender, focus, onSelect, onHourClick, onPhotoClick, onDelete,
                    onReply, onReact, onClear, onOpen, onShare, onEdit, onTyping, selected, header, footer, c,
                    changed or 1, changed1, defaults,
                )
            }
            return
        }
        // Non-locked path: comp.h0(1150988042) and comp.q(false) are called back to back before
        // any slot content, unlike the locked branch, which encloses LockedSlot between them.
        comp.h0(1150988042)
        comp.q(false)
        // getOrNull turns an index from state.photoIndex that is negative or past the end of
        // label.photos into a null photo instead of throwing. Every photo lambda below checks
        // photo for null before calling out.
        val photoIndex = state.photoIndex(startMs, label)
        val photo = label.photos.getOrNull(photoIndex)
        // Reactions are looked up by the photo's key id in state.reactions, and a null photo or an
        // id without an entry both yield an empty set. reactedByMe is false when currentUserId is
        // null or when no reaction carries that user id.
        val reactions = (if (photo != null) state.reactions[photo.key.id] as Set<Reaction>? else null) ?: emptySet()
        val reactedByMe = currentUserId != null && reactions.any { it.userId == currentUserId }
        val clockKey = MemberClockKey(userId)
        val labelDirty = dirty and 0x380
        // clockFactory captures label and asks MemberClock.flowFor(label.userId). It is rebuilt
        // when label changes, while clockKey is built from the userId read at the top of the
        // function.
        val clockFactoryChanged = labelDirty == 256 || comp.h(label)
        var clockFactory = comp.S()
        if (clockFactoryChanged || clockFactory === empty) {
            clockFactory = { _: Any?, _: Any? -> MemberClock.flowFor(label.userId) }
            comp.r0(clockFactory)
        }
        // clockState wraps whatever ycl.e returns for clockKey and the factory. Its value may be
        // null, in which case offset falls back to 0.
        val clockState = androidx.compose.runtime.e.a(
            ycl.e(clockKey, clockFactory as Function2<Any?, Any?, Any?>, comp, 0) as pz5, null, null, comp, 48, 6,
        )
        val clock = clockState.value as MemberClock?
        val offset = clock?.utcOffsetSeconds ?: 0
        // The formatted time is cached under startMs and the clock's offset only. It changes when
        // the bucket moves or the member's UTC offset changes, but not as the current instant
        // moves on.
        val timeChanged = comp.e(startMs) or comp.d(offset)
        var time = comp.S()
        if (timeChanged || time === empty) {
            val now = eu8.a.c()
            val utc = imh.b
            val totalSeconds = l2l.b(now, h2l.a()).a.totalSeconds
            val latest = clockState.value as MemberClock?
            val shift = latest?.utcOffsetSeconds?.let { it - totalSeconds } ?: 0
            val whenMs = shift * 1000 + startMs
            // SimpleDateFormat treats the Long as epoch milliseconds and formats it in the default
            // time zone and locale, so adding shift moves the HH:mm text by the difference between
            // the two offsets. A new formatter is built on each recomputation.
            time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(whenMs)
            comp.r0(time)
        }
        val timeText = time as String
        // selected chooses CurrentHourSlot, and otherwise PastHourSlot is used. Both get timeText,
        // photoIndex, pokes and isCurrent, but only PastHourSlot gets reactedByMe and the photo
        // click and delete lambdas, and only CurrentHourSlot gets header and footer.
        if (selected) {
            comp.h0(1151873402)
            val isCurrent = bucket.isCurrent
            // pokes is the value g3c.o returns for userId in pokeCounts, or 0 when that value is
            // null.
            val pokes = (g3c.o(userId, pokeCounts) as Int?) ?: 0
            val selectChanged = ((dirty and 0x380000) == 1048576) or (labelDirty == 256 || comp.h(label))
            var onLabelSelect = comp.S()
            if (selectChanged || onLabelSelect === empty) {
                onLabelSelect = { value: Any? -> onSelect(label, value) }
                comp.r0(onLabelSelect)
            }
            // Photo-bound lambdas are keyed on comp.h(photo) plus the group of the callback they
            // wrap: 0x1c00000 with value 8388608 for onHourClick, and 0x380 with 256 in dirty1 for
            // onClear. A null photo makes them do nothing when called.
            val hourChanged = comp.h(photo) or ((dirty and 0x1c00000) == 8388608)
            var onPhotoHour = comp.S()
            if (hourChanged || onPhotoHour === empty) {
                onPhotoHour = { if (photo != null) onHourClick(photo) }
                comp.r0(onPhotoHour)
            }
            val clearChanged = comp.h(photo) or ((dirty1 and 0x380) == 256)
            var onPhotoClear = comp.S()
            if (clearChanged || onPhotoClear === empty) {
                onPhotoClear = { if (photo != null) onClear(photo) }
                comp.r0(onPhotoClear)
            }
            val openChanged = ((dirty1 and 0x1c00) == 2048) or (labelDirty == 256 || comp.h(label))
            var onLabelOpen = comp.S()
            if (openChanged || onLabelOpen === empty) {
                onLabelOpen = { onOpen(label) }
                comp.r0(onLabelOpen)
            }
            // The two masks move this function's groups to the positions of the matching
            // CurrentHourSlot parameters. For example, shifting dirty left by 9 carries sender's
            // group from 0xe000 to 0x1c00000, its eighth parameter, and focus's group from 0x70000
            // to 0xe000000. 0x40 and 0x8000000 are fixed bits ORed in.
            val shifted = dirty shl 9
            val shifted1 = dirty1 shr 6
            CurrentHourSlot(
                modifier, label, member, timeText, photoIndex, isCurrent, pokes, sender, focus,
                onLabelSelect as (Any?) -> Unit, onPhotoHour as () -> Unit, onReact, onReply,
                onPhotoClear as () -> Unit, onLabelOpen as () -> Unit, onShare, header, footer, comp,
                (dirty and 0xe) or 0x40 or ((dirty shr 3) and 0x70) or (shifted and 0x1c00000) or 0x8000000 or
                    (shifted and 0xe000000),
                (dirty1 and 0x70) or ((dirty1 shl 6) and 0x380) or ((dirty1 shl 3) and 0x70000) or
                    (shifted1 and 0x380000) or (shifted1 and 0x1c00000),
            )
            // As in the locked branch, comp.q(false) closes this branch's comp.h0 pairing before
            // its own restart lambda is stored and the function returns.
            comp.q(false)
            comp.v()?.d = { c: qa3, _: Int ->
                SplitChatItem(
                    modifier, bucket, label, state, sender, focus, onSelect, onHourClick, onPhotoClick, onDelete,
                    onReply, onReact, onClear, onOpen, onShare, onEdit, onTyping, selected, header, footer, c,
                    changed or 1, changed1, defaults,
                )
            }
            return
        }
        // The past-hour branch mirrors the current-hour one but adds the photo click and delete
        // lambdas, and it does not return early, so it reaches the shared restart lambda at the
        // end.
        comp.h0(1152596074)
        comp.q(false)
        val isCurrent = bucket.isCurrent
        val pokes = (g3c.o(userId, pokeCounts) as Int?) ?: 0
        val selectChanged = ((dirty and 0x380000) == 1048576) or (labelDirty == 256 || comp.h(label))
        var onLabelSelect = comp.S()
        if (selectChanged || onLabelSelect === empty) {
            onLabelSelect = { value: Any? -> onSelect(label, value) }
            comp.r0(onLabelSelect)
        }
        val hourChanged = comp.h(photo) or ((dirty and 0x1c00000) == 8388608)
        var onPhotoHour = comp.S()
        if (hourChanged || onPhotoHour === empty) {
            onPhotoHour = { if (photo != null) onHourClick(photo) }
            comp.r0(onPhotoHour)
        }
        // onPhotoClick's group is 0xe000000 in dirty, with 67108864 as its changed value, and
        // onDelete's is 0x70000000 with 536870912. Each photo lambda is rebuilt when either its
        // callback or photo reports a change.
        val photoClickChanged = comp.h(photo) or ((dirty and 0xe000000) == 67108864)
        var onPhotoReact = comp.S()
        if (photoClickChanged || onPhotoReact === empty) {
            // onPhotoReact forwards the slot's argument together with the captured photo to
            // onPhotoClick, and ignores the call when photo is null.
            onPhotoReact = { value: Any? -> if (photo != null) onPhotoClick(photo, value) }
            comp.r0(onPhotoReact)
        }
        val deleteChanged = comp.h(photo) or ((dirty and 0x70000000) == 536870912)
        var onPhotoDelete = comp.S()
        if (deleteChanged || onPhotoDelete === empty) {
            onPhotoDelete = { if (photo != null) onDelete(photo) }
            comp.r0(onPhotoDelete)
        }
        val clearChanged = comp.h(photo) or ((dirty1 and 0x380) == 256)
        var onPhotoClear = comp.S()
        if (clearChanged || onPhotoClear === empty) {
            onPhotoClear = { if (photo != null) onClear(photo) }
            comp.r0(onPhotoClear)
        }
        val openChanged = ((dirty1 and 0x1c00) == 2048) or (labelDirty == 256 || comp.h(label))
        var onLabelOpen = comp.S()
        if (openChanged || onLabelOpen === empty) {
            onLabelOpen = { onOpen(label) }
            comp.r0(onLabelOpen)
        }
        // PastHourSlot has reactedByMe before isCurrent, so every later parameter sits one group
        // further than in CurrentHourSlot, and dirty is shifted by 12 instead of 9. For example,
        // sender's 0xe000 becomes 0xe000000, the ninth group, and focus's 0x70000 becomes
        // 0x70000000.
        val shifted = dirty shl 12
        PastHourSlot(
            modifier, label, member, timeText, photoIndex, reactedByMe, isCurrent, pokes, sender, focus,
            onLabelSelect as (Any?) -> Unit, onPhotoHour as () -> Unit, onReact, onPhotoReact as (Any?) -> Unit,
            onPhotoDelete as () -> Unit, onReply, onPhotoClear as () -> Unit, onLabelOpen as () -> Unit, onShare,
            comp,
            (dirty and 0xe) or 0x40 or ((dirty shr 3) and 0x70) or (shifted and 0xe000000) or 0x40000000 or
                (shifted and 0x70000000),
            ((dirty1 shl 3) and 0x380) or ((dirty1 shl 15) and 0x70000) or ((dirty1 shl 12) and 0xe000000),
        )
    } else {
        comp.a0()
    }
    // Reached from the skipped path and from the PastHourSlot path. The lambda re-calls
    // SplitChatItem with the resolved selected, header and footer and with bit 0 set in changed.
    comp.v()?.d = { c: qa3, _: Int ->
        SplitChatItem(
            modifier, bucket, label, state, sender, focus, onSelect, onHourClick, onPhotoClick, onDelete, onReply,
            onReact, onClear, onOpen, onShare, onEdit, onTyping, selected, header, footer, c, changed or 1, changed1,
            defaults,
        )
    }
}

// Chat button with an unread count bubble.
fun HourCountBadge(
    count: Int,
    changed: Int,
    composer: qa3,
    modifier: b9b,
    onClick: () -> Unit,
) {
    // Count, changed and composer come before modifier and onClick in this signature, and the
    // restart lambda at the end must keep that order.
    val comp = composer as fj6
    comp.j0(75302307)
    // Each argument is tested against the composer only when the caller left its group in changed
    // at zero; a nonzero group from the caller is kept unchanged. modifier uses comp.f, count uses
    // comp.d and onClick uses comp.h.
    var dirty = if ((changed and 6) == 0) (if (comp.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.d(count)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.h(onClick)) 256 else 128)
    }
    // 0x93 covers bit 0 and the low bit of the three groups, and the body runs unless the masked
    // value equals 146, the same mask without bit 0.
    if (comp.X(dirty and 1, (dirty and 0x93) != 146)) {
        val spacing = comp.j(SpacingLocals.local) as Spacing
        val shapes = comp.j(ShapeLocals.local) as Shapes
        val center = fw8.e
        val boxPolicy = gg1.c(center, false)
        val keyHash = comp.U.hashCode()
        val locals = comp.l()
        val boxModifier = dsl.c(comp, modifier)
        val constructor = ca3.b
        // The outer box follows the node sequence used throughout this file: comp.l0(), then
        // comp.k(constructor) when comp.T is true or comp.u0() otherwise, then q9l calls pairing
        // the policy, locals, key hash and modifier with the ca3 fields, and finally a
        // comp.q(true) after the children.
        comp.l0()
        if (comp.T) {
            comp.k(constructor)
        } else {
            comp.u0()
        }
        val setPolicy = ca3.f
        q9l.d(comp, boxPolicy, setPolicy)
        val setLocals = ca3.e
        q9l.d(comp, locals, setLocals)
        val setKeyHash = ca3.g
        q9l.d(comp, keyHash, setKeyHash)
        val setHashUpdate = ca3.h
        q9l.c(comp, setHashUpdate)
        val setModifier = ca3.d
        q9l.d(comp, boxModifier, setModifier)
        val pill = shapes.pill
        val base = z8b.a
        // onClick is attached to the row's modifier chain together with the pill shape from
        // Shapes. The row holds the icon and the label, and the count bubble is a separate child
        // of the outer box, so the bubble is outside this clickable chain.
        val clickable = androidx.compose.foundation.b.b(cgl.c(base, pill), false, null, onClick, 15)
        val largePadding = spacing.largePadding
        val badgeOffset = spacing.badgeOffset
        val rowModifier = p8k.j(largePadding, spacing.mediumPadding, clickable)
        val centerVertically = fw8.O
        val itemSpacing = spacing.itemSpacing
        // The row spaces its icon and label by spacing.itemSpacing through hp0 and aligns them
        // with fw8.O.
        val rowPolicy = u7f.a(hp0(itemSpacing, true, ek0(6.toByte())), centerVertically, comp, 48)
        val rowKeyHash = comp.U.hashCode()
        val rowLocals = comp.l()
        val rowContent = dsl.c(comp, rowModifier)
        comp.l0()
        if (comp.T) {
            comp.k(constructor)
        } else {
            comp.u0()
        }
        q9l.d(comp, rowPolicy, setPolicy)
        q9l.d(comp, rowLocals, setLocals)
        u73.t(rowKeyHash, comp, setKeyHash, comp, setHashUpdate)
        q9l.d(comp, rowContent, setModifier)
        val iconModifier = ong.k(base, spacing.largePadding)
        // The icon and the label are both tinted with the same erl.c color value, and the label
        // text comes from ChatStrings.chatLabel through mqk.g.
        zb8.a(bf8.b(ChatDrawables.chat.value as kt4, comp, 0), null, iconModifier, erl.c(4294967295L), comp, 3128, 0)
        kjh.b(
            mqk.g(ChatStrings.chatLabel.value as g6h, comp, 0), null, erl.c(4294967295L), 0L, null, l56.v, null, 0L,
            null, 0L, 0, false, 0, 0, null, null, comp, 196992, 0, 131034,
        )
        comp.q(true)
        // The bubble is composed only for a positive count. A count of 0 or below leaves just a
        // comp.h0/comp.q(false) pair under a different key, so both paths call the same number of
        // opening and closing methods.
        if (count > 0) {
            comp.h0(1137785911)
            val topEnd = fw8.g
            // The bubble aligns to topEnd of the outer box, is moved by badgeOffset and its
            // negative through d8k.i, and is clipped to shapes.circle before u33.s and gqk.a are
            // applied.
            val bubble = cu8.b(
                vpl.a(d8k.i(badgeOffset, -badgeOffset + 0.0f, sg1.a.a(base, topEnd)), shapes.circle), u33.s, gqk.a,
            )
            val bubbleModifier = p8k.j(badgeOffset, spacing.tinyPadding, bubble)
            val bubblePolicy = gg1.c(center, false)
            val bubbleKeyHash = comp.U.hashCode()
            val bubbleLocals = comp.l()
            val bubbleContent = dsl.c(comp, bubbleModifier)
            comp.l0()
            if (comp.T) {
                comp.k(constructor)
            } else {
                comp.u0()
            }
            q9l.d(comp, bubblePolicy, setPolicy)
            q9l.d(comp, bubbleLocals, setLocals)
            u73.t(bubbleKeyHash, comp, setKeyHash, comp, setHashUpdate)
            q9l.d(comp, bubbleContent, setModifier)
            // count.toString() prints the raw number with no cap, so 120 shows as "120" and the
            // bubble grows with the text.
            kjh.b(
                count.toString(), null, erl.c(4294967295L), 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                null, comp, 384, 0, 131066,
            )
            comp.q(true)
            comp.q(false)
        } else {
            comp.h0(1138137637)
            comp.q(false)
        }
        comp.q(true)
    } else {
        comp.a0()
    }
    // The restart lambda re-calls HourCountBadge with bit 0 set in changed and keeps the unusual
    // argument order.
    comp.v()?.d = { c: qa3, _: Int -> HourCountBadge(count, changed or 1, c, modifier, onClick) }
}

/**
 * Looks up or creates the ChatSplitState for cb.chatId() in uiState, builds a SplitChatModel for
 * it, binds the model's methods and the caller's lambdas into callbacks for SplitChatBody, and
 * then draws toasts, reaction bursts and the model's current dialog on top. The ten parameters
 * before composer map to the ten groups of dirty, from modifier in 0xe to onSearch in 0x70000000.
 */
fun SplitChatScreen(
    modifier: b9b,
    uiState: uqg,
    cb: ClickState,
    onBack: (Any?) -> Unit,
    onSend: (Any?) -> Unit,
    onPick: (Any?) -> Unit,
    onToggle: (Any?) -> Unit,
    onRetry: (Any?) -> Unit,
    onUpload: (Any?) -> Unit,
    onSearch: (Any?) -> Unit,
    composer: qa3,
    changed: Int,
) {
    val comp = composer as fj6
    comp.j0(-971438407)
    val dirty = changed or (if (comp.f(modifier)) 4 else 2) or (if (comp.f(uiState)) 32 else 16) or
        (if (comp.h(cb)) 256 else 128) or (if (comp.h(onBack)) 2048 else 1024) or
        (if (comp.h(onSend)) 16384 else 8192) or (if (comp.h(onPick)) 131072 else 65536) or
        (if (comp.h(onToggle)) 1048576 else 524288) or (if (comp.h(onRetry)) 8388608 else 4194304) or
        (if (comp.h(onUpload)) 67108864 else 33554432) or (if (comp.h(onSearch)) 536870912 else 268435456)
    // The body runs when any group of dirty, restricted to 0x12492493, differs from 306783378,
    // that mask with bit 0 cleared, or as comp.X otherwise decides from bit 0.
    if (comp.X(dirty and 1, (dirty and 0x12492493) != 306783378)) {
        // The storage key combines ChatKey(chatId) and the ChatSplitState class through lq0.H,
        // then appends "::" and the value of u8b.f(comp.U, 36, 36). The same string keys the
        // cached state, the model and the state passed to p9k.a, so all three stay tied to one
        // chat.
        val parts = arrayOfNulls<Any>(2)
        val chatId = cb.chatId()
        parts[0] = ChatKey(chatId)
        parts[1] = ChatSplitState::class
        val keyHash = u8b.f(comp.U, 36, 36)
        val key = u73.l(lq0.H(parts, null, null, null, null, 63), "::", keyHash)
        val stateKey = StateKey(key)
        var cached = uiState.get(stateKey)
        // Only a missing entry creates a fresh state, with the chat id, empty lists and maps, zero
        // counters, now from eu8.a.c().d(), an empty draft, InputModeIdle and dfl.b() for pending.
        // A different chat id gives a different key and therefore its own entry, while an existing
        // entry is reused unchanged.
        if (cached == null) {
            val newChatId = cb.chatId()
            val now = eu8.a.c().d()
            val draft = wih(null, 0L, 7)
            val pending = dfl.b()
            cached = ChatSplitState(
                newChatId, null, null, emptyList<Any?>(), emptyList<Any?>(), emptyMap<Any?, Any?>(),
                emptyMap<Any?, Any?>(), 0L, now, emptyList<Any?>(), 0, false, emptyMap<Any?, Any?>(), 0, draft, null,
                InputModeIdle, pending, null, null, true, emptyMap<Any?, Any?>(), 0,
            )
            uiState.put(stateKey, cached)
        }
        val initialState = cached as ChatSplitState
        val modelKey = StateKey(key)
        // The factory captures initialState, so a different stored state needs a new factory.
        // ycl.e is still called with modelKey, which does not change with the state.
        val stateChanged = comp.h(initialState)
        var modelFactory = comp.S()
        val empty = oa3.a
        if (stateChanged || modelFactory === empty) {
            modelFactory = { _: Any?, _: Any? -> SplitChatModel(initialState) }
            comp.r0(modelFactory)
        }
        val model = ycl.e(modelKey, modelFactory as Function2<Any?, Any?, Any?>, comp, 0) as SplitChatModel
        // splitState is derived by p9k.a from model.state, the same key and uiState. Its value is
        // read separately wherever it is needed, such as analytics, the body, photoAction and the
        // dialog switch, so each place sees the value at its own read.
        val splitState = p9k.a(model.state, StateKey(key), uiState, comp, (dirty shl 3) and 0x380)
        var listFactory = comp.S()
        if (listFactory === empty) {
            // listFactory always returns 0 and is built only once. It feeds gvj.b, and the
            // resulting listState reaches SplitChatBody as its focus argument.
            listFactory = { 0 }
            comp.r0(listFactory)
        }
        val listState = gvj.b(null, listFactory as () -> Any?, comp, 48, 1)
        // sender comes from rememberToggle with the key "split_voice_caption" and the initial
        // value true. It is loaded through the effect below and passed to SplitChatBody.
        val sender = rememberToggle("split_voice_caption", true, comp, 54, 0)
        // The same permissions object is captured by onAttach and by the permission dialog's
        // answer callback, and both rebuild when comp.h(permissions) reports a change.
        val permissions = g6b.l(arrayOf<xgc>(tgc.a), null, comp, 2)
        var toastValue = comp.S()
        if (toastValue === empty) {
            toastValue = androidx.compose.runtime.e.i(null)
            comp.r0(toastValue)
        }
        val toastState = toastValue as bhb
        var burstValue = comp.S()
        if (burstValue === empty) {
            burstValue = androidx.compose.runtime.e.i(null)
            comp.r0(burstValue)
        }
        val burstState = burstValue as bhb
        val events = model.events
        val pickDirty = dirty and 0xe000
        // The event rebuild test ORs onBack's group (0x1c00 equal to 2048), listState, onSend's
        // group (pickDirty equal to 16384) and onToggle's group (0x380000 equal to 1048576).
        val eventsChanged = ((dirty and 0x1c00) == 2048) or comp.f(listState) or (pickDirty == 16384) or
            ((dirty and 0x380000) == 1048576)
        var onEvent = comp.S()
        if (eventsChanged || onEvent === empty) {
            // A Pair event becomes the toast. Anything else, null included, goes to onBack, so new
            // event types reach onBack unless a branch is added here.
            onEvent = { event: Any? ->
                when (event) {
                    is Pair<*, *> -> toastState.value = event
                    else -> onBack(event)
                }
            }
            comp.r0(onEvent)
        }
        // nq9.b receives model.events and the onEvent lambda, which is rebuilt when any of the
        // groups above reports a change.
        nq9.b(events, null, onEvent as Function2<Any?, Any?, Any?>, comp, 0, 1)
        val toast = toastState.value as Pair<*, *>?
        var clearToast = comp.S()
        if (clearToast === empty) {
            clearToast = { _: Any? -> toastState.value = null }
            comp.r0(clearToast)
        }
        // clearToast and clearBurst set their holder back to null. Each is handed to a5k.e
        // together with the current value and is built once, since it only captures a remembered
        // holder.
        a5k.e(comp, toast, clearToast as Function2<Any?, Any?, Any?>)
        val burst = burstState.value
        var clearBurst = comp.S()
        if (clearBurst === empty) {
            clearBurst = { _: Any? -> burstState.value = null }
            comp.r0(clearBurst)
        }
        a5k.e(comp, burst, clearBurst as Function2<Any?, Any?, Any?>)
        val senderChanged = comp.h(sender)
        var senderEffect = comp.S()
        if (senderChanged || senderEffect === empty) {
            // senderEffect calls sender.load() and is rebuilt when comp.h(sender) reports a
            // change. It goes to a5k.e with sender itself as the first value.
            senderEffect = { _: Any? -> sender.load() }
            comp.r0(senderEffect)
        }
        a5k.e(comp, sender, senderEffect as Function2<Any?, Any?, Any?>)
        val modelChanged = comp.h(model)
        var modelEffect = comp.S()
        if (modelChanged || modelEffect === empty) {
            // model.start receives the argument that a5k.c passes to modelEffect, and the lambda
            // is rebuilt when the model changes.
            modelEffect = { scope: Any? -> model.start(scope) }
            comp.r0(modelEffect)
        }
        a5k.c(model, modelEffect as (Any?) -> Any?, comp)
        // The analytics call receives the current split state, and TrackSplitChatScreen returns
        // early for placeholder states.
        TrackSplitChatScreen(splitState.value as ChatSplitState, comp, 8)
        // A splitVariant of 2 or higher sends photo opens to onPick through photoAction with open
        // set to true, while lower variants call model.openPhoto. SplitChatBody uses the same
        // threshold to choose SplitPager.
        val useSplitPager = (comp.j(ExperimentLocals.local) as Experiments).current().splitVariant >= 2
        val pickChanged = comp.f(splitState) or ((dirty and 0x70000) == 131072)
        var onPhotoAction = comp.S()
        if (pickChanged || onPhotoAction === empty) {
            // onPick gets splitState.value paired with (photo, open). The state is read when the
            // action runs, not when the lambda is built, so it always carries the latest
            // ChatSplitState.
            onPhotoAction = { photo: Any?, open: Any? -> onPick(splitState.value to (photo to open)) }
            comp.r0(onPhotoAction)
        }
        val photoAction = onPhotoAction as (Any?, Any?) -> Unit
        val boxPolicy = gg1.c(fw8.e, false)
        val keyHashCode = comp.U.hashCode()
        val locals = comp.l()
        val boxModifier = dsl.c(comp, modifier)
        val constructor = ca3.b
        comp.l0()
        if (comp.T) {
            comp.k(constructor)
        } else {
            comp.u0()
        }
        q9l.d(comp, boxPolicy, ca3.f)
        q9l.d(comp, locals, ca3.e)
        q9l.d(comp, keyHashCode, ca3.g)
        q9l.c(comp, ca3.h)
        q9l.d(comp, boxModifier, ca3.d)
        val base = z8b.a
        val bodyModifier = ong.c(base, 1.0f)
        // current is read once for SplitChatBody, while the dialog switch below reads
        // splitState.value again afterwards.
        val current = splitState.value as ChatSplitState
        var onHourSelected = comp.S()
        // Callbacks that only call a model method are rebuilt when comp.h(model) reports a change,
        // so a new SplitChatModel never receives calls meant for an old one. Callbacks that call a
        // parameter check that parameter's group instead, as onReactionPicked checks pickDirty
        // against 16384 for onSend.
        if (comp.h(model) || onHourSelected === empty) {
            onHourSelected = { hour: Any? -> model.selectHour(hour) }
            comp.r0(onHourSelected)
        }
        var onOverviewSelected = comp.S()
        if (comp.h(model) || onOverviewSelected === empty) {
            onOverviewSelected = { page: Any? -> model.openOverview(page) }
            comp.r0(onOverviewSelected)
        }
        var onSlotSelect = comp.S()
        if (comp.h(model) || onSlotSelect === empty) {
            onSlotSelect = { slot: Any?, value: Any? -> model.selectSlot(slot, value) }
            comp.r0(onSlotSelect)
        }
        // onPhotoOpen captures useSplitPager, photoAction and model, so it rebuilds when the
        // variant crosses the threshold or when either of the other two changes.
        val openChanged = comp.g(useSplitPager) or comp.f(photoAction) or comp.h(model)
        var onPhotoOpen = comp.S()
        if (openChanged || onPhotoOpen === empty) {
            onPhotoOpen = { photo: Any? -> if (useSplitPager) photoAction(photo, true) else model.openPhoto(photo) }
            comp.r0(onPhotoOpen)
        }
        var onPageViewed = comp.S()
        if (comp.h(model) || onPageViewed === empty) {
            onPageViewed = { bucket: Any? -> model.markViewed(bucket) }
            comp.r0(onPageViewed)
        }
        var onReactionPicked = comp.S()
        if (pickDirty == 16384 || onReactionPicked === empty) {
            onReactionPicked = { reaction: Any? -> onSend(reaction) }
            comp.r0(onReactionPicked)
        }
        var onChatClick = comp.S()
        if (comp.h(model) || onChatClick === empty) {
            onChatClick = { model.openChat() }
            comp.r0(onChatClick)
        }
        var onDraftChange = comp.S()
        if (comp.h(model) || onDraftChange === empty) {
            onDraftChange = { text: Any? -> model.updateDraft(text) }
            comp.r0(onDraftChange)
        }
        var onInputFocus = comp.S()
        if (comp.h(model) || onInputFocus === empty) {
            onInputFocus = { model.focusInput() }
            comp.r0(onInputFocus)
        }
        var onPhotoReact = comp.S()
        if (comp.h(model) || onPhotoReact === empty) {
            onPhotoReact = { photo: Any?, emoji: Any? -> model.sendEmoji(photo, emoji) }
            comp.r0(onPhotoReact)
        }
        var onAddReaction = comp.S()
        if (comp.h(model) || onAddReaction === empty) {
            onAddReaction = { photo: Any? -> model.addReaction(photo) }
            comp.r0(onAddReaction)
        }
        var onSendPhoto = comp.S()
        if (comp.h(model) || onSendPhoto === empty) {
            onSendPhoto = { photo: Any? -> model.sendPhoto(photo) }
            comp.r0(onSendPhoto)
        }
        var onCamera = comp.S()
        if (comp.h(model) || onCamera === empty) {
            onCamera = { model.openCamera() }
            comp.r0(onCamera)
        }
        var onHourPhotoClick = comp.S()
        if (comp.h(model) || onHourPhotoClick === empty) {
            onHourPhotoClick = { photo: Any? -> model.openHourPhoto(photo) }
            comp.r0(onHourPhotoClick)
        }
        var onDeletePhoto = comp.S()
        if (comp.h(model) || onDeletePhoto === empty) {
            onDeletePhoto = { photo: Any? -> model.deletePhoto(photo) }
            comp.r0(onDeletePhoto)
        }
        // onShareHour passes the state value read at call time to onUpload. 0xe000000 is
        // onUpload's group in dirty, and 67108864 is its changed value.
        val uploadChanged = comp.f(splitState) or ((dirty and 0xe000000) == 67108864)
        var onShareHour = comp.S()
        if (uploadChanged || onShareHour === empty) {
            onShareHour = { onUpload(splitState.value) }
            comp.r0(onShareHour)
        }
        var onReaction = comp.S()
        if (comp.h(model) || onReaction === empty) {
            onReaction = { photo: Any?, reaction: Any? -> model.react(photo, reaction) }
            comp.r0(onReaction)
        }
        var onPhotoLongPress = comp.S()
        if (comp.f(photoAction) || onPhotoLongPress === empty) {
            // A long press goes through photoAction with open set to false, so onPick sees the
            // same (state, (photo, open)) shape as a regular open.
            onPhotoLongPress = { photo: Any? -> photoAction(photo, false) }
            comp.r0(onPhotoLongPress)
        }
        var onClearReaction = comp.S()
        if (comp.h(model) || onClearReaction === empty) {
            onClearReaction = { photo: Any? -> model.clearReaction(photo) }
            comp.r0(onClearReaction)
        }
        // onAttach hands permissions to model.attach and rebuilds when either permissions or the
        // model changes.
        val attachChanged = comp.h(permissions) or comp.h(model)
        var onAttach = comp.S()
        if (attachChanged || onAttach === empty) {
            onAttach = { model.attach(permissions) }
            comp.r0(onAttach)
        }
        var onGallery = comp.S()
        if (comp.h(model) || onGallery === empty) {
            onGallery = { model.openGallery() }
            comp.r0(onGallery)
        }
        var onRecordStart = comp.S()
        if (comp.h(model) || onRecordStart === empty) {
            onRecordStart = { model.startRecording() }
            comp.r0(onRecordStart)
        }
        var onRecordStop = comp.S()
        if (comp.h(model) || onRecordStop === empty) {
            onRecordStop = { model.stopRecording() }
            comp.r0(onRecordStop)
        }
        var onRecordCancel = comp.S()
        if (comp.h(model) || onRecordCancel === empty) {
            onRecordCancel = { model.cancelRecording() }
            comp.r0(onRecordCancel)
        }
        // SplitChatBody gets 70 as its first mask, receives onRetry in its onReply slot and
        // onSearch in its onPoke slot. The second mask moves onRetry's group from 0x1c00000 up by
        // six bits to 0x70000000, and the third moves onSearch's group from 0x70000000 down by 24
        // to 0x70, the onPoke group.
        SplitChatBody(
            bodyModifier, current, listState, sender,
            onHourSelected as (Any?) -> Unit,
            onOverviewSelected as (Any?) -> Unit,
            onSlotSelect as (Any?, Any?) -> Unit,
            onPhotoOpen as (Any?) -> Unit,
            onPageViewed as (Any?) -> Unit,
            onReactionPicked as (Any?) -> Unit,
            onChatClick as () -> Unit,
            onDraftChange as (Any?) -> Unit,
            onInputFocus as () -> Unit,
            onPhotoReact as (Any?, Any?) -> Unit,
            onAddReaction as (Any?) -> Unit,
            onSendPhoto as (Any?) -> Unit,
            onCamera as () -> Unit,
            onHourPhotoClick as (Any?) -> Unit,
            onDeletePhoto as (Any?) -> Unit,
            onRetry,
            onShareHour as () -> Unit,
            onSearch,
            onReaction as (Any?, Any?) -> Unit,
            onPhotoLongPress as (Any?) -> Unit,
            onClearReaction as (Any?) -> Unit,
            onAttach as () -> Unit,
            onGallery as () -> Unit,
            onRecordStart as () -> Unit,
            onRecordStop as () -> Unit,
            onRecordCancel as () -> Unit,
            comp, 70, (dirty shl 6) and 0x70000000, (dirty shr 24) and 0x70,
        )
        // The toast is composed only while toastState holds a pair, and the toast id is passed to
        // comp.e0 together with the fixed key.
        val shownToast = toastState.value as Pair<*, *>?
        if (shownToast == null) {
            comp.h0(-1307905813)
            comp.q(false)
        } else {
            comp.h0(-1307905812)
            // The pair is read as (id, text): first must be a Number and second a String, or these
            // casts throw while the toast is drawn.
            val toastId = (shownToast.first as Number).toLong()
            val toastText = shownToast.second as String
            comp.e0(1202663047, toastId)
            erl.e(ong.c(base, 1.0f), true, vbc(toastText), comp, 438)
            comp.q(false)
            comp.q(false)
        }
        // Bursts come from the reaction sheet's onPicked. The value is cast to ReactionBurst, and
        // its emoji, wrapped by j26, drives mll.e with fixed numeric arguments and
        // spacing.toastPadding.
        val shownBurst = burstState.value as ReactionBurst?
        if (shownBurst == null) {
            comp.h0(-1307647118)
            comp.q(false)
        } else {
            comp.h0(-1307647117)
            comp.e0(-1160402887, shownBurst)
            val source = j26(shownBurst.emoji)
            mll.e(
                ong.c(base, 1.0f), source, 20, 0.0f, 0.0f, 0.0f, 0.0f, 700, 1700, 0,
                (comp.j(SpacingLocals.local) as Spacing).toastPadding, comp, 113246598,
            )
            comp.q(false)
            comp.q(false)
        }
        // comp.q(true) pairs with the comp.l0() of the outer box, so the dialog below is composed
        // after that box rather than inside it.
        comp.q(true)
        // Each known dialog type gets its own comp.h0 key and callbacks bound to model, and any
        // other type ends in throw l5f.k(...). A new dialog subtype therefore needs its own branch
        // here.
        when (val dialog = (splitState.value as ChatSplitState).dialog) {
            null -> {
                comp.h0(-1544153859)
                comp.q(false)
            }
            is ConfirmDialog -> {
                comp.h0(-1544200279)
                // ConfirmDialog and PickerDialog both answer through model.confirm with the dialog
                // captured, so their callbacks rebuild when the dialog object changes as well as
                // when the model changes.
                val confirmChanged = comp.h(model) or comp.h(dialog)
                var onConfirm = comp.S()
                if (confirmChanged || onConfirm === empty) {
                    onConfirm = { answer: Any? -> model.confirm(dialog, answer) }
                    comp.r0(onConfirm)
                }
                var onDismiss = comp.S()
                if (comp.h(model) || onDismiss === empty) {
                    onDismiss = { model.dismissDialog() }
                    comp.r0(onDismiss)
                }
                ConfirmDialogView(onConfirm as (Any?) -> Unit, onDismiss as () -> Unit, comp, 0)
                comp.q(false)
            }
            is SheetDialog -> {
                comp.h0(-1544193017)
                val sheet = dialog.sheet
                var onPicked = comp.S()
                if (comp.h(model) || onPicked === empty) {
                    // The sheet's choice is first stored in burstState, which shows the burst
                    // overlay on the next pass, and only then is the dialog dismissed.
                    onPicked = { picked: Any? ->
                        burstState.value = picked
                        model.dismissDialog()
                    }
                    comp.r0(onPicked)
                }
                var onMore = comp.S()
                if (comp.h(model) || onMore === empty) {
                    onMore = { model.openMoreReactions() }
                    comp.r0(onMore)
                }
                var onDismiss = comp.S()
                if (comp.h(model) || onDismiss === empty) {
                    onDismiss = { model.dismissDialog() }
                    comp.r0(onDismiss)
                }
                SheetDialogView(sheet, onPicked as (Any?) -> Unit, onMore as () -> Unit, onDismiss as () -> Unit, comp, 8)
                comp.q(false)
            }
            is PermissionDialog -> {
                comp.h0(-1544181468)
                val title = mqk.g(ChatStrings.permissionTitle.value as g6h, comp, 0)
                val message = mqk.g(ChatStrings.permissionMessage.value as g6h, comp, 0)
                val allow = mqk.g(CommonStrings.allow.value as g6h, comp, 0)
                val notNow = mqk.g(CommonStrings.notNow.value as g6h, comp, 0)
                // The permission answer passes granted together with the same permissions object
                // to model.answerPermission. Title, message and both button labels come from
                // string resources through mqk.g.
                val answerChanged = comp.h(model) or comp.h(permissions)
                var onAnswer = comp.S()
                if (answerChanged || onAnswer === empty) {
                    onAnswer = { granted: Any? -> model.answerPermission(granted, permissions) }
                    comp.r0(onAnswer)
                }
                var onDismiss = comp.S()
                if (comp.h(model) || onDismiss === empty) {
                    onDismiss = { model.dismissDialog() }
                    comp.r0(onDismiss)
                }
                TwoButtonDialog(title, message, allow, notNow, false, onAnswer as (Any?) -> Unit, onDismiss as () -> Unit, comp, 0, 16)
                comp.q(false)
            }
            is PickerDialog -> {
                comp.h0(-1544163517)
                val picker = dialog.picker
                val pickChanged2 = comp.h(model) or comp.h(dialog)
                var onPicked = comp.S()
                if (pickChanged2 || onPicked === empty) {
                    onPicked = { value: Any? -> model.confirm(dialog, value) }
                    comp.r0(onPicked)
                }
                var onDismiss = comp.S()
                if (comp.h(model) || onDismiss === empty) {
                    onDismiss = { model.dismissDialog() }
                    comp.r0(onDismiss)
                }
                PickerDialogView(picker, onPicked as (Any?) -> Unit, onDismiss as () -> Unit, comp, 8)
                comp.q(false)
            }
            else -> throw l5f.k(comp, -1544201564, false)
        }
    } else {
        comp.a0()
    }
    // The restart lambda re-calls SplitChatScreen with the same arguments and bit 0 set in
    // changed.
    comp.v()?.d = { c: qa3, _: Int ->
        SplitChatScreen(modifier, uiState, cb, onBack, onSend, onPick, onToggle, onRetry, onUpload, onSearch, c, changed or 1)
    }
}

/**
 * Lays out either SplitPager or a local pager over the hour buckets, then a bottom column with the
 * emoji row, the unread badge and, when a conversation exists, the input bar. The thirty callbacks
 * are spread over three masks: dirty covers state through onReactionPicked, dirty1 covers
 * onChatClick through onReply, and dirty2 covers onShareHour through onRecordCancel.
 */
fun SplitChatBody(
    modifier: b9b,
    state: ChatSplitState,
    focus: d36,
    sender: MessageSender,
    onHourSelected: (Any?) -> Unit,
    onOverviewSelected: (Any?) -> Unit,
    onSlotSelect: (Any?, Any?) -> Unit,
    onPhotoOpen: (Any?) -> Unit,
    onPageViewed: (Any?) -> Unit,
    onReactionPicked: (Any?) -> Unit,
    onChatClick: () -> Unit,
    onDraftChange: (Any?) -> Unit,
    onInputFocus: () -> Unit,
    onPhotoReact: (Any?, Any?) -> Unit,
    onAddReaction: (Any?) -> Unit,
    onSendPhoto: (Any?) -> Unit,
    onCamera: () -> Unit,
    onHourPhotoClick: (Any?) -> Unit,
    onDeletePhoto: (Any?) -> Unit,
    onReply: (Any?) -> Unit,
    onShareHour: () -> Unit,
    onPoke: (Any?) -> Unit,
    onReaction: (Any?, Any?) -> Unit,
    onPhotoLongPress: (Any?) -> Unit,
    onClearReaction: (Any?) -> Unit,
    onAttach: () -> Unit,
    onGallery: () -> Unit,
    onRecordStart: () -> Unit,
    onRecordStop: () -> Unit,
    onRecordCancel: () -> Unit,
    composer: qa3,
    changed: Int,
    changed1: Int,
    changed2: Int,
) {
    val comp = composer as fj6
    comp.j0(-237702939)
    // modifier is never tested here, so its group in dirty is whatever the caller passed in
    // changed. All other groups of dirty are always tested.
    val dirty = changed or (if (comp.h(state)) 32 else 16) or (if (comp.f(focus)) 256 else 128) or
        (if (comp.f(sender)) 2048 else 1024) or (if (comp.h(onHourSelected)) 16384 else 8192) or
        (if (comp.h(onOverviewSelected)) 131072 else 65536) or (if (comp.h(onSlotSelect)) 1048576 else 524288) or
        (if (comp.h(onPhotoOpen)) 8388608 else 4194304) or (if (comp.h(onPageViewed)) 67108864 else 33554432) or
        (if (comp.h(onReactionPicked)) 536870912 else 268435456)
    // dirty1 and dirty2 test a callback only when the caller left its group at zero, unlike dirty,
    // which always tests.
    var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (comp.h(onChatClick)) 4 else 2) else changed1
    if ((changed1 and 0x30) == 0) dirty1 = dirty1 or (if (comp.h(onDraftChange)) 32 else 16)
    if ((changed1 and 0x180) == 0) dirty1 = dirty1 or (if (comp.h(onInputFocus)) 256 else 128)
    if ((changed1 and 0xc00) == 0) dirty1 = dirty1 or (if (comp.h(onPhotoReact)) 2048 else 1024)
    if ((changed1 and 0x6000) == 0) dirty1 = dirty1 or (if (comp.h(onAddReaction)) 16384 else 8192)
    if ((changed1 and 0x30000) == 0) dirty1 = dirty1 or (if (comp.h(onSendPhoto)) 131072 else 65536)
    if ((changed1 and 0x180000) == 0) dirty1 = dirty1 or (if (comp.h(onCamera)) 1048576 else 524288)
    if ((changed1 and 0xc00000) == 0) dirty1 = dirty1 or (if (comp.h(onHourPhotoClick)) 8388608 else 4194304)
    if ((changed1 and 0x6000000) == 0) dirty1 = dirty1 or (if (comp.h(onDeletePhoto)) 67108864 else 33554432)
    if ((changed1 and 0x30000000) == 0) dirty1 = dirty1 or (if (comp.h(onReply)) 536870912 else 268435456)
    var dirty2 = if ((changed2 and 6) == 0) changed2 or (if (comp.h(onShareHour)) 4 else 2) else changed2
    if ((changed2 and 0x30) == 0) dirty2 = dirty2 or (if (comp.h(onPoke)) 32 else 16)
    if ((changed2 and 0x180) == 0) dirty2 = dirty2 or (if (comp.h(onReaction)) 256 else 128)
    if ((changed2 and 0xc00) == 0) dirty2 = dirty2 or (if (comp.h(onPhotoLongPress)) 2048 else 1024)
    if ((changed2 and 0x6000) == 0) dirty2 = dirty2 or (if (comp.h(onClearReaction)) 16384 else 8192)
    if ((changed2 and 0x30000) == 0) dirty2 = dirty2 or (if (comp.h(onAttach)) 131072 else 65536)
    if ((changed2 and 0x180000) == 0) dirty2 = dirty2 or (if (comp.h(onGallery)) 1048576 else 524288)
    if ((changed2 and 0xc00000) == 0) dirty2 = dirty2 or (if (comp.h(onRecordStart)) 8388608 else 4194304)
    if ((changed2 and 0x6000000) == 0) dirty2 = dirty2 or (if (comp.h(onRecordStop)) 67108864 else 33554432)
    if ((changed2 and 0x30000000) == 0) dirty2 = dirty2 or (if (comp.h(onRecordCancel)) 536870912 else 268435456)
    // The body is skipped only when all three masks, restricted to 0x12492493, equal 306783378 and
    // comp.X agrees on bit 0.
    if (comp.X(
            dirty and 1,
            (dirty and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378 ||
                (dirty2 and 0x12492493) != 306783378,
        )
    ) {
        val spacing = comp.j(SpacingLocals.local) as Spacing
        val keyboard = comp.j(yb3.e) as x26
        val imeVisible = q7l.h(comp)
        val imeShown = imeVisible.value as Boolean
        val imeChanged = comp.f(imeVisible) or comp.h(keyboard)
        var imeEffect = comp.S()
        val empty = oa3.a
        if (imeChanged || imeEffect === empty) {
            imeEffect = { _: Any? -> if (!(imeVisible.value as Boolean)) keyboard.hashCode() }
            comp.r0(imeEffect)
        }
        a5k.e(comp, imeShown, imeEffect as Function2<Any?, Any?, Any?>)
        val selectedPhoto = state.selectedPhoto
        val buckets = state.buckets
        val conversation = state.conversation
        // showInput is true only when selectedPhoto and conversation are both non-null and, in
        // addition, either the keyboard is visible or the input mode is not InputModeIdle. For
        // example, a hidden keyboard in idle mode gives false even when a photo is selected.
        val isIdle = state.inputMode is InputModeIdle
        // The input bar stays visible while the keyboard is open or a photo is being answered.
        val showInput = !((!(imeVisible.value as Boolean) && isIdle) || selectedPhoto == null || conversation == null)
        // focusState is derived from sender.state. Its value, cast to FocusHolder, is what
        // SplitPager and every SplitChatItem receive, while the focus parameter only reaches k5k.a
        // on the input bar.
        val focusState = androidx.compose.runtime.e.b(sender.state, null, comp, 0, 3)
        val boxModifier = ong.c(modifier, 1.0f)
        val boxPolicy = gg1.c(fw8.e, false)
        val keyHash = comp.U.hashCode()
        val locals = comp.l()
        val boxContent = dsl.c(comp, boxModifier)
        var constructor = ca3.b
        comp.l0()
        if (comp.T) {
            comp.k(constructor)
        } else {
            comp.u0()
        }
        var setPolicy = ca3.f
        q9l.d(comp, boxPolicy, setPolicy)
        var setLocals = ca3.e
        q9l.d(comp, locals, setLocals)
        var setKeyHash = ca3.g
        q9l.d(comp, keyHash, setKeyHash)
        var setHashUpdate = ca3.h
        q9l.c(comp, setHashUpdate)
        var setModifier = ca3.d
        q9l.d(comp, boxContent, setModifier)
        val splitVariant = (comp.j(ExperimentLocals.local) as Experiments).current().splitVariant
        val top = kp0.c
        val base = z8b.a
        // A splitVariant of 2 or higher hands paging to SplitPager. The else branch builds its own
        // pager, in which page 0 is the overview and page k shows buckets[k - 1].
        if (splitVariant >= 2) {
            comp.h0(-1677924989)
            val focusValue = focusState.value as FocusHolder
            val shifted1 = dirty1 shl 15
            val shifted1Down = dirty1 shr 15
            val shifted2 = dirty2 shl 21
            // The SplitPager masks remap groups to its parameter order. For example, dirty1
            // shifted left by 15 moves onPhotoReact's 0x1c00 group to 0xe000000 and
            // onAddReaction's 0xe000 group to 0x70000000, its ninth and tenth parameters, and
            // (dirty shr 3) and 0x380 moves sender from 0x1c00 to the third group.
            SplitPager(
                null, state, sender, focusValue, onHourSelected, onOverviewSelected, onSlotSelect, onPhotoOpen,
                onPhotoReact, onAddReaction, onPageViewed, onPhotoLongPress, onHourPhotoClick, onDeletePhoto, onReply,
                onReaction, onClearReaction, onShareHour, onPoke, comp,
                0x40 or (dirty and 0x70) or ((dirty shr 3) and 0x380) or 0x1000 or (dirty and 0xe000) or
                    (dirty and 0x70000) or (dirty and 0x380000) or (dirty and 0x1c00000) or
                    (shifted1 and 0xe000000) or (shifted1 and 0x70000000),
                ((dirty shr 24) and 0xe) or ((dirty2 shr 6) and 0x70) or (shifted1Down and 0x380) or
                    (shifted1Down and 0x1c00) or (shifted1Down and 0xe000) or ((dirty2 shl 9) and 0x70000) or
                    ((dirty2 shl 6) and 0x380000) or (shifted2 and 0x1c00000) or (shifted2 and 0xe000000),
            )
            comp.q(false)
        } else {
            comp.h0(-1676965384)
            // startTimes is recomputed only when comp.f(buckets) reports a change, and it feeds
            // HourTimeline.
            val size = buckets.size
            val bucketsChanged = comp.f(buckets)
            var startsValue = comp.S()
            if (bucketsChanged || startsValue === empty) {
                startsValue = buckets.map { it.startMs }
                comp.r0(startsValue)
            }
            val startTimes = startsValue as List<*>
            // pageCount is one more than the bucket count to make room for the overview page.
            // initialPage is 0 when the overview shows and selectedIndex + 1 otherwise, so 4
            // buckets with selectedIndex 2 give 5 pages and start on page 3.
            val pageCount = size + 1
            val initialPage = if (state.showsOverview) 0 else state.selectedIndex + 1
            val pageCountChanged = comp.d(pageCount)
            var pageCountValue = comp.S()
            if (pageCountChanged || pageCountValue === empty) {
                // pageCountValue returns the captured pageCount and is rebuilt when that count
                // changes, so the pager is handed the new size.
                pageCountValue = { pageCount }
                comp.r0(pageCountValue)
            }
            val pager = e8c.b(initialPage, pageCountValue as () -> Int, comp, 0, 2)
            val selectedIndex = state.selectedIndex
            val showsOverview = state.showsOverview
            val stateDirty = dirty and 0x70
            // scrollEffect calls syncPagerToSelection and goes to a5k.g with selectedIndex and
            // showsOverview, so selection changes in state are pushed to the pager. It rebuilds
            // when state's group equals 32, when comp.h(state) reports a change, or when the pager
            // changes.
            val scrollChanged = (stateDirty == 32 || comp.h(state)) or comp.f(pager)
            var scrollEffect = comp.S()
            if (scrollChanged || scrollEffect === empty) {
                scrollEffect = { _: Any? -> syncPagerToSelection(pager, state) }
                comp.r0(scrollEffect)
            }
            a5k.g(selectedIndex, showsOverview, scrollEffect as Function2<Any?, Any?, Any?>, comp)
            val currentPage = pager.k()
            // pageEffect maps pager.k() back to the model: page 0 calls onOverviewSelected(0), and
            // pages 1 to size call onHourSelected(page - 1). For example, page 3 selects hour
            // index 2, and a page above size calls neither.
            val pageChanged = comp.f(pager) or (stateDirty == 32 || comp.h(state)) or
                ((dirty and 0x70000) == 131072) or comp.d(size) or ((dirty and 0xe000) == 16384)
            var pageEffect = comp.S()
            if (pageChanged || pageEffect === empty) {
                pageEffect = { _: Any? ->
                    val page = pager.k()
                    if (page == 0) onOverviewSelected(page) else if (page <= size) onHourSelected(page - 1)
                }
                comp.r0(pageEffect)
            }
            a5k.e(comp, currentPage, pageEffect as Function2<Any?, Any?, Any?>)
            val settledPage = pager.q()
            // settledEffect reports the bucket for pager.q() through onPageViewed only when that
            // page lies in 1 until pageCount and page - 1 < size, so page 0 reports nothing. The
            // bucket comes from the state the lambda captured, which is why it rebuilds when state
            // changes.
            val settledChanged = comp.f(pager) or comp.d(pageCount) or comp.d(size) or
                (stateDirty == 32 || comp.h(state)) or ((dirty and 0xe000000) == 67108864)
            var settledEffect = comp.S()
            if (settledChanged || settledEffect === empty) {
                settledEffect = { _: Any? ->
                    val page = pager.q()
                    if (page in 1 until pageCount && page - 1 < size) onPageViewed(state.buckets[page - 1])
                }
                comp.r0(settledEffect)
            }
            a5k.e(comp, settledPage, settledEffect as Function2<Any?, Any?, Any?>)
            val pageNow = pager.k()
            val pageExtras = state.pageExtras
            // sender.hide() is tied to the current page and pageExtras through a5k.g. The lambda
            // is rebuilt only when sender's group in dirty, 0x1c00, holds 2048.
            val senderChanged = (dirty and 0x1c00) == 2048
            var hideEffect = comp.S()
            if (senderChanged || hideEffect === empty) {
                hideEffect = { _: Any? -> sender.hide() }
                comp.r0(hideEffect)
            }
            a5k.g(pageNow, pageExtras, hideEffect as Function2<Any?, Any?, Any?>, comp)
            val columnModifier = ong.c(base, 1.0f)
            val columnPolicy = b43.a(top, fw8.Q, comp, 0)
            val columnKeyHash = comp.U.hashCode()
            val columnLocals = comp.l()
            val columnContent = dsl.c(comp, columnModifier)
            constructor = ca3.b
            comp.l0()
            if (comp.T) {
                comp.k(constructor)
            } else {
                comp.u0()
            }
            setPolicy = ca3.f
            q9l.d(comp, columnPolicy, setPolicy)
            setLocals = ca3.e
            q9l.d(comp, columnLocals, setLocals)
            setKeyHash = ca3.g
            q9l.d(comp, columnKeyHash, setKeyHash)
            setHashUpdate = ca3.h
            q9l.c(comp, setHashUpdate)
            setModifier = ca3.d
            q9l.d(comp, columnContent, setModifier)
            // HourTimeline sits below spacing.topInset. It receives startTimes and pager.l() plus
            // the page number as a Float, and the page number is read here again rather than taken
            // from currentPage.
            val timelineModifier = p8k.m(ong.e(base, 1.0f), 0.0f, spacing.topInset, 0.0f, 0.0f, 13)
            val page = pager.k().toFloat()
            HourTimeline(timelineModifier, startTimes, pager.l() + page, true, null, null, comp, 3072, 48)
            val pagerModifier = os0.g(1.0f, ong.e(base, 1.0f), true)
            // The page content lambda is built by o9c.g with a fixed key and composes with the
            // pageComposer it receives. Bucket pages loop over every slot of buckets[pageIndex -
            // 1].
            cql.a(
                0.0f, 0, 32764, null, null,
                o9c.g(
                    -1983119643,
                    { _: Any?, pageIndex: Int, pageComposer: qa3, _: Int ->
                        if (pageIndex == 0) {
                            onPoke(conversation)
                        } else if (pageIndex - 1 < size) {
                            val bucket = state.buckets[pageIndex - 1]
                            for (slot in bucket.slots) {
                                // isSelected is bucket.isCurrent, so only the current hour's slots
                                // use CurrentHourSlot. header and footer are false and all three
                                // masks are 0, so SplitChatItem tests every argument itself.
                                SplitChatItem(
                                    p8k.j(spacing.mediumPadding, 0.0f, base), bucket, slot, state, sender,
                                    focusState.value as FocusHolder, onSlotSelect, onPhotoOpen, onPhotoReact,
                                    onAddReaction, onPageViewed, onPhotoLongPress, onHourPhotoClick, onDeletePhoto,
                                    onReply, onReaction, onClearReaction, bucket.isCurrent, false, false,
                                    pageComposer, 0, 0, 0,
                                )
                            }
                        } else {
                            onShareHour()
                        }
                    },
                    comp,
                ),
                comp, null, null, pager, null, null, pagerModifier, null, null, null, false,
            )
            comp.q(true)
            comp.q(false)
        }
        // The bottom column is aligned through sg1.a with fw8.L and is composed after either pager
        // branch. It reuses the constructor and setter values, which were reassigned in the
        // local-pager branch.
        val bottomCenter = fw8.L
        val boxScope = sg1.a
        val bottomModifier = ong.e(boxScope.a(base, bottomCenter), 1.0f)
        val bottomPolicy = b43.a(top, fw8.Q, comp, 0)
        val bottomKeyHash = comp.U.hashCode()
        val bottomLocals = comp.l()
        val bottomContent = dsl.c(comp, bottomModifier)
        comp.l0()
        if (comp.T) {
            comp.k(constructor)
        } else {
            comp.u0()
        }
        q9l.d(comp, bottomPolicy, setPolicy)
        q9l.d(comp, bottomLocals, setLocals)
        u73.t(bottomKeyHash, comp, setKeyHash, comp, setHashUpdate)
        q9l.d(comp, bottomContent, setModifier)
        val emojiBase = ong.e(base, 1.0f)
        // Hiding works by chaining a modifier built from d8k.j(base, 0.0f, 1500.0f, 1) rather than
        // by removing the node. The emoji row and input bar get it when showInput is false, and
        // the badge gets it when showInput is true, so the badge and the two input rows always
        // trade places.
        val emojiModifier = p8k.m(
            if (!showInput) emojiBase.c(f3l.c(a8l.a(d8k.j(base, 0.0f, 1500.0f, 1), 0.0f), true)) else emojiBase,
            0.0f, 0.0f, 0.0f, spacing.itemSpacing, 7,
        )
        // onEmoji and onAdd capture selectedPhoto and rebuild when comp.h(selectedPhoto) reports a
        // change. With no selected photo they pass null on to onPhotoReact and onAddReaction.
        val emojiChanged = comp.h(keyboard) or ((dirty1 and 0x1c00) == 2048) or comp.h(selectedPhoto)
        var onEmoji = comp.S()
        if (emojiChanged || onEmoji === empty) {
            onEmoji = { emoji: Any? -> onPhotoReact(selectedPhoto, emoji) }
            comp.r0(onEmoji)
        }
        val addChanged = comp.h(keyboard) or ((dirty1 and 0xe000) == 16384) or comp.h(selectedPhoto)
        var onAdd = comp.S()
        if (addChanged || onAdd === empty) {
            onAdd = { onAddReaction(selectedPhoto) }
            comp.r0(onAdd)
        }
        EmojiReactionRow(emojiModifier, onEmoji as (Any?) -> Unit, onAdd as () -> Unit, comp, 0)
        val badgeBoxModifier = ong.e(base, 1.0f)
        val badgeBoxPolicy = gg1.c(fw8.e, false)
        val badgeBoxKeyHash = comp.U.hashCode()
        val badgeBoxLocals = comp.l()
        val badgeBoxContent = dsl.c(comp, badgeBoxModifier)
        comp.l0()
        if (comp.T) {
            comp.k(constructor)
        } else {
            comp.u0()
        }
        q9l.d(comp, badgeBoxPolicy, setPolicy)
        q9l.d(comp, badgeBoxLocals, setLocals)
        u73.t(badgeBoxKeyHash, comp, setKeyHash, comp, setHashUpdate)
        q9l.d(comp, badgeBoxContent, setModifier)
        val badgeBase = p8k.m(boxScope.a(base, fw8.v), 0.0f, 0.0f, 0.0f, spacing.mediumPadding, 7)
        val badgeModifier =
            if (showInput) badgeBase.c(f3l.c(a8l.a(d8k.j(base, 0.0f, 1500.0f, 1), 0.0f), true)) else badgeBase
        // The badge's changed mask carries only onChatClick's group, moved from 0xe by six bits to
        // 0x380, onClick's slot in HourCountBadge. A value of 4 becomes 256, so HourCountBadge
        // skips its own comp.h(onClick) test.
        HourCountBadge(state.unreadCount, (dirty1 shl 6) and 0x380, comp, badgeModifier, onChatClick)
        // The input bar exists only with a conversation. Without one, only a paired
        // comp.h0/comp.q(false) remains under a different key.
        if (conversation != null) {
            comp.h0(-2088938670)
            val inputBase = ong.e(base, 1.0f)
            val inputModifier = k5k.a(
                if (!showInput) inputBase.c(f3l.c(a8l.a(d8k.j(base, 0.0f, 1500.0f, 1), 0.0f), true)) else inputBase,
                focus,
            )
            val draft = state.draftText
            val reply = if (selectedPhoto != null) PhotoReply(selectedPhoto) else null
            val contextReply = if (selectedPhoto != null) PhotoReply(selectedPhoto) else null
            val replyContext = ReplyContext(null, conversation, contextReply, 9)
            val inputMode = state.inputMode
            val sentAt = 0L
            // onFocus and onOpenCamera wrap onInputFocus and onCamera, and rebuild when the
            // keyboard or their group changes: 0x380 equal to 256 and 0x380000 equal to 1048576 in
            // dirty1.
            val focusChanged = comp.h(keyboard) or ((dirty1 and 0x380) == 256)
            var onFocus = comp.S()
            if (focusChanged || onFocus === empty) {
                onFocus = { onInputFocus() }
                comp.r0(onFocus)
            }
            val reactChanged = comp.h(keyboard) or ((dirty and 0x70000000) == 536870912)
            var onReact = comp.S()
            if (reactChanged || onReact === empty) {
                onReact = { reaction: Any? -> onReactionPicked(reaction) }
                comp.r0(onReact)
            }
            val sendChanged = ((dirty1 and 0x70000) == 131072) or comp.h(selectedPhoto) or comp.h(keyboard)
            var onSend = comp.S()
            if (sendChanged || onSend === empty) {
                // Sending pairs the captured selectedPhoto with the typed text, so onSendPhoto
                // receives a Pair whose first element may be null.
                onSend = { text: Any? -> onSendPhoto(selectedPhoto to text) }
                comp.r0(onSend)
            }
            val cameraChanged = comp.h(keyboard) or ((dirty1 and 0x380000) == 1048576)
            var onOpenCamera = comp.S()
            if (cameraChanged || onOpenCamera === empty) {
                onOpenCamera = { onCamera() }
                comp.r0(onOpenCamera)
            }
            // onNothing is an empty lambda built once and fills one of ChatInputBar's callback
            // slots.
            var onNothing = comp.S()
            if (onNothing === empty) {
                onNothing = {}
                comp.r0(onNothing)
            }
            val shifted2 = dirty2 shr 3
            // onDraftChange, onAttach, onGallery and the three recording callbacks pass straight
            // through. Their groups come from dirty2 shifted right by 3, apart from the fixed bits
            // in 0xe46000 and 0xc00.
            ChatInputBar(
                inputModifier, conversation, draft, reply, null, replyContext, inputMode, sentAt, onDraftChange,
                onFocus as () -> Unit, onReact as (Any?) -> Unit, onSend as (Any?) -> Unit, onOpenCamera as () -> Unit,
                onNothing as () -> Unit, onAttach, onGallery, onRecordStart, onRecordStop, onRecordCancel, comp,
                0xe46000 or ((dirty1 shl 21) and 0xe000000),
                (shifted2 and 0xe000) or 0xc00 or (shifted2 and 0x70000) or (shifted2 and 0x380000) or
                    (shifted2 and 0x1c00000) or (shifted2 and 0xe000000),
            )
            comp.q(false)
        } else {
            comp.h0(-2087450081)
            comp.q(false)
        }
        sw7.t(comp, true, true, true)
    } else {
        comp.a0()
    }
    // The restart lambda re-calls SplitChatBody with all thirty callbacks in the original order
    // and bit 0 set in changed.
    comp.v()?.d = { c: qa3, _: Int ->
        SplitChatBody(
            modifier, state, focus, sender, onHourSelected, onOverviewSelected, onSlotSelect, onPhotoOpen,
            onPageViewed, onReactionPicked, onChatClick, onDraftChange, onInputFocus, onPhotoReact, onAddReaction,
            onSendPhoto, onCamera, onHourPhotoClick, onDeletePhoto, onReply, onShareHour, onPoke, onReaction,
            onPhotoLongPress, onClearReaction, onAttach, onGallery, onRecordStart, onRecordStop, onRecordCancel, c,
            changed or 1, changed1, changed2,
        )
    }
}

// Quick emoji reactions; the empty entry shows the "add reaction" icon.
fun EmojiReactionRow(
    modifier: b9b,
    onEmoji: (Any?) -> Unit,
    onClick: () -> Unit,
    composer: qa3,
    changed: Int,
) {
    val comp = composer as fj6
    comp.j0(1313919907)
    val dirty = changed or (if (comp.f(modifier)) 4 else 2) or (if (comp.h(onEmoji)) 32 else 16) or
        (if (comp.h(onClick)) 256 else 128)
    if (comp.X(dirty and 1, (dirty and 0x93) != 146)) {
        val spacing = comp.j(SpacingLocals.local) as Spacing
        val textSizes = comp.j(TextSizeLocals.local) as TextSizes
        var emojisValue = comp.S()
        val empty = oa3.a
        // The list is built once, so changing the entries requires a new call site. Only the last
        // entry is empty.
        if (emojisValue === empty) {
            emojisValue = listOf("💗", "🔥", "🤣", "🥰", "🥹", "😍", "")
            comp.r0(emojisValue)
        }
        val emojis = emojisValue as List<String>
        val rowModifier = zqk.e(ong.e(modifier, 1.0f), zqk.d(comp), true, false)
        val centerVertically = fw8.O
        val rowPolicy = u7f.a(kp0.f, centerVertically, comp, 54)
        val keyHash = comp.U.hashCode()
        val locals = comp.l()
        val rowContent = dsl.c(comp, rowModifier)
        val constructor = ca3.b
        comp.l0()
        if (comp.T) {
            comp.k(constructor)
        } else {
            comp.u0()
        }
        q9l.d(comp, rowPolicy, ca3.f)
        q9l.d(comp, locals, ca3.e)
        q9l.d(comp, keyHash, ca3.g)
        q9l.c(comp, ca3.h)
        q9l.d(comp, rowContent, ca3.d)
        // comp.h0(895338340) before the loop pairs with comp.q(false) after it, and each item adds
        // its own comp.l0()/comp.q(true) pair, so items can be added or removed without
        // unbalancing the row.
        comp.h0(895338340)
        for (emoji in emojis) {
            val padding = spacing.smallPadding
            val base = z8b.a
            val itemBase = p8k.k(base, padding, 0.0f, 2)
            // Each item's click lambda is rebuilt when its emoji, onEmoji's group (0x70 equal to
            // 32) or onClick's group (0x380 equal to 256) reports a change. An empty emoji calls
            // onClick, and any other emoji calls onEmoji with that string.
            val clickChanged = comp.f(emoji) or ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)
            var onItemClick = comp.S()
            if (clickChanged || onItemClick === empty) {
                onItemClick = { if (emoji.isNotEmpty()) onEmoji(emoji) else onClick() }
                comp.r0(onItemClick)
            }
            val itemModifier = f3l.a(itemBase, onItemClick as () -> Unit, comp, 0)
            val itemPolicy = gg1.c(fw8.v, false)
            val itemKeyHash = comp.U.hashCode()
            val itemLocals = comp.l()
            val itemContent = dsl.c(comp, itemModifier)
            val itemConstructor = ca3.b
            comp.l0()
            if (comp.T) {
                comp.k(itemConstructor)
            } else {
                comp.u0()
            }
            q9l.d(comp, itemPolicy, ca3.f)
            q9l.d(comp, itemLocals, ca3.e)
            q9l.d(comp, itemKeyHash, ca3.g)
            q9l.c(comp, ca3.h)
            q9l.d(comp, itemContent, ca3.d)
            // Non-empty entries draw as text at textSizes.emoji. The empty entry draws the
            // ReactionDrawables.addReaction icon sized to spacing.iconSize instead.
            if (emoji.length > 0) {
                comp.h0(1792839899)
                kjh.b(
                    emoji, null, 0L, textSizes.emoji, null, l56.i, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    comp, 196608, 0, 131030,
                )
                comp.q(false)
            } else {
                comp.h0(1793005284)
                val iconModifier = ong.g(base, spacing.iconSize)
                hsk.a(
                    bf8.b(ReactionDrawables.addReaction.value as kt4, comp, 0), null, iconModifier, null, fk3.c,
                    0.0f, null, comp, 24632, 104,
                )
                comp.q(false)
            }
            comp.q(true)
        }
        comp.q(false)
        comp.q(true)
    } else {
        comp.a0()
    }
    comp.v()?.d = { c: qa3, _: Int -> EmojiReactionRow(modifier, onEmoji, onClick, c, changed or 1) }
}

/**
 * Shows PhotoPreview filling its parent, forwards initial, selected and onPick, and turns bounds
 * into a put callback. bounds is not tested against the composer, so its group in dirty, 0x70,
 * stays as the caller passed it.
 */
fun DateTimePicker(
    initial: Long?,
    bounds: uqg,
    selected: Long?,
    onPick: (Any?) -> Unit,
    composer: qa3,
    changed: Int,
) {
    val comp = composer as fj6
    comp.j0(1660642936)
    val dirty = changed or (if (comp.f(initial)) 4 else 2) or (if (comp.f(selected)) 256 else 128) or
        (if (comp.h(onPick)) 2048 else 1024)
    if (comp.X(dirty and 1, (dirty and 0x493) != 1170)) {
        val modifier = ong.c(z8b.a, 1.0f)
        var onBounds = comp.S()
        if (onBounds === oa3.a) {
            // Built only while comp.S() returns empty, so it keeps writing into the first bounds
            // it saw. The host always passes the same placement map, kept apart from
            // pendingUploads.
            onBounds = { key: Any?, rect: Any? -> bounds.put(key, rect) }
            comp.r0(onBounds)
        }
        // The mask moves each group to PhotoPreview's order: initial from 0xe to 0x70, onPick from
        // 0x1c00 to 0x380, selected from 0x380 to 0xe000, and 6 fills modifier's group.
        PhotoPreview(
            modifier, initial, onPick, onBounds as Function2<Any?, Any?, Any?>, selected, comp,
            ((dirty shl 3) and 0x70) or 6 or ((dirty shr 3) and 0x380) or ((dirty shl 6) and 0xe000),
        )
    } else {
        comp.a0()
    }
    comp.v()?.d = { c: qa3, _: Int -> DateTimePicker(initial, bounds, selected, onPick, c, changed or 1) }
}

/**
 * Runs the share flow for route: it builds a ShareModel, keeps all drag, flight and layout state
 * in remembered holders, and composes onboarding, target views, preview, pickers, top and bottom
 * bars, a touch blocker and flying reactions depending on the current step and flags.shareVariant.
 */
fun SplitChatHost(
    route: ShareRoute,
    onBack: () -> Unit,
    onClose: () -> Unit,
    composer: qa3,
    changed: Int,
) {
    val comp = composer as fj6
    comp.j0(-354956280)
    val dirty = changed or (if (comp.f(route)) 4 else 2) or (if (comp.h(onBack)) 32 else 16) or
        (if (comp.h(onClose)) 256 else 128)
    if (comp.X(dirty and 1, (dirty and 0x93) != 146)) {
        comp.c0()
        if ((changed and 1) != 0 && !comp.D()) {
            comp.a0()
        }
        comp.r()
        val flags = (comp.j(ExperimentLocals.local) as Experiments).current()
        // routeChanged holds when dirty's route group is 4, which covers a true comp.f(route), or
        // when the group xor 6 exceeds 4 and comp.h(route) reports a change. A group of 2 makes it
        // false without asking comp.h, while 0 or 8 fall through to comp.h.
        val routeChanged = (((dirty and 0xe) xor 6) > 4 && comp.h(route)) || (dirty and 6) == 4
        var modelFactory = comp.S()
        val empty = oa3.a
        if (routeChanged || modelFactory === empty) {
            modelFactory = { _: Any?, _: Any? -> ShareModel(route) }
            comp.r0(modelFactory)
        }
        // The model is obtained from ycl.e keyed by route. uiState is derived from
        // shareModel.state and read through getUiState at each use, so every read sees the latest
        // value.
        val shareModel = ycl.e(route, modelFactory as Function2<Any?, Any?, Any?>, comp, 0) as ShareModel
        val uiState = androidx.compose.runtime.e.b(shareModel.state, null, comp, 0, 3)
        var scrollEventsValue = comp.S()
        if (scrollEventsValue === empty) {
            // scrollEvents is built once from jdg.b(1, 5, null), handed to ShareBottomBar and
            // listed in the event lambda's rebuild test.
            scrollEventsValue = jdg.b(1, 5, null)
            comp.r0(scrollEventsValue)
        }
        val scrollEvents = scrollEventsValue as ygb
        var scopeValue = comp.S()
        if (scopeValue === empty) {
            scopeValue = a5k.j(kotlin.coroutines.g.a, comp)
            comp.r0(scopeValue)
        }
        val scope = scopeValue as nn3
        val density = comp.j(yb3.d) as sc4
        // Each holder from here on is created once, when comp.S() yields oa3.a: maps for photo,
        // thumb and trail bounds, pending uploads, selections and preview targets; lists for
        // flights and the trail; and scalar holders for drag, picked time, offsets, flags and the
        // share counter.
        var photoBoundsValue = comp.S()
        if (photoBoundsValue === empty) {
            photoBoundsValue = androidx.compose.runtime.e.g()
            comp.r0(photoBoundsValue)
        }
        val photoBounds = photoBoundsValue as uqg
        var photoSizesValue = comp.S()
        if (photoSizesValue === empty) {
            photoSizesValue = androidx.compose.runtime.e.g()
            comp.r0(photoSizesValue)
        }
        val photoSizes = photoSizesValue as uqg
        var thumbBoundsValue = comp.S()
        if (thumbBoundsValue === empty) {
            thumbBoundsValue = androidx.compose.runtime.e.g()
            comp.r0(thumbBoundsValue)
        }
        val thumbBounds = thumbBoundsValue as uqg
        var draggedValue = comp.S()
        if (draggedValue === empty) {
            draggedValue = androidx.compose.runtime.e.i(null)
            comp.r0(draggedValue)
        }
        val draggedPhoto = draggedValue as bhb
        var pendingValue = comp.S()
        if (pendingValue === empty) {
            pendingValue = androidx.compose.runtime.e.g()
            comp.r0(pendingValue)
        }
        val pendingUploads = pendingValue as uqg
        var selectedMapValue = comp.S()
        if (selectedMapValue === empty) {
            selectedMapValue = androidx.compose.runtime.e.g()
            comp.r0(selectedMapValue)
        }
        val selectedMap = selectedMapValue as uqg
        var flightsValue = comp.S()
        if (flightsValue === empty) {
            flightsValue = SnapshotStateList<Any?>()
            comp.r0(flightsValue)
        }
        val flights = flightsValue as SnapshotStateList<Any?>
        var flightClockValue = comp.S()
        if (flightClockValue === empty) {
            flightClockValue = androidx.compose.runtime.e.f(0L)
            comp.r0(flightClockValue)
        }
        val flightClock = flightClockValue as lqg
        var pickedTimeValue = comp.S()
        if (pickedTimeValue === empty) {
            pickedTimeValue = androidx.compose.runtime.e.i(null)
            comp.r0(pickedTimeValue)
        }
        val pickedTime = pickedTimeValue as bhb
        var rootOffsetValue = comp.S()
        if (rootOffsetValue === empty) {
            rootOffsetValue = androidx.compose.runtime.e.i(kub(0L))
            comp.r0(rootOffsetValue)
        }
        val rootOffset = rootOffsetValue as bhb
        var animatingValue = comp.S()
        if (animatingValue === empty) {
            animatingValue = androidx.compose.runtime.e.i(false)
            comp.r0(animatingValue)
        }
        val isAnimating = animatingValue as bhb
        var scaleValue = comp.S()
        if (scaleValue === empty) {
            // scale, offsetX, offsetY, alpha and blur start at 1, 0, 0, 1 and 0 through on1.a.
            // Several later lambdas list them in their rebuild tests.
            scaleValue = on1.a(1.0f)
            comp.r0(scaleValue)
        }
        val scale = scaleValue as qb0
        var offsetXValue = comp.S()
        if (offsetXValue === empty) {
            offsetXValue = on1.a(0.0f)
            comp.r0(offsetXValue)
        }
        val offsetX = offsetXValue as qb0
        var offsetYValue = comp.S()
        if (offsetYValue === empty) {
            offsetYValue = on1.a(0.0f)
            comp.r0(offsetYValue)
        }
        val offsetY = offsetYValue as qb0
        var alphaValue = comp.S()
        if (alphaValue === empty) {
            alphaValue = on1.a(1.0f)
            comp.r0(alphaValue)
        }
        val alpha = alphaValue as qb0
        var blurValue = comp.S()
        if (blurValue === empty) {
            blurValue = on1.a(0.0f)
            comp.r0(blurValue)
        }
        val blur = blurValue as qb0
        var targetsValue = comp.S()
        if (targetsValue === empty) {
            targetsValue = androidx.compose.runtime.e.g()
            comp.r0(targetsValue)
        }
        val previewTargets = targetsValue as uqg
        var collectingValue = comp.S()
        if (collectingValue === empty) {
            collectingValue = androidx.compose.runtime.e.i(false)
            comp.r0(collectingValue)
        }
        val isCollecting = collectingValue as bhb
        var trailValue = comp.S()
        if (trailValue === empty) {
            trailValue = SnapshotStateList<Any?>()
            comp.r0(trailValue)
        }
        val trail = trailValue as SnapshotStateList<Any?>
        var trailBoundsValue = comp.S()
        if (trailBoundsValue === empty) {
            trailBoundsValue = androidx.compose.runtime.e.g()
            comp.r0(trailBoundsValue)
        }
        val trailBounds = trailBoundsValue as uqg
        var draggingBoundsValue = comp.S()
        if (draggingBoundsValue === empty) {
            draggingBoundsValue = androidx.compose.runtime.e.i(null)
            comp.r0(draggingBoundsValue)
        }
        val draggingBounds = draggingBoundsValue as bhb
        var previewOffsetValue = comp.S()
        if (previewOffsetValue === empty) {
            previewOffsetValue = androidx.compose.runtime.e.i(kub(0L))
            comp.r0(previewOffsetValue)
        }
        val previewOffset = previewOffsetValue as bhb
        var shareCountValue = comp.S()
        if (shareCountValue === empty) {
            shareCountValue = androidx.compose.runtime.e.e(0)
            comp.r0(shareCountValue)
        }
        val shareCount = shareCountValue as jqg
        // ProfileSharingSection is composed only during the SHARE step and receives the current
        // share count, which onSharePreview raises by one per preview share.
        if (getUiState(uiState).step == ShareStep.SHARE) {
            comp.h0(-290954786)
            ProfileSharingSection(getCount(shareCount), comp, 0)
            comp.u()
        } else {
            comp.h0(-290897126)
            comp.u()
        }
        val step = getUiState(uiState).step
        val stepChanged = comp.f(uiState)
        var stepEffect = comp.S()
        // stepEffect reports the step to shareModel.onStepShown. It is passed to a5k.e with the
        // current step, and it reads the step again at run time.
        if (stepChanged || stepEffect === empty) {
            stepEffect = { _: Any? -> shareModel.onStepShown(getUiState(uiState).step) }
            comp.r0(stepEffect)
        }
        a5k.e(comp, step, stepEffect as Function2<Any?, Any?, Any?>)
        // thumbSizes pairs density.X(60.0f) and density.X(76.0f), is recomputed each pass and is
        // stored per photo or per time by the toggle and time callbacks.
        var thumbSizes = density.X(60.0f) to density.X(76.0f)
        val photosByHour = getUiState(uiState).selection.photosByHour
        val hours = getUiState(uiState).selection.hours
        val photosChanged = comp.f(photosByHour) or comp.f(hours)
        var photosStateValue = comp.S()
        // photosState is rebuilt through qqg.a when photosByHour or hours change, and its lambda
        // reads the selection again when evaluated.
        if (photosChanged || photosStateValue === empty) {
            photosStateValue = qqg.a { getUiState(uiState).selection.photosByHour }
            comp.r0(photosStateValue)
        }
        val photosState = photosStateValue as lyg
        val countsChanged = comp.f(getUiState(uiState).selection.counts)
        var countsStateValue = comp.S()
        if (countsChanged || countsStateValue === empty) {
            countsStateValue = qqg.a { getUiState(uiState).selection.counts }
            comp.r0(countsStateValue)
        }
        val countsState = countsStateValue as lyg
        val counts = getCountsMap(countsState)
        val selectedIds = getUiState(uiState).selection.selectedIds
        val selectedChanged = comp.f(counts) or comp.f(selectedIds)
        var selectedStateValue = comp.S()
        if (selectedChanged || selectedStateValue === empty) {
            // selectedState keeps only selected ids found in the counts map or in selectedMap. For
            // example, ids [a, b, c] with counts holding a and selectedMap holding c give [a, c].
            selectedStateValue = qqg.a {
                getUiState(uiState).selection.selectedIds.filter { getCountsMap(countsState).containsKey(it) || selectedMap.containsKey(it) }
            }
            comp.r0(selectedStateValue)
        }
        val selectedState = selectedStateValue as lyg
        var shareRequestedValue = comp.S()
        if (shareRequestedValue === empty) {
            shareRequestedValue = androidx.compose.runtime.e.i(false)
            comp.r0(shareRequestedValue)
        }
        val shareRequested = shareRequestedValue as bhb
        val events = shareModel.events
        val eventsChanged = ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256) or comp.h(scrollEvents)
        var onEvent = comp.S()
        if (eventsChanged || onEvent === empty) {
            // A ShareStep.SHARE event sets shareRequested to true, a null event calls onClose and
            // any other event calls onBack.
            onEvent = { event: Any? ->
                when (event) {
                    ShareStep.SHARE -> shareRequested.value = true
                    null -> onClose()
                    else -> onBack()
                }
            }
            comp.r0(onEvent)
        }
        nq9.b(events, null, onEvent as Function2<Any?, Any?, Any?>, comp, 0, 1)
        val backChanged = comp.f(uiState) or comp.h(shareModel)
        var onBackPressed = comp.S()
        if (backChanged || onBackPressed === empty) {
            // The back handler passed to yfl.a, and the top bar's back button further down, both
            // hand the current step to shareModel.back.
            onBackPressed = { shareModel.back(getUiState(uiState).step) }
            comp.r0(onBackPressed)
        }
        yfl.a(0, 1, comp, onBackPressed as () -> Unit, false)
        val togglePhotoChanged = comp.f(photosState) or comp.f(countsState) or comp.h(shareModel) or
            comp.f(uiState) or comp.f(thumbSizes) or comp.h(scope)
        var onTogglePhoto = comp.S()
        if (togglePhotoChanged || onTogglePhoto === empty) {
            // A toggle records thumbSizes for the photo in selectedMap, marks it as dragged and
            // calls flightClock.b(0L) before the model toggles it. selectedMap entries are added
            // here and not removed anywhere in this function, so a photo that was toggled once
            // keeps passing the selectedState filter.
            onTogglePhoto = { photo: Any? ->
                selectedMap.put(photo, thumbSizes)
                draggedPhoto.value = photo
                flightClock.b(0L)
                shareModel.togglePhoto(photo)
            }
            comp.r0(onTogglePhoto)
        }
        val togglePhoto = onTogglePhoto as (Any?) -> Unit
        val shareChanged = comp.f(uiState) or comp.f(thumbSizes) or comp.h(shareModel) or comp.h(scope)
        var onShareValue = comp.S()
        if (shareChanged || onShareValue === empty) {
            // onShare clears the dragged photo and the picked time, then passes flights.m() and
            // pendingUploads to shareModel.share.
            onShareValue = {
                draggedPhoto.value = null
                pickedTime.value = null
                shareModel.share(flights.m(), pendingUploads)
            }
            comp.r0(onShareValue)
        }
        val onShare = onShareValue as () -> Unit
        val startChanged = comp.h(shareModel) or comp.h(scope) or comp.h(scale) or comp.h(offsetX) or
            comp.h(offsetY) or comp.h(alpha) or comp.h(blur) or comp.f(uiState) or comp.f(selectedState)
        var onStartShare = comp.S()
        if (startChanged || onStartShare === empty) {
            // Starting a share sets both animation flags, empties the trail and then hands the
            // filtered selection to shareModel.startShare, in that order.
            onStartShare = {
                isAnimating.value = true
                isCollecting.value = true
                trail.clear()
                shareModel.startShare(getSelected(selectedState))
            }
            comp.r0(onStartShare)
        }
        val startShare = onStartShare as () -> Unit
        val stepNow = getUiState(uiState).step
        val resetChanged = comp.f(uiState) or comp.h(scale) or comp.h(offsetX) or comp.h(offsetY) or
            comp.h(alpha) or comp.h(blur)
        var resetEffect = comp.S()
        if (resetChanged || resetEffect === empty) {
            // Every step change clears isAnimating and trailBounds, which ends the touch blocker
            // and the animated preview branch.
            resetEffect = { _: Any? ->
                isAnimating.value = false
                trailBounds.clear()
            }
            comp.r0(resetEffect)
        }
        a5k.e(comp, stepNow, resetEffect as Function2<Any?, Any?, Any?>)
        val requested = shareRequested.value as Boolean
        val requestChanged = comp.f(startShare)
        var requestEffect = comp.S()
        if (requestChanged || requestEffect === empty) {
            // A SHARE event sets shareRequested, and on the next pass this effect runs startShare
            // and sets the flag back to false. That change to false reruns the effect, which then
            // does nothing.
            requestEffect = { _: Any? ->
                if (shareRequested.value as Boolean) {
                    startShare()
                    shareRequested.value = false
                }
            }
            comp.r0(requestEffect)
        }
        a5k.e(comp, requested, requestEffect as Function2<Any?, Any?, Any?>)
        // On the INTRO step only Onboarding is composed, with finish and skip bound to the model.
        if (getUiState(uiState).step == ShareStep.INTRO) {
            comp.h0(-281007041)
            val kind = OnboardingKind.ONBOARDING
            var onDone = comp.S()
            if (comp.h(shareModel) || onDone === empty) {
                onDone = { shareModel.finishOnboarding() }
                comp.r0(onDone)
            }
            var onSkip = comp.S()
            if (comp.h(shareModel) || onSkip === empty) {
                onSkip = { shareModel.skipOnboarding() }
                comp.r0(onSkip)
            }
            Onboarding(kind, onDone as () -> Unit, onSkip as () -> Unit, false, comp, 3078)
            comp.u()
            // This return stores the restart lambda through comp.v()?.f, as the end of the
            // function does, and skips the root box entirely.
            comp.v()?.f { c: qa3, _: Int -> SplitChatHost(route, onBack, onClose, c, changed or 1) }
            return
        }
        comp.h0(-280704326)
        comp.u()
        val base = z8b.a
        val rootBase = ong.d(base)
        val rootBackground = cu8.c(erl.c(4278190080L), rootBase)
        var onRootPlaced = comp.S()
        if (onRootPlaced === empty) {
            onRootPlaced = { coordinates: Any? -> rootOffset.value = coordinates }
            comp.r0(onRootPlaced)
        }
        // The root's placement callback stores its coordinates in rootOffset, which
        // getElapsedMillis reads for each flight's origin.
        val rootModifier = e8k.e(rootBackground, onRootPlaced as (Any?) -> Unit)
        val center = fw8.e
        val rootPolicy = gg1.c(center, false)
        val keyHash = url.f(comp).hashCode()
        val locals = comp.B()
        val rootContent = dsl.c(comp, rootModifier)
        val constructor = ca3.b
        comp.l0()
        if (comp.F()) {
            comp.k(constructor)
        } else {
            comp.u0()
        }
        val setPolicy = ca3.f
        q9l.d(comp, rootPolicy, setPolicy)
        val setLocals = ca3.e
        q9l.d(comp, locals, setLocals)
        val setKeyHash = ca3.g
        q9l.d(comp, keyHash, setKeyHash)
        val setHashUpdate = ca3.h
        q9l.c(comp, setHashUpdate)
        val setModifier = ca3.d
        q9l.d(comp, rootContent, setModifier)
        comp.h0(-2016184787)
        // inPreview needs the PREVIEW or SHARE step and no running animation, while showPreview
        // also holds during the animation. For example, in PREVIEW while animating, showPreview is
        // true but inPreview is false, so the preview is drawn and the rest still follows.
        val inPreview = (getUiState(uiState).step == ShareStep.PREVIEW || getUiState(uiState).step == ShareStep.SHARE) &&
            !isFlagged(isAnimating)
        val showPreview = inPreview || isFlagged(isAnimating)
        var targetsFactory = comp.S()
        if (targetsFactory === empty) {
            targetsFactory = { _: Any?, _: Any? -> ShareModel.targets() }
            comp.r0(targetsFactory)
        }
        // Share targets come from ShareModel.targets() through ycl.e and start as an empty list.
        // All three SHARE variants read targetsState.value.
        val targetsState = androidx.compose.runtime.e.a(
            ycl.e(null, targetsFactory as Function2<Any?, Any?, Any?>, comp, 1) as pz5, emptyList<Any?>(), null, comp,
            48, 6,
        )
        // The labelled run block lets the preview branch leave with return@content, skipping the
        // column, bottom bar, blocker and flights, while the comp.u() and comp.t() after the block
        // still run.
        run content@{
            // The SHARE variants are checked before showPreview. In SHARE with shareVariant 2, 3
            // or 4 the preview is not drawn and the column below follows the variant's content,
            // while any other variant in SHARE reaches showPreview.
            if (getUiState(uiState).step == ShareStep.SHARE && flags.shareVariant == 2) {
                comp.h0(-2015916266)
                val targetsModifier = xgl.c(base, 1.0f)
                val targetsPolicy = gg1.c(center, false)
                val targetsKeyHash = url.f(comp).hashCode()
                val targetsLocals = comp.B()
                val targetsContent = dsl.c(comp, targetsModifier)
                comp.l0()
                if (comp.F()) {
                    comp.k(constructor)
                } else {
                    comp.u0()
                }
                q9l.d(comp, targetsPolicy, setPolicy)
                q9l.d(comp, targetsLocals, setLocals)
                u73.t(targetsKeyHash, comp, setKeyHash, comp, setHashUpdate)
                q9l.d(comp, targetsContent, setModifier)
                val targets = targetsState.value as List<*>
                var onTarget = comp.S()
                if (comp.h(shareModel) || onTarget === empty) {
                    onTarget = { target: Any? -> shareModel.shareTo(target) }
                    comp.r0(onTarget)
                }
                var onDismiss = comp.S()
                if (comp.h(shareModel) || onDismiss === empty) {
                    onDismiss = { shareModel.closeTargets() }
                    comp.r0(onDismiss)
                }
                ShareTargetsRow(emptySet<Any?>(), targets, onTarget as (Any?) -> Unit, true, onDismiss as () -> Unit, comp, 3078)
                comp.t()
                comp.u()
            } else if (getUiState(uiState).step == ShareStep.SHARE && flags.shareVariant == 3) {
                comp.h0(-2015439796)
                val gridModifier = xgl.c(base, 10.0f)
                val current = getUiState(uiState)
                val targets = targetsState.value as List<*>
                var onTarget = comp.S()
                if (comp.h(shareModel) || onTarget === empty) {
                    onTarget = { target: Any? -> shareModel.shareTo(target) }
                    comp.r0(onTarget)
                }
                var onTargetPlaced = comp.S()
                if (onTargetPlaced === empty) {
                    onTargetPlaced = { key: Any?, rect: Any? -> previewTargets.put(key, rect) }
                    comp.r0(onTargetPlaced)
                }
                val collectChanged = comp.g(inPreview)
                var onCollect = comp.S()
                if (collectChanged || onCollect === empty) {
                    // onCollect captures inPreview when built and rebuilds when comp.g(inPreview)
                    // reports a change. While not in preview it ignores items, otherwise it
                    // appends to the trail and sets isCollecting.
                    onCollect = { item: Any? ->
                        if (inPreview) {
                            trail.add(item)
                            isCollecting.value = true
                        }
                    }
                    comp.r0(onCollect)
                }
                var onDismiss = comp.S()
                if (comp.h(shareModel) || onDismiss === empty) {
                    onDismiss = { shareModel.closeTargets() }
                    comp.r0(onDismiss)
                }
                ShareGrid(
                    gridModifier, current, targets, onTarget as (Any?) -> Unit,
                    onTargetPlaced as Function2<Any?, Any?, Any?>, onCollect as (Any?) -> Unit,
                    onDismiss as () -> Unit, comp, 24646,
                )
                comp.u()
            } else if (getUiState(uiState).step == ShareStep.SHARE && flags.shareVariant == 4) {
                comp.h0(-2014835575)
                val linkModifier = xgl.c(base, 10.0f)
                val link = getUiState(uiState).link
                // The link URL is read only from a Loaded state, so any other state gives
                // ShareLinkView a null url.
                val loaded = if (link is Loaded) link else null
                val url = (loaded?.value as ShareLink?)?.url
                val targets = targetsState.value as List<*>
                var onTarget = comp.S()
                if (comp.h(shareModel) || onTarget === empty) {
                    onTarget = { target: Any? -> shareModel.shareLinkTo(target) }
                    comp.r0(onTarget)
                }
                var onDismiss = comp.S()
                if (comp.h(shareModel) || onDismiss === empty) {
                    onDismiss = { shareModel.closeTargets() }
                    comp.r0(onDismiss)
                }
                ShareLinkView(linkModifier, url, targets, onTarget as (Any?) -> Unit, onDismiss as () -> Unit, comp, 6)
                comp.u()
            } else if (showPreview) {
                comp.h0(-2014436264)
                val previewBase = ong.d(base)
                val blurChanged = comp.g(inPreview) or comp.h(blur)
                var onLayer = comp.S()
                if (blurChanged || onLayer === empty) {
                    onLayer = { layer: Any? -> if (inPreview) blur.hashCode() else layer.hashCode() }
                    comp.r0(onLayer)
                }
                val previewModifier = q5k.d(previewBase, onLayer as (Any?) -> Unit)
                val previewPolicy = gg1.c(center, false)
                val previewKeyHash = url.f(comp).hashCode()
                val previewLocals = comp.B()
                val previewContent = dsl.c(comp, previewModifier)
                comp.l0()
                if (comp.F()) {
                    comp.k(constructor)
                } else {
                    comp.u0()
                }
                q9l.d(comp, previewPolicy, setPolicy)
                q9l.d(comp, previewLocals, setLocals)
                u73.t(previewKeyHash, comp, setKeyHash, comp, setHashUpdate)
                q9l.d(comp, previewContent, setModifier)
                val current = getUiState(uiState)
                var onTargetPlaced = comp.S()
                if (onTargetPlaced === empty) {
                    onTargetPlaced = { key: Any?, rect: Any? -> previewTargets.put(key, rect) }
                    comp.r0(onTargetPlaced)
                }
                val collectChanged = comp.g(inPreview)
                var onCollect = comp.S()
                if (collectChanged || onCollect === empty) {
                    onCollect = { item: Any? ->
                        if (inPreview) {
                            trail.add(item)
                            isCollecting.value = true
                        }
                    }
                    comp.r0(onCollect)
                }
                var onPreviewPlaced = comp.S()
                if (onPreviewPlaced === empty) {
                    onPreviewPlaced = { coordinates: Any? -> previewOffset.value = coordinates }
                    comp.r0(onPreviewPlaced)
                }
                // The preview offset reads the value held in previewOffset, which onPreviewPlaced
                // replaces each time the preview is placed.
                val offset = getMillis(previewOffset)
                var onSharePreview = comp.S()
                if (comp.h(shareModel) || onSharePreview === empty) {
                    // The counter is raised before shareModel.sharePreview is called, so
                    // ProfileSharingSection sees the new count even if the share does not
                    // complete.
                    onSharePreview = { target: Any?, image: Any? ->
                        shareCount.b(getCount(shareCount) + 1)
                        shareModel.sharePreview(target, image)
                    }
                    comp.r0(onSharePreview)
                }
                SharePreview(
                    current, shareModel, onTargetPlaced as Function2<Any?, Any?, Any?>, onCollect as (Any?) -> Unit,
                    onPreviewPlaced as (Any?) -> Unit, offset, onSharePreview as Function2<Any?, Any?, Any?>, comp,
                    25032,
                )
                comp.t()
                // With inPreview the content block ends here. During the animation it continues,
                // so the column and flights are composed under the preview.
                if (inPreview) {
                    comp.u()
                    return@content
                }
                comp.u()
            } else {
                comp.h0(-2013640556)
                comp.u()
            }
            val columnModifier = e0l.b(ong.d(base))
            val start = fw8.Q
            val top = kp0.c
            val columnPolicy = b43.a(top, start, comp, 0)
            val columnKeyHash = url.f(comp).hashCode()
            val columnLocals = comp.B()
            val columnContent = dsl.c(comp, columnModifier)
            comp.l0()
            if (comp.F()) {
                comp.k(constructor)
            } else {
                comp.u0()
            }
            q9l.d(comp, columnPolicy, setPolicy)
            q9l.d(comp, columnLocals, setLocals)
            u73.t(columnKeyHash, comp, setKeyHash, comp, setHashUpdate)
            q9l.d(comp, columnContent, setModifier)
            val fullWidth = ong.f(base)
            val columnScope = g43.a
            val topBase = g43.b(columnScope, fullWidth, 1.0f)
            val scaleChanged = comp.h(scale)
            var onTopLayer = comp.S()
            if (scaleChanged || onTopLayer === empty) {
                onTopLayer = { layer: Any? -> if (isFlagged(isAnimating)) scale.hashCode() else layer.hashCode() }
                comp.r0(onTopLayer)
            }
            val topModifier = q5k.d(topBase, onTopLayer as (Any?) -> Unit)
            val topPolicy = b43.a(top, start, comp, 0)
            val topKeyHash = url.f(comp).hashCode()
            val topLocals = comp.B()
            val topContent = dsl.c(comp, topModifier)
            comp.l0()
            if (comp.F()) {
                comp.k(constructor)
            } else {
                comp.u0()
            }
            q9l.d(comp, topPolicy, setPolicy)
            q9l.d(comp, topLocals, setLocals)
            u73.t(topKeyHash, comp, setKeyHash, comp, setHashUpdate)
            q9l.d(comp, topContent, setModifier)
            // nextDisabled and canGoNext follow the step ordinal: 0 gives false and false, 1
            // depends on the selection being empty, 2 depends on sharedPhoto being null, and 3 and
            // 4 give false and true. For any other ordinal, rmb is thrown.
            val nextDisabled = when (getUiState(uiState).step.ordinal) {
                0 -> false
                1 -> getUiState(uiState).selection.selectedIds.isEmpty()
                2 -> getUiState(uiState).sharedPhoto == null
                3, 4 -> false
                else -> throw rmb()
            }
            val canGoNext = when (getUiState(uiState).step.ordinal) {
                0 -> false
                1 -> !(getUiState(uiState).selection.selectedIds as Collection<*>).isEmpty()
                2 -> getUiState(uiState).sharedPhoto != null
                3, 4 -> true
                else -> throw rmb()
            }
            // In SHARE with variant 2, or with variant 3 and above, an empty box replaces the top
            // bar. Variant 2 is matched first, although both branches compose the same box.
            if (getUiState(uiState).step == ShareStep.SHARE && flags.shareVariant == 2) {
                comp.h0(-862677396)
                val spacerPolicy = gg1.c(center, false)
                val spacerKeyHash = url.f(comp).hashCode()
                val spacerLocals = comp.B()
                val spacerContent = dsl.c(comp, base)
                comp.l0()
                if (comp.F()) {
                    comp.k(constructor)
                } else {
                    comp.u0()
                }
                q9l.d(comp, spacerPolicy, setPolicy)
                q9l.d(comp, spacerLocals, setLocals)
                u73.t(spacerKeyHash, comp, setKeyHash, comp, setHashUpdate)
                q9l.d(comp, spacerContent, setModifier)
                comp.t()
                comp.u()
            } else if (getUiState(uiState).step == ShareStep.SHARE && flags.shareVariant >= 3) {
                comp.h0(-862556372)
                val spacerPolicy = gg1.c(center, false)
                val spacerKeyHash = url.f(comp).hashCode()
                val spacerLocals = comp.B()
                val spacerContent = dsl.c(comp, base)
                comp.l0()
                if (comp.F()) {
                    comp.k(constructor)
                } else {
                    comp.u0()
                }
                q9l.d(comp, spacerPolicy, setPolicy)
                q9l.d(comp, spacerLocals, setLocals)
                u73.t(spacerKeyHash, comp, setKeyHash, comp, setHashUpdate)
                q9l.d(comp, spacerContent, setModifier)
                comp.t()
                comp.u()
            } else {
                comp.h0(-862494558)
                var onTopBack = comp.S()
                if (comp.h(shareModel) || onTopBack === empty) {
                    onTopBack = { shareModel.back(getUiState(uiState).step) }
                    comp.r0(onTopBack)
                }
                var onNext = comp.S()
                if (comp.h(shareModel) || onNext === empty) {
                    onNext = { shareModel.next() }
                    comp.r0(onNext)
                }
                var onTopClose = comp.S()
                if (comp.h(shareModel) || onTopClose === empty) {
                    onTopClose = { shareModel.close() }
                    comp.r0(onTopClose)
                }
                // The title is chosen by step ordinal, from introTitle for 0 to shareTitle for 4,
                // and any other ordinal throws rmb.
                val title = when (getUiState(uiState).step.ordinal) {
                    0 -> ShareStrings.introTitle.value as g6h
                    1 -> ShareStrings.selectTitle.value as g6h
                    2 -> ShareStrings.pickTitle.value as g6h
                    3 -> ShareStrings.previewTitle.value as g6h
                    4 -> ShareStrings.shareTitle.value as g6h
                    else -> throw rmb()
                }
                ShareTopBar(
                    onTopBack as () -> Unit, onNext as () -> Unit, onTopClose as () -> Unit, title,
                    hasContent(getUiState(uiState)), nextDisabled, canGoNext, getUiState(uiState).isBusy, comp, 0, 0,
                )
                comp.u()
            }
            val stepModifier = g43.b(columnScope, ong.f(base), 1.0f)
            val stepPolicy = gg1.c(center, false)
            val stepKeyHash = url.f(comp).hashCode()
            val stepLocals = comp.B()
            val stepContent = dsl.c(comp, stepModifier)
            comp.l0()
            if (comp.F()) {
                comp.k(constructor)
            } else {
                comp.u0()
            }
            q9l.d(comp, stepPolicy, setPolicy)
            q9l.d(comp, stepLocals, setLocals)
            u73.t(stepKeyHash, comp, setKeyHash, comp, setHashUpdate)
            q9l.d(comp, stepContent, setModifier)
            // Only ordinal 1 (HourPicker) and ordinal 2 (DateTimePicker) put content in the step
            // box, while 0, 3 and 4 compose nothing. Any other ordinal throws rmb after its
            // comp.h0/comp.u() pair.
            val stepOrdinal = getUiState(uiState).step.ordinal
            if (stepOrdinal == 1) {
                comp.h0(1253136998)
                val pickerModifier = ong.d(base)
                val selection = getUiState(uiState).selection
                var onHour = comp.S()
                if (comp.h(shareModel) || onHour === empty) {
                    onHour = { hour: Any? -> shareModel.selectHour(hour) }
                    comp.r0(onHour)
                }
                var onSelectAll = comp.S()
                if (comp.h(shareModel) || onSelectAll === empty) {
                    onSelectAll = { shareModel.pickAll() }
                    comp.r0(onSelectAll)
                }
                var onClearAll = comp.S()
                if (comp.h(shareModel) || onClearAll === empty) {
                    onClearAll = { shareModel.clearAll() }
                    comp.r0(onClearAll)
                }
                var onPhotoToggle = comp.S()
                if (comp.h(shareModel) || onPhotoToggle === empty) {
                    onPhotoToggle = { photo: Any? -> shareModel.togglePhoto(photo) }
                    comp.r0(onPhotoToggle)
                }
                var onPhotoPlaced = comp.S()
                if (onPhotoPlaced === empty) {
                    // onPhotoPlaced and onPhotoRemoved keep photoBounds and photoSizes in step,
                    // writing or removing both entries for the same key.
                    onPhotoPlaced = { key: Any?, rect: Any?, size: Any? ->
                        photoBounds.put(key, rect)
                        photoSizes.put(key, size)
                    }
                    comp.r0(onPhotoPlaced)
                }
                var onPhotoRemoved = comp.S()
                if (onPhotoRemoved === empty) {
                    onPhotoRemoved = { key: Any? ->
                        photoBounds.remove(key)
                        photoSizes.remove(key)
                    }
                    comp.r0(onPhotoRemoved)
                }
                // HourPicker gets two toggle callbacks: togglePhoto, which also records selection,
                // drag and flight state, and onPhotoToggle, which only calls
                // shareModel.togglePhoto.
                HourPicker(
                    pickerModifier, selection, togglePhoto, onHour as (Any?) -> Unit, onSelectAll as () -> Unit,
                    onClearAll as () -> Unit, onPhotoToggle as (Any?) -> Unit, selectedMap, onPhotoPlaced as wf6,
                    onPhotoRemoved as (Any?) -> Unit, comp, 918552646,
                )
                comp.u()
            } else if (stepOrdinal == 2) {
                comp.h0(2118665168)
                val shared = getUiState(uiState).sharedPhoto
                val sharedAt = shared?.timestamp
                val picked = getOptionalLong(pickedTime)
                val pickChanged = comp.f(uiState) or comp.h(shareModel) or comp.f(thumbSizes) or comp.h(scope)
                var onTimePicked = comp.S()
                if (pickChanged || onTimePicked === empty) {
                    // A picked time is stored in pickedTime, gets thumbSizes in pendingUploads and
                    // only then goes to shareModel.pickTime.
                    onTimePicked = { time: Any? ->
                        pickedTime.value = time
                        pendingUploads.put(time, thumbSizes)
                        shareModel.pickTime(time)
                    }
                    comp.r0(onTimePicked)
                }
                var pickBoundsValue = comp.S()
                if (pickBoundsValue === empty) {
                    pickBoundsValue = androidx.compose.runtime.e.g()
                    comp.r0(pickBoundsValue)
                }
                // DateTimePicker receives the shared photo's timestamp, its own placement map
                // built once here, the picked time and the changed value 48.
                DateTimePicker(sharedAt, pickBoundsValue as uqg, picked, onTimePicked as (Any?) -> Unit, comp, 48)
                comp.u()
            } else if (stepOrdinal == 0 || stepOrdinal == 3 || stepOrdinal == 4) {
                comp.h0(2118717700)
                comp.u()
            } else {
                comp.h0(2118633640)
                comp.u()
                throw rmb()
            }
            comp.t()
            comp.t()
            // The bottom bar is shown on every step except PREVIEW and SHARE.
            if (getUiState(uiState).step != ShareStep.PREVIEW && getUiState(uiState).step != ShareStep.SHARE) {
                comp.h0(-1188943016)
                val moveChanged = comp.h(offsetX) or comp.h(offsetY) or comp.h(alpha)
                var onBarLayer = comp.S()
                if (moveChanged || onBarLayer === empty) {
                    onBarLayer = { layer: Any? -> if (isFlagged(isAnimating)) alpha.hashCode() else layer.hashCode() }
                    comp.r0(onBarLayer)
                }
                val barBase = q5k.d(base, onBarLayer as (Any?) -> Unit)
                var onBarPlaced = comp.S()
                if (onBarPlaced === empty) {
                    // Bar bounds are recorded only while no animation runs, so draggingBounds
                    // keeps the last position from before the share started.
                    onBarPlaced = { coordinates: Any? -> if (!isFlagged(isAnimating)) draggingBounds.value = coordinates }
                    comp.r0(onBarPlaced)
                }
                val barModifier = e8k.e(barBase, onBarPlaced as (Any?) -> Unit)
                val barPolicy = gg1.c(center, false)
                val barKeyHash = url.f(comp).hashCode()
                val barLocals = comp.B()
                val barContent = dsl.c(comp, barModifier)
                comp.l0()
                if (comp.F()) {
                    comp.k(constructor)
                } else {
                    comp.u0()
                }
                q9l.d(comp, barPolicy, setPolicy)
                q9l.d(comp, barLocals, setLocals)
                u73.t(barKeyHash, comp, setKeyHash, comp, setHashUpdate)
                q9l.d(comp, barContent, setModifier)
                val selectedItems = getSelected(selectedState)
                val removeChanged = comp.f(uiState) or comp.f(togglePhoto)
                var onRemove = comp.S()
                if (removeChanged || onRemove === empty) {
                    // onRemove rechecks the step when called and ignores removals during SHARE,
                    // then goes through togglePhoto, so a removal also updates selectedMap and
                    // draggedPhoto.
                    onRemove = { photo: Any? -> if (getUiState(uiState).step != ShareStep.SHARE) togglePhoto(photo) }
                    comp.r0(onRemove)
                }
                var onDrag = comp.S()
                if (onDrag === empty) {
                    onDrag = { photo: Any? -> draggedPhoto.value = photo }
                    comp.r0(onDrag)
                }
                var onThumbPlaced = comp.S()
                if (onThumbPlaced === empty) {
                    onThumbPlaced = { key: Any?, rect: Any? -> thumbBounds.put(key, rect) }
                    comp.r0(onThumbPlaced)
                }
                val shared = getUiState(uiState).sharedPhoto
                val barShareChanged = comp.f(uiState) or comp.h(shareModel) or comp.f(onShare)
                var onBarShare = comp.S()
                if (barShareChanged || onBarShare === empty) {
                    // The bar's share action calls onShare on step ordinal 2 and otherwise
                    // advances with shareModel.next().
                    onBarShare = {
                        if (getUiState(uiState).step.ordinal == 2) onShare() else shareModel.next()
                    }
                    comp.r0(onBarShare)
                }
                ShareBottomBar(
                    selectedItems, selectedMap, onRemove as (Any?) -> Unit, onDrag as (Any?) -> Unit,
                    onThumbPlaced as Function2<Any?, Any?, Any?>, thumbSizes, shared, onBarShare as () -> Unit,
                    scrollEvents, comp, 27696, 0,
                )
                comp.t()
                comp.u()
            } else {
                comp.h0(-1187368898)
                comp.u()
            }
            comp.t()
            // While isAnimating is true, a full-size box with the handler hu4.c covers the
            // content.
            if (isFlagged(isAnimating)) {
                comp.h0(-2006961420)
                val blockerModifier = ong.d(base)
                var blocker = comp.S()
                if (blocker === empty) {
                    blocker = hu4.c
                    comp.r0(blocker)
                }
                // Swallows touches while the share animation runs.
                gg1.a(ubh.a(blockerModifier, Unit, blocker as PointerInputEventHandler), comp, 0)
                comp.u()
            } else {
                comp.h0(-2006684652)
                comp.u()
            }
            comp.h0(1043647989)
            // Each flight is given its id through comp.e0 and receives the root offset as its
            // origin.
            for (flight in flights.m() as Iterable<FlyingReaction>) {
                comp.e0(426302244, flight.id)
                val origin = getElapsedMillis(rootOffset)
                val flightChanged = comp.h(flight)
                var onLanded = comp.S()
                if (flightChanged || onLanded === empty) {
                    // When a flight lands, it is removed from trailBounds, flights and trail
                    // together. The lambda captures the flight and rebuilds when comp.h(flight)
                    // reports a change.
                    onLanded = {
                        trailBounds.remove(flight)
                        flights.remove(flight)
                        trail.remove(flight)
                    }
                    comp.r0(onLanded)
                }
                FlyingReactionView(flight, origin, onLanded as () -> Unit, comp, 8)
                comp.s()
            }
            comp.u()
        }
        comp.u()
        comp.t()
    } else {
        comp.a0()
    }
    comp.v()?.f { c: qa3, _: Int -> SplitChatHost(route, onBack, onClose, c, changed or 1) }
}

/**
 * Casts the holder's value, so a holder with a value of another type throws ClassCastException.
 */
fun getUiState(state: bhb): HourBucketHolder {
    return state.value as HourBucketHolder
}

/**
 * Returns null when the holder holds null, and throws if it holds a non-Long value.
 */
fun getOptionalLong(state: bhb): Long? {
    return state.value as Long?
}

/**
 * Reads the a field of the kub held in state; getMillis below does the same thing.
 */
fun getElapsedMillis(state: bhb): Long {
    return (state.value as kub).a
}

/**
 * A null value throws rather than reading as false, so the holder must always hold a Boolean.
 */
fun isFlagged(state: bhb): Boolean {
    return state.value as Boolean
}

fun getMillis(state: bhb): Long {
    return (state.value as kub).a
}

/**
 * Returns whatever counter.l() reports.
 */
fun getCount(counter: jqg): Int {
    return counter.l()
}

/**
 * Casts the derived value to a map; a value of another type throws.
 */
fun getCountsMap(self: lyg): Map<*, *> {
    return self.value as Map<*, *>
}

/**
 * Casts the derived value to a list; a value of another type throws.
 */
fun getSelected(self: lyg): List<*> {
    return self.value as List<*>
}

// Reports the split chat screen with its analytics properties.
fun TrackSplitChatScreen(state: ChatSplitState, composer: qa3, changed: Int) {
    val comp = composer as fj6
    comp.j0(652230486)
    // Only state is tested, with comp.h, and the body runs unless the low two bits equal 2.
    val dirty = (if (comp.h(state)) 4 else 2) or changed
    if (comp.X(dirty and 1, (dirty and 3) != 2)) {
        // latest tracks the newest state through e.j, so the view and leave lambdas read current
        // values when called.
        val latest = androidx.compose.runtime.e.j(state, comp)
        // Placeholder states report nothing: the function stores its restart lambda and returns
        // before TrackScreen is called.
        if (state.isPlaceholder) {
            comp.v()?.d = { c: qa3, _: Int -> TrackSplitChatScreen(state, c, changed or 1) }
            return
        }
        val screen = AnalyticsScreen.SPLIT_CHAT
        val chatId = state.chatId
        val key = ChatKey(chatId)
        val latestChanged = comp.f(latest)
        var onView = comp.S()
        val empty = oa3.a
        if (latestChanged || onView === empty) {
            // The view properties are filled with isLive true and the leave properties with false,
            // so only the view includes hour_displayed and only the leave includes
            // count_pokes_sent.
            onView = { props: Any? -> fillAnalyticsMap(props as MutableMap<String, Any?>, latest.value as ChatSplitState, true) }
            comp.r0(onView)
        }
        val onViewProps = onView as (Any?) -> Unit
        val latestChanged1 = comp.f(latest)
        var onLeave = comp.S()
        if (latestChanged1 || onLeave === empty) {
            onLeave = { props: Any? -> fillAnalyticsMap(props as MutableMap<String, Any?>, latest.value as ChatSplitState, false) }
            comp.r0(onLeave)
        }
        // TrackScreen gets ChatKey for the chat id, the SPLIT_CHAT screen and the two property
        // lambdas.
        TrackScreen(key, screen, onViewProps, onLeave as (Any?) -> Unit, comp, 48, 0)
    } else {
        comp.a0()
    }
    comp.v()?.d = { c: qa3, _: Int -> TrackSplitChatScreen(state, c, changed or 1) }
}

/**
 * Reports the PROFILE_SHARING screen. On leave it returns how much index grew since this call site
 * first ran: the first index is stored once, and latest follows later values. For example, a start
 * of 2 and a later 5 give 3.
 */
fun ProfileSharingSection(index: Int, composer: qa3, changed: Int) {
    val comp = composer as fj6
    comp.j0(-1665983378)
    val dirty = (if (comp.d(index)) 4 else 2) or changed
    if (comp.X(dirty and 1, (dirty and 3) != 2)) {
        val latest = androidx.compose.runtime.e.j(index, comp)
        var initialValue = comp.S()
        val empty = oa3.a
        if (initialValue === empty) {
            initialValue = index
            comp.r0(initialValue)
        }
        val initial = (initialValue as Number).toInt()
        val screen = AnalyticsScreen.PROFILE_SHARING
        val latestChanged = comp.f(latest)
        var onLeave = comp.S()
        if (latestChanged || onLeave === empty) {
            onLeave = { _: Any? -> (latest.value as Int) - initial }
            comp.r0(onLeave)
        }
        TrackScreen(null, screen, null, onLeave as (Any?) -> Unit, comp, 48, 5)
    } else {
        comp.a0()
    }
    comp.v()?.d = { c: qa3, _: Int -> ProfileSharingSection(index, c, changed or 1) }
}

/**
 * Fills map with analytics properties computed from state's buckets. Today's counts cover every
 * bucket, while current-hour counts use the first bucket with isCurrent. For example, a current
 * bucket with 3 slots, 1 of them empty, plus one other bucket with all 3 slots filled give
 * count_split_items 3, count_hours_fully_filled 1 and count_empty_slots 1.
 */
fun fillAnalyticsMap(
    map: MutableMap<String, Any?>,
    state: ChatSplitState,
    isLive: Boolean,
) {
    val currentUserId = state.currentUserId
    val buckets = state.buckets
    // todayPhotos collects every photo of every slot in every bucket, duplicates included.
    val todayPhotos = ArrayList<Photo>()
    for (bucket in buckets) {
        val hourPhotos = ArrayList<Photo>()
        for (slot in bucket.slots) {
            hourPhotos.addAll(slot.photos)
        }
        todayPhotos.addAll(hourPhotos)
    }
    // Only the first bucket with isCurrent counts as current, and with none, the current-hour
    // counts, slotCount and empty-slot count are all 0.
    val current = buckets.firstOrNull { it.isCurrent }
    val currentPhotos = ArrayList<Photo>()
    for (slot in current?.slots ?: emptyList()) {
        currentPhotos.addAll(slot.photos)
    }
    val slotCount = current?.slots?.size ?: 0
    if (isLive) {
        // An out-of-range selectedIndex gives a null bucket, which reports "past".
        val shown = buckets.getOrNull(state.selectedIndex)
        map["hour_displayed"] = if (shown != null && shown.isCurrent) "current" else "past"
    }
    // chat_subtype is left out when ConversationRules.chatSubtype returns null.
    val subtype = ConversationRules.chatSubtype(state.conversation, currentUserId)
    if (subtype != null) {
        map["chat_subtype"] = subtype
    }
    // With a null currentUserId, "my" counts match photos whose authorId is null and "friends"
    // counts take the rest.
    map["count_my_pics_today"] = todayPhotos.count { it.authorId == currentUserId }
    map["count_my_pics_current_hour"] = currentPhotos.count { it.authorId == currentUserId }
    map["count_friends_pics_today"] = todayPhotos.count { it.authorId != currentUserId }
    map["count_friends_pics_current_hour"] = currentPhotos.count { it.authorId != currentUserId }
    map["count_split_items"] = slotCount
    map["count_hours_filled"] = buckets.count { bucket -> bucket.slots.any { it.photos.isNotEmpty() } }
    // A bucket counts as fully filled when its number of slots with photos equals the current
    // bucket's slot count. With no current slots or no buckets the count is 0.
    val fullyFilled = if (slotCount != 0 && buckets.isNotEmpty()) {
        buckets.count { bucket -> bucket.slots.count { it.photos.isNotEmpty() } == slotCount }
    } else {
        0
    }
    map["count_hours_fully_filled"] = fullyFilled
    map["count_empty_slots"] = current?.slots?.count { it.photos.isEmpty() } ?: 0
    // count_pokes_sent is written only for the leave event.
    if (!isLive) {
        map["count_pokes_sent"] = state.pokesSentTotal
    }
}

/**
 * Mirrors canGoNext in SplitChatHost for ordinals 0 to 4. For any other ordinal it calls kh9.s()
 * and returns false rather than throwing.
 */
fun hasContent(state: HourBucketHolder): Boolean {
    return when (state.step.ordinal) {
        0 -> false
        1 -> !(state.selection.selectedIds as Collection<*>).isEmpty()
        2 -> state.sharedPhoto != null
        3, 4 -> true
        else -> {
            kh9.s()
            false
        }
    }
}
