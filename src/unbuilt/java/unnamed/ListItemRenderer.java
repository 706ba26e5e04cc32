/*
 * Provides two static helpers: escapeBytes turns a byte sequence into printable ASCII text with
 * C-style backslash escapes, and renderNode draws one row of a message list through a composer
 * object. renderNode reads the item at index and its predecessor to decide whether the row opens a
 * new run and how much bottom space it gets. It then keeps either the caller's handlers or a few
 * remembered replacements, depending on isMatch for the group and the current account. Next it
 * dispatches on the content's runtime type to a matching renderer, rebuilding each adapter only
 * when its f or h checks return true or S yields the marker, and forwards shifted slices of its
 * two flag words. Whether it draws or skips, it ends by storing a RecomposeAction built from its
 * arguments as received.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

/**
 * Declared abstract though it has no abstract members; both methods are static, so callers reach
 * them through the class name and never need an instance.
 */
public abstract class ListItemRenderer {

    /**
     * Walks indices from 0 up to but not including c(), reads each value with a(i) and maps it to
     * one output piece. The ten bytes in the switch get a named escape, printable ASCII from 0x20
     * to 0x7E is copied as a char, and anything else becomes a backslash plus three octal digits,
     * so the result never holds raw control or non-ASCII characters. Example: the bytes a, 0x22, b
     * give a\"b.
     */
    public static String escapeBytes(z2l bytes) {
        final z2l buffer = bytes;
        // The starting capacity equals the loop bound. Each named escape adds one extra character
        // and each octal escape adds three, and StringBuilder grows past its initial capacity when
        // needed.
        final StringBuilder result = new StringBuilder(buffer.c());
        for (int i = 0; i < buffer.c(); ++i) {
            // Java bytes are signed, so values 0x80 to 0xFF arrive as -128 to -1. Every case label
            // is below 0x80, so a label matches only its exact positive value.
            byte b = buffer.a(i);
            switch (b) {
                // Java does not recognize \a or \v
                case 0x07:
                    // '\a' in C, '\a' corresponds to ASCII 0x07 (Alert or Control+G or bell)
                    result.append("\\a");
                    break;
                case 0x08:
                    result.append("\\b");
                    break;
                case 0x0C:
                    result.append("\\f");
                    break;
                case 0x0A:
                    result.append("\\n");
                    break;
                case 0x0D:
                    result.append("\\r");
                    break;
                case 0x09:
                    result.append("\\t");
                    break;
                case 0x0B:
                    // '\v' in C, '\v' corresponds to ASCII 0x0b (Vertical Tab or Control+K)
                    result.append("\\v");
                    break;
                case 0x27:
                    // single quote
                    result.append("\\\'");
                    break;
                case 0x22:
                    // double quote
                    result.append("\\\"");
                    break;
                case 0x5C:
                    // backslash
                    result.append("\\\\");
                    break;
                default:
                    // non-printable bytes become three-digit octal escapes
                    if (b < 0x20 || b > 0x7E) {
                        result.append('\\');
                        // b is sign-extended to int before >>>, so masking with 3 keeps only bits
                        // 6 and 7 of the byte, and the first digit is never above 3. For 0xFF
                        // (-1): (-1>>>6)&3 = 3, (-1>>>3)&7 = 7 and -1&7 = 7, giving \377.
                        result.append((char) ('0' + ((b >>> 6) & 3)));
                        result.append((char) ('0' + ((b >>> 3) & 7)));
                        result.append((char) ('0' + (b & 7)));
                    } else result.append((char) b);
                    break;
            }
        }
        return result.toString();
    }



