/*
 * Builds the chat split-recap screen with Compose. ConversationScreen restores or creates a
 * ChatSplitRecapState in a ComposeState holder under a key derived from the chat reference, gets a
 * ShareController, wires events, back handling and screen tracking, then hands the collected state
 * to DayHeader. DayHeader stacks a DateHeaderRow, a bordered card and an action button; the card
 * shows either a pending message or MessageListWithState, which produces items asynchronously and
 * feeds them to the one- or two-column MessageGrid. ContentState picks between an error view, the
 * animated ProgressSteps built from LoadingStep rows, and the caller's content. Within each method
 * remembered values are read in a fixed order, so making a remember call conditional would shift
 * every slot read after it.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ChatScreensKt {
    /**
     * Lays out list items as a grid of weighted rows and cells inside a column. Each cell draws
     * optional image content, a title, an optional subtitle and, when the image is null, a
     * placeholder glyph. Bit 4 of defaults means the caller omitted content, and the shared
     * default cell content is used instead.
     */
    public static final void MessageGrid(Modifier modifier, List list, ComposableLambda content, Composer composer, int changed, int defaults) {
        // Fails with a NullPointerException right away if list is null, before any group is
        // started.
        list.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1547666135);
        int dirty;
        // Each parameter owns three bits of the change mask: slot 0 is bits 1-3 (0xe), slot 1 bits
        // 4-6 (0x70), slot 2 bits 7-9 (0x380). Within a slot, 4 means changed and 2 means
        // unchanged; a zero slot means the caller did not know, so the composer compares the value
        // itself.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // For list, bit 0x40 of the caller's mask selects an instance comparison instead of an
            // equality comparison.
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(list) : composerImpl.changedInstance(list)) ? 32 : 16;
        }
        int contentDefault = defaults & 4;
        ComposableLambda cellContent;
        if (contentDefault != 0) {
            // An omitted content parameter gets both bits of 0x180 set, so it never forces the
            // body to run on its own.
            dirty |= 0x180;
            cellContent = content;
        } else if ((changed & 0x180) == 0) {
            cellContent = content;
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        } else {
            cellContent = content;
        }
        // 0x93 keeps bit 0 and the low two bits of each slot; 146 is 2 + 16 + 128, the value when
        // all three slots report unchanged. The body is skipped only in that case and only when
        // bit 0 does not force a run.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (contentDefault != 0) {
                // The default is resolved only inside the executing branch; the restart block
                // below captures whatever cellContent holds at the end.
                cellContent = ChatRecapSingletons.cellContent;
            }
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.local);
            Typography typography = (Typography) composerImpl.consume(LocalTypography.local);
            // Row count and column count each live in their own remembered slot keyed on the list
            // size, so these two reads must stay in this order.
            boolean rowsChanged = composerImpl.changed(list.size());
            Object rowsValue = composerImpl.rememberedValue();
            ComposerEmpty empty = ComposerCompanion.EMPTY;
            // One item per row up to two items, otherwise two items per row
            if (rowsChanged || rowsValue == empty) {
                // Worked values: 0 or 1 items give 1 row, 2 items give 2 rows, 5 items give
                // ceil(2.5) = 3 rows.
                rowsValue = list.size() <= 1 ? 1 : list.size() <= 2 ? 2 : (int) (float) Math.ceil(list.size() / 2.0F);
                composerImpl.updateRememberedValue(rowsValue);
            }
            int rows = ((Number) rowsValue).intValue();
            boolean columnsChanged = composerImpl.changed(list.size());
            Object columnsValue = composerImpl.rememberedValue();
            if (columnsChanged || columnsValue == empty) {
                // Pairs with the row count: 2 or fewer items stack in one column, more spread
                // across two, so 5 items fill a 3 by 2 grid with one slot left over.
                columnsValue = list.size() <= 2 ? 1 : 2;
                composerImpl.updateRememberedValue(columnsValue);
            }
            int columns = ((Number) columnsValue).intValue();
            // Outer column node: created while inserting and reused otherwise, then its measure
            // policy, composition locals, key hash and modifier are pushed in the same order used
            // for every layout node in this file.
            ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier columnModifier = ComposedModifiers.materialize(composerImpl, modifier);
            Function0 factory = ComposeNodeFactories.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, columnPolicy, ComposeNodeFactories.setMeasurePolicy);
            NodeUpdates.set(composerImpl, localMap, ComposeNodeFactories.setCompositionLocalMap);
            NodeUpdates.set(composerImpl, keyHash, ComposeNodeFactories.setCompositeKeyHash);
            NodeUpdates.run(composerImpl, ComposeNodeFactories.applyKeyHash);
            NodeUpdates.set(composerImpl, columnModifier, ComposeNodeFactories.setModifier);
            composerImpl.startReplaceGroup(-1011991521);
            for (int row = 0; row < rows; row++) {
                ModifierCompanion companion = ModifierCompanion.INSTANCE;
                // Each row takes weight 1 of the column, so all rows share the available height
                // equally, e.g. 3 rows in 600 dp get 200 dp each.
                Modifier rowModifier = WeightModifiers.weight(1.0F, SizeModifiers.fillMaxSize(companion, 1.0F), true);
                RowMeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(Arrangements.start, Alignments.top, composerImpl, 0);
                int rowKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                CompositionLocalMap rowLocalMap = composerImpl.currentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifiers.materialize(composerImpl, rowModifier);
                Function0 rowFactory = ComposeNodeFactories.constructor;
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(rowFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdates.set(composerImpl, rowPolicy, ComposeNodeFactories.setMeasurePolicy);
                NodeUpdates.set(composerImpl, rowLocalMap, ComposeNodeFactories.setCompositionLocalMap);
                NodeUpdates.set(composerImpl, rowKeyHash, ComposeNodeFactories.setCompositeKeyHash);
                NodeUpdates.run(composerImpl, ComposeNodeFactories.applyKeyHash);
                NodeUpdates.set(composerImpl, rowMaterialized, ComposeNodeFactories.setModifier);
                composerImpl.startReplaceGroup(422771384);
                for (int column = 0; column < columns; column++) {
                    // Items are read row-major: with two columns, row 1 column 0 is index 2. For 5
                    // items the last slot is index 5, past the last item, and a cell is emitted
                    // only when the lookup yields a non-null item.
                    ChatSplitRecapItem item = (ChatSplitRecapItem) CollectionsKt.T(row * columns + column, list);
                    if (item != null) {
                        String image = item.image;
                        // Every cell gets weight 1 in its row with fill enabled, so a lone cell in
                        // a row takes the full row width and two cells split it in half.
                        Modifier cellModifier = SizeModifiers.fillMaxHeight(new LayoutWeightElement(1.0F, true), 1.0F);
                        MeasurePolicy cellPolicy = BoxLayout.boxMeasurePolicy(Alignments.topStart, false);
                        int cellKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                        CompositionLocalMap cellLocalMap = composerImpl.currentCompositionLocalMap();
                        Modifier cellMaterialized = ComposedModifiers.materialize(composerImpl, cellModifier);
                        Function0 cellFactory = ComposeNodeFactories.constructor;
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(cellFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
                        NodeUpdates.set(composerImpl, cellPolicy, setMeasurePolicy);
                        NodeUpdater setLocalMap = ComposeNodeFactories.setCompositionLocalMap;
                        NodeUpdates.set(composerImpl, cellLocalMap, setLocalMap);
                        Integer cellHash = cellKeyHash;
                        NodeUpdater setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
                        NodeUpdates.set(composerImpl, cellHash, setKeyHash);
                        NodeAction applyKeyHash = ComposeNodeFactories.applyKeyHash;
                        NodeUpdates.run(composerImpl, applyKeyHash);
                        NodeUpdater setModifier = ComposeNodeFactories.setModifier;
                        NodeUpdates.set(composerImpl, cellMaterialized, setModifier);
                        // Content runs only for a non-null, non-empty image; both branches open a
                        // replace group so the group structure keeps its shape either way.
                        if (image != null && image.length() != 0) {
                            composerImpl.startReplaceGroup(352547448);
                            // dirty >> 3 & 0x70 moves the content parameter's bits from slot 2
                            // (bits 7-9) down to slot 1 for the cell content call.
                            cellContent.invoke(image, composerImpl, Integer.valueOf(dirty >> 3 & 0x70));
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startReplaceGroup(352602225);
                            composerImpl.endGroup(false);
                        }
                        BiasAlignment overlay = Alignments.overlay;
                        // The text column is placed with the overlay alignment inside the cell box
                        // and padded horizontally by spaceL on both sides.
                        Modifier labelModifier = PaddingModifiers.paddingSymmetric(BoxScopeInstance.INSTANCE.align(companion, overlay), dimens.spaceL, 0.0F, 2);
                        HorizontalBiasAlignment centerHorizontally = Alignments.centerHorizontally;
                        float spacing = dimens.spaceXs;
                        // Title, subtitle and placeholder are stacked, horizontally centered, with
                        // spaceXs between them.
                        ColumnMeasurePolicy labelPolicy = ColumnMeasure.columnMeasurePolicy(new SpacedArrangement(spacing, true, new ArrangementAlignLambda((byte) 6)), centerHorizontally, composerImpl, 48);
                        int labelKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                        CompositionLocalMap labelLocalMap = composerImpl.currentCompositionLocalMap();
                        Modifier labelMaterialized = ComposedModifiers.materialize(composerImpl, labelModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(cellFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdates.set(composerImpl, labelPolicy, setMeasurePolicy);
                        NodeUpdates.set(composerImpl, labelLocalMap, setLocalMap);
                        ComposeHelpers.updateKeyHash(labelKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                        NodeUpdates.set(composerImpl, labelMaterialized, setModifier);
                        String title = item.title;
                        long white = Colors.fromArgb(4294967295L);
                        FontWeight titleWeight = FontWeight.bold;
                        Texts.text(title, null, white, typography.fontL, null, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196992,
                                0, 131026);
                        String subtitle = item.subtitle;
                        // A null or empty subtitle produces no text node, only an empty replace
                        // group.
                        if (subtitle != null && subtitle.length() != 0) {
                            composerImpl.startReplaceGroup(219959284);
                            String subtitleText = item.subtitle;
                            long subtitleSize = typography.fontS;
                            FontWeight subtitleWeight = FontWeight.normal;
                            Texts.text(subtitleText, null, Colors.fromArgb(4294967295L), subtitleSize, null, subtitleWeight, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0,
                                    null, null, composerImpl, 196992, 0, 130514);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startReplaceGroup(220208679);
                            composerImpl.endGroup(false);
                        }
                        // The placeholder glyph appears only for a null image; an empty but
                        // non-null image shows neither image content nor placeholder.
                        if (image == null) {
                            composerImpl.startReplaceGroup(220272415);
                            long emojiSize = typography.fontL;
                            Texts.text("\ud83d\udca4", null, Colors.fromArgb(4294967295L), emojiSize, null, null, null, 0L, null, 0L, 0, false,
                                    0, 0, null, null, composerImpl, 390, 0, 131058);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startReplaceGroup(220418983);
                            composerImpl.endGroup(false);
                        }
                        // Closes the text column and then the cell box; the pair after the column
                        // loop closes the row's replace group and the row node.
                        composerImpl.endGroup(true);
                        composerImpl.endGroup(true);
                    }
                }
                composerImpl.endGroup(false);
                composerImpl.endGroup(true);
            }
            // Closes the row loop's replace group and then the outer column node.
            composerImpl.endGroup(false);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a restart scope exists, the recorded block re-invokes this method with the same
        // arguments and masks so only this function recomposes.
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ModifierListLambdaRestart(modifier, list, cellContent, changed, defaults, (byte) 1);
        }
    }

    /**
     * Entry point of the recap screen; the chain of remembered values and effects below runs in
     * this fixed order on every executing composition.
     */
    public static final void ConversationScreen(ComposeState stateHolder, ChatRef chatRef, Function0 onBack, Composer composer, int changed) {
        // A null stateHolder or onBack fails here; chatRef is dereferenced later, when the initial
        // state is built.
        stateHolder.getClass();
        onBack.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-948360568);
        int dirty = changed | (composerImpl.changed(stateHolder) ? 4 : 2) | (composerImpl.changedInstance(chatRef) ? 32 : 16) | (composerImpl.changedInstance(onBack) ? 256 : 128);
        int changedFlag = 1;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The key is the chat reference and the state class joined into text, then '::' and
            // the composite key hash in base 36, so the same chat shown at two positions in the
            // tree gets two separate entries.
            Object[] keyParts = {chatRef, KClasses.factory.kotlinClass(ChatSplitRecapState.class)};
            String hashKey = KeyStrings.toRadix(composerImpl.compositeKeyHash, 36, 36);
            String key = ComposeHelpers.concat(ArrayStrings.joinToString(keyParts, null, null, null, null, 63), "::", hashKey);
            CacheKey cacheKey = new CacheKey(key);
            // The holder is looked up with the same key that the saved-state collector uses
            // further down.
            Object saved = stateHolder.get(cacheKey);
            if (saved == null) {
                saved = null;
            }
            // On the first visit for a key the state is seeded from the chat's group, timestamp
            // and items, with no fourth value and a false flag, and stored so later compositions
            // find it.
            if (saved == null) {
                ChatSplitRecapState initial = new ChatSplitRecapState(chatRef.group, chatRef.timestamp, chatRef.items, null, false);
                stateHolder.put(cacheKey, initial);
                saved = initial;
            }
            ChatSplitRecapState chatSplitRecapState = (ChatSplitRecapState) saved;
            // The factory lambda is rebuilt only when the stored state object is a different
            // instance; viewModel receives it as the factory for the ShareController.
            boolean stateChanged = composerImpl.changedInstance(chatSplitRecapState);
            Object factoryValue = composerImpl.rememberedValue();
            ComposerEmpty empty = ComposerCompanion.EMPTY;
            if (stateChanged || factoryValue == empty) {
                factoryValue = new StateFactoryLambda((byte) 19, chatSplitRecapState);
                composerImpl.updateRememberedValue(factoryValue);
            }
            ShareController shareController = (ShareController) ViewModels.viewModel(null, (Function2) factoryValue, composerImpl, 1);
            // Collects the controller's state through the same key and holder; dirty << 6 & 0x380
            // moves the stateHolder bits from slot 0 to slot 2, the holder's position in that
            // call.
            State recapState = StateCollectors.collectAsSavedState(shareController.state, new CacheKey(key), stateHolder, composerImpl, dirty << 6 & 0x380);
            EventFlow events = shareController.events;
            // The event handler has no inputs, so it is created once and kept for the life of this
            // composition.
            Object eventHandler = composerImpl.rememberedValue();
            if (eventHandler == empty) {
                eventHandler = new SuspendHandlerLambda(2, null, (byte) 1);
                composerImpl.updateRememberedValue(eventHandler);
            }
            LifecycleEffectsKt.collectWithLifecycle(events, null, (Function2) eventHandler, composerImpl, 0, 1);
            // dirty >> 3 & 0x70 moves onBack's bits from slot 2 down to slot 1, the position
            // onBack takes in the back handler call.
            BackHandlers.handleBack(dirty >> 3 & 0x70, 1, composerImpl, onBack, false);
            NavigationScreen screen = NavigationScreen.SPLIT_RECAP;
            int chatRefBits = dirty & 0x70;
            // The enter and exit callbacks are rebuilt when the chatRef slot reads exactly 32 or
            // the composer sees a new chatRef instance; otherwise the remembered ones are reused.
            int enterChanged = chatRefBits != 32 && !composerImpl.changedInstance(chatRef) ? 0 : 1;
            Object enterValue = composerImpl.rememberedValue();
            if (enterChanged != 0 || enterValue == empty) {
                enterValue = new ChatRefLambda(chatRef, (byte) 23);
                composerImpl.updateRememberedValue(enterValue);
            }
            Function1 onEnter = (Function1) enterValue;
            int exitChanged = chatRefBits != 32 && !composerImpl.changedInstance(chatRef) ? 0 : changedFlag;
            Object exitValue = composerImpl.rememberedValue();
            if (exitChanged != 0 || exitValue == empty) {
                exitValue = new ChatRefLambda(chatRef, (byte) 24);
                composerImpl.updateRememberedValue(exitValue);
            }
            // Screen tracking receives both chatRef-bound callbacks, one for entering and one for
            // leaving the screen.
            ScreenEffects.trackScreen(null, screen, onEnter, (Function1) exitValue, composerImpl, 48, 1);
            // Reading the collected value here subscribes this composition to the state, so each
            // new state value recomposes and redraws DayHeader.
            ChatSplitRecapState value = (ChatSplitRecapState) recapState.getValue();
            boolean controllerChanged = composerImpl.changedInstance(shareController);
            Object actionValue = composerImpl.rememberedValue();
            if (controllerChanged || actionValue == empty) {
                actionValue = new ControllerLambda((byte) 28, shareController);
                composerImpl.updateRememberedValue(actionValue);
            }
            // The action lambda follows the controller instance; onBack's bits stay in slot 2
            // (0x380) because it is DayHeader's third parameter as well.
            DayHeader(value, (Function1) actionValue, onBack, composerImpl, 8 | dirty & 0x380);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ThreeArgRestartLambda(stateHolder, chatRef, onBack, changed, (byte) 11);
        }
    }

    /**
     * Shows one progress step that fades in over 500 ms once its status leaves PENDING and fades
     * out over 500 ms if it goes back to PENDING.
     */
    public static final void LoadingStep(ProgressStep step, StepStatus status, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-197509417);
        // status is compared by ordinal, so only a change of enum constant counts as a change.
        int dirty = (composerImpl.changed(step) ? 4 : 2) | changed | (composerImpl.changed(status.ordinal()) ? 32 : 16);
        boolean visible = true;
        // 0x13 covers bit 0 and the low bits of both slots; 18 is 2 + 16, both unchanged.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.local);
            Typography typography = (Typography) composerImpl.consume(LocalTypography.local);
            // The visibility flag is false only for PENDING; the step body receives dimens,
            // status, step and typography.
            Animations.animatedVisibility(status == StepStatus.PENDING ? false : visible, null, Fade.fadeIn(AnimationSpecFactory.tween(500, 0, null, 6), 0.0F, 2),
                    Fade.fadeOut(AnimationSpecFactory.tween(500, 0, null, 6), 0.0F, 2), null,
                    ComposableLambdaFactory.rememberLambda(-513116417, new StepContentLambda(dimens, status, step, typography, (byte) 20), composerImpl), composerImpl, 200064, 18);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new StepRestartLambda(step, status, changed, (byte) 21);
        }
    }

    /**
     * Full-screen recap layout: header row on top, a bordered card that takes the remaining
     * height, and a primary action button below it.
     */
    public static final void DayHeader(ChatSplitRecapState state, Function1 onAction, Function0 onBack, Composer composer, int changed) {
        BiasAlignment overlay = Alignments.overlay;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(940928592);
        int dirty = changed | (composerImpl.changedInstance(state) ? 4 : 2) | (composerImpl.changedInstance(onAction) ? 32 : 16) | (composerImpl.changedInstance(onBack) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.local);
            Shapes shapes = (Shapes) composerImpl.consume(LocalShapes.local);
            Typography typography = (Typography) composerImpl.consume(LocalTypography.local);
            Object expandedValue = composerImpl.rememberedValue();
            ComposerEmpty empty = ComposerCompanion.EMPTY;
            // The expanded flag starts true and is created once; the grid's click toggle and the
            // expand/collapse icon share it.
            if (expandedValue == empty) {
                expandedValue = androidx.compose.runtime.e.i(Boolean.TRUE);
                composerImpl.updateRememberedValue(expandedValue);
            }
            MutableState expanded = (MutableState) expandedValue;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The screen column fills the available size and pads itself by window insets.
            Modifier screenModifier = InsetModifiers.windowInsetsPadding(SizeModifiers.fillMaxSize(companion, 1.0F));
            ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifiers.materialize(composerImpl, screenModifier);
            Function0 factory = ComposeNodeFactories.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            NodeUpdates.set(composerImpl, columnPolicy, setMeasurePolicy);
            NodeUpdater setLocalMap = ComposeNodeFactories.setCompositionLocalMap;
            NodeUpdates.set(composerImpl, localMap, setLocalMap);
            Integer columnHash = keyHash;
            NodeUpdater setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
            NodeUpdates.set(composerImpl, columnHash, setKeyHash);
            NodeAction applyKeyHash = ComposeNodeFactories.applyKeyHash;
            NodeUpdates.run(composerImpl, applyKeyHash);
            NodeUpdater setModifier = ComposeNodeFactories.setModifier;
            NodeUpdates.set(composerImpl, columnMaterialized, setModifier);
            Modifier headerModifier = PaddingModifiers.padding(companion, dimens.spaceXs);
            // ready shows the header's action button, chooses the card content and, further down,
            // enables the primary button.
            boolean ready = state.isReady;
            long timestamp = state.timestamp;
            int actionBits = dirty & 0x70;
            // The header wrapper is rebuilt only when the onAction slot reads exactly 32; any
            // other value reuses the remembered wrapper.
            int headerActionChanged = actionBits == 32 ? 1 : 0;
            Object headerActionValue = composerImpl.rememberedValue();
            if (headerActionChanged != 0 || headerActionValue == empty) {
                headerActionValue = new FunctionWrapperLambda(onAction, (byte) 9);
                composerImpl.updateRememberedValue(headerActionValue);
            }
            // dirty << 6 & 0xe000 shifts onBack from slot 2 (0x380) to slot 4 (0xe000), its
            // position as DateHeaderRow's fifth parameter.
            DateHeaderRow(headerModifier, ready, timestamp, (Function0) headerActionValue, onBack, composerImpl, dirty << 6 & 0xe000);
            // The card gets top padding spaceXs, horizontal padding spaceXxl, full width and
            // weight 1, so it takes whatever height the header and button leave; it is then
            // clipped to the large shape and bordered.
            Modifier cardModifier = BorderModifiers.border(ClipModifiers.clip(WeightModifiers.weight(1.0F, SizeModifiers.fillMaxWidth(PaddingModifiers.paddingSymmetric(PaddingModifiers.paddingSides(companion, 0.0F, dimens.spaceXs, 0.0F, 0.0F, 13), dimens.spaceXxl, 0.0F, 2), 1.0F),
                    true), shapes.large), BorderStrokes.stroke(0.1F, Colors.fromArgb(4294967295L)), ShapeDefaults.rectangle);
            BiasAlignment topStart = Alignments.topStart;
            MeasurePolicy cardPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
            int cardKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap cardLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifiers.materialize(composerImpl, cardModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, cardPolicy, setMeasurePolicy);
            NodeUpdates.set(composerImpl, cardLocalMap, setLocalMap);
            ComposeHelpers.updateKeyHash(cardKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            NodeUpdates.set(composerImpl, cardMaterialized, setModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            int unchanged;
            // Both branches open two replace groups, one of them empty, so the group layout keeps
            // the same shape whichever branch runs.
            if (!ready) {
                composerImpl.startReplaceGroup(-640686143);
                // Until the state is ready the card shows only the pending message, padded by
                // spaceXs and placed with the overlay alignment.
                Modifier messageModifier = PaddingModifiers.padding(boxScope.align(companion, overlay), dimens.spaceXs);
                String message = Strings.stringResource((StringResource) ChatStrings.pendingMessage.getValue(), composerImpl, 0);
                long fontSize = typography.fontM;
                FontWeight weight = FontWeight.medium;
                long color = Colors.fromArgb(4294967295L);
                TextAlign align = new TextAlign(3);
                unchanged = 0;
                Texts.text(message, messageModifier, color, fontSize, null, weight, null, 0L, align, 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 130512);
                composerImpl.endGroup(false);
                composerImpl.startReplaceGroup(-639575754);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-640350506);
                composerImpl.endGroup(false);
                composerImpl.startReplaceGroup(-640297465);
                // The grid matches the card's size and is clickable; each click runs the toggle
                // bound to the expanded state.
                Modifier gridBase = boxScope.matchParentSize(companion);
                Object toggleValue = composerImpl.rememberedValue();
                MutableState expandedState;
                // The toggle is created once; expandedState refers to the same MutableState in
                // both branches.
                if (toggleValue == empty) {
                    toggleValue = new ToggleStateLambda(expandedState = expanded, (byte) 14);
                    composerImpl.updateRememberedValue(toggleValue);
                } else {
                    expandedState = expanded;
                }
                Modifier gridModifier = androidx.compose.foundation.b.b(gridBase, false, null, (Function0) toggleValue, 15);
                Group group = state.group;
                List items = state.items;
                unchanged = 0;
                MessageListWithState(gridModifier, expandedState, group, items, composerImpl, 48);
                // A circular icon box of size space4xl sits over the grid at the overlay
                // alignment; its icon is padded by spaceS.
                Modifier iconBoxModifier = Backgrounds.background(SizeModifiers.size(boxScope.align(companion, overlay), dimens.space4xl), shapes.full);
                MeasurePolicy iconBoxPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
                int iconBoxKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                CompositionLocalMap iconBoxLocalMap = composerImpl.currentCompositionLocalMap();
                Modifier iconBoxMaterialized = ComposedModifiers.materialize(composerImpl, iconBoxModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdates.set(composerImpl, iconBoxPolicy, setMeasurePolicy);
                NodeUpdates.set(composerImpl, iconBoxLocalMap, setLocalMap);
                ComposeHelpers.updateKeyHash(iconBoxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                NodeUpdates.set(composerImpl, iconBoxMaterialized, setModifier);
                Modifier iconModifier = PaddingModifiers.padding(SizeModifiers.fillMaxSize(companion, 1.0F), dimens.spaceS);
                // Reading expandedState here makes the icon swap between the expanded and
                // collapsed drawables as soon as a click toggles the flag.
                Icons.icon(Painters.painterResource(((Boolean) expandedState.getValue()).booleanValue() ? (DrawableResource) AppDrawables.expandedIcon.getValue()
                        : (DrawableResource) ExtraDrawables.collapsedIcon.getValue(), composerImpl, 0), "", iconModifier, Colors.fromArgb(4294967295L), composerImpl, 3128, 0);
                // Closes the icon box node and then the ready branch's replace group.
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            }
            // Closes the card box.
            composerImpl.endGroup(true);
            // The button row gets top padding space3xl, horizontal padding spaceM, bottom padding
            // spaceM and full width.
            Modifier buttonModifier = SizeModifiers.fillMaxWidth(PaddingModifiers.paddingSides(PaddingModifiers.paddingSymmetric(PaddingModifiers.paddingSides(companion, 0.0F, dimens.space3xl, 0.0F, 0.0F, 13), dimens.spaceM, 0.0F, 2), 0.0F, 0.0F, 0.0F, dimens.spaceM,
                    7), 1.0F);
            // The primary button stays disabled until the state is ready.
            boolean buttonEnabled = state.isReady;
            StringResource label = (StringResource) CommonStrings.actionLabel.getValue();
            // unchanged is 0 after either card branch, so this wrapper follows the same rule as
            // the header one: rebuilt only when the onAction slot is exactly 32.
            int buttonActionChanged = actionBits == 32 ? 1 : unchanged;
            Object buttonActionValue = composerImpl.rememberedValue();
            if (buttonActionChanged != 0 || buttonActionValue == empty) {
                buttonActionValue = new FunctionWrapperLambda(onAction, (byte) 10);
                composerImpl.updateRememberedValue(buttonActionValue);
            }
            Buttons.primaryButton(buttonModifier, buttonEnabled, false, label, null, null, null, (Function0) buttonActionValue, composerImpl, 0, 116);
            // Closes the screen column.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ThreeArgRestartLambda(state, onAction, onBack, changed, (byte) 12);
        }
    }

    /**
     * Animated three-step progress view: a bar driven by an Animatable and a column of LoadingStep
     * rows whose status follows currentStep; onFinished goes to the completion effect.
     */
    public static final void ProgressSteps(boolean isComplete, Function0 onFinished, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(569664324);
        int dirty = (composerImpl.changed(isComplete) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.local);
            Typography typography = (Typography) composerImpl.consume(LocalTypography.local);
            Shapes shapes = (Shapes) composerImpl.consume(LocalShapes.local);
            // The step list is rebuilt on every run of the body, but only its size, 3, feeds the
            // effect keys.
            List steps = ListUtils.listOf(new ProgressStep[]{new ProgressStep((StringResource) ProgressStrings.firstStepTitle.getValue(), (StringResource) ProgressStrings.firstStepDetail.getValue()),
                    new ProgressStep((StringResource) ProgressStrings.secondStepTitle.getValue(), (StringResource) ProgressStrings.secondStepDetail.getValue()),
                    new ProgressStep((StringResource) ProgressStrings.thirdStepTitle.getValue(), (StringResource) ProgressStrings.thirdStepDetail.getValue())});
            int stepCount = steps.size();
            Object progressValue = composerImpl.rememberedValue();
            ComposerEmpty empty = ComposerCompanion.EMPTY;
            if (progressValue == empty) {
                // progress starts at 0, currentStep at 0 and running at true; each is created once
                // per composition.
                progressValue = Animatables.create(0.0F);
                composerImpl.updateRememberedValue(progressValue);
            }
            Animatable progress = (Animatable) progressValue;
            Object currentStepValue = composerImpl.rememberedValue();
            if (currentStepValue == empty) {
                currentStepValue = androidx.compose.runtime.e.e(0);
                composerImpl.updateRememberedValue(currentStepValue);
            }
            MutableIntState currentStep = (MutableIntState) currentStepValue;
            Object runningValue = composerImpl.rememberedValue();
            if (runningValue == empty) {
                runningValue = androidx.compose.runtime.e.i(Boolean.TRUE);
                composerImpl.updateRememberedValue(runningValue);
            }
            MutableState running = (MutableState) runningValue;
            Unit unit = Unit.INSTANCE;
            // The loop lambda is rebuilt for a new Animatable or step count, but the effect's key
            // is the constant Unit, so a new lambda does not by itself change the effect key.
            boolean loopChanged = composerImpl.changedInstance(progress) | composerImpl.changed(stepCount);
            Object loopValue = composerImpl.rememberedValue();
            if (loopChanged || loopValue == empty) {
                loopValue = new ProgressLoopEffect(progress, stepCount, currentStep, running, null);
                composerImpl.updateRememberedValue(loopValue);
            }
            Effects.launchedEffect(composerImpl, unit, (Function2) loopValue);
            Boolean runningNow = (Boolean) running.getValue();
            Boolean complete = isComplete;
            // (dirty & 0xe) == 4 is true only when isComplete is reported changed; the completion
            // lambda is also rebuilt for a new step count or Animatable.
            boolean completionChanged = (dirty & 0xe) == 4 | composerImpl.changed(stepCount) | composerImpl.changedInstance(progress);
            Object completionValue = composerImpl.rememberedValue();
            Animatable progressRef;
            MutableIntState stepRef;
            if (!completionChanged && completionValue != empty) {
                progressRef = progress;
                stepRef = currentStep;
            } else {
                ProgressCompletionEffect completionEffect = new ProgressCompletionEffect(isComplete, stepCount, progressRef = progress, onFinished, running, stepRef = currentStep, null);
                composerImpl.updateRememberedValue(completionEffect);
                completionValue = completionEffect;
            }
            // The completion effect is keyed on the pair of running and isComplete, so a change in
            // either one gives it a new key pair.
            Effects.launchedEffectPair(runningNow, complete, (Function2) completionValue, composerImpl);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The column starts space5xl from the top and centers its children horizontally.
            Modifier columnModifier = PaddingModifiers.paddingSides(SizeModifiers.fillMaxSize(companion, 1.0F), 0.0F, dimens.space5xl, 0.0F, 0.0F, 13);
            HorizontalBiasAlignment centerHorizontally = Alignments.centerHorizontally;
            VerticalArrangement top = Arrangements.top;
            ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(top, centerHorizontally, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifiers.materialize(composerImpl, columnModifier);
            Function0 factory = ComposeNodeFactories.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            NodeUpdates.set(composerImpl, columnPolicy, setMeasurePolicy);
            NodeUpdater setLocalMap = ComposeNodeFactories.setCompositionLocalMap;
            NodeUpdates.set(composerImpl, localMap, setLocalMap);
            Integer columnHash = keyHash;
            NodeUpdater setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
            NodeUpdates.set(composerImpl, columnHash, setKeyHash);
            NodeAction applyKeyHash = ComposeNodeFactories.applyKeyHash;
            NodeUpdates.run(composerImpl, applyKeyHash);
            NodeUpdater setModifier = ComposeNodeFactories.setModifier;
            NodeUpdates.set(composerImpl, columnMaterialized, setModifier);
            String title = Strings.stringResource((StringResource) ProgressStrings.progressTitle.getValue(), composerImpl, 0);
            long titleSize = typography.fontL;
            FontWeight titleWeight = FontWeight.bold;
            Texts.text(title, null, Colors.fromArgb(4294967295L), titleSize, null, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196992,
                    0, 131026);
            // The bar box is 60 percent of the width and spaceL tall, spaceXl below the title,
            // bordered in the full shape, with spaceXxs inner padding and spaceXs horizontal
            // padding; the indicator fills it.
            Modifier barModifier = PaddingModifiers.paddingSymmetric(PaddingModifiers.padding(BorderModifiers.border(SizeModifiers.height(SizeModifiers.fillMaxWidth(PaddingModifiers.paddingSides(companion, 0.0F, dimens.spaceXl, 0.0F, 0.0F, 13), 0.6F), dimens.spaceL),
                    BorderStrokes.stroke(0.1F, Colors.fromArgb(4294967295L)), shapes.full), dimens.spaceXxs), dimens.spaceXs, 0.0F, 2);
            MeasurePolicy barPolicy = BoxLayout.boxMeasurePolicy(Alignments.topStart, false);
            int barKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap barLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier barMaterialized = ComposedModifiers.materialize(composerImpl, barModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, barPolicy, setMeasurePolicy);
            NodeUpdates.set(composerImpl, barLocalMap, setLocalMap);
            ComposeHelpers.updateKeyHash(barKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            NodeUpdates.set(composerImpl, barMaterialized, setModifier);
            // Reading progressRef's value during composition redraws the bar as the Animatable
            // moves.
            ProgressIndicators.linearProgress(SizeModifiers.fillMaxSize(companion, 1.0F), ((Number) progressRef.getValue()).floatValue(), AppColors.accent, Colors.fromInt(0), dimens.spaceXs, composerImpl, 3078);
            composerImpl.endGroup(true);
            // Weights 0.8 above the steps and 1.0 below split the free height 0.8 to 1.0, so 180
            // dp of spare space becomes 80 dp above and 100 dp below, placing the steps slightly
            // above center.
            float upperWeight = 0.8F;
            // A layout weight must be greater than zero.
            if (!(0.8F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // Weights above Float.MAX_VALUE are clamped to it.
            Spacers.spacer(composerImpl, new LayoutWeightElement(0.8F > Float.MAX_VALUE ? Float.MAX_VALUE : upperWeight, true));
            // The steps column has no modifier of its own and aligns rows to the start.
            ColumnMeasurePolicy stepsPolicy = ColumnMeasure.columnMeasurePolicy(top, Alignments.start, composerImpl, 0);
            int stepsKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap stepsLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier stepsMaterialized = ComposedModifiers.materialize(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, stepsPolicy, setMeasurePolicy);
            NodeUpdates.set(composerImpl, stepsLocalMap, setLocalMap);
            ComposeHelpers.updateKeyHash(stepsKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            NodeUpdates.set(composerImpl, stepsMaterialized, setModifier);
            composerImpl.startReplaceGroup(1622478343);
            int index = 0;
            for (Object step : steps) {
                int nextIndex = index + 1;
                // A negative index would mean the counter overflowed, and the call throws.
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                // Status per row: below currentStep COMPLETED, equal LOADING, above PENDING. With
                // currentStep 1, rows 0, 1 and 2 get COMPLETED, LOADING and PENDING, and the
                // PENDING row stays hidden.
                LoadingStep((ProgressStep) step, index < stepRef.getIntValue() ? StepStatus.COMPLETED : index == stepRef.getIntValue() ? StepStatus.LOADING : StepStatus.PENDING, composerImpl, 0);
                index = nextIndex;
            }
            // Closes the step loop's replace group and then the steps column.
            composerImpl.endGroup(false);
            composerImpl.endGroup(true);
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            Spacers.spacer(composerImpl, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            // Closes the outer column.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new BooleanFunctionRestartLambda(isComplete, onFinished, changed, (byte) 9);
        }
    }

    /**
     * Chooses what a paged load shows: an error view with retry when the append or refresh state
     * is an error, the progress steps while loading or while the progress flag is still set, and
     * the caller's content otherwise.
     */
    public static final void ContentState(ContentLoadState loadState, Function1 onAction, ComposableLambda content, Composer composer, int changed) {
        // A null loadState fails here, before its append state is read; a null onAction fails just
        // after.
        loadState.getClass();
        LoadState appendState = loadState.appendState;
        onAction.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-59689515);
        int dirty = changed | (composerImpl.changedInstance(loadState) ? 4 : 2) | (composerImpl.changedInstance(onAction) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Permission state for the notification permission; its all-granted result becomes the
            // key of the permission effect further down.
            PermissionsState permissions = Permissions.rememberPermissionsState(new Permission[]{NotificationPermission.INSTANCE}, null, composerImpl, 2);
            LoadState refreshState = loadState.refreshState;
            boolean loading;
            // loading is true when the append state or the refresh state is a LoadingState.
            if (!(appendState instanceof LoadingState) && !(refreshState instanceof LoadingState)) {
                loading = false;
            } else {
                loading = true;
            }
            Object showProgressValue = composerImpl.rememberedValue();
            ComposerEmpty empty = ComposerCompanion.EMPTY;
            // showProgress is seeded with the loading value of the first composition and then
            // kept; the sync effect keyed on loading holds it after that.
            if (showProgressValue == empty) {
                showProgressValue = androidx.compose.runtime.e.i(loading);
                composerImpl.updateRememberedValue(showProgressValue);
            }
            MutableState showProgress = (MutableState) showProgressValue;
            Boolean loadingKey = loading;
            boolean loadingChanged = composerImpl.changed(loading);
            Object syncValue = composerImpl.rememberedValue();
            if (loadingChanged || syncValue == empty) {
                syncValue = new SyncStateEffect(loading, showProgress, null);
                composerImpl.updateRememberedValue(syncValue);
            }
            // Keyed on loading, so each flip between loading and not loading gives the sync effect
            // a new key.
            Effects.launchedEffect(composerImpl, loadingKey, (Function2) syncValue);
            Boolean granted = PermissionChecks.allGranted(permissions);
            // The permission effect lambda is rebuilt when loadState is reported changed or is a
            // new instance, when the onAction slot reads 32, or when permissions is a new
            // instance; the effect is keyed on the granted result.
            boolean stateChanged = (dirty & 0xe) == 4 || composerImpl.changedInstance(loadState);
            int actionBits = dirty & 0x70;
            boolean effectChanged = stateChanged | actionBits == 32 | composerImpl.changedInstance(permissions);
            Object permissionEffectValue = composerImpl.rememberedValue();
            if (effectChanged || permissionEffectValue == empty) {
                ContentStateEffect effect = new ContentStateEffect(loadState, onAction, permissions, null, (byte) 16);
                composerImpl.updateRememberedValue(effect);
                permissionEffectValue = effect;
            }
            Effects.launchedEffect(composerImpl, granted, (Function2) permissionEffectValue);
            // Errors take priority: an error in either state shows the error view even while the
            // other state is loading.
            if (!(appendState instanceof ErrorState) && !(refreshState instanceof ErrorState)) {
                // Content appears only when loading is false and showProgress is false, so the
                // progress view can stay up after loading ends until the flag is cleared.
                if (!loading && !(Boolean) showProgress.getValue()) {
                    composerImpl.startReplaceGroup(-1527015778);
                    content.invoke(composerImpl, Integer.valueOf(6));
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceGroup(-1527019210);
                    Object finishedValue = composerImpl.rememberedValue();
                    if (finishedValue == empty) {
                        // onFinished is bound to showProgress and created once.
                        finishedValue = new StateCallbackLambda(showProgress, (byte) 1);
                        composerImpl.updateRememberedValue(finishedValue);
                    }
                    // isComplete is the inverse of loading, so the steps view learns when loading
                    // ends while it is still on screen.
                    ProgressSteps(!loading, (Function0) finishedValue, composerImpl, 48);
                    composerImpl.endGroup(false);
                }
            } else {
                composerImpl.startReplaceGroup(-1527023463);
                Modifier errorModifier = SizeModifiers.fillMaxSize(ModifierCompanion.INSTANCE, 1.0F);
                int retryChanged = actionBits == 32 ? 1 : 0;
                Object retryValue = composerImpl.rememberedValue();
                if (retryChanged != 0 || retryValue == empty) {
                    // Retry wraps onAction and is rebuilt only when the onAction slot reads
                    // exactly 32.
                    retryValue = new ActionLambda(onAction, (byte) 4);
                    composerImpl.updateRememberedValue(retryValue);
                }
                ErrorViews.errorView(errorModifier, null, null, null, (Function0) retryValue, composerImpl, 6);
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentStateRestartLambda((byte) 28, changed, loadState, onAction, content);
        }
    }

    /**
     * Produces the grid's items asynchronously and hands them to MessageGrid with its default cell
     * content.
     */
    public static final void MessageListWithState(Modifier modifier, MutableState expanded, Group group, List items, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1600446267);
        // Only modifier, group and items are compared here; expanded's slot (bits 4-6) stays as
        // the caller passed it.
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changedInstance(group) ? 256 : 128) | (composerImpl.changedInstance(items) ? 2048 : 1024);
        // 0x493 masks bit 0 and slots 0, 2 and 3; 1170 is 2 + 128 + 1024, all three unchanged. The
        // expanded slot is not part of this test.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Until the producer emits, the grid gets an empty list, which still yields one row
            // and one column and no cells.
            EmptyList initial = EmptyList.INSTANCE;
            GroupId groupId = group.id;
            // produceState is keyed on the group id and the item count, so a new group or a
            // different number of items gives the producer new keys.
            GroupKey key = new GroupKey(groupId);
            Integer count = items.size();
            // The producer is rebuilt when the group or the items list is a new instance; it also
            // captures expanded.
            boolean producerChanged = composerImpl.changedInstance(group) | composerImpl.changedInstance(items);
            Object producer = composerImpl.rememberedValue();
            if (producerChanged || producer == ComposerCompanion.EMPTY) {
                producer = new RecapItemsProducer(group, items, expanded, null);
                composerImpl.updateRememberedValue(producer);
            }
            // dirty & 0xe forwards only the modifier slot; defaults 4 makes MessageGrid fall back
            // to its default cell content.
            MessageGrid(modifier, (List) ProduceStates.produceState(initial, key, count, (Function2) producer, composerImpl, 6).getValue(), null, composerImpl, dirty & 0xe, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new FourArgRestartLambda(modifier, expanded, group, items, changed, (byte) 4);
        }
    }

    /**
     * Header row: a circular back button on the left, the formatted date in the middle and, when
     * showAction is true, a circular action button on the right.
     */
    public static final void DateHeaderRow(Modifier modifier, boolean showAction, long timestamp, Function0 onAction, Function0 onBack, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1973270770);
        // Five slots reach up to bits 13-15 (0xe000); timestamp uses an equality check on the
        // long, the two callbacks use instance checks.
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(showAction) ? 32 : 16) | (composerImpl.changed(timestamp) ? 256 : 128) | (composerImpl.changedInstance(onAction) ? 2048 : 1024)
                | (composerImpl.changedInstance(onBack) ? 16384 : 8192);
        // 0x2493 masks bit 0 and the low bits of all five slots; 9362 is 2 + 16 + 128 + 1024 +
        // 8192, every slot unchanged.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.local);
            Typography typography = (Typography) composerImpl.consume(LocalTypography.local);
            Shapes shapes = (Shapes) composerImpl.consume(LocalShapes.local);
            Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            VerticalBiasAlignment centerVertically = Alignments.centerVertically;
            // The row fills the width of the given modifier and centers its children vertically.
            RowMeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(RowArrangements.spread, centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifiers.materialize(composerImpl, rowModifier);
            Function0 factory = ComposeNodeFactories.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            NodeUpdates.set(composerImpl, rowPolicy, setMeasurePolicy);
            NodeUpdater setLocalMap = ComposeNodeFactories.setCompositionLocalMap;
            NodeUpdates.set(composerImpl, localMap, setLocalMap);
            Integer rowHash = keyHash;
            NodeUpdater setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
            NodeUpdates.set(composerImpl, rowHash, setKeyHash);
            NodeAction applyKeyHash = ComposeNodeFactories.applyKeyHash;
            NodeUpdates.run(composerImpl, applyKeyHash);
            NodeUpdater setModifier = ComposeNodeFactories.setModifier;
            NodeUpdates.set(composerImpl, rowMaterialized, setModifier);
            float buttonSize = dimens.space4xl;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The back button is a space4xl circle, clipped and filled in the full shape, and a
            // click anywhere in it calls onBack.
            Modifier buttonBase = SizeModifiers.size(companion, buttonSize);
            Shape fullShape = shapes.full;
            Modifier backModifier = androidx.compose.foundation.b.b(Backgrounds.background(ClipModifiers.clip(buttonBase, fullShape), fullShape), false, null, onBack, 15);
            BiasAlignment topStart = Alignments.topStart;
            MeasurePolicy backPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
            int backKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap backLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier backMaterialized = ComposedModifiers.materialize(composerImpl, backModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, backPolicy, setMeasurePolicy);
            NodeUpdates.set(composerImpl, backLocalMap, setLocalMap);
            ComposeHelpers.updateKeyHash(backKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            NodeUpdates.set(composerImpl, backMaterialized, setModifier);
            Modifier backIconBase = SizeModifiers.size(companion, dimens.spaceL);
            BiasAlignment overlay = Alignments.overlay;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The close icon, spaceL in size, sits at the overlay alignment in the box and carries
            // the back description as its content description.
            Modifier backIconModifier = boxScope.align(backIconBase, overlay);
            Painter backPainter = Painters.painterResource((DrawableResource) NavDrawables.closeIcon.getValue(), composerImpl, 0);
            String backDescription = Strings.stringResource((StringResource) CommonStrings.backDescription.getValue(), composerImpl, 0);
            ColorSpace srgb = ColorSpaces.srgb;
            Icons.icon(backPainter, backDescription, backIconModifier, Colors.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, srgb), composerImpl, 3080, 0);
            composerImpl.endGroup(true);
            // Pattern d MMM gives the day number and the abbreviated month name in the default
            // locale; lowercasing with Locale.ROOT keeps the result free of locale-specific case
            // rules. A new formatter is built on each run of the body.
            String dateText = Dates.format(timestamp, new SimpleDateFormat("d MMM", Locale.getDefault())).toLowerCase(Locale.ROOT);
            Texts.text(dateText, null, Colors.fromArgb(4294967295L), typography.fontXs, null, FontWeight.medium, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                    196992, 0, 131026);
            // Both branches put a space4xl-wide child on the right, so the date keeps the same
            // position whether or not the action is shown.
            if (showAction) {
                composerImpl.startReplaceGroup(-781593302);
                Modifier actionBoxModifier = Backgrounds.background(ClipModifiers.clip(SizeModifiers.size(companion, buttonSize), fullShape), fullShape);
                MeasurePolicy actionPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
                int actionKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                CompositionLocalMap actionLocalMap = composerImpl.currentCompositionLocalMap();
                Modifier actionMaterialized = ComposedModifiers.materialize(composerImpl, actionBoxModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdates.set(composerImpl, actionPolicy, setMeasurePolicy);
                NodeUpdates.set(composerImpl, actionLocalMap, setLocalMap);
                ComposeHelpers.updateKeyHash(actionKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                NodeUpdates.set(composerImpl, actionMaterialized, setModifier);
                // The click target is the full clipped circle via matchParentSize, padded
                // horizontally by spaceS, and it calls onAction.
                Modifier actionIconModifier = PaddingModifiers.paddingSymmetric(androidx.compose.foundation.b.b(ClipModifiers.clip(boxScope.matchParentSize(companion), fullShape), false, null, onAction, 15), dimens.spaceS,
                        0.0F, 2);
                // The action icon has no content description.
                Icons.icon(Painters.painterResource((DrawableResource) AppDrawables.actionIcon.getValue(), composerImpl, 0), null, actionIconModifier, Colors.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, srgb), composerImpl, 3128, 0);
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-781091567);
                // Empty box of the same size as the action button, standing in its place.
                BoxLayout.box(SizeModifiers.size(companion, buttonSize), composerImpl, 0);
                composerImpl.endGroup(false);
            }
            // Closes the row node.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block captures all five arguments and the caller's mask.
            scope.block = new DateHeaderRestartLambda(modifier, showAction, timestamp, onAction, onBack, changed);
        }
    }
}
