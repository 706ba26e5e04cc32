/*
 * Composable body that renders one of two screens, chosen by kind. With kind 0 it reads the route
 * from a NavigatorItem. For each supported route type it remembers the callbacks that screen
 * needs, nearly all bound to the message state, and then calls that screen's composable. With kind
 * 1 it lays out a text editor panel with a message input, an editor box, the editor controls and a
 * toolbar. Both constructors fill the same untyped fields with different objects and invoke casts
 * them back according to kind, so a field's name matches its content only for kind 0.
 */
package unnamed;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class ChatItemContent implements SuspendFunction {

    public final Object message;
    public final Object chatState;
    public final Object listener;
    public final Object user;
    public final Function0 onRetry;
    public final LambdaSlot onLongClick;
    public final LambdaSlot onReplyClick;
    public final LambdaSlot onAvatarClick;
    public final LambdaSlot onLinkClick;
    public final LambdaSlot onEmojiClick;
    public final Object colors;
    public final Object dimens;
    public final Object typography;
    // Selects which of the two bodies invoke renders: 0 for the route content, 1 for the text editor panel
    public final byte kind;

    /**
     * Builds the route-content variant (kind 0). Each argument lands in the field of the same
     * name, and the five click callbacks are later cast back to Function0.
     */
    public ChatItemContent(MessageState2 message, FeatureFlags2 chatState, MutableState listener,
                           InboxController user, Function0 onRetry, Function0 onLongClick, Function0 onReplyClick,
                           Function0 onAvatarClick, Function0 onLinkClick, Function0 onEmojiClick, MutableState colors,
                           MutableState dimens, MutableState typography) {
        this.kind = 0;
        this.message = message;
        this.chatState = chatState;
        this.listener = listener;
        this.user = user;
        this.onRetry = onRetry;
        this.onLongClick = onLongClick;
        this.onReplyClick = onReplyClick;
        this.onAvatarClick = onAvatarClick;
        this.onLinkClick = onLinkClick;
        this.onEmojiClick = onEmojiClick;
        this.colors = colors;
        this.dimens = dimens;
        this.typography = typography;
    }

    /**
     * Builds the editor-panel variant (kind 1), storing arguments by position rather than meaning.
     * message holds the colors, chatState the dimens, listener the coroutine context provider,
     * colors the view model and dimens the editor state. typography, user and the five click slots
     * hold the seven Function1 callbacks that invoke hands to the editor.
     */
    public ChatItemContent(AppColors message, AppDimens chatState, CoroutineContextProvider listener,
                           BottomSheetViewModel colors, Function0 onRetry, TextEditorState dimens,
                           Function1 typography, Function1 user, Function1 onLongClick, Function1 onReplyClick,
                           Function1 onAvatarClick, Function1 onLinkClick, Function1 onEmojiClick) {
        this.kind = 1;
        this.message = message;
        this.chatState = chatState;
        this.listener = listener;
        this.colors = colors;
        this.onRetry = onRetry;
        this.dimens = dimens;
        this.typography = typography;
        this.user = user;
        this.onLongClick = onLongClick;
        this.onReplyClick = onReplyClick;
        this.onAvatarClick = onAvatarClick;
        this.onLinkClick = onLinkClick;
        this.onEmojiClick = onEmojiClick;
    }

    /**
     * target, p1 and p2 are the composable receiver, the composer and the changed-flags integer,
     * and the type of target depends on kind. All fields are copied into locals first so each
     * branch can cast them to the types its constructor stored. Any kind other than 0 falls into
     * the default branch, and both branches return Unit.
     */
    @Override
    public final Object invoke(Object target, Object p1, Object p2) {
        byte kind = this.kind;
        // rememberedValue returns this marker for a slot that has never been written. Every
        // remember block below treats it like a changed input, so the first pass always builds its
        // object.
        EmptyMarker empty = ComposerEmpty.INSTANCE;
        LambdaSlot emojiSlot = this.onEmojiClick;
        LambdaSlot linkSlot = this.onLinkClick;
        LambdaSlot avatarSlot = this.onAvatarClick;
        LambdaSlot replySlot = this.onReplyClick;
        LambdaSlot longClickSlot = this.onLongClick;
        Object typography = this.typography;
        Object dimens = this.dimens;
        Object colors = this.colors;
        Object user = this.user;
        Object listener = this.listener;
        Object chatState = this.chatState;
        Object message = this.message;
        switch (kind) {
            case 0: {
                MessageState2 messageState = (MessageState2) message;
                FeatureFlags2 featureFlags = (FeatureFlags2) chatState;
                MutableState listenerState = (MutableState) listener;
                InboxController userController = (InboxController) user;
                Function0 onLongClick = (Function0) longClickSlot;
                Function0 onReplyClick = (Function0) replySlot;
                Function0 onAvatarClick = (Function0) avatarSlot;
                Function0 onLinkClick = (Function0) linkSlot;
                Function0 onEmojiClick = (Function0) emojiSlot;
                MutableState colorsState = (MutableState) colors;
                MutableState dimensState = (MutableState) dimens;
                MutableState typographyState = (MutableState) typography;
                NavigatorItem navigatorItem = (NavigatorItem) target;
                Composer composerValue = (Composer) p1;
                int changedFlags = (Integer) p2;
                // Dereferencing navigatorItem here throws NullPointerException at once if null is
                // passed in.
                navigatorItem.getClass();
                ComposerImpl impl = (ComposerImpl) composerValue;
                // When bits 6 are clear the caller has not said whether navigatorItem changed, so
                // it is compared here: by instance when bit 8 is clear, by equality otherwise. The
                // result is folded in as 4 for changed or 2 for unchanged. Example: flags 0 with
                // an unchanged item become 2.
                if ((changedFlags & 6) == 0) {
                    boolean bits = (changedFlags & 8) == 0 ? impl.changedInstance(navigatorItem) : impl.changed(navigatorItem);
                    changedFlags |= bits ? 4 : 2;
                }
                // skipRequired is false only when the masked bits are exactly 18. For example,
                // flags 18 gives 18 & 19 = 18 and so false, while flags 2 gives 2 and so true.
                // shouldExecute then chooses between running the body and skipToGroupEnd.
                boolean skipRequired = (changedFlags & 19) != 18;
                if (impl.shouldExecute(changedFlags & 1, skipRequired)) {
                    Route route = (Route) navigatorItem.screen;
                    ButtonColors store = navigatorItem.store;
                    Objects.checkIndex(0, 11);
                    // A null screen cannot be rendered, so the composer exception is thrown before
                    // any type test. The same exception ends the chain when the route matches none
                    // of the listed types.
                    if (route == null) {
                        throw ColorStopKt.createComposerException(impl, 1416933470, false);
                    }
                    // Route types are tested in this order and the first match wins. Each branch
                    // opens its own replaceable group with a distinct key and closes it at its
                    // end, so switching route type does not hand one branch's remembered slots to
                    // another.
                    boolean isInbox = route instanceof InboxRoute;
                    Function0 onRetry = this.onRetry;
                    if (isInbox) {
                        impl.startReplaceableGroup(975229923);
                        InboxTab inboxTab = ((InboxRoute) route).tab;
                        // Remember pattern used throughout: the object is rebuilt only when a
                        // watched input changed or the slot is still empty, otherwise the stored
                        // one is reused, so the screen gets the same callback instance across
                        // passes. The rememberedValue calls consume slots in sequence, so adding,
                        // removing or reordering one shifts every later slot.
                        boolean changed = impl.changed(messageState);
                        Object value = impl.rememberedValue();
                        if (changed || value == empty) {
                            value = new StoreActionHandler(messageState, (byte) 13);
                            impl.updateRememberedValue(value);
                        }
                        Function1 onDismiss = (Function1) value;
                        // The change checks are joined with | rather than || so every changed call
                        // runs even after one returns true. Each call also consumes a slot, and
                        // short-circuiting would leave the later slots misaligned.
                        boolean changed2 = impl.changed(featureFlags) | impl.changedInstance(listenerState);
                        boolean changed3 = changed2 | impl.changed(userController) | impl.changedInstance(onRetry);
                        boolean changed4 = changed3 | impl.changed(messageState);
                        Object value2 = impl.rememberedValue();
                        if (changed4 || value2 == empty) {
                            // onCommand is the only inbox callback rebuilt when the feature flags,
                            // listener state, user controller or onRetry change, not just the
                            // message state. It also receives colorsState and dimensState.
                            ComposeBlockLambda3 lambda = new ComposeBlockLambda3(featureFlags, userController, onRetry, messageState, listenerState, colorsState, dimensState);
                            impl.updateRememberedValue(lambda);
                            value2 = lambda;
                        }
                        Function1 onCommand = (Function1) value2;
                        boolean changed5 = impl.changed(messageState);
                        Object value3 = impl.rememberedValue();
                        if (changed5 || value3 == empty) {
                            value3 = new StoreActionHandler(messageState, (byte) 14);
                            impl.updateRememberedValue(value3);
                        }
                        Function1 onSelect = (Function1) value3;
                        boolean changed6 = impl.changed(messageState);
                        Object value4 = impl.rememberedValue();
                        if (changed6 || value4 == empty) {
                            value4 = new ItemBuilder(messageState, (byte) 4);
                            impl.updateRememberedValue(value4);
                        }
                        Function0 onOpen = (Function0) value4;
                        boolean changed7 = impl.changed(messageState);
                        Object value5 = impl.rememberedValue();
                        if (changed7 || value5 == empty) {
                            value5 = new StoreActionHandler(messageState, (byte) 15);
                            impl.updateRememberedValue(value5);
                        }
                        Function1 onPick = (Function1) value5;
                        boolean changed8 = impl.changed(messageState);
                        Object value6 = impl.rememberedValue();
                        if (changed8 || value6 == empty) {
                            value6 = new ItemBuilder(messageState, (byte) 5);
                            impl.updateRememberedValue(value6);
                        }
                        Function0 onClose = (Function0) value6;
                        boolean changed9 = impl.changed(messageState);
                        Object value7 = impl.rememberedValue();
                        if (changed9 || value7 == empty) {
                            value7 = new ItemBuilder(messageState, (byte) 6);
                            impl.updateRememberedValue(value7);
                        }
                        Function0 onRefresh = (Function0) value7;
                        boolean changed10 = impl.changed(messageState);
                        Object value8 = impl.rememberedValue();
                        if (changed10 || value8 == empty) {
                            value8 = new FunctionHolder(messageState, (byte) 1);
                            impl.updateRememberedValue(value8);
                        }
                        Function2 onSubmit = (Function2) value8;
                        boolean changed11 = impl.changed(messageState);
                        Object value9 = impl.rememberedValue();
                        if (changed11 || value9 == empty) {
                            value9 = new ItemBuilder(messageState, (byte) 7);
                            impl.updateRememberedValue(value9);
                        }
                        // The five click callbacks from the constructor are passed through as they
                        // are, between the remembered ones. endScreen runs inside the same group,
                        // before it is closed.
                        InboxComposablesKt.InboxContent(store, inboxTab, onDismiss, onCommand, onSelect, onOpen, onPick,
                                onLongClick, onReplyClick, onAvatarClick, onLinkClick, onClose, onRefresh, onSubmit, (Function0) value9, impl, 0);
                        ProfileComposables.endScreen(impl, 0);
                        impl.endReplaceableGroup(false);
                    } else if (route instanceof SheetRoute) {
                        impl.startReplaceableGroup(1416984466);
                        SheetRoute sheet = (SheetRoute) route;
                        ClickState clickState = sheet.clickState;
                        EntryPoint entryPoint = sheet.entryPoint;
                        boolean changed = impl.changed(messageState);
                        Object value = impl.rememberedValue();
                        if (changed || value == empty) {
                            // Dismiss callback bound to messageState's pop and rebuilt only when
                            // messageState changes. The branches that follow build the same kind
                            // of reference, each with a different trailing byte.
                            PopReference pop = new PopReference(0, messageState, MessageState2.class, "pop", "pop()V", 0, (byte) 19);
                            impl.updateRememberedValue(pop);
                            value = pop;
                        }
                        SheetComposablesKt.SheetContent(clickState, entryPoint, (Function0) (DismissFunction) value, impl, 8);
                        impl.endReplaceableGroup(false);
                    } else if (route instanceof ProfileKey) {
                        impl.startReplaceableGroup(1416989689);
                        ProfileKey profileKey = (ProfileKey) route;
                        String userId = profileKey.userId;
                        WidgetKind entryPoint = profileKey.entryPoint;
                        Deeplink deeplink = profileKey.deeplink;
                        boolean changed = impl.changed(messageState);
                        Object value = impl.rememberedValue();
                        if (changed || value == empty) {
                            PopReference pop = new PopReference(0, messageState, MessageState2.class, "pop", "pop()V", 0, (byte) 20);
                            impl.updateRememberedValue(pop);
                            value = pop;
                        }
                        ScreenRoutes.RouteWithDefaults(userId, entryPoint, deeplink, (Function0) (DismissFunction) value, impl, 512, 0);
                        impl.endReplaceableGroup(false);
                    } else if (route instanceof EmptyRoute) {
                        impl.startReplaceableGroup(1416996223);
                        boolean changed = impl.changed(messageState);
                        Object value = impl.rememberedValue();
                        if (changed || value == empty) {
                            PopReference pop = new PopReference(0, messageState, MessageState2.class, "pop", "pop()V", 0, (byte) 21);
                            impl.updateRememberedValue(pop);
                            value = pop;
                        }
                        Function0 onDismiss = (Function0) (DismissFunction) value;
                        CollectionArrays.ErrorContent(store, Placeholders.DEFAULT, onDismiss, impl, 48);
                        impl.endReplaceableGroup(false);
                    } else if (route instanceof PlainRoute) {
                        impl.startReplaceableGroup(1417001946);
                        boolean changed = impl.changed(messageState);
                        Object value = impl.rememberedValue();
                        if (changed || value == empty) {
                            PopReference pop = new PopReference(0, messageState, MessageState2.class, "pop", "pop()V", 0, (byte) 22);
                            impl.updateRememberedValue(pop);
                            value = pop;
                        }
                        Function0 onDismiss = (Function0) (DismissFunction) value;
                        ComposeLayouts.showSectionContent(store, SectionTypes.DEFAULT, onDismiss, impl, 48);
                        impl.endReplaceableGroup(false);
                    } else if (route instanceof ToggleRoute) {
                        impl.startReplaceableGroup(1417007905);
                        // The toggle callback depends on both featureFlags and messageState, so a
                        // change to either one rebuilds it.
                        boolean changed = impl.changed(featureFlags) | impl.changed(messageState);
                        Object value = impl.rememberedValue();
                        if (changed || value == empty) {
                            value = new ToggleFlagLambda(featureFlags, messageState, (byte) 1);
                            impl.updateRememberedValue(value);
                        }
                        Function1 onToggle = (Function1) value;
                        boolean changed2 = impl.changed(messageState);
                        Object value2 = impl.rememberedValue();
                        if (changed2 || value2 == empty) {
                            PopReference pop = new PopReference(0, messageState, MessageState2.class, "pop", "pop()V", 0, (byte) 23);
                            impl.updateRememberedValue(pop);
                            value2 = pop;
                        }
                        GroupCreationKt.GroupCreationScreen(onToggle, (Function0) (DismissFunction) value2, impl, 0);
                        impl.endReplaceableGroup(false);
                    } else if (route instanceof EditGroupNameAction) {
                        impl.startReplaceableGroup(1417025759);
                        // GroupInfo is built anew on every pass that reaches this branch rather
                        // than remembered.
                        GroupInfo groupInfo = new GroupInfo(((EditGroupNameAction) route).group);
                        boolean changed = impl.changed(messageState);
                        Object value = impl.rememberedValue();
                        if (changed || value == empty) {
                            PopReference pop = new PopReference(0, messageState, MessageState2.class, "pop", "pop()V", 0, (byte) 24);
                            impl.updateRememberedValue(pop);
                            value = pop;
                        }
                        ItemRowComposables.renderScreen(store, groupInfo, (Function0) (DismissFunction) value, null, impl, 64);
                        impl.endReplaceableGroup(false);
                    } else if (route instanceof EntryRoute) {
                        impl.startReplaceableGroup(1417035095);
                        EntryInfo entryPoint = ((EntryRoute) route).entryPoint;
                        // onEmoji wraps onEmojiClick together with messageState and is rebuilt
                        // when either changes, with onEmojiClick compared by instance.
                        boolean changed = impl.changedInstance(onEmojiClick) | impl.changed(messageState);
                        Object value = impl.rememberedValue();
                        if (changed || value == empty) {
                            value = new MultiLambda(onEmojiClick, messageState, (byte) 16);
                            impl.updateRememberedValue(value);
                        }
                        Function1 onEmoji = (Function1) value;
                        boolean changed2 = impl.changed(messageState) | impl.changedInstance(onRetry) | impl.changedInstance(onEmojiClick);
                        Object value2 = impl.rememberedValue();
                        if (changed2 || value2 == empty) {
                            // Back action for the layout, rebuilt when messageState, onRetry or
                            // onEmojiClick changes. It is also given colorsState, typographyState
                            // and dimensState.
                            ChatLambda chatLambda = new ChatLambda(messageState, onRetry, onEmojiClick, colorsState, typographyState, dimensState, (byte) 2);
                            impl.updateRememberedValue(chatLambda);
                            value2 = chatLambda;
                        }
                        ComposeLayouts2.LayoutWithBack(entryPoint, onEmoji, (Function0) value2, impl, 8);
                        impl.endReplaceableGroup(false);
                    } else if (route instanceof GroupMediaRoute) {
                        impl.startReplaceableGroup(1417060369);
                        GroupMediaFullscreenParams params = ((GroupMediaRoute) route).params;
                        boolean changed = impl.changed(messageState);
                        Object value = impl.rememberedValue();
                        if (changed || value == empty) {
                            PopReference pop = new PopReference(0, messageState, MessageState2.class, "pop", "pop()V", 0, (byte) 25);
                            impl.updateRememberedValue(pop);
                            value = pop;
                        }
                        CoroutineContextUtils.GroupMediaFullscreen(store, params, (Function0) (DismissFunction) value, impl, 64);
                        impl.endReplaceableGroup(false);
                    } else {
                        if (!(route instanceof HolidayTree)) {
                            throw ColorStopKt.createComposerException(impl, 1416933470, false);
                        }
                        impl.startReplaceableGroup(1417065617);
                        ProfileData profile = ((HolidayTree) route).target;
                        boolean changed = impl.changed(messageState);
                        Object value = impl.rememberedValue();
                        if (changed || value == empty) {
                            PopReference pop = new PopReference(0, messageState, MessageState2.class, "pop", "pop()V", 0, (byte) 26);
                            impl.updateRememberedValue(pop);
                            value = pop;
                        }
                        ProfileScreen.ProfileContent(profile, (Function0) (DismissFunction) value, impl, 0);
                        impl.endReplaceableGroup(false);
                    }
                } else {
                    // Skipping keeps whatever this group emitted on the previous pass and runs
                    // none of the route branches.
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Editor-panel branch. The casts below mirror the second constructor's field
                // assignments, so changing one side without the other fails at runtime with
                // ClassCastException.
                AppColors appColors = (AppColors) message;
                AppDimens appDimens = (AppDimens) chatState;
                CoroutineContextProvider scope = (CoroutineContextProvider) listener;
                BottomSheetViewModel viewModel = (BottomSheetViewModel) colors;
                TextEditorState editorState = (TextEditorState) dimens;
                Function1 onFontSelected = (Function1) typography;
                Function1 onFontSizeChanged = (Function1) user;
                Function1 onColorSelected = (Function1) longClickSlot;
                Function1 onBackgroundSelected = (Function1) replySlot;
                Function1 onAlignmentSelected = (Function1) avatarSlot;
                Function1 onActiveControlChanged = (Function1) linkSlot;
                Function1 onToolSelected = (Function1) emojiSlot;
                WeightModifiers modifierScope = (WeightModifiers) target;
                Composer composerValue = (Composer) p1;
                int changedFlags = (Integer) p2;
                modifierScope.getClass();
                // Only bits 1 and 16 matter here. Flags 16 gives 16 and so false, while flags 17
                // gives 17 and flags 0 gives 0, both true.
                boolean skipRequired = (changedFlags & 17) != 16;
                int groupFlag = changedFlags & 1;
                ComposerImpl impl = (ComposerImpl) composerValue;
                if (impl.shouldExecute(groupFlag, skipRequired)) {
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    Modifier2 clipped = ClipKt.clipToBounds(FillModifiers.fillFraction(companion, 1.0f));
                    // sheetPadding is passed as both arguments of the size modifier.
                    // sectionSpacing is the vertical gap, reused for the padding and the spacer at
                    // the end.
                    float horizontal = appColors.sheetPadding;
                    float vertical = appColors.sectionSpacing;
                    Modifier2 sized = ComposerTail.sizeModifier(horizontal, horizontal, clipped);
                    long backgroundColor = ColorKt.fromArgb(4278190080L);
                    RoundedCorner shape = ButtonDefaults.shape;
                    Modifier2 backed = MessageInputComposables.wrap(BackgroundKt.background(sized, backgroundColor, shape));
                    BoxState boxState = RememberHelper.remember(ColorSchemeDefaults.DEFAULT_ARRANGEMENT, FlagHolder.DOUBLE_MINUS_ONE, impl, 0);
                    int contextHash = Long.hashCode(impl.compoundKeyHash);
                    PersistentCompositionLocalMap localMap = impl.currentCompositionLocalMap();
                    Modifier2 resolved = ModifierUtils.resolveModifierWithGroup(impl, backed);
                    ComposeNodeFactory.INSTANCE.getClass();
                    Function0 layoutNodeConstructor = LayoutNodeFactories.layoutNodeConstructor;
                    // The node is created only while the composer is inserting; on later passes
                    // the existing node is reused. The updateState calls then write the box state,
                    // composition locals, key hash and resolved modifier into it. startNode must
                    // come before either createNode or useNode.
                    impl.startNode();
                    if (impl.inserting) {
                        impl.createNode(layoutNodeConstructor);
                    } else {
                        impl.useNode();
                    }
                    ComposeHelpers5.updateState(impl, boxState, LayoutNodeFactories.maxIntrinsicWidth);
                    ComposeHelpers5.updateState(impl, localMap, LayoutNodeFactories.minIntrinsicHeight);
                    ComposeHelpers5.updateState(impl, contextHash, LayoutNodeFactories.maxIntrinsicHeight);
                    ComposeHelpers5.sideEffect(impl, LayoutNodeFactories.placeholderFactory);
                    ComposeHelpers5.updateState(impl, resolved, LayoutNodeFactories.minIntrinsicWidth);
                    MatchHelper.updateContent(impl, FillModifiers.padding(companion, appColors.topSpacing));
                    HorizontalAlignment alignment = FlagHolder.CENTER_ALIGNMENT;
                    long surfaceColor = 4294967295L;
                    BoxAlign.Surface(StringBuilderHelper.border(surfaceColor, 0.25f,
                            ContentAlpha.applyAlpha(FillModifiers.padding(FillModifiers.backgroundBrush(
                                            new Brush(alignment), appColors.handleWidth),
                                    appColors.handleHeight), appDimens.contentColor), shape), impl, 0);
                    String label = ComposeUtils3.rememberLocalizedString((StringResource) StringsHolder.CURRENT.getValue(), impl, 0);
                    // The send action is rebuilt only when the scope or the view model changes,
                    // and the input always receives the same instance otherwise.
                    boolean changed = impl.changed(scope) | impl.changed(viewModel);
                    Object value3 = impl.rememberedValue();
                    if (changed || value3 == empty) {
                        value3 = new DelayedLaunch(scope, viewModel, (byte) 6);
                        impl.updateRememberedValue(value3);
                    }
                    Function0 onSendClick = (Function0) value3;
                    // hasText is computed from the editor text on every pass rather than
                    // remembered, so it always reflects the current editorState.
                    boolean hasText = !StringsKt.S(editorState.text);
                    // Under kind 1, onRetry holds the fifth argument of the second constructor.
                    MessageInputComposables.MessageInput(0, impl, label, onSendClick, this.onRetry, hasText);
                    Modifier2 filled = FillModifiers.fillHeightFraction(companion, 1.0f);
                    // With a literal weight of 1.0 the positive check passes and the
                    // Float.MAX_VALUE clamp leaves it at 1.0, so the box gets weight 1.0 with fill
                    // set to true.
                    if (!(1.0f > 0.0f)) {
                        Preconditions.check("invalid weight; must be greater than zero");
                    }
                    Modifier2 inserted = filled.then(new WeightElement((!(1.0f > Float.MAX_VALUE)) ? 1.0f : Float.MAX_VALUE, true));
                    BoxLayouts.box(inserted, null, ComposableLambdaFactory.composableLambda(574841896, new DispatchLambda10(editorState, onActiveControlChanged, onToolSelected, appColors, (byte) 1), impl), impl, 3072, 6);
                    // TextEditor reads its current values straight from editorState and reports
                    // edits through four of the callbacks. onAlignmentSelected goes only to the
                    // toolbar below.
                    SharedConstants.TextEditor(editorState.activeControl, editorState.fontId, editorState.fontColor, editorState.backgroundColor, editorState.alignment, onFontSelected, onFontSizeChanged, onColorSelected, onBackgroundSelected, null, impl, 0);
                    MatchHelper.updateContent(impl, FillModifiers.padding(companion, vertical));
                    SharedConstants.TextEditorToolbar(editorState.activeControl, editorState.fontColor, editorState.backgroundColor, editorState.alignment, onAlignmentSelected, impl, 0);
                    LanguageQualifier.VerticalSpacer(companion, vertical, impl, true);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