    /**
     * Draws the entry at index in items. index must be a valid position, and each element read is
     * cast to GroupReply. i carries the caller's packed per-argument bits; the method merges them
     * with its own f, h and d results into two flag words, uses them to decide whether to draw at
     * all, and forwards shifted slices to whichever renderer the content type selects. The
     * handlers given to renderers may be swapped for remembered objects when isMatch holds for the
     * group.
     */
    public static final void renderNode(
            b9b modifier,
            GroupState groupState,
            int index,
            List items,
            MessageSender sender,
            Function0 addParticipantHandler,
            Function1 onItemAction,
            Function1 onDownloadFile,
            Function1 onPlayAudio,
            Function1 onSelectMessage,
            Function0 retryHandler,
            Function2 onReply,
            Function2 onReact,
            Function1 onEdit,
            Function1 onDelete,
            Function1 onForward,
            Function2 onLongPress,
            Function1 onOpen,
            Function1 onCopy,
            qa3 composer,
            int i
    ) {
        // composer is used only through this cast, and every later composer call goes through
        // startRestartGroup, in an order fixed by the branch taken.
        fj6 startRestartGroup = (fj6) composer;
        startRestartGroup.j0(457945803);

        // Each argument owns a three-bit slot at bits 3n+1 to 3n+3 for the n-th parameter:
        // modifier 1 to 3, groupState 4 to 6, index 7 to 9, and so on up to onSelectMessage at 28
        // to 30. If the caller already set either of a slot's two low bits, they are kept and no
        // call is made. Otherwise the slot gets its higher value (4, 32, 256 and so on) when the
        // call returns true and its lower value (2, 16, 128 and so on) when it returns false.
        int changedFlags7 = (i & 6) == 0
                ? i | (startRestartGroup.f(modifier) ? 4 : 2)
                : i;
        // For groupState and sender, the slot's top bit (0x40, 0x8000) selects whether f or h is
        // asked. The other arguments always use one fixed call: d for the int index and h for the
        // rest.
        if ((i & 0x30) == 0) {
            changedFlags7 |= (i & 0x40) == 0
                    ? (startRestartGroup.f(groupState) ? 32 : 16)
                    : (startRestartGroup.h(groupState) ? 32 : 16);
        }
        if ((i & 0x180) == 0) {
            changedFlags7 |= startRestartGroup.d(index) ? 256 : 128;
        }
        if ((i & 0xC00) == 0) {
            changedFlags7 |= startRestartGroup.h(items) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            changedFlags7 |= (i & 0x8000) == 0
                    ? (startRestartGroup.f(sender) ? 16384 : 8192)
                    : (startRestartGroup.h(sender) ? 16384 : 8192);
        }
        if ((i & 0x30000) == 0) {
            changedFlags7 |= startRestartGroup.h(addParticipantHandler) ? 131072 : 65536;
        }
        if ((i & 0x180000) == 0) {
            changedFlags7 |= startRestartGroup.h(onItemAction) ? 1048576 : 524288;
        }
        if ((i & 0xC00000) == 0) {
            changedFlags7 |= startRestartGroup.h(onDownloadFile) ? 8388608 : 4194304;
        }
        if ((i & 0x6000000) == 0) {
            changedFlags7 |= startRestartGroup.h(onPlayAudio) ? 67108864 : 33554432;
        }
        if ((i & 0x30000000) == 0) {
            changedFlags7 |= startRestartGroup.h(onSelectMessage) ? 536870912 : 268435456;
        }

        // changedFlags8 uses the same slot layout, numbered from retryHandler: bits 1 to 3, 4 to
        // 6, up to onCopy at 25 to 27. Unlike changedFlags7 it takes nothing from i, so h is
        // called for all nine handlers on every pass.
        int changedFlags8 = (startRestartGroup.h(retryHandler) ? 4 : 2)
                | (startRestartGroup.h(onReply) ? 32 : 16)
                | (startRestartGroup.h(onReact) ? 256 : 128)
                | (startRestartGroup.h(onEdit) ? 2048 : 1024)
                | (startRestartGroup.h(onDelete) ? 16384 : 8192)
                | (startRestartGroup.h(onForward) ? 131072 : 65536)
                | (startRestartGroup.h(onLongPress) ? 1048576 : 524288)
                | (startRestartGroup.h(onOpen) ? 8388608 : 4194304)
                | (startRestartGroup.h(onCopy) ? 67108864 : 33554432);

        // Each mask keeps bit 0 and the low bit of every slot, and each constant is its mask minus
        // bit 0. Example: with i = 0 and every call returning false, changedFlags7 is 0x12492492
        // and changedFlags8 is 0x2492492, so both compare equal and X gets false. If h(onReply)
        // returns true, changedFlags8 gets 32 instead of 16, bit 4 drops out of the masked value
        // and the boolean becomes true.
        if (startRestartGroup.X(changedFlags7 & 1,
                (changedFlags7 & 0x12492493) != 306783378
                || (changedFlags8 & 0x2492493) != 38347922)) {

            // colors is fetched with j on the LocalAppColors key. It supplies every spacing value
            // used below: itemSpacing always, plus textSpacing, contentSpacing or eventSpacing
            // depending on branch and author.
            AppColors colors = (AppColors) startRestartGroup.j(AppThemeLocals.LocalAppColors);

            // A new scope is built with a5k.j and passed to r0 only when S returns the very marker
            // object; otherwise the earlier value is reused. The same read, compare and store
            // pattern repeats for every cached value below.
            Object rememberedObject = startRestartGroup.S();
            c6b marker = oa3.a;
            if (rememberedObject == marker) {
                rememberedObject = a5k.j(EmptyCoroutineContext.INSTANCE, startRestartGroup);
                startRestartGroup.r0(rememberedObject);
            }
            nn3 coroutineScope = (nn3) rememberedObject;

            // groupState is dereferenced directly, so it must not be null. Every branch reuses
            // this group except the plain text one, which reads groupState.group again.
            Group group = groupState.group;
            // Throws IndexOutOfBoundsException when index is outside items.
            GroupReply currentItem = (GroupReply) items.get(index);
            GroupReply previousItem = (GroupReply) CollectionsKt.T(index - 1, items);

            // true when this item opens a new run of messages (new author or other recap state)
            boolean startsGroup;
            InterestsBase currentContent = currentItem.content;
            String currAuthor = currentItem.authorId;

            // With no previous item, the row always opens a group.
            if (previousItem == null) {
                startsGroup = true;
            } else {
                InterestsBase prevContent = previousItem.content;
                String prevAuthor = previousItem.authorId;

                boolean sameAuthor = Intrinsics.areEqual(prevAuthor, currAuthor);

                boolean isRecap = currentContent instanceof RecapMessage && !((RecapMessage) currentContent).isForwarded;
                boolean wasRecap = prevContent instanceof RecapMessage && !((RecapMessage) prevContent).isForwarded;

                // startsGroup is false only when both authors are equal and both items agree on
                // being a non-forwarded RecapMessage; Intrinsics.areEqual treats two null ids as
                // equal. Example: a recap by A followed by a text by A gives sameAuthor true,
                // wasRecap true and isRecap false, so startsGroup is true. Two plain texts by A
                // give false.
                startsGroup = !(sameAuthor && isRecap == wasRecap);
            }

            Account currentAccount = (Account) startRestartGroup.j(AccountLocals.LocalAccount);
            // isOutgoing depends only on the group and the account id, not on currentItem, so
            // every row of one group takes the same handler set below.
            boolean isOutgoing = MatchHelper.isMatch(group, currentAccount.id);

            // These three defaults are created and stored whether or not isOutgoing holds, so the
            // reads before the type dispatch happen in the same order on every pass. The incoming
            // branch then overwrites the locals.
            Object rememberedRetry = startRestartGroup.S();
            if (rememberedRetry == marker) {
                rememberedRetry = new NoopFunction0((byte) 0);
                startRestartGroup.r0(rememberedRetry);
            }
            Function0 finalRetry = (Function0) rememberedRetry;

            Object rememberedAction = startRestartGroup.S();
            if (rememberedAction == marker) {
                rememberedAction = new ActionInvoker((byte) 0);
                startRestartGroup.r0(rememberedAction);
            }
            Function1 finalEdit = (Function1) rememberedAction;

            Object rememberedReply = startRestartGroup.S();
            if (rememberedReply == marker) {
                rememberedReply = new LambdaDispatcher5((byte) 16);
                startRestartGroup.r0(rememberedReply);
            }
            Function2 finalReply = (Function2) rememberedReply;

            // outgoing items get no-op handlers instead of the interactive ones
            Function2 finalReact = onReact;
            Function2 finalLongPress;
            Function1 finalItemAction;
            Function1 finalDownload;
            Function1 finalDelete;
            Function1 finalPlayAudio;
            Function1 finalForward;
            // The chained assignments give finalLongPress, finalReact and finalReply the one
            // remembered LambdaDispatcher5. finalItemAction, finalForward, finalDownload,
            // finalDelete, finalPlayAudio and finalEdit all share the one remembered
            // ActionInvoker, and finalRetry keeps the NoopFunction0. onSelectMessage, onOpen,
            // onCopy and addParticipantHandler are never swapped and reach renderers in both
            // cases.
            if (isOutgoing) {
                finalLongPress = finalReply;
                finalReact = finalLongPress;
                finalItemAction = finalEdit;
                finalForward = finalItemAction;
                finalDownload = finalForward;
                finalDelete = finalDownload;
                finalPlayAudio = finalDelete;
            } else {
                finalItemAction = onItemAction;
                finalDownload = onDownloadFile;
                finalPlayAudio = onPlayAudio;
                // retryHandler reaches a renderer only here, through finalRetry in the
                // LabelContent branch.
                finalRetry = retryHandler;
                finalForward = onForward;
                finalLongPress = onLongPress;
                finalEdit = onEdit;
                finalReply = onReply;
                finalDelete = onDelete;
            }

            InterestsBase currentBubble = currentItem.content;

            Objects.checkIndex(0, 15);
            // A null content and a content type that none of the instanceof tests match both end
            // in the same compositionError throw, and neither opens an h0 group first.
            if (currentBubble == null) {
                throw ColorStopKt.compositionError(startRestartGroup, 1999348364, false);
            }

            // Text rows use one of two renderers: one is given the first link found in the
            // message, the other gets no link.
            if (currentBubble instanceof Text2) {
                startRestartGroup.h0(1850100406);
                String prevAuthor = previousItem != null ? previousItem.authorId : null;
                boolean sameAuthor = Intrinsics.areEqual(prevAuthor, currAuthor);
                // Spacing uses only the author comparison, not startsGroup, so a text that follows
                // a recap by the same author still gets textSpacing. itemSpacing goes to k as its
                // first float and bottomPadding to m as its fourth.
                float bottomPadding = sameAuthor ? colors.textSpacing : colors.itemSpacing;
                b9b mod = p8k.m(p8k.k(modifier, colors.itemSpacing, 0.0f, 2), 0.0f, 0.0f, 0.0f, bottomPadding, 7);

                Text2 textMsg = (Text2) currentBubble;
                // The cached link is recomputed only when f reports a change for the message text
                // or the slot holds the marker. Otherwise the earlier result is reused, including
                // a null one, without searching again.
                boolean msgChanged = startRestartGroup.f(textMsg.message);
                Object rememberedUrl = startRestartGroup.S();
                if (msgChanged || rememberedUrl == marker) {
                    Regex urlRegex = WebAllowList.urlRegex;
                    String text = textMsg.message;
                    Regex pattern = WebAllowList.linkRegex;
                    Matcher matcher = pattern.nativePattern.matcher(text);
                    // find(0) resets the matcher and searches from the first character, so only
                    // the earliest linkRegex match is kept. No match stores null.
                    gla matchResult = !matcher.find(0) ? null : new gla(matcher, text);
                    String url = matchResult != null ? matchResult.getValue() : null;
                    startRestartGroup.r0(url);
                    rememberedUrl = url;
                }
                String firstUrl = (String) rememberedUrl;

                // The link path runs only for messages without replyTo; a reply that contains a
                // link falls through to the plain text renderer.
                if (firstUrl != null && currentItem.replyTo == null) {
                    startRestartGroup.h0(1850452783);
                    String content = textMsg.message;
                    // Instead of making a new h call, this reads the onOpen slot (bits 22 to 24)
                    // of changedFlags8. It equals 8388608 exactly when h(onOpen) returned true at
                    // the top.
                    boolean changedOpen = (changedFlags8 & 0x1C00000) == 8388608;
                    Object rememberedOpen = startRestartGroup.S();
                    if (changedOpen || rememberedOpen == marker) {
                        Function1 openAdapter = new TaggedCallback(onOpen, (byte) 10);
                        startRestartGroup.r0(openAdapter);
                        rememberedOpen = openAdapter;
                    }
                    Function1 openAdapter = (Function1) rememberedOpen;

                    // The non-short-circuit | makes f and both h calls run on every pass, even
                    // when an earlier one already reports a change. Switching to || would change
                    // how many calls reach the composer.
                    boolean changedDownload = startRestartGroup.f(finalDownload)
                            | startRestartGroup.h(group)
                            | startRestartGroup.h(currentItem);
                    Object rememberedAdapter = startRestartGroup.S();
                    if (changedDownload || rememberedAdapter == marker) {
                        // ScopeCallback gets tag 2 here, 0 in the plain text branch and 1 for
                        // MessageContent. The download handler it wraps is the ActionInvoker for
                        // outgoing groups.
                        Function1 adapter = new ScopeCallback(finalDownload, group, currentItem, (byte) 2);
                        startRestartGroup.r0(adapter);
                        rememberedAdapter = adapter;
                    }
                    Function1 downloadAdapter = (Function1) rememberedAdapter;

                    // addParticipantHandler's bits 16 to 18 stay in place, matching its sixth
                    // position in this call, while onSelectMessage's bits 28 to 30 shift down 3 to
                    // 25 to 27, matching its ninth position. Reordering these arguments means
                    // moving the bits to match.
                    ListItemContent.renderMessageContent(
                            mod, currentItem, content, firstUrl, startsGroup,
                            addParticipantHandler, openAdapter, downloadAdapter, onSelectMessage,
                            finalReply, finalReact, finalEdit, startRestartGroup,
                            changedFlags7 & 0x70000 | changedFlags7 >> 3 & 0xE000000
                    );
                    startRestartGroup.q(false);
                } else {
                    startRestartGroup.h0(1851037195);
                    Group groupRef = groupState.group;
                    String content = textMsg.message;

                    boolean changedDownload = startRestartGroup.f(finalDownload)
                            | startRestartGroup.h(group)
                            | startRestartGroup.h(currentItem);
                    Object rememberedAdapter = startRestartGroup.S();
                    if (changedDownload || rememberedAdapter == marker) {
                        Function1 adapter = new ScopeCallback(finalDownload, group, currentItem, (byte) 0);
                        startRestartGroup.r0(adapter);
                        rememberedAdapter = adapter;
                    }

                    // Here onSelectMessage is the eighth argument, so its bits move down 6, from
                    // 28 to 30 to 22 to 24. _renderFormattedContent below uses the same shift
                    // because it also takes onSelectMessage eighth.
                    TextContentRenderer._renderTextContent(
                            mod, groupRef, currentItem, content, startsGroup,
                            addParticipantHandler, (Function1) rememberedAdapter,
                            onSelectMessage, finalReply, finalReact, finalEdit,
                            finalDelete,
                            startRestartGroup, changedFlags7 & 0x70000 | changedFlags7 >> 6 & 0x1C00000
                    );
                    startRestartGroup.q(false);
                }
                startRestartGroup.q(false);
            } else if (currentBubble instanceof ListContent) {
                // Each h0 here is matched by one q(false) on every path, both for the nested
                // empty/non-empty groups and for this outer one.
                startRestartGroup.h0(1851666495);
                List itemIds = ((ListContent) currentBubble).items;
                GroupCollection accountList = group.collection;
                boolean changedItems = startRestartGroup.h(group) | startRestartGroup.h(currentBubble);
                Object rememberedItems = startRestartGroup.S();
                if (changedItems || rememberedItems == marker) {
                    Function2 widgetLambda = new WidgetSuspendLambda(group, currentBubble, null, (byte) 8);
                    startRestartGroup.r0(widgetLambda);
                    rememberedItems = widgetLambda;
                }
                // f6k.e is given itemIds, the group's collection and a WidgetSuspendLambda cached
                // on the group and content. The list read through getValue may be null, empty or
                // filled.
                List itemsList = (List) f6k.e(null, itemIds, accountList, (Function2) rememberedItems, startRestartGroup, 6).getValue();

                // A non-null empty list draws nothing but still opens and closes its own h0 group.
                // A null list is not treated as empty: it is drawn with f05.a in its place.
                if (itemsList != null && ((Collection) itemsList).isEmpty()) {
                    startRestartGroup.h0(1853128951);
                    startRestartGroup.q(false);
                } else {
                    startRestartGroup.h0(1851898871);
                    b9b mod = p8k.k(modifier, colors.itemSpacing, 0.0f, 2);

                    String prevAuthor = previousItem != null ? previousItem.authorId : null;
                    boolean sameAuthor = Intrinsics.areEqual(prevAuthor, currAuthor);
                    float bottomPadding = sameAuthor ? colors.contentSpacing : colors.itemSpacing;
                    mod = p8k.m(mod, 0.0f, 0.0f, 0.0f, bottomPadding, 7);

                    List safeItems = itemsList == null ? f05.a : itemsList;

                    // The play wrapper is rebuilt when h or f report a change in the scope, the
                    // group or the play handler. It captures the scope remembered at the top of
                    // the method.
                    boolean changedPlay = startRestartGroup.h(coroutineScope)
                            | startRestartGroup.h(group)
                            | startRestartGroup.f(finalPlayAudio);
                    Object rememberedPlay = startRestartGroup.S();
                    if (changedPlay || rememberedPlay == marker) {
                        Function1 playWrapper = new TaggedLambda(coroutineScope, group, finalPlayAudio, (byte) 9);
                        startRestartGroup.r0(playWrapper);
                        rememberedPlay = playWrapper;
                    }

                    boolean changedOpen = startRestartGroup.f(finalDownload)
                            | startRestartGroup.h(group);
                    Object rememberedOpen = startRestartGroup.S();
                    if (changedOpen || rememberedOpen == marker) {
                        Function2 openWrapper = new GroupCallback(finalDownload, group);
                        startRestartGroup.r0(openWrapper);
                        rememberedOpen = openWrapper;
                    }

                    // Uses the same flag layout as renderMessageContent: addParticipantHandler is
                    // sixth and onSelectMessage is ninth.
                    ChatListComposables.showConversation(mod, group, currentItem, safeItems, startsGroup,
                            addParticipantHandler, (Function1) rememberedPlay, (Function2) rememberedOpen,
                            onSelectMessage, finalReply, finalReact, finalEdit, finalDelete,
                            startRestartGroup, changedFlags7 & 0x70000 | changedFlags7 >> 3 & 0xE000000);
                    startRestartGroup.q(false);
                }
                startRestartGroup.q(false);
            } else if (currentBubble instanceof MessageContent) {
                startRestartGroup.h0(1999443191);
                b9b mod = p8k.k(modifier, colors.itemSpacing, 0.0f, 2);
                String prevAuthor = previousItem != null ? previousItem.authorId : null;
                boolean sameAuthor = Intrinsics.areEqual(prevAuthor, currAuthor);
                float bottomPadding = sameAuthor ? colors.contentSpacing : colors.itemSpacing;
                mod = p8k.m(mod, 0.0f, 0.0f, 0.0f, bottomPadding, 7);

                MessageContent msgContent = (MessageContent) currentBubble;
                // This renderer is given the content's appearance field rather than any message
                // text.
                Appearance appearance = msgContent.appearance;

                boolean changedDownload = startRestartGroup.f(finalDownload)
                        | startRestartGroup.h(group)
                        | startRestartGroup.h(currentItem);
                Object rememberedAdapter = startRestartGroup.S();
                if (changedDownload || rememberedAdapter == marker) {
                    Function1 adapter = new ScopeCallback(finalDownload, group, currentItem, (byte) 1);
                    startRestartGroup.r0(adapter);
                    rememberedAdapter = adapter;
                }

                FormattedContentRenderer._renderFormattedContent(
                        mod, group, currentItem, appearance, startsGroup,
                        addParticipantHandler, (Function1) rememberedAdapter,
                        onSelectMessage, finalReply, finalReact, finalEdit,
                        finalDelete,
                        startRestartGroup, changedFlags7 & 0x70000 | changedFlags7 >> 6 & 0x1C00000
                );
                startRestartGroup.q(false);
            } else if (currentBubble instanceof Audio) {
                startRestartGroup.h0(1999468291);
                b9b mod = p8k.k(modifier, colors.itemSpacing, 0.0f, 2);

                String prevAuthor = previousItem != null ? previousItem.authorId : null;
                boolean sameAuthor = Intrinsics.areEqual(prevAuthor, currAuthor);
                float bottomPadding = sameAuthor ? colors.contentSpacing : colors.itemSpacing;
                mod = p8k.m(mod, 0.0f, 0.0f, 0.0f, bottomPadding, 7);

                Audio audioMsg = (Audio) currentBubble;
                // In audio rows, finalItemAction is wrapped with tag 9, not finalPlayAudio;
                // finalPlayAudio is used only in the ListContent branch.
                boolean changedAction = startRestartGroup.f(finalItemAction);
                Object rememberedItemAction = startRestartGroup.S();
                if (changedAction || rememberedItemAction == marker) {
                    Function1 playAdapter = new TaggedCallback(finalItemAction, (byte) 9);
                    startRestartGroup.r0(playAdapter);
                    rememberedItemAction = playAdapter;
                }

                boolean changedDownloadCard = startRestartGroup.f(finalDownload)
                        | startRestartGroup.h(group);
                Object rememberedCard = startRestartGroup.S();
                if (changedDownloadCard || rememberedCard == marker) {
                    Function1 downloadCard = new GroupFunction(finalDownload, group);
                    startRestartGroup.r0(downloadCard);
                    rememberedCard = downloadCard;
                }

                // Flags: sender's bits 13 to 15 stay in place (fifth argument),
                // addParticipantHandler moves up 3 to 19 to 21 (seventh), and onSelectMessage
                // stays at 28 to 30 (tenth).
                PlayerComponentsKt.renderAudio(
                        mod, group, currentItem, audioMsg, sender, startsGroup,
                        addParticipantHandler, (Function1) rememberedItemAction,
                        (Function1) rememberedCard, onSelectMessage, finalReply, finalReact,
                        finalEdit, finalDelete, startRestartGroup,
                        changedFlags7 & 0xE000 | changedFlags7 << 3 & 0x380000 | changedFlags7 & 0x70000000
                );
                startRestartGroup.q(false);
            } else if (currentBubble instanceof MatchingInfo) {
                startRestartGroup.h0(1999492656);
                // From here through StatusContent, the modifier is wrapped with ong.u before
                // spacing, and the same-author gap is eventSpacing rather than textSpacing or
                // contentSpacing.
                b9b mod = p8k.k(ong.u(modifier), colors.itemSpacing, 0.0f, 2);

                String prevAuthor = previousItem != null ? previousItem.authorId : null;
                boolean sameAuthor = Intrinsics.areEqual(prevAuthor, currAuthor);
                float bottomPadding = sameAuthor ? colors.eventSpacing : colors.itemSpacing;

                // Only two slices reach CategoryList: onSelectMessage moves from 28 to 30 down to
                // 10 to 12, and onCopy moves from changedFlags8 bits 25 to 27 down to 16 to 18. No
                // bits are passed for finalLongPress, which is the LambdaDispatcher5 for outgoing
                // groups.
                CategoryList.render(
                        p8k.m(mod, 0.0f, 0.0f, 0.0f, bottomPadding, 7), group,
                        ((MatchingInfo) currentBubble).interests, onSelectMessage,
                        finalLongPress, onCopy, startRestartGroup,
                        changedFlags7 >> 18 & 0x1C00 | changedFlags8 >> 9 & 0x70000
                );
                startRestartGroup.q(false);
            } else if (currentBubble instanceof RecapMessage) {
                startRestartGroup.h0(1855170487);
                b9b mod = p8k.k(ong.u(modifier), colors.itemSpacing, 0.0f, 2);

                String prevAuthor = previousItem != null ? previousItem.authorId : null;
                boolean sameAuthor = Intrinsics.areEqual(prevAuthor, currAuthor);
                float bottomPadding = sameAuthor ? colors.eventSpacing : colors.itemSpacing;
                mod = p8k.m(mod, 0.0f, 0.0f, 0.0f, bottomPadding, 7);

                RecapMessage recapMsg = (RecapMessage) currentBubble;

                // The forward wrapper is keyed on the content object rather than the whole item,
                // together with the group and the forward handler.
                boolean changedForward = startRestartGroup.f(finalForward)
                        | startRestartGroup.h(group)
                        | startRestartGroup.h(currentBubble);
                Object rememberedForward = startRestartGroup.S();
                if (changedForward || rememberedForward == marker) {
                    Function1 forwardWrapper = new TaggedLambda(finalForward, group, currentBubble, (byte) 10);
                    startRestartGroup.r0(forwardWrapper);
                    rememberedForward = forwardWrapper;
                }

                boolean changedOpenQuote = startRestartGroup.f(finalDownload)
                        | startRestartGroup.h(group)
                        | startRestartGroup.h(currentItem);
                Object rememberedOpenQuote = startRestartGroup.S();
                if (changedOpenQuote || rememberedOpenQuote == marker) {
                    // This adapter is a Function0, so the group and item it uses are fixed when it
                    // is built. It is rebuilt only when f or h report a change or the slot holds
                    // the marker.
                    Function0 openQuote = new DispatchingLambda6(finalDownload, group, currentItem, (byte) 7);
                    startRestartGroup.r0(openQuote);
                    rememberedOpenQuote = openQuote;
                }

                // The flags word is this call's first argument. It carries addParticipantHandler
                // moved from 16 to 18 down to 13 to 15, and onSelectMessage moved from 28 to 30
                // down to 19 to 21.
                ChatListItems.render(
                        changedFlags7 >> 3 & 0xE000 | changedFlags7 >> 9 & 0x380000,
                        startRestartGroup, recapMsg, currentItem, mod,
                        addParticipantHandler, (Function0) rememberedOpenQuote,
                        (Function1) rememberedForward, onSelectMessage, finalReply, finalReact,
                        startsGroup
                );
                startRestartGroup.q(false);
            } else if (currentBubble instanceof ImageContent) {
                startRestartGroup.h0(1999538315);
                b9b mod = p8k.k(ong.u(modifier), colors.itemSpacing, 0.0f, 2);

                String prevAuthor = previousItem != null ? previousItem.authorId : null;
                boolean sameAuthor = Intrinsics.areEqual(prevAuthor, currAuthor);
                float bottomPadding = sameAuthor ? colors.eventSpacing : colors.itemSpacing;

                // This renderer, like the member-left, meeting, background, name and status
                // renderers below, takes onSelectMessage third, so its bits shift from 28 to 30
                // down to 7 to 9.
                ImageContentRenderer.render(
                        p8k.m(mod, 0.0f, 0.0f, 0.0f, bottomPadding, 7), currentItem, onSelectMessage,
                        startRestartGroup, changedFlags7 >> 21 & 0x380
                );
                startRestartGroup.q(false);
            } else if (currentBubble instanceof LabelContent) {
                startRestartGroup.h0(1999548952);
                b9b mod = p8k.k(ong.u(modifier), colors.itemSpacing, 0.0f, 2);

                String prevAuthor = previousItem != null ? previousItem.authorId : null;
                boolean sameAuthor = Intrinsics.areEqual(prevAuthor, currAuthor);
                float bottomPadding = sameAuthor ? colors.eventSpacing : colors.itemSpacing;

                // Label rows are the only ones given finalRetry, which is the NoopFunction0 for
                // outgoing groups. The flags word is 0, so none of the caller's bits are passed
                // on.
                BundleHelpers.render(
                        p8k.m(mod, 0.0f, 0.0f, 0.0f, bottomPadding, 7), currentItem, finalRetry,
                        startRestartGroup, 0
                );
                startRestartGroup.q(false);
            } else if (currentBubble instanceof MemberLeft) {
                startRestartGroup.h0(1999559913);
                b9b mod = p8k.k(ong.u(modifier), colors.itemSpacing, 0.0f, 2);

                String prevAuthor = previousItem != null ? previousItem.authorId : null;
                boolean sameAuthor = Intrinsics.areEqual(prevAuthor, currAuthor);
                float bottomPadding = sameAuthor ? colors.eventSpacing : colors.itemSpacing;

                MemberLeftRenderer.render(
                        p8k.m(mod, 0.0f, 0.0f, 0.0f, bottomPadding, 7), currentItem, onSelectMessage,
                        startRestartGroup, changedFlags7 >> 21 & 0x380
                );
                startRestartGroup.q(false);
            } else if (currentBubble instanceof MeetingCall) {
                startRestartGroup.h0(1999570211);
                b9b mod = p8k.k(ong.u(modifier), colors.itemSpacing, 0.0f, 2);

                String prevAuthor = previousItem != null ? previousItem.authorId : null;
                boolean sameAuthor = Intrinsics.areEqual(prevAuthor, currAuthor);
                float bottomPadding = sameAuthor ? colors.eventSpacing : colors.itemSpacing;

                MeetingCallRenderer.render(
                        p8k.m(mod, 0.0f, 0.0f, 0.0f, bottomPadding, 7), currentItem, onSelectMessage,
                        startRestartGroup, changedFlags7 >> 21 & 0x380
                );
                startRestartGroup.q(false);
            } else if (currentBubble instanceof BackgroundChanged) {
                startRestartGroup.h0(1999580752);
                b9b mod = p8k.k(ong.u(modifier), colors.itemSpacing, 0.0f, 2);

                String prevAuthor = previousItem != null ? previousItem.authorId : null;
                boolean sameAuthor = Intrinsics.areEqual(prevAuthor, currAuthor);
                float bottomPadding = sameAuthor ? colors.eventSpacing : colors.itemSpacing;

                BackgroundRenderer.render(
                        p8k.m(mod, 0.0f, 0.0f, 0.0f, bottomPadding, 7), currentItem, onSelectMessage,
                        startRestartGroup, changedFlags7 >> 21 & 0x380
                );
                startRestartGroup.q(false);
            } else if (currentBubble instanceof NameChangedEvent) {
                startRestartGroup.h0(1999591498);
                b9b mod = p8k.k(ong.u(modifier), colors.itemSpacing, 0.0f, 2);

                String prevAuthor = previousItem != null ? previousItem.authorId : null;
                boolean sameAuthor = Intrinsics.areEqual(prevAuthor, currAuthor);
                float bottomPadding = sameAuthor ? colors.eventSpacing : colors.itemSpacing;

                NameRenderer.render(
                        p8k.m(mod, 0.0f, 0.0f, 0.0f, bottomPadding, 7), currentItem, onSelectMessage,
                        startRestartGroup, changedFlags7 >> 21 & 0x380
                );
                startRestartGroup.q(false);
            } else if (currentBubble instanceof StatusContent) {
                startRestartGroup.h0(1999602124);
                b9b mod = p8k.k(ong.u(modifier), colors.itemSpacing, 0.0f, 2);

                String prevAuthor = previousItem != null ? previousItem.authorId : null;
                boolean sameAuthor = Intrinsics.areEqual(prevAuthor, currAuthor);
                float bottomPadding = sameAuthor ? colors.eventSpacing : colors.itemSpacing;

                StatusRenderer.render(
                        p8k.m(mod, 0.0f, 0.0f, 0.0f, bottomPadding, 7), currentItem, onSelectMessage,
                        startRestartGroup, changedFlags7 >> 21 & 0x380
                );
                startRestartGroup.q(false);
            } else if (currentBubble instanceof FallbackContent) {
                startRestartGroup.h0(1999612790);
                // Fallback rows use the plain modifier and textSpacing, like text rows, rather
                // than the ong.u wrapper used by event rows.
                b9b mod = p8k.k(modifier, colors.itemSpacing, 0.0f, 2);

                String prevAuthor = previousItem != null ? previousItem.authorId : null;
                boolean sameAuthor = Intrinsics.areEqual(prevAuthor, currAuthor);
                float bottomPadding = sameAuthor ? colors.textSpacing : colors.itemSpacing;

                // Flags: addParticipantHandler moves from 16 to 18 down to 10 to 12 (fourth
                // argument), and onSelectMessage from 28 to 30 down to 13 to 15 (fifth).
                FallbackRenderer.render(
                        p8k.m(mod, 0.0f, 0.0f, 0.0f, bottomPadding, 7), currentItem, startsGroup,
                        addParticipantHandler, onSelectMessage, startRestartGroup,
                        changedFlags7 >> 6 & 0x1C00 | changedFlags7 >> 15 & 0xE000
                );
                startRestartGroup.q(false);
            } else {
                throw ColorStopKt.compositionError(startRestartGroup, 1999348364, false);
            }
        } else {
            // Reached when X returns false. Nothing is drawn and no S or r0 call is made on this
            // pass.
            startRestartGroup.a0();
        }

        // Runs after both branches. When v returns non-null, its d field is set to a
        // RecomposeAction holding the arguments as received and the caller's i. It does not hold
        // the merged flag words, the swapped handlers or the composer.
        d8e scopeUpdateScope = startRestartGroup.v();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new RecomposeAction(
                    modifier, groupState, index, items, sender, addParticipantHandler, onItemAction,
                    onDownloadFile, onPlayAudio, onSelectMessage, retryHandler, onReply, onReact,
                    onEdit, onDelete, onForward, onLongPress, onOpen, onCopy, i
            );
        }
    }
}
