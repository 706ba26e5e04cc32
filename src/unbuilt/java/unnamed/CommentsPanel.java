/*
 * Draws one comment panel as a Compose content lambda. invoke receives the scope, composer and
 * change flags, and either skips or emits a full-width Box that holds a Column followed by an
 * optional reply banner. The Column stacks a header, a show-more button or selection bar, an edit
 * preview, the comment list and an expand toggle, each gated by the isCollapsed, isExpanded and
 * isSelected flags. Most callbacks handed to children are wrapped in lambdas kept in the
 * composer's slot table and rebuilt only when their inputs change, so children see stable
 * instances across recompositions.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * All inputs come in through the constructor and sit in final fields. Changing any input needs a
 * new instance, and invoke reads only these fields and its three arguments.
 */
public final class CommentsPanel implements SuspendFunction {
    public final boolean isCollapsed;
    public final float indent;
    public final Dimens style;
    public final long color;
    public final boolean isExpanded;
    public final boolean isSelected;
    public final Function1 onSelect;
    public final Function0 onAction;
    public final RoomState reply;
    public final float spacing;
    public final ProfileState state;
    public final UserInfo modifier;
    public final Function1 onTextChange;
    public final Function0 onEditStart;
    public final Function1 onDelete;
    public final Function1 onReply;
    public final SlotSource author;
    public final Function0 onShowMore;
    public final Function0 onRetry;
    public final FeatureFlags2 clock;
    public final Account2 dateState;
    public final Function2 onLinkClick;
    public final Function1 onDone;
    public final Function1 onEdit;
    public final boolean hideCount;
    public final Function1 onUserClick;
    public final Function0 onShare;
    public final Function0 onReport;
    public final Function0 onCopy;
    public final Function0 onPin;
    public final Function0 onHide;
    public final Function0 onSave;
    public final Function1 onVote;
    public final Function2 onTagClick;
    public final Function1 onMenu;
    public final SuspendFunction content;
    public final Function1 onMentionClick;
    /**
     * Shared mutable holder whose value invoke reads for the expand toggle; the toggle lambda
     * captures this same instance.
     */
    public final MutableState expandedState;

