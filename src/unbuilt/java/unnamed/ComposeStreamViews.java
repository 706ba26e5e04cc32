package unnamed;

import kotlinx.coroutines.flow.Flow;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Composable stream screens, plus a hashing helper for type descriptors.
 */
public abstract class ComposeStreamViews {
    /**
     * Row with an icon and a bold caption over a translucent overlay; onComplete goes into the row
     * modifier.
     */
    public static final void actionButtonRow(Function0 onComplete, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1424637307);
        // Bit 2 marks onComplete as changed and bit 1 as unchanged; the other bits come from i.
        int dirty = (composerImpl.changedInstance(onComplete) ? 4 : 2) | i;
        // The second argument is false only when bit 0 is clear and onComplete is unchanged, that
        // is when dirty & 3 is 2.
        if (ComposerNames.shouldExecute(composerImpl, dirty & 1, (dirty & 3) != 2)) {
            AppColors appColors = (AppColors) composerImpl.consume(DimensionPresets.defaultSpacing);
            AppDimens appDimens = (AppDimens) composerImpl.consume(SharedStyles.config);
            LifecycleOwner2 typography = (LifecycleOwner2) composerImpl.consume(LocalContextValue.TYPOGRAPHY);
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = PaddingModifiers.padding(Clickables.clickable(Backgrounds.background(ContentStyling.withColor(SizeKt.fillMaxHeight(companion, 1.0F), appDimens.contentColor),
                    ColorAlpha.withAlpha(0.08F, ColorKt.Color(4294967295L)), AppShapes.RECTANGLE), true, null, onComplete), 0.0F, appColors.spacingLarge);
            androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getCenterStart();
            BoxState columnPolicy = RememberHelper.remember(ColorSchemeDefaults.ARRANGEMENT, alignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // The node is created on first insertion and reused afterwards; its properties are
            // then updated in this fixed order.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
            NodeUpdater.set(composerImpl, resolvedModifier, ComposeUiNode.Companion.getSetModifier());
            Modifier iconModifier = SizeModifiers.size(companion, appColors.spacingLarge);
            IconComposables.Icon(Painters.painterResource((IconResource) TypographyTokens.monospaceStyle.getValue(), composerImpl, 0), null, iconModifier, ColorKt.Color(4294967295L), composerImpl, 3128, 0);
            Modifier labelModifier = PaddingModifiers.padding(companion, 0.0F, appColors.spacingMedium, 0.0F, 0.0F);
            TextComposable.Text(ComposeUtils3.rememberLocalizedString((TextResource) StringStates.secondaryText.getValue(), composerImpl, 0), labelModifier, ColorKt.Color(4294967295L), typography.captionTextStyle, null, FontWeight.Companion.getBold(), null, 0L, null, 0L,
                    0, false, 0, 0, null, null, composerImpl, 196992, 0, 131024);
            // Closes the row node started above.
            ComposerNames.end(composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Captures the original arguments and flags so the row can recompose on its own.
            scopeUpdate.updateScope(new CallbackRestart((byte) 7, i, onComplete));
        }
    }

    /**
     * Column with a header holding a back button and title, and a lazy list filling the remaining
     * space.
     */
    public static final void itemList(List items, Function1 onItemSelected, Function0 onErrorDismiss, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(678989638);
        // Each parameter has a 3-bit slot: items at bits 1-3, onItemSelected at 4-6 and
        // onErrorDismiss at 7-9. onItemSelected is not compared here, so its bits come only from
        // i.
        int dirty = i | (composerImpl.changed(items) ? 4 : 2) | (composerImpl.changedInstance(onErrorDismiss) ? 256 : 128);
        // 0x92 means all three slots are unchanged with bit 0 clear.
        if (ComposerNames.shouldExecute(composerImpl, dirty & 1, (dirty & 0x93) != 146)) {
            AppColors appColors = (AppColors) composerImpl.consume(DimensionPresets.defaultSpacing);
            LifecycleOwner2 typography = (LifecycleOwner2) composerImpl.consume(LocalContextValue.TYPOGRAPHY);
            // Shifts onErrorDismiss bits 7-9 down to 4-6, so a changed flag 256 becomes 32.
            ErrorDialogKt.ErrorDialog(dirty >> 3 & 0x70, 1, composerImpl, onErrorDismiss, false);
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = ClipKt.clipToBounds(Backgrounds.background(SizeKt.fillMaxWidth(companion, 1.0F), ColorKt.Color(4278190080L), AppShapes.RECTANGLE));
            BoxState columnPolicy = RememberHelper.remember(ColorSchemeDefaults.ARRANGEMENT, androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, localMap, setLocalMap);
            Integer hashValue = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, hashValue, setKeyHash);
            Function1 attachCallback = ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion;
            NodeUpdater.reconcile(composerImpl, attachCallback);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, resolvedModifier, setModifier);
            Modifier headerWidth = SizeKt.fillMaxHeight(companion, 1.0F);
            Modifier headerModifier = PaddingModifiers.padding(headerWidth, appColors.spacingSmall, appColors.spacingMedium);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int headerHashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap headerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier resolvedHeaderModifier = ComposedModifierKt.materializeModifier(composerImpl, headerModifier);
            // The header box is nested inside the column and reuses the same setters.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, headerLocalMap, setLocalMap);
            LanguageQualifier.setCompositeKeyHash(headerHashCode, composerImpl, setKeyHash, composerImpl, attachCallback);
            NodeUpdater.set(composerImpl, resolvedHeaderModifier, setModifier);
            // Moves onErrorDismiss bits 7-9 up to 13-15, so 256 becomes 16384.
            IconButtonComposables.IconButton((IconResource) TypographyTokens.backIcon.getValue(), null, false, false, onErrorDismiss, composerImpl, dirty << 6 & 0xe000, 14);
            androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();
            Modifier titleModifier = BoxScopes.INSTANCE.align(companion, center);
            TextComposable.Text(ComposeUtils3.rememberLocalizedString((TextResource) StringStates.primaryText.getValue(), composerImpl, 0), titleModifier, ColorKt.Color(4294967295L), typography.titleTextStyle, null, FontWeight.Companion.getBold(), null, 0L, null, 0L,
                    0, false, 0, 0, null, null, composerImpl, 196992, 0, 131024);
            // Closes the header box; the list below belongs to the outer column.
            ComposerNames.end(composerImpl, true);
            // Weight 1 with fill lets the list take all the space left below the header.
            Modifier listModifier = ClipModifiers.weighted(new LayoutWeight(1.0F, true));
            float contentPadding = appColors.contentPadding;
            ContentPadding padding = new ContentPadding(contentPadding, contentPadding, contentPadding, contentPadding);
            float spacing = appColors.spacingSmall;
            SpacedArrangement arrangement = new SpacedArrangement(spacing, true, new CoroutineErrors((byte) 6));
            // The list content is rebuilt only when items changed; a new onItemSelected alone
            // keeps the remembered content.
            boolean itemsChanged = (dirty & 0xe) == 4;
            Object listContent = composerImpl.rememberedValue();
            if (itemsChanged || listContent == Composer.Companion.getEmpty()) {
                listContent = new ItemListContent(items, onItemSelected, (byte) 2);
                composerImpl.updateRememberedValue(listContent);
            }
            LazyLists.LazyColumn(listModifier, null, padding, false, arrangement, null, null, false, null, null, (Function1) listContent, composerImpl, 0, 1002);
            // Closes the outer column.
            ComposerNames.end(composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ListContentRestart(items, onItemSelected, onErrorDismiss, i, (byte) 1));
        }
    }

    /**
     * Shows a placeholder, the item list or an error page. The choice follows the remembered state
     * or, while that state is null, the loaded widgets.
     */
    public static final void loadingStateContent(int i, Function0 function0, Composer composer, int i2) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1404541550);
        // i takes bits 1-3 and function0 takes bits 4-6.
        int dirty = (composerImpl.changed(i) ? 4 : 2) | i2 | (composerImpl.changedInstance(function0) ? 32 : 16);
        if (ComposerNames.shouldExecute(composerImpl, dirty & 1, (dirty & 0x13) != 18)) {
            // Created once and kept across recompositions.
            Object designsFactory = composerImpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (designsFactory == emptyMarker) {
                designsFactory = new ComposeSsmViews((byte) 14);
                composerImpl.updateRememberedValue(designsFactory);
            }
            WidgetDesigns widgetDesigns = (WidgetDesigns) AppUtilsKt.rememberFunctionValue(null, (Function2) designsFactory, composerImpl, 1);
            boolean designsChanged = composerImpl.changed(widgetDesigns);
            Object widgetsFlow = composerImpl.rememberedValue();
            // Rebuilt only for a new designs instance, so the flow is not recreated on every
            // recomposition.
            if (designsChanged || widgetsFlow == emptyMarker) {
                WidgetRepository repository = widgetDesigns.repository;
                Flow source = (Flow) repository.store.flow;
                Flow widgets = FlowHelpers.distinct(new CombinedFlow(source, repository, (byte) 15));
                widgetsFlow = new ChannelFlowProducer(widgets, (byte) 9);
                composerImpl.updateRememberedValue(widgetsFlow);
            }
            ReadableState widgetsState = SnapshotStateKt.collectAsState((Flow) widgetsFlow, null, null, composerImpl, 48, 6);
            Object stateHolder = composerImpl.rememberedValue();
            // Starts as null; while null, the view state is derived from the widget list.
            if (stateHolder == emptyMarker) {
                stateHolder = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(stateHolder);
            }
            MutableValue mutableState = (MutableValue) stateHolder;
            ViewState viewState = (ViewState) mutableState.getValue();
            LoadedState loadedState = LoadedState.INSTANCE;
            InitialState initialState = InitialState.INSTANCE;
            // No list yet gives the placeholder, an empty list gives an error without a cause, and
            // any other list gives the loaded view.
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
            // Each branch uses its own replaceable group key.
            if (viewState.equals(initialState)) {
                composerImpl.startReplaceableGroup(1144718540);
                BoxKt.Box(Backgrounds.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), ColorKt.Color(4278190080L), AppShapes.RECTANGLE), composerImpl, 6);
                ComposerNames.end(composerImpl, false);
            } else if (viewState.equals(loadedState)) {
                composerImpl.startReplaceableGroup(1144721455);
                List list = (List) widgetsState.getValue();
                if (list == null) {
                    list = EmptyItems.INSTANCE;
                }
                Object onItemSelected = composerImpl.rememberedValue();
                if (onItemSelected == emptyMarker) {
                    onItemSelected = new StateCallbacks(mutableState, (byte) 12);
                    composerImpl.updateRememberedValue(onItemSelected);
                }
                // Moves function0 bits 4-6 to 7-9, the onErrorDismiss slot of itemList, so 32
                // becomes 256.
                itemList(list, (Function1) onItemSelected, function0, composerImpl, dirty << 3 & 0x380 | 0x30);
                ComposerNames.end(composerImpl, false);
            } else {
                // Any other state type fails here.
                if (!(viewState instanceof ErrorState)) {
                    throw ComposeErrors.invalidState(composerImpl, 1144717632, false);
                }
                composerImpl.startReplaceableGroup(1144726649);
                // Same shift as above: function0's flags move to bits 7-9.
                PageComposables.PageEditor(new WidgetInfo(((ErrorState) viewState).error, i, true), PageEditorSource.LAUNCHER, function0, composerImpl, 0x30 | dirty << 3 & 0x380);
                ComposerNames.end(composerImpl, false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new IntContentRestart(i, function0, i2, (byte) 1));
        }
    }

    /**
     * Card at a fixed aspect ratio that shows the scene image once a snapshot arrives.
     */
    public static final void thumbnailCard(String sceneId, Function0 onClick, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-532931294);
        int dirty = (composerImpl.changed(sceneId) ? 4 : 2) | i | (composerImpl.changedInstance(onClick) ? 32 : 16);
        if (ComposerNames.shouldExecute(composerImpl, dirty & 1, (dirty & 0x13) != 18)) {
            AppDimens appDimens = (AppDimens) composerImpl.consume(SharedStyles.config);
            Object observerFactory = composerImpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (observerFactory == emptyMarker) {
                observerFactory = new ComposeSsmViews((byte) 15);
                composerImpl.updateRememberedValue(observerFactory);
            }
            SceneObserver sceneObserver = (SceneObserver) AppUtilsKt.rememberFunctionValue(null, (Function2) observerFactory, composerImpl, 1);
            SizeClass sizeClass = SizeClass.M;
            // The snapshot flow is rebuilt only when sceneId changes.
            boolean sceneChanged = (dirty & 0xe) == 4;
            Object snapshotFlow = composerImpl.rememberedValue();
            if (sceneChanged || snapshotFlow == emptyMarker) {
                Flow sceneFlow = sceneObserver.repository.observeScene(sceneId);
                SceneFrameCompanion frameCompanion = SceneFrame.Companion;
                snapshotFlow = FlowOps.transform(FlowHelpers.distinct(new FlowMapper(sceneFlow, frameCompanion, (byte) 3)), new ThumbnailLoader(null, sceneObserver, 4879087247429337088L, sizeClass));
                composerImpl.updateRememberedValue(snapshotFlow);
            }
            ReadableState snapshotState = SnapshotStateKt.collectAsState((Flow) snapshotFlow, null, null, composerImpl, 48, 6);
            Modifier.Companion companion = Modifier.Companion;
            Modifier widthModifier = SizeKt.fillMaxHeight(companion, 1.0F);
            Modifier cardModifier = Clickables.clickable(Backgrounds.background(ContentStyling.withColor(AspectRatioModifiers.aspectRatio(Float.intBitsToFloat(1136001024)
                    / Float.intBitsToFloat(1126825984), widthModifier, false), appDimens.contentColor), ColorAlpha.withAlpha(0.05F, ColorKt.Color(4294967295L)), AppShapes.RECTANGLE), true, null, onClick);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composerImpl, cardModifier);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
            NodeUpdater.set(composerImpl, resolvedModifier, ComposeUiNode.Companion.getSetModifier());
            SceneSnapshot sceneSnapshot = (SceneSnapshot) snapshotState.getValue();
            // The empty and image cases use separate group keys; with no snapshot the card stays
            // empty.
            if (sceneSnapshot == null) {
                composerImpl.startReplaceableGroup(-1749329987);
            } else {
                composerImpl.startReplaceableGroup(-1749329986);
                FileNode.SceneImage(SizeKt.fillMaxWidth(companion, 1.0F), sceneSnapshot, composerImpl, SceneSnapshot.FLAGS << 3 | 6);
            }
            // The first call closes the replaceable group, the second closes the card node.
            ComposerNames.end(composerImpl, false);
            ComposerNames.end(composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new StringContentRestart(sceneId, onClick, i, (byte) 2));
        }
    }

    public static final String describeType(TypeDescriptor serialDescriptor) {
        return CollectionsKt.joinToString(kotlin.ranges.RangesKt.until(0, serialDescriptor.getElementsCount()), ", ", serialDescriptor.getSerialName() + "(", ")", -1, "...", new LambdaAdapter2((byte) 8, serialDescriptor));
    }

    /**
     * Combines the serial name, the type arguments, then element names and element kinds in index
     * order, each step with factor 31.
     */
    public static final int structuralHash(TypeDescriptor serialDescriptor, TypeDescriptor[] typeArgs) {
        int iHashCode = serialDescriptor.getSerialName().hashCode() * 31 + Arrays.hashCode(typeArgs);
        int namesHash = 1;
        // Counts down, but reads indices from 0 upwards.
        for (int elementsCount = serialDescriptor.getElementsCount(); elementsCount > 0; elementsCount--) {
            TypeDescriptor element = serialDescriptor.getElementDescriptor(serialDescriptor.getElementsCount() - elementsCount);
            String serialName = element.getSerialName();
            // A null name or kind adds 0; with no elements, namesHash and kindsHash both stay 1.
            namesHash = namesHash * 31 + (serialName != null ? serialName.hashCode() : 0);
        }
        int kindsHash = 1;
        for (int elementsCount = serialDescriptor.getElementsCount(); elementsCount > 0; elementsCount--) {
            TrackListMerger kind = serialDescriptor.getElementDescriptor(serialDescriptor.getElementsCount() - elementsCount).getKind();
            kindsHash = kindsHash * 31 + (kind != null ? kind.hashCode() : 0);
        }
        return (iHashCode * 31 + namesHash) * 31 + kindsHash;
    }
}
