/*
 * Renders a scrollable dialog body inside a restartable composition group, and copies a response
 * with new bounds. renderDialogContent first turns the caller's two change-flag words into dirty
 * flags. Unless the composer lets it skip, it then remembers a chain of helpers in a fixed order:
 * a property getter over headerPillContent, a SizeProvider, a coroutine scope, an ActionHolder, an
 * ActionDispatcher, a ResolverFactory and a title function. Each remembered helper is rebuilt only
 * when the flags or the composer report a change in the inputs it was built from. Those helpers
 * and a modifier chain built from density feed DialogHost.render, and the restart scope is then
 * given a DialogContentUpdate holding every argument.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class DialogContent {
    /**
     * changed holds three flag bits per slot for the first ten values, modifier through spaceRow,
     * including the fixed false and true values at masks 24576 and 196608; defaults holds the
     * slots for rowSizing, navIcons and headerPillContent. Within a slot, 4 means changed, 2 means
     * unchanged, and 0 leaves the check to the composer.
     */
    public static final void renderDialogContent(Modifier2 modifier, Density density, ContentPadding config, SizingSpec closeButtonConfig, Elevation androidRadius,
                                                  boolean smartTopInset, AlphaState classicOutlineColor, Arrangement spaceRow, HorizontalArrangement rowSizing, TitleText navIcons,
                                                  Function1 headerPillContent, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group opened here is closed by endRestartGroup at the end, whose scope receives the
        // rerun block.
        composerImpl.startRestartGroup(-225647110);
        // Change flags of the first parameter group, filled in only where the caller left them open
        int dirty = (changed & 6) == 0 ? changed | (composerImpl.changed(modifier) ? 4 : 2) : changed;
        // For example, if the caller leaves the 48 bits clear and composerImpl.changed(density) is
        // true, dirty gains 32; if it is false, dirty gains 16.
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(density) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // Bit 512 of changed selects changedInstance instead of changed for config.
            dirty |= ((changed & 512) == 0 ? composerImpl.changed(config) : composerImpl.changedInstance(config)) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(closeButtonConfig) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            // The constant false and true keep their own slots because the remember checks below
            // and rememberDialogBody read them.
            dirty |= composerImpl.changed(false) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.changed(true) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composerImpl.changed(androidRadius) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composerImpl.changed(smartTopInset) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= composerImpl.changed(classicOutlineColor) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty |= composerImpl.changed(spaceRow) ? 536870912 : 268435456;
        }
        // Change flags of the second parameter group
        int dirty1 = (defaults & 6) == 0 ? defaults | (composerImpl.changed(rowSizing) ? 4 : 2) : defaults;
        if ((defaults & 48) == 0) {
            dirty1 |= composerImpl.changed(navIcons) ? 32 : 16;
        }
        if ((defaults & 384) == 0) {
            // headerPillContent is compared by instance rather than by equality.
            dirty1 |= composerImpl.changedInstance(headerPillContent) ? 256 : 128;
        }
        // shouldExecute gets bit 0 of dirty and whether dirty and dirty1, under their masks,
        // differ from the fixed patterns compared here; when it returns false, the else branch
        // skips the body and keeps the earlier output.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 306783379) != 306783378 || (dirty1 & 147) != 146)) {
            composerImpl.startDefaults();
            // When bit 1 of changed is set and the defaults are still valid, the defaults group is
            // skipped; it holds nothing else, so both paths leave it empty.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // Shifting by 3 moves density's slot from mask 48 down to mask 6, so densityBits holds
            // it under mask 14; stateFlags adds headerPillContent's slot, moved from mask 384 of
            // dirty1 to mask 48.
            int shifted = dirty >> 3;
            int densityBits = shifted & 14;
            int stateFlags = densityBits | dirty1 >> 3 & 112;
            MutableState compositionLocal = androidx.compose.runtime.e.j(headerPillContent, composerImpl);
            // Worked cases for density's slot: 4 gives 4 & 6 == 4, so true; 2 gives 2 ^ 6 = 4,
            // which is not above 4, and 2 & 6 is not 4, so false; 0 gives 0 ^ 6 = 6 > 4, so the
            // composer decides.
            boolean zChangedInstance = ((stateFlags & 14 ^ 6) > 4 && composerImpl.changed(density)) || (stateFlags & 6) == 4;
            // Remembered slots are read in call order, so these remember blocks must run in the
            // same order on every pass; EMPTY marks a slot never filled, as on first composition.
            Object value = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (zChangedInstance || value == empty) {
                // The chain wraps the headerPillContent state in a Selector, a holder, a
                // density-based StateMapper and a second holder, and exposes the outer holder's
                // value getter as prop.
                TypedSingleton defaultConstant = TypedSingleton.DEFAULT;
                Selector selector = new Selector(compositionLocal, (byte) 11);
                StateMarker marker = StateMarkers.DEFAULT;
                StateFlowHolder innerHolder = new StateFlowHolder(selector, defaultConstant);
                StateMapper mapper = new StateMapper(innerHolder, density, (byte) 7);
                StateFlowHolder outerHolder = new StateFlowHolder(mapper, defaultConstant);
                value = new PropertyReference(outerHolder, ReadableState.class, "value", "getValue()Ljava/lang/Object;", 0, (byte) 0);
                composerImpl.updateRememberedValue(value);
            }
            ValueGetter prop = (ValueGetter) value;
            // sizeFlags pairs density's slot with the constant false's slot, moved from mask 24576
            // down to mask 48, so SizeProvider is rebuilt when either reports a change.
            int sizeFlags = densityBits | dirty >> 9 & 112;
            // The non-short-circuit | makes every composerImpl.changed call run each time, so the
            // slots those calls read stay in a stable order.
            boolean zChanged = (((sizeFlags & 14 ^ 6) > 4 && composerImpl.changed(density)) || (sizeFlags & 6) == 4)
                    | (((sizeFlags & 112 ^ 48) > 32 && composerImpl.changed(false)) || (sizeFlags & 48) == 32);
            Object value2 = composerImpl.rememberedValue();
            if (zChanged || value2 == empty) {
                value2 = new SizeProvider(density);
                composerImpl.updateRememberedValue(value2);
            }
            SizeProvider obj2 = (SizeProvider) value2;
            Object value3 = composerImpl.rememberedValue();
            // The coroutine scope is created only when the slot is empty; no input rebuilds it.
            if (value3 == empty) {
                value3 = EffectRunner.createCoroutineScope(kotlin.coroutines.g.a, composerImpl);
                composerImpl.updateRememberedValue(value3);
            }
            CoroutineContextProvider coroutineScope = (CoroutineContextProvider) value3;
            HapticFeedback hapticFeedback = (HapticFeedback) composerImpl.consume(CompositionLocals.hapticFeedbackLocal);
            boolean focusManager = ((Boolean) composerImpl.consume(CompositionLocals.booleanStateLocal)).booleanValue();
            // densityChangedBits equals 32 only when density's slot reports a change; zChanged2
            // also rebuilds when navIcons' slot in dirty1 does.
            int densityChangedBits = dirty & 112;
            boolean zChanged2 = densityChangedBits == 32 | (dirty1 & 112) == 32;
            Object value4 = composerImpl.rememberedValue();
            if (zChanged2 || value4 == empty) {
                // getClass on a null density throws before anything is stored.
                density.getClass();
                // A null navIcons calls CodecUtilsHandler.throwUnsupported and then returns from
                // the method.
                if (navIcons != null) {
                    value4 = new ActionHolder(navIcons);
                } else {
                    if (navIcons == null) {
                        CodecUtilsHandler.throwUnsupported();
                        return;
                    }
                    value4 = new ActionHolder(navIcons);
                }
                composerImpl.updateRememberedValue(value4);
            }
            ActionHolder actionHolder = (ActionHolder) value4;
            // The dispatcher is rebuilt when density's slot reports a change or the composer sees
            // a different actionHolder.
            boolean zChanged3 = densityChangedBits == 32 | composerImpl.changed(actionHolder);
            Object value5 = composerImpl.rememberedValue();
            if (zChanged3 || value5 == empty) {
                density.getClass();
                actionHolder.getClass();
                value5 = new ActionDispatcher(new MultiLambda(actionHolder, density, (byte) 19));
                composerImpl.updateRememberedValue(value5);
            }
            ActionDispatcher resolver = (ActionDispatcher) value5;
            // setter is NoOpFactory.INSTANCE only when the boolean local is false; otherwise
            // ResolverFactory receives null.
            LegacySdkFactory setter = !focusManager ? NoOpFactory.INSTANCE : null;
            // Keeps dirty's slots for density through the constant true, and moves rowSizing's
            // slot from dirty1 and spaceRow's slot from dirty beside them, so one integer serves
            // the checks below.
            int resolverFlags = dirty & 524272 | dirty1 << 18 & 3670016 | dirty >> 6 & 29360128;
            // The factory is rebuilt if any flagged input reports a change, using the same
            // three-way test as zChangedInstance, or if hapticFeedback, resolver or actionHolder
            // differ.
            boolean zChanged4 = (((resolverFlags & 112 ^ 48) > 32 && composerImpl.changed(density)) || (resolverFlags & 48) == 32)
                    | (((resolverFlags & 896 ^ 384) > 256 && composerImpl.changed(config)) || (resolverFlags & 384) == 256)
                    | (((resolverFlags & 7168 ^ 3072) > 2048 && composerImpl.changed(closeButtonConfig)) || (resolverFlags & 3072) == 2048)
                    | (((57344 & resolverFlags ^ 24576) > 16384 && composerImpl.changed(false)) || (resolverFlags & 24576) == 16384)
                    | (((458752 & resolverFlags ^ 196608) > 131072 && composerImpl.changed(true)) || (resolverFlags & 196608) == 131072)
                    | (((resolverFlags & 3670016 ^ 1572864) > 1048576 && composerImpl.changed(rowSizing)) || (resolverFlags & 1572864) == 1048576)
                    | (((resolverFlags & 29360128 ^ 12582912) > 8388608 && composerImpl.changed(spaceRow)) || (resolverFlags & 12582912) == 8388608)
                    | composerImpl.changed(hapticFeedback)
                    | composerImpl.changed(resolver) | composerImpl.changed(actionHolder);
            Object value6 = composerImpl.rememberedValue();
            if (zChanged4 || value6 == empty) {
                ResolverFactory resolverFactory = new ResolverFactory(density, closeButtonConfig, prop, config, spaceRow, rowSizing, coroutineScope, hapticFeedback, setter, resolver, actionHolder);
                composerImpl.updateRememberedValue(resolverFactory);
                value6 = resolverFactory;
            }
            // The stored ResolverFactory is read back as a TrackResolver for the render call.
            TrackResolver trackResolver = (TrackResolver) value6;
            Object value7 = composerImpl.rememberedValue();
            // The title function depends only on density, so only density's changed flag or an
            // empty slot rebuilds it.
            if (densityChangedBits == 32 || value7 == empty) {
                value7 = new ReactiveHolder(density, (byte) 2);
                composerImpl.updateRememberedValue(value7);
            }
            Function0 title = (Function0) value7;
            // Shifting by 12 and masking with 126 hands the slots of the constant false and true
            // to rememberDialogBody as the change flags for its first two arguments.
            DialogBody dialogBody = BarComposablesKt.rememberDialogBody(false, true, title, composerImpl, dirty >> 12 & 126);
            Orientation2 orientation = Orientation2.Vertical;
            Modifier2 yCoordinate;
            // Each branch opens a replace group with its own key, so toggling smartTopInset swaps
            // whole slot groups instead of reading the other branch's ModalSheetState; the false
            // branch keeps an empty group and adds no transition.
            if (smartTopInset) {
                composerImpl.startReplaceGroup(-624784261);
                // This is the same density test as zChangedInstance, read from densityBits and
                // shifted.
                boolean z3 = ((densityBits ^ 6) > 4 && composerImpl.changed(density)) || (shifted & 6) == 4;
                Object value8 = composerImpl.rememberedValue();
                if (z3 || value8 == empty) {
                    value8 = new ModalSheetState(density);
                    composerImpl.updateRememberedValue(value8);
                }
                ModalSheetState modalSheetState = (ModalSheetState) value8;
                yCoordinate = TransitionModifiers.createTransition(modalSheetState, density.semanticsState, false, orientation);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-624488056);
                composerImpl.end(false);
                yCoordinate = ModifierKt.EMPTY;
            }
            // Modifier order: the caller's modifier, density's measure and layout modifiers,
            // semantics from prop and the SizeProvider, the optional transition, scrolling, then
            // layout info; DialogHost.render receives the chain with prop, resolver and
            // trackResolver and flags 0.
            DialogHost.render(prop, BooleanBoxer.withLayoutInfo(ScrollableModifiers.scrollable(SelectionChipsKt.applySemantics(modifier.then(density.measureModifier).then(density.layoutModifier), prop, obj2, orientation, smartTopInset, false).then(yCoordinate), density, orientation, classicOutlineColor, smartTopInset, false, androidRadius, density.interactionSource, dialogBody), density.layoutInfo), resolver, trackResolver, composerImpl, 0);
        } else {
            // No slot reported a change and no run was forced, so the previously emitted content
            // is kept.
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope receives a DialogContentUpdate holding every argument plus the caller's
        // original changed and defaults words, not the computed dirty flags.
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new DialogContentUpdate(modifier, density, config, closeButtonConfig, androidRadius, smartTopInset, classicOutlineColor, spaceRow, rowSizing, navIcons, headerPillContent, changed, defaults);
        }
    }

    /**
     * Rebuilds response4 through its builder, replacing the builder's bounds with a Size2 made
     * from the width and height of response4.bounds; a null response4 throws at getClass.
     */
    public static final Response4 copyWithUpdatedBounds(Response4 response4) {
        response4.getClass();
        ResponseBuilder responseBuilderToBuilder = response4.toBuilder();
        Bounds bounds = response4.bounds;
        responseBuilderToBuilder.bounds = new Size2(bounds.width(), bounds.height());
        return responseBuilderToBuilder.build();
    }
}
