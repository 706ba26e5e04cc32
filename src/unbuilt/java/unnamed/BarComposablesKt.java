/*
 * Holds Compose UI functions written out against the composer protocol. NavigationBar emits a
 * rounded black row holding a spacer, a tinted divider box, and Back, an optional Skip and Done
 * buttons. ModalSheet connects a remembered sync source to a modal sheet, its effect flow, a
 * visibility observer and back handling. createTransition bundles its arguments into a
 * TransitionElement modifier. Both composables use the same order: open a restart group, work out
 * which parameters changed, skip the body when none did, then register a block that recomposes
 * with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class BarComposablesKt {

    public static final void NavigationBar(
        SyncContext syncContext,
        Function0 onBack,
        Function0 onSkip,
        Function0 onDone,
        Composer parentComposer,
        int n) {
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(-672956776);
        // Each parameter gets a bit pair in sig: 4/2 for syncContext, 32/16 for onBack, 256/128
        // for onSkip and 2048/1024 for onDone, where the higher value means the parameter changed.
        // These are OR-ed with the caller's flags in n.
        int sig = n | (composer.changed(syncContext)
            ? 4
            : 2) | (composer.changed(onBack) ? 32 : 16) | (composer.changed(onSkip) ? 256 : 128) | (composer.changed(onDone)
                ? 2048
                : 1024);
        // 0x493 is 1171, which covers bit 0 and the four "unchanged" bits. It equals 1170 only
        // when all four parameters are unchanged and bit 0 is clear, so any change sets the other
        // bit of a pair and makes the body run.
        if (composer.shouldExecute(sig & 1, (sig & 0x493) != 1170)) {
            AppColors appColors = (AppColors) composer.consume(DimensionPresets.defaultSpacing);
            ColorScheme colors = (ColorScheme) composer.consume(SharedStyles.shapes);
            float outerPadding = appColors.outerPadding;
            float innerPadding = appColors.innerPadding;
            ModifierCompanion cmp = ModifierCompanion.INSTANCE;
            Modifier2 modifier = ByteBox.fillMaxWidth(PaddingModifiers.padding(cmp, outerPadding, 0.0F, 2), 1.0F);
            float cornerRadius = appColors.cornerRadius;
            Modifier2 roundedModifier = HashCombiner.applyCorners(cornerRadius, cornerRadius, modifier);
            long black = ColorKt.color(4278190080L);
            ShapeValue shape = ButtonDefaults.defaultShape;
            Modifier2 navBarModifier = PaddingModifiers.padding(Clip.clip(BackgroundKt.background(roundedModifier, black, shape)), innerPadding, 0.0F, 2);
            VerticalAlignment verticalAlignment = FlagHolder.centerVertically;
            // Builds the row's measure policy from the horizontal arrangement and the vertical
            // centering chosen above.
            RowPolicy measurePolicy = BoxMeasure.rowMeasurePolicy(ColorSchemeDefaults.horizontalArrangement, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ModifierUtils.materializeModifier(composer, navBarModifier);
            ComposableSingletons.Companion.getClass();
            Function0 nodeFactory = LayoutNodeFactories.constructor;
            // A new layout node is created on first insertion and reused on recomposition. It then
            // receives its measure policy, composition locals, key hash and finally the
            // materialized modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers5.set(composer, measurePolicy, LayoutNodeFactories.setMeasurePolicy);
            ComposeHelpers5.set(composer, localMap, LayoutNodeFactories.setLocalMap);
            ComposeHelpers5.set(composer, keyHash, LayoutNodeFactories.setKeyHash);
            ComposeHelpers5.apply(composer, LayoutNodeFactories.applyKeyHash);
            ComposeHelpers5.set(composer, materialized, LayoutNodeFactories.setModifier);
            // A leading spacer comes before a small divider box clipped to the divider shape and
            // tinted at alpha 0.25.
            Spacing.spacer(composer, ByteBox.width(cmp, appColors.outerPadding));
            BoxAlign.box(BorderHelper.tintedBackground(4294967295L, 0.25F, ContentAlpha.clip(ByteBox.width(ByteBox.height(new Brush(verticalAlignment), appColors.dividerHeight), appColors.dividerWidth), colors.dividerShape), shape), composer, 0);
            Spacing.spacer(composer, ByteBox.width(cmp, appColors.itemGap));
            // Shifting sig left by 9 and masking with 0xe000 moves onBack's bit pair (0x70) into
            // bits 13 to 15, where TextButton reads its fifth parameter's state. The Skip and Done
            // calls do the same with shifts of 6 and 3.
            TextButton.show(null, (StringResource) StringResources.BACK.getValue(), false, false, onBack, composer, sig << 9 & 0xe000 | 0x180, 9);
            if (syncContext.showSkip) {
                // Each branch opens a replace group with its own key, and the empty else group
                // keeps the slot layout consistent when showSkip flips.
                composer.startReplaceGroup(1662321811);
                TextButton.show(null, (StringResource) Defaults5.SKIP.getValue(), false, false, onSkip, composer, sig << 6 & 0xe000, 13);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1662451732);
                composer.end(false);
            }
            TextButton.show(null, (StringResource) StringResources.DONE.getValue(), false, false, onDone, composer, sig << 3 & 0xe000, 13);
            LanguageQualifier.closeWithSpacer(cmp, innerPadding, composer, true);
        } else {
            // Skipping keeps the slots from the previous composition when nothing changed.
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block re-invokes this function with the same arguments and flags when
            // its scope is invalidated.
            scopeUpdate.block = new ScopeUpdater(syncContext, onBack, onSkip, onDone, n, (byte) 18);
        }
    }

    public static final void ModalSheet(
        GroupMemberProfileMenuParams params, Function1 onDismiss, Function0 onConfirm, Composer parentComposer, int n) {
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(-1807842152);
        // These are the same bit pairs as in NavigationBar, for three parameters. 0x93 is 147, and
        // 146 means all three are unchanged with bit 0 clear.
        int sig = n | (composer.changed(params)
            ? 4
            : 2) | (composer.changed(onDismiss) ? 32 : 16) | (composer.changed(onConfirm) ? 256 : 128);
        if (composer.shouldExecute(sig & 1, (sig & 0x93) != 146)) {
            AccountHolder context = (AccountHolder) composer.consume(LocalContext.instance);
            Density2 density = (Density2) composer.consume(CompositionLocals.density);
            AppColors appColors = (AppColors) composer.consume(DimensionPresets.defaultSpacing);
            ColorScheme colors = (ColorScheme) composer.consume(SharedStyles.shapes);
            // The factory is rebuilt when params, the context or the density changes, and
            // otherwise reused from the slot table.
            boolean sourceInputsChanged = composer.changed(params)
                | composer.changed(context)
                | composer.changedInstance(density);
            Object factory = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // EMPTY marks a slot that has never been written, which is the first composition.
            if (sourceInputsChanged || factory == empty) {
                factory = new BoxState(params, context, density, (byte) 8);
                composer.updateRememberedValue(factory);
            }
            // The source provides the state flow read below and the effects channel flow.
            SyncSource source = (SyncSource) SyncSourceFactory.rememberSource(params, (Function2) factory, composer, 0);
            MutableState sheetState = androidx.compose.runtime.e.b(source.state, null, composer, 0, 3);
            ChannelFlowWrapper sheetEffectFlow = source.effects;
            // (sig & 0x70) == 32 holds only when onDismiss was reported changed, so the collector
            // is rebuilt just for a new callback.
            int dismissChanged = (sig & 0x70) == 32 ? 1 : 0;
            Object effectHandler = composer.rememberedValue();
            if (dismissChanged != 0 || effectHandler == empty) {
                effectHandler = new EffectCollector(onDismiss, null, (byte) 3);
                composer.updateRememberedValue(effectHandler);
            }
            // Effects from the source are collected with the handler, which is built around
            // onDismiss.
            LifecycleEffectsKt.launch(sheetEffectFlow, null, (Function2) effectHandler, composer, 0, 1);
            VisibilityState visible = ((SyncContext) sheetState.getValue()).visible;
            // The handler is rebuilt when the state object changes or when (sig & 0x380) == 256,
            // meaning onConfirm changed.
            boolean hideChanged = composer.changedInstance(sheetState) | (sig & 0x380) == 256;
            Object hideHandler = composer.rememberedValue();
            if (hideChanged || hideHandler == empty) {
                hideHandler = new DismissHandler((byte) 0, null, sheetState, onConfirm);
                composer.updateRememberedValue(hideHandler);
            }
            // Visibility from the sheet state is observed, and the remembered handler is given
            // onConfirm.
            EffectRunner.observe(visible, onConfirm, (Function2) hideHandler, composer);
            boolean sourceChanged = composer.changed(source);
            Object closeAction = composer.rememberedValue();
            if (sourceChanged || closeAction == empty) {
                // The back-press action closes over the source, so it is rebuilt when the source
                // instance changes.
                closeAction = new SheetCloseAction(source, (byte) 0);
                composer.updateRememberedValue(closeAction);
            }
            BackHandlerKt.backHandler(0, 1, composer, (Function0) closeAction, false);
            VisibilityState sheetVisible = ((SyncContext) sheetState.getValue()).visible;
            // The scrim is the black color at half alpha.
            long scrimColor = ColorUtils.withAlpha(0.5F, ColorKt.color(4278190080L));
            ShapeSpec sheetShape = colors.sheetShape;
            long containerColor = ColorKt.colorFromInt(0);
            // The sheet body is a composable lambda over the source and the sheet state, shown
            // according to the current visibility.
            SheetStateFactory.modalSheet(ComposableLambdaFactory.composableLambda(1193083718, new SheetContent(source, sheetState, (byte) 16), composer), null, sheetVisible, false, sheetShape, 0.0F, containerColor, 0L, scrimColor, SheetDefaults.DEFAULT, composer,
                    907543046, 138);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block re-invokes ModalSheet with the original arguments and flags n.
            scopeUpdate.block = new BoxState((byte) 9, n, params, onDismiss, onConfirm);
        }
    }

    public static final Modifier2 createTransition(
        CardBrowseSource focusSource, CancellationTokenHolder view, boolean bl, Orientation2 orientation) {
        // A new element is allocated on every call; nothing is remembered here.
        return new TransitionElement(focusSource, view, bl, orientation);
    }
}
