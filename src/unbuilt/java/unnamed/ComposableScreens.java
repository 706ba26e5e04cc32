package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Declared abstract and holding only static members, so it cannot be instantiated directly and
 * acts as a container for the composable functions and helpers below.
 */
public abstract class ComposableScreens {

    public static final SharedScreenLambda defaultSpacing = new SharedScreenLambda((byte) 0x10);

    /**
     * Shows the content layout with the chat's last message.
     */
    public static void showLastItem(
        ModifierGroup modifier,
        ShapeGroup uiState,
        Function1 onPrimaryAction,
        Function1 onSecondaryAction,
        UiComposer c,
        int $changed
    ) {
        // The cast assumes callers pass the UiComposerImpl implementation; any other UiComposer
        // fails here with a ClassCastException before any group is opened.
        UiComposerImpl composer = (UiComposerImpl) c;
        // The restart group opened here is closed by endRestartGroup at the end of the method on
        // both the execute and the skip path, so every exit must reach that call.
        composer.startRestartGroup(-770953419);
        int changedFlags;
        // Each parameter owns a three-bit slot in $changed: mask 6 for modifier, then 0x30, 0x180,
        // 0xc00 and 0x6000 for the following ones. When the caller left a slot at zero, the method
        // asks the composer itself and records 4 (changed) or 2 (unchanged) for the first slot,
        // and the matching shifted values for the later ones.
        if (($changed & 6) == 0) {
            changedFlags = (composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            changedFlags = $changed;
        }
        if (($changed & 0x30) == 0) {
            changedFlags |= composer.changedInstance(uiState) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            changedFlags |= composer.changedInstance(onPrimaryAction) ? 256 : 128;
        }
        // The fourth slot is folded in last, producing the complete bit set that both the skip
        // test and the call to drawContentLayout use.
        int realChanged = ($changed & 0xc00) == 0
            ? changedFlags | (composer.changedInstance(onSecondaryAction) ? 2048 : 1024)
            : changedFlags;
        // 1170 is 2+16+128+1024, the "unchanged" bit of all four slots with bit 0 clear. If every
        // parameter reports unchanged, realChanged & 1171 equals 1170 and the second argument is
        // false. One changed parameter sets 4, 32, 256 or 2048 instead, so the test turns true.
        if (composer.shouldExecute(realChanged & 1, (realChanged & 1171) != 1170)) {
            // Resolve theme tokens for spacing and text sizes.
            Dimens layoutGrid = (Dimens) composer
                .consume(LocalDimens.defaultSpacing);
            TextSizes colorScheme = (TextSizes) composer
                .consume(ColorsLocal.localValue);
            // Last message of the chat.
            ChatMessage lastItem = uiState.chat.replies.getLast();
            // The flags forward the four caller slots unchanged and add 24576 (0x6000). This
            // presets both bits of drawContentLayout's content slot, so it skips its own
            // changedInstance check on the lambda. Because only 8192 falls inside its 9363 mask,
            // the content slot counts as unchanged in its skip test.
            drawContentLayout(
                modifier,
                uiState,
                onPrimaryAction,
                onSecondaryAction,
                ComposableLambdaFactory.composableLambda(
                    1292301212,
                    new SwitchableContentLambda(
                        modifier,
                        layoutGrid,
                        uiState,
                        colorScheme,
                        lastItem,
                        (byte) 4
                    ),
                    composer
                ),
                composer,
                24576 | realChanged & 14
                    | realChanged & 112
                    | realChanged & 896
                    | realChanged & 7168
            );
        } else {
            // When nothing changed, the composer keeps what this group emitted last time instead
            // of running the body again.
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a lambda that captures the same arguments and the caller's
        // original $changed, so this group can later be recomposed on its own by calling the
        // method again.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ScreenContentLambda5(
                modifier,
                uiState,
                onPrimaryAction,
                onSecondaryAction,
                $changed,
                (byte) 12
            );
        }
    }

