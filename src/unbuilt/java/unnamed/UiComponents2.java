/*
 * Draws an onboarding contact-selection screen as composable functions written directly against
 * the composer. downloadScreen first runs dismissHandler and friendsPrompt, then lays out a
 * full-screen box holding a title column with the list from itemList, a divider and a primary
 * button. itemList derives the contacts from contactsState and hands a remembered builder lambda
 * to lazyColumn; itemCard and countItem each draw one row that ends in statusIcon. Every function
 * follows one protocol: open a restart group, fold parameter-change checks into a $dirty bit mask,
 * either emit nodes or skip to the group end, and finally register a lambda that re-runs it with
 * the same arguments.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class UiComponents2 {

    /**
     * Draws a dimens.statusIconSize square whose background and icon follow connected: bright
     * surface with selectedIcon when true, dim surface with unselectedIcon when false, each with
     * its own fixed tint.
     */
    public static final void statusIcon(final boolean connected, UiComposer $composer, final int $changed) {
        UiComposerImpl $composer3 = (UiComposerImpl) $composer;
        $composer3.startRestartGroup(1036783765);
        // Parameter 0 takes the two-bit slot at 4/2: 4 when connected differs from the last
        // composition, 2 when it matches, ORed with the caller's $changed.
        int $dirty = ($composer3.changedValue(connected) ? 4 : 2) | $changed;
        // ($dirty & 3) != 2 is false only when connected's slot reads 2 and bit 0 is clear; only
        // then may the composer take the skip branch. For example $dirty = 4 or 3 forces drawing.
        if ($composer3.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            Dimens dimens = (Dimens) $composer3.consume(LocalDimens.local);
            ColorScheme2 colors = (ColorScheme2) $composer3.consume(LocalColors.local);
            UiModifier modifier = Background.background(Padding2.clip(Padding.size(ModifierCompanion.INSTANCE, dimens.statusIconSize), colors.surface), connected ? ColorScheme3.surfaceBright : ColorScheme3.surfaceDim, DefaultShapes.rectangle);
            LayoutPolicy measurePolicy = BoxAlignment.boxPolicy(Alignments.center, false);
            // The compound key hash is folded from long to int and stored on the node through
            // setKeyHash below.
            int compositeKeyHash = Long.hashCode($composer3.compoundKeyHash);
            LocalValuesMap currentCompositionLocalMap = $composer3.currentLocals();
            UiModifier modifierResolved = ModifierMaterializer.materialize($composer3, modifier);
            UiNode.COMPANION.getClass();
            Function0 fb = ComposeNodeFactories.constructor;
            // A new node is created only while the composer is inserting; otherwise the node
            // already at this position is reused and the calls below update it.
            $composer3.startReusableNode();
            if ($composer3.inserting) {
                $composer3.createNode(fb);
            } else {
                $composer3.useNode();
            }
            // These updates target the node just opened, so they must follow createNode or
            // useNode; the key-hash side effect comes after the hash is set.
            ComposeNodeUpdater.updateState($composer3, measurePolicy, ComposeNodeFactories.setMeasurePolicy);
            ComposeNodeUpdater.updateState($composer3, currentCompositionLocalMap, ComposeNodeFactories.setLocals);
            ComposeNodeUpdater.updateState($composer3, Integer.valueOf(compositeKeyHash), ComposeNodeFactories.setKeyHash);
            ComposeNodeUpdater.sideEffect($composer3, ComposeNodeFactories.applyKeyHash);
            ComposeNodeUpdater.updateState($composer3, modifierResolved, ComposeNodeFactories.setModifier);
            IconViews.icon(Painters.painter(connected ? (IconResource) IconCache.selectedIcon.getValue() : (IconResource) IconCache.unselectedIcon.getValue(), $composer3, 0), null, Padding.size(ModifierCompanion.INSTANCE, dimens.spacingMedium), connected ? ColorUtil.color(4278190080L) : ColorUtil.color(4294967295L), $composer3, 56, 0);
            // Closes the node opened by startReusableNode; in this class each startReusableNode is
            // paired with one end(true).
            $composer3.end(true);
        } else {
            // Skipping leaves the previously emitted node as it was.
            $composer3.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer3.endRestartGroup();
        // When a scope is returned, its block re-runs statusIcon with the same connected and the
        // original $changed, not $dirty.
        if (endRestartGroup != null) {
            endRestartGroup.block = new StatusIconLambda(connected, $changed, (byte) 2);
        }
    }

    /**
     * Draws one invite row: an avatar box, a column with the contact's name and a fixed status
     * line, and a trailing statusIcon driven by isSelected. The row's base modifier receives
     * !isSelected together with onClick.
     */
    public static final void itemCard(final UserInviteContact contact, final boolean isSelected, final Function0 onClick, UiComposer $composer, final int $changed) {
        // avatarUrl is read before the restart group and later picks between a network image and a
        // placeholder icon.
        String urlHash = contact.avatarUrl;
        UiComposerImpl $composer2 = (UiComposerImpl) $composer;
        $composer2.startRestartGroup(1609675827);
        // Three slots of two bits each: contact at 4/2, isSelected at 32/16, onClick at 256/128.
        int $dirty = $changed | ($composer2.changedInstance(contact) ? 4 : 2) | ($composer2.changedValue(isSelected) ? 32 : 16) | ($composer2.changedInstance(onClick) ? 256 : 128);
        // 147 masks bit 0 plus each slot's low bit, and 146 is the all-unchanged pattern 2|16|128.
        // If contact changed, $dirty = 4|16|128 = 148, 148 & 147 = 144, so the body runs.
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            Dimens dimens = (Dimens) $composer2.consume(LocalDimens.local);
            FontSizes fontSizes = (FontSizes) $composer2.consume(LocalContextValue.local);
            ColorScheme2 colors = (ColorScheme2) $composer2.consume(LocalColors.local);
            UiModifier cardModifier = androidx.compose.foundation.b.b(Padding.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), !isSelected, null, onClick, 14);
            float f = dimens.spacingSmall;
            float f2 = dimens.spacingMedium;
            UiModifier rowModifier = PaddingModifiers.padding(PaddingModifiers.padding(cardModifier, 0.0f, f, 1), dimens.spacingLarge, 0.0f, 2);
            VerticalAlign rowAlignment = Alignments.centerVertically;
            RowPolicy rowPolicy = RowMeasure.rowPolicy(Arrangements.start, rowAlignment, $composer2, 48);
            int rowHash = Long.hashCode($composer2.compoundKeyHash);
            LocalValuesMap rowLocals = $composer2.currentLocals();
            UiModifier rowMod = ModifierMaterializer.materialize($composer2, rowModifier);
            UiNode.COMPANION.getClass();
            Function0 b = ComposeNodeFactories.constructor;
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(b);
            } else {
                $composer2.useNode();
            }
            Setter setPolicy = ComposeNodeFactories.setMeasurePolicy;
            ComposeNodeUpdater.updateState($composer2, rowPolicy, setPolicy);
            Setter setLocals = ComposeNodeFactories.setLocals;
            ComposeNodeUpdater.updateState($composer2, rowLocals, setLocals);
            Integer valueOf = rowHash;
            Setter setHash = ComposeNodeFactories.setKeyHash;
            ComposeNodeUpdater.updateState($composer2, valueOf, setHash);
            MutableSetter h2 = ComposeNodeFactories.applyKeyHash;
            ComposeNodeUpdater.sideEffect($composer2, h2);
            Setter d = ComposeNodeFactories.setModifier;
            ComposeNodeUpdater.updateState($composer2, rowMod, d);
            // The avatar box is a fixed spacingXLarge square, so the image and the placeholder
            // share one size and the badge has a fixed corner.
            UiModifier avatarBoxModifier = Padding.size(ModifierCompanion.INSTANCE, dimens.spacingXLarge);
            LayoutPolicy boxAlignment = BoxAlignment.boxPolicy(Alignments.topStart, false);
            int boxHash = Long.hashCode($composer2.compoundKeyHash);
            LocalValuesMap boxLocals = $composer2.currentLocals();
            UiModifier boxMod = ModifierMaterializer.materialize($composer2, avatarBoxModifier);
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(b);
            } else {
                $composer2.useNode();
            }
            ComposeNodeUpdater.updateState($composer2, boxAlignment, setPolicy);
            ComposeNodeUpdater.updateState($composer2, boxLocals, setLocals);
            KeyHashSupport.setKeyHash(boxHash, $composer2, setHash, $composer2, h2);
            ComposeNodeUpdater.updateState($composer2, boxMod, d);
            ModifierApplier boxScope = ModifierApplier.INSTANCE;
            // Each branch opens a replace group with its own key, so switching between image and
            // placeholder discards the other branch's slots rather than reading them.
            if (urlHash != null) {
                $composer2.startReplaceGroup(-537622884);
                // The image source is a MaskPath wrapping avatarUrl, cropped to the clipped box.
                ImageHelper.asyncImage(Padding2.clip(boxScope.matchParentSize(ModifierCompanion.INSTANCE), colors.surface), urlHash != null ? new MaskPath(urlHash) : null, null, null, null, ContentScales.crop, null, null, $composer2, 221184, 204);
                $composer2.end(false);
            } else {
                $composer2.startReplaceGroup(-537351231);
                // Without a URL the box gets a background at 0.1 alpha of a fixed colour, is
                // clipped, padded by spacingMedium, and the person icon is drawn inside.
                UiModifier personIconModifier = PaddingModifiers.padding(Padding2.clip(Background.background(boxScope.matchParentSize(ModifierCompanion.INSTANCE), Color2.withAlpha(0.1f, ColorUtil.color(4294967295L)), colors.surface), colors.surface), 0.0f, f2, 1);
                ImageViews.image(Painters.painter((IconResource) IconCache.personIcon.getValue(), $composer2, 0), null, personIconModifier, null, ContentScales.inside, 0.0f, null, $composer2, 24632, 104);
                $composer2.end(false);
            }
            // The badge is emitted after either branch, so it is drawn over the avatar at the
            // bottom-end corner in both cases.
            UiModifier badgeModifier = boxScope.align(ModifierCompanion.INSTANCE, Alignments.bottomEnd);
            ImageViews.image(Painters.painter((IconResource) IconCache.badgeIcon.getValue(), $composer2, 0), null, badgeModifier, null, null, 0.0f, null, $composer2, 56, 120);
            // Closes the avatar box; the text column below is a sibling inside the row.
            $composer2.end(true);
            // SpacerWeight(1.0f, true) is applied to the text column so it takes the row's
            // leftover width, with spacingMedium added around it.
            UiModifier textColumnModifier = PaddingModifiers.padding(new SpacerWeight(1.0f, true), f2, 0.0f, 2);
            ColumnPolicy colPolicy = BoxState.columnPolicy(Arrangements.top, Alignments.start, $composer2, 0);
            int colHash = Long.hashCode($composer2.compoundKeyHash);
            LocalValuesMap colLocals = $composer2.currentLocals();
            UiModifier colMod = ModifierMaterializer.materialize($composer2, textColumnModifier);
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(b);
            } else {
                $composer2.useNode();
            }
            ComposeNodeUpdater.updateState($composer2, colPolicy, setPolicy);
            ComposeNodeUpdater.updateState($composer2, colLocals, setLocals);
            KeyHashSupport.setKeyHash(colHash, $composer2, setHash, $composer2, h2);
            ComposeNodeUpdater.updateState($composer2, colMod, d);
            String str2 = contact.name;
            TextComposable.text(str2, null, ColorUtil.color(4294967295L), fontSizes.bodySize, null, TextWeights.semiBold, null, 0L, null, 0L, 2, false, 1, 0, null, null, $composer2, 196992, 3120, 120786);
            UiModifier statusModifier = PaddingModifiers.paddingSides(ModifierCompanion.INSTANCE, 0.0f, dimens.spacingTiny, 0.0f, 0.0f, 13);
            // The status line here is always statusText1, unlike countItem, which picks it from a
            // status code.
            String statusText = Strings.string((TextResource) StringKeys.statusText1.getValue(), $composer2, 0);
            TextComposable.text(statusText, statusModifier, Color2.withAlpha(0.7f, ColorUtil.color(4294967295L)), fontSizes.captionSize, null, TextWeights.regular, null, 0L, null, 0L, 2, false, 1, 0, null, null, $composer2, 196992, 3120, 120784);
            $composer2.end(true);
            // isSelected's bits 32/16 shift right by three to 4/2, the slot statusIcon reads for
            // connected; a changed isSelected (32) arrives as 4.
            statusIcon(isSelected, $composer2, ($dirty >> 3) & 14);
            $composer2.end(true);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The re-run block keeps the original $changed so recomposition recomputes the dirty
            // mask from scratch.
            endRestartGroup.block = new ItemCardLambda(contact, isSelected, onClick, $changed, (byte) 1);
        }
    }

    /**
     * Composes the full screen. Five slots: viewModel 4/2, onConfirm 32/16, onCardClick 256/128,
     * onNavigate 2048/1024, onDismissDialog 16384/8192.
     */
    public static final void downloadScreen(final OnboardingInvitationState viewModel, final Function2 onConfirm, final Function2 onCardClick, final Function0 onNavigate, final Function0 onDismissDialog, UiComposer $composer, final int $changed) {
        UiComposerImpl $composer2 = (UiComposerImpl) $composer;
        $composer2.startRestartGroup(130716759);
        int $dirty = $changed | ($composer2.changedInstance(viewModel) ? 4 : 2) | ($composer2.changedInstance(onConfirm) ? 32 : 16) | ($composer2.changedInstance(onCardClick) ? 256 : 128)
                | ($composer2.changedInstance(onNavigate) ? 2048 : 1024) | ($composer2.changedInstance(onDismissDialog) ? 16384 : 8192);
        // 9363 is bit 0 plus the low bit of all five slots; 9362 is the pattern when every
        // parameter reads unchanged.
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 9363) != 9362)) {
            Dimens dimens = (Dimens) $composer2.consume(LocalDimens.local);
            FontSizes fontSizes = (FontSizes) $composer2.consume(LocalContextValue.local);
            // onDismissDialog's bits 16384/8192 shift right by nine to 32/16, and mask 112 keeps
            // only that slot for dismissHandler.
            ErrorDialogKt.dismissHandler(($dirty >> 9) & 112, 1, $composer2, onDismissDialog, false);
            // Runs before any layout node is emitted, passing viewModel's own slot with 8 ORed in;
            // it emits nothing unless contactsState is an ErrorDetails.
            friendsPrompt(viewModel, $composer2, 8 | $dirty & 14);
            // The outer box fills the screen inside the system bars; the content column, divider
            // and button are all its children.
            UiModifier modifier = InsetModifiers.systemBarsPadding(Padding.fillMaxSize(ModifierCompanion.INSTANCE, 1.0f));
            LayoutPolicy measurePolicy = BoxAlignment.boxPolicy(Alignments.topStart, false);
            int compositeKeyHash = Long.hashCode($composer2.compoundKeyHash);
            LocalValuesMap currentCompositionLocalMap = $composer2.currentLocals();
            UiModifier modifierResolved = ModifierMaterializer.materialize($composer2, modifier);
            UiNode.COMPANION.getClass();
            Function0 fb = ComposeNodeFactories.constructor;
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(fb);
            } else {
                $composer2.useNode();
            }
            Setter setPolicy = ComposeNodeFactories.setMeasurePolicy;
            ComposeNodeUpdater.updateState($composer2, measurePolicy, setPolicy);
            Setter setLocals = ComposeNodeFactories.setLocals;
            ComposeNodeUpdater.updateState($composer2, currentCompositionLocalMap, setLocals);
            Integer valueOf = compositeKeyHash;
            Setter setHash = ComposeNodeFactories.setKeyHash;
            ComposeNodeUpdater.updateState($composer2, valueOf, setHash);
            MutableSetter h2 = ComposeNodeFactories.applyKeyHash;
            ComposeNodeUpdater.sideEffect($composer2, h2);
            Setter d = ComposeNodeFactories.setModifier;
            ComposeNodeUpdater.updateState($composer2, modifierResolved, d);
            // The content column also pads for the navigation bars and adds spacingSection through
            // paddingSides.
            UiModifier columnModifier = PaddingModifiers.paddingSides(InsetModifiers.navigationBarsPadding(Padding.fillMaxSize(ModifierCompanion.INSTANCE, 1.0f)), 0.0f, dimens.spacingSection, 0.0f, 0.0f, 13);
            HorizontalAlign columnAlignment = Alignments.centerHorizontally;
            ColumnPolicy colPolicy = BoxState.columnPolicy(Arrangements.top, columnAlignment, $composer2, 48);
            int colHash = Long.hashCode($composer2.compoundKeyHash);
            LocalValuesMap colLocals = $composer2.currentLocals();
            UiModifier colMod = ModifierMaterializer.materialize($composer2, columnModifier);
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(fb);
            } else {
                $composer2.useNode();
            }
            ComposeNodeUpdater.updateState($composer2, colPolicy, setPolicy);
            ComposeNodeUpdater.updateState($composer2, colLocals, setLocals);
            KeyHashSupport.setKeyHash(colHash, $composer2, setHash, $composer2, h2);
            ComposeNodeUpdater.updateState($composer2, colMod, d);
            UiModifier titleModifier = PaddingModifiers.padding(ModifierCompanion.INSTANCE, dimens.spacingXXLarge, 0.0f, 2);
            StyledText title = StyledStrings.styledString((TextResource) StringKeys.friendsTitle.getValue(), new Object[0], $composer2);
            long titleSize = fontSizes.titleSize;
            TextWeights titleWeight = TextWeights.bold;
            TextComposable.styledText(title, titleModifier, ColorUtil.color(4294967295L), titleSize, titleWeight, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, null, $composer2, 196992, 0, 261584);
            SpacerWeight modifier2 = new SpacerWeight(1.0f, true);
            // Shifting $dirty left by three moves viewModel, onConfirm and onCardClick from 4/2,
            // 32/16, 256/128 to 32/16, 256/128, 2048/1024, matching itemList's second to fourth
            // parameters. Masks 0x70, 0x380 and 0x1c00 keep those slots, 0x40 is ORed into the
            // state slot, and the modifier slot stays zero so itemList checks the modifier itself.
            int shifted = $dirty << 3;
            itemList(modifier2, viewModel, onConfirm, onCardClick, $composer2, 0x40 | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00);
            // Closes the content column; the divider and button are then emitted directly into the
            // outer box.
            $composer2.end(true);
            SpacerLayout.divider(0.0f, 6, 7, 0L, $composer2, null);
            PlaceAlignment buttonAlignment = Alignments.bottomCenter;
            // The button is aligned bottom-centre in the box; onNavigate's bits 2048/1024 shift
            // left by twelve to 8388608/4194304, and mask 29360128 keeps only that slot for the
            // position where onNavigate is passed.
            ThemedComponents.primaryButton(PaddingModifiers.padding(PaddingModifiers.paddingSides(InsetModifiers.navigationBarsPadding(Padding.fillMaxWidth(ModifierApplier.INSTANCE.align(ModifierCompanion.INSTANCE, buttonAlignment), 1.0f)), 0.0f, 0.0f, 0.0f, dimens.spacingMedium, 7), dimens.spacingSection, 0.0f, 2), false, false, Strings.string((TextResource) LocalStrings.buttonLabel.getValue(), $composer2, 0), null, null, null, onNavigate, $composer2, ($dirty << 12) & 29360128, 118);
            $composer2.end(true);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a re-run with all five arguments and the original $changed.
            endRestartGroup.block = new SheetUpdateLambda(viewModel, onConfirm, onCardClick, onNavigate, onDismissDialog, $changed);
        }
    }

    /**
     * Builds the lazy contact list. Contacts come from onboardingInvitationState.contactsState: an
     * ErrorDetails state supplies its value as the List; any other state, or a null value, gives
     * an empty list.
     */
    public static final void itemList(final UiModifier modifier, final OnboardingInvitationState onboardingInvitationState, final Function2 function2, final Function2 function22, UiComposer $composer, final int $changed) {
        UiComposerImpl $composer3 = (UiComposerImpl) $composer;
        $composer3.startRestartGroup(-1139342162);
        int $dirty = $changed | ($composer3.changed(modifier) ? 4 : 2) | ($composer3.changedInstance(onboardingInvitationState) ? 32 : 16) | ($composer3.changedInstance(function2) ? 256 : 128);
        // onCardClick takes the 2048/1024 slot; mask 1171 is bit 0 plus the low bit of all four
        // slots, and 1170 means nothing changed.
        int $dirty2 = ($composer3.changedInstance(function22) ? 2048 : 1024) | $dirty;
        boolean fallback = false;
        if ($composer3.shouldExecute($dirty2 & 1, ($dirty2 & 1171) != 1170)) {
            Dimens dimens = (Dimens) $composer3.consume(LocalDimens.local);
            LocalList values = onboardingInvitationState.contactsState;
            boolean loaded = values instanceof ErrorDetails;
            List contacts = null;
            ErrorDetails errorDetails;
            if (loaded) {
                errorDetails = (ErrorDetails) values;
            } else {
                errorDetails = null;
            }
            if (errorDetails != null) {
                contacts = (List) errorDetails.value;
            }
            // Using EmptyListHolder.INSTANCE keeps contacts non-null for the isEmpty check and for
            // the builder lambda.
            if (contacts == null) {
                contacts = EmptyListHolder.INSTANCE;
            }
            ContentPadding contentPadding = PaddingModifiers.paddingValues(0.0f, dimens.spacingMedium, 0.0f, dimens.spacingXXLarge, 5);
            // An empty list centres its content vertically; a non-empty list stacks from the top.
            VerticalArrangement verticalArrangement = !((Collection) contacts).isEmpty() ? Arrangements.top : Arrangements.center;
            // The builder must be rebuilt when the contacts instance changes or any other input
            // changed. For the state, the known-changed bit 32 skips the composer query; the
            // callbacks rely on their bits 256 and 2048 alone. If only onCardClick changed,
            // $dirty2 & 7168 == 2048 and invalid is true.
            boolean invalid = $composer3.changedInstance(contacts) | ((($dirty2 & 112) == 32) || $composer3.changedInstance(onboardingInvitationState)) | (($dirty2 & 896) == 256)
                    | (($dirty2 & 7168) == 2048 ? true : fallback);
            Object it2 = $composer3.rememberedValue();
            // ComposerSlots.EMPTY marks a slot not yet written, so the first composition creates
            // the lambda.
            if (invalid || it2 == ComposerSlots.EMPTY) {
                SwitchLambda3 switchLambda3 = new SwitchLambda3(contacts, onboardingInvitationState, function2, function22, (byte) 17);
                $composer3.updateRememberedValue(switchLambda3);
                it2 = switchLambda3;
            }
            // Only the modifier's slot ($dirty2 & 14) is forwarded; the builder lambda carries the
            // other inputs.
            LazyColumns.lazyColumn(modifier, null, contentPadding, false, verticalArrangement, null, null, false, null, null, (Function1) it2, $composer3, $dirty2 & 14, 1002);
        } else {
            $composer3.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer3.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a re-run with the same four arguments and the original $changed.
            endRestartGroup.block = new ScopeLambda(modifier, onboardingInvitationState, function2, function22, $changed, (byte) 4);
        }
    }

    /**
     * Requests a permission for NavigationScreen.ONB_FRIENDS while contactsState is an
     * ErrorDetails; for any other state it emits nothing.
     */
    public static final void friendsPrompt(final OnboardingInvitationState onboardingInvitationState, UiComposer $composer, final int $changed) {
        UiComposerImpl $composer3 = (UiComposerImpl) $composer;
        $composer3.startRestartGroup(-1410407480);
        int $dirty = ($composer3.changedInstance(onboardingInvitationState) ? 4 : 2) | $changed;
        ScopeUpdate endRestartGroup;
        FriendsPromptLambda promptLambda;
        if ($composer3.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            // stateRef is created before the early return, so it exists in both paths and the
            // remembered callbacks below can be keyed on it.
            UpdatedState stateRef = androidx.compose.runtime.e.j(onboardingInvitationState, $composer3);
            // The early path closes the restart group itself and returns, still registering a
            // re-run lambda (tag 0) so the function can run again with the same arguments.
            if (!(onboardingInvitationState.contactsState instanceof ErrorDetails)) {
                endRestartGroup = $composer3.endRestartGroup();
                if (endRestartGroup != null) {
                    promptLambda = new FriendsPromptLambda(onboardingInvitationState, $changed, (byte) 0);
                    endRestartGroup.block = promptLambda;
                    return;
                }
                return;
            }
            NavigationScreen screen = NavigationScreen.ONB_FRIENDS;
            // The two remember steps read consecutive slots in call order, so their order must be
            // kept; each rebuilds its callback when stateRef changed or its slot is still EMPTY.
            boolean stateChanged = $composer3.changed(stateRef);
            Object remembered = $composer3.rememberedValue();
            EmptyMarker empty = ComposerSlots.EMPTY;
            if (stateChanged || remembered == empty) {
                remembered = new FriendsPromptCallback(stateRef, (byte) 19);
                $composer3.updateRememberedValue(remembered);
            }
            Function1 onResult = (Function1) remembered;
            boolean stateChanged2 = $composer3.changed(stateRef);
            Object remembered2 = $composer3.rememberedValue();
            if (stateChanged2 || remembered2 == empty) {
                remembered2 = new FriendsPromptCallback(stateRef, (byte) 20);
                $composer3.updateRememberedValue(remembered2);
            }
            PermissionsComposables.permissionRequest(null, screen, onResult, (Function1) remembered2, $composer3, 48, 1);
        } else {
            $composer3.skipToGroupEnd();
        }
        endRestartGroup = $composer3.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The normal path registers its re-run lambda with tag 1 after the group is closed.
        promptLambda = new FriendsPromptLambda(onboardingInvitationState, $changed, (byte) 1);
        endRestartGroup.block = promptLambda;
    }

    /**
     * Draws one suggested-contact row: an avatar with a contactBadge at its bottom-end corner, a
     * column with the display name and a status line chosen from contact.statuses, then statusIcon
     * for isSelected.
     */
    public static final void countItem(final UserSuggestedContact contact, final boolean isSelected, final Function0 onClick, UiComposer $composer, final int $changed) {
        String status;
        UiComposerImpl $composer2 = (UiComposerImpl) $composer;
        $composer2.startRestartGroup(1188710102);
        int $dirty = $changed | ($composer2.changedInstance(contact) ? 4 : 2) | ($composer2.changedValue(isSelected) ? 32 : 16) | ($composer2.changedInstance(onClick) ? 256 : 128);
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            Dimens dimens = (Dimens) $composer2.consume(LocalDimens.local);
            FontSizes fontSizes = (FontSizes) $composer2.consume(LocalContextValue.local);
            ColorScheme2 colors = (ColorScheme2) $composer2.consume(LocalColors.local);
            UiModifier cardModifier = androidx.compose.foundation.b.b(Padding.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), !isSelected, null, onClick, 14);
            float f = dimens.spacingSmall;
            float f2 = dimens.spacingLarge;
            // Same padding chain as itemCard, with spacingLarge reused later as the badge size.
            UiModifier rowModifier = PaddingModifiers.padding(PaddingModifiers.padding(cardModifier, 0.0f, f, 1), f2, 0.0f, 2);
            VerticalAlign rowAlignment = Alignments.centerVertically;
            RowPolicy rowPolicy = RowMeasure.rowPolicy(Arrangements.start, rowAlignment, $composer2, 48);
            int rowHash = Long.hashCode($composer2.compoundKeyHash);
            LocalValuesMap rowLocals = $composer2.currentLocals();
            UiModifier rowMod = ModifierMaterializer.materialize($composer2, rowModifier);
            UiNode.COMPANION.getClass();
            Function0 b = ComposeNodeFactories.constructor;
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(b);
            } else {
                $composer2.useNode();
            }
            Setter setPolicy = ComposeNodeFactories.setMeasurePolicy;
            ComposeNodeUpdater.updateState($composer2, rowPolicy, setPolicy);
            Setter setLocals = ComposeNodeFactories.setLocals;
            ComposeNodeUpdater.updateState($composer2, rowLocals, setLocals);
            Integer valueOf = rowHash;
            Setter setHash = ComposeNodeFactories.setKeyHash;
            ComposeNodeUpdater.updateState($composer2, valueOf, setHash);
            MutableSetter h2 = ComposeNodeFactories.applyKeyHash;
            ComposeNodeUpdater.sideEffect($composer2, h2);
            Setter d = ComposeNodeFactories.setModifier;
            ComposeNodeUpdater.updateState($composer2, rowMod, d);
            UiModifier rowModifier2 = Padding.size(ModifierCompanion.INSTANCE, dimens.spacingXLarge);
            LayoutPolicy boxAlignment = BoxAlignment.boxPolicy(Alignments.topStart, false);
            int boxHash = Long.hashCode($composer2.compoundKeyHash);
            LocalValuesMap boxLocals = $composer2.currentLocals();
            UiModifier boxMod = ModifierMaterializer.materialize($composer2, rowModifier2);
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(b);
            } else {
                $composer2.useNode();
            }
            ComposeNodeUpdater.updateState($composer2, boxAlignment, setPolicy);
            ComposeNodeUpdater.updateState($composer2, boxLocals, setLocals);
            KeyHashSupport.setKeyHash(boxHash, $composer2, setHash, $composer2, h2);
            ComposeNodeUpdater.updateState($composer2, boxMod, d);
            UiModifier avatarModifier = Padding.size(PaddingModifiers.paddingSides(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 0.0f, dimens.spacingXSmall, 7), dimens.spacingXXLarge);
            UserProfile user = contact.user;
            // count is needed only for the plural text used when the first status code is 3.
            int count = contact.count;
            AvatarImage.avatar(avatarModifier, user, null, null, $composer2, 0);
            PlaceAlignment badgeAlignment = Alignments.bottomEnd;
            // The badge is a spacingLarge square aligned bottom-end and clipped, emitted after the
            // avatar so it is drawn over it.
            UiModifier badgeModifier = Padding2.clip(Padding.size(ModifierApplier.INSTANCE.align(ModifierCompanion.INSTANCE, badgeAlignment), f2), colors.surface);
            ImageViews.image(Painters.painter((IconResource) ContactIcons.contactBadge.getValue(), $composer2, 0), null, badgeModifier, null, ContentScales.crop, 0.0f, null, $composer2, 24632, 104);
            $composer2.end(true);
            UiModifier textColumnModifier = PaddingModifiers.padding(new SpacerWeight(1.0f, true), dimens.spacingMedium, 0.0f, 2);
            ColumnPolicy colPolicy = BoxState.columnPolicy(Arrangements.top, Alignments.start, $composer2, 0);
            int colHash = Long.hashCode($composer2.compoundKeyHash);
            LocalValuesMap colLocals = $composer2.currentLocals();
            UiModifier colMod = ModifierMaterializer.materialize($composer2, textColumnModifier);
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(b);
            } else {
                $composer2.useNode();
            }
            ComposeNodeUpdater.updateState($composer2, colPolicy, setPolicy);
            ComposeNodeUpdater.updateState($composer2, colLocals, setLocals);
            KeyHashSupport.setKeyHash(colHash, $composer2, setHash, $composer2, h2);
            ComposeNodeUpdater.updateState($composer2, colMod, d);
            String displayName = ConnectionCount.displayName(contact.user);
            TextComposable.text(displayName, null, ColorUtil.color(4294967295L), fontSizes.bodySize, null, TextWeights.semiBold, null, 0L, null, 0L, 2, false, 1, 0, null, null, $composer2, 196992, 3120, 120786);
            // Only the first element of statuses selects the text; an empty list yields null and
            // no status line. Codes 0, 1, 2, 4 and 5 map to statusText0, statusText1, statusText2,
            // statusText4 and statusText5.
            Integer firstOrNull = (Integer) CollectionsKt.firstOrNull(contact.statuses);
            if (firstOrNull != null && firstOrNull.intValue() == 0) {
                $composer2.startReplaceGroup(-1795132198);
                status = Strings.string((TextResource) StringKeys.statusText0.getValue(), $composer2, 0);
                $composer2.end(false);
            } else if (firstOrNull != null && firstOrNull.intValue() == 1) {
                $composer2.startReplaceGroup(-1795129766);
                status = Strings.string((TextResource) StringKeys.statusText1.getValue(), $composer2, 0);
                $composer2.end(false);
            } else if (firstOrNull != null && firstOrNull.intValue() == 2) {
                $composer2.startReplaceGroup(-1795127334);
                status = Strings.string((TextResource) StringKeys.statusText2.getValue(), $composer2, 0);
                $composer2.end(false);
            } else if (firstOrNull != null && firstOrNull.intValue() == 3) {
                $composer2.startReplaceGroup(-1795124646);
                // With code 3 and a positive count, the plural resource gets count as both
                // quantity and format argument, e.g. count 4 selects the form for 4; zero or a
                // negative count falls back to statusText3.
                if (count > 0) {
                    $composer2.startReplaceGroup(185739747);
                    status = StringResources.pluralString((PluralResource) AvatarCache.statusCount.getValue(), count, new Object[]{count}, $composer2);
                    $composer2.end(false);
                } else {
                    $composer2.startReplaceGroup(185935698);
                    status = Strings.string((TextResource) StringKeys.statusText3.getValue(), $composer2, 0);
                    $composer2.end(false);
                }
                $composer2.end(false);
            } else if (firstOrNull != null && firstOrNull.intValue() == 4) {
                $composer2.startReplaceGroup(-1795114278);
                status = Strings.string((TextResource) StringKeys.statusText4.getValue(), $composer2, 0);
                $composer2.end(false);
            } else if (firstOrNull != null && firstOrNull.intValue() == 5) {
                $composer2.startReplaceGroup(-1795111846);
                status = Strings.string((TextResource) StringKeys.statusText5.getValue(), $composer2, 0);
                $composer2.end(false);
            } else {
                // A null or unknown code still opens and closes an empty replace group, so each
                // outcome leaves a group at this point.
                $composer2.startReplaceGroup(186184193);
                $composer2.end(false);
                status = null;
            }
            // status is null only after the fallback branch; then an empty replace group stands in
            // for the text so the group structure stays parallel.
            if (status != null) {
                $composer2.startReplaceGroup(186240800);
                UiModifier statusModifier = PaddingModifiers.paddingSides(ModifierCompanion.INSTANCE, 0.0f, dimens.spacingTiny, 0.0f, 0.0f, 13);
                TextComposable.text(status, statusModifier, Color2.withAlpha(0.7f, ColorUtil.color(4294967295L)), fontSizes.captionSize, null, TextWeights.regular, null, 0L, null, 0L, 2, false, 1, 0, null, null, $composer2, 196992, 3120, 120784);
                $composer2.end(false);
            } else {
                $composer2.startReplaceGroup(186531270);
                $composer2.end(false);
            }
            $composer2.end(true);
            // As in itemCard, isSelected's 32/16 bits shift right by three into statusIcon's 4/2
            // slot.
            statusIcon(isSelected, $composer2, ($dirty >> 3) & 14);
            $composer2.end(true);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a re-run with the same contact, isSelected, onClick and the original
            // $changed.
            endRestartGroup.block = new CountItemLambda(contact, isSelected, onClick, $changed, (byte) 6);
        }
    }
}