    public CommentsPanel(boolean isCollapsed, float indent, Dimens style, long color, boolean isExpanded, boolean isSelected,
            Function1 onSelect, Function0 onAction, RoomState reply, float spacing, ProfileState state, UserInfo modifier,
            Function1 onTextChange, Function0 onEditStart, Function1 onDelete, Function1 onReply, SlotSource author,
            Function0 onShowMore, Function0 onRetry, FeatureFlags2 clock, Account2 dateState, Function2 onLinkClick,
            Function1 onDone, Function1 onEdit, boolean hideCount, Function1 onUserClick, Function0 onShare,
            Function0 onReport, Function0 onCopy, Function0 onPin, Function0 onHide, Function0 onSave, Function1 onVote,
            Function2 onTagClick, Function1 onMenu, SuspendFunction content, Function1 onMentionClick,
            MutableState expandedState) {
        this.isCollapsed = isCollapsed;
        this.indent = indent;
        this.style = style;
        this.color = color;
        this.isExpanded = isExpanded;
        this.isSelected = isSelected;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.reply = reply;
        this.spacing = spacing;
        this.state = state;
        this.modifier = modifier;
        this.onTextChange = onTextChange;
        this.onEditStart = onEditStart;
        this.onDelete = onDelete;
        this.onReply = onReply;
        this.author = author;
        this.onShowMore = onShowMore;
        this.onRetry = onRetry;
        this.clock = clock;
        this.dateState = dateState;
        this.onLinkClick = onLinkClick;
        this.onDone = onDone;
        this.onEdit = onEdit;
        this.hideCount = hideCount;
        this.onUserClick = onUserClick;
        this.onShare = onShare;
        this.onReport = onReport;
        this.onCopy = onCopy;
        this.onPin = onPin;
        this.onHide = onHide;
        this.onSave = onSave;
        this.onVote = onVote;
        this.onTagClick = onTagClick;
        this.onMenu = onMenu;
        this.content = content;
        this.onMentionClick = onMentionClick;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Dimens style = this.style;
        float horizontalPadding = style.horizontalPadding;
        PressKey pressKey = (PressKey) scope;
        Composer composer = (Composer) composerArg;
        int changedFlags = (Integer) changedArg;
        // Fails fast with a NullPointerException when the scope is null.
        pressKey.getClass();
        // When bits 0 and 4 of the mask read exactly 16, shouldExecute may let the composer skip
        // the body; any other combination runs it. Example: flags 16 give 16 & 0x11 = 16, so
        // shouldRun is false.
        boolean shouldRun = (changedFlags & 0x11) != 16;
        int force = changedFlags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, shouldRun)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 fillWidth = FillModifiers.fillMaxWidth(companion, 1.0F);
            boolean isCollapsed = this.isCollapsed;
            EmptyValue empty = Composers.EMPTY;
            Modifier2 lineModifier;
            // A collapsed panel draws a line behind its content. The DrawLineLambda is rebuilt
            // only when indent, style or color changes, and is otherwise reused from the slot
            // table.
            if (isCollapsed) {
                // Each branch opens a replace group with its own key, so the slot table keeps the
                // remembered line lambda apart from the empty branch when isCollapsed flips.
                composerImpl.startReplaceGroup(-175836364);
                float indent = this.indent;
                boolean invalid = composerImpl.changed(indent) | composerImpl.changed(style);
                long color = this.color;
                boolean invalid2 = invalid | composerImpl.changed(color);
                Object remembered = composerImpl.rememberedValue();
                if (invalid2 || remembered == empty) {
                    remembered = new DrawLineLambda(indent, color, style);
                    composerImpl.updateRememberedValue(remembered);
                }
                lineModifier = DrawModifiers.drawBehind(companion, (Function1) remembered);
                composerImpl.end(false);
            } else {
                // The empty group keeps the group structure matching the collapsed branch.
                composerImpl.startReplaceGroup(-175374433);
                composerImpl.end(false);
                lineModifier = companion;
            }
            Modifier2 panelModifier = fillWidth.then(lineModifier);
            boolean isExpanded = this.isExpanded;
            boolean isSelected = this.isSelected;
            Function1 onSelect = this.onSelect;
            Modifier2 tapModifier;
            // Taps are handled only while the panel is not expanded; an expanded panel gets no
            // pointerInput modifier at all.
            if (isExpanded) {
                composerImpl.startReplaceGroup(-1252579555);
                composerImpl.end(false);
                tapModifier = companion;
            } else {
                composerImpl.startReplaceGroup(-1252577937);
                Boolean selectedKey = isSelected;
                boolean invalid = composerImpl.changed(isSelected) | composerImpl.changedInstance(onSelect);
                Function0 onAction = this.onAction;
                boolean invalid2 = invalid | composerImpl.changedInstance(onAction);
                Object remembered = composerImpl.rememberedValue();
                if (invalid2 || remembered == empty) {
                    remembered = new TapHandler(isSelected, onSelect, onAction, (byte) 0);
                    composerImpl.updateRememberedValue(remembered);
                }
                // isSelected is the pointerInput key, so a change in selection restarts the
                // gesture handler as well as rebuilding it.
                tapModifier = PointerInputModifiers.pointerInput(companion, selectedKey, (PointerInputEventHandler) remembered);
                composerImpl.end(false);
            }
            // Insets are applied after the line and tap modifiers are chained onto the full-width
            // base.
            Modifier2 boxModifier = InsetModifiers.applyInsets(panelModifier.then(tapModifier));
            MeasurePolicy boxPolicy = BoxAlign.measurePolicy(FlagHolder.contentAlignment, false);
            // The compound key hash identifies this node's position and is stored on the node
            // through setCompositeKeyHash.
            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier2 boxMaterialized = ModifierUtils.resolveModifierWithGroup(composerImpl, boxModifier);
            ComposeNodeFactory.Companion.getClass();
            Function0 constructor = LayoutNodeFactories.constructor;
            // A layout node is created when the composer is inserting new content and reused
            // otherwise. Measure policy, locals, key hash and modifier then go through
            // updateState, so only changed values reach the node.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutNodeFactories.setMeasurePolicy;
            ComposeHelpers5.updateState(composerImpl, boxPolicy, setMeasurePolicy);
            NodeSetter setCompositionLocalMap = LayoutNodeFactories.setCompositionLocalMap;
            ComposeHelpers5.updateState(composerImpl, boxLocals, setCompositionLocalMap);
            Integer boxKeyHashValue = boxKeyHash;
            NodeSetter setCompositeKeyHash = LayoutNodeFactories.setCompositeKeyHash;
            ComposeHelpers5.updateState(composerImpl, boxKeyHashValue, setCompositeKeyHash);
            NodeEffect onNodeApplied = LayoutNodeFactories.onNodeApplied;
            ComposeHelpers5.sideEffect(composerImpl, onNodeApplied);
            NodeSetter setModifier = LayoutNodeFactories.setModifier;
            ComposeHelpers5.updateState(composerImpl, boxMaterialized, setModifier);
            // The Column is the Box's first child and is closed by the first end(true) below.
            Modifier2 columnModifier = FillModifiers.fillMaxWidth(companion, 1.0F);
            HorizontalAlignment horizontalAlignment = FlagHolder.horizontalAlignment;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, horizontalAlignment, composerImpl, 48);
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier2 columnMaterialized = ModifierUtils.resolveModifierWithGroup(composerImpl, columnModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers5.updateState(composerImpl, columnPolicy, setMeasurePolicy);
            ComposeHelpers5.updateState(composerImpl, columnLocals, setCompositionLocalMap);
            // The key hash and attach steps are the same as for the Box, done here through one
            // helper.
            ComposeNodeHelpers.setKeyHashAndAttach(columnKeyHash, composerImpl, setCompositeKeyHash, composerImpl, onNodeApplied);
            ComposeHelpers5.updateState(composerImpl, columnMaterialized, setModifier);
            ProfileState state = this.state;
            Color2 stateColor = state.color;
            List items = state.items;
            boolean notCollapsed = !isCollapsed;
            Attachment attachment = state.attachment;
            // The header shows the attachment only while the panel is not expanded.
            Attachment headerAttachment = !isExpanded ? attachment : null;
            // The reply lambda depends on both the state object and onReply, so a change to either
            // rebuilds it.
            boolean stateChanged = composerImpl.changed(state);
            Function1 onReply = this.onReply;
            boolean replyChanged = stateChanged | composerImpl.changedInstance(onReply);
            Object rememberedReply = composerImpl.rememberedValue();
            if (replyChanged || rememberedReply == empty) {
                rememberedReply = new ProfileLambda(state, onReply, (byte) 1);
                composerImpl.updateRememberedValue(rememberedReply);
            }
            Function0 replyAction = (Function0) rememberedReply;
            SlotSource author = this.author;
            boolean authorChanged = composerImpl.changedInstance(author);
            Object rememberedAuthor = composerImpl.rememberedValue();
            if (authorChanged || rememberedAuthor == empty) {
                rememberedAuthor = new SlotLambda(author, (byte) 0);
                composerImpl.updateRememberedValue(rememberedAuthor);
            }
            Function0 authorAction = (Function0) rememberedAuthor;
            UserInfo modifier = this.modifier;
            float spacing = this.spacing;
            // The header receives notCollapsed, so its content follows the collapsed flag.
            // onTextChange, onEditStart and onDelete are passed straight through without wrapping.
            CommentsPanelParts.Header(modifier, stateColor, spacing, isExpanded, false, notCollapsed, headerAttachment,
                    onTextChange, onEditStart, onDelete, replyAction, authorAction, composerImpl, 24576, 0, 0);
            EditTarget editTarget = modifier.editTarget;
            // Exactly one of three groups runs: a show-more button whenever expanded, a selection
            // bar when neither expanded nor collapsed, and an empty group otherwise.
            if (isExpanded) {
                composerImpl.startReplaceGroup(1769515795);
                CommentsPanelParts.ShowMoreButton(PaddingModifiers.paddingSymmetric(FillModifiers.fillMaxWidth(companion, 1.0F),
                        horizontalPadding, 0.0F, 2), onShowMore, composerImpl, 0);
                composerImpl.end(false);
            } else if (!isCollapsed) {
                composerImpl.startReplaceGroup(1769787386);
                Modifier2 selectionModifier = PaddingModifiers.paddingSymmetric(FillModifiers.fillMaxWidth(companion, 1.0F),
                        horizontalPadding, 0.0F, 2);
                boolean selectChanged = composerImpl.changedInstance(onSelect);
                Object rememberedSelect = composerImpl.rememberedValue();
                if (selectChanged || rememberedSelect == empty) {
                    rememberedSelect = new SelectLambda(onSelect, (byte) 0);
                    composerImpl.updateRememberedValue(rememberedSelect);
                }
                CommentsPanelParts.SelectionBar(selectionModifier, isSelected, (Function0) rememberedSelect, onRetry,
                        composerImpl, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1770201577);
                composerImpl.end(false);
            }
            // The preview may be null, and a null preview later changes the list's top padding.
            EditPreview preview = EditPreviewViews.rememberPreview(editTarget, composerImpl);
            boolean recentAccount;
            // An account counts as recent only when the clock flag is enabled, a creation time is
            // present, at most 24 hours have passed, nothing is being edited and the status is not
            // RestrictedState. Example: created five hours ago, with no edit target and another
            // status, gives true; 25 hours gives false.
            if (clock.enabled) {
                Account2 account = dateState;
                Number createdAt = account.createdAt;
                if (createdAt != null && TimeUtils.hoursSince(createdAt.longValue()) <= 24 && editTarget == null
                        && !(account.status instanceof RestrictedState)) {
                    recentAccount = true;
                } else {
                    recentAccount = false;
                }
            } else {
                recentAccount = false;
            }
            List list;
            // Extras are appended only when the panel is not expanded and is either selected or
            // has no items, and they depend on recentAccount. Example: an empty, non-expanded
            // panel shows just the extras, while an expanded panel always keeps items unchanged.
            if (!isExpanded && (isSelected || items.isEmpty())) {
                list = CollectionsKt.plus((Collection) items, CommentLists.extraItems(items, recentAccount));
            } else {
                list = items;
            }
            // canExpand is judged on the possibly extended list, so appended extras can make the
            // expand toggle appear.
            boolean canExpand = CommentLists.canExpand(list);
            Modifier2 previewModifier = FillModifiers.fillMaxWidth(companion, 1.0F);
            float itemSpacing = style.itemSpacing;
            // While expanded, PreviewBar receives null instead of onLinkClick.
            EditPreviewViews.PreviewBar(PaddingModifiers.padding(PaddingModifiers.paddingSymmetric(previewModifier,
                    horizontalPadding, 0.0F, 2), 0.0F, style.sectionSpacing, 0.0F, 0.0F, 13), preview, state.color, false,
                    isExpanded ? null : onLinkClick, null, composerImpl, 64, 40);
            // The comment list is emitted only when the panel is not collapsed.
            if (!isCollapsed) {
                composerImpl.startReplaceGroup(472786678);
                Modifier2 listBase = PaddingModifiers.paddingSymmetric(FillModifiers.fillMaxWidth(companion, 1.0F),
                        horizontalPadding, 0.0F, 2);
                float topPadding;
                // With a preview above it the list's top padding is itemSpacing; without one it
                // uses sectionSpacing.
                if (preview != null) {
                    topPadding = itemSpacing;
                } else {
                    topPadding = style.sectionSpacing;
                }
                Modifier2 listModifier = PaddingModifiers.padding(PaddingModifiers.padding(listBase, 0.0F, topPadding, 0.0F,
                        0.0F, 13), 0.0F, 0.0F, 0.0F, style.itemSpacing, 7);
                boolean enabled = state.enabled;
                String text = state.text;
                Color2 listColor = state.color;
                // The list is told it is selected only when the original items are non-empty, so a
                // selected empty panel passes false.
                boolean selectedWithItems = isSelected && !((Collection) items).isEmpty();
                // hideCount removes the three-line limit by passing null.
                Integer maxLines = hideCount ? null : Integer.valueOf(3);
                Function1 onUserClick = this.onUserClick;
                // The menu lambda captures eight callbacks plus isExpanded, and a change to any of
                // them rebuilds it.
                boolean menuChanged = composerImpl.changedInstance(onUserClick) | composerImpl.changed(isExpanded);
                Function0 onShare = this.onShare;
                boolean menuChanged2 = menuChanged | composerImpl.changedInstance(onShare);
                Function0 onReport = this.onReport;
                boolean menuChanged3 = menuChanged2 | composerImpl.changedInstance(onReport);
                Function0 onCopy = this.onCopy;
                boolean menuChanged4 = menuChanged3 | composerImpl.changedInstance(onCopy);
                Function0 onPin = this.onPin;
                boolean menuChanged5 = menuChanged4 | composerImpl.changedInstance(onPin);
                Function0 onHide = this.onHide;
                boolean menuChanged6 = menuChanged5 | composerImpl.changedInstance(onHide);
                Function0 onSave = this.onSave;
                boolean menuChanged7 = menuChanged6 | composerImpl.changedInstance(onSave);
                Function1 onVote = this.onVote;
                boolean menuChanged8 = menuChanged7 | composerImpl.changedInstance(onVote);
                Object rememberedMenu = composerImpl.rememberedValue();
                if (menuChanged8 || rememberedMenu == empty) {
                    MenuActionsLambda menuActions = new MenuActionsLambda(onUserClick, isExpanded, onShare, onReport, onCopy,
                            onPin, onHide, onSave, onVote);
                    composerImpl.updateRememberedValue(menuActions);
                    rememberedMenu = menuActions;
                }
                Function1 menuAction = (Function1) rememberedMenu;
                Function2 onTagClick = this.onTagClick;
                boolean tagChanged = composerImpl.changedInstance(onTagClick);
                Object rememberedTag = composerImpl.rememberedValue();
                if (tagChanged || rememberedTag == empty) {
                    rememberedTag = new TagClickLambda(onTagClick, (byte) 0);
                    composerImpl.updateRememberedValue(rememberedTag);
                }
                Function2 tagAction = (Function2) rememberedTag;
                Function1 onMentionClick = this.onMentionClick;
                boolean mentionChanged = composerImpl.changedInstance(onMentionClick);
                Object rememberedMention = composerImpl.rememberedValue();
                if (mentionChanged || rememberedMention == empty) {
                    rememberedMention = new MentionLambda(onMentionClick, (byte) 1);
                    composerImpl.updateRememberedValue(rememberedMention);
                }
                Function1 mentionAction = (Function1) rememberedMention;
                // onDone, onEdit, onMenu and content go to the list unwrapped, while the menu, tag
                // and mention actions use the remembered wrappers built above.
                CommentListView.Content(listModifier, list, enabled, text, onDone, onEdit, false, listColor,
                        selectedWithItems, maxLines, menuAction, null, tagAction, onMenu, content, mentionAction,
                        composerImpl, 64, 2112);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1773450377);
                composerImpl.end(false);
            }
            // The expand toggle shows only when the list can expand and the panel is neither
            // selected nor collapsed.
            if (canExpand && !isSelected && !isCollapsed) {
                composerImpl.startReplaceGroup(1773519507);
                Modifier2 toggleModifier = PaddingModifiers.padding(PaddingModifiers.padding(companion, 0.0F,
                        style.horizontalPadding, 0.0F, 0.0F, 13), 0.0F, 0.0F, 0.0F, style.horizontalPadding, 7);
                MutableState expandedState = this.expandedState;
                // The value is read during composition, so a change in expandedState recomposes
                // this panel.
                boolean expanded = (Boolean) expandedState.getValue();
                Object rememberedToggle = composerImpl.rememberedValue();
                // The toggle lambda has no keys: it is created when the slot is first filled and
                // then reused for as long as the group lives.
                if (rememberedToggle == empty) {
                    rememberedToggle = new ToggleStateLambda(expandedState, (byte) 0);
                    composerImpl.updateRememberedValue(rememberedToggle);
                }
                CommentsPanelParts.ExpandToggle(384, composerImpl, toggleModifier, (Function0) rememberedToggle, expanded);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1773817417);
                composerImpl.end(false);
            }
            // Closes the Column node, so the reply banner that follows becomes a sibling of the
            // Column inside the Box.
            composerImpl.end(true);
            RoomState reply = this.reply;
            // The banner appears only for a visible reply while the panel is not selected, offset
            // from the top by spacing plus itemSpacing.
            if (reply.visible && !isSelected) {
                composerImpl.startReplaceGroup(-58385640);
                ReplyBanner.Banner(PaddingModifiers.padding(companion, 0.0F, spacing + itemSpacing + 0.0F, 0.0F, 0.0F, 13),
                        reply.details, composerImpl, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-58205933);
                composerImpl.end(false);
            }
            // Closes the Box node opened at the top of the body.
            composerImpl.end(true);
        } else {
            // Skipping keeps the previously emitted panel untouched in the slot table.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
