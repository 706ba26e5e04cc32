/*
 * Composable body for an animated content slot: invoke receives a scope, a boolean, the composer
 * and a change mask, and the boolean picks one of two layouts. When true it builds a full-size
 * padded box holding SplitChatScreen; when false it registers a back action and lays out a box
 * with the main screen, two lines and an inner box showing either a header or the draft and voice
 * composer area, chosen by showHeader. All callbacks and state come from the fields set by the
 * constructor, and each derived callback is remembered in the composer and rebuilt only when the
 * values it wraps change. Every group and node opened must be closed in reverse order, and the
 * changed and rememberedValue calls must run in the same sequence on every pass.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The constructor stores every argument as given with no checks; all work happens in invoke, which
 * reads these fields on each call.
 */
public final class AnimatedContentPanel implements ComposableLambda2 {
    public final AppColors appColors;
    /**
     * handleBack, onBack, showHeader and state together key the back action remembered in the
     * non-split layout.
     */
    public final boolean handleBack;
    public final Function0 onBack;
    /**
     * Chooses, in the non-split layout, between the header row and the draft and voice composer
     * area.
     */
    public final boolean showHeader;
    /**
     * Shared by the split-layout selection router and the back action, so both hold the same state
     * object.
     */
    public final MutableState state;
    public final ButtonColors buttonColors;
    public final ItemState itemState;
    public final Function1 onSelect;
    public final Function1 onOpen;
    public final Function1 onAction;
    public final Function1 onPrimaryAction;
    public final Function1 onSecondaryAction;
    public final Function1 onSplitAction;
    public final Function1 onSplitClose;
    /**
     * Its group is passed to the main screen and composer pieces, and the instance itself keys
     * several remembered callbacks.
     */
    public final ThemeTokens theme;
    public final ShareLinkParams shareLinkParams;
    public final Function0 onShare;
    public final Function2 onMove;
    public final Function1 onRename;
    public final Function2 onReorder;
    public final Function1 onDelete;
    public final Function1 onArchive;
    public final String title;
    public final UserInfo userInfo;
    public final Function2 onUserAction;
    public final Function1 onUserSelected;
    public final Function1 onGroupChange;
    public final Function1 onCaptionChange;
    public final Function1 onRecord;
    public final Function0 onCancelRecording;
    /**
     * Wrapped together with onGroupChange into the callback given to the voice overlay.
     */
    public final FlagResetter flagResetter;
    public final Function1 onSend;
    public final Function0 onPause;
    public final Function0 onResume;
    public final Function0 onStop;
    public final Function0 onPlay;
    public final Function0 onDiscard;

    /**
     * Many parameters share the types Function0 and Function1, so swapping two of them at a call
     * site still compiles but routes actions to the wrong handlers.
     */
    public AnimatedContentPanel(AppColors appColors, boolean handleBack, Function0 onBack, boolean showHeader, MutableState state, ButtonColors buttonColors, ItemState itemState, Function1 onSelect, Function1 onOpen, Function1 onAction, Function1 onPrimaryAction, Function1 onSecondaryAction, Function1 onSplitAction, Function1 onSplitClose, ThemeTokens theme, ShareLinkParams shareLinkParams, Function0 onShare, Function2 onMove, Function1 onRename, Function2 onReorder, Function1 onDelete, Function1 onArchive, String title, UserInfo userInfo, Function2 onUserAction, Function1 onUserSelected, Function1 onGroupChange, Function1 onCaptionChange, Function1 onRecord, Function0 onCancelRecording, FlagResetter flagResetter, Function1 onSend, Function0 onPause, Function0 onResume, Function0 onStop, Function0 onPlay, Function0 onDiscard) {
        this.appColors = appColors;
        this.handleBack = handleBack;
        this.onBack = onBack;
        this.showHeader = showHeader;
        this.state = state;
        this.buttonColors = buttonColors;
        this.itemState = itemState;
        this.onSelect = onSelect;
        this.onOpen = onOpen;
        this.onAction = onAction;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onSplitAction = onSplitAction;
        this.onSplitClose = onSplitClose;
        this.theme = theme;
        this.shareLinkParams = shareLinkParams;
        this.onShare = onShare;
        this.onMove = onMove;
        this.onRename = onRename;
        this.onReorder = onReorder;
        this.onDelete = onDelete;
        this.onArchive = onArchive;
        this.title = title;
        this.userInfo = userInfo;
        this.onUserAction = onUserAction;
        this.onUserSelected = onUserSelected;
        this.onGroupChange = onGroupChange;
        this.onCaptionChange = onCaptionChange;
        this.onRecord = onRecord;
        this.onCancelRecording = onCancelRecording;
        this.flagResetter = flagResetter;
        this.onSend = onSend;
        this.onPause = onPause;
        this.onResume = onResume;
        this.onStop = onStop;
        this.onPlay = onPlay;
        this.onDiscard = onDiscard;
    }

