/*
 * Builds chat-screen UI pieces as composable functions on a ComposerImpl, and formats durations
 * and log lines as text. Every composable here opens a restart group and merges the caller's
 * $changed bits with its own changed() checks into a $dirty mask of three-bit parameter slots. It
 * then either runs its body or calls skipToGroupEnd, and finally gives endRestartGroup a lambda
 * holding the same arguments so the scope can be rerun. Layout nodes are emitted by one fixed
 * sequence: startNode, then createNode while inserting or useNode otherwise, then four updateState
 * setters plus a sideEffect, then the children, then endGroup(true). framedContainer is the shared
 * frame for dialogWithContent, confirmSheet and chatListItem, and actionLabel draws the pill that
 * wiggleActionButton may animate.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static functions, so nothing is shared between calls except what the passed Composer
 * remembers.
 */
public abstract class ChatComposablesKt {
    /**
     * Draws painter over a full-fraction fill at the given alpha. The painter slot uses bits 2/4
     * and the alpha slot bits 16/32; alpha is queried only when the caller left its slot at zero.
     */
    public static final void drawPainterWithAlpha(final Rect2 painter, final float alpha, Composer composer, final int $changed) {
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(860003710);
        // changed() yields 4 for a new value and 2 for an equal one in the painter slot; the
        // caller's bits are ORed in first so that forwarded knowledge is kept.
        int $dirty = $changed | (composerImpl.changed(painter) ? 4 : 2);
        if (($changed & 48) == 0) {
            $dirty |= composerImpl.changed(alpha) ? 32 : 16;
        }
        // 19 covers bit 0 and the "same" bit of both slots, and the body is skipped only when the
        // mask reads 18. Example: painter same (2) plus alpha same (16) gives 18, so
        // skipToGroupEnd runs instead.
        if (composerImpl.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier drawModifier = FillModifiers.fillFraction(companion, 1.0f);
            boolean z = true;
            // The draw lambda must be rebuilt when either input changed, that is when the painter
            // slot reads exactly 4 or the alpha slot exactly 32.
            boolean invalid$iv = (($dirty & 14) == 4);
            // Equivalent to z = (($dirty & 112) == 32).
            if ((($dirty & 112) == 32 ? 1 : 0) == 0) {
                z = false;
            }
            boolean invalid$iv2 = invalid$iv | z;
            Object it$iv = composerImpl.rememberedValue();
            // Also builds on the first pass, when nothing is remembered yet and rememberedValue
            // returns ComposerEmpty.EMPTY.
            if (invalid$iv2 || it$iv == ComposerEmpty.EMPTY) {
                Object drawLambda = new PainterDrawLambda(painter, alpha, (byte) 3);
                composerImpl.updateRememberedValue(drawLambda);
                it$iv = drawLambda;
            }
            LogFormatter.drawWith(drawModifier, (Function1) it$iv, composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Receives the caller's $changed rather than $dirty, so a rerun recomputes the change
            // bits.
            endRestartGroup.block = new RenderLambda(painter, alpha, $changed);
        }
    }

    /**
     * Shows actionLabel for label and icon, wrapped in a rotating box while active is true. The
     * two branches use separate replaceable groups, so toggling active replaces the subtree
     * instead of reusing slots from the other branch.
     */
    public static final void wiggleActionButton(final String label, final DrawableResource icon, final boolean active, final Function0 onPressed, Composer composer, final int $changed) {
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(43559506);
        int $dirty = $changed | (composerImpl.changed(label) ? 4 : 2) | (composerImpl.changed(icon) ? 32 : 16);
        if (($changed & 384) == 0) {
            $dirty |= composerImpl.changed(active) ? 256 : 128;
        }
        int $dirty2 = $dirty | (composerImpl.changedInstance(onPressed) ? 2048 : 1024);
        // 1171 gathers bit 0 and the "same" bit of the four slots (2, 16, 128, 1024). Only 1170
        // (every slot unchanged and bit 0 clear) lets the body be skipped.
        if (composerImpl.shouldExecute($dirty2 & 1, ($dirty2 & 1171) != 1170)) {
            if (active) {
                composerImpl.startReplaceableGroup(601252536);
                // The transition, the keyframes builder and the rotation lambda are remembered
                // inside this group, so they exist only while active stays true.
                InfiniteTransition infiniteTransition = AnimationHelpers.rememberInfiniteTransition("action_wiggle", composerImpl, 0);
                Object it$iv = composerImpl.rememberedValue();
                EmptyMarker composerEmpty = ComposerEmpty.EMPTY;
                // The keyframes builder has no inputs, so it is built once and then reused.
                if (it$iv == composerEmpty) {
                    it$iv = new TypedAction((byte) 5);
                    composerImpl.updateRememberedValue(it$iv);
                }
                // Start and end values are both 0f; anything in between comes from the keyframes
                // spec built on the remembered TypedAction, wrapped in infiniteRepeatable.
                FloatState rotation = AnimationHelpers.animateFloat(infiniteTransition, 0.0f, 0.0f, AnimationSpecFactory.infiniteRepeatable(AnimationSpecFactory.keyframes((Function1) it$iv), null, 0L, 6), "action_wiggle_rotation", composerImpl, 29112, 0);
                // The rotation lambda is rebuilt only when a different FloatState instance comes
                // back.
                boolean invalid$iv = composerImpl.changed(rotation);
                Object it$iv2 = composerImpl.rememberedValue();
                if (invalid$iv || it$iv2 == composerEmpty) {
                    it$iv2 = new RotationLambda(rotation, (byte) 1);
                    composerImpl.updateRememberedValue(it$iv2);
                }
                Function1 rotationBlock = (Function1) it$iv2;
                Modifier wiggleModifier = GraphicsLayerModifiers.graphicsLayer(ModifierCompanion.INSTANCE, rotationBlock);
                MeasurePolicy measurePolicy = BoxAlign.boxMeasurePolicy(FlagHolder.BOTTOM_LEFT, false);
                int compositeKeyHash = Long.hashCode(composerImpl.compoundKey);
                PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalScope();
                Modifier materializedModifier = ModifierUtils.resolveModifierWithGroup(composerImpl, wiggleModifier);
                Function0 factory$iv = LayoutNodeFactories.layoutNodeConstructor;
                // The node setup order matters: startNode, create or reuse, then the measure
                // policy, local map, key hash, side effect and modifier setters, each applied
                // through the shared LayoutNodeFactories setter objects.
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory$iv);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeSetter composeNodeSetter = LayoutNodeFactories.maxIntrinsicWidth;
                ComposeHelpers5.updateState(composerImpl, measurePolicy, composeNodeSetter);
                ComposeNodeSetter composeNodeSetter2 = LayoutNodeFactories.minIntrinsicHeight;
                ComposeHelpers5.updateState(composerImpl, localMap, composeNodeSetter2);
                ComposeNodeSetter composeNodeSetter3 = LayoutNodeFactories.maxIntrinsicHeight;
                ComposeHelpers5.updateState(composerImpl, Integer.valueOf(compositeKeyHash), composeNodeSetter3);
                NodeSetter nodeSetter = LayoutNodeFactories.placeholderFactory;
                ComposeHelpers5.sideEffect(composerImpl, nodeSetter);
                ComposeNodeSetter composeNodeSetter4 = LayoutNodeFactories.minIntrinsicWidth;
                ComposeHelpers5.updateState(composerImpl, materializedModifier, composeNodeSetter4);
                // The flags forward the label (14), icon (112) and onPressed (7168) slots
                // unchanged and set the value slot to 384, since it is the literal true here.
                actionLabel(label, icon, true, onPressed, composerImpl, ($dirty2 & 14) | 384 | ($dirty2 & 112) | ($dirty2 & 7168));
                // Closes the box node first, then the replaceable group opened for this branch.
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(601469009);
                // Same flags as the active branch, with value passed as the literal false.
                actionLabel(label, icon, false, onPressed, composerImpl, ($dirty2 & 14) | 384 | ($dirty2 & 112) | ($dirty2 & 7168));
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionButtonLambda(label, icon, active, onPressed, $changed);
        }
    }

    /**
     * Draws a clickable row with an icon and a bold label inside a shaped, colored pill, and value
     * picks both the content color and the background style. value is never passed to changed(),
     * so its slot comes only from the caller's $changed, which both call sites in this class set
     * to 384.
     */
    public static final void actionLabel(final String label, final DrawableResource icon, final boolean value, final Function0 onPressed, Composer composer, final int $changed) {
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(14510065);
        int $dirty = $changed | (composerImpl.changed(label) ? 4 : 2) | (composerImpl.changed(icon) ? 32 : 16) | (composerImpl.changedInstance(onPressed) ? 2048 : 1024);
        // With the value slot at 384, its 128 bit from the 1171 mask is set and counts as
        // unchanged. Skipping therefore depends on label, icon and onPressed.
        if (composerImpl.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            Spacing spacing = (Spacing) composerImpl.consume(DimensionPresets.defaultSpacing);
            TypographyBaseline typography = (TypographyBaseline) composerImpl.consume(LocalContextValue.LOCAL_CONTENT);
            AppDimens appDimens = (AppDimens) composerImpl.consume(SharedStyles.config);
            long contentColor = value ? ColorKt.colorOf(4278190080L) : ColorKt.colorOf(4294967295L);
            SurfaceShape shape = appDimens.contentColor;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier baseModifier = ContentAlpha.alpha(companion, shape);
            Modifier colorModifier = value ? BackgroundKt.background(companion, AlignmentValues.surface, ButtonDefaults.shape) : WindowUtils.applyFrameStyle(companion, appDimens.contentColor);
            // The shape-based modifier comes before the chosen color modifier, and onPressed is
            // handed to the combined chain.
            Modifier clickableModifier = androidx.compose.foundation.b.b(baseModifier.then(colorModifier), false, null, onPressed, 15);
            Modifier layoutModifier = PaddingModifiers.size(spacing.contentPadding, spacing.spacing, clickableModifier);
            VerticalAlignment verticalAlignment = FlagHolder.FLOAT_ZERO;
            float itemSpacing = spacing.itemSpacing;
            // Row children are spaced by spacing.itemSpacing.
            RowMeasurePolicy rowMeasurePolicy = RowMeasure.rememberPolicy(new BorderStroke(itemSpacing, true, new CoroutineErrors((byte) 6)), verticalAlignment, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.compoundKey);
            PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalScope();
            Modifier materializedModifier = ModifierUtils.resolveModifierWithGroup(composerImpl, layoutModifier);
            Function0 factory$iv = LayoutNodeFactories.layoutNodeConstructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory$iv);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter composeNodeSetter = LayoutNodeFactories.maxIntrinsicWidth;
            ComposeHelpers5.updateState(composerImpl, rowMeasurePolicy, composeNodeSetter);
            ComposeNodeSetter composeNodeSetter2 = LayoutNodeFactories.minIntrinsicHeight;
            ComposeHelpers5.updateState(composerImpl, localMap, composeNodeSetter2);
            ComposeNodeSetter composeNodeSetter3 = LayoutNodeFactories.maxIntrinsicHeight;
            ComposeHelpers5.updateState(composerImpl, Integer.valueOf(compositeKeyHash), composeNodeSetter3);
            NodeSetter nodeSetter = LayoutNodeFactories.placeholderFactory;
            ComposeHelpers5.sideEffect(composerImpl, nodeSetter);
            ComposeNodeSetter composeNodeSetter4 = LayoutNodeFactories.minIntrinsicWidth;
            ComposeHelpers5.updateState(composerImpl, materializedModifier, composeNodeSetter4);
            Modifier iconModifier = FillModifiers.paddingAll(companion, spacing.contentPadding);
            // ($dirty >> 3) & 14 moves the icon slot (16/32) down into the first slot that
            // painterResource reads; for example 32 becomes 4.
            IconKt.Icon(PainterKt.painterResource(icon, composerImpl, ($dirty >> 3) & 14), null, iconModifier, contentColor, composerImpl, 56, 0);
            // Only the label slot (bits 14) is forwarded. Icon and text share contentColor, so
            // both follow value.
            TextComposable.Text(label, null, contentColor, typography.primaryText, null, FontWeight.bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, ($dirty & 14) | 196608, 0, 131026);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionLabelLambda(label, icon, value, onPressed, $changed, (byte) 5);
        }
    }

