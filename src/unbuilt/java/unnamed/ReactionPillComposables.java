/*
 * Compose UI for a reaction prompt. ReactionList owns the state: a count of items taken at first
 * composition, flags for the confirm dialog and for a pending selection, and a counter. It starts
 * effects keyed on the emoji and on the counter, then hands derived flags and click handlers to
 * ReactionPill. ReactionPill lays out a full-width column with a title, a subtitle, an animated
 * PointingHandHint, an optional LinkPill and a themed button, separated by weighted spacers. Each
 * function passes its caller's change bits on by shifting them into the child's parameter slots.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ReactionPillComposables {
    public static final void ReactionPill(Modifier modifier, String linkLabel, boolean linkVisible, boolean highlighted,
            Function0 onClick, Function0 onButtonClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1795614302);
        // Each parameter owns three bits, starting at bit 1: linkLabel 4-6, linkVisible 7-9,
        // highlighted 10-12, onClick 13-15, onButtonClick 16-18. The higher bit of each pair means
        // changed. The modifier slot, bits 1-3, comes only from the caller's value.
        int dirty = changed | (composerImpl.changed(linkLabel) ? 32 : 16)
                | (composerImpl.changedBoolean(linkVisible) ? 256 : 128)
                | (composerImpl.changedBoolean(highlighted) ? 2048 : 1024)
                | (composerImpl.changedInstance(onClick) ? 16384 : 8192)
                | (composerImpl.changedInstance(onButtonClick) ? 131072 : 65536);
        // The mask keeps bit 0 plus the low bit of each of the six slots, and 74898 is that mask
        // minus bit 0. So the second argument is false only when every slot reads unchanged and
        // nothing forces a run.
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            AppSpacing spacing = (AppSpacing) composerImpl.consume(DimensionPresets.localSpacing);
            AppPalette palette = (AppPalette) composerImpl.consume(LocalContextValue.localPalette);
            // The column modifier fills the full width under a top inset, with screenPadding from
            // the spacing values applied as padding.
            Modifier columnModifier = PaddingModifiers.symmetricPadding(
                    PaddingModifiers.edgePadding(ClipKt.withTopInset(FillModifiers.fillMaxWidth(modifier, 1.0F)), 0.0F,
                            spacing.screenPadding, 0.0F, 0.0F, 13),
                    spacing.screenPadding, 0.0F, 2);
            HorizontalAlignment horizontalAlignment = FlagHolder.centerHorizontally;
            BoxState measurePolicy = RememberHelper.columnMeasurePolicy(ColorSchemeDefaults.top, horizontalAlignment,
                    composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier resolvedModifier = ModifierUtils.resolveModifierWithGroup(composerImpl, columnModifier);
            Function0 factory = LayoutNodeFactories.constructor;
            // The layout node is created from the factory only while inserting and is reused
            // otherwise. It then gets the measure policy, composition locals, compound key hash
            // and resolved modifier.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.updateState(composerImpl, measurePolicy, LayoutNodeFactories.setMeasurePolicy);
            NodeUpdates.updateState(composerImpl, localMap, LayoutNodeFactories.setLocalMap);
            NodeUpdates.updateState(composerImpl, keyHash, LayoutNodeFactories.setKeyHash);
            NodeUpdates.sideEffect(composerImpl, LayoutNodeFactories.onAttach);
            NodeUpdates.updateState(composerImpl, resolvedModifier, LayoutNodeFactories.setModifier);
            EditableText title = StringFormatKt.annotatedStringResource((StringResource) PillStrings.title.getValue(),
                    new Object[0], composerImpl);
            long titleColor = palette.titleColor;
            FontWeight titleWeight = FontWeight.titleWeight;
            TextComposable.annotatedText(title, null, ColorKt.color(4294967295L), titleColor, titleWeight, 0L,
                    new BrushHolder(3), 0L, 0, false, 0, 0, null, null, null, composerImpl, 196992, 0, 261586);
            float subtitleTop = spacing.subtitleTopPadding;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier subtitleModifier = PaddingModifiers.edgePadding(modifierCompanion, 0.0F, subtitleTop, 0.0F, 0.0F,
                    13);
            String subtitle = StringResources.stringResource((StringResource) PillStrings.subtitle.getValue(),
                    composerImpl, 0);
            long subtitleColor = palette.subtitleColor;
            FontWeight subtitleWeight = FontWeight.subtitleWeight;
            TextComposable.text(subtitle, subtitleModifier, ColorKt.color(4294967295L), subtitleColor,
                    new TextFontStyle(1), subtitleWeight, null, 0L, new BrushHolder(3), 0L, 0, false, 0, 0, null, null,
                    composerImpl, 196992, 0, 130496);
            // Two weighted spacers, 1.0 here and 1.4 after the link, share the free height in a 1
            // : 1.4 ratio. Each weight is checked to be positive and capped at Float.MAX_VALUE.
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            float maxWeight = Float.MAX_VALUE;
            Spacers.spacer(composerImpl, new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
            // The hint takes no parameters, so 0 passes no change bits.
            PointingHandHint(composerImpl, 0);
            // The link pill is composed only for a non-null label. The empty replace group in the
            // else branch means a switch between the two cases replaces one group with the other.
            if (linkLabel != null) {
                composerImpl.startReplaceGroup(2065999970);
                // Bits are remapped: linkLabel and linkVisible at 4-9 already match LinkPill's
                // label and visible slots, and onClick moves down three from 13-15 to 10-12.
                // LinkPill's modifier slot gets no bits because its padding modifier is built
                // here.
                LinkPill(PaddingModifiers.edgePadding(modifierCompanion, 0.0F, spacing.pillTopPadding, 0.0F, 0.0F, 13),
                        linkLabel, linkVisible, onClick, composerImpl, dirty & 0x3f0 | dirty >> 3 & 0x1c00);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(2066172950);
                composerImpl.endGroup(false);
            }
            if (!(1.4F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            Spacers.spacer(composerImpl, new WeightElement(!(1.4F > Float.MAX_VALUE) ? 1.4F : maxWeight, true));
            Modifier buttonModifier = PaddingModifiers.edgePadding(ClipKt.withBottomInset(modifierCompanion), 0.0F,
                    0.0F, 0.0F, spacing.bottomPadding, 7);
            StringResource buttonLabel = (StringResource) ActionStrings.buttonLabel.getValue();
            ColorPair colors;
            ColorPair contentColors;
            // When highlighted, both container colours are the fixed colour constant at 0.1 alpha
            // and both content colours are the same constant at full alpha; otherwise the theme
            // defaults are used.
            if (highlighted) {
                colors = new ColorPair(ColorOps.withAlpha(0.1F, ColorKt.color(4294967295L)),
                        ColorOps.withAlpha(0.1F, ColorKt.color(4294967295L)));
                contentColors = new ColorPair(ColorKt.color(4294967295L), ColorKt.color(4294967295L));
            } else {
                colors = ThemedComponents.defaultColors;
                contentColors = ThemedComponents.defaultContentColors;
            }
            // onButtonClick's bits 16-18 shift left by six to 22-24, which is the slot of the
            // eighth argument, where the callback sits.
            ThemedComponents.themedSurface(buttonModifier, false, false, buttonLabel, colors, contentColors, null,
                    onButtonClick, composerImpl, dirty << 6 & 0x1c00000, 70);
            // Closes the node group opened by startReusableNode.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart block recomposes with the same arguments and the caller's original changed
        // value, not the computed dirty bits.
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ReactionPillRestart(modifier, linkLabel, linkVisible, highlighted, onClick,
                    onButtonClick, changed);
        }
    }

    public static final void LinkPill(Modifier modifier, String label, boolean visible, Function0 onClick,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(593244308);
        // Slots are modifier 1-3, label 4-6, visible 7-9 and onClick 10-12. With mask 0x493
        // against 1170, the body is skipped only when all four read unchanged and bit 0 is clear.
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(label) ? 32 : 16)
                | (composerImpl.changedBoolean(visible) ? 256 : 128)
                | (composerImpl.changedInstance(onClick) ? 2048 : 1024);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            AppSpacing spacing = (AppSpacing) composerImpl.consume(DimensionPresets.localSpacing);
            AppPalette palette = (AppPalette) composerImpl.consume(LocalContextValue.localPalette);
            AppDimens appDimens = (AppDimens) composerImpl.consume(AppDimensionsKt.LocalAppDimens);
            BoxAlignment alignment = FlagHolder.center;
            // The visibility flag is passed as RecapHeader's state value. The ObserverKey is
            // remembered once per call site and is never rebuilt.
            Boolean visibleState = visible;
            Object remembered = composerImpl.rememberedValue();
            if (remembered == ComposerEmpty.EMPTY) {
                remembered = new ObserverKey((byte) 19);
                composerImpl.updateRememberedValue(remembered);
            }
            // The content lambda captures dimens, onClick, spacing, label and palette. In the
            // flags, visible moves from bits 7-9 to the first slot (shift right 6, mask 0xe), and
            // modifier moves from 1-3 to the second slot (shift left 3, mask 0x70).
            RecapScreens.RecapHeader(visibleState, modifier, (Function1) remembered, alignment, "link_pill", null,
                    ComposableLambdaFactory.composableLambda(-1931917417,
                            new LinkPillContent(appDimens, onClick, spacing, label, palette), composerImpl),
                    composerImpl, dirty >> 6 & 0xe | 0x186d80 | dirty << 3 & 0x70, 32);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new LinkPillRestart(modifier, label, visible, onClick, changed, (byte) 0);
        }
    }

    public static final void ReactionList(Modifier modifier, String myEmoji, List items, Function1 onSelect,
            Function0 onDismiss, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(541092864);
        // Slots are modifier 1-3 (from the caller), myEmoji 4-6, items 7-9, onSelect 10-12 and
        // onDismiss 13-15.
        int dirty = changed | (composerImpl.changed(myEmoji) ? 32 : 16) | (composerImpl.changed(items) ? 256 : 128)
                | (composerImpl.changedInstance(onSelect) ? 2048 : 1024)
                | (composerImpl.changedInstance(onDismiss) ? 16384 : 8192);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The item count is taken once, at first composition, and is kept when items later
            // grows or shrinks; a list that starts with three items keeps 3 here.
            Object initialSizeValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (initialSizeValue == empty) {
                initialSizeValue = items.size();
                composerImpl.updateRememberedValue(initialSizeValue);
            }
            int initialSize = ((Number) initialSizeValue).intValue();
            Object flowFactory = composerImpl.rememberedValue();
            if (flowFactory == empty) {
                flowFactory = new IndexedLambda((byte) 10);
                composerImpl.updateRememberedValue(flowFactory);
            }
            StateSource source = (StateSource) FlowRemember.rememberFlow(null, (Function2) flowFactory, composerImpl, 1);
            Boolean initial = Boolean.FALSE;
            boolean highlighted;
            // highlighted is true only while the collected flag is still false and the list has
            // its first size. For example, starting from 3 items, a fourth item makes it false
            // until the size is 3 again.
            if (!(Boolean) androidx.compose.runtime.e.a(source, initial, null, composerImpl, 48, 6).getValue()
                    && items.size() == initialSize) {
                highlighted = true;
            } else {
                highlighted = false;
            }
            // The confirm-dialog flag starts false and persists across recompositions; the back
            // handler and the dialog's close action both get this same state.
            Object confirmValue = composerImpl.rememberedValue();
            if (confirmValue == empty) {
                confirmValue = androidx.compose.runtime.e.i(initial);
                composerImpl.updateRememberedValue(confirmValue);
            }
            MutableState confirmVisible = (MutableState) confirmValue;
            Object backValue = composerImpl.rememberedValue();
            if (backValue == empty) {
                backValue = new Selector(confirmVisible, (byte) 25);
                composerImpl.updateRememberedValue(backValue);
            }
            ErrorDialogKt.handleBack(48, 1, composerImpl, (Function0) backValue, false);
            // onSelect is held in a MutableState that the effect block below captures.
            MutableState currentOnSelect = androidx.compose.runtime.e.j(onSelect, composerImpl);
            Object pendingValue = composerImpl.rememberedValue();
            if (pendingValue == empty) {
                pendingValue = androidx.compose.runtime.e.i(initial);
                composerImpl.updateRememberedValue(pendingValue);
            }
            MutableState pendingSelection = (MutableState) pendingValue;
            int emojiChanged = dirty & 0x70;
            // A value of 32 in the myEmoji slot means the emoji changed. The block is rebuilt
            // then, or when the onSelect holder changes. The effect is keyed on myEmoji, so it
            // restarts on each new emoji.
            boolean effectInvalid = emojiChanged == 32 | composerImpl.changed(currentOnSelect);
            Object effectValue = composerImpl.rememberedValue();
            if (effectInvalid || effectValue == empty) {
                effectValue = new SuspendingBlock(myEmoji, pendingSelection, currentOnSelect, null, (byte) 15);
                composerImpl.updateRememberedValue(effectValue);
            }
            EffectRunner.launchedEffect(composerImpl, myEmoji, (Function2) effectValue);
            // The counter starts at 0 and is created once. The poll effect is keyed on the current
            // count, so each change restarts CyclePoller, and any nonzero count makes the link
            // pill visible.
            Object counterValue = composerImpl.rememberedValue();
            if (counterValue == empty) {
                counterValue = androidx.compose.runtime.e.e(0);
                composerImpl.updateRememberedValue(counterValue);
            }
            Counter counter = (Counter) counterValue;
            Integer count = counter.count();
            Object pollValue = composerImpl.rememberedValue();
            if (pollValue == empty) {
                pollValue = new CyclePoller(counter, null, (byte) 2);
                composerImpl.updateRememberedValue(pollValue);
            }
            EffectRunner.launchedEffect(composerImpl, count, (Function2) pollValue);
            boolean linkVisible = counter.count() != 0;
            // The select handler is rebuilt when myEmoji changed or when onSelect changed; 2048 is
            // the changed bit of onSelect's slot.
            int selectInvalid = (emojiChanged == 32 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object selectValue = composerImpl.rememberedValue();
            if (selectInvalid != 0 || selectValue == empty) {
                selectValue = new SelectHandler(myEmoji, onSelect, counter, (byte) 6);
                composerImpl.updateRememberedValue(selectValue);
            }
            Function0 onLinkClick = (Function0) selectValue;
            // The dismiss handler is rebuilt when highlighted flips or when onDismiss changed;
            // 16384 is the changed bit of its slot.
            boolean dismissInvalid = composerImpl.changedBoolean(highlighted) | (0xe000 & dirty) == 16384;
            Object dismissValue = composerImpl.rememberedValue();
            if (dismissInvalid || dismissValue == empty) {
                dismissValue = new DismissHandler(highlighted, onDismiss, confirmVisible, (byte) 2);
                composerImpl.updateRememberedValue(dismissValue);
            }
            // dirty & 0x7e passes bits 1-6, which are modifier and myEmoji, and they line up with
            // ReactionPill's modifier and linkLabel slots. The other arguments are freshly derived
            // values, so ReactionPill works out their bits itself.
            ReactionPill(modifier, myEmoji, linkVisible, highlighted, onLinkClick, (Function0) dismissValue,
                    composerImpl, dirty & 0x7e);
            // The info dialog exists only while confirmVisible is true; its close action is a
            // separately remembered Selector on that same state.
            if ((Boolean) confirmVisible.getValue()) {
                composerImpl.startReplaceGroup(686643515);
                String dialogTitle = StringResources.stringResource((StringResource) DialogStrings.title.getValue(),
                        composerImpl, 0);
                String dialogMessage = StringResources.stringResource(
                        (StringResource) DialogStrings.message.getValue(), composerImpl, 0);
                String dialogConfirm = StringResources.stringResource(
                        (StringResource) DialogStrings.confirm.getValue(), composerImpl, 0);
                Object closeValue = composerImpl.rememberedValue();
                if (closeValue == empty) {
                    closeValue = new Selector(confirmVisible, (byte) 26);
                    composerImpl.updateRememberedValue(closeValue);
                }
                InfoDialog.show(modifier, dialogTitle, dialogMessage, dialogConfirm, (Function0) closeValue, null,
                        composerImpl, 24582, 32);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(686957762);
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ListRestart(modifier, myEmoji, items, onSelect, onDismiss, changed, (byte) 17);
        }
    }

    public static final void PointingHandHint(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-73283870);
        // There are no parameters, so whether the body runs depends only on bit 0 as the force
        // flag and on changed being nonzero.
        if (composerImpl.shouldExecute(changed & 1, changed != 0)) {
            AppSpacing spacing = (AppSpacing) composerImpl.consume(DimensionPresets.localSpacing);
            AppPalette palette = (AppPalette) composerImpl.consume(LocalContextValue.localPalette);
            InfiniteTransitionState transition = InfiniteTransitions.rememberTransition("pointing_hand", composerImpl,
                    0);
            float offset = spacing.handOffset;
            // The offset moves linearly from -handOffset to +handOffset over 700 ms, then
            // reverses, repeating without end. For example, a handOffset of 4 swings the hint
            // across 8 units on each half cycle.
            FloatState animatedOffset = InfiniteTransitions.animateFloat(transition, -offset, offset,
                    AnimationSpecFactory.infiniteRepeatable(
                            AnimationSpecFactory.tween(700, 0, LinearEasing.easing, 2), RepeatDirection.Reverse, 0L, 4),
                    "pointing_hand_offset", composerImpl, 28680, 0);
            boolean offsetChanged = composerImpl.changed(animatedOffset);
            Object remembered = composerImpl.rememberedValue();
            // The offset block is rebuilt only when the animated state object changes. It holds
            // the state rather than a sampled float, so the offset is read whenever the block
            // runs.
            if (offsetChanged || remembered == ComposerEmpty.EMPTY) {
                remembered = new OffsetBlock(animatedOffset, (byte) 3);
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 offsetBlock = (Function1) remembered;
            // Draws the escaped glyph in the palette's hint colour, shifted by the offset block.
            TextComposable.text("\ud83d\udc47", GraphicsLayerModifiers.offsetBy(ModifierCompanion.INSTANCE, offsetBlock),
                    0L, palette.hintColor, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6,
                    0, 131060);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new IndexedLambda((byte) 11, changed);
        }
    }
}
