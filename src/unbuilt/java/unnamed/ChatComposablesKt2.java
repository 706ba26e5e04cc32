/*
 * Renders the chat screen's Compose UI: message rows with avatar, bubble, failed-send icon, time
 * row and reaction chips, a room header, a paged message list, load-state footers, a pulsing
 * loading placeholder and a horizontal filter row. The composables open a restart group and build
 * a dirty bitmask from the caller's changed flags, plus their own comparisons where they have
 * parameters. They run their body only when forced or when some input is not reported unchanged,
 * and otherwise call skipToGroupEnd. Afterwards a restart lambda carrying the original arguments
 * is attached to the scope that endRestartGroup returns. Callbacks handed to children sit in
 * remembered slots and are rebuilt only when their key inputs change. ChatMessageBubble embeds
 * UserInfoCard, and ChatPagedList drives LoadMoreEffect with a callback that forwards to onEvent.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Abstract and holding only static members, so it is never instantiated; it just groups the chat
 * composables and toOneBased.
 */
public abstract class ChatComposablesKt2 {

    /**
     * Composes one message row inside TransitionHelpers.ScrollContainer. groupReply and onSwipe go
     * to the container, and the remaining arguments go to ChatMessageItemContentLambda, which
     * o9c.g wraps as the container's content. In changed, bit 0 forces execution and each argument
     * owns a 3-bit slot starting at bit 1, where 0b001 means same and 0b010 means different; for
     * slot 0 that is 2 and 4.
     */
    public static final void ChatMessageItem(Modifier modifier, GroupReply groupReply, String title, String subtitle,
            boolean showAvatar, Function0 timeRowTransform, Function1 onDoubleClick, Function1 onMessageClick,
            Function1 onAvatarClick, Function2 onReaction, Function2 onReactionLongClick, Function1 onSwipe,
            Composer composer, int changed) {
        // Calling getClass() on these arguments throws NullPointerException at entry if a caller
        // passes null; modifier, groupReply, subtitle and showAvatar get no such check.
        title.getClass();
        timeRowTransform.getClass();
        onDoubleClick.getClass();
        onMessageClick.getClass();
        onAvatarClick.getClass();
        onReaction.getClass();
        onReactionLongClick.getClass();
        onSwipe.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens the group that endRestartGroup closes below; both the run path and the skip path
        // must reach that call for the groups to stay balanced.
        composerImpl.startRestartGroup(979040249);
        int dirty;
        // A slot already filled in changed is taken as it is, and only a zero slot is compared
        // here. Example: with changed = 0 and a new modifier, changed(modifier) is true and slot 0
        // becomes 4 (different); an equal modifier gives 2 (same).
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Slots follow argument order at 3 bits each: groupReply sits at bits 4-6 (16 same, 32
        // different), title at bits 7-9 (128/256), and so on up to onReaction at bits 28-30.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(groupReply) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(title) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(subtitle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(showAvatar) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(timeRowTransform) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onDoubleClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onMessageClick) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(onAvatarClick) ? 67108864 : 33554432;
        }
        // onReaction is the tenth tracked argument and fills the last slot that fits in one int,
        // so dirtyAll is the complete first mask.
        int dirtyAll = (changed & 0x30000000) == 0
                ? dirty | (composerImpl.changedInstance(onReaction) ? 536870912 : 268435456) : dirty;
        // The eleventh and twelfth arguments do not fit in changed, so they go into a second mask
        // whose slots restart at bit 1, and both are always compared: onReactionLongClick gives 2
        // or 4, and onSwipe gives 16 or 32.
        int dirtyExtra = (composerImpl.changedInstance(onReactionLongClick) ? 4 : 2)
                | (composerImpl.changedInstance(onSwipe) ? 32 : 16);
        // 0x12492493 selects bit 0 plus the low bit of each of the ten slots, and 306783378 is
        // that mask without bit 0, meaning every slot has its low bit set and there is no force.
        // Any argument that is different or unknown breaks the equality and the body runs.
        // dirtyExtra gets the same test with 0x13 against 18, since its bit 0 is never set.
        if (composerImpl.shouldExecute(dirtyAll & 1,
                (dirtyAll & 0x12492493) != 306783378 || (dirtyExtra & 0x13) != 18)) {
            // The flags are rebuilt for the container's parameter order. dirtyAll >> 3 & 0xe moves
            // groupReply's slot from bits 4-6 down to slot 0, dirtyExtra & 0x70 keeps onSwipe
            // already sitting in slot 1, and 0x180 writes 0b011 into slot 2 for the content
            // lambda. Example: a different groupReply gives 32 >> 3 = 4, which reads as different
            // in slot 0.
            TransitionHelpers.ScrollContainer(groupReply, onSwipe,
                    o9c.g(-1841747752,
                            new ChatMessageItemContentLambda(modifier, groupReply, title, subtitle, showAvatar,
                                    timeRowTransform, onDoubleClick, onMessageClick, onAvatarClick, onReaction,
                                    onReactionLongClick),
                            composerImpl),
                    composerImpl, dirtyAll >> 3 & 0xe | 0x180 | dirtyExtra & 0x70);
        } else {
            // No force and every argument reported same, so the group's previous content is kept
            // without re-running the body.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup may return null, and a lambda is attached only when a scope comes back.
        // The lambda gets the caller's original changed rather than this call's dirty mask.
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new ChatMessageItemRestartLambda(modifier, groupReply, title, subtitle, showAvatar,
                    timeRowTransform, onDoubleClick, onMessageClick, onAvatarClick, onReaction, onReactionLongClick,
                    onSwipe, changed);
        }
    }