    /**
     * Lays out a timestamp line and a second node aligned by CENTER_HORIZONTAL that holds an error
     * line and a clickable box hosting content. The six parameters take slots 2/4 through
     * 65536/131072, and a slot is queried only when the caller left it zero.
     */
    public static final void timestampedBubble(final StyleResolver gatewayStatus, final String timestampText, final String errorText, final Function1 onPressed, Modifier modifier, final ComposableLambda content, Composer composer, final int i, int i2) {
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1585640124);
        int $changed;
        if ((i & 6) == 0) {
            $changed = (composerImpl.changed(gatewayStatus) ? 4 : 2) | i;
        } else {
            $changed = i;
        }
        if ((i & 48) == 0) {
            $changed |= composerImpl.changed(timestampText) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            $changed |= composerImpl.changed(errorText) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            $changed |= composerImpl.changedInstance(onPressed) ? 2048 : 1024;
        }
        // Bit 16 of i2 marks the modifier as omitted. Its slot is then filled with 24576 so that it
        // is never compared, and the default is substituted only when the body runs.
        int defaultModifier = i2 & 16;
        Modifier modifier2;
        if (defaultModifier != 0) {
            $changed |= 24576;
            modifier2 = modifier;
        } else if ((i & 24576) == 0) {
            modifier2 = modifier;
            $changed |= composerImpl.changed(modifier) ? 16384 : 8192;
        } else {
            modifier2 = modifier;
        }
        if ((i & 196608) == 0) {
            $changed |= composerImpl.changedInstance(content) ? 131072 : 65536;
        }
        int $dirty = $changed;
        // 74899 is bit 0 plus the "same" bit of all six slots (2+16+128+1024+8192+65536), so the
        // body is skipped only when the mask reads 74898.
        if (composerImpl.shouldExecute($dirty & 1, ($dirty & 74899) != 74898)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            modifier2 = defaultModifier != 0 ? companion : modifier2;
            Spacing spacing = (Spacing) composerImpl.consume(DimensionPresets.defaultSpacing);
            TypographyBaseline typography = (TypographyBaseline) composerImpl.consume(LocalContextValue.LOCAL_CONTENT);
            Density2 density = (Density2) composerImpl.consume(DensityLocals.LOCAL_DENSITY);
            // Both insets are rounded to pixels by the current density. A density or spacing
            // change that alters either int rebuilds the measure policy below.
            int startPx = density.dpToRoundPx(spacing.startInset);
            int endPx = density.dpToRoundPx(spacing.endInset);
            // The outer node's modifier comes from gatewayStatus, not from the modifier parameter;
            // modifier2 is applied to the innermost clickable box.
            Modifier scopedModifier = gatewayStatus.withDefaults(companion);
            boolean invalid$iv = composerImpl.changed(endPx) | composerImpl.changed(startPx);
            Object it$iv = composerImpl.rememberedValue();
            if (invalid$iv || it$iv == ComposerEmpty.EMPTY) {
                it$iv = new InsetMeasurePolicy(endPx, startPx);
                composerImpl.updateRememberedValue(it$iv);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) it$iv;
            int compositeKeyHash = Long.hashCode(composerImpl.compoundKey);
            PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalScope();
            Modifier materializedModifier = ModifierUtils.resolveModifierWithGroup(composerImpl, scopedModifier);
            Function0 factory$iv = LayoutNodeFactories.layoutNodeConstructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory$iv);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter composeNodeSetter = LayoutNodeFactories.maxIntrinsicWidth;
            ComposeHelpers5.updateState(composerImpl, measurePolicy, composeNodeSetter);
            ComposeNodeSetter composeNodeSetter2 = LayoutNodeFactories.minIntrinsicHeight;
            ComposeHelpers5.updateState(composerImpl, localMap, composeNodeSetter2);
            ComposeNodeSetter composeNodeSetter3 = LayoutNodeFactories.maxIntrinsicHeight;
            ComposeHelpers5.updateState(composerImpl, Integer.valueOf(compositeKeyHash), composeNodeSetter3);
            NodeSetter nodeSetter = LayoutNodeFactories.placeholderFactory;
            ComposeHelpers5.sideEffect(composerImpl, nodeSetter);
            ComposeNodeSetter composeNodeSetter4 = LayoutNodeFactories.minIntrinsicWidth;
            ComposeHelpers5.updateState(composerImpl, materializedModifier, composeNodeSetter4);
            long white = ColorKt.colorOf(4294967295L);
            long labelColor = typography.labelColor;
            FontWeight bold = FontWeight.bold;
            // ($dirty >> 3) & 14 moves the timestampText slot into the first slot; for example 32
            // becomes 4.
            TextComposable.Text(timestampText, null, white, labelColor, new ColorScheme(1), bold, null, 0L, new BrushHolder(3), 0L, 0, false, 0, 0, null, null, composerImpl, (($dirty >> 3) & 14) | 196992, 0, 130498);
            HorizontalAlignment horizontalAlignment = FlagHolder.CENTER_HORIZONTAL;
            BoxState measurePolicy2 = RememberHelper.remember(ColorSchemeDefaults.CENTER, horizontalAlignment, composerImpl, 48);
            int compositeKeyHash2 = Long.hashCode(composerImpl.compoundKey);
            PersistentCompositionLocalMap localMap2 = composerImpl.currentCompositionLocalScope();
            Modifier materializedModifier2 = ModifierUtils.resolveModifierWithGroup(composerImpl, companion);
            // Opened while the outer node is still open, so this node becomes the outer node's
            // second child. It reuses the factory and setters fetched above.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory$iv);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers5.updateState(composerImpl, measurePolicy2, composeNodeSetter);
            ComposeHelpers5.updateState(composerImpl, localMap2, composeNodeSetter2);
            LanguageQualifier.setCompositeKey(compositeKeyHash2, composerImpl, composeNodeSetter3, composerImpl, nodeSetter);
            ComposeHelpers5.updateState(composerImpl, materializedModifier2, composeNodeSetter4);
            // The errorText slot (128/256) is shifted right by 6 into the first slot. The color is
            // the same literal as white, with alpha 0.2.
            TextComposable.Text(errorText, null, Color2.copyAlpha(0.2f, ColorKt.colorOf(4294967295L)), typography.hintColor, null, FontWeight.extraBold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, (($dirty >> 6) & 14) | 196992, 0, 131026);
            MatchHelper.updateContent(composerImpl, FillModifiers.padding(companion, spacing.padding));
            // The click handler precedes the caller's modifier2 in the chain, and the result
            // becomes the innermost box's modifier.
            Modifier clickableModifier = ClickableKt.clickable(companion, onPressed).then(modifier2);
            MeasurePolicy measurePolicy3 = BoxAlign.boxMeasurePolicy(FlagHolder.BOTTOM_LEFT, false);
            int compositeKeyHash3 = Long.hashCode(composerImpl.compoundKey);
            PersistentCompositionLocalMap localMap3 = composerImpl.currentCompositionLocalScope();
            Modifier materializedModifier3 = ModifierUtils.resolveModifierWithGroup(composerImpl, clickableModifier);
            // Also opened inside the still-open second node, so the clickable box nests there
            // after the error text.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory$iv);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers5.updateState(composerImpl, measurePolicy3, composeNodeSetter);
            ComposeHelpers5.updateState(composerImpl, localMap3, composeNodeSetter2);
            LanguageQualifier.setCompositeKey(compositeKeyHash3, composerImpl, composeNodeSetter3, composerImpl, nodeSetter);
            ComposeHelpers5.updateState(composerImpl, materializedModifier3, composeNodeSetter4);
            // ($dirty >> 15) & 14 maps the content slot down: 131072 becomes 4 and 65536 becomes
            // 2.
            content.invoke(composerImpl, Integer.valueOf(($dirty >> 15) & 14));
            // The three endGroup(true) calls close the clickable box, the second node and the
            // outer node, in that order; dropping one would leave the node tree unbalanced.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Receives modifier2, which is the companion only if the body ran with the default. i2
            // still marks the default, so a rerun substitutes it again.
            endRestartGroup.block = new TimestampedBubbleLambda(gatewayStatus, timestampText, errorText, onPressed, modifier2, content, i, i2);
        }
    }

    /**
     * Frames a composed middle inside framedContainer, with the Modifier named content as the
     * frame modifier, trailingIcon as the top slot and startContent as the bottom slot. label,
     * endContent, colors and enabled are captured for the middle. Only content, label, enabled and
     * colors are queried; the other slots come from i.
     */
    public static final void dialogWithContent(final Modifier content, final String label, final boolean enabled, final ComposableLambda trailingIcon, final ComposableLambda startContent, final Function1 endContent, final Function0 colors, Composer composer, final int i) {
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1024393864);
        int $dirty = i | (composerImpl.changed(content) ? 4 : 2) | (composerImpl.changed(label) ? 32 : 16) | (composerImpl.changed(enabled) ? 256 : 128) | (composerImpl.changedInstance(colors) ? 1048576 : 524288);
        // 599187 adds the slots 8192, 65536 and 524288 to 1171, so all seven slots must read
        // unchanged for the skip.
        if (!composerImpl.shouldExecute($dirty & 1, ($dirty & 599187) != 599186)) {
            composerImpl.skipToGroupEnd();
        } else {
            // The flags keep the content slot (bits 14) and add 3504 = 48 + 384 + 3072, which
            // fills the top, bottom and content slots. $default 0 keeps both supplied slot
            // lambdas.
            framedContainer(content, trailingIcon, startContent, ComposableLambdaFactory.composableLambda(939991565, new DialogContentLambda(label, endContent, colors, enabled, (byte) 2), composerImpl), composerImpl, ($dirty & 14) | 3504, 0);
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DialogWithContentLambda(content, label, enabled, trailingIcon, startContent, endContent, colors, i);
        }
    }

    /**
     * Renders one message surface backed by a TimestampState kept in imagePicker under a
     * per-position key, and drives a progress animation from that state. The state is created on
     * the first missed lookup, with the current time, an EmptyState status, 0, an
     * ErrorState(null), timelineItems and false, and is then reused on later passes.
     */
    public static final void messageItem(final Modifier messageList, final ButtonColors imagePicker, final InboxTab timelineItems, final float eventType, final Function1 transcribeVoice, final Function1 modifier, Composer composer, final int i) {
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1551213425);
        // The first slot is fixed at 6 rather than queried. timelineItems is compared by ordinal,
        // with -1 standing for null, so null and the first constant differ.
        int $dirty = i | 6 | (composerImpl.changed(imagePicker) ? 32 : 16) | (composerImpl.changed(timelineItems == null ? -1 : timelineItems.ordinal()) ? 256 : 128) | (composerImpl.changed(eventType) ? 2048 : 1024) | (composerImpl.changedInstance(transcribeVoice) ? 16384 : 8192) | (composerImpl.changedInstance(modifier) ? 131072 : 65536);
        Modifier modifier2;
        if (composerImpl.shouldExecute($dirty & 1, ($dirty & 74899) != 74898)) {
            Spacing spacing = (Spacing) composerImpl.consume(DimensionPresets.defaultSpacing);
            Object[] objArr = {ReflectionFactory.INSTANCE.kotlinClassOf(TimestampState.class)};
            // The id joins the TimestampState class name and the composer's compound key in base
            // 36, separated by "::". The same id builds all three CacheKey instances below, so
            // they all address one entry.
            String keySuffix = TextFormatUtils.toRadixString(composerImpl.compoundKey, 36, 36);
            String id = LanguageQualifier.join(ArrayUtils.joinToString(objArr, null, null, null, null, 63), "::", keySuffix);
            final CacheKey storeKey = new CacheKey(id);
            Object it$iv$iv = imagePicker.get(storeKey);
            if (it$iv$iv == null) {
                it$iv$iv = null;
            }
            // On a miss the new state is stored at once, so a later pass finds it instead of
            // restarting from a fresh timestamp.
            if (it$iv$iv == null) {
                long now = TimeUtils.nowMillis();
                ErrorState errorState = new ErrorState(null);
                EmptyState emptyState = EmptyState.INSTANCE;
                it$iv$iv = new TimestampState(now, emptyState, 0, errorState, timelineItems, false);
                imagePicker.put(storeKey, it$iv$iv);
            }
            TimestampState initialState = (TimestampState) it$iv$iv;
            final CacheKey cacheKey = new CacheKey(id);
            // The initializer is rebuilt only when a different TimestampState instance comes back
            // from the store.
            boolean invalid$iv = composerImpl.changedInstance(initialState);
            Object it$iv = composerImpl.rememberedValue();
            EmptyMarker composerEmpty = ComposerEmpty.EMPTY;
            if (invalid$iv || it$iv == composerEmpty) {
                it$iv = new WidgetStateInitializer((byte) 26, initialState);
                composerImpl.updateRememberedValue(it$iv);
            }
            WidgetState timestampState = (WidgetState) AppUtilsKt.rememberFunctionValue(cacheKey, (Function2) it$iv, composerImpl, 0);
            // ($dirty << 3) & 896 shifts the imagePicker slot (16/32) up into the callee's third
            // slot (128/256).
            StateHolder timestampStateHolder = LibraryWidgetUtilsKt.rememberWidgetState(timestampState.value, new CacheKey(id), imagePicker, composerImpl, ($dirty << 3) & 896);
            ChannelFlowWrapper channel = timestampState.channel;
            // The collector is rebuilt only when transcribeVoice (slot 16384) or modifier (slot
            // 131072) was reported changed.
            boolean invalid$iv2 = (($dirty & 57344) == 16384) | (($dirty & 458752) == 131072);
            Object it$iv2 = composerImpl.rememberedValue();
            if (invalid$iv2 || it$iv2 == composerEmpty) {
                it$iv2 = new SuspendLambdaHolder(transcribeVoice, modifier, null, (byte) 3);
                composerImpl.updateRememberedValue(it$iv2);
            }
            // Events from the WidgetState's channel go to that collector through the
            // lifecycle-bound collection.
            LifecycleEffectsKt.collectWithLifecycle(channel, null, (Function2) it$iv2, composerImpl, 0, 1);
            boolean invalid$iv3 = composerImpl.changed(((TimestampState) timestampStateHolder.getValue()).timestamp);
            Object formattedTime = composerImpl.rememberedValue();
            // The HH:mm text is recomputed only when the stored timestamp changes, using the
            // default locale at that moment. For example, a timestamp at 14:05 local time yields
            // "14:05".
            if (invalid$iv3 || formattedTime == composerEmpty) {
                long timestamp = ((TimestampState) timestampStateHolder.getValue()).timestamp;
                Locale locale = Locale.getDefault();
                formattedTime = new SimpleDateFormat("HH:mm", locale).format(Long.valueOf(timestamp));
                composerImpl.updateRememberedValue(formattedTime);
            }
            String tsStr = (String) formattedTime;
            TimestampState tsState = (TimestampState) timestampStateHolder.getValue();
            List items = tsState.items();
            // showIndicator is true when the lookup of selectedIndex in items returns non-null.
            boolean showIndicator = (GroupMedia) CollectionsKt.T(tsState.selectedIndex, items) != null;
            // Any status other than EmptyState counts as transcribing.
            boolean isTranscribing = !(((TimestampState) timestampStateHolder.getValue()).status instanceof EmptyState);
            List emptyList = ListDefaults.EMPTY;
            Object it$iv3 = composerImpl.rememberedValue();
            // Remembered once with no key: the first Animatable starts at 0, and the second starts
            // at 1 when DebugFlags.animated is set or 0 otherwise. A later flip of the flag does
            // not reset the pair.
            if (it$iv3 == composerEmpty) {
                float initialAlpha = DebugFlags.animated ? 1.0f : 0.0f;
                Animatable first = AnimatableFactory.animatableOf(0.0f);
                Animatable second = AnimatableFactory.animatableOf(initialAlpha);
                AnimatablePair pair = new AnimatablePair(first, second);
                composerImpl.updateRememberedValue(pair);
                it$iv3 = pair;
            }
            AnimatablePair alpha = (AnimatablePair) it$iv3;
            Boolean transcribingKey = isTranscribing;
            // The coroutine body is rebuilt when either flag changes, while runEffect is given
            // only transcribingKey as its key.
            boolean invalid$iv4 = composerImpl.changed(isTranscribing) | composerImpl.changed(showIndicator);
            Object it$iv4 = composerImpl.rememberedValue();
            if (invalid$iv4 || it$iv4 == composerEmpty) {
                it$iv4 = new ProgressPulseCoroutine(isTranscribing, alpha, showIndicator, null);
                composerImpl.updateRememberedValue(it$iv4);
            }
            EffectRunner.runEffect(composerImpl, transcribingKey, (Function2) it$iv4);
            Object mutableState = composerImpl.rememberedValue();
            // Each of the three holders starts at null and is created once, then shared with the
            // click handler and the surface content.
            if (mutableState == composerEmpty) {
                mutableState = androidx.compose.runtime.e.i(null);
                composerImpl.updateRememberedValue(mutableState);
            }
            final StateHolder verificationBadges = (StateHolder) mutableState;
            Object mutableState2 = composerImpl.rememberedValue();
            if (mutableState2 == composerEmpty) {
                mutableState2 = androidx.compose.runtime.e.i(null);
                composerImpl.updateRememberedValue(mutableState2);
            }
            final StateHolder iconColor = (StateHolder) mutableState2;
            Object mutableState3 = composerImpl.rememberedValue();
            if (mutableState3 == composerEmpty) {
                mutableState3 = androidx.compose.runtime.e.i(null);
                composerImpl.updateRememberedValue(mutableState3);
            }
            final StateHolder translatedIds = (StateHolder) mutableState3;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Fill at fraction 1, then edge padding carrying eventType, then a clip, then more
            // edge padding whose fourth value is the consumed Dp plus spacing.spacing (for example
            // 56 + 8 = 64), and finally padding of spacing.spacing.
            Modifier paddedWithPlaceholder = PaddingModifiers.padding(PaddingModifiers.paddingEdges(ClipKt.clip(PaddingModifiers.paddingEdges(FillModifiers.fillFraction(companion, 1.0f), 0.0f, eventType, 0.0f, 0.0f, 13)), 0.0f, 0.0f, 0.0f, ((Dp) composerImpl.consume(SegmentedBarKt.defaults)).value + spacing.spacing + 0.0f, 7), spacing.spacing, 0.0f, 2);
            Object clickHandler = composerImpl.rememberedValue();
            if (clickHandler == composerEmpty) {
                // The click handler captures only verificationBadges and is created once.
                clickHandler = new StateUpdateFunction(verificationBadges, (byte) 6);
                composerImpl.updateRememberedValue(clickHandler);
            }
            // The surface content receives the formatted time, the WidgetState, the animation
            // pair, the state holder and all three nullable holders.
            SurfaceKt.Surface(ClickableKt.clickable(paddedWithPlaceholder, (Function1) clickHandler), null, ComposableLambdaFactory.composableLambda(-2040345371, new MessageBodyLambda(showIndicator, spacing, verificationBadges, translatedIds, iconColor, tsStr, timestampState, alpha, timestampStateHolder), composerImpl), composerImpl, 3072, 6);
            // After the body runs the restart block receives the companion modifier; a skipped
            // pass forwards messageList as given.
            modifier2 = companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = messageList;
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ThumbnailUpdater(modifier2, imagePicker, timelineItems, eventType, transcribeVoice, modifier, i, (byte) 3);
        }
    }

    /**
     * Shows account.avatarUrl through TextKt.Text inside modifier padded by spacing.gap, with the
     * Composer and Modifier placed after the flag ints. Bit 1 of $default marks the modifier as
     * omitted: its slot is then set to 6 without a changed() check, and the companion replaces the
     * modifier when the body runs.
     */
    public static final void themedDivider(final int $changed, final int $default, Composer composer, Modifier modifier) {
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2078844342);
        int defaultModifier = $default & 1;
        int $dirty;
        if (defaultModifier != 0) {
            $dirty = $changed | 6;
        } else {
            $dirty = (composerImpl.changed(modifier) ? 4 : 2) | $changed;
        }
        // Mask 3 checks bit 0 and the modifier's "same" bit. With the default, 6 & 3 = 2, so the
        // body can be skipped.
        if (composerImpl.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            if (defaultModifier != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            Spacing spacing = (Spacing) composerImpl.consume(DimensionPresets.defaultSpacing);
            Account2 account = (Account2) composerImpl.consume(LocalContext.LOCAL_ACCOUNT);
            TextKt.Text(FillModifiers.paddingAll(modifier, spacing.gap), account.avatarUrl, null, null, composerImpl, 0, 12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Gets the substituted modifier and the same $default, so a rerun repeats the default
            // check.
            endRestartGroup.block = new TypedFunction2(modifier, $changed, $default, (byte) 8);
        }
    }

    /**
     * Frames a ComposeLambdaWrapper middle inside framedContainer, with builder as the top slot
     * and confirmLabel as the bottom slot. colors, title, action, spacing, end and leadingContent
     * are captured for that middle. Only sections, colors, end, action and leadingContent are
     * queried; builder, confirmLabel and title take their slots from i.
     */
    public static final void confirmSheet(final Modifier sections, final String colors, final boolean end, final ComposableLambda builder, final ComposableLambda confirmLabel, final Function0 action, final Function1 title, final Function0 leadingContent, Composer composer, final int i) {
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1402310208);
        int $dirty = i | (composerImpl.changed(sections) ? 4 : 2) | (composerImpl.changed(colors) ? 32 : 16) | (composerImpl.changed(end) ? 256 : 128) | (composerImpl.changedInstance(action) ? 131072 : 65536) | (composerImpl.changedInstance(leadingContent) ? 8388608 : 4194304);
        // 4793491 covers bit 0 and the "same" bit of all eight slots, from 2 through 4194304, so
        // the skip needs 4793490.
        if (!composerImpl.shouldExecute($dirty & 1, ($dirty & 4793491) != 4793490)) {
            composerImpl.skipToGroupEnd();
        } else {
            // spacing is read here, outside the framed lambda, and captured for the middle
            // content.
            Spacing spacing = (Spacing) composerImpl.consume(DimensionPresets.defaultSpacing);
            framedContainer(sections, builder, confirmLabel, ComposableLambdaFactory.composableLambda(84134789, new ComposeLambdaWrapper(colors, title, action, spacing, end, leadingContent), composerImpl), composerImpl, ($dirty & 14) | 3504, 0);
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableWrapper(sections, colors, end, builder, confirmLabel, action, title, leadingContent, i);
        }
    }

    /**
     * Frames an ItemContent body inside framedContainer, with both slot lambdas left to their
     * defaults. All eight parameters are queried, tab by instance.
     */
    public static final void chatListItem(final Modifier chatItems, final GroupMedia tab, final int unreadCount, final int indexOfFirstUnreadItem, final String selectionTitle, final Function1 onClear, final Function1 selectionToggleAction, final Function0 endContent, Composer composer, final int i) {
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(689494095);
        int $dirty = i | (composerImpl.changed(chatItems) ? 4 : 2) | (composerImpl.changedInstance(tab) ? 32 : 16) | (composerImpl.changed(unreadCount) ? 256 : 128) | (composerImpl.changed(indexOfFirstUnreadItem) ? 2048 : 1024) | (composerImpl.changed(selectionTitle) ? 16384 : 8192) | (composerImpl.changedInstance(onClear) ? 131072 : 65536) | (composerImpl.changedInstance(selectionToggleAction) ? 1048576 : 524288) | (composerImpl.changedInstance(endContent) ? 8388608 : 4194304);
        if (composerImpl.shouldExecute($dirty & 1, ($dirty & 4793491) != 4793490)) {
            Spacing spacing = (Spacing) composerImpl.consume(DimensionPresets.defaultSpacing);
            TypographyBaseline typography = (TypographyBaseline) composerImpl.consume(LocalContextValue.LOCAL_CONTENT);
            // Composables.firstItem runs on every executed pass over tab.items; its result is not
            // remembered.
            SelectionMarker firstItem = Composables.firstItem(tab.items);
            // $default 6 sets bits 2 and 4, so framedContainer replaces the null top and bottom
            // with DefaultSlots.leading and DefaultSlots.trailing.
            framedContainer(chatItems, null, null, ComposableLambdaFactory.composableLambda(-489290518, new ItemContent(tab, firstItem, unreadCount, selectionTitle, onClear, selectionToggleAction, spacing, indexOfFirstUnreadItem, typography, endContent), composerImpl), composerImpl, ($dirty & 14) | 3072, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ChatListItemLambda(chatItems, tab, unreadCount, indexOfFirstUnreadItem, selectionTitle, onClear, selectionToggleAction, endContent, i);
        }
    }

    /**
     * Draws a background box holding a fixed image, then invokes top, content and bottom in that
     * order with one box scope. Bits 2 and 4 of $default mark top and bottom as omitted; their
     * slots are then filled with 48 and 384, and the DefaultSlots values replace them only when
     * the body runs. modifier is queried with changed() on every call, even when the caller
     * already set its slot.
     */
    public static final void framedContainer(final Modifier modifier, final SuspendFunction top, final SuspendFunction bottom, final ComposableLambda content, Composer composer, final int $changed, final int $default) {
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1001957857);
        int $dirty = (composerImpl.changed(modifier) ? 4 : 2) | $changed;
        int defaultTop = $default & 2;
        SuspendFunction top2;
        if (defaultTop != 0) {
            $dirty |= 48;
            top2 = top;
        } else if (($changed & 48) == 0) {
            top2 = top;
            $dirty |= composerImpl.changedInstance(top) ? 32 : 16;
        } else {
            top2 = top;
        }
        int defaultBottom = $default & 4;
        SuspendFunction bottom2;
        if (defaultBottom != 0) {
            $dirty |= 384;
            bottom2 = bottom;
        } else if (($changed & 384) == 0) {
            bottom2 = bottom;
            $dirty |= composerImpl.changedInstance(bottom) ? 256 : 128;
        } else {
            bottom2 = bottom;
        }
        if (composerImpl.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            if (defaultTop != 0) {
                top2 = DefaultSlots.leading;
            }
            if (defaultBottom != 0) {
                bottom2 = DefaultSlots.trailing;
            }
            // The caller's modifier comes first, then the surfaceColor-based modifier from
            // SharedStyles.config, then the AlignmentValues.background fill in
            // ButtonDefaults.shape.
            Modifier withDefaults = BackgroundKt.background(ContentAlpha.alpha(modifier, ((AppDimens) composerImpl.consume(SharedStyles.config)).surfaceColor), AlignmentValues.background, ButtonDefaults.shape);
            MeasurePolicy measurePolicy = BoxAlign.boxMeasurePolicy(FlagHolder.BOTTOM_LEFT, false);
            int hashCode = Long.hashCode(composerImpl.compoundKey);
            PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalScope();
            Modifier materializedModifier = ModifierUtils.resolveModifierWithGroup(composerImpl, withDefaults);
            Function0 factory$iv = LayoutNodeFactories.layoutNodeConstructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory$iv);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter composeNodeSetter = LayoutNodeFactories.maxIntrinsicWidth;
            ComposeHelpers5.updateState(composerImpl, measurePolicy, composeNodeSetter);
            ComposeNodeSetter composeNodeSetter2 = LayoutNodeFactories.minIntrinsicHeight;
            ComposeHelpers5.updateState(composerImpl, localMap, composeNodeSetter2);
            ComposeNodeSetter composeNodeSetter3 = LayoutNodeFactories.maxIntrinsicHeight;
            ComposeHelpers5.updateState(composerImpl, Integer.valueOf(hashCode), composeNodeSetter3);
            NodeSetter nodeSetter = LayoutNodeFactories.placeholderFactory;
            ComposeHelpers5.sideEffect(composerImpl, nodeSetter);
            ComposeNodeSetter composeNodeSetter4 = LayoutNodeFactories.minIntrinsicWidth;
            ComposeHelpers5.updateState(composerImpl, materializedModifier, composeNodeSetter4);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            ModifierApplier boxScope = ModifierApplier.INSTANCE;
            Modifier imageModifier = boxScope.withDefaults(companion);
            // The image is emitted before the slot lambdas, so it is the box's first child.
            ImageKt.Image(PainterKt.painterResource((DrawableResource) TypographyTokens.tableCellStyle.getValue(), composerImpl, 0), null, imageModifier, null, SharedInstances.dimensionAdapter, 0.0f, null, composerImpl, 24632, 104);
            // top keeps its own slot (bits 112), and the bottom slot (the 384 range) is shifted
            // right by 3 into the same position, so 256 becomes 32. The first slot is set to 6 for
            // boxScope, and content gets the fixed 54.
            top2.invoke(boxScope, composerImpl, ($dirty & 112) | 6);
            content.invoke(boxScope, composerImpl, Integer.valueOf(54));
            bottom2.invoke(boxScope, composerImpl, 6 | (($dirty >> 3) & 112));
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Receives top2 and bottom2 as substituted. $default is kept, so a rerun substitutes
            // again.
            endRestartGroup.block = new FramedContainerLambda(modifier, top2, bottom2, content, $changed, $default, (byte) 1);
        }
    }

    /** Formats a nanosecond duration as seconds, milliseconds or microseconds, right-aligned to six characters. */
    public static final String formatDuration(long duration) {
        String str;
        // Each threshold sits half a unit below 1000 of the smaller unit, so a value that would
        // round to 1000 moves up a unit instead. For example, -999500000 ns becomes (-999500000 -
        // 500000000) / 1000000000 = -1 s, not -1000 ms.
        if (duration <= -999500000L) {
            str = ComposerTail.appendValue(new StringBuilder(), (duration - 500000000L) / 1000000000L, " s ");
        } else if (duration <= -999500L) {
            str = ComposerTail.appendValue(new StringBuilder(), (duration - 500000L) / 1000000L, " ms");
        } else if (duration <= 0L) {
            str = ComposerTail.appendValue(new StringBuilder(), (duration - 500L) / 1000L, " \u00b5s");
        } else if (duration < 999500L) {
            str = ComposerTail.appendValue(new StringBuilder(), (duration + 500L) / 1000L, " \u00b5s");
        } else if (duration < 999500000L) {
            str = ComposerTail.appendValue(new StringBuilder(), (duration + 500000L) / 1000000L, " ms");
        } else {
            str = ComposerTail.appendValue(new StringBuilder(), (duration + 500000000L) / 1000000000L, " s ");
        }
        // %6s pads on the left to six characters but never truncates. Every unit suffix is three
        // characters (" s " has a trailing space), so "1 ms" becomes "  1 ms" and a longer count
        // just widens the string.
        return String.format("%6s", Arrays.copyOf(new Object[]{str}, 1));
    }

    /**
     * Logs at FINE a line made of taskStatus.label, a space, the message left-aligned in 22
     * characters, ": " and taskState.name. %-22s pads on the right but does not cut longer
     * messages, so the colon shifts right for them.
     */
    public static final void logFormatted(Logger logger, NamedTask taskState, LogLevel taskStatus, String message) {
        logger.fine(new StringBuilder(taskStatus.label).append(' ').append(String.format("%-22s", Arrays.copyOf(new Object[]{message}, 1))).append(": ").append(taskState.name).toString());
    }
}
