/*
 * Composes one hour bucket of timeline cards. The cards are either emitted inline as a column,
 * card by card, or handed to u8l.a through a cached ContactsSection. invoke completes the change
 * mask, lets the composer decide whether to emit anything, and picks the branch from fitToHeight.
 * In the column branch a details row or an action row may be added below the cards. Every callback
 * and piece of state is fixed at construction and forwarded unchanged to SplitChatItem, the bottom
 * rows or ContactsSection.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TimelineItemContent implements SuspendFunction {
    /**
     * leadingPadding, trailingPadding and spacing feed both the cell width computed in invoke and
     * the padding and arrangement of whichever layout is built.
     */
    public final float leadingPadding;
    public final float trailingPadding;
    public final float spacing;
    /**
     * True selects the inline column; false selects the u8l.a branch.
     */
    public final boolean fitToHeight;
    public final AppColors colors;
    public final HourBucket hourBucket;
    public final ChatSplitState chatSplitState;
    public final MessageSender messageSender;
    public final bhb focusState;
    public final Function2 onItemEvent;
    public final Function1 onItemClick;
    public final Function2 onItemMove;
    public final Function1 onItemLongClick;
    public final Function1 onItemOpen;
    public final Function1 onItemReply;
    public final Function1 onItemReact;
    public final Function1 onItemShare;
    public final Function1 onItemDelete;
    public final Function2 onItemSwipe;
    public final Function1 onItemDismiss;
    /**
     * When showTime and showActionRow are both true, showTime wins. In the column branch showTime
     * also requires friendAction to be a DetailedFriendAction.
     */
    public final boolean showTime;
    public final FriendAction friendAction;
    public final boolean showActionRow;
    public final Function0 onActionClick;

    public TimelineItemContent(float leadingPadding, float trailingPadding, float spacing, boolean fitToHeight,
            AppColors colors, HourBucket hourBucket, ChatSplitState chatSplitState, MessageSender messageSender,
            bhb focusState, Function2 onItemEvent, Function1 onItemClick, Function2 onItemMove,
            Function1 onItemLongClick, Function1 onItemOpen, Function1 onItemReply, Function1 onItemReact,
            Function1 onItemShare, Function1 onItemDelete, Function2 onItemSwipe, Function1 onItemDismiss,
            boolean showTime, FriendAction friendAction, boolean showActionRow, Function0 onActionClick) {
        this.leadingPadding = leadingPadding;
        this.trailingPadding = trailingPadding;
        this.spacing = spacing;
        this.fitToHeight = fitToHeight;
        this.colors = colors;
        this.hourBucket = hourBucket;
        this.chatSplitState = chatSplitState;
        this.messageSender = messageSender;
        this.focusState = focusState;
        this.onItemEvent = onItemEvent;
        this.onItemClick = onItemClick;
        this.onItemMove = onItemMove;
        this.onItemLongClick = onItemLongClick;
        this.onItemOpen = onItemOpen;
        this.onItemReply = onItemReply;
        this.onItemReact = onItemReact;
        this.onItemShare = onItemShare;
        this.onItemDelete = onItemDelete;
        this.onItemSwipe = onItemSwipe;
        this.onItemDismiss = onItemDismiss;
        this.showTime = showTime;
        this.friendAction = friendAction;
        this.showActionRow = showActionRow;
        this.onActionClick = onActionClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Both branches take their horizontal padding from colors.topPadding, not from the
        // constructor's padding arguments.
        float horizontalPadding = colors.topPadding;
        ug1 scope = (ug1) scopeArg;
        qa3 composer = (qa3) composerArg;
        int changed = (Integer) changedArg;
        // Bits 2 and 4 are filled in only when the caller left both clear; f(scope) adds 4 when
        // true and 2 when false.
        if ((changed & 6) == 0) {
            changed |= ((fj6) composer).f(scope) ? 4 : 2;
        }
        // shouldCompose is false only when changed & 0x13 is exactly 18, meaning bits 2 and 16 are
        // set and bit 1 is clear. For example, changed 18 gives false and changed 20 gives true. X
        // receives both flags, and when it returns false only a0 runs.
        boolean shouldCompose = (changed & 0x13) != 18;
        int forceCompose = changed & 1;
        fj6 composerImpl = (fj6) composer;
        if (composerImpl.X(forceCompose, shouldCompose)) {
            float maxWidth = scope.c();
            float leadingPadding = this.leadingPadding;
            float trailingPadding = this.trailingPadding;
            float spacing = this.spacing;
            // Width of one of four cells after paddings and the three gaps, never below zero
            bq4 cellWidth = new bq4((maxWidth - leadingPadding + 0.0F - trailingPadding + 0.0F - (3.0F * spacing + 0.0F) + 0.0F) / 4.0F + 0.0F);
            bq4 zeroWidth = new bq4(0.0F);
            // Example: maxWidth 360, paddings of 16 and 16 and spacing 8 give (360-16-16-24)/4 =
            // 76. With those paddings, any maxWidth below 56 gives a negative width, which becomes
            // zero here.
            if (cellWidth.compareTo(zeroWidth) < 0) {
                cellWidth = zeroWidth;
            }
            z8b modifierCompanion = z8b.a;
            boolean fitToHeight = this.fitToHeight;
            HourBucket hourBucket = this.hourBucket;
            ChatSplitState chatSplitState = this.chatSplitState;
            MessageSender messageSender = this.messageSender;
            bhb focusState = this.focusState;
            Function2 onItemEvent = this.onItemEvent;
            Function1 onItemClick = this.onItemClick;
            Function2 onItemMove = this.onItemMove;
            Function1 onItemLongClick = this.onItemLongClick;
            Function1 onItemOpen = this.onItemOpen;
            Function1 onItemReply = this.onItemReply;
            Function1 onItemReact = this.onItemReact;
            Function1 onItemShare = this.onItemShare;
            Function1 onItemDelete = this.onItemDelete;
            Function2 onItemSwipe = this.onItemSwipe;
            Function1 onItemDismiss = this.onItemDismiss;
            boolean showTime = this.showTime;
            FriendAction friendAction = this.friendAction;
            boolean showActionRow = this.showActionRow;
            Function0 onActionClick = this.onActionClick;
            // In the column branch every card is emitted inline, and cellWidth is not used.
            if (fitToHeight) {
                composerImpl.h0(-252065728);
                b9b columnModifier = p8k.m(p8k.k(ong.c(modifierCompanion, 1.0F), horizontalPadding, 0.0F, 2), 0.0F,
                        leadingPadding, 0.0F, trailingPadding, 5);
                d43 measurePolicy = b43.a(new hp0(spacing, true, new SharedLambda((byte) 6)), fw8.Q, composerImpl, 0);
                int compositeKeyHash = Long.hashCode(composerImpl.U);
                hhc localMap = composerImpl.l();
                b9b materializedModifier = dsl.c(composerImpl, columnModifier);
                Function0 nodeFactory = ca3.b;
                composerImpl.l0();
                // The node is created with nodeFactory when T is set; otherwise u0 runs. The q9l
                // calls that follow apply measurePolicy, localMap, compositeKeyHash and the
                // modifier under their ca3 keys.
                if (composerImpl.T) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.u0();
                }
                q9l.d(composerImpl, measurePolicy, ca3.f);
                q9l.d(composerImpl, localMap, ca3.e);
                q9l.d(composerImpl, compositeKeyHash, ca3.g);
                q9l.c(composerImpl, ca3.h);
                q9l.d(composerImpl, materializedModifier, ca3.d);
                // Each h0 or e0 in this method is matched by one later q call, so adding or
                // removing a group means keeping that pairing intact.
                composerImpl.h0(2135338949);
                Iterator iterator = ((Iterable) hourBucket.cards).iterator();
                g43 columnScope;
                // columnScope is assigned before the break, so it is set even when cards is empty;
                // the rows below the loop need it.
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    columnScope = g43.a;
                    if (!hasNext) {
                        break;
                    }
                    LabelHolder card = (LabelHolder) iterator.next();
                    // card.key goes to e0 together with a fixed number, and it pairs with the
                    // q(false) that ends the loop body.
                    composerImpl.e0(1469573155, card.key);
                    ChatSplitViewKt.SplitChatItem(columnScope.a(1.0F, ong.e(modifierCompanion, 1.0F), true), hourBucket,
                            card, chatSplitState, messageSender, (FocusHolder) focusState.getValue(), onItemEvent,
                            onItemClick, onItemMove, onItemLongClick, onItemOpen, onItemReply, onItemReact, onItemShare,
                            onItemDelete, onItemSwipe, onItemDismiss, false, false, false, composerImpl, 266816, 0,
                            917504);
                    composerImpl.q(false);
                }
                composerImpl.q(false);
                if (showTime) {
                    composerImpl.h0(1772040604);
                    // This cast assumes friendAction is a DetailedFriendAction whenever showTime
                    // is true; any other type throws ClassCastException.
                    DetailText details = ((DetailedFriendAction) friendAction).details;
                    // hourStartMs is shown as 24-hour HH:mm in the default locale, for example
                    // 14:05, and a new SimpleDateFormat is created on each pass.
                    MessageComposablesKt.LabeledDetailRow(columnScope.a(1.0F, ong.e(modifierCompanion, 1.0F), true),
                            ColorStopKt.format(hourBucket.hourStartMs, new SimpleDateFormat("HH:mm", Locale.getDefault())),
                            details.title, details.subtitle,
                            ComposeUtils3.rememberLocalizedString((StringResource) StringStateHolder.timeLabel.getValue(),
                                    composerImpl, 0),
                            composerImpl, 0);
                    composerImpl.q(false);
                } else if (showActionRow) {
                    composerImpl.h0(1772512393);
                    MessageComposablesKt.TitledIconRow(columnScope.a(1.0F, ong.e(modifierCompanion, 1.0F), true),
                            onActionClick, composerImpl, 0);
                    composerImpl.q(false);
                } else {
                    // With neither row, an empty group with its own number is still opened and
                    // closed, so each of the three cases has its own group.
                    composerImpl.h0(1772692100);
                    composerImpl.q(false);
                }
                // This q(true)/q(false) pair balances the l0 and the h0(-252065728) opened above.
                composerImpl.q(true);
                composerImpl.q(false);
            } else {
                composerImpl.h0(-249971585);
                // horizontalPadding goes on listModifier, while leadingPadding and trailingPadding
                // go into contentPadding.
                b9b listModifier = p8k.k(ong.c(modifierCompanion, 1.0F), horizontalPadding, 0.0F, 2);
                i7c contentPadding = p8k.c(0.0F, leadingPadding, 0.0F, trailingPadding, 5);
                hp0 arrangement = new hp0(spacing, true, new SharedLambda((byte) 6));
                boolean bucketChanged = composerImpl.h(hourBucket);
                float cellWidthValue = cellWidth.a;
                // The non-short-circuit | runs every comparison call, in the same order, on each
                // pass. Any value ContactsSection takes must also be compared here, or a reused
                // content object keeps stale data.
                boolean invalid = bucketChanged | composerImpl.c(cellWidthValue) | composerImpl.h(chatSplitState)
                        | composerImpl.h(messageSender) | composerImpl.f(focusState) | composerImpl.f(onItemEvent)
                        | composerImpl.f(onItemClick) | composerImpl.f(onItemMove) | composerImpl.f(onItemLongClick)
                        | composerImpl.f(onItemOpen) | composerImpl.f(onItemReply) | composerImpl.f(onItemReact)
                        | composerImpl.f(onItemShare) | composerImpl.f(onItemDelete) | composerImpl.f(onItemSwipe)
                        | composerImpl.f(onItemDismiss) | composerImpl.g(showTime) | composerImpl.h(friendAction)
                        | composerImpl.g(showActionRow) | composerImpl.f(onActionClick);
                Object content = composerImpl.S();
                // content is rebuilt and passed to r0 when any comparison is true or S() returns
                // oa3.a; otherwise the previous ContactsSection is reused.
                if (invalid || content == oa3.a) {
                    content = new ContactsSection(hourBucket, showTime, friendAction, showActionRow, cellWidthValue,
                            chatSplitState, messageSender, onItemEvent, onItemClick, onItemMove, onItemLongClick,
                            onItemOpen, onItemReply, onItemReact, onItemShare, onItemDelete, onItemSwipe, onItemDismiss,
                            focusState, onActionClick);
                    composerImpl.r0(content);
                }
                // The content object reaches u8l.a as a Function1, together with the padding and
                // the arrangement built above.
                u8l.a(listModifier, null, contentPadding, false, arrangement, null, null, false, null, null,
                        (Function1) content, composerImpl, 0, 1002);
                composerImpl.q(false);
            }
        } else {
            composerImpl.a0();
        }
        return Unit.INSTANCE;
    }
}
