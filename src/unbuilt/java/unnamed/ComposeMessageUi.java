/*
 * Renders one chat message row and the previews of the content it quotes, plus two standalone
 * helpers that build an Android NetworkRequest and name a granularity level. MessageItem puts
 * MessageBody inside a swipeable scroll container. MessageBody lays out the avatar, the text
 * bubble, the error icon, the footer and the reaction chips; when the reply quotes something, it
 * loads that target and passes the result to LoadableContent, which picks ContentHeader,
 * ContentPreview or FileContent by the result's type. Each composable follows one protocol: open a
 * restart group, merge the caller's changed bits with its own comparisons into a dirty mask, and
 * skip the body when nothing changed. On exit it registers a block that repeats the call, and
 * because remembered slots are read in a fixed order, every conditional section opens its own
 * keyed replaceable group.
 */
package unnamed;

import android.net.NetworkRequest;
import android.text.SpannableString;
import android.text.style.URLSpan;
import android.text.util.Linkify;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static members and no fields, so every value reaches these composables through
 * parameters, remembered slots or composition locals; being abstract, it is never instantiated.
 */
public abstract class ComposeMessageUi {

    /**
     * Builds its dirty mask with three bits per parameter. When the caller left a parameter's slot
     * at zero, the method compares the value itself and stores the slot's low value (2, 16, 128,
     * …) if it is unchanged or double that value if it changed; a nonzero slot from the caller is
     * kept as given. Ten parameters fill bits 1 to 30, so onSwipe and onQuoteClick do not fit and
     * are always compared into the separate dirtyExtra.
     */
    public static final void MessageItem(Modifier modifier, Group group, GroupReply reply, String text, boolean showAvatar, Function0 offsetProvider, Function1 onClick, Function1 onAvatarClick, Function2 onAction, Function2 onReactionAction, Function1 onSwipe, Function1 onQuoteClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(801345199);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(group) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(reply) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(text) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(showAvatar) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.changedInstance(offsetProvider) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onAvatarClick) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composerImpl.changedInstance(onAction) ? 67108864 : 33554432;
        }
        // onReactionAction uses bits 28 to 30 (268435456 for unchanged, 536870912 for changed),
        // the last slot that fits in the int after bit 0.
        int dirtyAll = (changed & 805306368) == 0 ? dirty | (composerImpl.changedInstance(onReactionAction) ? 536870912 : 268435456) : dirty;
        // Both extra callbacks are compared on every run, because no caller bits exist for them;
        // onSwipe lands in the first slot (2 or 4) and onQuoteClick in the second (16 or 32).
        int dirtyExtra = (composerImpl.changedInstance(onSwipe) ? 4 : 2) | (composerImpl.changedInstance(onQuoteClick) ? 32 : 16);
        // 306783378 is the sum of the ten unchanged values,
        // 2+16+128+1024+8192+65536+524288+4194304+33554432+268435456, and the mask 306783379 adds
        // bit 0. The body therefore runs when bit 0 is set or any slot differs from unchanged; 18
        // = 2+16 and 19 play the same roles for the two extra callbacks. Example: a new text puts
        // 2048 in its slot instead of 1024, the masked sum no longer equals 306783378, and the
        // content is recomposed.
        if (composerImpl.shouldExecute(dirtyAll & 1, (dirtyAll & 306783379) != 306783378 || (dirtyExtra & 19) != 18)) {
            // Only reply and onSwipe go to the container directly; all other arguments are
            // captured in a remembered lambda that draws MessageBody, which then does its own
            // change tracking. The flags move reply's slot from bits 7–9 down to slot one
            // ((dirtyAll >> 6) & 14, so 256 becomes 4) and onSwipe's slot three bits up into slot
            // two ((dirtyExtra << 3) & 112, so 4 becomes 32).
            MessageContainer.ScrollContainer(reply, onSwipe,
                    ComposableLambdas.rememberLambda(-759456848,
                    new MessageBodyLambda(modifier, group, reply, text, showAvatar, offsetProvider, onClick, onAvatarClick, onAction, onReactionAction, onQuoteClick), composerImpl),
                    composerImpl, ((dirtyAll >> 6) & 14) | 384 | ((dirtyExtra << 3) & 112));
        } else {
            // With no changed slot and bit 0 clear, the subtree emitted by the last run stays as
            // it is and no child is called.
            composerImpl.skipToGroupEnd();
        }
        // When a scope comes back, its block captures every argument and the caller's original
        // changed value rather than the merged mask, so a later rerun of this scope repeats
        // exactly this call.
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new MessageItemScope(modifier, group, reply, text, showAvatar, offsetProvider, onClick, onAvatarClick, onAction, onReactionAction, onSwipe, onQuoteClick, changed);
        }
    }

    /**
     * Unlike its siblings, this method ORs fresh comparisons for every parameter into changed
     * without first checking the caller's slots, and keeps onQuoteClick's result in quoteDirty.
     * Remembered values are read in a fixed order on every run; any section that appears only
     * under a condition is wrapped in a replaceable group with its own key, so switching branches
     * does not shift the slots of the sections that follow.
     */
    public static final void MessageBody(Modifier modifier, Group group, GroupReply reply, String text, boolean showAvatar, Function0 offsetProvider, Function1 onClick, Function1 onAvatarClick, Function2 onAction, Function2 onReactionAction, Function1 onQuoteClick, Composer composer, int changed) {
        // reply must not be null: its key is read here, before the restart group opens, and
        // reactions are later keyed on it.
        MessageKey messageKey = reply.key;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(487380541);
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changedInstance(group) ? 32 : 16)
                | (composerImpl.changedInstance(reply) ? 256 : 128) | (composerImpl.changed(text) ? 2048 : 1024)
                | (composerImpl.changed(showAvatar) ? 16384 : 8192) | (composerImpl.changedInstance(offsetProvider) ? 131072 : 65536)
                | (composerImpl.changedInstance(onClick) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onAvatarClick) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onAction) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onReactionAction) ? 536870912 : 268435456);
        int quoteDirty;
        if (composerImpl.changedInstance(onQuoteClick)) {
            quoteDirty = 4;
        } else {
            quoteDirty = 2;
        }
        // The same all-unchanged test as in MessageItem, for ten slots; (quoteDirty & 3) equals 2
        // only when onQuoteClick compared equal, because a changed value of 4 gives 4 & 3 = 0.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 306783379) != 306783378 || (quoteDirty & 3) != 2)) {
            // Dimensions, shapes and text sizes are read from composition locals, so a new value
            // from any provider above reruns this body even when the arguments are the same.
            AppDimens appDimens = (AppDimens) composerImpl.consume(DimensionLocals.current);
            AppShapes appShapes = (AppShapes) composerImpl.consume(ShapeLocals.current);
            TextSizes textSizes = (TextSizes) composerImpl.consume(TextSizeLocals.current);
            Object objRememberedValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerEmpty.empty;
            // ComposerEmpty.empty marks a slot that has never been written, so the dispatcher is
            // created on the first run only and the same instance is returned afterwards.
            if (objRememberedValue == empty) {
                objRememberedValue = new LambdaDispatcher5((byte) 19);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            // The bridge built from the first dispatcher is captured by the quote loader below and
            // is part of that loader's rebuild keys.
            SelectBridge selectBridge = (SelectBridge) AppUtilsKt.rememberFunctionValue(null, (Function2) objRememberedValue, composerImpl, 1);
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = new LambdaDispatcher5((byte) 20);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            AppUtilsKt.rememberFunctionValue(null, (Function2) objRememberedValue2, composerImpl, 1);
            // The sender's user info is read as state by the avatar, so when it arrives or changes
            // this body reruns and the avatar picks it up.
            ReadableState senderState = UserStates.rememberSender(reply, composerImpl);
            MessageStatus status = reply.status;
            // The reaction producer is rebuilt only when reply is a different instance.
            // rememberFunctionValue keys it on messageKey, and the state produced from it holds
            // the reaction set that decides later whether chips are shown.
            boolean zChangedInstance = composerImpl.changedInstance(reply);
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (zChangedInstance || objRememberedValue3 == empty) {
                objRememberedValue3 = new ByteSwitchFunction2(reply, (byte) 4);
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            ReadableState reactionsState = androidx.compose.runtime.e.b((StateProducer) AppUtilsKt.rememberFunctionValue(messageKey, (Function2) objRememberedValue3, composerImpl, 0), null, composerImpl, 0, 3);
            SchoolBase schoolBase = reply.quoted;
            ReadableState loadState;
            // A quoted target is loaded asynchronously: the state starts at LocalStatus.INSTANCE,
            // and a loader remembered against selectBridge, group and the quoted object replaces
            // that value with the result. Without a quote, a constant idle state is used; the
            // empty group still has to be opened so the two branches occupy distinct group keys.
            if (schoolBase != null) {
                composerImpl.startReplaceableGroup(-1729912102);
                boolean zChangedInstance2 = composerImpl.changedInstance(selectBridge) | composerImpl.changedInstance(group) | composerImpl.changedInstance(schoolBase);
                Object objRememberedValue4 = composerImpl.rememberedValue();
                if (zChangedInstance2 || objRememberedValue4 == empty) {
                    objRememberedValue4 = new ReplyAction(selectBridge, group, schoolBase, null, (byte) 3);
                    composerImpl.updateRememberedValue(objRememberedValue4);
                }
                Function2 loader = (Function2) objRememberedValue4;
                loadState = StateHelpers.rememberStateWithKey(LocalStatus.INSTANCE, schoolBase, loader, composerImpl, 6);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-1729586664);
                composerImpl.endGroup(false);
                loadState = androidx.compose.runtime.e.i(PublishStates.idle);
            }
            // Reading the load state here subscribes this body to it, so each step of the quote
            // load recomposes the message and passes the new value to LoadableContent.
            PublishResult publishResult = (PublishResult) loadState.getValue();
            // 7168 = 1024+2048+4096 covers text's three-bit slot. Exactly 2048 means the text
            // differs from the last run, so the emoji flag and the linked text below are computed
            // again only then or on the first run, when the slot is empty.
            int textDirty = dirty & 7168;
            boolean textChanged = textDirty == 2048;
            Object objRememberedValue5 = composerImpl.rememberedValue();
            if (textChanged || objRememberedValue5 == empty) {
                // True when SpanUtils2 classifies the whole text as ScanLevel.ALL; this flag later
                // removes the bubble shape and switches the font to textSizes.emojiSize instead of
                // bodySize.
                objRememberedValue5 = SpanUtils2.parseSafely(text) == ScanLevel.ALL;
                composerImpl.updateRememberedValue(objRememberedValue5);
            }
            boolean zBooleanValue = (Boolean) objRememberedValue5;
            boolean textChanged2 = textDirty == 2048;
            Object objRememberedValue6 = composerImpl.rememberedValue();
            if (textChanged2 || objRememberedValue6 == empty) {
                long linkColor = Palette.link;
                FontStyleType decoration = FontStyleType.DEFAULT;
                // This is the style given to every link range: Palette.link as the color and
                // FontStyleType.DEFAULT as the decoration, with null or zero passed for the other
                // fields.
                EditableTextBuilder editableTextBuilder = new EditableTextBuilder(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, decoration, null, 61438);
                StringBuilder sb = new StringBuilder(16);
                ArrayList arrayList = new ArrayList<>();
                // The builder holds the same characters as the SpannableString, so the offsets
                // Linkify reports index directly into the string that EditableText stores.
                sb.append(text);
                // Each detected web link gets a style span and a "URL" annotation.
                SpannableString spannableString = new SpannableString(text);
                // Flag 1 is Linkify.WEB_URLS, so only web addresses become URLSpans, while email
                // addresses and phone numbers stay plain text. A text with no links yields an
                // empty span array and an EditableText with no spans.
                Linkify.addLinks(spannableString, 1);
                URLSpan[] uRLSpanArr = (URLSpan[]) spannableString.getSpans(0, spannableString.length(), URLSpan.class);
                for (URLSpan uRLSpan : uRLSpanArr) {
                    int spanStart = spannableString.getSpanStart(uRLSpan);
                    int spanEnd = spannableString.getSpanEnd(uRLSpan);
                    arrayList.add(new SpanEntry(editableTextBuilder, spanStart, spanEnd, 8));
                    // The annotation keeps the URL as Linkify normalized it, which may differ from
                    // the visible characters, for example when Linkify adds a scheme to a bare
                    // host name.
                    String url = uRLSpan.getURL();
                    UrlSpec urlSpec = new UrlSpec(url);
                    arrayList.add(new SpanEntry(spanStart, spanEnd, urlSpec, "URL"));
                }
                String string = sb.toString();
                int size = arrayList.size();
                ArrayList arrayList2 = new ArrayList<>(size);
                int size2 = arrayList.size();
                // Each collected entry is resolved against the builder's length to produce the
                // span list stored with the string; the list has twice as many entries as there
                // are links, a style entry and an annotation entry for each.
                for (int index = 0; index < size2; index++) {
                    arrayList2.add(((SpanEntry) arrayList.get(index)).resolve(sb.length()));
                }
                objRememberedValue6 = new EditableText(string, arrayList2);
                composerImpl.updateRememberedValue(objRememberedValue6);
            }
            EditableText editableText = (EditableText) objRememberedValue6;
            // The root column fills the width and holds the message row first and the optional
            // reaction chips below it.
            Modifier modifierFillWidth = FillModifiers.fillWidth(modifier, 1.0f);
            HorizontalAlign start = Alignments.start;
            VerticalArrangement top = Arrangements.top;
            ColumnMeasurePolicy rootPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composerImpl, 48);
            int iHashCode = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier modifierComposeWith = ComposeNodeFactory.composeWith(composerImpl, modifierFillWidth);
            Function0 constructor = LayoutNodeFactories.layoutNodeConstructor;
            // Node emission: on the first composition createNode builds a layout node from the
            // constructor, and on later runs useNode takes the existing one. The measure policy,
            // composition locals, compound key hash and modifier are then applied to it, and every
            // node opened this way is closed later by endGroup(true), innermost first.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = LayoutNodeFactories.setMeasurePolicy;
            ComposeHelpers5.updateState(composerImpl, rootPolicy, setMeasurePolicy);
            ComposeNodeSetter setLocals = LayoutNodeFactories.setLocals;
            ComposeHelpers5.updateState(composerImpl, localMap, setLocals);
            Integer keyHash = iHashCode;
            ComposeNodeSetter setCompositeKeyHash = LayoutNodeFactories.setCompositeKeyHash;
            ComposeHelpers5.updateState(composerImpl, keyHash, setCompositeKeyHash);
            NodeSetter nodeCheck = LayoutNodeFactories.nodeCheck;
            ComposeHelpers5.sideEffect(composerImpl, nodeCheck);
            ComposeNodeSetter setModifier = LayoutNodeFactories.setModifier;
            ComposeHelpers5.updateState(composerImpl, modifierComposeWith, setModifier);
            WeightModifiers weightModifiers = WeightModifiers.INSTANCE;
            EmptyModifier companion = EmptyModifier.INSTANCE;
            // The message row takes the remaining width and aligns its children to the bottom, so
            // the avatar, the error icon and the footer line up with the bubble's bottom edge.
            Modifier modifierFillWidth2 = FillModifiers.fillWidth(weightModifiers.weight(1.0f, companion, false), 1.0f);
            VerticalAlign bottom = Alignments.bottom;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, bottom, composerImpl, 54);
            int iHashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap localMap2 = composerImpl.currentCompositionLocalMap();
            Modifier modifierComposeWith2 = ComposeNodeFactory.composeWith(composerImpl, modifierFillWidth2);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers5.updateState(composerImpl, rowPolicy, setMeasurePolicy);
            ComposeHelpers5.updateState(composerImpl, localMap2, setLocals);
            NodeKeys.setCompositeKey(iHashCode2, composerImpl, setCompositeKeyHash, composerImpl, nodeCheck);
            ComposeHelpers5.updateState(composerImpl, modifierComposeWith2, setModifier);
            // Without an avatar, a spacer of avatarSize + medium takes its place, so messages with
            // and without an avatar start their bubbles at the same offset.
            if (showAvatar) {
                composerImpl.startReplaceableGroup(-621809108);
                Modifier avatarModifier = FillModifiers.size(PaddingModifiers.padding(companion, 0.0f, 0.0f, appDimens.medium, 0.0f, 11), appDimens.avatarSize);
                // 29360128 = 4194304+8388608+16777216 is onAvatarClick's slot; the click handler
                // is rebuilt when that slot reads 8388608 (changed) or when reply is a new
                // instance.
                boolean avatarChanged = composerImpl.changedInstance(reply) | (dirty & 29360128) == 8388608;
                Object objRememberedValue7 = composerImpl.rememberedValue();
                if (avatarChanged || objRememberedValue7 == empty) {
                    objRememberedValue7 = new ClickHandler(reply, onAvatarClick, (byte) 11);
                    composerImpl.updateRememberedValue(objRememberedValue7);
                }
                // The avatar shows the current value of the sender state and calls onAvatarClick
                // with this reply when clicked.
                AvatarViews.Avatar(androidx.compose.foundation.b.b(avatarModifier, false, null, (Function0) objRememberedValue7, 15), (UserInfo) senderState.getValue(),
                        null, null, composerImpl, 0);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-621567060);
                Spacers.spacer(composerImpl, FillModifiers.width(companion, appDimens.avatarSize + appDimens.medium + 0.0f));
                composerImpl.endGroup(false);
            }
            // Weight without fill lets the bubble column be narrower than the remaining space.
            // With a quote, min intrinsic width together with fillWidth on the inner modifiers
            // gives the quote preview and the text the same width, that of the wider of the two.
            Modifier column = new WeightElement(1.0f, false);
            if (schoolBase != null) {
                ListValue listValue = ListValue.Min;
                column = column.then(IntrinsicSizes.minWidth(companion));
            }
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composerImpl, 0);
            int iHashCode3 = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap localMap3 = composerImpl.currentCompositionLocalMap();
            Modifier modifierComposeWith3 = ComposeNodeFactory.composeWith(composerImpl, column);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers5.updateState(composerImpl, columnPolicy, setMeasurePolicy);
            ComposeHelpers5.updateState(composerImpl, localMap3, setLocals);
            NodeKeys.setCompositeKey(iHashCode3, composerImpl, setCompositeKeyHash, composerImpl, nodeCheck);
            ComposeHelpers5.updateState(composerImpl, modifierComposeWith3, setModifier);
            Modifier column2 = weightModifiers.weight(1.0f, companion, false);
            if (schoolBase != null) {
                column2 = column2.then(FillModifiers.fillWidth(companion, 1.0f));
            }
            // BubbleModifiers.bubble is applied only when zBooleanValue is false, so a text that
            // passed the scan is drawn without the bubble shape.
            Modifier shaped = !zBooleanValue ? column2.then(BubbleModifiers.bubble(companion, appShapes.bubble)) : column2;
            MessageStatus localError = MessageStatus.LOCAL_ERROR;
            // A message whose status is LOCAL_ERROR is drawn at half opacity, and the same status
            // adds the error icon after the bubble.
            Modifier modifierAlpha = AlphaModifiers.alpha(shaped, status == localError ? 0.5f : 1.0f);
            ColumnMeasurePolicy bubblePolicy = ColumnPolicies.columnMeasurePolicy(top, start, composerImpl, 0);
            int iHashCode4 = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap localMap4 = composerImpl.currentCompositionLocalMap();
            Modifier modifierComposeWith4 = ComposeNodeFactory.composeWith(composerImpl, modifierAlpha);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers5.updateState(composerImpl, bubblePolicy, setMeasurePolicy);
            ComposeHelpers5.updateState(composerImpl, localMap4, setLocals);
            NodeKeys.setCompositeKey(iHashCode4, composerImpl, setCompositeKeyHash, composerImpl, nodeCheck);
            ComposeHelpers5.updateState(composerImpl, modifierComposeWith4, setModifier);
            if (schoolBase != null) {
                composerImpl.startReplaceableGroup(-1707234387);
                Modifier modifierFillWidth3 = FillModifiers.fillWidth(companion, 1.0f);
                // (quoteDirty & 14) == 4 means onQuoteClick changed; that or a new quoted object
                // rebuilds the QuoteHandler attached to the preview.
                boolean zChangedInstance3 = (quoteDirty & 14) == 4 | composerImpl.changedInstance(schoolBase);
                Object objRememberedValue8 = composerImpl.rememberedValue();
                if (zChangedInstance3 || objRememberedValue8 == empty) {
                    objRememberedValue8 = new QuoteHandler(onQuoteClick, schoolBase);
                    composerImpl.updateRememberedValue(objRememberedValue8);
                }
                // (dirty & 112) is group's slot, which is also LoadableContent's second slot; 6
                // fills the modifier slot so LoadableContent does not compare the freshly built
                // modifier, while publishResult and onClick are compared inside.
                LoadableContent(modifierFillWidth3, group, publishResult, (Function0) objRememberedValue8, composerImpl, (dirty & 112) | 6);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-1707021045);
                composerImpl.endGroup(false);
            }
            Modifier column3 = weightModifiers.weight(1.0f, companion, false);
            if (schoolBase != null) {
                column3 = column3.then(FillModifiers.fillWidth(companion, 1.0f));
            }
            // 3670016 = 524288+1048576+2097152 is onClick's slot; a value of 1048576 means
            // changed, and the same test later guards the error icon's handler.
            int clickDirty = dirty & 3670016;
            boolean zChangedInstance4 = clickDirty == 1048576 | composerImpl.changedInstance(reply);
            Object objRememberedValue9 = composerImpl.rememberedValue();
            if (zChangedInstance4 || objRememberedValue9 == empty) {
                objRememberedValue9 = new ClickHandler(onClick, reply, (byte) 12);
                composerImpl.updateRememberedValue(objRememberedValue9);
            }
            Function0 clickAction = (Function0) objRememberedValue9;
            // 234881024 = 33554432+67108864+134217728 is onAction's slot; 67108864 means changed,
            // and this test also guards the chip selection handler further down.
            int actionDirty = dirty & 234881024;
            boolean zChangedInstance5 = actionDirty == 67108864 | composerImpl.changedInstance(reply);
            Object objRememberedValue10 = composerImpl.rememberedValue();
            if (zChangedInstance5 || objRememberedValue10 == empty) {
                objRememberedValue10 = new ReplyHandler(onAction, reply, (byte) 2);
                composerImpl.updateRememberedValue(objRememberedValue10);
            }
            Function0 longClickAction = (Function0) objRememberedValue10;
            // The third handler captures the linked text, so it is rebuilt whenever the spans
            // change, as well as for a new group or reply.
            boolean z3 = composerImpl.changed(editableText) | composerImpl.changedInstance(group) | composerImpl.changedInstance(reply);
            Object objRememberedValue11 = composerImpl.rememberedValue();
            if (z3 || objRememberedValue11 == empty) {
                objRememberedValue11 = new DispatchingLambda6(editableText, group, reply, (byte) 9);
                composerImpl.updateRememberedValue(objRememberedValue11);
            }
            // The handlers built from onClick, onAction and the linked text are attached, in that
            // order, to the text area, which takes the rest of the bubble's height.
            Modifier modifierClickable = GestureModifiers.combinedClickable(column3, clickAction, longClickAction, (Function0) objRememberedValue11, 15);
            float large = appDimens.large;
            float avatarSize = appDimens.avatarSize;
            float medium = appDimens.medium;
            Modifier modifierPadding = PaddingModifiers.paddingAll(modifierClickable, large);
            // Texts that passed the scan use the larger emoji size; all other texts use the body
            // size.
            long fontSize = zBooleanValue ? textSizes.emojiSize : textSizes.bodySize;
            TextComposable.editableText(editableText, modifierPadding, ColorFactory.fromArgb(4294967295L), fontSize, null, 0L, null, 0L, 2, false, 0, 0, null, null, null, composerImpl, 384, 48,
                    260080);
            // Closes the bubble node and then the bubble column; the error icon, the footer and
            // the trailing spacer that follow are siblings inside the message row.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
            // The error icon box sits after a medium spacer and calls onClick for this reply
            // through its own handler, which is rebuilt under the same onClick-slot test as the
            // text's click handler.
            if (status == localError) {
                composerImpl.startReplaceableGroup(-619700519);
                Spacers.spacer(composerImpl, FillModifiers.width(companion, medium));
                Modifier iconBox = FillModifiers.size(companion, appDimens.iconSize);
                boolean z4 = clickDirty == 1048576 | composerImpl.changedInstance(reply);
                Object objRememberedValue12 = composerImpl.rememberedValue();
                if (z4 || objRememberedValue12 == empty) {
                    objRememberedValue12 = new ClickHandler(onClick, reply, (byte) 10);
                    composerImpl.updateRememberedValue(objRememberedValue12);
                }
                Modifier modifierClickable2 = androidx.compose.foundation.b.b(iconBox, false, null, (Function0) objRememberedValue12, 15);
                BoxMeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.center, false);
                int iHashCode5 = Long.hashCode(composerImpl.compoundKeyHash);
                PersistentCompositionLocalMap localMap5 = composerImpl.currentCompositionLocalMap();
                Modifier modifierComposeWith5 = ComposeNodeFactory.composeWith(composerImpl, modifierClickable2);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers5.updateState(composerImpl, boxPolicy, setMeasurePolicy);
                ComposeHelpers5.updateState(composerImpl, localMap5, setLocals);
                NodeKeys.setCompositeKey(iHashCode5, composerImpl, setCompositeKeyHash, composerImpl, nodeCheck);
                ComposeHelpers5.updateState(composerImpl, modifierComposeWith5, setModifier);
                Modifier iconModifier = FillModifiers.fillSize(companion, 1.0f);
                IconViews.icon(Painters.painterResource((ImageResource) DrawableKeys.errorIcon.getValue(), composerImpl, 0), "", iconModifier, Palette.errorTint, composerImpl, 440, 0);
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-619233473);
                composerImpl.endGroup(false);
            }
            Spacers.spacer(composerImpl, FillModifiers.width(companion, medium));
            // 458752 = 65536+131072+262144 is offsetProvider's slot; the layer block is rebuilt
            // only when that slot reads 131072. The provider is passed into the graphicsLayer
            // block and is not called during composition here.
            boolean offsetChanged = (dirty & 458752) == 131072;
            Object objRememberedValue13 = composerImpl.rememberedValue();
            if (offsetChanged || objRememberedValue13 == empty) {
                objRememberedValue13 = new TaggedLambda1(offsetProvider, (byte) 9);
                composerImpl.updateRememberedValue(objRememberedValue13);
            }
            Modifier footerModifier = GraphicsLayerModifiers.graphicsLayer(companion, (Function1) objRememberedValue13);
            VerticalAlign centerVertically = Alignments.centerVertically;
            float small = appDimens.small;
            ArrangementAlignment arrangementAlignment = new ArrangementAlignment((byte) 6);
            // Footer items are spaced by appDimens.small and centered vertically; the label, when
            // present, comes before the time.
            RowMeasurePolicy footerPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(small, true, arrangementAlignment), centerVertically, composerImpl, 48);
            int iHashCode6 = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap localMap6 = composerImpl.currentCompositionLocalMap();
            Modifier modifierComposeWith6 = ComposeNodeFactory.composeWith(composerImpl, footerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers5.updateState(composerImpl, footerPolicy, setMeasurePolicy);
            ComposeHelpers5.updateState(composerImpl, localMap6, setLocals);
            NodeKeys.setCompositeKey(iHashCode6, composerImpl, setCompositeKeyHash, composerImpl, nodeCheck);
            ComposeHelpers5.updateState(composerImpl, modifierComposeWith6, setModifier);
            // The label string is shown only for replies flagged as labeled, in caption size and
            // the dimmed text color.
            if (reply.labeled) {
                composerImpl.startReplaceableGroup(18804413);
                String label = Strings.stringResource((StringResource) MessageStrings.label.getValue(), composerImpl, 0);
                long captionSize = textSizes.captionSize;
                TextComposable.staticText(label, null, ColorOps.withAlpha(0.4f, ColorFactory.fromArgb(4294967295L)), captionSize, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, null, composerImpl, 384, 0, 131058);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(18973859);
                composerImpl.endGroup(false);
            }
            long timestamp = reply.timestamp;
            Locale locale = Locale.getDefault();
            // The time is formatted with a 24-hour HH:mm pattern in the default locale; a new
            // SimpleDateFormat is created on every run of this body.
            String time = UiHelpers.formatTime(timestamp, new SimpleDateFormat("HH:mm", locale));
            long timeSize = textSizes.captionSize;
            TextComposable.staticText(time, null, ColorOps.withAlpha(0.4f, ColorFactory.fromArgb(4294967295L)), timeSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, composerImpl, 384, 0, 131058);
            composerImpl.endGroup(true);
            // An avatarSize gap closes the row, matching the avatar column on the leading side.
            Spacers.spacer(composerImpl, FillModifiers.width(companion, avatarSize));
            composerImpl.endGroup(true);
            // Chips appear only when the reaction set is non-empty; their horizontal padding of
            // avatarSize + medium makes them start under the bubble rather than under the avatar.
            if (!((Set) reactionsState.getValue()).isEmpty()) {
                composerImpl.startReplaceableGroup(241940398);
                Modifier modifierPaddingSymmetric = PaddingModifiers.paddingSymmetric(PaddingModifiers.padding(companion, 0.0f, appDimens.extraSmall, 0.0f, 0.0f, 13), avatarSize + medium + 0.0f, 0.0f, 2);
                GroupId groupId = messageKey.groupId;
                Set set = (Set) reactionsState.getValue();
                boolean z5 = actionDirty == 67108864 | composerImpl.changedInstance(reply);
                Object objRememberedValue14 = composerImpl.rememberedValue();
                if (z5 || objRememberedValue14 == empty) {
                    objRememberedValue14 = new SelectHandler(onAction, reply, (byte) 7);
                    composerImpl.updateRememberedValue(objRememberedValue14);
                }
                Function1 onSelect = (Function1) objRememberedValue14;
                // 1879048192 = 268435456+536870912+1073741824 is onReactionAction's slot;
                // 536870912 means changed, which rebuilds the second chip handler.
                boolean z6 = (dirty & 1879048192) == 536870912 | composerImpl.changedInstance(reply);
                Object objRememberedValue15 = composerImpl.rememberedValue();
                if (z6 || objRememberedValue15 == empty) {
                    objRememberedValue15 = new SelectHandler(onReactionAction, reply, (byte) 8);
                    composerImpl.updateRememberedValue(objRememberedValue15);
                }
                SelectionChipsKt.renderSelectionChips(modifierPaddingSymmetric, groupId, set, 0.6f, onSelect, (Function1) objRememberedValue15, composerImpl, 3072);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(242291163);
                composerImpl.endGroup(false);
            }
            // Closes the root column opened at the top of the body.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The block captures the original changed rather than the merged dirty mask, so a rerun
        // repeats the caller's exact inputs.
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new MessageBodyLambda(modifier, group, reply, text, showAvatar, offsetProvider, onClick, onAvatarClick, onAction, onReactionAction, onQuoteClick, changed);
        }
    }

    /**
     * Chooses the quote preview for a PublishResult. With four slots, 1170 = 2+16+128+1024 means
     * all unchanged and 1171 adds bit 0.
     */
    public static final void LoadableContent(Modifier modifier, Group group, PublishResult publishResult, Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-773521353);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(group) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(publishResult) ? 256 : 128;
        }
        int dirty2 = (changed & 3072) == 0 ? dirty | (composerImpl.changedInstance(onClick) ? 2048 : 1024) : dirty;
        if (composerImpl.shouldExecute(dirty2 & 1, (dirty2 & 1171) != 1170)) {
            Objects.checkIndex(0, 5);
            // A null result throws through UiHelpers.invalidBranch, as does any result type not
            // handled below.
            if (publishResult == null) {
                throw UiHelpers.invalidBranch(composerImpl, -324672396, false);
            }
            // LocalStatus is the loader's initial value, so while the quote loads, a header
            // without user, content or media is shown. 28080 = 48+384+3072+24576 fills the slots
            // of the four null arguments, so ContentHeader skips comparing them, and onClick's
            // slot moves six bits up into ContentHeader's sixth slot (1024 becomes 65536).
            if (publishResult instanceof LocalStatus) {
                composerImpl.startReplaceableGroup(-324672078);
                ContentHeader(modifier, null, null, null, null, onClick, composerImpl, (dirty2 & 14) | 28080 | ((dirty2 << 6) & 458752));
                composerImpl.endGroup(false);
            } else if (publishResult instanceof ErrorDetails) {
                composerImpl.startReplaceableGroup(-1474683568);
                // The loaded content is cast to ContentItem and dispatched on its concrete type; a
                // null or unlisted type throws.
                ContentItem content = (ContentItem) ((ErrorDetails) publishResult).content;
                Objects.checkIndex(0, 5);
                if (content == null) {
                    throw UiHelpers.invalidBranch(composerImpl, -324665102, false);
                }
                if (content instanceof Media) {
                    composerImpl.startReplaceableGroup(-324664107);
                    GroupMedia media = ((Media) content).media;
                    // 24960 = 384+24576 fills the slots of the two null arguments, interestsBase
                    // and messageAppearance; the owner and media are compared inside
                    // ContentHeader.
                    ContentHeader(modifier, media.ownerId, null, media, null, onClick, composerImpl, (dirty2 & 14) | 24960 | ((dirty2 << 6) & 458752));
                    composerImpl.endGroup(false);
                    composerImpl.endGroup(false);
                } else if (content instanceof ImageItem) {
                    composerImpl.startReplaceableGroup(-324656877);
                    GroupReply message = ((ImageItem) content).message;
                    String senderId = message.senderId;
                    InterestsBase contentData = message.content;
                    // Group media is looked up only when the quoted message's content is an
                    // InterestsBaseGroup. ParticipantLoader runs against its participants and the
                    // group's members, starting from the null initial value passed first, and is
                    // rebuilt when the group or that content changes.
                    InterestsBaseGroup interestsBaseGroup;
                    if (contentData instanceof InterestsBaseGroup) {
                        interestsBaseGroup = (InterestsBaseGroup) contentData;
                    } else {
                        interestsBaseGroup = null;
                    }
                    GroupMedia groupMedia;
                    if (interestsBaseGroup == null) {
                        composerImpl.startReplaceableGroup(-1474244640);
                        composerImpl.endGroup(false);
                        groupMedia = null;
                    } else {
                        composerImpl.startReplaceableGroup(-1474244639);
                        List participants = interestsBaseGroup.participants;
                        MemberList members = group.members;
                        boolean zChangedInstance = composerImpl.changedInstance(group) | composerImpl.changedInstance(interestsBaseGroup);
                        Object objRememberedValue = composerImpl.rememberedValue();
                        if (zChangedInstance || objRememberedValue == ComposerEmpty.empty) {
                            objRememberedValue = new ParticipantLoader(group, interestsBaseGroup, null, (byte) 3);
                            composerImpl.updateRememberedValue(objRememberedValue);
                        }
                        groupMedia = (GroupMedia) StateHelpers.rememberStateWithTwoKeys(null, participants, members, (Function2) objRememberedValue, composerImpl, 6).getValue();
                        composerImpl.endGroup(false);
                    }
                    InterestsBase contentData2 = message.content;
                    LinkContent linkContent;
                    if (contentData2 instanceof LinkContent) {
                        linkContent = (LinkContent) contentData2;
                    } else {
                        linkContent = null;
                    }
                    // The appearance is taken only from LinkContent, so for other content types
                    // ContentHeader omits the image box. No slot is filled, so ContentHeader
                    // compares every content argument itself.
                    ContentHeader(modifier, senderId, contentData, groupMedia, linkContent != null ? linkContent.appearance : null, onClick, composerImpl, (dirty2 & 14) | ((dirty2 << 6) & 458752));
                    composerImpl.endGroup(false);
                    composerImpl.endGroup(false);
                } else if (content instanceof VoiceItem) {
                    composerImpl.startReplaceableGroup(-324641020);
                    VoiceItem voiceItem = (VoiceItem) content;
                    // 7182 = 14 + 7168 forwards the modifier and onClick slots, which sit in the
                    // same positions in ContentPreview; userId and the source are compared there.
                    ContentPreview(modifier, voiceItem.userId, voiceItem.source, onClick, composerImpl, dirty2 & 7182);
                    composerImpl.endGroup(false);
                    composerImpl.endGroup(false);
                } else {
                    // Any content type other than the four handled here throws through
                    // invalidBranch with the same key used for a null content.
                    if (!(content instanceof UnknownItem)) {
                        throw UiHelpers.invalidBranch(composerImpl, -324665102, false);
                    }
                    composerImpl.startReplaceableGroup(-324635627);
                    // Group's slot moves from bits 4–6 to bits 7–9 (<< 3, masked with 896) because
                    // group is FileContent's third parameter; modifier and onClick keep their
                    // positions.
                    FileContent(modifier, ((UnknownItem) content).info, group, onClick, composerImpl, (dirty2 & 14) | ((dirty2 << 3) & 896) | (dirty2 & 7168));
                    composerImpl.endGroup(false);
                    composerImpl.endGroup(false);
                }
            } else if (publishResult instanceof PublishStates) {
                // Idle and failed results both emit only an empty box carrying the given modifier.
                composerImpl.startReplaceableGroup(-324630513);
                Boxes.box(modifier, composerImpl, dirty2 & 14);
                composerImpl.endGroup(false);
            } else {
                if (!(publishResult instanceof FailedState)) {
                    throw UiHelpers.invalidBranch(composerImpl, -324672396, false);
                }
                composerImpl.startReplaceableGroup(-324628721);
                Boxes.box(modifier, composerImpl, dirty2 & 14);
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ContentLambda2(modifier, group, publishResult, onClick, changed, (byte) 3);
        }
    }

    /**
     * Draws a quote header: an accent bar, a text column with the user's name and a one-line
     * description, then an optional media preview and an optional square image. With six slots,
     * 74898 = 2+16+128+1024+8192+65536 means all unchanged; userId is wrapped in UserId before
     * comparison, and null stays null.
     */
    public static final void ContentHeader(Modifier modifier, String userId, InterestsBase interestsBase, GroupMedia groupMedia, MessageAppearance messageAppearance, Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1244484826);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(userId != null ? new UserId(userId) : null) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(interestsBase) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(groupMedia) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(messageAppearance) ? 16384 : 8192;
        }
        int dirty2 = (196608 & changed) == 0 ? dirty | (composerImpl.changedInstance(onClick) ? 131072 : 65536) : dirty;
        if (composerImpl.shouldExecute(dirty2 & 1, (dirty2 & 74899) != 74898)) {
            AppDimens appDimens = (AppDimens) composerImpl.consume(DimensionLocals.current);
            AppShapes appShapes = (AppShapes) composerImpl.consume(ShapeLocals.current);
            TextSizes textSizes = (TextSizes) composerImpl.consume(TextSizeLocals.current);
            // (dirty2 >> 3) & 14 moves userId's slot down to slot one, the position
            // rememberUserInfo expects for its user id.
            ReadableState userState = UserStates.rememberUserInfo((dirty2 >> 3) & 14, 2, composerImpl, userId);
            ListValue listValue = ListValue.Min;
            // Min intrinsic height lets the full-height children, the bar, the text column and the
            // preview, match the tallest content instead of growing without bound; the whole
            // header is clickable through onClick.
            Modifier modifierClickable = androidx.compose.foundation.b.b(IntrinsicSizes.minHeight(modifier), false, null, onClick, 15);
            float large = appDimens.large;
            float extraSmall = appDimens.extraSmall;
            Modifier modifierPadding = PaddingModifiers.padding(PaddingModifiers.paddingSymmetric(modifierClickable, large, 0.0f, 2), 0.0f, appDimens.large, 0.0f, 0.0f, 13);
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, composerImpl, 0);
            int iHashCode = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier modifierComposeWith = ComposeNodeFactory.composeWith(composerImpl, modifierPadding);
            Function0 constructor = LayoutNodeFactories.layoutNodeConstructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = LayoutNodeFactories.setMeasurePolicy;
            ComposeHelpers5.updateState(composerImpl, rowPolicy, setMeasurePolicy);
            ComposeNodeSetter setLocals = LayoutNodeFactories.setLocals;
            ComposeHelpers5.updateState(composerImpl, localMap, setLocals);
            Integer keyHash = iHashCode;
            ComposeNodeSetter setCompositeKeyHash = LayoutNodeFactories.setCompositeKeyHash;
            ComposeHelpers5.updateState(composerImpl, keyHash, setCompositeKeyHash);
            NodeSetter nodeCheck = LayoutNodeFactories.nodeCheck;
            ComposeHelpers5.sideEffect(composerImpl, nodeCheck);
            ComposeNodeSetter setModifier = LayoutNodeFactories.setModifier;
            ComposeHelpers5.updateState(composerImpl, modifierComposeWith, setModifier);
            EmptyModifier companion = EmptyModifier.INSTANCE;
            // The accent bar is extraSmall wide, as tall as the row, and clipped to appShapes.bar.
            Modifier barModifier = ClipModifiers.clip(FillModifiers.width(FillModifiers.fillHeight(companion, 1.0f), extraSmall), appShapes.bar);
            long accent = Palette.accent;
            Boxes.box(BackgroundModifiers.background(barModifier, accent, ShapeDefaults.rectangle), composerImpl, 0);
            Spacers.spacer(composerImpl, FillModifiers.width(companion, appDimens.gap));
            Modifier textColumn = FillModifiers.fillHeight(new WeightElement(1.0f, true), 1.0f);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0);
            int iHashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap localMap2 = composerImpl.currentCompositionLocalMap();
            Modifier modifierComposeWith2 = ComposeNodeFactory.composeWith(composerImpl, textColumn);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers5.updateState(composerImpl, columnPolicy, setMeasurePolicy);
            ComposeHelpers5.updateState(composerImpl, localMap2, setLocals);
            NodeKeys.setCompositeKey(iHashCode2, composerImpl, setCompositeKeyHash, composerImpl, nodeCheck);
            ComposeHelpers5.updateState(composerImpl, modifierComposeWith2, setModifier);
            UserInfo userInfo = (UserInfo) userState.getValue();
            String name;
            // A missing user or a missing name shows an empty string, so the line keeps its
            // height.
            if (userInfo == null || (name = userInfo.name) == null) {
                name = "";
            }
            TextComposable.staticText(name, null, accent, textSizes.smallSize, null, TextWeights.strong, null, 0L, null, 0L, 2, false, 1, 0, null, null, composerImpl, 196608, 3120,
                    120786);
            Spacers.spacer(composerImpl, FillModifiers.height(companion, extraSmall));
            String description;
            // The description prefers interestsBase: a TextContent shows its own text, UserContent
            // and LinkContent show fixed labels, and any other type shows the unknown label.
            // Without content, groupMedia's label is used; with neither, the line is empty.
            if (interestsBase != null) {
                composerImpl.startReplaceableGroup(-2049255467);
                Objects.checkIndex(0, 4);
                if (interestsBase instanceof TextContent) {
                    composerImpl.startReplaceableGroup(72444103);
                    composerImpl.endGroup(false);
                    description = ((TextContent) interestsBase).text;
                } else if (interestsBase instanceof UserContent) {
                    composerImpl.startReplaceableGroup(72445784);
                    description = Strings.stringResource((StringResource) StringKeys.mediaLabel.getValue(), composerImpl, 0);
                    composerImpl.endGroup(false);
                } else if (interestsBase instanceof LinkContent) {
                    composerImpl.startReplaceableGroup(72449050);
                    description = Strings.stringResource((StringResource) StringKeys.fileLabel.getValue(), composerImpl, 0);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceableGroup(72451574);
                    description = Strings.stringResource((StringResource) StringKeys.unknownLabel.getValue(), composerImpl, 0);
                    composerImpl.endGroup(false);
                }
                composerImpl.endGroup(false);
            } else if (groupMedia != null) {
                composerImpl.startReplaceableGroup(72454551);
                description = MediaViews.label(groupMedia, composerImpl);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-2048835202);
                composerImpl.endGroup(false);
                description = "";
            }
            long detailSize = textSizes.smallSize;
            TextWeights light = TextWeights.light;
            TextComposable.staticText(description, null, ColorOps.withAlpha(0.5f, ColorFactory.fromArgb(4294967295L)), detailSize, null, light, null, 0L, null, 0L, 2, false, 1, 0, null,
                    null, composerImpl, 196992, 3120, 120786);
            composerImpl.endGroup(true);
            if (groupMedia != null) {
                composerImpl.startReplaceableGroup(-1917994794);
                // (dirty2 >> 6) & 112 moves groupMedia's slot from bits 10–12 into Preview's
                // second slot.
                MediaViews.Preview(FillModifiers.fillHeight(PaddingModifiers.padding(companion, appDimens.gap, 0.0f, 0.0f, 0.0f, 14), 1.0f), groupMedia, composerImpl, (dirty2 >> 6) & 112);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-1917839112);
                composerImpl.endGroup(false);
            }
            // The image box is square (aspect ratio 1 of the full height), offset by -8, and shows
            // messageAppearance.imageUrl cropped to fill it.
            if (messageAppearance != null) {
                composerImpl.startReplaceableGroup(-1917801478);
                Modifier modifierOffset = OffsetModifiers.offset(AspectRatioModifiers.aspectRatio(1.0f, FillModifiers.fillHeight(PaddingModifiers.padding(companion, appDimens.gap, 0.0f, 0.0f, 0.0f, 14), 1.0f), false), -8.0f);
                BoxMeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.topStart, false);
                int iHashCode3 = Long.hashCode(composerImpl.compoundKeyHash);
                PersistentCompositionLocalMap localMap3 = composerImpl.currentCompositionLocalMap();
                Modifier modifierComposeWith3 = ComposeNodeFactory.composeWith(composerImpl, modifierOffset);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers5.updateState(composerImpl, boxPolicy, setMeasurePolicy);
                ComposeHelpers5.updateState(composerImpl, localMap3, setLocals);
                NodeKeys.setCompositeKey(iHashCode3, composerImpl, setCompositeKeyHash, composerImpl, nodeCheck);
                ComposeHelpers5.updateState(composerImpl, modifierComposeWith3, setModifier);
                RemoteImages.image(BoxScopes.INSTANCE.fillParent(companion), messageAppearance.imageUrl, null, null, null, ImageScales.crop, null, null, composerImpl, 221184, 204);
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-1917434376);
                composerImpl.endGroup(false);
            }
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ContentLambda3(modifier, userId, interestsBase, groupMedia, messageAppearance, onClick, changed, (byte) 3);
        }
    }

    /**
     * Builds the same header layout for a VoiceItem's source. interestSource.item is read before
     * the restart group opens, so interestSource must not be null. With four slots, 1170 is again
     * the all-unchanged value.
     */
    public static final void ContentPreview(Modifier modifier, String userId, InterestSource interestSource, Function0 onClick, Composer composer, int changed) {
        InterestItem item = interestSource.item;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(862608222);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(userId != null ? new UserId(userId) : null) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(interestSource) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            AppDimens appDimens = (AppDimens) composerImpl.consume(DimensionLocals.current);
            AppShapes appShapes = (AppShapes) composerImpl.consume(ShapeLocals.current);
            TextSizes textSizes = (TextSizes) composerImpl.consume(TextSizeLocals.current);
            ReadableState userState = UserStates.rememberUserInfo((dirty >> 3) & 14, 2, composerImpl, userId);
            // The thumbnail URL is computed once per source and stays in its slot until
            // interestSource compares unequal.
            boolean sourceChanged = composerImpl.changed(interestSource);
            Object objRememberedValue = composerImpl.rememberedValue();
            if (sourceChanged || objRememberedValue == ComposerEmpty.empty) {
                Objects.checkIndex(0, 7);
                // A null or unlisted item calls WhenErrors.noBranch and returns from the method at
                // that point.
                if (item == null) {
                    WhenErrors.noBranch();
                    return;
                }
                // Gradient and linked items give their value's url, text items their value, nested
                // items the url in their details; plain and fallback items give null, which hides
                // the thumbnail.
                if (item instanceof GradientItem) {
                    objRememberedValue = ((GradientItem) item).value.url;
                } else if (item instanceof TextItem) {
                    objRememberedValue = ((TextItem) item).value;
                } else if (item instanceof LinkedItem) {
                    objRememberedValue = ((LinkedItem) item).value.url;
                } else if (item instanceof NestedItem) {
                    objRememberedValue = ((NestedItem) item).value.details.url;
                } else {
                    if (!(item instanceof PlainItem) && !(item instanceof FallbackItem)) {
                        WhenErrors.noBranch();
                        return;
                    }
                    objRememberedValue = null;
                }
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            String imageUrl = (String) objRememberedValue;
            ListValue listValue = ListValue.Min;
            Modifier modifierClickable = androidx.compose.foundation.b.b(IntrinsicSizes.minHeight(modifier), false, null, onClick, 15);
            float large = appDimens.large;
            float extraSmall = appDimens.extraSmall;
            Modifier modifierPadding = PaddingModifiers.padding(PaddingModifiers.paddingSymmetric(modifierClickable, large, 0.0f, 2), 0.0f, appDimens.large, 0.0f, 0.0f, 13);
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, composerImpl, 0);
            int iHashCode = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier modifierComposeWith = ComposeNodeFactory.composeWith(composerImpl, modifierPadding);
            Function0 constructor = LayoutNodeFactories.layoutNodeConstructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = LayoutNodeFactories.setMeasurePolicy;
            ComposeHelpers5.updateState(composerImpl, rowPolicy, setMeasurePolicy);
            ComposeNodeSetter setLocals = LayoutNodeFactories.setLocals;
            ComposeHelpers5.updateState(composerImpl, localMap, setLocals);
            Integer keyHash = iHashCode;
            ComposeNodeSetter setCompositeKeyHash = LayoutNodeFactories.setCompositeKeyHash;
            ComposeHelpers5.updateState(composerImpl, keyHash, setCompositeKeyHash);
            NodeSetter nodeCheck = LayoutNodeFactories.nodeCheck;
            ComposeHelpers5.sideEffect(composerImpl, nodeCheck);
            ComposeNodeSetter setModifier = LayoutNodeFactories.setModifier;
            ComposeHelpers5.updateState(composerImpl, modifierComposeWith, setModifier);
            EmptyModifier companion = EmptyModifier.INSTANCE;
            Modifier barModifier = ClipModifiers.clip(FillModifiers.width(FillModifiers.fillHeight(companion, 1.0f), extraSmall), appShapes.bar);
            long accent = Palette.accent;
            Boxes.box(BackgroundModifiers.background(barModifier, accent, ShapeDefaults.rectangle), composerImpl, 0);
            Spacers.spacer(composerImpl, FillModifiers.width(companion, appDimens.gap));
            Modifier textColumn = FillModifiers.fillHeight(new WeightElement(1.0f, true), 1.0f);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0);
            int iHashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap localMap2 = composerImpl.currentCompositionLocalMap();
            Modifier modifierComposeWith2 = ComposeNodeFactory.composeWith(composerImpl, textColumn);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers5.updateState(composerImpl, columnPolicy, setMeasurePolicy);
            ComposeHelpers5.updateState(composerImpl, localMap2, setLocals);
            NodeKeys.setCompositeKey(iHashCode2, composerImpl, setCompositeKeyHash, composerImpl, nodeCheck);
            ComposeHelpers5.updateState(composerImpl, modifierComposeWith2, setModifier);
            UserInfo userInfo = (UserInfo) userState.getValue();
            String name;
            if (userInfo == null || (name = userInfo.name) == null) {
                name = "";
            }
            TextComposable.staticText(name, null, accent, textSizes.smallSize, null, TextWeights.strong, null, 0L, null, 0L, 2, false, 1, 0, null, null, composerImpl, 196608, 3120,
                    120786);
            Spacers.spacer(composerImpl, FillModifiers.height(companion, extraSmall));
            // The description switches on the item again: the first two types get fixed string
            // resources, and the rest show their own title or text; a null or unlisted item
            // throws.
            Objects.checkIndex(0, 7);
            if (item == null) {
                throw UiHelpers.invalidBranch(composerImpl, 1330721557, false);
            }
            String description;
            if (item instanceof GradientItem) {
                composerImpl.startReplaceableGroup(1330723806);
                description = Strings.stringResource((StringResource) StringKeys.fileLabel.getValue(), composerImpl, 0);
                composerImpl.endGroup(false);
            } else if (item instanceof TextItem) {
                composerImpl.startReplaceableGroup(1330727066);
                description = Strings.stringResource((StringResource) StringKeys.unknownLabel.getValue(), composerImpl, 0);
                composerImpl.endGroup(false);
            } else if (item instanceof LinkedItem) {
                composerImpl.startReplaceableGroup(1330730793);
                composerImpl.endGroup(false);
                description = ((LinkedItem) item).value.title;
            } else if (item instanceof NestedItem) {
                composerImpl.startReplaceableGroup(1330732809);
                composerImpl.endGroup(false);
                description = ((NestedItem) item).value.title;
            } else if (item instanceof PlainItem) {
                composerImpl.startReplaceableGroup(1330734600);
                composerImpl.endGroup(false);
                description = ((PlainItem) item).text;
            } else {
                if (!(item instanceof FallbackItem)) {
                    throw UiHelpers.invalidBranch(composerImpl, 1330721557, false);
                }
                composerImpl.startReplaceableGroup(1330736489);
                composerImpl.endGroup(false);
                description = ((FallbackItem) item).text;
            }
            long detailSize = textSizes.smallSize;
            TextWeights light = TextWeights.light;
            TextComposable.staticText(description, null, ColorOps.withAlpha(0.5f, ColorFactory.fromArgb(4294967295L)), detailSize, null, light, null, 0L, null, 0L, 2, false, 1, 0, null,
                    null, composerImpl, 196992, 3120, 120786);
            composerImpl.endGroup(true);
            // Unlike ContentHeader's image, this thumbnail is clipped to appShapes.thumbnail; it
            // is drawn only when the remembered URL is non-null.
            if (imageUrl != null) {
                composerImpl.startReplaceableGroup(909586258);
                Modifier thumbnail = ClipModifiers.clip(OffsetModifiers.offset(AspectRatioModifiers.aspectRatio(1.0f, FillModifiers.fillHeight(PaddingModifiers.padding(companion, appDimens.gap, 0.0f, 0.0f, 0.0f, 14), 1.0f), false), -8.0f),
                        appShapes.thumbnail);
                BoxMeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.topStart, false);
                int iHashCode3 = Long.hashCode(composerImpl.compoundKeyHash);
                PersistentCompositionLocalMap localMap3 = composerImpl.currentCompositionLocalMap();
                Modifier modifierComposeWith3 = ComposeNodeFactory.composeWith(composerImpl, thumbnail);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers5.updateState(composerImpl, boxPolicy, setMeasurePolicy);
                ComposeHelpers5.updateState(composerImpl, localMap3, setLocals);
                NodeKeys.setCompositeKey(iHashCode3, composerImpl, setCompositeKeyHash, composerImpl, nodeCheck);
                ComposeHelpers5.updateState(composerImpl, modifierComposeWith3, setModifier);
                RemoteImages.image(BoxScopes.INSTANCE.fillParent(companion), imageUrl, null, null, null, ImageScales.crop, null, null, composerImpl, 221184, 204);
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(909976424);
                composerImpl.endGroup(false);
            }
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ContentLambda4(modifier, userId, interestSource, onClick, changed, (byte) 3);
        }
    }

    /**
     * Builds the same header layout for an UnknownItem: the group user's name on the first line,
     * schoolInfo2.title on the detail line, and a thumbnail of schoolInfo2.preview with the title
     * as its label. Four slots, so 1170 means all unchanged.
     */
    public static final void FileContent(Modifier modifier, SchoolInfo2 schoolInfo2, Group group, Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-296953520);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(schoolInfo2) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(group) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            AppDimens appDimens = (AppDimens) composerImpl.consume(DimensionLocals.current);
            AppShapes appShapes = (AppShapes) composerImpl.consume(ShapeLocals.current);
            TextSizes textSizes = (TextSizes) composerImpl.consume(TextSizeLocals.current);
            // User info is tracked only when the group yields a user with an id; the two keyed
            // groups keep this optional state's slot apart from the branch without a user.
            UserInfo groupUser = GroupUsers.rememberGroupUser(group, composerImpl);
            String groupUserId;
            if (groupUser != null) {
                groupUserId = groupUser.id;
            } else {
                groupUserId = null;
            }
            ReadableState userState;
            if (groupUserId == null) {
                composerImpl.startReplaceableGroup(1090617815);
                composerImpl.endGroup(false);
                userState = null;
            } else {
                composerImpl.startReplaceableGroup(1090617816);
                userState = UserStates.rememberUserInfo(0, 2, composerImpl, groupUserId);
                composerImpl.endGroup(false);
            }
            ListValue listValue = ListValue.Min;
            Modifier modifierClickable = androidx.compose.foundation.b.b(IntrinsicSizes.minHeight(modifier), false, null, onClick, 15);
            float large = appDimens.large;
            float extraSmall = appDimens.extraSmall;
            Modifier modifierPadding = PaddingModifiers.padding(PaddingModifiers.paddingSymmetric(modifierClickable, large, 0.0f, 2), 0.0f, appDimens.large, 0.0f, 0.0f, 13);
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, composerImpl, 0);
            int iHashCode = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier modifierComposeWith = ComposeNodeFactory.composeWith(composerImpl, modifierPadding);
            Function0 constructor = LayoutNodeFactories.layoutNodeConstructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = LayoutNodeFactories.setMeasurePolicy;
            ComposeHelpers5.updateState(composerImpl, rowPolicy, setMeasurePolicy);
            ComposeNodeSetter setLocals = LayoutNodeFactories.setLocals;
            ComposeHelpers5.updateState(composerImpl, localMap, setLocals);
            Integer keyHash = iHashCode;
            ComposeNodeSetter setCompositeKeyHash = LayoutNodeFactories.setCompositeKeyHash;
            ComposeHelpers5.updateState(composerImpl, keyHash, setCompositeKeyHash);
            NodeSetter nodeCheck = LayoutNodeFactories.nodeCheck;
            ComposeHelpers5.sideEffect(composerImpl, nodeCheck);
            ComposeNodeSetter setModifier = LayoutNodeFactories.setModifier;
            ComposeHelpers5.updateState(composerImpl, modifierComposeWith, setModifier);
            EmptyModifier companion = EmptyModifier.INSTANCE;
            Modifier barModifier = ClipModifiers.clip(FillModifiers.width(FillModifiers.fillHeight(companion, 1.0f), extraSmall), appShapes.bar);
            long accent = Palette.accent;
            Boxes.box(BackgroundModifiers.background(barModifier, accent, ShapeDefaults.rectangle), composerImpl, 0);
            Spacers.spacer(composerImpl, FillModifiers.width(companion, appDimens.gap));
            Modifier textColumn = FillModifiers.fillHeight(new WeightElement(1.0f, true), 1.0f);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0);
            int iHashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap localMap2 = composerImpl.currentCompositionLocalMap();
            Modifier modifierComposeWith2 = ComposeNodeFactory.composeWith(composerImpl, textColumn);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers5.updateState(composerImpl, columnPolicy, setMeasurePolicy);
            ComposeHelpers5.updateState(composerImpl, localMap2, setLocals);
            NodeKeys.setCompositeKey(iHashCode2, composerImpl, setCompositeKeyHash, composerImpl, nodeCheck);
            ComposeHelpers5.updateState(composerImpl, modifierComposeWith2, setModifier);
            UserInfo userInfo;
            String name;
            // Any null along the chain from state to value to name falls back to an empty string.
            if (userState == null || (userInfo = (UserInfo) userState.getValue()) == null || (name = userInfo.name) == null) {
                name = "";
            }
            TextComposable.staticText(name, null, accent, textSizes.smallSize, null, TextWeights.strong, null, 0L, null, 0L, 2, false, 1, 0, null, null, composerImpl, 196608, 3120,
                    120786);
            Spacers.spacer(composerImpl, FillModifiers.height(companion, extraSmall));
            String title = schoolInfo2.title;
            long detailSize = textSizes.smallSize;
            TextWeights light = TextWeights.light;
            TextComposable.staticText(title, null, ColorOps.withAlpha(0.5f, ColorFactory.fromArgb(4294967295L)), detailSize, null, light, null, 0L, null, 0L, 2, false, 1, 0, null,
                    null, composerImpl, 196992, 3120, 120786);
            composerImpl.endGroup(true);
            // The thumbnail gets the same square, offset box as the other previews, clipped to
            // appShapes.thumbnail, with the caption size for its label.
            AttachmentViews.thumbnail(ClipModifiers.clip(OffsetModifiers.offset(AspectRatioModifiers.aspectRatio(1.0f, FillModifiers.fillHeight(PaddingModifiers.padding(companion, appDimens.gap, 0.0f, 0.0f, 0.0f, 14), 1.0f), false), -8.0f), appShapes.thumbnail),
                    schoolInfo2.preview, schoolInfo2.title, textSizes.captionSize, null, null, composerImpl, 0, 48);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ContentLambda4(modifier, schoolInfo2, group, onClick, changed, (byte) 4);
        }
    }

    /**
     * Builds a NetworkRequest from the requested capabilities and transport types and wraps it in
     * NetworkRequest2. A capability the platform rejects with IllegalArgumentException is logged
     * under NetworkRequest2.TAG and skipped, so one bad value does not fail the whole request.
     */
    public static NetworkRequest2 buildNetworkRequest(int[] capabilities, int[] transportTypes) {
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        for (int capability : capabilities) {
            try {
                builder.addCapability(capability);
            } catch (IllegalArgumentException e) {
                WorkLogger.get().warning(NetworkRequest2.TAG, TextFormatUtils.joinIntAndStrings(capability, "Ignoring adding capability '", "'"), e);
            }
        }
        // Default capabilities that were not asked for are removed.
        for (int i = 0; i < 3; i++) {
            // Exactly three entries of NetworkDefaults.defaultCapabilities are read, so that array
            // must hold at least three. Example: if the caller asks for one of the defaults, that
            // one stays on the request and the other two are removed.
            int defaultCapability = NetworkDefaults.defaultCapabilities[i];
            // A default is removed only when it is absent from the requested array; a requested
            // capability that the add loop rejected still counts as requested here.
            if (!IntArrays.contains(capabilities, defaultCapability)) {
                try {
                    builder.removeCapability(defaultCapability);
                } catch (IllegalArgumentException e2) {
                    WorkLogger.get().warning(NetworkRequest2.TAG, TextFormatUtils.joinIntAndStrings(defaultCapability, "Ignoring removing default capability '", "'"), e2);
                }
            }
        }
        // Transport types are added without a catch, so any exception from addTransportType leaves
        // this method; an empty array adds none.
        for (int transportType : transportTypes) {
            builder.addTransportType(transportType);
        }
        NetworkRequest networkRequestBuild = builder.build();
        // The built request is checked for null before it is wrapped, so a NetworkRequest2 never
        // holds a null request.
        return new NetworkRequest2(Objects.requireNonNull(networkRequestBuild));
    }

    /**
     * Maps 0, 1 and 2 to the names of the three granularity levels. Any other value goes to
     * ThrowHelper.throwUnreachable, and null is returned only if that call returns.
     */
    public static String granularityName(int i) {
        if (i == 0) {
            return "GRANULARITY_PERMISSION_LEVEL";
        }
        if (i == 1) {
            return "GRANULARITY_COARSE";
        }
        if (i == 2) {
            return "GRANULARITY_FINE";
        }
        ThrowHelper.throwUnreachable();
        return null;
    }
}
