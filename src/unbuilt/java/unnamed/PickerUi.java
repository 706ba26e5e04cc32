/*
 * Composables for a picker screen, plus a line-oriented codec for response headers. renderGroups
 * looks up or creates a PickerGroupsState in the StateStore, keeps a loading flag shared by two
 * launched effects, and hands a remembered content builder to ListBase.column. renderItem draws
 * one group row (thumbnail, title, subtitle, count pill, selection box), and for saved groups it
 * shows renderEmptyState in place of the title. Each composable computes change flags, runs or
 * skips its body, then registers a lambda that re-invokes it with the same arguments. readHeaders
 * and writeHeaders share one text format: status, two timestamps, a line count, then name:value
 * lines.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public abstract class PickerUi {
    /**
     * Renders one selectable group row and registers a restart lambda, so the composer can re-run
     * this call with the same arguments when its state is invalidated.
     */
    public static final void renderItem(Modifier2 modifier, StateStore store, Group group, boolean isSelected, Function1 onClick, Composer composer, int changed) {
        GroupId groupId = group.groupId;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1191905547);
        // Each parameter has a three-bit slot in the flags: store 0x70, group 0x380, isSelected
        // 0x1c00, onClick 0xe000. A slot the caller left at zero is filled by asking the composer,
        // which gives the higher value when the parameter changed and the lower when it did not.
        // The first slot is forced to 6 without a check.
        int newChanged = changed | 6;
        if ((changed & 0x30) == 0) {
            newChanged |= composerImpl.changed(store) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            newChanged |= composerImpl.changedInstance(group) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            newChanged |= composerImpl.changedBoolean(isSelected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            newChanged |= composerImpl.changedInstance(onClick) ? 16384 : 8192;
        }
        Modifier2 scopeModifier;
        // Example: if every slot reads unchanged, newChanged is 6|16|128|1024|8192 = 0x2496.
        // Masking with 0x2493 gives 0x2492 = 9362, so shouldExecute receives false as its second
        // argument. Any slot that reads changed breaks this equality.
        if (composerImpl.shouldExecute(newChanged & 1, (newChanged & 0x2493) != 9362)) {
            AppDimens dimens = (AppDimens) composerImpl.consume(DimensionPresets.defaultSpacing);
            AppSizes sizes = (AppSizes) composerImpl.consume(SharedStyles.config);
            AppTypography typography = (AppTypography) composerImpl.consume(LocalContextValue.typography);

            GroupType groupType = group.type;
            ListValue source = group.source;
            FriendAction collection = group.collection;

            // The restored result for this group is looked up by the group id string. If there is
            // none, res starts as null.
            Object obj = store.get(groupId.toString());
            if (obj == null) {
                obj = null;
            }
            RestoreResult res = (RestoreResult) obj;

            // Moves the group slot (0x380) down to the first-parameter slot (0xe) for calls that
            // take group as their first argument.
            int groupChanged = newChanged >> 6 & 0xe;
            MutableState status = SpanUtils.pagedContent(group, res, composerImpl, groupChanged, 0);
            // Moves the store slot (0x70) up to the third-parameter slot (0x380), matching where
            // store sits in this call.
            LibraryWidgetUtilsKt.updateWidgetState(status, groupId.toString(), store, composerImpl, newChanged << 3 & 0x380);
            // res is re-read from the state returned by pagedContent, so every later branch uses
            // that value and not the raw store entry.
            res = (RestoreResult) status.getValue();
            ModifierCompanion builder = ModifierCompanion.INSTANCE;
            Modifier2 fillWidth = FillModifiers.fillMaxWidth(builder, 1.0F);
            // The click lambda is rebuilt when the onClick slot reads as changed (0x4000) or the
            // group instance changed. Otherwise the remembered lambda is reused, so the clickable
            // modifier keeps a stable callback.
            boolean changedGroup = (newChanged & 0xe000) == 16384 | composerImpl.changedInstance(group);
            Object clickLambda = composerImpl.rememberedValue();
            if (changedGroup || clickLambda == ComposerEmpty.INSTANCE) {
                clickLambda = new OnClick(onClick, group, (byte) 26);
                composerImpl.updateRememberedValue(clickLambda);
            }

            Modifier2 clicked = androidx.compose.foundation.b.b(fillWidth, false, null, (Function0) clickLambda, 15);
            float verticalPadding = dimens.spacingMedium;
            float smallSpacing = dimens.spacingSmall;
            Modifier2 rowPadding = PaddingModifiers.symmetric(clicked, 0.0F, verticalPadding, 1);
            Modifier2 resetVertical = PaddingModifiers.symmetric(rowPadding, dimens.screenPadding, 0.0F, 2);
            VerticalAlignment alignAligner = Alignments.centerVertically;
            HorizontalArrangement horizontalSpaced = Arrangements.start;
            RowMeasurePolicy alignPolicy = RowMeasure.policy(horizontalSpaced, alignAligner, composerImpl, 48);
            int alignIndex = Long.hashCode(composerImpl.compositeKeyHash);
            LocalValues containerLocals = composerImpl.currentCompositionLocalMap();
            Modifier2 rowModifier = ComposeHelpers.materialize(composerImpl, resetVertical);
            Function0 composeFactory = LayoutNodeFactories.constructor;
            // Every layout below follows the same node sequence. It starts a reusable node,
            // creates one when inserting or reuses the existing one, and sets measure policy,
            // locals, key hash and modifier. Each such node is closed later by end(true), and a
            // missing or misplaced end leaves the composer's group stack unbalanced.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeFactory);
            } else {
                composerImpl.useNode();
            }

            NodeSetter setAlignPolicy = LayoutNodeFactories.setMeasurePolicy;
            ComposeHelpers5.updateState(composerImpl, alignPolicy, setAlignPolicy);
            NodeSetter setLocalValue = LayoutNodeFactories.setLocals;
            ComposeHelpers5.updateState(composerImpl, containerLocals, setLocalValue);
            NodeSetter setIndex = LayoutNodeFactories.setKeyHash;
            Integer boxedIndex = alignIndex;
            ComposeHelpers5.updateState(composerImpl, boxedIndex, setIndex);
            NodeUpdater setNodeProps = LayoutNodeFactories.applyDeferred;
            ComposeHelpers5.sideEffect(composerImpl, setNodeProps);
            NodeSetter setModifier = LayoutNodeFactories.setModifier;
            ComposeHelpers5.updateState(composerImpl, rowModifier, setModifier);

            // Thumbnail box
            Modifier2 emptyBase = FillModifiers.size(builder, dimens.thumbnailSize);
            // The thumbnail box has a fixed thumbnailSize. The thumbnail fills it through
            // matchParentSize, and the optional badge is aligned to its bottom-end corner.
            BoxAlignment selectionAlignment = Alignments.topStart;
            BoxMeasurePolicy selectionMeasurePolicy = BoxAlign.policy(selectionAlignment, false);
            int selectionKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            LocalValues selectionCompositionLocals = composerImpl.currentCompositionLocalMap();
            Modifier2 selectionModifier = ComposeHelpers.materialize(composerImpl, emptyBase);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeFactory);
            } else {
                composerImpl.useNode();
            }

            ComposeHelpers5.updateState(composerImpl, selectionMeasurePolicy, setAlignPolicy);
            ComposeHelpers5.updateState(composerImpl, selectionCompositionLocals, setLocalValue);
            Outlines.setKeyHashAndApply(selectionKeyHash, composerImpl, setIndex, composerImpl, setNodeProps);
            ComposeHelpers5.updateState(composerImpl, selectionModifier, setModifier);

            BoxContent boxScope = BoxContent.INSTANCE;
            // Moves the group slot (0x380) to the second-parameter slot (0x70), because group is
            // the second argument here.
            ComposeUtils3.thumbnail(boxScope.matchParentSize(builder), group, composerImpl, newChanged >> 3 & 0x70);

            // The badge is drawn only for SharedFriend collections whose source is not LOCAL. The
            // else branch opens and closes an empty replace group, so both branches keep a group
            // at this position.
            boolean isFriendsTab = collection instanceof SharedFriend;
            if (isFriendsTab && source != ListValue.LOCAL) {
                composerImpl.startReplaceGroup(487720188);
                Modifier2 checked = FillModifiers.size(boxScope.align(builder, Alignments.bottomEnd), dimens.iconMedium);
                Modifier2 rounded = Backgrounds.background(checked, Color2.fromArgb(4294967295L), sizes.cornerShape);
                Modifier2 iconMod = PaddingModifiers.all(rounded, smallSpacing);
                ImagePainter icon = Painters.painterResource((DrawableAsset) Drawables.sharedIcon.getValue(), composerImpl, 0);
                IconView.icon(icon, "", iconMod, Color2.fromArgb(4278190080L), composerImpl, 3128, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(488071201);
                composerImpl.end(false);
            }

            // Closes the thumbnail box node.
            composerImpl.end(true);
            if (!(1.0F > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            float finalWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
            // A weighted row fills the space between the thumbnail and the selector. It holds the
            // title column and, when res is present, the count pill.
            Modifier2 weightedBase = new WeightElement(finalWeight, true);
            Modifier2 weightedSized = PaddingModifiers.symmetric(weightedBase, dimens.textSpacing, 0.0F, 2);
            RowMeasurePolicy weightPolicy = RowMeasure.policy(horizontalSpaced, alignAligner, composerImpl, 48);
            int weightHash = Long.hashCode(composerImpl.compositeKeyHash);
            LocalValues weightLocals = composerImpl.currentCompositionLocalMap();
            Modifier2 showMetaModifier = ComposeHelpers.materialize(composerImpl, weightedSized);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeFactory);
            } else {
                composerImpl.useNode();
            }

            ComposeHelpers5.updateState(composerImpl, weightPolicy, setAlignPolicy);
            ComposeHelpers5.updateState(composerImpl, weightLocals, setLocalValue);
            Outlines.setKeyHashAndApply(weightHash, composerImpl, setIndex, composerImpl, setNodeProps);
            ComposeHelpers5.updateState(composerImpl, showMetaModifier, setModifier);

            if (!(1.0F > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            float boxWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
            // The title column is weighted again inside that row, so the count pill keeps only its
            // own width.
            WeightElement contentBase = new WeightElement(boxWeight, false);
            ColumnMeasurePolicy layoutPolicy = ColumnMeasure.policy(Arrangements.top, Alignments.start, composerImpl, 6);
            int layoutHash = Long.hashCode(composerImpl.compositeKeyHash);
            LocalValues layoutLocals = composerImpl.currentCompositionLocalMap();
            Modifier2 contentModifier = ComposeHelpers.materialize(composerImpl, contentBase);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeFactory);
            } else {
                composerImpl.useNode();
            }

            ComposeHelpers5.updateState(composerImpl, layoutPolicy, setAlignPolicy);
            ComposeHelpers5.updateState(composerImpl, layoutLocals, setLocalValue);
            Outlines.setKeyHashAndApply(layoutHash, composerImpl, setIndex, composerImpl, setNodeProps);
            ComposeHelpers5.updateState(composerImpl, contentModifier, setModifier);

            GroupType savedType = GroupType.SAVED;
            // A SAVED group shows the empty-state block in place of its title.
            if (groupType == savedType) {
                composerImpl.startReplaceGroup(1188812622);
                renderEmptyState(composerImpl, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1188874653);
                String renderId = GroupTitles.title(group, composerImpl, groupChanged);
                long textSize = typography.bodySize;
                TextWeight fontWeight = TextWeight.medium;
                TextComposable3.text(renderId, null, 0L, textSize, null, fontWeight, null,
                        0L, null, 0L, 2, false, 1, 0, null,
                        null, composerImpl, 196608, 3120, 120790);
                composerImpl.end(false);
            }

            // The subtitle shows the friend's name when the source is LOCAL and the shared label
            // otherwise. Collections that are not SharedFriend get no subtitle.
            if (isFriendsTab) {
                composerImpl.startReplaceGroup(1189176934);
                boolean isLocalSource = source == ListValue.LOCAL;
                if (isLocalSource) {
                    composerImpl.startReplaceGroup(1189226782);
                    Modifier2 paddedModifier = PaddingModifiers.each(builder, 0.0F, dimens.spacingSmall, 0.0F, 0.0F, 13);
                    String friendName = ((SharedFriend) collection).friend.name;
                    long captionSize = typography.captionSize;
                    TextComposable3.text(friendName, paddedModifier, ColorAlpha.withAlpha(0.5F, Color2.fromArgb(4294967295L)),
                            captionSize, null, null, null,
                            0L, null, 0L, 2, false, 1, 0, null,
                            null, composerImpl, 384, 3120, 120816);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(1189598131);
                    Modifier2 secondaryModifier = PaddingModifiers.each(builder, 0.0F, dimens.spacingSmall, 0.0F, 0.0F, 13);
                    String resolved = StringsUi.string((StringKey) SharedStrings.sharedLabel.getValue(), composerImpl, 0);
                    long captionSizeAlt = typography.captionSize;
                    TextComposable3.text(resolved, secondaryModifier, ColorAlpha.withAlpha(0.5F, Color2.fromArgb(4294967295L)),
                            captionSizeAlt, null, null, null,
                            0L, null, 0L, 2, false, 1, 0, null,
                            null, composerImpl, 384, 3120, 120816);
                    composerImpl.end(false);
                }
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1189929397);
                composerImpl.end(false);
            }

            // Closes the title column.
            composerImpl.end(true);
            ShapeSpec resultShape = Shapes.pill;

            // The count pill appears only when a restored result exists.
            if (res != null) {
                int countVal = res.pendingCount;
                composerImpl.startReplaceGroup(-1170358460);

                Modifier2 metaTopPadding = PaddingModifiers.each(builder, dimens.spacingMedium, 0.0F, 0.0F, 0.0F, 14);
                // Pill colour priority is pending first, then saved, then neutral. For example, a
                // SAVED group with pendingCount 2 still uses Palette.pending.
                Modifier2 backgroundShapedModifier = Backgrounds.background(Clipping.clip(metaTopPadding, sizes.cornerShape),
                        countVal > 0 ? Palette.pending : groupType == savedType ? Palette.saved : Palette.neutral, resultShape);
                Modifier2 metaPaddedModifier = PaddingModifiers.symmetric(PaddingModifiers.symmetric(backgroundShapedModifier, 0.0F,
                        smallSpacing, 1), dimens.spacingMedium, 0.0F, 2);

                RowMeasurePolicy metaRowPolicy = RowMeasure.policy(horizontalSpaced, alignAligner, composerImpl, 48);
                int metaKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                LocalValues metaCompositionLocals = composerImpl.currentCompositionLocalMap();
                Modifier2 metaRowModifier = ComposeHelpers.materialize(composerImpl, metaPaddedModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(composeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers5.updateState(composerImpl, metaRowPolicy, setAlignPolicy);
                ComposeHelpers5.updateState(composerImpl, metaCompositionLocals, setLocalValue);
                Outlines.setKeyHashAndApply(metaKeyHash, composerImpl, setIndex, composerImpl, setNodeProps);
                ComposeHelpers5.updateState(composerImpl, metaRowModifier, setModifier);

                Modifier2 iconModifier = FillModifiers.requiredSize(builder, dimens.iconSmall);
                ImagePainter photoPainter = Painters.painterResource((DrawableAsset) Drawables.photoIcon.getValue(), composerImpl, 0);
                long iconTint = Color2.fromArgb(4278190080L);
                TintFilter tint = new TintFilter(iconTint, 5);
                ImageView.image(photoPainter, null, iconModifier, null, Scales.crop, 0.0F, tint, composerImpl, 1597496, 40);

                Modifier2 photoCardModifier = PaddingModifiers.each(builder, dimens.spacingTiny, 0.0F, 0.0F, 0.0F, 14);
                String countText;
                // The text follows the same rule as the colour. pendingCount 3 gives the
                // pendingCount string formatted with 3, while pendingCount 0 with itemCount 12
                // shows Counts.format(12).
                if (countVal > 0) {
                    composerImpl.startReplaceGroup(-240070151);
                    StringKey stringResource = (StringKey) PickerStrings.pendingCount.getValue();
                    Object[] args = new Object[]{Counts.format(countVal)};
                    countText = StringsUi.format(stringResource, args, composerImpl);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-239903619);
                    composerImpl.end(false);
                    countText = Counts.format(res.itemCount);
                }
                long countFontSize = typography.captionSize;
                TextWeight regularWeight = TextWeight.medium;
                TextComposable3.text(countText, photoCardModifier, Color2.fromArgb(4278190080L), countFontSize,
                        null, regularWeight, null, 0L, null,
                        0L, 0, false, 1, 0, null, null, composerImpl, 196992,
                        3072, 122832);
                // end(true) closes the pill row node, and end(false) closes its replace group.
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1169040929);
                composerImpl.end(false);
            }

            // Closes the weighted row, so the selector box below is its sibling inside the outer
            // row.
            composerImpl.end(true);

            // Selection indicator: filled when selected, outlined otherwise
            Modifier2 rowBase = Clipping.clip(FillModifiers.size(builder, dimens.selectorSize), sizes.cornerShape);
            // An unselected row gets a thin translucent border. A selected row gets a solid
            // Palette.selected background plus the centred check icon added below.
            Modifier2 boxModifier = !isSelected
                    ? rowBase.then(Borders.border(1.0F, ColorAlpha.withAlpha(0.3F, Color2.fromArgb(4294967295L)), builder, sizes.cornerShape))
                    : rowBase.then(Backgrounds.background(builder, Palette.selected, resultShape));

            BoxMeasurePolicy boxPolicy = BoxAlign.policy(selectionAlignment, false);
            int boxKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            LocalValues boxCompositionLocals = composerImpl.currentCompositionLocalMap();
            Modifier2 boxModifierBase = ComposeHelpers.materialize(composerImpl, boxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers5.updateState(composerImpl, boxPolicy, setAlignPolicy);
            ComposeHelpers5.updateState(composerImpl, boxCompositionLocals, setLocalValue);
            Outlines.setKeyHashAndApply(boxKeyHash, composerImpl, setIndex, composerImpl, setNodeProps);
            ComposeHelpers5.updateState(composerImpl, boxModifierBase, setModifier);
            if (isSelected) {
                composerImpl.startReplaceGroup(1683060776);
                Modifier2 checkBase = boxScope.align(builder, Alignments.center);
                Modifier2 checkPadded = PaddingModifiers.symmetric(checkBase, 0.0F, dimens.spacingCompact, 1);
                ImagePainter checkIcon = Painters.painterResource((DrawableAsset) IconCache.checkIcon.getValue(), composerImpl, 0);
                IconView.icon(checkIcon, null, checkPadded, Color2.fromArgb(4294967295L), composerImpl, 3128, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1683330104);
                composerImpl.end(false);
            }
            // Closes the selector box, then the outer row opened at the start of the body.
            composerImpl.end(true);
            composerImpl.end(true);
            // After a full run, the restart lambda receives the companion modifier. After a skip,
            // it receives the caller's modifier.
            scopeModifier = builder;
        } else {
            composerImpl.skipToGroupEnd();
            scopeModifier = modifier;
        }

        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            // The lambda carries the caller's original changed value, not newChanged, so the next
            // run works out the slots again.
            updateScope.block = new RecomposeLambda(scopeModifier, store, group, isSelected, onClick, changed, (byte) 2);
        }
    }

    /**
     * Renders the scrolling list of groups. It owns the picker state for this position and a
     * loading flag, and shares both with the content builder.
     */
    public static final void renderGroups(Modifier2 modifier, StateStore store, EventEmitter state, ListState listState, boolean isSelected, Function1 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1219022501);
        // Only the modifier slot (6) honours bits supplied by the caller. The other five
        // parameters are always queried and ORed in: store 0x70, state 0x380, listState 0x1c00,
        // isSelected 0xe000, onClick 0x70000.
        int newChanged = ((changed & 6) == 0 ? changed | (composerImpl.changed(modifier) ? 4 : 2) : changed)
                | (composerImpl.changed(store) ? 32 : 16)
                | (composerImpl.changedInstance(state) ? 256 : 128)
                | (composerImpl.changed(listState) ? 2048 : 1024)
                | (composerImpl.changedBoolean(isSelected) ? 16384 : 8192)
                | (composerImpl.changedInstance(onClick) ? 131072 : 65536);

        // This is the same skip test as renderItem, widened to six slots. When every slot reads
        // unchanged, masking gives 0x12492 = 74898.
        if (composerImpl.shouldExecute(newChanged & 1, (0x12493 & newChanged) != 74898)) {
            HostController controller = (HostController) composerImpl.consume(HostLocals.controller);
            AppDimens dimens = (AppDimens) composerImpl.consume(DimensionPresets.defaultSpacing);

            // Key for the saved picker state, unique per composition position
            Object[] keyParts = {"MediaPickerGroups", KClasses.factory.classOf(PickerGroupsState.class)};
            String keySuffix = KeyText.encode(composerImpl.compositeKeyHash, 36, 36);
            // The key text is the joined keyParts, then ::, then a suffix that KeyText.encode
            // builds from compositeKeyHash.
            String keyText = Outlines.join(ArrayText.join(keyParts, null, null, null, null, 63), "::", keySuffix);
            CacheKey cacheKey = new CacheKey(keyText);
            Object obj = store.get(cacheKey);
            if (obj == null) {
                obj = null;
            }
            // Get or create: a missing state is created and stored before use, so later
            // compositions with the same key reuse that instance.
            if (obj == null) {
                obj = new PickerGroupsState();
                store.put(cacheKey, obj);
            }
            PickerGroupsState groupsState = (PickerGroupsState) obj;

            EventFlow flow = listState.scrollEvents;
            Object rememberedLoading = composerImpl.rememberedValue();
            EmptySlot empty = ComposerEmpty.INSTANCE;
            // isLoading is created once with the value false and kept across recompositions in the
            // remembered slot.
            if (rememberedLoading == empty) {
                rememberedLoading = androidx.compose.runtime.e.i(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedLoading);
            }
            MutableState isLoading = (MutableState) rememberedLoading;

            boolean changedFlowLoading = composerImpl.changed(flow);
            Object effectLambda = composerImpl.rememberedValue();
            // The first effect lambda is rebuilt only when listState.scrollEvents is a different
            // flow. It shares isLoading with the second effect.
            if (changedFlowLoading || effectLambda == empty) {
                effectLambda = new SlotSource(flow, isLoading, null, (byte) 0);
                composerImpl.updateRememberedValue(effectLambda);
            }

            Effects.launched(composerImpl, flow, (Function2) effectLambda);

            Boolean loading = (Boolean) isLoading.getValue();

            boolean changedLoadingLambda = composerImpl.changed(isLoading) | composerImpl.changedInstance(controller);
            Object loadingLambda = composerImpl.rememberedValue();
            if (changedLoadingLambda || loadingLambda == empty) {
                loadingLambda = new ItemStyle(controller, isLoading, null, (byte) 13);
                composerImpl.updateRememberedValue(loadingLambda);
            }

            // The second effect takes the current loading value as its key argument, and its
            // lambda is rebuilt when isLoading or the controller instance changes.
            Effects.launched(composerImpl, loading, (Function2) loadingLambda);

            ContentPadding contentPadding = PaddingModifiers.values(0.0F, dimens.iconSmall, 0.0F, dimens.listBottomPadding, 5);

            // The content builder is rebuilt when state, listState, isSelected or onClick read as
            // changed in their slots, or when groupsState or dimens changed as instances.
            // Otherwise the remembered builder is reused.
            boolean changedState = ((newChanged & 0x380) == 256 || composerImpl.changedInstance(state))
                    | composerImpl.changedInstance(groupsState)
                    | (newChanged & 0x1c00) == 2048
                    | (newChanged & 0xe000) == 16384
                    | (0x70000 & newChanged) == 131072
                    | composerImpl.changedInstance(dimens);

            Object androidLazyColumnValue = composerImpl.rememberedValue();
            if (changedState || androidLazyColumnValue == empty) {
                TaskContinuation buildContent = new TaskContinuation(state, isSelected, groupsState, listState, onClick, dimens, (byte) 1);
                composerImpl.updateRememberedValue(buildContent);
                androidLazyColumnValue = buildContent;
            }

            // The flags pass the modifier slot through unchanged and move the listState slot
            // (0x1c00) down to the second-parameter slot (0x70).
            ListBase.column(modifier, listState, contentPadding, false, null, null, null, false, null, null, (Function1) androidLazyColumnValue,
                    composerImpl, newChanged & 0xe | newChanged >> 6 & 0x70, 1016);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new RecomposeLambda2(modifier, store, state, listState, isSelected, onClick, changed);
        }
    }

    /**
     * Draws an icon, then a row holding a weighted title, an info icon and a hint. It takes no
     * inputs besides changed, and renderItem always passes 0.
     */
    public static final void renderEmptyState(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1565944405);
        // There are no parameter slots here, so the skip test is just changed != 0, and a value of
        // 0 passes false.
        if (composerImpl.shouldExecute(changed & 1, changed != 0)) {
            AppDimens dimens = (AppDimens) composerImpl.consume(DimensionPresets.defaultSpacing);
            AppTypography typography = (AppTypography) composerImpl.consume(LocalContextValue.typography);

            float iconSize = dimens.iconMedium;
            ModifierCompanion builder = ModifierCompanion.INSTANCE;
            Modifier2 sizedModifier = FillModifiers.requiredSize(builder, iconSize);
            ImagePainter emptyIcon = Painters.painterResource((DrawableAsset) IconCache.emptyIcon.getValue(), composerImpl, 0);
            String label = StringsUi.string((StringKey) PickerStrings.emptyDescription.getValue(), composerImpl, 0);
            ImageView.image(emptyIcon, label, sizedModifier, null, Scales.crop, 0.0F, null, composerImpl, 24584, 104);

            Modifier2 modifierWithPadding = PaddingModifiers.each(builder, 0.0F, dimens.spacingSmall, 0.0F, 0.0F, 13);
            VerticalAlignment alignment = Alignments.centerVertically;
            RowMeasurePolicy measurePolicy = RowMeasure.policy(Arrangements.start, alignment, composerImpl, 48);

            int indexFactor = Long.hashCode(composerImpl.compositeKeyHash);
            LocalValues compositionLocals = composerImpl.currentCompositionLocalMap();
            Modifier2 modifierForComposition = ComposeHelpers.materialize(composerImpl, modifierWithPadding);

            Function0 composeFactory = LayoutNodeFactories.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeFactory);
            } else {
                composerImpl.useNode();
            }

            ComposeHelpers5.updateState(composerImpl, measurePolicy, LayoutNodeFactories.setMeasurePolicy);
            ComposeHelpers5.updateState(composerImpl, compositionLocals, LayoutNodeFactories.setLocals);
            ComposeHelpers5.updateState(composerImpl, indexFactor, LayoutNodeFactories.setKeyHash);
            ComposeHelpers5.sideEffect(composerImpl, LayoutNodeFactories.applyDeferred);

            // Sets the row's modifier and returns a weight-1 element. The title uses that element
            // as its modifier, so it takes the width the info icon and hint leave.
            WeightElement rowContent = LayoutOutlines.setModifierWeighted(composerImpl, modifierForComposition, LayoutNodeFactories.setModifier, 1.0F, false);

            String titleText = StringsUi.string((StringKey) PickerStrings.emptyTitle.getValue(), composerImpl, 0);
            long textSize = typography.captionSize;
            TextComposable3.text(titleText, rowContent, ColorAlpha.withAlpha(0.5F, Color2.fromArgb(4294967295L)),
                    textSize, null, null, null,
                    0L, null, 0L, 2, false, 1, 0, null,
                    null, composerImpl, 384, 3120, 120816);

            Modifier2 modifierOne = PaddingModifiers.each(builder, dimens.spacingMedium, 0.0F, dimens.spacingSmall, 0.0F, 10);
            Modifier2 modifierTwo = FillModifiers.requiredSize(modifierOne, dimens.iconSmall);
            ImagePainter emblemPainter = Painters.painterResource((DrawableAsset) IconCache.infoIcon.getValue(), composerImpl, 0);
            long mediumGray = Palette.neutral;
            IconView.icon(emblemPainter, null, modifierTwo, mediumGray, composerImpl, 56, 0);

            String pickAnywhereText = StringsUi.string((StringKey) PickerStrings.emptyHint.getValue(), composerImpl, 0);
            TextWeight normalWeight = TextWeight.medium;
            TextComposable3.text(pickAnywhereText, null, mediumGray, typography.captionSize, null, normalWeight,
                    null, 0L, null, 0L, 0, false, 1, 0, null,
                    null, composerImpl, 196608, 3072, 122834);

            // Closes the row node. The leading icon above it is drawn outside that row.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new WrappedLambda((byte) 25, changed);
        }
    }

    /**
     * Parses what writeHeaders produces: the status code, sent time, received time, a header line
     * count, then that many name:value lines. Numbers go through parseInt and parseLong, so a
     * non-numeric line throws NumberFormatException.
     */
    public static NetworkResponse readHeaders(BufferedLineSource source) {
        int responseCode = Integer.parseInt(source.readLine(Long.MAX_VALUE));
        long sentTime = Long.parseLong(source.readLine(Long.MAX_VALUE));
        long receivedTime = Long.parseLong(source.readLine(Long.MAX_VALUE));
        Map headerMap = new LinkedHashMap();
        int headersSize = Integer.parseInt(source.readLine(Long.MAX_VALUE));
        for (int i = 0; i < headersSize; i++) {
            String line = source.readLine(Long.MAX_VALUE);
            // A line without a separator is reported, and the whole parse returns null instead of
            // a partial response.
            int separatorIndex = StringsKt.P(line, ':', 0, 6);
            if (separatorIndex == -1) {
                ErrorLogger.reportError("Unexpected header: ".concat(line));
                return null;
            }
            String name = StringsKt.r0(line.substring(0, separatorIndex)).toString();
            // The value is everything after the separator, kept as it is, including any leading
            // space.
            String value = line.substring(separatorIndex + 1);
            // Names are lowercased with Locale.ROOT, so differently cased names share one entry.
            // For example, lines A:1 and a:2 give a -> [1, 2].
            name = name.toLowerCase(Locale.ROOT);
            Object orPut = headerMap.get(name);
            if (orPut == null) {
                orPut = new ArrayList();
                headerMap.put(name, orPut);
            }
            ((Collection) (List) orPut).add(value);
        }
        // LinkedHashMap keeps names in the order they were first seen, and writeHeaders iterates
        // the stored map in its own order.
        return new NetworkResponse(responseCode, sentTime, receivedTime, new ImmutableHeaders(kotlin.collections.a.m(headerMap)), null, null);
    }

    /**
     * Writes the layout readHeaders expects, ending each line with byte 10 (LF).
     */
    public static void writeHeaders(NetworkResponse response, BufferedLineSink sink) {
        sink.writeNumber(response.code);
        sink.writeByte(10);
        sink.writeNumber(response.sentTime);
        sink.writeByte(10);
        sink.writeNumber(response.receivedTime);
        sink.writeByte(10);
        Set set = response.headers.map.entrySet();
        // The count is the number of value lines, not names. For example, a -> [1, 2] and b -> [3]
        // write 3, which readHeaders uses as its loop bound.
        int i = 0;
        for (Map.Entry entry : (Set<Map.Entry>) set) {
            i += ((List) entry.getValue()).size();
        }
        sink.writeNumber(i);
        sink.writeByte(10);
        for (Map.Entry entry : (Set<Map.Entry>) set) {
            for (String next : (List<String>) entry.getValue()) {
                // Each value is written right after the colon with no space, so reading it back
                // gives the same text.
                sink.writeText((String) entry.getKey());
                sink.writeText(":");
                sink.writeText(next);
                sink.writeByte(10);
            }
        }
    }

    /**
     * Checks only the first size entries and reports just the first null index, then returns. A
     * size larger than the array length throws ArrayIndexOutOfBoundsException.
     */
    public static void checkNoNulls(int size, Object[] array) {
        for (int i2 = 0; i2 < size; i2++) {
            if (array[i2] == null) {
                ErrorLogger.reportNull(MessageText.indexed(i2, "at index "));
                return;
            }
        }
    }
}
