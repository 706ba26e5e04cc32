/*
 * Builds a group's wall screen. GroupWall finds or creates a PicsProvider stored in group under a
 * key derived from the group identifier, gets a GroupRepositoryHolder from HolderProviders.e, and
 * reads the holder's state into providerState. From that state it picks the current section. It
 * then lays out an outer box holding a column of header, section tabs and a content box for that
 * section, followed by a share dialog when the state's h is CollageShareOptions. All three
 * functions compute per-argument change bits, take the body or a0 depending on X, and register a
 * lambda that reruns the call with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class GroupWallContentKt {

    // Sections offered as tabs, in display order
    public static final List sectionOrder = ArrayUtils2.j(new Section[]{Section.WALL, Section.RECAPS});

    /**
     * Each of the seven object parameters owns a 3-bit field in changedFlags, starting at bit 1 in
     * declaration order: group bits 1–3, info 4–6, and so on up to onDismiss 19–21. The shifts
     * below move these fields to the positions the callees read. n holds the caller's bits and is
     * kept unmodified for the restart lambda at the end.
     */
    public static final void GroupWall(final Group group, final GroupInfoParams info, final Function1 onThumbnailLongClick,
                                       final Function0 onShareAll, final Function1 onEditRecap, final Function1 onGoToRecap,
                                       final Function0 onDismiss, Composer composer2, int n) {
        // Each getClass call throws NullPointerException for a null argument, so nulls fail here
        // before any composer call.
        group.getClass();
        info.getClass();
        onThumbnailLongClick.getClass();
        onShareAll.getClass();
        onEditRecap.getClass();
        onGoToRecap.getClass();
        onDismiss.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer2;
        composerImpl.j0(-880870747);
        // Every field receives either its higher bit (4, 32, … 1048576) when its f or h check
        // returns true, or its lower bit (2, 16, … 524288) when it returns false.
        int changedFlags = n | (composerImpl.f(group) ? 4 : 2) | (composerImpl.h(info) ? 32 : 16)
                | (composerImpl.h(onThumbnailLongClick) ? 256 : 128) | (composerImpl.h(onShareAll) ? 2048 : 1024)
                | (composerImpl.h(onEditRecap) ? 16384 : 8192) | (composerImpl.h(onGoToRecap) ? 131072 : 65536)
                | (composerImpl.h(onDismiss) ? 1048576 : 524288);
        // The mask 0x92493 picks bit 0 plus each field's lower bit. For example, n = 0 with all
        // seven checks false gives 2+16+128+1024+8192+65536+524288 = 599186, equal to the
        // constant, so X gets false as its second argument; a single true check removes that
        // field's lower bit and makes it true.
        if (composerImpl.X(changedFlags & 1, (changedFlags & 0x92493) != 599186)) {
            final AppColors appColors = (AppColors) composerImpl.j(DimensionPresets.c);
            final AppDimens appDimens = (AppDimens) composerImpl.j(SharedStyles.a);
            Object[] args = new Object[2];

            // Resolve PicsProvider cache key
            GroupSummary groupSummary = info.a;
            GroupIdentifier groupId = groupSummary.a;
            args[0] = new ActionTarget(groupId);
            args[1] = "GroupWallState";
            // The same stableKey string backs three separate CacheKey objects: cacheKey for the
            // provider stored in group, depsKey for the holder lookup, and collectKey for the
            // state collection.
            String stableKey = StringFormatter.a(args, composerImpl);
            CacheKey cacheKey = new CacheKey(stableKey);
            // A hit is cast to PicsProvider; a miss leaves provider null and falls through to
            // creating one.
            Object cached = group.get(cacheKey);
            PicsProvider provider = cached != null ? (PicsProvider) cached : null;

            // Create PicsProvider if cache miss
            if (provider == null) {
                // A fresh provider starts on Section.WALL with zeroed scroll positions and a new
                // ListState, and is put into group under cacheKey, the same key the get above
                // reads.
                PicsProvider created = new PicsProvider(groupSummary,
                        new ScrollPosition(0, 0),
                        new SlotSource(0, 3, 0),
                        new ScrollPosition(0, 0),
                        Section.WALL, null, DefaultCharset.a, null, false,
                        new ListState(), null, false, false, false);
                group.put(cacheKey, created);
                provider = created;
            }

            CacheKey depsKey = new CacheKey(stableKey);

            // Fetch/create GroupRepositoryHolder
            boolean changed = composerImpl.h(provider);
            Object nextSlot = composerImpl.S();
            // This slot pattern is used throughout. The object from S is reused unless it is the
            // ComposerCompanion.a sentinel or the preceding h or d check is true; in that case a
            // new lambda is built and handed to r0. Here the PicsLambda is rebuilt whenever
            // h(provider) is true.
            if (changed || nextSlot == ComposerCompanion.a) {
                nextSlot = new PicsLambda(provider, (byte) 2);
                composerImpl.r0(nextSlot);
            }
            // The holder factory is the PicsLambda from the slot. Its result is cast to
            // GroupRepositoryHolder, whose i field feeds the state collection and whose k field
            // feeds the share events.
            GroupRepositoryHolder repoHolder = (GroupRepositoryHolder) HolderProviders.e(depsKey, (Function2) nextSlot, composerImpl, 0);

            // Collect state from repository
            final StateHolder4 stateHolder = repoHolder.i;
            CacheKey collectKey = new CacheKey(stableKey);
            // shiftedFlags moves every field six bits up. Masking with 0x380 keeps bits 7–9, which
            // came from group's bits 1–3, because group is the third argument of
            // LibraryWidgetUtilsKt.a and the third field sits at bits 7–9. For example, a true
            // group check (4) becomes 256.
            int shiftedFlags = changedFlags << 6;
            final ReadableState providerState = LibraryWidgetUtilsKt.a(stateHolder, collectKey, group, composerImpl,
                    shiftedFlags & 0x380);

            final ChannelFlowWrapper shareEvents = repoHolder.k;
            // 0x380000 isolates onDismiss's field (bits 19–21). It equals 0x100000 (1048576) only
            // when h(onDismiss) was true and n set no other bit in that field, so the
            // ShareCallback is rebuilt then or on the sentinel.
            boolean dismissChanged = (changedFlags & 0x380000) == 0x100000;
            nextSlot = composerImpl.S();
            if (dismissChanged || nextSlot == ComposerCompanion.a) {
                nextSlot = new ShareCallback(onDismiss, null, (byte) 5);
                composerImpl.r0(nextSlot);
            }
            LifecycleEffectsKt.b(shareEvents, null, (Function2) nextSlot, composerImpl, 0, 1);

            // Shifting right by 15 and masking 0x70 moves onDismiss's bits 19–21 to bits 4–6, the
            // second-argument field. For example, 1048576 becomes 32, the value
            // GroupWallPanelHeader itself uses for a changed onClick.
            int dismissFlags = changedFlags >> 15 & 0x70;
            ErrorDialogKt.a(dismissFlags, 1, composerImpl, onDismiss, false);

            // Section selection, falling back to the wall
            Section currentSection = ((PicsProvider) providerState.getValue()).e;
            boolean sectionFound = false;
            // The list entries call equals, so a null e does not throw. A null section and a
            // section missing from sectionOrder both reach the null check and become Section.WALL,
            // which keeps currentSection non-null for the ordinal calls below.
            for (Object o : sectionOrder) {
                if (((Section) o).equals(currentSection)) {
                    sectionFound = true;
                    break;
                }
            }
            if (!sectionFound) {
                currentSection = null;
            }
            if (currentSection == null) {
                currentSection = Section.WALL;
            }

            // SnapshotStateList for scroll refs
            Object scrollListSlot = composerImpl.S();
            SnapshotStateList scrollRefs;
            // scrollRefs is created only when S returns the sentinel. With no dependency check,
            // the same SnapshotStateList comes back on later passes and is shared by the effect
            // lambda and DispatchFunction12 below.
            if (scrollListSlot == ComposerCompanion.a) {
                scrollRefs = new SnapshotStateList();
                composerImpl.r0(scrollRefs);
            } else {
                scrollRefs = (SnapshotStateList) scrollListSlot;
            }

            boolean orderKeyChanged = composerImpl.d(currentSection.ordinal());
            nextSlot = composerImpl.S();
            // The effect lambda captures currentSection, so it is rebuilt when the d check on its
            // ordinal is true; EffectRunner.e also receives currentSection itself.
            if (orderKeyChanged || nextSlot == ComposerCompanion.a) {
                nextSlot = new SwitchingSuspendLambda2(scrollRefs, currentSection, null, (byte) 21);
                composerImpl.r0(nextSlot);
            }
            EffectRunner.e(composerImpl, currentSection, (Function2) nextSlot);

            NavigationScreen currentScreen = NavigationScreen.GROUP_WALL;
            nextSlot = composerImpl.S();
            // DispatchFunction12 depends only on scrollRefs, which itself comes from a one-time
            // slot, so it is built only on the sentinel.
            if (nextSlot == ComposerCompanion.a) {
                nextSlot = new DispatchFunction12((byte) 7, scrollRefs);
                composerImpl.r0(nextSlot);
            }
            Function1 onScrollRefs = (Function1) nextSlot;
            Object[] scrollArgs = new Object[2];
            PermissionsComposables.a(null, currentScreen, null, onScrollRefs, composerImpl, 3120, 5);

            // Resolve scroll state key
            scrollArgs[0] = new ActionTarget(groupSummary.a);
            // A second key, differing only in the "GroupWallScroll" tag, keeps the scroll entry in
            // group apart from the provider entry stored under stableKey.
            scrollArgs[1] = "GroupWallScroll";
            String finalScrollKey = StringFormatter.a(scrollArgs, composerImpl);
            CacheKey scrollCacheKey = new CacheKey(finalScrollKey);
            // groupFlags keeps group's bits 1–3 in place because group is also the first argument
            // of WallComposablesKt.a.
            int groupFlags = changedFlags & 0xe;

            // scrollModifier is passed to whichever of the wall or recaps content is drawn, so
            // both sections use the modifier built from scrollCacheKey.
            Modifier3 scrollModifier = ScrollStateHelper.e(group, scrollCacheKey, composerImpl);

            // Background Box layout
            ModifierCompanion baseModifier = ModifierCompanion.a;
            Modifier2 boxModifier = BackgroundKt.b(FillModifiers.c(baseModifier, 1.0F), ColorKt.c(4278190080L),
                    RectangleShapeHolder.a);

            BoxAlignment centerAlignment = FlagHolder.e;
            MeasurePolicy boxPolicy = BoxAlign.c(centerAlignment, false);
            int compositeHash = Long.hashCode(composerImpl.U);
            PersistentCompositionLocalMap localMap = composerImpl.l();
            Modifier2 boxComposed = ModifierUtils.resolveModifierWithGroup(composerImpl, boxModifier);
            Function0 factory = LayoutNodeFactories.b;
            // This is the node emission sequence. It captures the hash of U and the local map and
            // resolves the modifier. It then calls l0, followed by k(factory) when T is set or u0
            // otherwise. Finally it applies policy, map, hash, the h setter and the modifier
            // through the LayoutNodeFactories setters. The column and the content box repeat it,
            // and each of the three layouts is closed by one of the q(true) calls after the
            // section switch.
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(factory);
            } else {
                composerImpl.u0();
            }
            ComposeNodeSetter constructorDelegate = LayoutNodeFactories.f;
            ComposeHelpers5.d(composerImpl, boxPolicy, constructorDelegate);
            ComposeNodeSetter setterDelegate = LayoutNodeFactories.e;
            ComposeHelpers5.d(composerImpl, localMap, setterDelegate);
            ComposeNodeSetter keySetter = LayoutNodeFactories.g;
            ComposeHelpers5.d(composerImpl, compositeHash, keySetter);
            NodeSetter modifierSetter = LayoutNodeFactories.h;
            ComposeHelpers5.c(composerImpl, modifierSetter);
            ComposeNodeSetter contentSetter = LayoutNodeFactories.d;
            ComposeHelpers5.d(composerImpl, boxComposed, contentSetter);

            // Top Column layout
            Modifier2 fillModifier = FillModifiers.c(baseModifier, 1.0F);
            // boxState is the column's measure policy, applied through the same constructor setter
            // the boxes use for their policies.
            BoxState boxState = RememberHelper.a(ArrangementDefaults.c, FlagHolder.Q, composerImpl, 0);
            compositeHash = Long.hashCode(composerImpl.U);
            localMap = composerImpl.l();
            boxComposed = ModifierUtils.resolveModifierWithGroup(composerImpl, fillModifier);

            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(factory);
            } else {
                composerImpl.u0();
            }

            ComposeHelpers5.d(composerImpl, boxState, constructorDelegate);
            ComposeHelpers5.d(composerImpl, localMap, setterDelegate);
            // CompositeKeyUpdater.t takes the place of the separate hash and h-setter calls used
            // for the outer box.
            CompositeKeyUpdater.t(compositeHash, composerImpl, keySetter, composerImpl, modifierSetter);
            ComposeHelpers5.d(composerImpl, boxComposed, contentSetter);

            // GroupWallPanelHeader
            String headerText = StateCollector.c(((PicsProvider) providerState.getValue()).a, composerImpl, 0);

            // dismissFlags carries onDismiss's change bits into the header's onClick field.
            GroupWallPanelHeader(headerText, onDismiss, composerImpl, dismissFlags);

            // Section tabs
            Modifier2 tabModifier = PaddingModifiers.m(baseModifier, 0.0F, 0.0F, 0.0F, appColors.g, 7);
            boolean tabChanged = composerImpl.h(repoHolder);
            nextSlot = composerImpl.S();
            if (tabChanged || nextSlot == ComposerCompanion.a) {
                // The GroupRepoLambda built with byte 6 becomes onSectionSelected for the tabs and
                // is rebuilt when h(repoHolder) is true.
                nextSlot = new GroupRepoLambda(repoHolder, (byte) 6);
                composerImpl.r0(nextSlot);
            }
            Function1 repoLambda = (Function1) nextSlot;

            // SectionTabs gets 0 for n and computes all its field bits itself.
            SectionTabs(tabModifier, currentSection, repoLambda, composerImpl, 0);

            // Content area for current section
            Modifier2 contentModifier = FillModifiers.e(baseModifier, 1.0F);
            Modifier2 weightedModifier = ColumnWeights.g(1.0F, contentModifier, true);
            Modifier2 alphaModifier = ContentAlpha.a(weightedModifier, appDimens.l);
            MeasurePolicy contentPolicy = BoxAlign.c(centerAlignment, false);
            compositeHash = Long.hashCode(composerImpl.U);
            localMap = composerImpl.l();
            boxComposed = ModifierUtils.resolveModifierWithGroup(composerImpl, alphaModifier);

            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(factory);
            } else {
                composerImpl.u0();
            }

            ComposeHelpers5.d(composerImpl, contentPolicy, constructorDelegate);
            ComposeHelpers5.d(composerImpl, localMap, setterDelegate);
            CompositeKeyUpdater.t(compositeHash, composerImpl, keySetter, composerImpl, modifierSetter);
            ComposeHelpers5.d(composerImpl, boxComposed, contentSetter);

            // Section content
            switch (currentSection.ordinal()) {
                case 0: {
                    composerImpl.h0(-1705107668);
                    PicsProvider wallValue = (PicsProvider) providerState.getValue();
                    // wallFlags shifts fields nine bits up. Masking with 0x70000 keeps bits 16–18
                    // taken from onThumbnailLongClick's bits 7–9. Masking with 0x380000 keeps bits
                    // 19–21 taken from onShareAll's bits 10–12. Group's unshifted bits and the
                    // constant 0x6e40 are ORed in.
                    int wallFlags = changedFlags << 9;
                    WallComposablesKt.a(group, wallValue, scrollModifier, onThumbnailLongClick, onShareAll,
                            composerImpl, groupFlags | 0x6e40 | 0x70000 & wallFlags | wallFlags & 0x380000);
                    composerImpl.q(false);
                    break;
                }
                case 1: {
                    composerImpl.h0(-1705130722);
                    PicsProvider recapsValue = (PicsProvider) providerState.getValue();
                    // Three lambdas over repoHolder follow: GroupRepoLambda with bytes 7 and 8,
                    // then ContentLambda with 16. Each occupies its own slot in this order and is
                    // rebuilt when its h(repoHolder) check is true.
                    boolean chg1 = composerImpl.h(repoHolder);
                    nextSlot = composerImpl.S();
                    if (chg1 || nextSlot == ComposerCompanion.a) {
                        nextSlot = new GroupRepoLambda(repoHolder, (byte) 7);
                        composerImpl.r0(nextSlot);
                    }
                    Function1 recapClickLambda = (Function1) nextSlot;

                    boolean chg2 = composerImpl.h(repoHolder);
                    nextSlot = composerImpl.S();
                    if (chg2 || nextSlot == ComposerCompanion.a) {
                        nextSlot = new GroupRepoLambda(repoHolder, (byte) 8);
                        composerImpl.r0(nextSlot);
                    }
                    Function1 footerLambda = (Function1) nextSlot;

                    boolean chg3 = composerImpl.h(repoHolder);
                    nextSlot = composerImpl.S();
                    if (chg3 || nextSlot == ComposerCompanion.a) {
                        nextSlot = new ContentLambda((byte) 16, repoHolder);
                        composerImpl.r0(nextSlot);
                    }

                    // The recaps flags reuse shiftedFlags (six bits up). 0x380000 keeps bits 19–21
                    // from onEditRecap's bits 13–15, and 0x1c00000 keeps bits 22–24 from
                    // onGoToRecap's bits 16–18; both are ORed with 0xdc8.
                    RecapsComposablesKt.a(recapsValue, scrollModifier, recapClickLambda, footerLambda,
                            onEditRecap, onGoToRecap, (Function2) nextSlot, composerImpl,
                            0xdc8 | shiftedFlags & 0x380000 | shiftedFlags & 0x1c00000);

                    composerImpl.q(false);
                    break;
                }
                case 2:
                    composerImpl.h0(-1705098393);
                    composerImpl.q(false);
                    break;
                default:
                    throw ComposerErrors.k(composerImpl, -1705131987, false);
            }

            // These close the content box, the column and the outer box, in that order, so the
            // share dialog below is emitted after the layouts rather than inside the content box.
            composerImpl.q(true);
            composerImpl.q(true);
            composerImpl.q(true);

            // Share handling
            ShareDialogState shareState = ((PicsProvider) providerState.getValue()).h;
            // A CollageShareOptions value draws the share UI from its a and b fields. Any other h
            // value, null included, takes the else branch with an empty group under its own key.
            if (shareState instanceof CollageShareOptions) {
                composerImpl.h0(-408125507);
                CollageShareOptions shareOptions = (CollageShareOptions) shareState;
                ShareTarget shareTarget = shareOptions.a;
                ShareSource shareSource = shareOptions.b;
                boolean cancelChanged = composerImpl.h(repoHolder);
                nextSlot = composerImpl.S();
                if (cancelChanged || nextSlot == ComposerCompanion.a) {
                    // The cancel action is an ActionLambda over repoHolder built with byte 16.
                    nextSlot = new ActionLambda(repoHolder, (byte) 16);
                    composerImpl.r0(nextSlot);
                }
                Function0 cancelLambda = (Function0) nextSlot;
                // changedFlags >> 9 & 0x380 moves onGoToRecap's bits 16–18 to bits 7–9, its field
                // as the third argument of PhenotypeOverrides.b. For example, 131072 becomes 256.
                PhenotypeOverrides.b(shareTarget, shareSource, onGoToRecap, cancelLambda, composerImpl,
                        8 | changedFlags >> 9 & 0x380);
                composerImpl.q(false);
            } else {
                composerImpl.h0(-408118359);
                composerImpl.q(false);
            }
        } else {
            composerImpl.a0();
        }

        ScopeUpdate supplier = composerImpl.v();
        // When v returns non-null, its d field receives a ScreenContentLambda holding every
        // argument and the original n, not changedFlags, so a rerun recomputes the field bits from
        // scratch.
        if (supplier != null) {
            supplier.d = new ScreenContentLambda(group, info, onThumbnailLongClick, onShareAll, onEditRecap, onGoToRecap, onDismiss, n);
        }
    }

    /**
     * Inside a padded full-width row, a clickable box sized by bottomSpacing holds the
     * Drawables.e0 icon, followed by actionText, then a spacer built from the same bottomSpacing
     * size. actionText owns bits 1–3 and onClick bits 4–6. With n = 0 and both checks false the
     * flags are 2 | 16 = 18, which matches the 0x13 mask test, so X gets false.
     */
    public static final void GroupWallPanelHeader(final String actionText, final Function0 onClick, Composer composer2, int n) {
        ComposerImpl composerImpl = (ComposerImpl) composer2;
        composerImpl.j0(-70779658);
        int changedFlags = n | (composerImpl.f(actionText) ? 4 : 2) | (composerImpl.h(onClick) ? 32 : 16);
        if (composerImpl.X(changedFlags & 1, (changedFlags & 0x13) != 18)) {
            final AppColors appColors = (AppColors) composerImpl.j(DimensionPresets.c);
            final FontSizes fontSizes = (FontSizes) composerImpl.j(LocalContextValue.c);
            final AppDimens appDimens = (AppDimens) composerImpl.j(SharedStyles.a);

            ModifierCompanion outerModifier = ModifierCompanion.a;
            Modifier2 clipModifier = EdgeModifiers.b(FillModifiers.e(outerModifier, 1.0F));
            float topSpacing = appColors.g;
            float bottomSpacing = appColors.s;
            float endSpacing = appColors.e;

            // Only topSpacing and endSpacing go to PaddingModifiers.j here; bottomSpacing sizes
            // the clickable box and the trailing spacer instead.
            Modifier2 paddedModifier = PaddingModifiers.j(topSpacing, endSpacing, clipModifier);

            RowPolicy rowStyle = RowMeasure.a(TextStyleHelper.a, FlagHolder.O, composerImpl, 48);
            int rowHash = Long.hashCode(composerImpl.U);
            PersistentCompositionLocalMap rowLocalMap = composerImpl.l();
            Modifier2 rowComposed = ModifierUtils.resolveModifierWithGroup(composerImpl, paddedModifier);

            Function0 factory = LayoutNodeFactories.b;
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(factory);
            } else {
                composerImpl.u0();
            }

            ComposeNodeSetter constructorDelegate = LayoutNodeFactories.f;
            ComposeHelpers5.d(composerImpl, rowStyle, constructorDelegate);
            ComposeNodeSetter setterDelegate = LayoutNodeFactories.e;
            ComposeHelpers5.d(composerImpl, rowLocalMap, setterDelegate);
            ComposeNodeSetter measurePolicySetter = LayoutNodeFactories.g;
            ComposeHelpers5.d(composerImpl, rowHash, measurePolicySetter);
            NodeSetter layoutSetter = LayoutNodeFactories.h;
            ComposeHelpers5.c(composerImpl, layoutSetter);
            ComposeNodeSetter slotSetter = LayoutNodeFactories.d;
            ComposeHelpers5.d(composerImpl, rowComposed, slotSetter);

            // Clickable wrapper
            Modifier2 clickableModifier = ClickableKt.b(
                    ShapeModifiers.c(ContentAlpha.a(FillModifiers.k(outerModifier, bottomSpacing), appDimens.m), ButtonShapes.a),
                    false, null, onClick, 15);
            MeasurePolicy rowPolicy = BoxAlign.c(FlagHolder.v, false);

            rowHash = Long.hashCode(composerImpl.U);
            rowLocalMap = composerImpl.l();
            rowComposed = ModifierUtils.resolveModifierWithGroup(composerImpl, clickableModifier);

            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(factory);
            } else {
                composerImpl.u0();
            }

            ComposeHelpers5.d(composerImpl, rowPolicy, constructorDelegate);
            ComposeHelpers5.d(composerImpl, rowLocalMap, setterDelegate);
            CompositeKeyUpdater.t(rowHash, composerImpl, measurePolicySetter, composerImpl, layoutSetter);
            ComposeHelpers5.d(composerImpl, rowComposed, slotSetter);

            Modifier2 iconModifier = PaddingModifiers.k(outerModifier, endSpacing, 0.0F, 2);
            ImageComposables.a(PainterResources.b((DrawableResource) Drawables.e0.getValue(), composerImpl, 0), null,
                    iconModifier, ColorKt.a(0.0F, 0.0F, 0.0F, 0.0F, ColorSpaces.u), composerImpl, 3128, 0);

            // Closes the clickable box, so the text and spacer that follow are its siblings in the
            // row.
            composerImpl.q(true);

            Modifier2 textPaddedModifier = PaddingModifiers.k(outerModifier, endSpacing, 0.0F, 2);
            long actionColor = ColorKt.c(4294967295L);
            long textColor = fontSizes.i;

            // changedFlags & 0xe forwards actionText's bits as the first-argument field, since
            // actionText is the first argument here too.
            TextComposable.b(actionText, textPaddedModifier, actionColor, textColor, null, FontWeight.w, null, 0L,
                    null, 0L, 2, false, 1, 0, null, null,
                    composerImpl, changedFlags & 0xe | 0x30180, 3120, 120784);

            // Spacer at right
            Modifier2 spacerModifier = FillModifiers.k(outerModifier, bottomSpacing);
            // The spacer is built with the same FillModifiers.k(outerModifier, bottomSpacing) call
            // as the clickable box.
            BoxAlign.a(spacerModifier, composerImpl, 0);

            composerImpl.q(true);
        } else {
            composerImpl.a0();
        }

        ScopeUpdate supplier = composerImpl.v();
        if (supplier != null) {
            // The restart lambda captures actionText, onClick and the original n.
            supplier.d = new ActionRowLambda(actionText, onClick, n, (byte) 4);
        }
    }

    /**
     * The fields are modifier at bits 1–3, current's ordinal at bits 4–6 and onSectionSelected at
     * bits 7–9. With n = 0 and all three checks false the flags are 2 | 16 | 128 = 146, the value
     * the 0x93 mask test compares against. current is read through ordinal(), so a null current
     * throws NullPointerException.
     */
    public static final void SectionTabs(final Modifier2 modifier, final Section current, final Function1 onSectionSelected,
                                         Composer composer2, int n) {
        ComposerImpl composerImpl = (ComposerImpl) composer2;
        composerImpl.j0(287709902);
        int changedFlags = n | (composerImpl.f(modifier) ? 4 : 2) | (composerImpl.d(current.ordinal()) ? 32 : 16)
                | (composerImpl.h(onSectionSelected) ? 256 : 128);
        if (composerImpl.X(changedFlags & 1, (changedFlags & 0x93) != 146)) {
            AppColors appColors = (AppColors) composerImpl.j(DimensionPresets.c);
            AppDimens appDimens = (AppDimens) composerImpl.j(SharedStyles.a);
            FontSizes fontSizes = (FontSizes) composerImpl.j(LocalContextValue.c);

            // Outer padding
            Modifier2 paddedOuter = PaddingModifiers.k(FillModifiers.e(modifier, 1.0F), appColors.g, 0.0F, 2);

            // Shape + inner padding
            RoundedShape tabsShape = appDimens.m;
            // The same tabsShape (appDimens.m) is passed both to the row here and to every tab's
            // ContentAlpha.a below.
            Modifier2 bgModifier = PaddingModifiers.i(ShapeModifiers.c(ContentAlpha.a(paddedOuter, tabsShape), tabsShape),
                    appColors.c);

            VerticalAlignment centerV = FlagHolder.O;
            RowPolicy rowStyle = RowMeasure.a(ArrangementDefaults.a, centerV, composerImpl, 48);
            int rowHash = Long.hashCode(composerImpl.U);
            PersistentCompositionLocalMap rowLocalMap = composerImpl.l();
            Modifier2 rowComposed = ModifierUtils.resolveModifierWithGroup(composerImpl, bgModifier);

            Function0 factory = LayoutNodeFactories.b;
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(factory);
            } else {
                composerImpl.u0();
            }

            ComposeNodeSetter constructorDelegate = LayoutNodeFactories.f;
            ComposeHelpers5.d(composerImpl, rowStyle, constructorDelegate);
            ComposeNodeSetter setterDelegate = LayoutNodeFactories.e;
            ComposeHelpers5.d(composerImpl, rowLocalMap, setterDelegate);
            ComposeNodeSetter measurePolicySetter = LayoutNodeFactories.g;
            ComposeHelpers5.d(composerImpl, rowHash, measurePolicySetter);
            NodeSetter layoutSetter = LayoutNodeFactories.h;
            ComposeHelpers5.c(composerImpl, layoutSetter);
            ComposeNodeSetter slotSetter = LayoutNodeFactories.d;
            ComposeHelpers5.d(composerImpl, rowComposed, slotSetter);

            // h0 opens a group around the whole loop, closed by the q(false) right after it, so
            // every tab's slot calls sit inside it.
            composerImpl.h0(1069590039);
            for (Section sec : (List<Section>) sectionOrder) {
                // Enum constants are singletons, so == identifies the selected tab. Every tab gets
                // the same WeightElement(1.0F, true).
                boolean isSelected = sec == current;

                // Background color based on selection
                Modifier2 tabBgModifier = BackgroundKt.b(ContentAlpha.a(new WeightElement(1.0F, true), tabsShape),
                        isSelected ? ColorKt.c(4294967295L) : ColorKt.b(0), RectangleShapeHolder.a);

                // Clickable
                boolean clickChanged = (changedFlags & 0x380) == 256 | composerImpl.d(sec.ordinal());
                Object nextSlot = composerImpl.S();
                if (clickChanged || nextSlot == ComposerCompanion.a) {
                    // ToggleCallback captures onSectionSelected together with this tab's sec.
                    nextSlot = new ToggleCallback(onSectionSelected, sec, (byte) 14);
                    composerImpl.r0(nextSlot);
                }
                Modifier2 clickableModifier = ClickableKt.b(tabBgModifier, false, null, (Function0) nextSlot, 15);

                // Vertical padding
                Modifier2 tabContentModifier = PaddingModifiers.k(clickableModifier, 0.0F, appColors.f, 1);

                String labelText;
                // Only WALL has its own label; every other section, RECAPS included, takes the
                // StringsHolder.S label.
                switch (sec) {
                    case WALL:
                        composerImpl.h0(-838551436);
                        labelText = ComposeUtils3.g((StringResource) StringKeysExtra.h.getValue(), composerImpl, 0);
                        composerImpl.q(false);
                        break;
                    default:
                        composerImpl.h0(-838553643);
                        labelText = ComposeUtils3.g((StringResource) StringsHolder.S.getValue(), composerImpl, 0);
                        composerImpl.q(false);
                        break;
                }

                // Text label
                long textColor = isSelected ? ColorKt.c(4278190080L) : ColorKt.c(4294967295L);
                long textStyleColor = fontSizes.f;
                BrushHolder textBrush = new BrushHolder(3);

                TextComposable.b(labelText, tabContentModifier, textColor, textStyleColor, null,
                        FontWeight.w, null, 0L, textBrush, 0L, 0, false, 0, 0,
                        null, null, composerImpl, 196608, 0, 130512);
            }
            composerImpl.q(false);

            // Closes the row opened before the loop group.
            composerImpl.q(true);
        } else {
            composerImpl.a0();
        }

        ScopeUpdate supplier = composerImpl.v();
        if (supplier != null) {
            // The restart lambda captures n, modifier, current and onSectionSelected.
            supplier.d = new BoxLambda((byte) 10, n, modifier, current, onSectionSelected);
        }
    }
}
