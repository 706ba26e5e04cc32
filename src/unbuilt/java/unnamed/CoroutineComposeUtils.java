/*
 * Builds a row item from Compose primitives and routes coroutine failures to a handler. ItemPanel
 * lays out a row holding a clickable ItemTile, a weighted frosted box with an optional reply
 * preview and a playback progress bar, and a trailing ItemPlaceholder, with gap spacers between
 * them. Each composable takes per-parameter change flags packed in the int i and adds its own
 * comparisons into a dirty mask. It then passes shouldExecute a flag that is false only when every
 * input reports unchanged, and registers a block that reruns it with the same arguments.
 * handleCoroutineException is separate: it gives a throwable to the context's
 * CoroutineExceptionHandler, or else to ExceptionDispatch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class CoroutineComposeUtils {
    /**
     * Draws an icon centered in a padded, frosted box that calls onClick. The flags i hold three
     * bits per parameter: spacing at bits 1-3 and onClick at bits 4-6, plus bit 0.
     */
    public static final void ItemTile(Dimens spacing, Function0<Unit> onClick, Composer composer, int i) {
        int dirty;
        int clickBits;
        boolean changed;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1749449236);
        // A nonzero slot means the caller already supplied spacing's state. Otherwise bit 8
        // chooses changedInstance over changed, and the result is stored as 4 for changed or 2 for
        // unchanged.
        if ((i & 6) == 0) {
            if ((i & 8) == 0) {
                changed = composerImpl.changed(spacing);
            } else {
                changed = composerImpl.changedInstance(spacing);
            }
            dirty = (changed ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // onClick is compared by instance, with 32 marking it changed and 16 unchanged.
        if ((i & 48) == 0) {
            if (composerImpl.changedInstance(onClick)) {
                clickBits = 32;
            } else {
                clickBits = 16;
            }
            dirty |= clickBits;
        }
        // Mask 19 selects bit 0 plus the unchanged bits 2 and 16. The second argument is false
        // only when dirty & 19 equals 18, for example spacing 2 plus onClick 16 with bit 0 clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            float padding = spacing.padding;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 modifierFillMaxSize = FillModifiers.padding(modifierCompanion, padding);
            Modifier2 modifierB = androidx.compose.foundation.b.b(WindowUtils.applyFrostedStyle(modifierFillMaxSize, SurfaceColors.SURFACE), false, null, onClick, 15);
            BoxAlignment boxAlignmentOf = BoxAlignment.of(Alignments.CENTER, false);
            // The composition key hash is stored into the node below, together with the alignment,
            // the local map and the resolved modifier.
            int compressed = Long.hashCode(composerImpl.compositionKey);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 modifierMaterializeModifier = ComposedModifier.resolveModifierWithGroup(composerImpl, modifierB);
            ComposableSingletons.INSTANCE.getClass();
            Function0 nodeFactory = ComposeNodeFactories.layoutNodeConstructor;
            // On first composition (inserting) a new layout node is built from the factory. On
            // recomposition the existing node is reused and only its state is pushed again.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers5.updateState(composerImpl, boxAlignmentOf, ComposeNodeFactories.maxIntrinsicWidth);
            ComposeHelpers5.updateState(composerImpl, compositionLocalMapCurrentCompositionLocalMap, ComposeNodeFactories.minIntrinsicHeight);
            Integer numValueOf = Integer.valueOf(compressed);
            Setter setter = ComposeNodeFactories.maxIntrinsicHeight;
            ComposeHelpers5.updateState(composerImpl, numValueOf, setter);
            ComposeHelpers5.sideEffect(composerImpl, ComposeNodeFactories.placeholderFactory);
            ComposeHelpers5.updateState(composerImpl, modifierMaterializeModifier, ComposeNodeFactories.minIntrinsicWidth);
            Modifier2 modifierFillMaxSize2 = FillModifiers.padding(modifierCompanion, spacing.contentPadding);
            // The tint is a fixed color. The painter comes from the current value of
            // IconStateHolder.state, so that value must be an IconImage or the cast throws.
            long jColor = ColorUtils.color(4294967295L);
            ReplyFlowBuilder3State replyFlowBuilder3StateState = IconStateHolder.state;
            IconComposables.icon(Painters.painterResource((IconImage) replyFlowBuilder3StateState.getValue(), composerImpl, 0), "", modifierFillMaxSize2, jColor, composerImpl, 3128, 0);
            // Closes the node opened by startReusableNode.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope update gets a block that reruns ItemTile with the same spacing, onClick
        // and original flags i. Byte 0 tells it apart from ItemPlaceholder, which uses the same
        // block class.
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ItemTileBlock(spacing, onClick, i, (byte) 0);
        }
    }

    /**
     * Lays out the panel row. The flags i hold a three-bit slot for each of the first ten
     * parameters, from modifier at bits 1-3 to onMore at bits 28-30. onSeek has no slot and is
     * always compared.
     */
    public static final void ItemPanel(Modifier2 modifier, Group group, ReplyReference replyReference, ChatSource chatSource, long position, boolean playing, Function0<Unit> onClick, Function0<Unit> onLongClick, Function0<Unit> onAction, Function0<Unit> onMore, Function1<? super Float, Unit> onSeek, Composer composer, int i) {
        int dirty;
        int seekBits;
        // getClass on each of these four callbacks throws NullPointerException for a null argument
        // before any group starts. onSeek, group, replyReference and chatSource are not checked
        // this way.
        onClick.getClass();
        onLongClick.getClass();
        onAction.getClass();
        onMore.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-515371106);
        if ((i & 6) == 0) {
            dirty = i | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.changedInstance(group) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerImpl.changedInstance(replyReference) ? 256 : 128;
        }
        // For chatSource, bit 4096, the top bit of its slot, selects changedInstance instead of
        // changed, just as bit 8 does for the first parameter.
        if ((i & 3072) == 0) {
            dirty |= ((i & 4096) == 0 ? composerImpl.changed(chatSource) : composerImpl.changedInstance(chatSource)) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= composerImpl.changed(position) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            dirty |= composerImpl.changed(playing) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            dirty |= composerImpl.changedInstance(onLongClick) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            dirty |= composerImpl.changedInstance(onAction) ? 67108864 : 33554432;
        }
        if ((805306368 & i) == 0) {
            dirty |= composerImpl.changedInstance(onMore) ? 536870912 : 268435456;
        }
        // onSeek's flag is kept in seekBits, 4 for changed and 2 for unchanged, and is later
        // shifted into the progress bar's flags.
        if (composerImpl.changedInstance(onSeek)) {
            seekBits = 4;
        } else {
            seekBits = 2;
        }
        // 306783378 is the sum of the unchanged bit of all ten slots: 2 + 16 + 128 + ... +
        // 268435456. The second argument is false only when all ten are set, bit 0 is clear and
        // seekBits is 2.
        if (composerImpl.shouldExecute(dirty & 1, (306783379 & dirty) != 306783378 || (seekBits & 3) != 2)) {
            // Spacing values and colors are read from composition locals rather than passed as
            // parameters.
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.defaultSpacing);
            ColorScheme2 colorScheme2 = (ColorScheme2) composerImpl.consume(LocalColors.config);
            Modifier2 modifierPaddingStart = FillModifiers.fillFraction(modifier, 1.0f);
            float sidePadding = dimens.sidePadding;
            float padding = dimens.padding;
            float gap = dimens.gap;
            Modifier2 modifierPadding = PaddingModifiers.offset(PaddingModifiers.offset(modifierPaddingStart, sidePadding, 0.0f, 2), 0.0f, dimens.bottomPadding, 1);
            Alignment22 alignment22 = Alignments.FLOAT_ONE;
            RowPolicy rowPolicy = TextStyleHelper.rowMeasurePolicy(Arrangement.start, alignment22, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.compositionKey);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 modifierMaterializeModifier = ComposedModifier.resolveModifierWithGroup(composerImpl, modifierPadding);
            ComposableSingletons.INSTANCE.getClass();
            Function0 nodeFactory = ComposeNodeFactories.layoutNodeConstructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Setter setter = ComposeNodeFactories.maxIntrinsicWidth;
            ComposeHelpers5.updateState(composerImpl, rowPolicy, setter);
            Setter setter2 = ComposeNodeFactories.minIntrinsicHeight;
            ComposeHelpers5.updateState(composerImpl, compositionLocalMapCurrentCompositionLocalMap, setter2);
            Integer numValueOf = Integer.valueOf(hashCode);
            Setter setter3 = ComposeNodeFactories.maxIntrinsicHeight;
            ComposeHelpers5.updateState(composerImpl, numValueOf, setter3);
            Function placeholderFactory = ComposeNodeFactories.placeholderFactory;
            ComposeHelpers5.sideEffect(composerImpl, placeholderFactory);
            Setter setter4 = ComposeNodeFactories.minIntrinsicWidth;
            ComposeHelpers5.updateState(composerImpl, modifierMaterializeModifier, setter4);
            // (dirty >> 15) & 112 moves onClick's slot from bits 19-21 into ItemTile's second
            // slot, so 1048576 becomes 32 and 524288 becomes 16. The dimens slot is left at 0, so
            // ItemTile compares dimens itself.
            ItemTile(dimens, onClick, composerImpl, (dirty >> 15) & 112);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Spacing.Spacer(composerImpl, FillModifiers.height(modifierCompanion, gap));
            // The middle box gets a weight of 1 with fill set, so it takes the row width left over
            // after the tile and placeholder.
            Modifier2 modifierPadding2 = FillModifiers.paddingWithWeight(new WeightElement(1.0f, true), padding, 0.0f, 2);
            Modifier2 modifierApplyFrostedStyle = WindowUtils.applyFrostedStyle(Padding2.withAlpha(modifierPadding2, colorScheme2.surface), colorScheme2.surface);
            Arrangement2 arrangement2 = Arrangement.top;
            // This inner box reuses the row's node factory and setters. Its key hash goes through
            // setCompositeKeyHash instead of updateState.
            BoxState boxStateRemember = BoxMeasure.remember(arrangement2, Alignments.DOUBLE_MINUS_ONE, composerImpl, 6);
            int hashCode2 = Long.hashCode(composerImpl.compositionKey);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap2 = composerImpl.currentCompositionLocalMap();
            Modifier2 modifierMaterializeModifier2 = ComposedModifier.resolveModifierWithGroup(composerImpl, modifierApplyFrostedStyle);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers5.updateState(composerImpl, boxStateRemember, setter);
            ComposeHelpers5.updateState(composerImpl, compositionLocalMapCurrentCompositionLocalMap2, setter2);
            LanguageQualifier.setCompositeKeyHash(hashCode2, composerImpl, setter3, composerImpl, placeholderFactory);
            ComposeHelpers5.updateState(composerImpl, modifierMaterializeModifier2, setter4);
            // The reply preview is only shown when there is no chat source but a group and a reply to show.
            if (chatSource == null && group != null && replyReference != null) {
                // Both branches open a replaceable group with a different key, so the composer can
                // tell the shown and hidden reply states apart when the condition flips.
                composerImpl.startReplaceableGroup(1989962496);
                // dirty & 1008 keeps the group and replyReference slots at bits 4-9, which matches
                // their positions here because the first argument is null. (dirty >> 18) & 7168
                // moves onMore's slot from bits 28-30 to bits 10-12.
                GroupReplyUi.ReplyItemContent(null, group, replyReference, onMore, composerImpl, (dirty & 1008) | ((dirty >> 18) & 7168));
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(1990083582);
                composerImpl.endGroup(false);
            }
            // The flags map ItemPanel's slots onto the bar's. position moves from bits 13-15 to
            // 10-12, 384 is fixed for the 0L argument, and playing stays at 16-18. onAction moves
            // from 25-27 to 19-21, and seekBits shifted left 21 fills 22-24, so 4 becomes 8388608.
            PlaybackProgressBarKt.PlaybackProgressBar(FillModifiers.paddingStart(FillModifiers.fillFraction(modifierCompanion, 1.0f), padding), 0, 0L, position, false, playing, onAction, onSeek, composerImpl, ((dirty >> 3) & 7168) | 384 | (458752 & dirty) | ((dirty >> 6) & 3670016) | ((seekBits << 21) & 29360128), 18);
            // Closes the weighted box; the endGroup after the placeholder closes the row.
            composerImpl.endGroup(true);
            Spacing.Spacer(composerImpl, FillModifiers.height(modifierCompanion, gap));
            // (dirty >> 18) & 112 moves onLongClick's slot from bits 22-24 into ItemPlaceholder's
            // onClick slot, so 8388608 becomes 32.
            ItemPlaceholder(dimens, onLongClick, composerImpl, (dirty >> 18) & 112);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The rerun block captures all eleven arguments and the original i.
            scopeUpdateEndRestartGroup.block = new ItemPanelBlock(modifier, group, replyReference, chatSource, position, playing, onClick, onLongClick, onAction, onMore, onSeek, i);
        }
    }

    /**
     * Follows ItemTile's structure, but draws a rectangle background from ColorScheme3 over the
     * surface-alpha modifier in place of the frosted style. It also shows PlaceholderIcons.icon
     * with a different fixed tint.
     */
    public static final void ItemPlaceholder(Dimens dimens, Function0<Unit> onClick, Composer composer, int i) {
        int dirty;
        boolean changed;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1212057809);
        if ((i & 6) == 0) {
            if ((i & 8) == 0) {
                changed = composerImpl.changed(dimens);
            } else {
                changed = composerImpl.changedInstance(dimens);
            }
            dirty = (changed ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            float padding = dimens.padding;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 modifierFillMaxSize = FillModifiers.padding(modifierCompanion, padding);
            Modifier2 modifierBackground = Background.background(Padding2.withAlpha(modifierFillMaxSize, SurfaceColors.SURFACE), ColorScheme3.background, Shape.RECTANGLE);
            Modifier2 modifierB = androidx.compose.foundation.b.b(modifierBackground, false, null, onClick, 15);
            BoxAlignment boxAlignmentOf = BoxAlignment.of(Alignments.CENTER, false);
            int compressed = Long.hashCode(composerImpl.compositionKey);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 modifierMaterializeModifier = ComposedModifier.resolveModifierWithGroup(composerImpl, modifierB);
            ComposableSingletons.INSTANCE.getClass();
            Function0 nodeFactory = ComposeNodeFactories.layoutNodeConstructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers5.updateState(composerImpl, boxAlignmentOf, ComposeNodeFactories.maxIntrinsicWidth);
            ComposeHelpers5.updateState(composerImpl, compositionLocalMapCurrentCompositionLocalMap, ComposeNodeFactories.minIntrinsicHeight);
            Integer numValueOf = Integer.valueOf(compressed);
            Setter setter = ComposeNodeFactories.maxIntrinsicHeight;
            ComposeHelpers5.updateState(composerImpl, numValueOf, setter);
            ComposeHelpers5.sideEffect(composerImpl, ComposeNodeFactories.placeholderFactory);
            ComposeHelpers5.updateState(composerImpl, modifierMaterializeModifier, ComposeNodeFactories.minIntrinsicWidth);
            Modifier2 modifierFillMaxSize2 = FillModifiers.padding(modifierCompanion, dimens.contentPadding);
            IconComposables.icon(Painters.painterResource((IconImage) PlaceholderIcons.icon.getValue(), composerImpl, 0), "", modifierFillMaxSize2, ColorUtils.color(4278190080L), composerImpl, 3128, 0);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // Byte 1 marks this block as the ItemPlaceholder rerun in the shared ItemTileBlock
            // class.
            scopeUpdateEndRestartGroup.block = new ItemTileBlock(dimens, onClick, i, (byte) 1);
        }
    }

    /**
     * A CompletionFailure is unwrapped to its cause first, so both the handler and the fallback
     * receive the underlying throwable.
     */
    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        if (exception instanceof CompletionFailure) {
            exception = ((CompletionFailure) exception).cause;
        }
        try {
            // If the context holds a handler, only that handler receives the exception, and
            // ExceptionDispatch is not called.
            CoroutineExceptionHandler coroutineExceptionHandler = (CoroutineExceptionHandler) context.get(CoroutineExceptionHandlerKey.Key);
            if (coroutineExceptionHandler != null) {
                coroutineExceptionHandler.handleException(context, exception);
                return;
            }
        } catch (Throwable handlerFailure) {
            // When the handler throws something other than the exception it was given, that
            // failure is wrapped in a RuntimeException with the original attached as suppressed,
            // so neither is lost. If the handler rethrows the same object, that object is
            // dispatched as is.
            if (exception != handlerFailure) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", handlerFailure);
                ExceptionUtils.addSuppressed(runtimeException, exception);
                exception = runtimeException;
            }
            ExceptionDispatch.dispatch(context, exception);
            return;
        }
        // With no handler in the context, the exception goes straight to ExceptionDispatch.
        ExceptionDispatch.dispatch(context, exception);
    }
}