    /**
     * Shows the content layout with a status row built from the last message,
     * its observed dialog and the chat's produced state.
     */
    public static void showLastItemWithBadge(
        ModifierGroup modifier,
        ShapeGroup screenData,
        Function1 onPrimaryAction,
        Function1 onSecondaryAction,
        Function1 onUnblockAction,
        UiComposer c,
        int $changed
    ) {
        // Begin composing this frame.
        UiComposerImpl composer = (UiComposerImpl) c;
        // Pairs with endRestartGroup at the end. The early steps that compute change bits and read
        // slots run in the same order on every call, which keeps the slot table aligned.
        composer.startRestartGroup(-1556121928);
        // Compute diff flags — bitmask of what changed.
        int changedFlags;
        if (($changed & 6) == 0) {
            changedFlags = (composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            changedFlags = $changed;
        }
        if (($changed & 0x30) == 0) {
            changedFlags |= composer.changedInstance(screenData) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            changedFlags |= composer.changedInstance(onPrimaryAction) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            changedFlags |= composer.changedInstance(onSecondaryAction) ? 2048 : 1024;
        }
        // This method takes five composable parameters, so onUnblockAction occupies the fifth slot
        // (0x6000) with values 16384 for changed and 8192 for unchanged.
        int realChanged = ($changed & 0x6000) == 0
            ? changedFlags | (composer.changedInstance(onUnblockAction) ? 16384 : 8192)
            : changedFlags;

        // 9362 is 2+16+128+1024+8192, every slot unchanged. For example, if only onUnblockAction
        // changed, 16384 replaces 8192 and the masked value becomes 1170, which differs from 9362,
        // so the body runs.
        if (composer.shouldExecute(realChanged & 1, (realChanged & 9363) != 9362)) {
            // Resolve all theme tokens required for rendering.
            Dimens dims = (Dimens) composer
                .consume(LocalDimens.defaultSpacing);
            ColorScheme2 theme = (ColorScheme2) composer
                .consume(LocalColors.config);
            TextSizes typography = (TextSizes) composer
                .consume(ColorsLocal.localValue);

            ChatRef data = screenData.chat;
            // The last reply may be absent; the branch below treats a null msgData separately.
            ChatMessage msgData = data.replies.getLast();
            ReadableState stateObj;
            // Both branches open a replaceable group with its own key. Switching between a missing
            // and a present last message therefore swaps the whole group, rather than letting the
            // empty branch reuse the slots that observe wrote.
            if (msgData == null) {
                composer.startReplaceableGroup(1449040186);
                composer.endReplaceableGroup(false);
                stateObj = null;
            } else {
                composer.startReplaceableGroup(-784540761);
                // Called only when a message exists, so observe never receives null here.
                stateObj = Logger4.observe(msgData, composer);
                composer.endReplaceableGroup(false);
            }
            // latest is null when there is no last message or the observed state holds null;
            // StatusRowContent receives it either way.
            DialogModel latest = stateObj != null ? (DialogModel) stateObj.getValue() : null;
            PlaybackState spanInfo = (PlaybackState) SpanUtils
                .pagedContent(data, null, composer, 0, 1)
                .getValue();
            ChatId chatId = data.id;
            // The produced value below is keyed by this wrapper around the chat id, so the key
            // follows the chat's id rather than the screenData instance.
            AvatarState avatarKey = new AvatarState(chatId);
            // changedInstance must run before rememberedValue to keep the slot order fixed. The
            // producer lambda is rebuilt only when screenData is a different instance, or on first
            // composition when the slot still holds the EMPTY sentinel; otherwise the remembered
            // lambda is reused.
            boolean stateChanged = composer.changedInstance(screenData);
            Object stateProducer = composer.rememberedValue();
            if (stateChanged || stateProducer == ComposerCompanion.EMPTY) {
                stateProducer = new ItemStateLambda(screenData, (byte) 0);
                composer.updateRememberedValue(stateProducer);
            }
            BaseFlow ownerStateFlow = (BaseFlow) AppUtilsKt.rememberProducedValue(
                avatarKey,
                (Function2) stateProducer,
                composer,
                0
            );
            // getClass on the singleton acts as a null check, throwing NullPointerException if
            // INSTANCE were null.
            EmptyEntries initialEntries = EmptyEntries.INSTANCE;
            initialEntries.getClass();
            ObservedState statusData = androidx.compose.runtime.e.a(
                ownerStateFlow,
                initialEntries,
                null,
                composer,
                48,
                6
            );

            // Everything resolved above, namely tokens, the unblock action, the status state, the
            // last message, the paged content value and the dialog, is captured here for
            // drawContentLayout to invoke inside its content box.
            ContentLambda innerContent = ComposableLambdaFactory
                .composableLambda(
                    -2095334415,
                    new StatusRowContent(
                        modifier,
                        dims,
                        screenData,
                        typography,
                        theme,
                        onUnblockAction,
                        statusData,
                        msgData,
                        spanInfo,
                        latest
                    ),
                    composer
                );
            // Only the modifier and screenData slots (14 and 112) and the two action slots (896
            // and 7168) are forwarded. The onUnblockAction slot is dropped, and the 0x6000 added
            // below fills drawContentLayout's content slot instead.
            int flags = realChanged & 14 | realChanged & 112;
            int contentFlags = realChanged & 896 | realChanged & 7168;
            drawContentLayout(
                modifier,
                screenData,
                onPrimaryAction,
                onSecondaryAction,
                innerContent,
                composer,
                0x6000 | flags | contentFlags
            );
        } else {
            // Skips the body when none of the five parameters changed.
            composer.skipToGroupEnd();
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The restart lambda captures the original $changed, not realChanged, so a restart
            // recomputes the change bits from scratch.
            updateScope.updateScope = new ScreenLambda(
                modifier,
                screenData,
                onPrimaryAction,
                onSecondaryAction,
                onUnblockAction,
                $changed,
                (byte) 2
            );
        }
    }

    /**
     * Shows the screen content chosen by the ordinal of the chat's current state.
     */
    public static void showByState(
        ModifierGroup modifier,
        ShapeGroup uiState,
        Function1 onPrimaryAction,
        Function1 onSecondaryAction,
        Function1 onUnblockAction,
        UiComposer c,
        int $changed
    ) {
        // getClass calls throw NullPointerException on a null argument before any group opens.
        // modifier is not checked here, so a null modifier reaches the callee.
        uiState.getClass();
        onPrimaryAction.getClass();
        onSecondaryAction.getClass();
        onUnblockAction.getClass();
        UiComposerImpl composer = (UiComposerImpl) c;
        composer.startRestartGroup(1986705585);
        // Unlike the other screens, this always asks the composer about all four instance
        // parameters regardless of $changed. The modifier slot keeps only what the caller put in
        // $changed, so a zero slot leaves the callee to check modifier itself.
        int realChanged = $changed
            | (composer.changedInstance(uiState) ? 32 : 16)
            | (composer.changedInstance(onPrimaryAction) ? 256 : 128)
            | (composer.changedInstance(onSecondaryAction) ? 2048 : 1024)
            | (composer.changedInstance(onUnblockAction) ? 16384 : 8192);

        // 9362 again means all five slots unchanged; see the same test in showLastItemWithBadge.
        if (composer.shouldExecute(realChanged & 1, (realChanged & 9363) != 9362)) {
            // The ordinal of the chat's state picks the screen. For example, ordinal 1 goes to
            // showLastItemWithBadge and ordinal 5 draws nothing.
            int branchOrdinal = uiState.chat.state.ordinal();
            switch (branchOrdinal) {
                case 0:
                    // Each case wraps its call in a replaceable group with its own key, so a
                    // change of state replaces the whole group instead of reusing slots written by
                    // another branch.
                    composer.startReplaceableGroup(-2036365130);
                    // 8190 (0x1FFE) clears bit 0 and keeps bits 1 to 12, the four slots
                    // showLastItem accepts. The onUnblockAction slot is dropped because that
                    // method has no such parameter.
                    showLastItem(
                        modifier,
                        uiState,
                        onPrimaryAction,
                        onSecondaryAction,
                        composer,
                        realChanged & 8190
                    );
                    composer.endReplaceableGroup(false);
                    break;
                case 1:
                    composer.startReplaceableGroup(-2036371552);
                    // 65534 (0xFFFE) clears bit 0 and keeps all five parameter slots for callees
                    // that take onUnblockAction.
                    showLastItemWithBadge(
                        modifier,
                        uiState,
                        onPrimaryAction,
                        onSecondaryAction,
                        onUnblockAction,
                        composer,
                        realChanged & 65534
                    );
                    composer.endReplaceableGroup(false);
                    break;
                case 2:
                    composer.startReplaceableGroup(-2036360068);
                    showNamedItem(
                        modifier,
                        uiState,
                        onPrimaryAction,
                        onSecondaryAction,
                        onUnblockAction,
                        composer,
                        realChanged & 65534
                    );
                    composer.endReplaceableGroup(false);
                    break;
                case 3:
                    composer.startReplaceableGroup(-2036353764);
                    // Ordinals 3 and 4 both render showItemBody but under different group keys, so
                    // a change between those two states still replaces the group.
                    showItemBody(
                        modifier,
                        uiState,
                        onPrimaryAction,
                        onSecondaryAction,
                        onUnblockAction,
                        composer,
                        realChanged & 65534
                    );
                    composer.endReplaceableGroup(false);
                    break;
                case 4:
                    composer.startReplaceableGroup(-2036347492);
                    showItemBody(
                        modifier,
                        uiState,
                        onPrimaryAction,
                        onSecondaryAction,
                        onUnblockAction,
                        composer,
                        realChanged & 65534
                    );
                    composer.endReplaceableGroup(false);
                    break;
                case 5:
                    // Ordinal 5 emits an empty group, so nothing is drawn for that state while the
                    // slot layout stays consistent.
                    composer.startReplaceableGroup(-2036341163);
                    composer.endReplaceableGroup(false);
                    break;
                default:
                    // Any other ordinal throws the exception returned by invalidBranch, which
                    // receives the composer.
                    throw ComposerException.invalidBranch(
                        composer,
                        -2036372314,
                        false
                    );
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda re-enters showByState with the original arguments, so a restart
            // repeats the state dispatch.
            scope.updateScope = new ScreenStateLambda(
                modifier,
                uiState,
                onPrimaryAction,
                onSecondaryAction,
                onUnblockAction,
                $changed,
                (byte) 13
            );
        }
    }

    /**
     * Renders the shared clickable content container: background, optional gradient
     * overlay, shimmer placeholders while selected, and the given inner content.
     */
    public static void drawContentLayout(
        ModifierGroup modifier,
        ShapeGroup uiState,
        Function1 onPrimaryAction,
        Function1 onSecondaryAction,
        ContentLambda content,
        UiComposer c,
        int $changed
    ) {
        // Entry point shared by all screen methods; they pass their content lambda and usually
        // preset its slot bits (0x6000).
        UiComposerImpl composer = (UiComposerImpl) c;
        composer.startRestartGroup(1695362121);
        int changedFlags;
        if (($changed & 6) == 0) {
            changedFlags = (composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            changedFlags = $changed;
        }
        if (($changed & 0x30) == 0) {
            changedFlags |= composer.changedInstance(uiState) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            changedFlags |= composer.changedInstance(onPrimaryAction) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            changedFlags |= composer.changedInstance(onSecondaryAction) ? 2048 : 1024;
        }
        // When a caller presets the content slot (0x6000), changedInstance(content) is skipped and
        // the caller's bits are kept as they are.
        int realChanged = ($changed & 0x6000) == 0
            ? changedFlags | (composer.changedInstance(content) ? 16384 : 8192)
            : changedFlags;

        // Same all-unchanged test as the other five-parameter methods: 9362 is the sum of the five
        // "unchanged" bits.
        if (composer.shouldExecute(realChanged & 1, (realChanged & 9363) != 9362)) {
            // These three locals are read on every run of the body; MeetingInfo is needed only as
            // an input of the long-click handler.
            MeetingInfo dataContext = (MeetingInfo) composer
                .consume(MeetingInfoLocal.key);
            Dimens dimensions = (Dimens) composer
                .consume(LocalDimens.defaultSpacing);
            ColorScheme2 backgroundColor = (ColorScheme2) composer
                .consume(LocalColors.config);

            // Remembered values are matched by their order in this group. The remember steps below
            // must keep the same sequence on every run, because adding or removing one shifts
            // every later slot.
            Object positionManager = composer.rememberedValue();
            EmptySlot empty = ComposerCompanion.EMPTY;
            // Created once, when the slot still holds the EMPTY sentinel, and never rebuilt, since
            // no input is checked.
            if (positionManager == empty) {
                positionManager = new ServiceFactory((byte) 28);
                composer.updateRememberedValue(positionManager);
            }
            // The produced state has a null key; positionsState is later both a long-click input
            // and part of that handler's rebuild test.
            ItemPositionState positionsState = (ItemPositionState) AppUtilsKt
                .rememberProducedValue(
                    null,
                    (Function2) positionManager,
                    composer,
                    1
                );
            // Same create-once pattern as the position producer, feeding the selection state used
            // by the long-click handler.
            Object selectionManager = composer.rememberedValue();
            if (selectionManager == empty) {
                selectionManager = new ServiceFactory((byte) 29);
                composer.updateRememberedValue(selectionManager);
            }
            ItemSelectionState selectionState = (ItemSelectionState) AppUtilsKt
                .rememberProducedValue(
                    null,
                    (Function2) selectionManager,
                    composer,
                    1
                );

            // The coroutine scope is built once on first composition and reused on later runs, so
            // the long-click handler gets the same scope instance unless this group is removed.
            Object scopeObj = composer.rememberedValue();
            if (scopeObj == empty) {
                scopeObj = EffectRunner.createScope(
                    kotlin.coroutines.g.a,
                    composer
                );
                composer.updateRememberedValue(scopeObj);
            }
            CompositionScope coroutineScope = (CompositionScope) scopeObj;

            // create() runs on every composition. isMultiSelect is true only when mode equals 1;
            // mode 0 or 2 gives false.
            boolean isMultiSelect = ((ProviderFactory3) composer
                .consume(AppConfigKey.key)).create().mode == 1;

            ChatRef uiData = uiState.chat;
            Boolean isSelectedObj = (Boolean) SelectionStates
                .rememberSelection(uiData, composer, 48, 0)
                .getValue();
            // Unboxing throws NullPointerException if the selection state ever held null; the
            // boxed value is also kept for the content lambda.
            boolean isSelected = isSelectedObj;
            float extraStart = dimensions.spacing;
            // Padding is applied in two layers before the surface background, so the background
            // colour fills only the area inside both paddings.
            ModifierGroup modified = Padding.symmetric(
                Padding.symmetric(modifier, extraStart, 0.0F, 2),
                0.0F,
                dimensions.padding,
                1
            );
            ModifierGroup backgroundModifier = Backgrounds.background(
                modified,
                backgroundColor.surface
            );

            // 7168 (0x1C00) isolates the onSecondaryAction slot, and 2048 means changed. The
            // non-short-circuit | makes changedInstance run every time, keeping slot order stable.
            // For example, slot value 1024 with the same uiState reuses the old click handler.
            boolean clickChanged = (realChanged & 7168) == 2048 | composer.changedInstance(uiState);
            Object clickHandler = composer.rememberedValue();
            if (clickChanged || clickHandler == empty) {
                clickHandler = new ItemClickLambda(onSecondaryAction, uiState, (byte) 1);
                composer.updateRememberedValue(clickHandler);
            }
            Function0 clickLambda = (Function0) clickHandler;
            // Every one of the seven checks runs each time because of |. Any changed input,
            // including a flip of isMultiSelect, rebuilds the long-click handler. 896 isolates the
            // onPrimaryAction slot, and 256 means changed.
            boolean longClickChanged = composer.changed(isMultiSelect)
                | (realChanged & 896) == 256
                | composer.changedInstance(uiState)
                | composer.changedInstance(coroutineScope)
                | composer.changedInstance(selectionState)
                | composer.changedInstance(positionsState)
                | composer.changedInstance(dataContext);
            Object longClickHandler = composer.rememberedValue();
            if (longClickChanged || longClickHandler == empty) {
                // Captures the multi-select flag, onPrimaryAction, the item, the remembered
                // coroutine scope, the selection and position states and MeetingInfo, so all of
                // them must be stable inputs of the rebuild test above.
                longClickHandler = new ContentItems(
                    isMultiSelect,
                    onPrimaryAction,
                    uiState,
                    coroutineScope,
                    selectionState,
                    dataContext,
                    positionsState
                );
                composer.updateRememberedValue(longClickHandler);
            }
            // Twice the spacing plus the gap; with spacing 8 and gap 4 this gives 20. The zero
            // terms add nothing.
            float extraEnd = 2.0F * extraStart
                + 0.0F
                + dimensions.gap
                + 0.0F;

            // The modifier carrying both click lambdas is then passed to widthIn with extraEnd as
            // its first bound.
            ModifierGroup panelModifier = Sizing.widthIn(
                androidx.compose.foundation.b.d(
                    backgroundModifier,
                    clickLambda,
                    null,
                    (Function0) longClickHandler,
                    239
                ),
                extraEnd,
                0.0F,
                2
            );

            AlignmentValue topStart = Alignments.topStart;
            BoxMeasurePolicy boxPolicy = BoxAlignment.measurePolicy(
                topStart,
                false
            );
            // The key hash, the current locals and the materialized modifier are captured before
            // the node starts, and are then written into it by the setters below.
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals index = composer.currentCompositionLocalMap();
            ModifierGroup mergedProps = ModifierUtils.materialize(composer, panelModifier);

            DaSingletons.INSTANCE.getClass();
            Function0 ctor = ComposeNodeFactories.constructor;
            // During first composition (inserting) a node is created with the shared constructor;
            // on later runs the existing node is reused. Every startReusableNode here is matched
            // by an endReplaceableGroup(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            Setter measurePolicyUpdate = ComposeNodeFactories.setMeasurePolicy;
            // Sets the box measure policy, locals, key hash, key-hash side effect and modifier, in
            // the same order for all three boxes in this method.
            ComposeNodeUpdater.updateState(
                composer,
                boxPolicy,
                measurePolicyUpdate
            );
            Setter propsUpdate = ComposeNodeFactories.setLocalMap;
            ComposeNodeUpdater.updateState(composer, index, propsUpdate);
            Integer hashObj = hashCode;
            Setter hashUpdate = ComposeNodeFactories.setKeyHash;
            ComposeNodeUpdater.updateState(composer, hashObj, hashUpdate);
            NodeEffect setInlineParams = ComposeNodeFactories.applyKeyHash;
            ComposeNodeUpdater.sideEffect(
                composer,
                setInlineParams
            );
            Setter modifierUpdate = ComposeNodeFactories.setModifier;
            ComposeNodeUpdater.updateState(
                composer,
                mergedProps,
                modifierUpdate
            );
            BoxAlignment2 boxScope = BoxAlignment2.INSTANCE;
            ModifierCompanion innerMod = ModifierCompanion.INSTANCE;
            // Opens the second, nested box, which holds the border and the optional gradient; it
            // is closed before the shimmer is drawn.
            backgroundModifier = boxScope.withDefaults(innerMod);
            boxPolicy = BoxAlignment.measurePolicy(
                topStart,
                false
            );
            hashCode = Long.hashCode(composer.compositeKeyHash);
            index = composer.currentCompositionLocalMap();
            mergedProps = ModifierUtils.materialize(
                composer,
                backgroundModifier
            );
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.updateState(
                composer,
                boxPolicy,
                measurePolicyUpdate
            );
            ComposeNodeUpdater.updateState(
                composer,
                index,
                propsUpdate
            );
            LanguageQualifier.updateNode(
                hashCode,
                composer,
                hashUpdate,
                composer,
                setInlineParams
            );
            ComposeNodeUpdater.updateState(
                composer,
                mergedProps,
                modifierUpdate
            );
            // The border is drawn first inside the nested box, so the gradient overlay, when
            // present, comes after it.
            ShapeBorder.render(
                boxScope.withDefaults(innerMod),
                uiData,
                composer,
                0
            );

            // The gradient is drawn only when the chat has a background. The empty else group
            // keeps a distinct key, so toggling the background swaps groups instead of misaligning
            // slots.
            if (uiData.background != null) {
                composer.startReplaceableGroup(-1359080210);
                ModifierGroup overlay = boxScope.withDefaults(
                    innerMod
                );

                // Vertical fade from transparent to 70% black.
                Color2[] gradientStops = new Color2[]{
                    new Color2(ColorUtils.fromInt(0)),
                    new Color2(Color2.withAlpha(0.7F, ColorUtils.fromLong(4278190080L)))
                };
                List gradientList = CollectionUtils2.asList(gradientStops);
                ModifierGroup gradientMod = BrushBackground.background(
                    overlay,
                    new GradientBrush(
                        gradientList,
                        null,
                        0L,
                        9187343239835811840L,
                        0
                    ),
                    null,
                    6
                );
                BoxAlignment.box(gradientMod, composer, 0);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1358812091);
                composer.endReplaceableGroup(false);
            }

            // Closes the nested box. The shimmer and the content box that follow are therefore
            // children of the outer clickable box, drawn after the nested one.
            composer.endReplaceableGroup(true);
            // Shimmer placeholders are drawn only while isSelected is true; the empty else group
            // keeps group keys distinct.
            if (isSelected) {
                composer.startReplaceableGroup(583755954);
                ModifierGroup shimmerMod = boxScope.withDefaults(
                    innerMod
                );
                ChatListItems.drawShimmerPlaceholders(
                    shimmerMod,
                    new IconPainter(
                        (IconAsset) TypographyTokens.shimmerIcon.getValue()
                    ),
                    20,
                    0.0f,
                    0.0f,
                    0.0f,
                    0.0f,
                    700,
                    1700,
                    0,
                    dimensions.tableCellPadding,
                    composer,
                    113246592
                );
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(584051167);
                composer.endReplaceableGroup(false);
            }
            // Third box: padded on all sides by the spacing token and filling the full width; the
            // caller's content is composed inside it.
            ModifierGroup rowModifier = Sizing.fillMaxWidth(
                Padding.all(innerMod, extraStart),
                1.0F
            );
            boxPolicy = BoxAlignment.measurePolicy(
                topStart,
                false
            );
            hashCode = Long.hashCode(composer.compositeKeyHash);
            index = composer.currentCompositionLocalMap();
            mergedProps = ModifierUtils.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.updateState(
                composer,
                boxPolicy,
                measurePolicyUpdate
            );
            ComposeNodeUpdater.updateState(
                composer,
                index,
                propsUpdate
            );
            LanguageQualifier.updateNode(
                hashCode,
                composer,
                hashUpdate,
                composer,
                setInlineParams
            );
            ComposeNodeUpdater.updateState(
                composer,
                mergedProps,
                modifierUpdate
            );
            // The content lambda gets the boxed selection flag. Its change bits come from shifting
            // the content slot right by 9: for example, 8192 (unchanged) >> 9 gives 16, and & 112
            // keeps only that slot's bits in the lambda's second-parameter position.
            content.invoke(
                isSelectedObj, composer,
                Integer.valueOf(realChanged >> 9 & 112)
            );
            // Closes the content box and then the outer clickable box, in that order, matching the
            // two nodes still open.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The restart lambda captures the content lambda itself, so a restart redraws the
            // frame with the same content.
            updateScope.updateScope = new ContentLayoutLambda(
                modifier,
                uiState,
                onPrimaryAction,
                onSecondaryAction,
                content,
                $changed,
                (byte) 4
            );
        }
    }

    /**
     * Shows the content layout with the item body panel for the last message.
     */
    public static void showItemBody(
        ModifierGroup modifier,
        ShapeGroup uiState,
        Function1 onPrimaryAction,
        Function1 onSecondaryAction,
        Function1 onUnblockAction,
        UiComposer c,
        int $changed
    ) {
        UiComposerImpl composer = (UiComposerImpl) c;
        composer.startRestartGroup(-910928537);
        int changedFlags;
        if (($changed & 6) == 0) {
            changedFlags = (composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            changedFlags = $changed;
        }
        if (($changed & 0x30) == 0) {
            changedFlags |= composer.changedInstance(uiState) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            changedFlags |= composer.changedInstance(onPrimaryAction) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            changedFlags |= composer.changedInstance(onSecondaryAction) ? 2048 : 1024;
        }
        int realChanged = ($changed & 0x6000) == 0
            ? changedFlags | (composer.changedInstance(onUnblockAction) ? 16384 : 8192)
            : changedFlags;

        if (composer.shouldExecute(realChanged & 1, (realChanged & 9363) != 9362)) {
            // Resolve theme tokens for the panel layout.
            Dimens dims = (Dimens) composer
                .consume(LocalDimens.defaultSpacing);
            ColorScheme2 theme = (ColorScheme2) composer
                .consume(LocalColors.config);
            TextSizes typography = (TextSizes) composer
                .consume(ColorsLocal.localValue);
            // MeetingInfo is read here only to pass it into the panel lambda.
            MeetingInfo config = (MeetingInfo) composer
                .consume(MeetingInfoLocal.key);

            // The last message is passed to the panel lambda as is, without the null branch used
            // in showLastItemWithBadge.
            ChatMessage item = uiState.chat.replies.getLast();
            PlaybackState spanInfo = (PlaybackState) SpanUtils
                .pagedContent(uiState.chat, null, composer, 0, 1)
                .getValue();
            // StudioPanelLambda captures the modifier, tokens, unblock action, uiState, last
            // message, typography, paged content value and MeetingInfo; only through it does
            // onUnblockAction reach the screen.
            ContentLambda panelContent = ComposableLambdaFactory
                .composableLambda(
                    325984032,
                    new StudioPanelLambda(
                        modifier,
                        dims,
                        theme,
                        onUnblockAction,
                        uiState,
                        item,
                        typography,
                        spanInfo,
                        config
                    ),
                    composer
                );
            // Like showLastItem, it forwards the four shared slots and presets the content slot
            // with 24576; the onUnblockAction slot is not forwarded.
            drawContentLayout(
                modifier,
                uiState,
                onPrimaryAction,
                onSecondaryAction,
                panelContent,
                composer,
                24576 | realChanged & 14
                    | realChanged & 112
                    | realChanged & 896
                    | realChanged & 7168
            );
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // Uses the same ScreenLambda class as showLastItemWithBadge and showNamedItem, with a
            // different byte argument.
            scope.updateScope = new ScreenLambda(
                modifier,
                uiState,
                onPrimaryAction,
                onSecondaryAction,
                onUnblockAction,
                $changed,
                (byte) 1
            );
        }
    }

    /**
     * Shows the content layout with a message row that includes the resolved
     * dialog name.
     */
    public static void showNamedItem(
        ModifierGroup modifier,
        ShapeGroup screenData,
        Function1 onPrimaryAction,
        Function1 onSecondaryAction,
        Function1 onUnblockAction,
        UiComposer c,
        int $changed
    ) {
        UiComposerImpl composer = (UiComposerImpl) c;
        composer.startRestartGroup(904650527);
        int changedFlags;
        if (($changed & 6) == 0) {
            changedFlags = (composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            changedFlags = $changed;
        }
        if (($changed & 0x30) == 0) {
            changedFlags |= composer.changedInstance(screenData) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            changedFlags |= composer.changedInstance(onPrimaryAction) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            changedFlags |= composer.changedInstance(onSecondaryAction) ? 2048 : 1024;
        }
        int realChanged = ($changed & 0x6000) == 0
            ? changedFlags | (composer.changedInstance(onUnblockAction) ? 16384 : 8192)
            : changedFlags;

        if (composer.shouldExecute(realChanged & 1, (realChanged & 9363) != 9362)) {
            // Resolve theme tokens for the messaging layout.
            Dimens dims = (Dimens) composer
                .consume(LocalDimens.defaultSpacing);
            ColorScheme2 theme = (ColorScheme2) composer
                .consume(LocalColors.config);
            TextSizes typography = (TextSizes) composer
                .consume(ColorsLocal.localValue);
            MeetingInfo dataCtx = (MeetingInfo) composer
                .consume(MeetingInfoLocal.key);

            ChatRef convData = screenData.chat;
            // The dialog for the chat may be absent; a null result still flows into the producer
            // below.
            DialogModel userObj = UserInfoLookup.lookupUser(
                convData,
                composer
            );
            // Initial value: the dialog name, or an empty string when there is none.
            Object nameObj;
            if (userObj != null) {
                String userName = userObj.name;
                nameObj = new StringValue(userName);
            } else {
                nameObj = "";
            }

            // The name producer is rebuilt whenever lookupUser returns a different instance, or on
            // first composition.
            boolean userChanged = composer.changedInstance(userObj);
            Object nameProducer = composer.rememberedValue();
            EmptySlot empty = ComposerCompanion.EMPTY;
            if (userChanged || nameProducer == empty) {
                nameProducer = new DeleteGroupMediaAction(userObj, (byte) 5);
                composer.updateRememberedValue(nameProducer);
            }
            // The produced name value, keyed by the initial name object, is wrapped by
            // androidx.compose.runtime.e.b into nameState, which MessageRowContent receives.
            ObservedState nameState = androidx.compose.runtime.e.b(
                (StateSource) AppUtilsKt.rememberProducedValue(
                    nameObj,
                    (Function2) nameProducer,
                    composer,
                    0
                ),
                null,
                composer,
                0,
                3
            );

            ChatMessage item = convData.replies.getLast();
            PlaybackState spanInfo = (PlaybackState) SpanUtils
                .pagedContent(convData, null, composer, 0, 1)
                .getValue();
            ChatId chatId = convData.id;
            AvatarState avatarKey = new AvatarState(chatId);
            // Same owner-state pattern as showLastItemWithBadge, but it runs after the name
            // producer, so its slot comes second in this group.
            boolean ownerChanged = composer.changedInstance(screenData);
            Object ownerProducer = composer.rememberedValue();
            if (ownerChanged || ownerProducer == empty) {
                // Differs from the badge screen's producer only in the byte argument passed to
                // ItemStateLambda.
                ownerProducer = new ItemStateLambda(screenData, (byte) 1);
                composer.updateRememberedValue(ownerProducer);
            }
            BaseFlow ownerFlow = (BaseFlow) AppUtilsKt.rememberProducedValue(
                avatarKey,
                (Function2) ownerProducer,
                composer,
                0
            );
            EmptyEntries initialEntries = EmptyEntries.INSTANCE;
            initialEntries.getClass();
            ObservedState ownerState = androidx.compose.runtime.e.a(
                ownerFlow,
                initialEntries,
                null,
                composer,
                48,
                6
            );

            // MessageRowContent captures both observed states, the name and owner, plus the last
            // message, paged content value and MeetingInfo, next to the theme tokens and the
            // unblock action.
            ContentLambda content2 = ComposableLambdaFactory
                .composableLambda(
                    2141563096,
                    new MessageRowContent(
                        modifier,
                        dims,
                        screenData,
                        typography,
                        theme,
                        onUnblockAction,
                        ownerState,
                        nameState,
                        item,
                        spanInfo,
                        dataCtx
                    ),
                    composer
                );
            // onUnblockAction reaches drawContentLayout only through the captured lambda; its slot
            // bits are dropped here.
            drawContentLayout(
                modifier,
                screenData,
                onPrimaryAction,
                onSecondaryAction,
                content2,
                composer,
                24576 | realChanged & 14
                    | realChanged & 112
                    | realChanged & 896
                    | realChanged & 7168
            );
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ScreenLambda(
                modifier,
                screenData,
                onPrimaryAction,
                onSecondaryAction,
                onUnblockAction,
                $changed,
                (byte) 0
            );
        }
    }

    /**
     * Renders a label row with an animated circular progress indicator while the
     * chat's recap count is positive.
     */
    public static void showLoadingIndicator(
        ModifierGroup modifier,
        ChatRef chatRef,
        UiComposer c,
        int $changed
    ) {
        // Begin composing this frame.
        UiComposerImpl composer = (UiComposerImpl) c;
        composer.startRestartGroup(-1712052523);

        // Both parameter checks always run and are ORed with $changed, so this method does not
        // consult the caller's slot bits first.
        int realChanged = (composer.changed(modifier) ? 4 : 2)
            | $changed
            | (composer.changedInstance(chatRef) ? 32 : 16);
        // 18 is 2+16, both parameters unchanged; mask 19 adds bit 0.
        if (composer.shouldExecute(realChanged & 1, (realChanged & 19) != 18)) {
            // Resolve theme tokens for sizing and color.
            Dimens tokens = (Dimens) composer
                .consume(LocalDimens.defaultSpacing);
            ColorScheme2 controlsColor = (ColorScheme2) composer
                .consume(LocalColors.config);
            TextSizes strings = (TextSizes) composer
                .consume(ColorsLocal.localValue);
            // Guard: nothing to show when there are no recaps.
            ProfileRef spanState = chatRef.recaps.get();
            // When count is zero or negative, the method closes its restart group itself and
            // registers a restart lambda before returning; without that, the group stack would be
            // left unbalanced. For example, count 0 returns here and count 3 continues. The
            // remembered slots below are not touched on that run.
            if (spanState.count <= 0) {
                ScopeUpdate scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope = new LoadingLambda(
                        modifier,
                        chatRef,
                        $changed,
                        (byte) 1
                    );
                }
                return;
            }

            // The animator is created once at 0f and kept across recompositions; its value drives
            // the progress indicator.
            Object animProducer = composer.rememberedValue();
            EmptySlot empty = ComposerCompanion.EMPTY;
            if (animProducer == empty) {
                animProducer = AnimatableFactory.create(0.0f);
                composer.updateRememberedValue(animProducer);
            }
            FloatAnimator anim = (FloatAnimator) animProducer;
            ChatId chatId = chatRef.id;
            AvatarState avatarKey = new AvatarState(chatId);
            // The loader is rebuilt when either the recap state object or the animator is a
            // different instance; the non-short-circuit | runs both checks every time.
            boolean listDirection = composer
                .changedInstance(spanState) | composer.changedInstance(anim);

            Object loaderCallback = composer.rememberedValue();
            if (listDirection || loaderCallback == empty) {
                loaderCallback = new EntryLoader(
                    spanState,
                    anim,
                    null,
                    (byte) 13
                );
                composer.updateRememberedValue(loaderCallback);
            }
            // The effect is keyed by a wrapper of the chat id and runs the remembered loader,
            // which receives both the recap state and the animator.
            EffectRunner.launchedEffect(
                composer,
                avatarKey,
                (Function2) loaderCallback
            );

            VerticalAlignment centerVertically = Alignments.centerVertically;
            float rowSpacing = tokens.padding;
            // A row with the padding token as spacing and its children centred vertically; the
            // label and the indicator box are its two children.
            RowMeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(
                new SpacedArrangement(rowSpacing, true, new AlignmentLambda((byte) 6)),
                centerVertically,
                composer,
                48
            );
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals localsMap = composer.currentCompositionLocalMap();
            ModifierGroup baseModifier = ModifierUtils.materialize(
                composer,
                modifier
            );

            DaSingletons.INSTANCE.getClass();
            Function0 ctor = ComposeNodeFactories.constructor;
            // Outer row node; it is closed by the second of the two endReplaceableGroup(true)
            // calls at the end.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }

            Setter rowPolicyUpdate = ComposeNodeFactories.setMeasurePolicy;
            ComposeNodeUpdater.updateState(
                composer,
                rowPolicy,
                rowPolicyUpdate
            );
            Setter localsUpdate = ComposeNodeFactories.setLocalMap;
            ComposeNodeUpdater.updateState(
                composer,
                localsMap,
                localsUpdate
            );
            Integer hashKey = compositeKeyHash;
            Setter hashUpdate = ComposeNodeFactories.setKeyHash;
            ComposeNodeUpdater.updateState(
                composer,
                hashKey,
                hashUpdate
            );
            NodeEffect injector = ComposeNodeFactories.applyKeyHash;
            ComposeNodeUpdater.sideEffect(
                composer,
                injector
            );
            Setter modifierUpdate = ComposeNodeFactories.setModifier;
            ComposeNodeUpdater.updateState(
                composer,
                baseModifier,
                modifierUpdate
            );

            // The label text is resolved from a string resource on each composition; its colour is
            // reused for the progress arc.
            String loadedLabel = StringKeys
                .resolve(
                    (TextResource) ProgressStrings.label.getValue(),
                    composer,
                    0
                );
            long labelSize = strings.fontSize;
            TextWeight labelWeight = TextWeight.labelWeight;
            long labelColor = Palette.primaryText;
            TextComposable.Text(
                loadedLabel,
                null,
                labelColor,
                labelSize,
                null,
                labelWeight,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                196608,
                0,
                131026
            );
            // Used as the box width, while verticalPadding sets its height; for example,
            // indicatorWidth 24 and inset 4 give a width of 28.
            float stackHeight = tokens.indicatorWidth
                + tokens.indicatorInset
                + 0.0F;
            ModifierCompanion innerMod = ModifierCompanion.INSTANCE;
            ModifierGroup col1 = Backgrounds.background(
                Sizing.height(
                    Sizing.width(
                        innerMod,
                        stackHeight
                    ),
                    tokens.verticalPadding
                ),
                controlsColor.track
            );
            // A box policy is installed through the same measure-policy setter that the row used.
            BoxMeasurePolicy indicatorPolicy = BoxAlignment.measurePolicy(
                Alignments.topStart,
                false
            );
            compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            localsMap = composer.currentCompositionLocalMap();
            baseModifier = ModifierUtils.materialize(
                composer,
                col1
            );
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.updateState(
                composer,
                indicatorPolicy,
                rowPolicyUpdate
            );
            ComposeNodeUpdater.updateState(
                composer,
                localsMap,
                localsUpdate
            );
            LanguageQualifier.updateNode(
                compositeKeyHash,
                composer,
                hashUpdate,
                composer,
                injector
            );
            ComposeNodeUpdater.updateState(
                composer,
                baseModifier,
                modifierUpdate
            );

            // The animator's current value is read on each composition as the progress fraction;
            // the track colour is built from int 0.
            AppContextHolder.CircularProgress(
                BoxAlignment2.INSTANCE.withDefaults(innerMod),
                ((Number) anim.getValue()).floatValue(),
                labelColor,
                ColorUtils.fromInt(0),
                tokens.strokeWidth,
                composer,
                3072
            );
            // Closes the indicator box first and then the row, matching the two nodes opened
            // above.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // This restart lambda differs from the early-return one only in its byte argument;
            // both capture the original $changed.
            scope.updateScope = new LoadingLambda(
                modifier,
                chatRef,
                $changed,
                (byte) 2
            );
        }
    }

    /**
     * Picks the text resource for the chat's last event: the tree variant when the
     * event's kind is allowed by the filter and a tree is found, otherwise the
     * fallback.
     */
    public static TextResource pickColorScheme(
        SchemeFilter eventFilter,
        ChatRef chatRef
    ) {
        // The last event may be null; the && chain below stops before touching its kind when it
        // is.
        ColorScheme4 lastEvent = chatRef.events.getLast();
        // All three conditions must hold. For example, a last event whose kind id is not in
        // allowed returns the fallback without calling findEligibleTree.
        if (lastEvent != null
            && eventFilter.allowed.contains(lastEvent.kind.id)
            && ChatTreeKt.findEligibleTree(lastEvent) != null) {
            return (TextResource) EventStrings.withTree.getValue();
        }
        return (TextResource) EventStrings.fallback.getValue();
    }

    /**
     * Read table metadata from the SQLite catalog.
     *
     * Queries the `table_info`, `foreign_key_list` and `index_list` pragmas to build
     * a snapshot of the table's columns, foreign keys and indices. The indices are
     * null when the index list lacks a required column or an index can't be read.
     */
    public static TableInfo readTableInfo(
        SqlDatabase database,
        String tableName
    ) {
        database.getClass();
        Map columns;
        SqlStatement columnCursor = database.query(
            "PRAGMA table_info(`" + tableName + "`)"
        );

        // Stays null on success. On failure it holds the throwable so closeQuietly in the finally
        // block receives it.
        Throwable columnsErr = null;

        try {
            /*
             *  Column discovery pragma table_info
             */
            if (columnCursor.moveToNext()) {
                // Column positions are looked up once, after confirming there is at least one row.
                // A table with no rows in table_info gets the EmptyEntries map instead.
                int nameIndex = FlagSource.getColumnIndex(
                    columnCursor,
                    "name"
                );
                int typeIndex = FlagSource.getColumnIndex(
                    columnCursor,
                    "type"
                );
                int notNullIndex = FlagSource.getColumnIndex(
                    columnCursor,
                    "notnull"
                );
                int primaryKeyIndex = FlagSource.getColumnIndex(
                    columnCursor,
                    "pk"
                );
                int columnDefIndex = FlagSource.getColumnIndex(
                    columnCursor,
                    "dflt_value"
                );
                MapBuilder accumulator = new MapBuilder();
                do {
                    String columnName = columnCursor.getString(nameIndex);
                    String columnType = columnCursor.getString(typeIndex);
                    // Any nonzero notnull value counts as NOT NULL.
                    boolean flag = columnCursor.getLong(notNullIndex) != 0L;
                    // Per SQLite's table_info, pk is 0 for columns outside the primary key and
                    // otherwise the column's 1-based position in it; a composite key (a, b) gives
                    // 1 and 2.
                    int pkPosition = (int) columnCursor.getLong(primaryKeyIndex);
                    // A SQL NULL default is kept as Java null, so it stays distinct from a default
                    // written as text.
                    String defaultValue = columnCursor.isNull(columnDefIndex)
                        ? null
                        : columnCursor.getString(columnDefIndex);
                    accumulator.put(
                        columnName,
                        new ColumnInfo(
                            pkPosition,
                            2,
                            columnName,
                            columnType,
                            defaultValue,
                            flag
                        )
                    );
                } while (columnCursor.moveToNext());

                columns = accumulator.build();
            } else {
                // getClass null-checks the shared empty map used when the table reports no
                // columns.
                columns = EmptyEntries.INSTANCE;
                columns.getClass();
            }
        } catch (Throwable e) {
            // The throwable is recorded before rethrowing so the finally block closes the cursor
            // with it; the original exception still propagates.
            columnsErr = e;
            throw e;
        } finally {
            ResourceUtils.closeQuietly(columnCursor, columnsErr);
        }

        /*
         * Foreign key list
         */
        MutableSetBuilder foreignKeys;
        SqlStatement fKeyCursor = database.query(
            "PRAGMA foreign_key_list(`" + tableName + "`)"
        );
        Throwable foreignKeyErr = null;

        try {
            // Positions of the id, seq, table, on_delete and on_update columns, read before any
            // row is consumed.
            int columnSequenceIndex = FlagSource.getColumnIndex(
                fKeyCursor,
                "id"
            );
            int columnOrdinalPositionIndex = FlagSource.getColumnIndex(
                fKeyCursor,
                "seq"
            );
            int foreignKeyTableIndexIndex = FlagSource.getColumnIndex(
                fKeyCursor,
                "table"
            );
            int onDeleteColumnIndex = FlagSource.getColumnIndex(
                fKeyCursor,
                "on_delete"
            );
            int onUpdateColumnIndex = FlagSource.getColumnIndex(
                fKeyCursor,
                "on_update"
            );

            // All rows are first gathered into Priority entries. reset then lets the while loop
            // make its own pass over the same rows from the start.
            List foreignKeyCursorInfo = ChatComponents.readSegments(
                fKeyCursor
            );
            fKeyCursor.reset();
            MutableSetBuilder fKeysTemp = new MutableSetBuilder();

            while (fKeyCursor.moveToNext()) {
                // Only the first row of each foreign key starts a new entry.
                if (fKeyCursor.getLong(columnOrdinalPositionIndex) != 0L) {
                    continue;
                }

                // A composite foreign key spans several rows that share one id, with seq running
                // 0, 1 and so on. Only the seq-0 row reaches here, and its id picks all matching
                // entries. For example, id 0 with seq 0 and 1 yields one ForeignKeyInfo with two
                // entries in each list.
                int foreignKeyIndexInSchema = (int) fKeyCursor.getLong(
                    columnSequenceIndex
                );
                ArrayList foreignKeyCursorInfoTemp = new ArrayList();

                ArrayList cursorInfoTemp = new ArrayList();

                Iterable fKeyCursorInfoFiltered = (Iterable) foreignKeyCursorInfo;
                ArrayList result = new ArrayList();

                // Keeps every gathered entry whose rank equals this key's id, in the order
                // readSegments returned them.
                for (Object element : fKeyCursorInfoFiltered) {
                    if (((Priority) element).rank == foreignKeyIndexInSchema) {
                        result.add(element);
                    }
                }
                // Fills two parallel lists from the same filtered entries, so index i of both
                // lists refers to the same row.
                for (Priority info : (ArrayList<Priority>) result) {
                    foreignKeyCursorInfoTemp.add(
                        info.label
                    );
                    cursorInfoTemp.add(
                        info.tag
                    );
                }

                // Arguments follow the order table, on_delete, on_update, then the two lists;
                // swapping the two action strings would silently mislabel the rules.
                fKeysTemp.add(
                    new ForeignKeyInfo(
                        fKeyCursor.getString(
                            foreignKeyTableIndexIndex
                        ),
                        fKeyCursor.getString(
                            onDeleteColumnIndex
                        ),
                        fKeyCursor.getString(
                            onUpdateColumnIndex
                        ),
                        foreignKeyCursorInfoTemp,
                        cursorInfoTemp
                    )
                );
            }

            // Built only after every seq-0 row has been handled; an exception before this point
            // leaves foreignKeys unset and propagates.
            foreignKeys = ResourceCollections.toImmutable(fKeysTemp);
        } catch (Throwable throwable) {
            foreignKeyErr = throwable;
            throw throwable;
        } finally {
            ResourceUtils.closeQuietly(fKeyCursor, foreignKeyErr);
        }
        /*
         * Index discovery
         */
        MutableSetBuilder indexes;
        SqlStatement indexCursor = database.query(
            "PRAGMA index_list(`" + tableName + "`)"
        );
        Throwable indexErr = null;

        try {
            // getColumnIndex returns -1 for a missing column, which the guard below turns into a
            // null index set rather than an exception.
            int indexNameIndex = FlagSource.getColumnIndex(
                indexCursor,
                "name"
            );
            int indexOriginIndex = FlagSource.getColumnIndex(
                indexCursor,
                "origin"
            );
            int uniqueIndex = FlagSource.getColumnIndex(
                indexCursor,
                "unique"
            );
            // Guard: no indices if any required pragma column is missing.
            if (indexNameIndex == -1 || indexOriginIndex == -1 || uniqueIndex == -1) {
                indexes = null;
            } else {
                MutableSetBuilder indexesTemp = new MutableSetBuilder();

                while (indexCursor.moveToNext()) {
                    // Only indices created with CREATE INDEX.
                    if (!"c".equals(
                        indexCursor.getString(indexOriginIndex)
                    )) {
                        continue;
                    }

                    IndexInfo index = ChatComponents.readIndexInfo(
                        database,
                        indexCursor.getString(
                            indexNameIndex
                        ),
                        indexCursor.getLong(uniqueIndex)
                            == 1L
                    );
                    // One unreadable index discards them all: the method returns with indexes null
                    // while keeping the columns and foreign keys already read. The return runs
                    // inside try, so the finally block still closes the cursor.
                    if (index == null) {
                        indexes = null;
                        return new TableInfo(
                            tableName,
                            columns,
                            foreignKeys,
                            indexes
                        );
                    }

                    indexesTemp.add(index);
                }

                // Reached only after every CREATE INDEX entry was read successfully.
                indexes = ResourceCollections.toImmutable(indexesTemp);
            }
        } catch (Throwable throwable) {
            indexErr = throwable;
            throw throwable;
        } finally {
            // Closes the index_list cursor on every path, including the early return for an
            // unreadable index.
            ResourceUtils.closeQuietly(indexCursor, indexErr);
        }
        // Build the final TableInfo snapshot.
        return new TableInfo(tableName, columns, foreignKeys, indexes);
    }
}