    /**
     * obj is the content scope and is only null-checked, obj2 is the boolean choosing the layout,
     * obj3 is the composer and obj4 is the change mask from the caller.
     */
    @Override // unnamed.ComposableLambda2
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        Composer composer = (Composer) obj3;
        int iIntValue = ((Number) obj4).intValue();
        // Used by both remembered row boxes, the split one and the inner one of the non-split
        // layout.
        HorizontalAlignment horizontalAlignment = FlagHolder.DOUBLE_MINUS_ONE;
        ((ComposeScope) obj).getClass();
        int i = iIntValue;
        // The bits under mask 48 describe obj2; when both are clear its state is unknown, so the
        // composer is asked and 32 (changed) or 16 (unchanged) is recorded.
        if ((iIntValue & 48) == 0) {
            i |= ((ComposerImpl) composer).changedBoolean(booleanValue) ? 32 : 16;
        }
        // z is false only when bit 1 is clear and bits 16 and 128 are both set: i = 144 gives
        // false, while 145 or 160 give true; together with i2 this lets shouldExecute decide
        // whether the body may be skipped.
        boolean z = (i & 145) != 144;
        int i2 = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When nothing needs running, the else branch skips to the end of the group and the
        // previous output is kept.
        if (composerImpl.shouldExecute(i2, z)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            AppColors appColors = this.appColors;
            MutableState mutableState = this.state;
            ButtonColors buttonColors = this.buttonColors;
            ItemState itemState = this.itemState;
            Function1 function1 = this.onSelect;
            Function1 function12 = this.onOpen;
            Function1 function13 = this.onAction;
            Function1 function14 = this.onPrimaryAction;
            Function1 function15 = this.onSecondaryAction;
            FlowArrangement flowArrangement = ColorSchemeDefaults.arrangement;
            // EMPTY marks a slot that holds no remembered value yet, which is what forces each
            // callback to be built on first composition.
            EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
            // Each branch opens a replace group with its own key, so the slots of one layout are
            // never read by the other.
            if (booleanValue) {
                composerImpl.startReplaceGroup(1774371942);
                // Full size, wrapped twice, then padded only by appColors.headerTop, given as the
                // second of the four side values.
                Modifier2 modifier2M = PaddingModifiers.paddingSides(ClipKt.wrap(ClipKt.wrapInner(FillModifiers.fillMaxSize(modifierCompanion, 1.0f))), 0.0f, appColors.headerTop, 0.0f, 0.0f, 13);
                BoxState boxStateRemember = RememberHelper.remember(flowArrangement, horizontalAlignment, composerImpl, 0);
                // The key hash, the locals and the resolved modifier are captured before the node
                // opens, then written into it below.
                int compoundKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                PersistentCompositionLocalMap persistentCompositionLocalMapL = composerImpl.currentCompositionLocalMap();
                Modifier2 modifier2ResolveModifierWithGroup = ModifierUtils.resolveModifierWithGroup(composerImpl, modifier2M);
                ComposeNodeFactory.companion.getClass();
                Function0 function0 = LayoutNodeFactories.layoutNodeConstructor;
                composerImpl.startReusableNode();
                // A node is created only while inserting; on later passes the existing node is
                // reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(function0);
                } else {
                    composerImpl.useNode();
                }
                // Writes the remembered box state, the composition locals, the key hash and the
                // resolved modifier into the node through the factory setters, with setNode
                // between the hash and the modifier.
                Updater.set(composerImpl, boxStateRemember, LayoutNodeFactories.maxIntrinsicWidth);
                Updater.set(composerImpl, persistentCompositionLocalMapL, LayoutNodeFactories.minIntrinsicHeight);
                Updater.set(composerImpl, Integer.valueOf(compoundKeyHash), LayoutNodeFactories.maxIntrinsicHeight);
                Updater.setNode(composerImpl, LayoutNodeFactories.placeholderFactory);
                Updater.set(composerImpl, modifier2ResolveModifierWithGroup, LayoutNodeFactories.minIntrinsicWidth);
                Modifier2 modifier2G = ProtoAnnotations.weighted(1.0f, FillModifiers.fillMaxWidth(modifierCompanion, 1.0f), true);
                Caption caption = itemState.caption;
                // Bitwise | rather than || makes every changed call run, which matters because
                // each call reads its own slot and the sequence must be the same on every pass.
                boolean zF = composerImpl.changed(function1) | composerImpl.changed(mutableState);
                Object objS = composerImpl.rememberedValue();
                if (zF || objS == emptyMarker) {
                    // Rebuilt when onSelect or state changes, or when the slot is still empty.
                    objS = new ValueRouter(function1, mutableState, (byte) 1);
                    composerImpl.updateRememberedValue(objS);
                }
                Function1 function16 = (Function1) objS;
                boolean zF2 = composerImpl.changed(function12);
                Object objS2 = composerImpl.rememberedValue();
                if (zF2 || objS2 == emptyMarker) {
                    // Wraps onOpen alone, so it is recreated only when onOpen changes.
                    objS2 = new TaggedCallback(function12, (byte) 11);
                    composerImpl.updateRememberedValue(objS2);
                }
                Function1 function17 = (Function1) objS2;
                // Only onSelect and onOpen are replaced by remembered wrappers; onAction,
                // onPrimaryAction, onSecondaryAction and the split callbacks pass through
                // unchanged.
                ChatSplitViewKt.SplitChatScreen(modifier2G, buttonColors, caption, function16, function17, function13, function14, function15, this.onSplitAction, this.onSplitClose, composerImpl, 512);
                // end(true) closes the box node and end(false) the replace group, the reverse of
                // the order they were opened.
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1775424950);
                boolean z2 = this.handleBack;
                // The back action depends on four inputs, so a change in any of handleBack,
                // onBack, showHeader or state rebuilds it.
                boolean zG = composerImpl.changedBoolean(z2) | composerImpl.changed(this.onBack);
                boolean z3 = this.showHeader;
                boolean zG2 = zG | composerImpl.changedBoolean(z3) | composerImpl.changed(mutableState);
                Object objS3 = composerImpl.rememberedValue();
                if (zG2 || objS3 == emptyMarker) {
                    objS3 = new BackHandlerAction(z2, this.onBack, z3, mutableState);
                    composerImpl.updateRememberedValue(objS3);
                }
                // The remembered back action is handed to ErrorDialogKt.register together with the
                // composer.
                ErrorDialogKt.register(0, 1, composerImpl, (Function0) objS3, false);
                Modifier2 modifier2C = FillModifiers.fillMaxSize(modifierCompanion, 1.0f);
                // Outer full-size box using the BOTTOM_LEFT alignment from FlagHolder; it holds
                // the main screen, the two lines and the inner box.
                NodeFactory nodeFactory = BoxAlign.measurePolicy(FlagHolder.BOTTOM_LEFT, false);
                int compoundKeyHash2 = Long.hashCode(composerImpl.compoundKeyHash);
                PersistentCompositionLocalMap persistentCompositionLocalMapL2 = composerImpl.currentCompositionLocalMap();
                Modifier2 modifier2ResolveModifierWithGroup2 = ModifierUtils.resolveModifierWithGroup(composerImpl, modifier2C);
                ComposeNodeFactory.companion.getClass();
                Function0 function02 = LayoutNodeFactories.layoutNodeConstructor;
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(function02);
                } else {
                    composerImpl.useNode();
                }
                // The setters are kept in locals so the inner box node below writes through the
                // same ones.
                ComposeNodeSetter composeNodeSetter = LayoutNodeFactories.maxIntrinsicWidth;
                Updater.set(composerImpl, nodeFactory, composeNodeSetter);
                ComposeNodeSetter composeNodeSetter2 = LayoutNodeFactories.minIntrinsicHeight;
                Updater.set(composerImpl, persistentCompositionLocalMapL2, composeNodeSetter2);
                Integer numValueOf = Integer.valueOf(compoundKeyHash2);
                ComposeNodeSetter composeNodeSetter3 = LayoutNodeFactories.maxIntrinsicHeight;
                Updater.set(composerImpl, numValueOf, composeNodeSetter3);
                NodeSetter nodeSetter = LayoutNodeFactories.placeholderFactory;
                Updater.setNode(composerImpl, nodeSetter);
                ComposeNodeSetter composeNodeSetter4 = LayoutNodeFactories.minIntrinsicWidth;
                Updater.set(composerImpl, modifier2ResolveModifierWithGroup2, composeNodeSetter4);
                Modifier2 modifier2C2 = FillModifiers.fillMaxSize(modifierCompanion, 1.0f);
                ThemeTokens themeTokens = this.theme;
                // Receives itemState whole plus the theme group and share parameters; here
                // onSelect and onOpen are passed raw, unlike in the split layout.
                ComposeUiHelper.renderScreen(modifier2C2, buttonColors, itemState, themeTokens.group, this.shareLinkParams, function14, function15, this.onShare, function12, function1, function13, this.onMove, this.onRename, this.onReorder, this.onDelete, this.onArchive, composerImpl, 518);
                // draftText, groupReply and contentItem are read once here and shared by both
                // inner branches and the timestamp below.
                DraftText draftText = itemState.draftText;
                GroupReply groupReply = itemState.groupReply;
                ContentItem contentItem = itemState.contentItem;
                float f = appColors.lineWidth;
                float f2 = appColors.paddingHorizontal;
                // Both lines use appColors.lineWidth; f holds the same value.
                SpacerLayout.lineAbove(f, 6, 5, 0L, composerImpl, null);
                SpacerLayout.lineBelow(appColors.lineWidth, 6, 5, 0L, composerImpl, null);
                // Full-width inner box styled with TOP_CENTER, opened inside the outer box so both
                // stay open until the branch ends.
                Modifier2 modifier2A = ClipKt.wrap(FillModifiers.fillMaxWidth(modifierCompanion, 1.0f));
                VerticalAlignment verticalAlignment = FlagHolder.TOP_CENTER;
                Modifier2 modifier2ApplyStyle = ModifierApplier.INSTANCE.applyStyle(modifier2A, verticalAlignment);
                BoxState boxStateRemember2 = RememberHelper.remember(flowArrangement, horizontalAlignment, composerImpl, 0);
                int compoundKeyHash3 = Long.hashCode(composerImpl.compoundKeyHash);
                PersistentCompositionLocalMap persistentCompositionLocalMapL3 = composerImpl.currentCompositionLocalMap();
                Modifier2 modifier2ResolveModifierWithGroup3 = ModifierUtils.resolveModifierWithGroup(composerImpl, modifier2ApplyStyle);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    // Reuses the node constructor captured for the outer box.
                    composerImpl.createNode(function02);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, boxStateRemember2, composeNodeSetter);
                Updater.set(composerImpl, persistentCompositionLocalMapL3, composeNodeSetter2);
                // Does the work of the separate hash write and setNode used for the outer node,
                // taking the same hash, setter and node setter.
                LanguageQualifier.setCompositeHash(compoundKeyHash3, composerImpl, composeNodeSetter3, composerImpl, nodeSetter);
                Updater.set(composerImpl, modifier2ResolveModifierWithGroup3, composeNodeSetter4);
                // When showHeader is true the header row is drawn; when false, the caption, the
                // draft and the voice composer are drawn instead.
                if (z3) {
                    composerImpl.startReplaceGroup(703183467);
                    Modifier2 modifier2E = FillModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                    Modifier2 modifier2J = PaddingModifiers.paddingXY(appColors.paddingVertical, f2, modifier2E);
                    UserInfo userInfo = this.userInfo;
                    // Each remembered callback below gets its own fresh changed calls, because
                    // every remembered slot must be preceded by the same checks on each pass;
                    // userInfo is compared by instance.
                    boolean zH = composerImpl.changedInstance(userInfo);
                    Function2 function2 = this.onUserAction;
                    boolean zH1 = zH | composerImpl.changed(function2);
                    Object objS4 = composerImpl.rememberedValue();
                    if (zH1 || objS4 == emptyMarker) {
                        // The two UserActionCallback objects share their inputs and differ only in
                        // the tag byte, 0 here and 1 below, giving the header two separate
                        // actions.
                        objS4 = new UserActionCallback(userInfo, function2, (byte) 0);
                        composerImpl.updateRememberedValue(objS4);
                    }
                    Function0 function03 = (Function0) objS4;
                    boolean zH2 = composerImpl.changedInstance(userInfo) | composerImpl.changed(function2);
                    Object objS5 = composerImpl.rememberedValue();
                    if (zH2 || objS5 == emptyMarker) {
                        objS5 = new UserActionCallback(userInfo, function2, (byte) 1);
                        composerImpl.updateRememberedValue(objS5);
                    }
                    Function0 function04 = (Function0) objS5;
                    boolean zH3 = composerImpl.changedInstance(userInfo);
                    Function1 function16 = this.onUserSelected;
                    boolean zH4 = zH3 | composerImpl.changed(function16) | composerImpl.changedInstance(themeTokens);
                    Object objS6 = composerImpl.rememberedValue();
                    if (zH4 || objS6 == emptyMarker) {
                        // Keyed on userInfo, onUserSelected and the theme instance; it becomes the
                        // header's third action.
                        objS6 = new ImageCache(userInfo, function16, themeTokens, (byte) 10);
                        composerImpl.updateRememberedValue(objS6);
                    }
                    Function0 function05 = (Function0) objS6;
                    // Receives the padded full-width modifier, the title and the three remembered
                    // actions.
                    ComposeSections.header(modifier2J, this.title, function03, function04, function05, composerImpl, 0, 0);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(704098401);
                    HorizontalAlignment horizontalAlignment2 = FlagHolder.DOUBLE_ONE;
                    // The same padding expression is built again for the draw call below, so
                    // changing one does not change the other.
                    Modifier2 modifier2K = PaddingModifiers.paddingSymmetric(new Brush(horizontalAlignment2), f2, 0.0f, 2);
                    boolean zH3 = composerImpl.changedInstance(themeTokens);
                    Function1 function16 = this.onGroupChange;
                    boolean zH4 = zH3 | composerImpl.changed(function16);
                    Object objS6 = composerImpl.rememberedValue();
                    if (zH4 || objS6 == emptyMarker) {
                        // Click action wrapping the theme and onGroupChange, recreated when either
                        // changes.
                        objS6 = new TaskDispatcher3(themeTokens, function16, (byte) 23);
                        composerImpl.updateRememberedValue(objS6);
                    }
                    Modifier2 modifier2A2 = ClickModifiers.clickable(modifier2K, (Function0) objS6, composerImpl, 0);
                    Group group = themeTokens.group;
                    Function1 function17 = this.onCaptionChange;
                    // showResult gets the clickable modifier and draw gets a plain copy of the
                    // padding; both share the group, draftText and onCaptionChange.
                    ComposeUiKt.showResult(modifier2A2, group, draftText, function17, composerImpl, 0);
                    TextLayoutHelper.draw(PaddingModifiers.paddingSymmetric(new Brush(horizontalAlignment2), f2, 0.0f, 2), themeTokens.group, draftText, function17, composerImpl, 0);
                    Modifier2 modifier2E2 = FillModifiers.fillMaxWidth(PaddingModifiers.paddingSides(modifierCompanion, 0.0f, appColors.contentTop, 0.0f, 0.0f, 13), 1.0f);
                    Group group2 = themeTokens.group;
                    ContentItem contentItem2 = itemState.contentItem;
                    GroupReply groupReply2 = itemState.groupReply;
                    RecorderState recorderState = itemState.recorderState;
                    // Remembered with no keys, so this flag is false on first composition and
                    // keeps any later value across passes.
                    Object objS7 = composerImpl.rememberedValue();
                    if (objS7 == emptyMarker) {
                        objS7 = androidx.compose.runtime.e.i(Boolean.FALSE);
                        composerImpl.updateRememberedValue(objS7);
                    }
                    MutableState mutableState2 = (MutableState) objS7;
                    Object objS8 = composerImpl.rememberedValue();
                    if (objS8 == emptyMarker) {
                        // Runs only while the slot is empty: if contentItem and groupReply are
                        // both null at first composition the stored time is null, otherwise it is
                        // the current epoch milliseconds; a reply present at first composition
                        // gives a start time that later passes do not reset here.
                        Long lValueOf = (contentItem == null && groupReply == null) ? null : Long.valueOf(SdkDependentFactory.FACTORY.now().toEpochMillis());
                        objS8 = androidx.compose.runtime.e.i(lValueOf);
                        composerImpl.updateRememberedValue(objS8);
                    }
                    ReadableState readableState = (MutableState) objS8;
                    boolean zH5 = composerImpl.changedInstance(itemState);
                    Object objS9 = composerImpl.rememberedValue();
                    if (zH5 || objS9 == emptyMarker) {
                        // The effect block gets the flag, the timestamp state and itemState, and
                        // is rebuilt whenever itemState is a different instance; the null fills
                        // its continuation argument.
                        SuspendTask3 suspendTask3 = new SuspendTask3(mutableState2, readableState, itemState, null, (byte) 9);
                        composerImpl.updateRememberedValue(suspendTask3);
                        objS9 = suspendTask3;
                    }
                    // contentItem and groupReply go to EffectRunner.launch alongside the
                    // remembered block.
                    EffectRunner.launch(contentItem, groupReply, (Function2) objS9, composerImpl);
                    // Reading the state during composition yields the timestamp passed to the
                    // overlay.
                    Long l = (Long) readableState.getValue();
                    FlagResetter flagResetter = this.flagResetter;
                    // In this branch function16 is onGroupChange, not onSelect; the reset callback
                    // is rebuilt when it or flagResetter changes.
                    boolean zH6 = composerImpl.changedInstance(flagResetter) | composerImpl.changed(function16);
                    Object objS10 = composerImpl.rememberedValue();
                    if (zH6 || objS10 == emptyMarker) {
                        objS10 = new FlagResetCallback(flagResetter, function16, (byte) 0);
                        composerImpl.updateRememberedValue(objS10);
                    }
                    Function1 function18 = (Function1) objS10;
                    boolean zF3 = composerImpl.changed(function1);
                    Object objS11 = composerImpl.rememberedValue();
                    if (zF3 || objS11 == emptyMarker) {
                        // CallbackAdapter turns onSelect (tag 7) and onSend (tag 8) into
                        // no-argument actions.
                        objS11 = new CallbackAdapter(function1, (byte) 7);
                        composerImpl.updateRememberedValue(objS11);
                    }
                    Function0 function05 = (Function0) objS11;
                    Function1 function19 = this.onSend;
                    boolean zF4 = composerImpl.changed(function19);
                    Object objS12 = composerImpl.rememberedValue();
                    if (zF4 || objS12 == emptyMarker) {
                        objS12 = new CallbackAdapter(function19, (byte) 8);
                        composerImpl.updateRememberedValue(objS12);
                    }
                    Function0 function06 = (Function0) objS12;
                    // The sixth argument is null; onPause, onResume, onStop, onPlay and onDiscard
                    // pass straight through.
                    VoiceComponents.VoicePreviewOverlay(modifier2E2, group2, draftText, contentItem2, groupReply2, null, recorderState, l, this.onRecord, this.onCancelRecording, function12, function18, function05, function06, this.onPause, this.onResume, this.onStop, this.onPlay, this.onDiscard, composerImpl, 2293760, 0);
                    composerImpl.end(false);
                }
                // Passes true, true, false to close the inner node, the outer node and this
                // branch's group, the three still open.
                ComposerTail.endAll(composerImpl, true, true, false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Returns Unit as the lambda's result.
        return Unit.a;
    }
}
