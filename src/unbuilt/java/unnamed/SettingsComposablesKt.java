/*
 * Builds a settings panel through direct Jetpack Compose runtime calls. ExpandableSection opens a
 * modal bottom sheet whose content comes from a remembered lambda. PreferenceList lays out a
 * vertically scrolling column of button rows using the five button functions that follow it. Every
 * composable here follows one protocol: open a restart group, fold per-parameter change markers
 * into a dirty mask, then either emit layout nodes or skip to the group end, and finally close the
 * group and register a restart block holding the original arguments. The two remember helpers turn
 * IME inset padding into remembered state, and createScope merges the member scopes of several
 * types into one scope.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static functions; because the class is abstract it cannot be instantiated directly.
 */
public abstract class SettingsComposablesKt {
    /**
     * The sheet state starts expanded. A launched effect keyed on that state receives onMore, and
     * the sheet content receives every other callback along with the dimensions, typography,
     * meeting info, state flags and coroutine scope read here. The flags argument carries the
     * caller's change markers, three bits per parameter starting at bit 1, with bit 0 able to
     * force execution.
     */
    public static final void ExpandableSection(Color2 color2, Function0 onClick, Function0 onEdit, Function0 onShare,
            Function0 onFollow, Function0 onBlock, Function0 onReport, Function0 onSettings, Function0 onMore,
            Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group opened here is closed by endRestartGroup on both the executing path and the
        // skipping path; leaving either path without that close would unbalance the composer's
        // group nesting for every sibling that follows.
        composerImpl.startRestartGroup(1224600432);
        // Bit flags recording which parameters changed since the last composition.
        int dirty = ((flags & 6) == 0 ? flags | (composerImpl.changed(color2) ? 4 : 2) : flags)
                | (composerImpl.changedInstance(onClick) ? 32 : 16)
                | (composerImpl.changedInstance(onEdit) ? 256 : 128)
                | (composerImpl.changedInstance(onShare) ? 2048 : 1024)
                | (composerImpl.changedInstance(onFollow) ? 16384 : 8192)
                | (composerImpl.changedInstance(onBlock) ? 131072 : 65536)
                | (composerImpl.changedInstance(onReport) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onSettings) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onMore) ? 67108864 : 33554432);
        // Each parameter that reports no change contributes its lower marker (2, 16, 128 and so on
        // up to 33554432), and those nine markers add up to 38347922. Masking with 0x2492493 keeps
        // exactly those marker bits plus bit 0, so the comparison is false only when every
        // parameter is unchanged. In that case shouldExecute decides from bit 0 alone.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            // Dimens, AppDimens, typography, meeting info and the state flags built from the app
            // config are read only on the executing path and handed to the sheet content below.
            Dimens dimens = (Dimens) composerImpl.consume(DimensLocals.LOCAL_DIMENS);
            AppDimens appDimens = (AppDimens) composerImpl.consume(AppDimensLocals.LOCAL_APP_DIMENS);
            Typography typography = (Typography) composerImpl.consume(ColorsLocal.LOCAL_TYPOGRAPHY);
            MeetingInfo meetingInfo = (MeetingInfo) composerImpl.consume(MeetingInfoLocals.LOCAL_MEETING_INFO);
            StateFlags stateFlags = ((AppConfigHolder) composerImpl.consume(AppConfigKey.LOCAL_APP_CONFIG)).create();
            // The coroutine scope is created only while the slot still holds the EMPTY marker,
            // which means on the first executing pass. Every later pass reuses that same scope
            // object.
            Object value = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (value == empty) {
                value = EffectRunner.createCompositionScope(kotlin.coroutines.g.a, composerImpl);
                composerImpl.updateRememberedValue(value);
            }
            CompositionCoroutineScope scope = (CompositionCoroutineScope) value;
            // The same sheetState instance serves as the effect key and is passed to both the
            // content and modalSheet, so all three observe one state object.
            BottomSheetViewModel sheetState = SheetStateFactory.rememberSheetState(ExpandedState.Expanded, null, true,
                    composerImpl, 3078, 6);
            // Masking with 0xe000000 isolates onMore's slot, bits 25 to 27, and equality with
            // 67108864 means that slot holds exactly the changed marker. A changed onMore or a new
            // sheetState instance builds a fresh effect block; otherwise the remembered block is
            // reused.
            boolean invalid = composerImpl.changedInstance(sheetState) | (dirty & 0xe000000) == 67108864;
            Object value2 = composerImpl.rememberedValue();
            if (invalid || value2 == empty) {
                value2 = new SheetStateLambda2(sheetState, onMore, null, (byte) 0);
                composerImpl.updateRememberedValue(value2);
            }
            // onMore reaches the sheet only through this effect block, because the content object
            // built below does not capture it.
            EffectRunner.launchedEffect(composerImpl, sheetState, (Function2) value2);
            // The scrim is a fixed color with its alpha set to 0.5, and the container color comes
            // from int 0. Neither value depends on a parameter.
            long scrimColor = Color2.withAlpha(0.5F, ColorKt.fromArgb(4278190080L));
            SheetShape sheetShape = appDimens.sheetShape;
            long containerColor = ColorKt.fromInt(0);
            // ExpandableSectionContent captures the locals read above, the scope, the sheet state
            // and eight callbacks. It is wrapped by rememberLambda under its own key and then
            // passed to modalSheet with the sheet shape, the two colors and SheetInsets.DEFAULT.
            SheetStateFactory.modalSheet(ComposableLambdas.rememberLambda(1557870466,
                    new ExpandableSectionContent(dimens, appDimens, color2, stateFlags, meetingInfo, scope, sheetState,
                            onClick, onEdit, onShare, onFollow, onBlock, onReport, onSettings, typography),
                    composerImpl), null, sheetState, false, sheetShape, 0.0F, containerColor, 0L, scrimColor,
                    SheetInsets.DEFAULT, composerImpl, 907543046, 138);
        } else {
            // Reached when shouldExecute declines; the nodes emitted by the previous pass stay as
            // they are.
            composerImpl.skipToGroupEnd();
        }
        // A non-null result means the runtime may need to rerun this function on its own. The
        // block stored below supplies the arguments for that rerun.
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block keeps the incoming flags rather than dirty, so a rerun recomputes
            // the change markers against the slot contents of that later pass.
            scopeUpdate.updateBlock = new ExpandableSectionRestart(color2, onClick, onEdit, onShare, onFollow, onBlock,
                    onReport, onSettings, onMore, flags);
        }
    }

    /**
     * Emits a scrolling column of three button rows separated by sectionSpacing spacers. The first
     * row holds two IconLabelButtons and a weighted spacer. An optional WideImageButton follows
     * when showWideAction is true. The second row holds ColorLabelButton and ThumbnailButton, and
     * the third holds two ImageLabelButtons. Each callback is forwarded to exactly one button,
     * together with its change marker.
     */
    public static final void PreferenceList(Modifier2 modifier, Color2 color2, boolean showWideAction,
            Function0 onClick, Function0 onEdit, Function0 onShare, Function0 onFollow, Function0 onBlock,
            Function0 onReport, Function0 onSettings, Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1230849250);
        // Unlike the button functions, every parameter is compared here no matter what the caller
        // put in flags. Markers occupy bits 1 to 3 for modifier, 4 to 6 for color2, 7 to 9 for
        // showWideAction, and then one three-bit slot per callback up to bits 28 to 30 for
        // onSettings.
        int dirty = flags | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(color2) ? 32 : 16)
                | (composerImpl.changedBoolean(showWideAction) ? 256 : 128)
                | (composerImpl.changedInstance(onClick) ? 2048 : 1024)
                | (composerImpl.changedInstance(onEdit) ? 16384 : 8192)
                | (composerImpl.changedInstance(onShare) ? 131072 : 65536)
                | (composerImpl.changedInstance(onFollow) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onBlock) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onReport) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onSettings) ? 536870912 : 268435456);
        // With all ten parameters unchanged, the lower markers add up to 306783378, so the masked
        // comparison is false and only bit 0 can force the body to run.
        if (composerImpl.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            Dimens dimens = (Dimens) composerImpl.consume(DimensLocals.LOCAL_DIMENS);
            // The chain applies fillMaxWidth first and then vertical scrolling with a remembered
            // scroll state. After that, paddingEdges receives sectionSpacing as its only non-zero
            // edge, and paddingSymmetric receives itemSpacing as its first value.
            Modifier2 scrollModifier = ScrollModifiers.verticalScroll(SizeModifiers.fillMaxWidth(modifier, 1.0F),
                    ScrollModifiers.rememberScrollState(composerImpl), false, 14);
            float sectionSpacing = dimens.sectionSpacing;
            float itemSpacing = dimens.itemSpacing;
            Modifier2 columnModifier = PaddingModifiers.paddingSymmetric(
                    PaddingModifiers.paddingEdges(scrollModifier, 0.0F, sectionSpacing, 0.0F, 0.0F, 13), itemSpacing,
                    0.0F, 2);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.COLUMN_START,
                    composerImpl, 0);
            // The key hash, local map and materialized modifier are taken at the current composer
            // position before the node opens, and are written into the node right after it is
            // created or reused.
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(composerImpl, columnModifier);
            Function0 constructor = ComposeNodeFactories.CONSTRUCTOR;
            // Node protocol used throughout this class. startReusableNode opens the node, and
            // while inserting (the first composition at this position) a new node comes from
            // CONSTRUCTOR. Otherwise useNode keeps the existing node, and the setters below only
            // update it. Anything emitted before the matching end(true) becomes a child of this
            // node.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFactories.SET_MEASURE_POLICY;
            // The measure policy, local map, key hash, attach action and modifier are applied in
            // that order on every pass, both for new and for reused nodes.
            Updater.set(composerImpl, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeNodeFactories.SET_LOCAL_MAP;
            Updater.set(composerImpl, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeNodeFactories.SET_KEY_HASH;
            Updater.set(composerImpl, keyHashValue, setKeyHash);
            NodeAction onAttach = ComposeNodeFactories.ON_ATTACH;
            // Updater.run applies ON_ATTACH to the node instead of storing a value, and it sits
            // between the key hash and the modifier.
            Updater.run(composerImpl, onAttach);
            NodeSetter setModifier = ComposeNodeFactories.SET_MODIFIER;
            Updater.set(composerImpl, materialized, setModifier);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 firstRowModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            // The row's children are spaced by itemSpacing; the second and third rows build an
            // equal arrangement of their own.
            SpacedArrangement firstRowArrangement = new SpacedArrangement(itemSpacing, true,
                    new ArrangementLambda((byte) 6));
            VerticalAlignment rowAlignment = Alignments.ROW_TOP;
            RowPolicy firstRowPolicy = RowPolicies.rowPolicy(firstRowArrangement, rowAlignment, composerImpl, 0);
            int firstRowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap firstRowLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 firstRowMaterialized = ModifierMaterializer.materialize(composerImpl, firstRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, firstRowPolicy, setMeasurePolicy);
            Updater.set(composerImpl, firstRowLocalMap, setLocalMap);
            // Nested nodes pass the key hash, its setter and the attach action to
            // CompositeKeyUpdater in one call, in place of the separate set and run used for the
            // outer column.
            CompositeKeyUpdater.setKeyHash(firstRowKeyHash, composerImpl, setKeyHash, composerImpl, onAttach);
            Updater.set(composerImpl, firstRowMaterialized, setModifier);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Weight 1.0 with fill true makes this button share the row's remaining width in
            // proportion to its weight.
            Modifier2 quickActionModifier = rowScope.weight(1.0F, companion, true);
            IconResource quickActionIcon = (IconResource) AppIcons.QUICK_ACTION.getValue();
            String quickActionLabel = StringResources.stringFor(
                    (StringKey) SettingsStrings.QUICK_ACTION_LABEL.getValue(), composerImpl, 0);
            // onFollow's marker sits at bits 19 to 21, and shifting by 9 moves it to bits 10 to
            // 12, which 0x1c00 keeps. That is IconLabelButton's onClick slot, so the child sees a
            // non-zero marker and skips its own changedInstance check for the callback. Its other
            // slots stay zero, so the child still compares modifier, icon and label itself.
            int shiftedFlags = dirty >> 9;
            IconLabelButton(quickActionModifier, quickActionIcon, quickActionLabel, onFollow, composerImpl,
                    shiftedFlags & 0x1c00);
            // onBlock's slot, bits 22 to 24, shifted by 12 lands in the same bits 10 to 12 onClick
            // slot.
            IconLabelButton(rowScope.weight(1.0F, companion, true),
                    (IconResource) ExtraIcons.SECOND_QUICK_ACTION.getValue(),
                    StringResources.stringFor((StringKey) SettingsStrings.SECOND_QUICK_ACTION_LABEL.getValue(),
                            composerImpl, 0),
                    onBlock, composerImpl, dirty >> 12 & 0x1c00);
            // With weights 1, 1 and 2 the total is 4. If 400 units remain after spacing, each
            // button gets 100 and this spacer gets 200, so each button takes a quarter of the row.
            Spacers.spacer(composerImpl, rowScope.weight(2.0F, companion, true));
            // Closes the first row node, so the spacers and buttons that follow belong to the
            // column and not to this row.
            composerImpl.end(true);
            // The two branches open replace groups under different keys, so flipping
            // showWideAction inserts or removes the spacer and wide button as one unit. The empty
            // false branch keeps the group structure the same shape on both paths.
            if (showWideAction) {
                composerImpl.startReplaceGroup(-1944111726);
                Spacers.spacer(composerImpl, SizeModifiers.height(companion, sectionSpacing));
                // onClick's slot, bits 10 to 12, shifted by 3 lands at bits 7 to 9 (0x380), which
                // is WideImageButton's onClick slot. ORing 6 fills the modifier slot, so the child
                // takes that modifier as given and never calls changed on it.
                WideImageButton(SizeModifiers.fillMaxWidth(companion, 1.0F),
                        StringResources.stringFor((StringKey) SettingsStrings.WIDE_ACTION_LABEL.getValue(),
                                composerImpl, 0),
                        onClick, composerImpl, dirty >> 3 & 0x380 | 6);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1943892618);
                composerImpl.end(false);
            }
            // Separates the first row, or the wide button when shown, from the second row.
            Spacers.spacer(composerImpl, SizeModifiers.height(companion, sectionSpacing));
            Modifier2 secondRowModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            RowPolicy secondRowPolicy = RowPolicies.rowPolicy(
                    new SpacedArrangement(itemSpacing, true, new ArrangementLambda((byte) 6)), rowAlignment,
                    composerImpl, 0);
            int secondRowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap secondRowLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 secondRowMaterialized = ModifierMaterializer.materialize(composerImpl, secondRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, secondRowPolicy, setMeasurePolicy);
            Updater.set(composerImpl, secondRowLocalMap, setLocalMap);
            CompositeKeyUpdater.setKeyHash(secondRowKeyHash, composerImpl, setKeyHash, composerImpl, onAttach);
            Updater.set(composerImpl, secondRowMaterialized, setModifier);
            // color2 keeps its bits 4 to 6 slot because ColorLabelButton also takes its color
            // second, so dirty & 0x70 passes it through unshifted. onEdit's bits 13 to 15 shift by
            // 3 into the onClick slot at bits 10 to 12.
            ColorLabelButton(rowScope.weight(1.0F, companion, true), color2,
                    StringResources.stringFor((StringKey) SettingsStrings.COLOR_LABEL.getValue(), composerImpl, 0),
                    onEdit, composerImpl, dirty & 0x70 | dirty >> 3 & 0x1c00);
            // onShare's bits 16 to 18 shifted by 9 land at bits 7 to 9, ThumbnailButton's onClick
            // slot, because that function has no icon parameter.
            ThumbnailButton(rowScope.weight(1.0F, companion, true),
                    StringResources.stringFor((StringKey) SettingsStrings.IMAGE_LABEL.getValue(), composerImpl, 0),
                    onShare, composerImpl, shiftedFlags & 0x380);
            // Closes the second row before the spacer, so the spacer sits between the rows instead
            // of inside one.
            composerImpl.end(true);
            Spacers.spacer(composerImpl, SizeModifiers.height(companion, sectionSpacing));
            Modifier2 thirdRowModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            RowPolicy thirdRowPolicy = RowPolicies.rowPolicy(
                    new SpacedArrangement(itemSpacing, true, new ArrangementLambda((byte) 6)), rowAlignment,
                    composerImpl, 0);
            int thirdRowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap thirdRowLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 thirdRowMaterialized = ModifierMaterializer.materialize(composerImpl, thirdRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, thirdRowPolicy, setMeasurePolicy);
            Updater.set(composerImpl, thirdRowLocalMap, setLocalMap);
            CompositeKeyUpdater.setKeyHash(thirdRowKeyHash, composerImpl, setKeyHash, composerImpl, onAttach);
            Updater.set(composerImpl, thirdRowMaterialized, setModifier);
            // onReport's bits 25 to 27 shifted by 15 give bits 10 to 12, the onClick slot of
            // ImageLabelButton.
            ImageLabelButton(rowScope.weight(1.0F, companion, true),
                    (IconResource) FooterIcons.FIRST_FOOTER_ACTION.getValue(),
                    StringResources.stringFor((StringKey) SettingsStrings.FIRST_FOOTER_LABEL.getValue(),
                            composerImpl, 0),
                    onReport, composerImpl, dirty >> 15 & 0x1c00);
            // onSettings's bits 28 to 30 shifted by 18 give the same bits 10 to 12 slot.
            ImageLabelButton(rowScope.weight(1.0F, companion, true),
                    (IconResource) AppIcons.SECOND_FOOTER_ACTION.getValue(),
                    StringResources.stringFor((StringKey) SettingsStrings.SECOND_FOOTER_LABEL.getValue(),
                            composerImpl, 0),
                    onSettings, composerImpl, dirty >> 18 & 0x1c00);
            // Closes the third row.
            composerImpl.end(true);
            Spacers.spacer(composerImpl, SizeModifiers.height(companion, sectionSpacing));
            // Closes the outer column node, balancing the first startReusableNode; every row and
            // spacer above is its child.
            composerImpl.end(true);
        } else {
            // Skipping leaves the whole column, its rows and the optional wide button exactly as
            // the last executing pass emitted them.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Records the original flags and all ten arguments so a rerun of this function alone
            // reproduces the same call.
            scopeUpdate.updateBlock = new PreferenceListRestart(modifier, color2, showWideAction, onClick, onEdit,
                    onShare, onFollow, onBlock, onReport, onSettings, flags);
        }
    }

    /**
     * Emits a column holding a square clickable card, filled with a cropped image from icon, and a
     * label under it. Each parameter is compared only when the caller left its slot empty, so a
     * parent such as PreferenceList can supply the result for a callback.
     */
    public static final void ImageLabelButton(Modifier2 modifier, IconResource icon, String label, Function0 onClick,
            Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1632822308);
        int dirty;
        // Worked case: PreferenceList passes onReport's marker in bits 10 to 12, so flags & 0xc00
        // is non-zero, the changedInstance check for onClick is skipped, and the parent's marker
        // is used as is.
        if ((flags & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composerImpl.changed(icon) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composerImpl.changed(label) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        // The four lower markers 2, 16, 128 and 1024 add up to 1170, so the body runs when any
        // parameter changed or bit 0 is set.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Dimens dimens = (Dimens) composerImpl.consume(DimensLocals.LOCAL_DIMENS);
            AppDimens appDimens = (AppDimens) composerImpl.consume(AppDimensLocals.LOCAL_APP_DIMENS);
            Typography typography = (Typography) composerImpl.consume(ColorsLocal.LOCAL_TYPOGRAPHY);
            HorizontalAlignment alignment = Alignments.COLUMN_CENTER;
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, alignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(composerImpl, modifier);
            Function0 constructor = ComposeNodeFactories.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFactories.SET_MEASURE_POLICY;
            Updater.set(composerImpl, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeNodeFactories.SET_LOCAL_MAP;
            Updater.set(composerImpl, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeNodeFactories.SET_KEY_HASH;
            Updater.set(composerImpl, keyHashValue, setKeyHash);
            NodeAction onAttach = ComposeNodeFactories.ON_ATTACH;
            Updater.run(composerImpl, onAttach);
            NodeSetter setModifier = ComposeNodeFactories.SET_MODIFIER;
            Updater.set(composerImpl, materialized, setModifier);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The card is square: fillMaxWidth sets the width and aspectRatio 1.0 sets the height
            // equal to it, so a 120-unit cell gives a 120 by 120 card. The clip to
            // appDimens.cardShape comes before the background in the chain, so the background is
            // cut to that shape. The result and onClick then go to b.b.
            Modifier2 boxModifier = androidx.compose.foundation.b.b(BackgroundModifiers.background(
                    ClipModifiers.clip(AspectRatioModifiers.aspectRatio(1.0F,
                            SizeModifiers.fillMaxWidth(companion, 1.0F), false), appDimens.cardShape),
                    ColorKt.fromArgb(4294967295L), PlainShapes.RECTANGLE), false, null, onClick, 15);
            // The card's box aligns its content top-start. The image below fills the box, so its
            // position does not depend on that alignment.
            BoxPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.BOX_TOP_START, false);
            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap boxLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 boxMaterialized = ModifierMaterializer.materialize(composerImpl, boxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, boxPolicy, setMeasurePolicy);
            Updater.set(composerImpl, boxLocalMap, setLocalMap);
            CompositeKeyUpdater.setKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, onAttach);
            Updater.set(composerImpl, boxMaterialized, setModifier);
            Modifier2 imageModifier = SizeModifiers.fillMaxSize(companion, 1.0F);
            // dirty >> 3 & 0xe moves icon's slot from bits 4 to 6 down to bits 1 to 3, the
            // first-parameter slot of painterFor. SCALE_CROP fills the square, and any overflow is
            // cut by the card's clip.
            Images.image(Painters.painterFor(icon, composerImpl, dirty >> 3 & 0xe), null, imageModifier, null,
                    ContentScales.SCALE_CROP, 0.0F, null, composerImpl, 25016, 104);
            // Closes the box node, so the spacer and label that follow are placed in the column
            // under the card.
            composerImpl.end(true);
            Spacers.spacer(composerImpl, SizeModifiers.height(companion, dimens.labelSpacing));
            // dirty >> 6 & 0xe moves the label's slot from bits 7 to 9 down to bits 1 to 3 for the
            // text call; the other flag bits are fixed.
            TextViews.text(label, null, ColorKt.fromArgb(4294967295L), typography.labelStyle, null,
                    FontWeights.LABEL_WEIGHT, null, 0L, new TextAlignment(3), 0L, 2, false, 1, 0, null, null,
                    composerImpl, dirty >> 6 & 0xe | 0x30180, 3120, 120274);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // IconLabelButton builds the same restart class; the byte argument is the only
            // difference between the two registrations.
            scopeUpdate.updateBlock = new IconLabelRestart(modifier, icon, label, onClick, flags, (byte) 0);
        }
    }

    /**
     * Emits a square card whose content depends on read-image permission and on the latest picked
     * media. With permission and a picked image, the image is shown. With permission but no image,
     * a placeholder icon is shown. Without permission, a hint text is shown. The remembered click
     * action captures the current grant state, onClick and the permissions object.
     */
    public static final void ThumbnailButton(Modifier2 modifier, String label, Function0 onClick, Composer composer,
            int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1104881838);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composerImpl.changed(label) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        // The three lower markers 2, 16 and 128 add up to 146, so an unchanged call with bit 0
        // clear skips the body.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Dimens dimens = (Dimens) composerImpl.consume(DimensLocals.LOCAL_DIMENS);
            AppDimens appDimens = (AppDimens) composerImpl.consume(AppDimensLocals.LOCAL_APP_DIMENS);
            Typography typography = (Typography) composerImpl.consume(ColorsLocal.LOCAL_TYPOGRAPHY);
            // Only MediaPermissions.READ_IMAGES is requested, so allGranted below reflects that
            // single permission.
            PermissionsState permissions = PermissionRemember.rememberPermissions(
                    new PermissionSpec[]{MediaPermissions.READ_IMAGES}, null, composerImpl, 2);
            boolean granted = PermissionChecks.allGranted(permissions);
            // Comparing granted against the previous pass means the remembered source is replaced
            // as soon as the permission flips. While it stays the same, the same source object is
            // kept across passes.
            boolean grantedChanged = composerImpl.changedBoolean(granted);
            Object value = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (grantedChanged || value == empty) {
                // Only watch picked images once the permission has been granted.
                if (granted) {
                    value = MediaFlows.pickedMediaFlow(Lists.singleton(MediaKind.IMAGE));
                } else {
                    value = new ProxyFlow((byte) 4, null);
                }
                composerImpl.updateRememberedValue(value);
            }
            StateValue pickState = androidx.compose.runtime.e.a((FlowSource) value, null, null, composerImpl, 48, 6);
            HorizontalAlignment alignment = Alignments.COLUMN_CENTER;
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, alignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(composerImpl, modifier);
            Function0 constructor = ComposeNodeFactories.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFactories.SET_MEASURE_POLICY;
            Updater.set(composerImpl, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeNodeFactories.SET_LOCAL_MAP;
            Updater.set(composerImpl, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeNodeFactories.SET_KEY_HASH;
            Updater.set(composerImpl, keyHashValue, setKeyHash);
            NodeAction onAttach = ComposeNodeFactories.ON_ATTACH;
            Updater.run(composerImpl, onAttach);
            NodeSetter setModifier = ComposeNodeFactories.SET_MODIFIER;
            Updater.set(composerImpl, materialized, setModifier);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The card color follows the grant: SELECTED_BASE at 0.4 alpha when granted,
            // UNSELECTED otherwise. A permission change therefore recolors the card on the next
            // executing pass.
            Modifier2 backgroundModifier = BackgroundModifiers.background(ClipModifiers.clip(
                    AspectRatioModifiers.aspectRatio(1.0F, SizeModifiers.fillMaxWidth(companion, 1.0F), false),
                    appDimens.cardShape),
                    granted ? Color2.withAlpha(0.4F, ColorPalette.SELECTED_BASE) : ColorPalette.UNSELECTED,
                    PlainShapes.RECTANGLE);
            // The action is rebuilt when granted changes, when onClick's slot (bits 7 to 9) holds
            // exactly the changed marker 256, or when a different permissions instance arrives.
            boolean invalid = composerImpl.changedBoolean(granted) | (dirty & 0x380) == 256
                    | composerImpl.changedInstance(permissions);
            Object clickValue = composerImpl.rememberedValue();
            if (invalid || clickValue == empty) {
                // The action captures the grant state of this pass, so after a permission change
                // it is replaced rather than keeping the old flag.
                clickValue = new ThumbnailClickAction(granted, onClick, permissions, (byte) 1);
                composerImpl.updateRememberedValue(clickValue);
            }
            Modifier2 boxModifier = androidx.compose.foundation.b.b(backgroundModifier, false, null,
                    (Function0) clickValue, 15);
            BoxPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.BOX_TOP_START, false);
            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap boxLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 boxMaterialized = ModifierMaterializer.materialize(composerImpl, boxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, boxPolicy, setMeasurePolicy);
            Updater.set(composerImpl, boxLocalMap, setLocalMap);
            CompositeKeyUpdater.setKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, onAttach);
            Updater.set(composerImpl, boxMaterialized, setModifier);
            // Any value that is not a PickedMedia, null included, leaves picked as null and falls
            // through to the placeholder or hint branch.
            PickResult result = (PickResult) pickState.getValue();
            PickedMedia picked;
            if (result instanceof PickedMedia) {
                picked = (PickedMedia) result;
            } else {
                picked = null;
            }
            // Each of the three branches opens a replace group under its own key, so switching
            // between image, placeholder and hint replaces the box content instead of reusing the
            // other branch's slots.
            if (granted) {
                if (picked != null) {
                    composerImpl.startReplaceGroup(1779748418);
                    // The picked model fills the box through matchParentSize and is scaled with
                    // SCALE_FIT, so the whole image stays visible inside the square.
                    AsyncImages.asyncImage(BoxScopeInstance.INSTANCE.matchParentSize(companion), picked.model, null,
                            null, null, ContentScales.SCALE_FIT, null, null, composerImpl, 221184, 204);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(1780324429);
                    // The placeholder icon is sized to dimens.largeIconSize instead of filling the
                    // card.
                    Modifier2 iconModifier = SizeModifiers.size(companion, dimens.largeIconSize);
                    IconViews.icon(Painters.painterFor((IconResource) AppIcons.PLACEHOLDER_IMAGE.getValue(),
                            composerImpl, 0), null, iconModifier, ColorKt.fromArgb(4294967295L), composerImpl, 3128,
                            0);
                    composerImpl.end(false);
                }
            } else {
                composerImpl.startReplaceGroup(1779988017);
                // The hint is inset horizontally by dimens.contentPadding and uses the body style
                // instead of the label style.
                Modifier2 hintModifier = PaddingModifiers.paddingSymmetric(companion, dimens.contentPadding, 0.0F, 2);
                TextViews.text(StringResources.stringFor((StringKey) CommonStrings.THUMBNAIL_HINT.getValue(),
                        composerImpl, 0), hintModifier, ColorKt.fromArgb(4294967295L), typography.bodyStyle, null,
                        FontWeights.LABEL_WEIGHT, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, null,
                        composerImpl, 196992, 0, 130512);
                composerImpl.end(false);
            }
            // Closes the box node; the spacer and label below go into the column.
            composerImpl.end(true);
            Spacers.spacer(composerImpl, SizeModifiers.height(companion, dimens.labelSpacing));
            // The label is this function's second parameter, so dirty >> 3 & 0xe moves its slot
            // from bits 4 to 6 down to bits 1 to 3.
            TextViews.text(label, null, ColorKt.fromArgb(4294967295L), typography.labelStyle, null,
                    FontWeights.LABEL_WEIGHT, null, 0L, new TextAlignment(3), 0L, 2, false, 1, 0, null, null,
                    composerImpl, dirty >> 3 & 0xe | 0x30180, 3120, 120274);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // WideImageButton registers the same restart class with byte 1; here the byte is 0.
            scopeUpdate.updateBlock = new LabelButtonRestart(modifier, label, onClick, flags, (byte) 0);
        }
    }

    /**
     * Emits a clickable card twice as wide as it is tall, showing the WIDE_BUTTON image with a
     * label below it. A 300-unit width gives a 150-unit height. No background is painted, so only
     * the image fills the clipped shape.
     */
    public static final void WideImageButton(Modifier2 modifier, String label, Function0 onClick, Composer composer,
            int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1949734376);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composerImpl.changed(label) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        // Same three-slot skip test as ThumbnailButton: unchanged markers add up to 146.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Dimens dimens = (Dimens) composerImpl.consume(DimensLocals.LOCAL_DIMENS);
            AppDimens appDimens = (AppDimens) composerImpl.consume(AppDimensLocals.LOCAL_APP_DIMENS);
            Typography typography = (Typography) composerImpl.consume(ColorsLocal.LOCAL_TYPOGRAPHY);
            HorizontalAlignment alignment = Alignments.COLUMN_CENTER;
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, alignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(composerImpl, modifier);
            Function0 constructor = ComposeNodeFactories.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFactories.SET_MEASURE_POLICY;
            Updater.set(composerImpl, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeNodeFactories.SET_LOCAL_MAP;
            Updater.set(composerImpl, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeNodeFactories.SET_KEY_HASH;
            Updater.set(composerImpl, keyHashValue, setKeyHash);
            NodeAction onAttach = ComposeNodeFactories.ON_ATTACH;
            Updater.run(composerImpl, onAttach);
            NodeSetter setModifier = ComposeNodeFactories.SET_MODIFIER;
            Updater.set(composerImpl, materialized, setModifier);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Aspect ratio 2.0 applies after fillMaxWidth, so the height follows the available
            // width. The clip then gives the card appDimens.cardShape.
            Modifier2 boxModifier = androidx.compose.foundation.b.b(ClipModifiers.clip(
                    AspectRatioModifiers.aspectRatio(2.0F, SizeModifiers.fillMaxWidth(companion, 1.0F), false),
                    appDimens.cardShape), false, null, onClick, 15);
            BoxPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.BOX_TOP_START, false);
            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap boxLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 boxMaterialized = ModifierMaterializer.materialize(composerImpl, boxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, boxPolicy, setMeasurePolicy);
            Updater.set(composerImpl, boxLocalMap, setLocalMap);
            CompositeKeyUpdater.setKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, onAttach);
            Updater.set(composerImpl, boxMaterialized, setModifier);
            Modifier2 imageModifier = SizeModifiers.fillMaxSize(companion, 1.0F);
            // SCALE_FIT keeps the whole image inside the two-to-one box, unlike the cropped images
            // in ImageLabelButton and ColorLabelButton.
            Images.image(Painters.painterFor((IconResource) ButtonImages.WIDE_BUTTON.getValue(), composerImpl, 0),
                    null, imageModifier, null, ContentScales.SCALE_FIT, 0.0F, null, composerImpl, 25016, 104);
            composerImpl.end(true);
            Spacers.spacer(composerImpl, SizeModifiers.height(companion, dimens.labelSpacing));
            // The label is the second parameter, so its slot is moved down by 3 bits for the text
            // call.
            TextViews.text(label, null, ColorKt.fromArgb(4294967295L), typography.labelStyle, null,
                    FontWeights.LABEL_WEIGHT, null, 0L, new TextAlignment(3), 0L, 2, false, 1, 0, null, null,
                    composerImpl, dirty >> 3 & 0xe | 0x30180, 3120, 120274);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new LabelButtonRestart(modifier, label, onClick, flags, (byte) 1);
        }
    }

    /**
     * Emits a square clickable card, outlined in the card shape, with a small centered-size icon
     * and a label below it. The parameter slots and the skip test match ImageLabelButton.
     */
    public static final void IconLabelButton(Modifier2 modifier, IconResource icon, String label, Function0 onClick,
            Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(407778211);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composerImpl.changed(icon) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composerImpl.changed(label) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Dimens dimens = (Dimens) composerImpl.consume(DimensLocals.LOCAL_DIMENS);
            AppDimens appDimens = (AppDimens) composerImpl.consume(AppDimensLocals.LOCAL_APP_DIMENS);
            Typography typography = (Typography) composerImpl.consume(ColorsLocal.LOCAL_TYPOGRAPHY);
            HorizontalAlignment alignment = Alignments.COLUMN_CENTER;
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, alignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(composerImpl, modifier);
            Function0 constructor = ComposeNodeFactories.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFactories.SET_MEASURE_POLICY;
            Updater.set(composerImpl, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeNodeFactories.SET_LOCAL_MAP;
            Updater.set(composerImpl, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeNodeFactories.SET_KEY_HASH;
            Updater.set(composerImpl, keyHashValue, setKeyHash);
            NodeAction onAttach = ComposeNodeFactories.ON_ATTACH;
            Updater.run(composerImpl, onAttach);
            NodeSetter setModifier = ComposeNodeFactories.SET_MODIFIER;
            Updater.set(composerImpl, materialized, setModifier);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The outline uses appDimens.cardShape, the same shape as the clip, so the border
            // follows the rounded or cut edge of the card.
            Modifier2 boxModifier = androidx.compose.foundation.b.b(OutlineModifiers.outline(ClipModifiers.clip(
                    AspectRatioModifiers.aspectRatio(1.0F, SizeModifiers.fillMaxWidth(companion, 1.0F), false),
                    appDimens.cardShape), appDimens.cardShape), false, null, onClick, 15);
            BoxPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.BOX_TOP_START, false);
            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap boxLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 boxMaterialized = ModifierMaterializer.materialize(composerImpl, boxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, boxPolicy, setMeasurePolicy);
            Updater.set(composerImpl, boxLocalMap, setLocalMap);
            CompositeKeyUpdater.setKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, onAttach);
            Updater.set(composerImpl, boxMaterialized, setModifier);
            // The icon takes dimens.iconSize instead of filling the card, unlike
            // ImageLabelButton's full-size image.
            Modifier2 iconModifier = SizeModifiers.size(companion, dimens.iconSize);
            // The icon slot is moved from bits 4 to 6 down to bits 1 to 3 for painterFor.
            IconViews.icon(Painters.painterFor(icon, composerImpl, dirty >> 3 & 0xe), null, iconModifier,
                    ColorKt.fromArgb(4294967295L), composerImpl, 3128, 0);
            composerImpl.end(true);
            Spacers.spacer(composerImpl, SizeModifiers.height(companion, dimens.labelSpacing));
            // The label is the third parameter, so shifting by 6 brings its slot to bits 1 to 3.
            TextViews.text(label, null, ColorKt.fromArgb(4294967295L), typography.labelStyle, null,
                    FontWeights.LABEL_WEIGHT, null, 0L, new TextAlignment(3), 0L, 2, false, 1, 0, null, null,
                    composerImpl, dirty >> 6 & 0xe | 0x30180, 3120, 120274);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new IconLabelRestart(modifier, icon, label, onClick, flags, (byte) 1);
        }
    }

    /**
     * Emits a square clickable card painted in the given color, or a fallback color when it is
     * null. The card shows a background image and a small overlay icon, with a label below it.
     * color2 from PreferenceList arrives in this function's color slot without shifting.
     */
    public static final void ColorLabelButton(Modifier2 modifier, Color2 color, String label, Function0 onClick,
            Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(611815728);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composerImpl.changed(color) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composerImpl.changed(label) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        // The four lower markers add up to 1170, the same skip test as the other four-parameter
        // buttons.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Dimens dimens = (Dimens) composerImpl.consume(DimensLocals.LOCAL_DIMENS);
            AppDimens appDimens = (AppDimens) composerImpl.consume(AppDimensLocals.LOCAL_APP_DIMENS);
            Typography typography = (Typography) composerImpl.consume(ColorsLocal.LOCAL_TYPOGRAPHY);
            HorizontalAlignment alignment = Alignments.COLUMN_CENTER;
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, alignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(composerImpl, modifier);
            Function0 constructor = ComposeNodeFactories.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFactories.SET_MEASURE_POLICY;
            Updater.set(composerImpl, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeNodeFactories.SET_LOCAL_MAP;
            Updater.set(composerImpl, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeNodeFactories.SET_KEY_HASH;
            Updater.set(composerImpl, keyHashValue, setKeyHash);
            NodeAction onAttach = ComposeNodeFactories.ON_ATTACH;
            Updater.run(composerImpl, onAttach);
            NodeSetter setModifier = ComposeNodeFactories.SET_MODIFIER;
            Updater.set(composerImpl, materialized, setModifier);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Falls back to opaque black when no color is set.
            Modifier2 boxModifier = PaddingModifiers.paddingAll(androidx.compose.foundation.b.b(
                    BackgroundModifiers.background(ClipModifiers.clip(AspectRatioModifiers.aspectRatio(1.0F,
                            SizeModifiers.fillMaxWidth(companion, 1.0F), false), appDimens.cardShape),
                            color != null ? color.value : ColorKt.fromArgb(4278190080L), PlainShapes.RECTANGLE),
                    false, null, onClick, 15), dimens.contentPadding);
            // paddingAll is applied after the background and click modifiers in the chain. The
            // color fills the whole square, and the box content is inset by dimens.contentPadding.
            BoxPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.BOX_TOP_START, false);
            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap boxLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 boxMaterialized = ModifierMaterializer.materialize(composerImpl, boxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, boxPolicy, setMeasurePolicy);
            Updater.set(composerImpl, boxLocalMap, setLocalMap);
            CompositeKeyUpdater.setKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, onAttach);
            Updater.set(composerImpl, boxMaterialized, setModifier);
            // The COLOR_BACKGROUND image matches the box's size and is cropped, drawn over the
            // colored card.
            Modifier2 backgroundModifier = BoxScopeInstance.INSTANCE.matchParentSize(companion);
            Images.image(Painters.painterFor((IconResource) ButtonImages.COLOR_BACKGROUND.getValue(), composerImpl,
                    0), null, backgroundModifier, null, ContentScales.SCALE_CROP, 0.0F, null, composerImpl, 24632,
                    104);
            // fillMaxSize(0.28F) gives the overlay 28 percent of each dimension of the box, so a
            // 100-unit box gets a 28 by 28 icon, placed top-start by the box policy.
            Modifier2 overlayModifier = SizeModifiers.fillMaxSize(companion, 0.28F);
            IconViews.icon(Painters.painterFor((IconResource) AppIcons.COLOR_OVERLAY.getValue(), composerImpl, 0),
                    null, overlayModifier, ColorKt.fromArgb(4294967295L), composerImpl, 3512, 0);
            composerImpl.end(true);
            Spacers.spacer(composerImpl, SizeModifiers.height(companion, dimens.labelSpacing));
            TextViews.text(label, null, ColorKt.fromArgb(4294967295L), typography.labelStyle, null,
                    FontWeights.LABEL_WEIGHT, null, 0L, new TextAlignment(3), 0L, 2, false, 1, 0, null, null,
                    composerImpl, dirty >> 6 & 0xe | 0x30180, 3120, 120274);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Restart data includes the nullable color, so a rerun keeps the fallback behavior
            // when color is null.
            scopeUpdate.updateBlock = new ColorLabelRestart(modifier, color, label, onClick, flags, (byte) 0);
        }
    }

    /**
     * Returns a derived state built from Dimens and the IME height state. The derived state is
     * created only while the slot holds EMPTY, so the Dimens and imeHeight captured on the first
     * pass stay inside it on later passes.
     */
    public static final StateValue rememberDerivedHeight(Composer composer) {
        CompositionLocalKey dimensKey = DimensLocals.LOCAL_DIMENS;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Dimens dimens = (Dimens) composerImpl.consume(dimensKey);
        // rememberImeHeight runs on every pass, before the remembered slot is read, so its own
        // groups and remembered values keep the same positions each time.
        DpState imeHeight = rememberImeHeight(composerImpl);
        Object value = composerImpl.rememberedValue();
        if (value == ComposerCompanion.EMPTY) {
            value = DerivedStates.derive(new DerivedHeightLambda(dimens, imeHeight, (byte) 5));
            composerImpl.updateRememberedValue(value);
        }
        return (StateValue) value;
    }

    /**
     * Reads the IME inset from InsetsHolders.current, converts it to padding values, and remembers
     * a source built from those padding values once. The return value comes from e.a, given that
     * source and DpValue(0.0F).
     */
    public static final DpState rememberImeHeight(Composer composer) {
        CompositionLocalKey dimensKey = DimensLocals.LOCAL_DIMENS;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.consume(dimensKey);
        // Each replace group opened here is closed before the padding conversion, so the
        // composer's nesting is balanced before rememberedValue is read.
        composerImpl.startReplaceGroup(-2017362146);
        WeakHashMap viewMap = InsetsRegistry.VIEW_MAP;
        InsetValue ime = InsetsHolders.current(composerImpl).ime;
        composerImpl.startReplaceGroup(1103106773);
        composerImpl.end(false);
        composerImpl.end(false);
        // The padding source is recomputed on every pass, but only the one from the first pass
        // goes into the remembered value below.
        PaddingValuesSource padding = InsetPadding.asPaddingValues(ime, composerImpl);
        Object value = composerImpl.rememberedValue();
        // The InsetFlowLambda is built only while the slot holds EMPTY. Later passes reuse it
        // together with the padding object it captured.
        if (value == ComposerCompanion.EMPTY) {
            value = androidx.compose.runtime.e.k(new InsetFlowLambda((byte) 18, padding));
            composerImpl.updateRememberedValue(value);
        }
        FlowSource flow = (FlowSource) value;
        return androidx.compose.runtime.e.a(flow, new DpValue(0.0F), null, composerImpl, 0, 6);
    }

    /**
     * Collects the member scope of each type and returns one scope. No types gives
     * EmptyScopeHolder.EMPTY, and one type gives its member scope as is. Two or more types give a
     * ChainedScope named debugName, wrapped in an IntersectionScope. For example, two types
     * produce a chain of two scopes inside one IntersectionScope.
     */
    public static Scope createScope(String debugName, Collection collection) {
        Iterable iterable = (Iterable) collection;
        // The list is pre-sized from the iterable, with 10 passed as the fallback size.
        ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
        // Each element is cast to TypeRef, so an element of another type fails with a
        // ClassCastException here.
        for (TypeRef type : (Iterable<TypeRef>) iterable) {
            list.add(type.memberScope());
        }
        // The switch below reads the size of the SmartList, not the size of the source collection.
        SmartList scopes = ScopeLists.toSmartList(list);
        int size = scopes.size;
        Scope scope;
        // The ChainedScope receives debugName only when more than one scope exists; the
        // single-scope and empty results never see it.
        if (size != 0) {
            if (size != 1) {
                scope = new ChainedScope(debugName, (Scope[]) scopes.toArray(new Scope[0]));
            } else {
                scope = (Scope) scopes.get(0);
            }
        } else {
            scope = EmptyScopeHolder.EMPTY;
        }
        // Several scopes are combined into one intersection view.
        if (scopes.size <= 1) {
            // With zero or one scope the result is returned unwrapped, so EMPTY and a lone member
            // scope never gain the intersection wrapper.
            return scope;
        }
        return new IntersectionScope(scope);
    }
}
