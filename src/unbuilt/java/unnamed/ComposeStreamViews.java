/*
 * Composable UI functions written directly against the composer, plus two helpers over type
 * descriptors. loadingStateContent collects a list flow built from a remembered repository and
 * picks an initial, loaded or error view. In the loaded case it calls itemList, which draws a
 * header box with a back button and a title above a lazy column of the items. actionButtonRow and
 * thumbnailCard each build a single layout node around an icon and label or a scene image. Every
 * composable here follows one protocol: start a restart group, compute dirty bits from argument
 * changes, emit nodes or skip, then store a restart block holding the same arguments.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ComposeStreamViews {
    /**
     * Emits one layout node holding an icon and a bold white label over a full-height background
     * tinted white at 8% alpha. onComplete is passed, with flag 15, into the modifier wrapper
     * built by androidx.compose.foundation.b.b.
     */
    public static final void actionButtonRow(Function0 onComplete, ComposeContext composer, int i) {
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        composerImpl.startRestartGroup(1424637307);
        // Value 4 marks onComplete as changed by instance comparison and 2 as unchanged, and the
        // caller's bits in i are or-ed in. For example, i = 0 with an unchanged callback gives
        // dirty = 2.
        int dirty = (composerImpl.changedInstance(onComplete) ? 4 : 2) | i;
        // The second argument is false only when the low two bits equal 2, as in that example; in
        // that case the else branch calls skipToGroupEnd instead of emitting.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            AppColors appColors = (AppColors) composerImpl.consume(DimensionPresets.defaultSpacing);
            AppDimens appDimens = (AppDimens) composerImpl.consume(SharedStyles.config);
            LifecycleOwner2 typography = (LifecycleOwner2) composerImpl.consume(LocalContextValue.TYPOGRAPHY);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 rowModifier = PaddingModifiers.paddingWithOffset(androidx.compose.foundation.b.b(BackgroundModifiers.background(ContentStyling.withColor(SizeModifiers.fillMaxHeight(companion, 1.0F), appDimens.contentColor),
                    ColorAlpha.withAlpha(0.08F, Colors.fromArgb(4294967295L)), AppShapes.RECTANGLE), false, null, onComplete, 15), 0.0F, appColors.spacingLarge, 1);
            ColumnAlignment alignment = FlagHolder.CENTER_START;
            BoxState columnPolicy = RememberHelper.remember(ColorSchemeDefaults.ARRANGEMENT, alignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            LocalValueMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 resolvedModifier = ModifierUtils.resolveModifierWithGroup(composerImpl, rowModifier);
            Function0 nodeConstructor = LayoutNodeFactories.layoutNodeConstructor;
            // startNode must come before createNode or useNode. Both must come before the
            // NodeUpdater calls, which write the policy, local map, key hash and resolved modifier
            // into the current node.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.updateState(composerImpl, columnPolicy, LayoutNodeFactories.maxIntrinsicWidth);
            NodeUpdater.updateState(composerImpl, localMap, LayoutNodeFactories.minIntrinsicHeight);
            NodeUpdater.updateState(composerImpl, hashCode, LayoutNodeFactories.maxIntrinsicHeight);
            NodeUpdater.sideEffect(composerImpl, LayoutNodeFactories.placeholderFactory);
            NodeUpdater.updateState(composerImpl, resolvedModifier, LayoutNodeFactories.minIntrinsicWidth);
            Modifier2 iconModifier = SizeModifiers.size(companion, appColors.spacingLarge);
            IconComposables.Icon(Painters.painterResource((IconResource) TypographyTokens.monospaceStyle.getValue(), composerImpl, 0), null, iconModifier, Colors.fromArgb(4294967295L), composerImpl, 3128, 0);
            Modifier2 labelModifier = PaddingModifiers.paddingCustom(companion, 0.0F, appColors.spacingMedium, 0.0F, 0.0F, 13);
            TextComposable.Text(ComposeUtils3.rememberLocalizedString((TextResource) StringStates.secondaryText.getValue(), composerImpl, 0), labelModifier, Colors.fromArgb(4294967295L), typography.captionTextStyle, null, TextWeights.BOLD, null, 0L, null, 0L,
                    0, false, 0, 0, null, null, composerImpl, 196992, 0, 131024);
            // Closes the node opened by startNode above; this method pairs exactly one
            // endGroup(true) with its one startNode.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup may return null; otherwise a CallbackRestart capturing variant 7, the
        // original i and onComplete becomes the scope's block.
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new CallbackRestart((byte) 7, i, onComplete);
        }
    }

    /**
     * Draws a full-width black column clipped to its bounds. It holds a bottom-left aligned header
     * box with a back button and a centered bold title, followed by a weighted lazy column of the
     * items.
     */
    public static final void itemList(List items, Function1 onItemSelected, Function0 onErrorDismiss, ComposeContext composer, int i) {
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        composerImpl.startRestartGroup(678989638);
        // onItemSelected adds no bits. Only items (4 changed, 2 unchanged) and onErrorDismiss (256
        // changed, 128 unchanged) are compared; the slot bits between them come from the caller
        // through i.
        int dirty = i | (composerImpl.changed(items) ? 4 : 2) | (composerImpl.changedInstance(onErrorDismiss) ? 256 : 128);
        // Mask 0x93 keeps bits 1, 2, 16 and 128. The second argument is false only for 146: items
        // unchanged, bit 16 supplied by the caller and onErrorDismiss unchanged.
        // loadingStateContent always passes 0x30, which sets bit 16.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            AppColors appColors = (AppColors) composerImpl.consume(DimensionPresets.defaultSpacing);
            LifecycleOwner2 typography = (LifecycleOwner2) composerImpl.consume(LocalContextValue.TYPOGRAPHY);
            // dirty >> 3 & 0x70 moves the onErrorDismiss bits down into the dialog's slot. For
            // example, 256 becomes 32 and 128 becomes 16.
            ErrorDialogKt.ErrorDialog(dirty >> 3 & 0x70, 1, composerImpl, onErrorDismiss, false);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 columnModifier = ClipModifiers.clipToBounds(BackgroundModifiers.background(SizeModifiers.fillMaxWidth(companion, 1.0F), Colors.fromArgb(4278190080L), AppShapes.RECTANGLE));
            BoxState columnPolicy = RememberHelper.remember(ColorSchemeDefaults.ARRANGEMENT, FlagHolder.DOUBLE_MINUS_ONE, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            LocalValueMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 resolvedModifier = ModifierUtils.resolveModifierWithGroup(composerImpl, columnModifier);
            Function0 nodeConstructor = LayoutNodeFactories.layoutNodeConstructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            // The outer column and the inner header box share the same four setters and attach
            // callback, so these are read once into locals.
            ComposeSsmViews setMeasurePolicy = LayoutNodeFactories.maxIntrinsicWidth;
            NodeUpdater.updateState(composerImpl, columnPolicy, setMeasurePolicy);
            ComposeSsmViews setLocalMap = LayoutNodeFactories.minIntrinsicHeight;
            NodeUpdater.updateState(composerImpl, localMap, setLocalMap);
            Integer hashValue = hashCode;
            ComposeSsmViews setKeyHash = LayoutNodeFactories.maxIntrinsicHeight;
            NodeUpdater.updateState(composerImpl, hashValue, setKeyHash);
            NodeCallback attachCallback = LayoutNodeFactories.placeholderFactory;
            NodeUpdater.sideEffect(composerImpl, attachCallback);
            ComposeSsmViews setModifier = LayoutNodeFactories.minIntrinsicWidth;
            NodeUpdater.updateState(composerImpl, resolvedModifier, setModifier);
            Modifier2 headerWidth = SizeModifiers.fillMaxHeight(companion, 1.0F);
            Modifier2 headerModifier = PaddingModifiers.paddingSymmetric(appColors.spacingSmall, appColors.spacingMedium, headerWidth);
            LayoutPolicy boxPolicy = BoxAlign.boxMeasurePolicy(FlagHolder.BOTTOM_LEFT, false);
            int headerHashCode = Long.hashCode(composerImpl.compositeKeyHash);
            LocalValueMap headerLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 resolvedHeaderModifier = ModifierUtils.resolveModifierWithGroup(composerImpl, headerModifier);
            // The header box is a second node opened while the column node is still open. It is
            // closed by the endGroup(true) after the title, before the list is added to the
            // column.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.updateState(composerImpl, boxPolicy, setMeasurePolicy);
            NodeUpdater.updateState(composerImpl, headerLocalMap, setLocalMap);
            // Writes the header's key hash and runs the attach callback in one call, where the
            // outer node used separate updateState and sideEffect calls.
            LanguageQualifier.setCompositeKeyHash(headerHashCode, composerImpl, setKeyHash, composerImpl, attachCallback);
            NodeUpdater.updateState(composerImpl, resolvedHeaderModifier, setModifier);
            // dirty << 6 & 0xe000 lifts the onErrorDismiss bits into the button's callback slot.
            // For example, 256 becomes 16384 (0x4000) and 128 becomes 8192 (0x2000).
            IconButtonComposables.IconButton((IconResource) TypographyTokens.backIcon.getValue(), null, false, false, onErrorDismiss, composerImpl, dirty << 6 & 0xe000, 14);
            BoxAlignment center = FlagHolder.CENTER;
            Modifier2 titleModifier = BoxScopes.INSTANCE.align(companion, center);
            TextComposable.Text(ComposeUtils3.rememberLocalizedString((TextResource) StringStates.primaryText.getValue(), composerImpl, 0), titleModifier, Colors.fromArgb(4294967295L), typography.titleTextStyle, null, TextWeights.BOLD, null, 0L, null, 0L,
                    0, false, 0, 0, null, null, composerImpl, 196992, 0, 131024);
            composerImpl.endGroup(true);
            Modifier2 listModifier = ClipModifiers.weighted(new LayoutWeight(1.0F, true));
            float contentPadding = appColors.contentPadding;
            ContentPadding padding = new ContentPadding(contentPadding, contentPadding, contentPadding, contentPadding);
            float spacing = appColors.spacingSmall;
            SpacedArrangement arrangement = new SpacedArrangement(spacing, true, new CoroutineErrors((byte) 6));
            // Bits 0xe hold the items comparison, and 4 means changed. The list content is rebuilt
            // only then or when nothing is remembered yet. Otherwise the remembered
            // ItemListContent, holding the items and onItemSelected it was built with, goes to
            // LazyColumn.
            boolean itemsChanged = (dirty & 0xe) == 4;
            Object listContent = composerImpl.rememberedValue();
            if (itemsChanged || listContent == ComposerDefaults.EMPTY) {
                listContent = new ItemListContent(items, onItemSelected, (byte) 2);
                composerImpl.updateRememberedValue(listContent);
            }
            LazyLists.LazyColumn(listModifier, null, padding, false, arrangement, null, null, false, null, null, (Function1) listContent, composerImpl, 0, 1002);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The block captures the original i rather than the computed dirty value, together
            // with all three arguments.
            scopeUpdate.block = new ListContentRestart(items, onItemSelected, onErrorDismiss, i, (byte) 1);
        }
    }

    /**
     * Chooses among three views using a list flow and a locally stored ViewState. It shows a plain
     * black box while no list has arrived, itemList for a non-empty list, and PageEditor for an
     * empty list or a stored error. Among the views, i is used only inside the editor's
     * WidgetInfo.
     */
    public static final void loadingStateContent(int i, Function0 function0, ComposeContext composer, int i2) {
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        composerImpl.startRestartGroup(1404541550);
        int dirty = (composerImpl.changed(i) ? 4 : 2) | i2 | (composerImpl.changedInstance(function0) ? 32 : 16);
        // Mask 0x13 keeps bits 1, 2 and 16. Only the value 18 makes the second argument false: i
        // unchanged (2), function0 unchanged (16) and bit 1 clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The factory is remembered once, so rememberFunctionValue receives the same Function2
            // instance on every pass.
            Object designsFactory = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = ComposerDefaults.EMPTY;
            if (designsFactory == emptyMarker) {
                designsFactory = new ComposeSsmViews((byte) 14);
                composerImpl.updateRememberedValue(designsFactory);
            }
            WidgetDesigns widgetDesigns = (WidgetDesigns) AppUtilsKt.rememberFunctionValue(null, (Function2) designsFactory, composerImpl, 1);
            boolean designsChanged = composerImpl.changed(widgetDesigns);
            Object widgetsFlow = composerImpl.rememberedValue();
            // The flow chain is rebuilt when the WidgetDesigns instance compares changed or on the
            // first pass. Otherwise the same ChannelFlowProducer object is handed to the collector
            // again.
            if (designsChanged || widgetsFlow == emptyMarker) {
                WidgetRepository repository = widgetDesigns.repository;
                BaseFlow source = (BaseFlow) repository.store.flow;
                BaseFlow widgets = FlowHelpers.distinct(new CombinedFlow(source, repository, (byte) 15));
                widgetsFlow = new ChannelFlowProducer(widgets, (byte) 9);
                composerImpl.updateRememberedValue(widgetsFlow);
            }
            ReadableState widgetsState = androidx.compose.runtime.e.a((BaseFlow) widgetsFlow, null, null, composerImpl, 48, 6);
            Object stateHolder = composerImpl.rememberedValue();
            // The holder starts at null and is remembered once. A null value means the view is
            // derived from the list below.
            if (stateHolder == emptyMarker) {
                stateHolder = androidx.compose.runtime.e.i(null);
                composerImpl.updateRememberedValue(stateHolder);
            }
            MutableValue mutableState = (MutableValue) stateHolder;
            ViewState viewState = (ViewState) mutableState.getValue();
            LoadedState loadedState = LoadedState.INSTANCE;
            InitialState initialState = InitialState.INSTANCE;
            // When nothing is stored, a null list gives InitialState, an empty list gives
            // ErrorState with a null error, and any element gives LoadedState. Once the stored
            // value is non-null, it takes precedence over the list.
            if (viewState == null) {
                if ((List) widgetsState.getValue() == null) {
                    viewState = initialState;
                } else {
                    List widgets = (List) widgetsState.getValue();
                    if ((widgets == null ? EmptyItems.INSTANCE : widgets).isEmpty()) {
                        viewState = new ErrorState(null);
                    } else {
                        viewState = loadedState;
                    }
                }
            }
            // Each branch opens its own replaceable group key and closes it with endGroup(false)
            // before leaving the branch.
            if (viewState.equals(initialState)) {
                composerImpl.startReplaceableGroup(1144718540);
                BoxAlign.Box(BackgroundModifiers.background(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), Colors.fromArgb(4278190080L), AppShapes.RECTANGLE), composerImpl, 6);
                composerImpl.endGroup(false);
            } else if (viewState.equals(loadedState)) {
                composerImpl.startReplaceableGroup(1144721455);
                List list = (List) widgetsState.getValue();
                if (list == null) {
                    list = EmptyItems.INSTANCE;
                }
                // This callback is remembered once and bound to mutableState, so itemList receives
                // the same callback instance on every pass. It is the only object here that is
                // handed the holder.
                Object onItemSelected = composerImpl.rememberedValue();
                if (onItemSelected == emptyMarker) {
                    onItemSelected = new StateCallbacks(mutableState, (byte) 12);
                    composerImpl.updateRememberedValue(onItemSelected);
                }
                // dirty << 3 & 0x380 moves function0's 16/32 bits into itemList's onErrorDismiss
                // slot as 128/256; for example, a changed 32 becomes 256. 0x30 fills the
                // onItemSelected slot bits, which itemList does not compare itself.
                itemList(list, (Function1) onItemSelected, function0, composerImpl, dirty << 3 & 0x380 | 0x30);
                composerImpl.endGroup(false);
            } else {
                // Any ViewState other than the three handled kinds throws the exception built by
                // ComposeErrors.invalidState.
                if (!(viewState instanceof ErrorState)) {
                    throw ComposeErrors.invalidState(composerImpl, 1144717632, false);
                }
                composerImpl.startReplaceableGroup(1144726649);
                // The error from the state is passed along with i and true. An ErrorState derived
                // from an empty list carries a null error here.
                PageComposables.PageEditor(new WidgetInfo(((ErrorState) viewState).error, i, true), PageEditorSource.LAUNCHER, function0, composerImpl, 0x30 | dirty << 3 & 0x380);
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new IntContentRestart(i, function0, i2, (byte) 1);
        }
    }

    /**
     * Draws an aspect-ratio box with a white 5% tint, passing onClick into the wrapping modifier
     * call. It shows the scene image once a snapshot for sceneId is available and stays empty
     * before that.
     */
    public static final void thumbnailCard(String sceneId, Function0 onClick, ComposeContext composer, int i) {
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        composerImpl.startRestartGroup(-532931294);
        // Uses the same scheme as loadingStateContent: sceneId gives 4 or 2 and onClick gives 32
        // or 16. Only 18 after masking with 0x13 makes the second argument false.
        int dirty = (composerImpl.changed(sceneId) ? 4 : 2) | i | (composerImpl.changedInstance(onClick) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            AppDimens appDimens = (AppDimens) composerImpl.consume(SharedStyles.config);
            Object observerFactory = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = ComposerDefaults.EMPTY;
            if (observerFactory == emptyMarker) {
                observerFactory = new ComposeSsmViews((byte) 15);
                composerImpl.updateRememberedValue(observerFactory);
            }
            SceneObserver sceneObserver = (SceneObserver) AppUtilsKt.rememberFunctionValue(null, (Function2) observerFactory, composerImpl, 1);
            SizeClass sizeClass = SizeClass.MEDIUM;
            // The snapshot flow is rebuilt when sceneId compares changed (bits 0xe equal 4) or on
            // the first pass.
            boolean sceneChanged = (dirty & 0xe) == 4;
            Object snapshotFlow = composerImpl.rememberedValue();
            if (sceneChanged || snapshotFlow == emptyMarker) {
                BaseFlow sceneFlow = sceneObserver.repository.observeScene(sceneId);
                SceneFrameCompanion frameCompanion = SceneFrame.Companion;
                // The pipeline observes the scene by id, maps each emission with
                // SceneFrame.Companion, and passes the result through FlowHelpers.distinct. It
                // then transforms that through ThumbnailLoader with the observer, a long constant
                // and SizeClass.MEDIUM.
                snapshotFlow = FlowOps.transform(FlowHelpers.distinct(new FlowMapper(sceneFlow, frameCompanion, (byte) 3)), new ThumbnailLoader(null, sceneObserver, 4879087247429337088L, sizeClass));
                composerImpl.updateRememberedValue(snapshotFlow);
            }
            ReadableState snapshotState = androidx.compose.runtime.e.a((BaseFlow) snapshotFlow, null, null, composerImpl, 48, 6);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 widthModifier = SizeModifiers.fillMaxHeight(companion, 1.0F);
            // The aspect ratio is the quotient of two float constants given as raw int bit
            // patterns.
            Modifier2 cardModifier = androidx.compose.foundation.b.b(BackgroundModifiers.background(ContentStyling.withColor(AspectRatioModifiers.aspectRatio(Float.intBitsToFloat(1136001024)
                    / Float.intBitsToFloat(1126825984), widthModifier, false), appDimens.contentColor), ColorAlpha.withAlpha(0.05F, Colors.fromArgb(4294967295L)), AppShapes.RECTANGLE),
                    false, null, onClick, 15);
            LayoutPolicy boxPolicy = BoxAlign.boxMeasurePolicy(FlagHolder.BOTTOM_LEFT, false);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            LocalValueMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 resolvedModifier = ModifierUtils.resolveModifierWithGroup(composerImpl, cardModifier);
            Function0 nodeConstructor = LayoutNodeFactories.layoutNodeConstructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.updateState(composerImpl, boxPolicy, LayoutNodeFactories.maxIntrinsicWidth);
            NodeUpdater.updateState(composerImpl, localMap, LayoutNodeFactories.minIntrinsicHeight);
            NodeUpdater.updateState(composerImpl, hashCode, LayoutNodeFactories.maxIntrinsicHeight);
            NodeUpdater.sideEffect(composerImpl, LayoutNodeFactories.placeholderFactory);
            NodeUpdater.updateState(composerImpl, resolvedModifier, LayoutNodeFactories.minIntrinsicWidth);
            SceneSnapshot sceneSnapshot = (SceneSnapshot) snapshotState.getValue();
            // Both outcomes open a replaceable group, with keys that differ by one, so the single
            // endGroup(false) below closes whichever one was opened. A null snapshot leaves its
            // group empty.
            if (sceneSnapshot == null) {
                composerImpl.startReplaceableGroup(-1749329987);
            } else {
                composerImpl.startReplaceableGroup(-1749329986);
                FileNode.SceneImage(SizeModifiers.fillMaxWidth(companion, 1.0F), sceneSnapshot, composerImpl, SceneSnapshot.FLAGS << 3 | 6);
            }
            composerImpl.endGroup(false);
            // Closes the box node opened by startNode, after the inner replaceable group has been
            // closed.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new StringContentRestart(sceneId, onClick, i, (byte) 2);
        }
    }

    /**
     * Passes four values to CollectionsKt.W, along with a per-index transform bound to the
     * descriptor: the index range 0 until the element count, the separator ", ", the prefix
     * serialName + "(" and the suffix ")".
     */
    public static final String describeType(TypeDescriptor serialDescriptor) {
        return CollectionsKt.W(IntRanges.until(0, serialDescriptor.getElementsCount()), ", ", serialDescriptor.getSerialName() + "(", ")", new LambdaAdapter2((byte) 8, serialDescriptor), 24);
    }

    /**
     * Folds the serial name, the type arguments, and each element's serial name and kind (in
     * element order) into one int using multiplier 31. Int overflow wraps without error.
     */
    public static final int structuralHash(TypeDescriptor serialDescriptor, TypeDescriptor[] typeArgs) {
        // Arrays.hashCode returns 0 for a null array and depends on the order of typeArgs.
        int iHashCode = serialDescriptor.getSerialName().hashCode() * 31 + Arrays.hashCode(typeArgs);
        int namesHash = 1;
        // elementsCount counts down, but the index count - elementsCount runs up from 0, so
        // elements are hashed first to last. A null name adds 0.
        for (int elementsCount = serialDescriptor.getElementsCount(); elementsCount > 0; elementsCount--) {
            TypeDescriptor element = serialDescriptor.getElementDescriptor(serialDescriptor.getElementsCount() - elementsCount);
            String serialName = element.getSerialName();
            namesHash = namesHash * 31 + (serialName != null ? serialName.hashCode() : 0);
        }
        int kindsHash = 1;
        // This second pass walks the same indices but hashes each element's kind, with a null kind
        // adding 0.
        for (int elementsCount = serialDescriptor.getElementsCount(); elementsCount > 0; elementsCount--) {
            TrackListMerger kind = serialDescriptor.getElementDescriptor(serialDescriptor.getElementsCount() - elementsCount).getKind();
            kindsHash = kindsHash * 31 + (kind != null ? kind.hashCode() : 0);
        }
        // With no elements, both inner hashes stay at 1, giving (iHashCode * 31 + 1) * 31 + 1.
        return (iHashCode * 31 + namesHash) * 31 + kindsHash;
    }
}