    /**
     * Lays out one message as an outer column. It holds a row (avatar or placeholder, bubble with
     * optional sender name and UserInfoCard, optional failed-send icon, time row, trailing spacer)
     * and, below the row, reaction chips when any exist. Unlike ChatMessageItem, it compares all
     * ten arguments regardless of changed and ORs the results into changed, so the caller's bits
     * also remain in dirty.
     */
    public static final void ChatMessageBubble(Modifier modifier, GroupReply groupReply, String senderName,
            boolean showAvatar, Function0 timeRowTransform, Function0 onDoubleClick, Function1 onMessageClick,
            Function1 onAvatarClick, Function2 onReaction, Function2 onReactionLongClick, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1730562274);
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2)
                | (composerImpl.changedInstance(groupReply) ? 32 : 16)
                | (composerImpl.changed(senderName) ? 256 : 128) | (composerImpl.changed(showAvatar) ? 2048 : 1024)
                | (composerImpl.changedInstance(timeRowTransform) ? 16384 : 8192)
                | (composerImpl.changedInstance(onDoubleClick) ? 131072 : 65536)
                | (composerImpl.changedInstance(onMessageClick) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onAvatarClick) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onReaction) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onReactionLongClick) ? 536870912 : 268435456);
        // The same ten-slot skip test as ChatMessageItem: the body runs when forced or when any
        // argument is not reported same.
        if (composerImpl.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            // Dimens, colors and typography are composition locals read here, so a change in any
            // of them recomposes this call even when all arguments are equal.
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.local);
            Colors colors = (Colors) composerImpl.consume(SharedStyles.local);
            Typography typography = (Typography) composerImpl.consume(LocalContextValue.local);
            // userInfoState's value is read twice below, once for the avatar and once for
            // UserInfoCard.
            State userInfoState = UserInfoKt.rememberUserInfo(groupReply, composerImpl);
            Source2 status = groupReply.status;
            ReactionState reactionState = groupReply.reactionState;
            // The mapper passed to rememberMapped is kept in a remembered slot keyed on the
            // groupReply instance. A new reply, or an unwritten slot on the first pass, builds a
            // fresh SelectionRecord (tag 2) and stores it; an unchanged reply reuses the stored
            // one.
            boolean replyChanged = composerImpl.changedInstance(groupReply);
            Object reactionsMapper = composerImpl.rememberedValue();
            // A remembered value equal to empty is treated as a slot never written; every
            // remembered callback in this file uses this same test.
            c6b empty = oa3.a;
            if (replyChanged || reactionsMapper == empty) {
                reactionsMapper = new SelectionRecord(groupReply, (byte) 2);
                composerImpl.updateRememberedValue(reactionsMapper);
            }
            // rememberMapped gives a StateFlow that is turned into reactionsState; further down,
            // its Set value decides whether the chip row is drawn at all.
            State reactionsState = androidx.compose.runtime.e.b(
                    (StateFlow) StateFlowsKt.rememberMapped(reactionState, (Function2) reactionsMapper, composerImpl, 0),
                    null, composerImpl, 0, 3);
            // fillWidth, columnPolicy and columnModifier prepare the outer column node, and the
            // nested nodes below reuse nodeFactory and the setters fetched here.
            Modifier fillWidth = ong.e(modifier, 1.0F);
            jb1 startAlignment = fw8.Q;
            fp0 topArrangement = kp0.c;
            d43 columnPolicy = b43.a(topArrangement, startAlignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.U);
            hhc localMap = composerImpl.l();
            Modifier columnModifier = dsl.c(composerImpl, fillWidth);
            da3.l.getClass();
            Function0 nodeFactory = ca3.b;
            // Node emission pattern used by every layout below. A reusable node is started, then
            // either created with nodeFactory or reused, branching on composerImpl.T. Next the
            // measure policy, local map, key hash and materialized modifier are applied through
            // the fetched setters. The node stays open until a matching end(true).
            composerImpl.startReusableNode();
            if (composerImpl.T) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            v83 setPolicy = ca3.f;
            q9l.d(composerImpl, columnPolicy, setPolicy);
            v83 setLocalMap = ca3.e;
            q9l.d(composerImpl, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            v83 setKeyHash = ca3.g;
            q9l.d(composerImpl, keyHashValue, setKeyHash);
            mr2 updateKeyHash = ca3.h;
            // Here updateKeyHash is applied separately with q9l.c, while the later nodes pass the
            // key hash and this update together to a single u73.t call.
            q9l.c(composerImpl, updateKeyHash);
            v83 setModifier = ca3.d;
            q9l.d(composerImpl, columnModifier, setModifier);
            z8b modifierCompanion = z8b.a;
            // Inner row node holding avatar, bubble, status icon, time row and trailing spacer;
            // the end(true) after the trailing spacer closes it.
            Modifier rowModifier = ong.e(modifierCompanion, 1.0F);
            kb1 centerVertically = fw8.P;
            v7f rowPolicy = u7f.a(kp0.a, centerVertically, composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.U);
            hhc rowLocalMap = composerImpl.l();
            Modifier rowMaterialized = dsl.c(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.T) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            q9l.d(composerImpl, rowPolicy, setPolicy);
            q9l.d(composerImpl, rowLocalMap, setLocalMap);
            u73.t(rowKeyHash, composerImpl, setKeyHash, composerImpl, updateKeyHash);
            q9l.d(composerImpl, rowMaterialized, setModifier);
            // Each branch opens a replace group with its own key, so flipping showAvatar swaps the
            // whole subtree. The else branch emits d7k.a sized from avatarSize + avatarSpacing,
            // the same two dimensions the avatar branch uses.
            if (showAvatar) {
                composerImpl.startReplaceGroup(-1590999976);
                Modifier avatarModifier = ong.k(p8k.m(modifierCompanion, 0.0F, 0.0F, dimens.avatarSpacing, 0.0F, 11),
                        dimens.avatarSize);
                // The tap callback is rebuilt when the reply instance changes or when
                // onAvatarClick reads different. onAvatarClick's slot is index 7 at bits 22-24,
                // hence mask 0x1c00000, and 0b010 << 22 = 8388608.
                boolean avatarClickChanged = composerImpl.changedInstance(groupReply) | (dirty & 0x1c00000) == 8388608;
                Object onAvatarTap = composerImpl.rememberedValue();
                if (avatarClickChanged || onAvatarTap == empty) {
                    onAvatarTap = new SelectionRecord2(groupReply, onAvatarClick, (byte) 5);
                    composerImpl.updateRememberedValue(onAvatarTap);
                }
                AvatarKt.Avatar(androidx.compose.foundation.b.b(avatarModifier, false, null, (Function0) onAvatarTap, 15),
                        (UserInfo) userInfoState.getValue(), null, null, composerImpl, 0);
                // end(false) closes the replace group only; no node was opened in this branch
                // apart from the Avatar call.
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1590762733);
                d7k.a(composerImpl, ong.o(modifierCompanion, dimens.avatarSize + dimens.avatarSpacing + 0.0F));
                composerImpl.end(false);
            }
            bj9 weight = new bj9(1.0F, false);
            float minHeight = dimens.bubbleMinHeight;
            float avatarSize = dimens.avatarSize;
            float contentSpacing = dimens.contentSpacing;
            float avatarSpacing = dimens.avatarSpacing;
            // bubbleModifier starts from weight and receives the sum bubbleMinHeight +
            // bubbleMinHeightExtra and then colors.bubbleShape.
            Modifier bubbleModifier = cgl.e(ong.p(weight, 0.0F, minHeight + dimens.bubbleMinHeightExtra + 0.0F, 1),
                    colors.bubbleShape);
            Source2 localError = Source2.LOCAL_ERROR;
            // a message that failed to send is drawn half transparent
            Modifier fadedModifier = a8l.a(bubbleModifier, status == localError ? 0.5F : 1.0F);
            // messageClickBits isolates onMessageClick's slot (index 6, bits 19-21, mask
            // 0x380000), and 1048576 = 0b010 << 19, so the test means onMessageClick was reported
            // different. The same value keys the retry callback further down.
            int messageClickBits = dirty & 0x380000;
            boolean messageClickChanged = messageClickBits == 1048576 | composerImpl.changedInstance(groupReply);
            Object onTap = composerImpl.rememberedValue();
            if (messageClickChanged || onTap == empty) {
                onTap = new SelectionRecord2(onMessageClick, groupReply, (byte) 6);
                composerImpl.updateRememberedValue(onTap);
            }
            Function0 onBubbleClick = (Function0) onTap;
            // reactionBits covers onReaction's slot (index 8, bits 25-27), and 67108864 = 0b010 <<
            // 25. It keys both this long-press handler and the chip-tap handler further down.
            int reactionBits = dirty & 0xe000000;
            boolean reactionChanged = reactionBits == 67108864 | composerImpl.changedInstance(groupReply);
            Object onLongPress = composerImpl.rememberedValue();
            if (reactionChanged || onLongPress == empty) {
                // A long press on the bubble reaches onReaction through ItemClickHandler, a tap
                // reaches onMessageClick through SelectionRecord2 tag 6, and a double tap goes to
                // onDoubleClick unwrapped.
                onLongPress = new ItemClickHandler(onReaction, groupReply, (byte) 0);
                composerImpl.updateRememberedValue(onLongPress);
            }
            // The gestures wrap fadedModifier, so the failed-send alpha and the handlers apply to
            // the same bubble node.
            Modifier gestureModifier = MessageGesturesKt.messageGestures(fadedModifier, onBubbleClick,
                    (Function0) onLongPress, onDoubleClick, 15);
            // Bubble column node; the end(true) after UserInfoCard closes it.
            d43 bubblePolicy = b43.a(topArrangement, startAlignment, composerImpl, 0);
            int bubbleKeyHash = Long.hashCode(composerImpl.U);
            hhc bubbleLocalMap = composerImpl.l();
            Modifier bubbleMaterialized = dsl.c(composerImpl, gestureModifier);
            composerImpl.startReusableNode();
            if (composerImpl.T) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            q9l.d(composerImpl, bubblePolicy, setPolicy);
            q9l.d(composerImpl, bubbleLocalMap, setLocalMap);
            u73.t(bubbleKeyHash, composerImpl, setKeyHash, composerImpl, updateKeyHash);
            q9l.d(composerImpl, bubbleMaterialized, setModifier);
            // An empty senderName draws no text but still opens and closes a replace group with
            // its own key, so both cases keep a group at this position.
            if (senderName.length() > 0) {
                composerImpl.startReplaceGroup(463357432);
                float textPadding = dimens.textPadding;
                Modifier namePadding = p8k.m(modifierCompanion, textPadding, textPadding, textPadding, 0.0F, 8);
                long nameSize = typography.nameSize;
                // dirty >> 6 & 0xe moves senderName's slot (index 2, bits 7-9) into the text
                // call's slot 0, so a same name can let that call skip. 0x180 marks its third
                // argument with 0b011.
                kjh.b(senderName, namePadding, erl.c(4294967295L), nameSize, null, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, null, composerImpl, dirty >> 6 & 0xe | 0x180, 0, 131056);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(463636432);
                composerImpl.end(false);
            }
            // UserInfoCard receives flags 0, so it compares both of its arguments itself.
            UserInfoCard(p8k.i(ong.e(modifierCompanion, 1.0F), contentSpacing), (UserInfo) userInfoState.getValue(),
                    composerImpl, 0);
            composerImpl.end(true);
            // Only for status LOCAL_ERROR: after a spacer, a clickable box holding the failed icon
            // calls onMessageClick through SelectionRecord2 tag 7. This is a separate remembered
            // callback from the bubble tap (tag 6) but keyed the same way.
            if (status == localError) {
                composerImpl.startReplaceGroup(-1589635232);
                d7k.a(composerImpl, ong.o(modifierCompanion, avatarSpacing));
                Modifier iconBox = ong.k(modifierCompanion, dimens.iconSize);
                boolean retryChanged = messageClickBits == 1048576 | composerImpl.changedInstance(groupReply);
                Object onRetry = composerImpl.rememberedValue();
                if (retryChanged || onRetry == empty) {
                    onRetry = new SelectionRecord2(onMessageClick, groupReply, (byte) 7);
                    composerImpl.updateRememberedValue(onRetry);
                }
                Modifier clickableIconBox = androidx.compose.foundation.b.b(iconBox, false, null, (Function0) onRetry,
                        15);
                psa boxPolicy = gg1.c(fw8.v, false);
                int boxKeyHash = Long.hashCode(composerImpl.U);
                hhc boxLocalMap = composerImpl.l();
                Modifier boxMaterialized = dsl.c(composerImpl, clickableIconBox);
                composerImpl.startReusableNode();
                if (composerImpl.T) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                q9l.d(composerImpl, boxPolicy, setPolicy);
                q9l.d(composerImpl, boxLocalMap, setLocalMap);
                u73.t(boxKeyHash, composerImpl, setKeyHash, composerImpl, updateKeyHash);
                q9l.d(composerImpl, boxMaterialized, setModifier);
                Modifier iconModifier = ong.c(modifierCompanion, 1.0F);
                zb8.a(bf8.b((DrawableResource) IconCache.failedIcon.getValue(), composerImpl, 0), "", iconModifier,
                        u33.s, composerImpl, 440, 0);
                // end(true) closes the icon box node and end(false) the replace group; the order
                // must mirror how they were opened.
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1589168186);
                composerImpl.end(false);
            }
            d7k.a(composerImpl, ong.o(modifierCompanion, avatarSpacing));
            // transformChanged tests timeRowTransform's slot (index 4, bits 13-15), where 16384 =
            // 0b010 << 13. Only that report rebuilds the ScopeLambda, because, unlike the other
            // callbacks, it is not keyed on groupReply.
            int transformChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object layerBlock = composerImpl.rememberedValue();
            if (transformChanged != 0 || layerBlock == empty) {
                layerBlock = new ScopeLambda(timeRowTransform, (byte) 5);
                composerImpl.updateRememberedValue(layerBlock);
            }
            // The time row's modifier comes from q5k.d with the remembered block, and the row's
            // arrangement spaces its children by contentSpacing.
            Modifier timeRowModifier = q5k.d(modifierCompanion, (Function1) layerBlock);
            kb1 timeRowAlignment = fw8.O;
            v7f timeRowPolicy = u7f.a(new hp0(contentSpacing, true, new CoroutineErrors((byte) 6)), timeRowAlignment,
                    composerImpl, 48);
            int timeRowKeyHash = Long.hashCode(composerImpl.U);
            hhc timeRowLocalMap = composerImpl.l();
            Modifier timeRowMaterialized = dsl.c(composerImpl, timeRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.T) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            q9l.d(composerImpl, timeRowPolicy, setPolicy);
            q9l.d(composerImpl, timeRowLocalMap, setLocalMap);
            u73.t(timeRowKeyHash, composerImpl, setKeyHash, composerImpl, updateKeyHash);
            q9l.d(composerImpl, timeRowMaterialized, setModifier);
            // When groupReply.showsStatusLabel is set, the status label comes before the time in
            // the row, with the same timeSize and the same g33.b(0.4F, ...) color.
            if (groupReply.showsStatusLabel) {
                composerImpl.startReplaceGroup(1087864636);
                String statusLabel = mqk.g((StringResource) StringResources.statusLabel.getValue(), composerImpl, 0);
                long statusSize = typography.timeSize;
                kjh.b(statusLabel, null, g33.b(0.4F, erl.c(4294967295L)), statusSize, null, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, null, composerImpl, 384, 0, 131058);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1088034082);
                composerImpl.end(false);
            }
            // formatTime receives sentAt and a fresh SimpleDateFormat using the 24-hour pattern
            // HH:mm in the default locale; a new formatter is created on every run of this body.
            String time = ColorStopKt.formatTime(groupReply.sentAt,
                    new SimpleDateFormat("HH:mm", Locale.getDefault()));
            long timeSize = typography.timeSize;
            kjh.b(time, null, g33.b(0.4F, erl.c(4294967295L)), timeSize, null, null, null, 0L, null, 0L, 0, false, 0,
                    0, null, null, composerImpl, 384, 0, 131058);
            // Closes the time row node; the spacer sized from avatarSize follows, and the next
            // end(true) closes the row node.
            composerImpl.end(true);
            d7k.a(composerImpl, ong.o(modifierCompanion, avatarSize));
            composerImpl.end(true);
            // Chips are drawn only when the reaction set is non-empty; an empty set still leaves a
            // replace group with its own key in the else branch.
            if (!((Collection) (Set) reactionsState.getValue()).isEmpty()) {
                composerImpl.startReplaceGroup(-691867134);
                // The chip modifier combines reactionsTopPadding with the avatarSize +
                // avatarSpacing sum, the same total used for the avatar space in the row above.
                Modifier reactionsModifier = p8k.k(
                        p8k.m(modifierCompanion, 0.0F, dimens.reactionsTopPadding, 0.0F, 0.0F, 13),
                        avatarSize + avatarSpacing + 0.0F, 0.0F, 2);
                ReactionCatalog catalog = reactionState.catalog;
                Set reactions = (Set) reactionsState.getValue();
                // A chip tap goes to onReaction (ItemClickHandler2 tag 3) and a chip hold goes to
                // onReactionLongClick (tag 4). Each handler is rebuilt when its callback's slot
                // reads different or the reply instance changes.
                boolean reactionClickChanged = reactionBits == 67108864 | composerImpl.changedInstance(groupReply);
                Object onReactionTap = composerImpl.rememberedValue();
                if (reactionClickChanged || onReactionTap == empty) {
                    onReactionTap = new ItemClickHandler2(onReaction, groupReply, (byte) 3);
                    composerImpl.updateRememberedValue(onReactionTap);
                }
                Function1 onReactionSelected = (Function1) onReactionTap;
                // onReactionLongClick is index 9 at bits 28-30, so its mask is 0x70000000 and
                // different is 0b010 << 28 = 536870912.
                boolean reactionLongClickChanged = (dirty & 0x70000000) == 536870912
                        | composerImpl.changedInstance(groupReply);
                Object onReactionHold = composerImpl.rememberedValue();
                if (reactionLongClickChanged || onReactionHold == empty) {
                    onReactionHold = new ItemClickHandler2(onReactionLongClick, groupReply, (byte) 4);
                    composerImpl.updateRememberedValue(onReactionHold);
                }
                // 3072 = 0b011 << 10 marks SelectionChips' fourth argument, the 0.6F literal, with
                // 0b011 and leaves the other slots unknown.
                SelectionChipsKt.SelectionChips(reactionsModifier, catalog, reactions, 0.6F, onReactionSelected,
                        (Function1) onReactionHold, composerImpl, 3072);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-691521174);
                composerImpl.end(false);
            }
            // Closes the outer column node opened at the top of the body.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new ChatMessageBubbleRestartLambda(modifier, groupReply, senderName, showAvatar,
                    timeRowTransform, onDoubleClick, onMessageClick, onAvatarClick, onReaction, onReactionLongClick,
                    changed);
        }
    }

    /**
     * Reads dimens, colors and typography and hands them, with userInfo, to ScopeLambdaHolder (tag
     * 3), which o9c.g wraps as content for thl.a. The skip test uses 0x13, meaning bit 0 and the
     * low bits of slots 0 and 1, against 18 (2 | 16): both same and no force.
     */
    public static final void UserInfoCard(Modifier modifier, UserInfo userInfo, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2142590370);
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed
                | (composerImpl.changedInstance(userInfo) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.local);
            Colors colors = (Colors) composerImpl.consume(SharedStyles.local);
            Typography typography = (Typography) composerImpl.consume(LocalContextValue.local);
            thl.a(p34.a(2.9F, modifier, false), null,
                    o9c.g(-1239214344, new ScopeLambdaHolder(colors, dimens, userInfo, typography, (byte) 3),
                            composerImpl),
                    composerImpl, 3072, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new UserInfoCardRestartLambda(modifier, userInfo, changed, (byte) 6);
        }
    }

    /**
     * Builds an ItemFetch from the current item count, listState and currentOnLoadMore, and passes
     * it to a5k.g together with listState and the boxed count.
     */
    public static final void LoadMoreEffect(wn9 listState, ItemCountSource itemCountSource, Function0 onLoadMore,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-558272407);
        int dirty = (composerImpl.changed(listState) ? 4 : 2) | changed
                | (composerImpl.changedInstance(itemCountSource) ? 32 : 16)
                | (composerImpl.changedInstance(onLoadMore) ? 256 : 128);
        // 0x93 is bit 0 plus the low bits of three slots, and 146 (2 | 16 | 128) means all three
        // are same.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The ItemFetch holds the object returned by androidx.compose.runtime.e.j(onLoadMore),
            // not onLoadMore itself.
            bhb currentOnLoadMore = androidx.compose.runtime.e.j(onLoadMore, composerImpl);
            PagedSource pagedSource;
            // Only a PagedSource contributes a count; any other source, or a PagedSource whose
            // items is null, gives size 0. Example: a source holding 40 items gives size 40, and
            // the count handed to a5k.g becomes 60 once a page brings the list to 60.
            if (itemCountSource instanceof PagedSource) {
                pagedSource = (PagedSource) itemCountSource;
            } else {
                pagedSource = null;
            }
            List items;
            int size;
            if (pagedSource != null && (items = pagedSource.items) != null) {
                size = items.size();
            } else {
                size = 0;
            }
            Integer sizeKey = size;
            // The stored ItemFetch is replaced when size changes, when listState reads different
            // in slot 0 ((dirty & 0xe) == 4), or when currentOnLoadMore changes.
            boolean keysChanged = composerImpl.changed(size) | (dirty & 0xe) == 4
                    | composerImpl.changed(currentOnLoadMore);
            Object effect = composerImpl.rememberedValue();
            if (keysChanged || effect == oa3.a) {
                effect = new ItemFetch(size, listState, currentOnLoadMore, null);
                composerImpl.updateRememberedValue(effect);
            }
            a5k.g(listState, sizeKey, (Function2) effect, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new LoadMoreEffectRestartLambda((byte) 27, changed, listState, itemCountSource, onLoadMore);
        }
    }

    /**
     * Draws a column with the header icon, a title formatted from the headerTitle resource with
     * name as its single argument, and a subtitle from headerSubtitle. The skip test is the
     * two-slot form: 0x13 against 18.
     */
    public static final void ChatRoomHeader(Modifier modifier, String name, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1793406785);
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed | (composerImpl.changed(name) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.local);
            Typography typography = (Typography) composerImpl.consume(LocalContextValue.local);
            // p8k.j receives avatarSize and verticalPadding with the modifier, and the column's
            // arrangement spaces its children by itemSpacing.
            Modifier padded = p8k.j(dimens.avatarSize, dimens.verticalPadding, modifier);
            jb1 centerHorizontally = fw8.R;
            float itemSpacing = dimens.itemSpacing;
            d43 columnPolicy = b43.a(new hp0(itemSpacing, true, new CoroutineErrors((byte) 6)), centerHorizontally,
                    composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.U);
            hhc localMap = composerImpl.l();
            Modifier materialized = dsl.c(composerImpl, padded);
            da3.l.getClass();
            Function0 nodeFactory = ca3.b;
            composerImpl.startReusableNode();
            if (composerImpl.T) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            q9l.d(composerImpl, columnPolicy, ca3.f);
            q9l.d(composerImpl, localMap, ca3.e);
            // keyHash goes to q9l.d as an int and is boxed automatically, where ChatMessageBubble
            // names the Integer explicitly; the setter order is the same.
            q9l.d(composerImpl, keyHash, ca3.g);
            q9l.c(composerImpl, ca3.h);
            q9l.d(composerImpl, materialized, ca3.d);
            Painter icon = bf8.b((DrawableResource) IconCache.headerIcon.getValue(), composerImpl, 0);
            long tint = u33.c;
            // The icon and the subtitle share tint (u33.c), while the title uses u33.a.
            zb8.a(icon, null, null, tint, composerImpl, 56, 4);
            // mqk.h formats the resource with the single name argument; the subtitle uses mqk.g,
            // which takes none.
            String title = mqk.h((StringResource) StringResource2.headerTitle.getValue(), new Object[]{name},
                    composerImpl);
            long titleSize = typography.titleSize;
            FontWeight fontWeight = FontWeight.w;
            // 196608 = 0b011 << 16 marks slot 5, fontWeight, with 0b011, and both texts receive
            // mfh(3).
            kjh.b(title, null, u33.a, titleSize, null, fontWeight, null, 0L, new mfh(3), 0L, 0, false, 0, 0, null,
                    null, composerImpl, 196608, 0, 130514);
            kjh.b(mqk.g((StringResource) StringResource2.headerSubtitle.getValue(), composerImpl, 0), null, tint,
                    typography.labelSize, null, null, null, 0L, new mfh(3), 0L, 0, false, 0, 0, null, null,
                    composerImpl, 0, 0, 130546);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new ChatRoomHeaderRestartLambda(modifier, name, changed, (byte) 4);
        }
    }

    /**
     * Chooses by loadState's ordinal. 0 draws nothing, and 1 calls xel.a with a full-width
     * modifier sized from placeholderSize + iconSize. 2 draws a clickable box of the same size
     * with the retry label and calls onRetry on tap. Any other ordinal throws through
     * ColorStopKt.noWhenBranch.
     */
    public static final void LoadStateIndicator(LoadState loadState, Function0 onRetry, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2059321093);
        // The enum is compared through its ordinal with changed(int), so slot 0 reads different
        // only when the state switches.
        int dirty = changed | (composerImpl.changed(loadState.ordinal()) ? 4 : 2)
                | (composerImpl.changedInstance(onRetry) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.local);
            Typography typography = (Typography) composerImpl.consume(LocalContextValue.local);
            int ordinal = loadState.ordinal();
            // Ordinal 0 still opens and closes an empty replace group with its own key, matching
            // the group each of the other branches opens.
            if (ordinal != 0) {
                z8b modifierCompanion = z8b.a;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw ColorStopKt.noWhenBranch(composerImpl, -972347107, false);
                    }
                    // Both visible branches use the same placeholderSize + iconSize sum, so the
                    // progress and retry footers are sized alike.
                    composerImpl.startReplaceGroup(-972339547);
                    Modifier retryModifier = androidx.compose.foundation.b.b(
                            ong.g(ong.e(modifierCompanion, 1.0F), dimens.placeholderSize + dimens.iconSize + 0.0F),
                            false, null, onRetry, 15);
                    psa boxPolicy = gg1.c(fw8.v, false);
                    int keyHash = Long.hashCode(composerImpl.U);
                    hhc localMap = composerImpl.l();
                    Modifier materialized = dsl.c(composerImpl, retryModifier);
                    da3.l.getClass();
                    Function0 nodeFactory = ca3.b;
                    composerImpl.startReusableNode();
                    if (composerImpl.T) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    q9l.d(composerImpl, boxPolicy, ca3.f);
                    q9l.d(composerImpl, localMap, ca3.e);
                    q9l.d(composerImpl, keyHash, ca3.g);
                    q9l.c(composerImpl, ca3.h);
                    q9l.d(composerImpl, materialized, ca3.d);
                    String retryText = mqk.g((StringResource) StringResource2.retryLabel.getValue(), composerImpl, 0);
                    long labelSize = typography.labelSize;
                    kjh.b(retryText, null, u33.b, labelSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            null, composerImpl, 0, 0, 131058);
                    composerImpl.end(true);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-972344586);
                    xel.a(0, 2, 0L, composerImpl,
                            ong.g(ong.e(modifierCompanion, 1.0F), dimens.placeholderSize + dimens.iconSize + 0.0F));
                    composerImpl.end(false);
                }
            } else {
                composerImpl.startReplaceGroup(-972346071);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new LoadStateIndicatorRestartLambda(loadState, onRetry, changed, (byte) 18);
        }
    }

    /**
     * Picks an item source from pagedState and wires LoadMoreEffect so that load-more requests
     * reach onEvent. It then gives u8l.a a remembered content lambda holding the source, callbacks
     * and ids. In defaults, bit 3 marks selectedId as omitted, bit 4 highlightedId and bit 5
     * header; inside the body an omitted one is replaced by null.
     */
    public static final void ChatPagedList(Modifier modifier, PagedState pagedState, i7c contentPadding,
            Long selectedId, Long highlightedId, Function2 header, Function1 onEvent, Composer composer, int changed,
            int defaults) {
        // pagedState is dereferenced before the restart group opens, so a null pagedState throws
        // NullPointerException here.
        pagedState.getClass();
        wn9 listState = pagedState.listState;
        onEvent.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1467229537);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40, the top bit of pagedState's slot in changed, selects changedInstance over
            // changed; either way 32 means different and 16 same.
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(pagedState) : composerImpl.changedInstance(pagedState))
                    ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(contentPadding) ? 256 : 128;
        }
        int selectedDefault = defaults & 8;
        Long selected;
        // An omitted argument gets 0xc00 = 0b011 << 10 in its slot without any comparison, because
        // its value is replaced by null later; the local copies selectedId in every branch.
        if (selectedDefault != 0) {
            dirty |= 0xc00;
            selected = selectedId;
        } else if ((changed & 0xc00) == 0) {
            selected = selectedId;
            dirty |= composerImpl.changed(selectedId) ? 2048 : 1024;
        } else {
            selected = selectedId;
        }
        int highlightedDefault = defaults & 0x10;
        Long highlighted;
        if (highlightedDefault != 0) {
            // Likewise for highlightedId (0x6000 = 0b011 << 13) and, below, header (0x30000 =
            // 0b011 << 16).
            dirty |= 0x6000;
            highlighted = highlightedId;
        } else if ((changed & 0x6000) == 0) {
            highlighted = highlightedId;
            dirty |= composerImpl.changed(highlightedId) ? 16384 : 8192;
        } else {
            highlighted = highlightedId;
        }
        int headerDefault = defaults & 0x20;
        Function2 headerContent;
        if (headerDefault != 0) {
            dirty |= 0x30000;
            headerContent = header;
        } else {
            headerContent = header;
            if ((changed & 0x30000) == 0) {
                dirty |= composerImpl.changedInstance(header) ? 131072 : 65536;
            }
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changedInstance(onEvent) ? 1048576 : 524288;
        }
        Long restartSelected;
        // 0x92493 covers bit 0 and the low bits of the seven slots, and 599186 is the all-same
        // pattern without bit 0.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            Long selectedValue = null;
            if (selectedDefault == 0) {
                selectedValue = selected;
            }
            if (highlightedDefault != 0) {
                highlighted = null;
            }
            if (headerDefault != 0) {
                headerContent = null;
            }
            // With no paging yet, the source comes from the cache entry for currentKey. Loaded
            // gives a PagedSource with LoadState.None, Failed gives FailedItems, and a missing or
            // other entry keeps LoadingItems.
            PagingState paging = pagedState.paging;
            ItemCountSource itemSource = LoadingItems.INSTANCE;
            FailedItems failedItems = FailedItems.INSTANCE;
            if (paging == null) {
                Item cached = (Item) pagedState.cachedItems.get(pagedState.currentKey);
                Objects.checkIndex(0, 3);
                if (cached != null) {
                    if (cached instanceof Loaded) {
                        itemSource = new PagedSource(((Loaded) cached).items, LoadState.None);
                    } else if (cached instanceof Failed) {
                        itemSource = failedItems;
                    }
                }
            } else {
                List items = paging.items;
                // With paging present, status ordinal 0 keeps LoadingItems and 2 gives
                // FailedItems. Ordinal 1 gives EmptyItems(paging.key) for an empty list, or
                // otherwise a PagedSource whose footer state is Retry if failed, Loading if
                // loadingMore, and None if neither; failed wins when both are set.
                int ordinal = paging.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        itemSource = items.isEmpty() ? new EmptyItems(paging.key)
                                : new PagedSource(items,
                                        paging.failed ? LoadState.Retry
                                                : paging.loadingMore ? LoadState.Loading : LoadState.None);
                    } else {
                        if (ordinal != 2) {
                            kh9.s();
                            return;
                        }
                        itemSource = failedItems;
                    }
                }
            }
            // eventBits is onEvent's slot (index 6, bits 19-21), where 1048576 = 0b010 << 19.
            // LoadMoreLambda (tag 0) wraps onEvent and is rebuilt only on that report.
            int eventBits = 0x380000 & dirty;
            int eventChanged = eventBits == 1048576 ? 1 : 0;
            Object loadMore = composerImpl.rememberedValue();
            c6b empty = oa3.a;
            if (eventChanged != 0 || loadMore == empty) {
                loadMore = new LoadMoreLambda(onEvent, (byte) 0);
                composerImpl.updateRememberedValue(loadMore);
            }
            // 64 sets only the top bit of LoadMoreEffect's second slot and leaves every state
            // unknown, so LoadMoreEffect compares all three arguments itself.
            LoadMoreEffect(listState, itemSource, (Function0) loadMore, composerImpl, 64);
            // scrolling stays off while the first page is loading
            boolean scrollEnabled = !(itemSource instanceof LoadingItems);
            // The content lambda is rebuilt when any of these changes: the item source instance,
            // onEvent, pagedState (reported different, or compared by instance when bit 0x40 is
            // set), selectedId (bits 10-12, 2048), highlightedId (bits 13-15, 16384) or header
            // (bits 16-18, 131072). modifier and contentPadding are not keys because they go to
            // u8l.a directly.
            boolean contentChanged = composerImpl.changedInstance(itemSource) | eventBits == 1048576
                    | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composerImpl.changedInstance(pagedState))
                    | (dirty & 0x1c00) == 2048 | (0x70000 & dirty) == 131072 | (0xe000 & dirty) == 16384;
            Object content = composerImpl.rememberedValue();
            if (!contentChanged && content != empty) {
                restartSelected = selectedValue;
            } else {
                // restartSelected is assigned inside the constructor call; both branches set it to
                // selectedValue, which is null when selectedId was omitted.
                ChatPagedListContentLambda listContent = new ChatPagedListContentLambda(itemSource, onEvent,
                        pagedState, restartSelected = selectedValue, headerContent, highlighted, (byte) 7);
                composerImpl.updateRememberedValue(listContent);
                content = listContent;
            }
            // dirty & 0x38e forwards modifier's slot (bits 1-3) and contentPadding's slot (bits
            // 7-9) unchanged, since both sit at the same positions in u8l.a, and listState in slot
            // 1 gets no state. scrollEnabled is passed as the eighth argument.
            u8l.a(modifier, listState, contentPadding, false, null, null, null, scrollEnabled, null, null,
                    (Function1) content, composerImpl, dirty & 0x38e, 888);
        } else {
            composerImpl.skipToGroupEnd();
            // On skip the restart lambda gets selectedId, highlightedId and header exactly as
            // passed in.
            restartSelected = selected;
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new ChatPagedListRestartLambda(modifier, pagedState, contentPadding, restartSelected,
                    highlighted, headerContent, onEvent, changed, defaults);
        }
    }

    /**
     * Draws a box whose background (u33.a or u33.e) and text color depend on selected, with
     * onClick on the whole box. The skip test covers three slots: 0x93 against 146.
     */
    public static final void ClickableLabel(String text, boolean selected, Function0 onClick, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1729383390);
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changed(selected) ? 32 : 16)
                | (composerImpl.changedInstance(onClick) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.local);
            Typography typography = (Typography) composerImpl.consume(LocalContextValue.local);
            Colors colors = (Colors) composerImpl.consume(SharedStyles.local);
            Modifier labelModifier = p8k.k(androidx.compose.foundation.b.b(
                    cu8.b(vpl.a(ong.g(z8b.a, dimens.labelHeight), colors.labelShape), selected ? u33.a : u33.e,
                            gqk.a),
                    false, null, onClick, 15), dimens.horizontalPadding, 0.0F, 2);
            psa boxPolicy = gg1.c(fw8.v, false);
            int keyHash = Long.hashCode(composerImpl.U);
            hhc localMap = composerImpl.l();
            Modifier materialized = dsl.c(composerImpl, labelModifier);
            da3.l.getClass();
            Function0 nodeFactory = ca3.b;
            composerImpl.startReusableNode();
            if (composerImpl.T) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            q9l.d(composerImpl, boxPolicy, ca3.f);
            q9l.d(composerImpl, localMap, ca3.e);
            q9l.d(composerImpl, keyHash, ca3.g);
            q9l.c(composerImpl, ca3.h);
            q9l.d(composerImpl, materialized, ca3.d);
            long labelSize = typography.labelSize;
            FontWeight fontWeight = FontWeight.w;
            // dirty & 0xe passes text's slot through as slot 0, and 0x30000 marks fontWeight, slot
            // 5, with 0b011.
            kjh.b(text, null, selected ? erl.c(4278190080L) : u33.a, labelSize, null, fontWeight, null, 0L, null, 0L,
                    0, false, 0, 0, null, null, composerImpl, dirty & 0xe | 0x30000, 0, 131026);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new ClickableLabelRestartLambda(text, selected, onClick, changed, (byte) 1);
        }
    }

    /**
     * Gives options, selected and onSelect to ListFilterRowContentLambda (tag 25) as the content
     * of u8l.b. The padding comes from avatarSize and items are spaced by itemSpacing. selected
     * may be null and is compared through its ordinal, with -1 for null, so null never matches a
     * real value.
     */
    public static final void ListFilterRow(Modifier modifier, List options, ListFilter selected, Function1 onSelect,
            Composer composer, int changed) {
        options.getClass();
        onSelect.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1285546650);
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(options) ? 32 : 16)
                | (composerImpl.changed(selected == null ? -1 : selected.ordinal()) ? 256 : 128)
                | (composerImpl.changedInstance(onSelect) ? 2048 : 1024);
        // 0x493 is bit 0 plus the low bits of four slots, and 1170 (2 | 16 | 128 | 1024) means all
        // four are same.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.local);
            Modifier fillWidth = ong.e(modifier, 1.0F);
            i7c contentPadding = p8k.b(dimens.avatarSize, 0.0F, 2);
            float itemSpacing = dimens.itemSpacing;
            hp0 arrangement = new hp0(itemSpacing, true, new CoroutineErrors((byte) 6));
            // The content is rebuilt when options (32), selected (256) or onSelect (2048) reads
            // different; modifier is not a key because only fillWidth uses it.
            int contentChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object content = composerImpl.rememberedValue();
            if (contentChanged != 0 || content == oa3.a) {
                content = new ListFilterRowContentLambda(options, selected, onSelect, (byte) 25);
                composerImpl.updateRememberedValue(content);
            }
            u8l.b(fillWidth, null, contentPadding, arrangement, null, null, false, null, null, (Function1) content,
                    composerImpl, 0, 1002);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new ListFilterRowRestartLambda(modifier, options, selected, onSelect, changed, (byte) 2);
        }
    }

    /**
     * Draws a placeholder row with a shaped circle and, in a column beside it, two shaped bars,
     * all filled with u33.e. The whole row is faded by a value animated between 0.4 and 1.0 with
     * mie.Reverse repetition.
     */
    public static final void ChatListLoadingIndicator(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-720582680);
        // With no parameters the only input is changed: any nonzero value, including the force bit
        // alone, runs the body, and zero leaves the decision to shouldExecute.
        if (composerImpl.shouldExecute(changed & 1, changed != 0)) {
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.local);
            Colors colors = (Colors) composerImpl.consume(SharedStyles.local);
            // pulsing alpha for the placeholder row
            oq8 pulse = dxk.a(dxk.f(null, composerImpl, 1), 0.4F, 1.0F,
                    obl.c(obl.i(800, 0, null, 6), mie.Reverse, 0L, 4), null, composerImpl, 4536, 8);
            z8b modifierCompanion = z8b.a;
            Modifier fillWidth = ong.e(modifierCompanion, 1.0F);
            float textPadding = dimens.textPadding;
            float itemSpacing = dimens.itemSpacing;
            float horizontalPadding = dimens.horizontalPadding;
            Modifier padded = p8k.j(dimens.avatarSize, textPadding, fillWidth);
            // AlphaLayerLambda (tag 2) holds the pulse object rather than a read value, so it is
            // rebuilt only when changed(pulse) reports a different object.
            boolean pulseChanged = composerImpl.changed(pulse);
            Object layerBlock = composerImpl.rememberedValue();
            if (pulseChanged || layerBlock == oa3.a) {
                layerBlock = new AlphaLayerLambda(pulse, (byte) 2);
                composerImpl.updateRememberedValue(layerBlock);
            }
            Modifier faded = q5k.d(padded, (Function1) layerBlock);
            kb1 verticalAlignment = fw8.O;
            v7f rowPolicy = u7f.a(kp0.a, verticalAlignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.U);
            hhc localMap = composerImpl.l();
            Modifier rowMaterialized = dsl.c(composerImpl, faded);
            da3.l.getClass();
            Function0 nodeFactory = ca3.b;
            composerImpl.startReusableNode();
            if (composerImpl.T) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            v83 setPolicy = ca3.f;
            q9l.d(composerImpl, rowPolicy, setPolicy);
            v83 setLocalMap = ca3.e;
            q9l.d(composerImpl, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            v83 setKeyHash = ca3.g;
            q9l.d(composerImpl, keyHashValue, setKeyHash);
            mr2 updateKeyHash = ca3.h;
            q9l.c(composerImpl, updateKeyHash);
            v83 setModifier = ca3.d;
            q9l.d(composerImpl, rowMaterialized, setModifier);
            Modifier circle = ong.k(modifierCompanion, dimens.placeholderSize);
            apg avatarShape = colors.avatarShape;
            apg lineShape = colors.lineShape;
            Modifier clippedCircle = vpl.a(circle, avatarShape);
            long placeholderColor = u33.e;
            s78 rectangle = gqk.a;
            gg1.a(cu8.b(clippedCircle, placeholderColor, rectangle), composerImpl, 0);
            Modifier linesPadding = p8k.k(modifierCompanion, horizontalPadding, 0.0F, 2);
            // Column node for the two bars beside the circle, with itemSpacing between them.
            d43 linesPolicy = b43.a(new hp0(itemSpacing, true, new CoroutineErrors((byte) 6)), fw8.Q, composerImpl, 0);
            int linesKeyHash = Long.hashCode(composerImpl.U);
            hhc linesLocalMap = composerImpl.l();
            Modifier linesMaterialized = dsl.c(composerImpl, linesPadding);
            composerImpl.startReusableNode();
            if (composerImpl.T) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            q9l.d(composerImpl, linesPolicy, setPolicy);
            q9l.d(composerImpl, linesLocalMap, setLocalMap);
            u73.t(linesKeyHash, composerImpl, setKeyHash, composerImpl, updateKeyHash);
            q9l.d(composerImpl, linesMaterialized, setModifier);
            // The bars are sized from different sums, longLineWidth + itemSpacing with
            // horizontalPadding and shortLineWidth + iconSize with textPadding, so the second bar
            // gets its own size.
            gg1.a(cu8.b(vpl.a(ong.g(ong.o(modifierCompanion, dimens.longLineWidth + itemSpacing + 0.0F),
                    horizontalPadding), lineShape), placeholderColor, rectangle), composerImpl, 0);
            gg1.a(cu8.b(vpl.a(ong.g(ong.o(modifierCompanion, dimens.shortLineWidth + dimens.iconSize + 0.0F),
                    dimens.textPadding), lineShape), placeholderColor, rectangle), composerImpl, 0);
            // The first end(true) closes the bar column node and the second closes the row node.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new ChatListLoadingIndicatorRestartLambda((byte) 0, changed);
        }
    }

    // maps 0..4 to 1..5, anything else to 0
    public static int toOneBased(int index) {
        // Example: toOneBased(3) returns 4, while both toOneBased(-1) and toOneBased(5) return 0,
        // so a 0 result only ever means the input was outside 0..4.
        switch (index) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            default:
                return 0;
        }
    }
}
