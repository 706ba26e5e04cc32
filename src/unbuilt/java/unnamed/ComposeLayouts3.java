/*
 * Composable layouts for a content card and an action row, plus an index helper. ContentCard sizes
 * a Box from dimension locals and stacks several layers inside it: a bordered gradient banner, a
 * clipped header holding an image, a rotated column of spacers, a title and a close icon. It also
 * gives the whole card an accessibility label. ActionRow reads chat, permission and model state,
 * then either draws nothing or draws a clickable row with an icon, styled text and a trailing
 * action icon. Every node opened with startReusableNode is closed by a matching end call in the
 * same nesting order, and each function registers itself for restart at endRestartGroup.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.DrawableResource;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class ComposeLayouts3 {
    /**
     * Draws the card for t and calls onClick when it is clicked. $changed carries the caller's
     * change bits: bit 0 forces recomposition, and parameter n uses the three bits starting at bit
     * 3n+1.
     */
    public static final void ContentCard(final Modifier modifier, final Instant2 t, final Function0 onClick, Composer composer, final int $changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(-1400899079);
        // Adds this call's own comparison for each parameter: 4, 32 or 256 when the composer sees
        // a new modifier, t or onClick, and otherwise 2, 16 or 128.
        int $changed2 = $changed | ($composer.changed(modifier) ? 4 : 2) | ($composer.changedInstance(t) ? 32 : 16) | ($composer.changedInstance(onClick) ? 256 : 128);
        // The mask 147 keeps bit 0 and the "same" bit of each parameter slot, so the result equals
        // 146 only for an unforced call with all three parameters unchanged. Example: an unchanged
        // call gives 2|16|128 = 146. A new modifier gives 4|16|128 = 148, which masks to 144, so
        // the body runs.
        if (ComposerNames.shouldExecute($composer, $changed2 & 1, ($changed2 & 147) != 146)) {
            // Three composition locals supply the spacing values, the card and row shapes, and the
            // text sizes used below.
            AppColors colors = (AppColors) $composer.consume(LocalDimens.current);
            AppDimens dimens = (AppDimens) $composer.consume(SharedStyles.config);
            LifecycleOwner2 event = (LifecycleOwner2) $composer.consume(LocalContextValue.current);
            // Accessibility label for the card, resolved from a string resource.
            String strG = ComposeUtils3.resolveString((StringResource) TypographyTokens.contentLabel.getValue(), $composer, 0);
            float tLeft = colors.left;
            float tHeaderChat = colors.headerChat;
            float tChatNotch = colors.chatNotch;
            float tContainer = colors.container;
            float tIcon = colors.icon;
            float tAssetContainer = colors.assetContainer;
            float tUnlockRed = colors.unlockRed;
            float tContainerBorder = colors.containerBorder;
            float tBannerShadow = colors.bannerShadow;
            float tIconShadow = colors.iconShadow;
            // Banner and header heights are sums of dimension values, and the trailing + 0.0F adds
            // nothing. Example: left 8, bannerShadow 40 and iconShadow 4 give bannerHeight 44 and
            // headerHeight 52. With unlockRed 20 the card is then 72 tall.
            float bannerHeight = tBannerShadow + tIconShadow + 0.0F;
            float headerHeight = tLeft + bannerHeight + 0.0F;
            // Card width is containerBorder + iconShadow and card height is headerHeight +
            // unlockRed, both applied on top of the caller's modifier.
            Modifier sizedModifier = SizeModifiers.size(modifier, tContainerBorder + tIconShadow + 0.0F, headerHeight + tUnlockRed + 0.0F);
            // The semantics lambda captures the label. It is rebuilt when the label string
            // changes, or on first composition when the slot still holds the empty marker.
            boolean labelChanged = $composer.changed(strG);
            Object semanticsBlock = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (labelChanged || semanticsBlock == empty) {
                semanticsBlock = new ParticipantLookup(strG, (byte) 2);
                $composer.updateRememberedValue(semanticsBlock);
            }
            Modifier labelledModifier = ModifierExtensions.semantics(sizedModifier, false, (Function1) semanticsBlock);
            // Shifting right by 3 moves t's bits into the first slot and onClick's bits into the
            // second. Masking with 14 then forwards t's bits to resolve, and masking with 112
            // forwards onClick's bits to content, matching each callee's parameter position.
            int $dirty = $changed2 >> 3;
            Modifier clickableModifier = ContentItems.content(labelledModifier, onClick, $composer, $dirty & 112);
            // Outer Box node: top-start alignment, with the boolean flag of the cached measure
            // policy off.
            androidx.compose.ui.Alignment topStart = androidx.compose.ui.Alignment.Companion.getTopStart();
            MeasurePolicy measurePolicyC = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            // The compound key hash identifies this node's place in the composition and is stored
            // on the node below.
            int iHashCode$iv = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap$iv = $composer.getCurrentCompositionLocalMap();
            Modifier modifier0WResolveModifierWithGroup$iv$iv = ComposedModifierKt.materializeModifier($composer, clickableModifier);
            Function0 constructor$iv = ComposeUiNode.Companion.getConstructor();
            // While inserting, a new node is created with the UI node constructor; on later passes
            // the existing node is reused. The setters below update the node in both cases.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor$iv);
            } else {
                $composer.useNode();
            }
            // Properties are set in a fixed order: measure policy, composition locals, key hash,
            // the deactivated-node check, then the modifier. The later nodes repeat this order,
            // with setKeyHash covering the key hash and the check.
            Function2 composeNodeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set($composer, measurePolicyC, composeNodeSetter);
            Function2 nodeSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set($composer, currentCompositionLocalMap$iv, nodeSetter);
            Integer keyHash = iHashCode$iv;
            Function2 nodeSetter2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set($composer, keyHash, nodeSetter2);
            Function1 placeholder = ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion;
            NodeUpdater.reconcile($composer, placeholder);
            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set($composer, modifier0WResolveModifierWithGroup$iv$iv, modifierSetter);
            Modifier.Companion companion = Modifier.Companion;
            // Gradient banner: full width, shifted by tLeft, bannerHeight tall, and painted in the
            // card shape with a two-colour brush running from gradientTop to gradientBottom.
            Modifier gradientArea = SizeModifiers.height(SizeKt.fillMaxWidth(ClipModifierFactory.padding(companion, 0.0F, tLeft, 1), 1.0F), bannerHeight);
            Color2[] gradientColors = new Color2[2];
            long gradientTop = AlignmentValues.gradientTop;
            gradientColors[0] = new Color2(gradientTop);
            long gradientBottom = AlignmentValues.gradientBottom;
            gradientColors[1] = new Color2(gradientBottom);
            List gradientList = CollectionsKt.listOf(gradientColors);
            Modifier gradientBackground = GradientBackgrounds.background(gradientArea, new GradientBrush(gradientList, null, 0L, 9187343239835811840L, 0), dimens.cardShape, 4);
            // The Box has no content and serves only as a drawn layer. The 1-unit border wraps the
            // gradient background.
            BoxKt.Box(ReportBase.border(1.0F, AlignmentValues.border, gradientBackground, dimens.cardShape), $composer, 0);
            // Header height is left + assetContainer + iconShadow. clipToBounds cuts off anything
            // the children draw outside that area, such as the image moved by a negative offset.
            Modifier headerArea = BoundsClipping.clipToBounds(SizeModifiers.height(SizeKt.fillMaxWidth(companion, 1.0F), tLeft + tAssetContainer + 0.0F + tIconShadow + 0.0F));
            MeasurePolicy measurePolicyC2 = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int iHashCode$iv2 = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap$iv2 = $composer.getCurrentCompositionLocalMap();
            Modifier modifier0WResolveModifierWithGroup$iv$iv2 = ComposedModifierKt.materializeModifier($composer, headerArea);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor$iv);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, measurePolicyC2, composeNodeSetter);
            NodeUpdater.set($composer, currentCompositionLocalMap$iv2, nodeSetter);
            NodeUpdaterHelpers.setKeyHash(iHashCode$iv2, $composer, nodeSetter2, $composer, placeholder);
            NodeUpdater.set($composer, modifier0WResolveModifierWithGroup$iv$iv2, modifierSetter);
            androidx.compose.ui.Alignment topCenter = androidx.compose.ui.Alignment.Companion.getTopCenter();
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The image is centred at the top and moved by tIcon and by -tContainer.
            Modifier imageAnchor = FillModifiers.wrapContentSize(ClipModifierFactory.offset(tIcon, -tContainer + 0.0F, boxScopeInstance.align(companion, topCenter)), topCenter, true);
            // Example: imageBase 150 and chatNotch 10 give a width of 160, and the ratio below
            // gives a height of 324 * 160 / 533 ≈ 97.3.
            float imageWidth = colors.imageBase + tChatNotch + 0.0F;
            // Image keeps a 533:324 aspect ratio
            Modifier imageModifier = SizeModifiers.size(imageAnchor, imageWidth, (324.0F * imageWidth + 0.0F) / 533.0F + 0.0F);
            IconComposables.Image(PainterResources.painterResource((DrawableResource) IconResources.backIcon.getValue(), $composer, 0), null, imageModifier, null, null, 0.0F, null, $composer, 56, 120);
            // Closes the header Box so that the following siblings are emitted into the outer Box.
            ComposerNames.end($composer, true);
            // The column is shifted by tLeft + spacing, sized headerChat by columnHeight +
            // iconShadow, and then rotated by -3.863.
            Modifier columnPadding = ClipModifierFactory.padding(companion, 0.0F, tLeft + colors.spacing + 0.0F, 1);
            Modifier columnModifier = RotateModifiers.rotate(SizeModifiers.size(columnPadding, tHeaderChat, colors.columnHeight + tIconShadow + 0.0F), -3.863F);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // A negative spacing of -iconShadow makes neighbouring children overlap by iconShadow;
            // children are centred horizontally.
            ColumnMeasurePolicy columnPolicy = ColumnMeasure.measurePolicy(new SpacedArrangement(-tIconShadow + 0.0F, false, new AlignedPlacer((byte) 3, centerVertically)), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), $composer, 48);
            int iHashCode$iv3 = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap$iv3 = $composer.getCurrentCompositionLocalMap();
            Modifier modifier0WResolveModifierWithGroup$iv$iv3 = ComposedModifierKt.materializeModifier($composer, columnModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor$iv);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, columnPolicy, composeNodeSetter);
            NodeUpdater.set($composer, currentCompositionLocalMap$iv3, nodeSetter);
            NodeUpdaterHelpers.setKeyHash(iHashCode$iv3, $composer, nodeSetter2, $composer, placeholder);
            NodeUpdater.set($composer, modifier0WResolveModifierWithGroup$iv$iv3, modifierSetter);
            // Bar is unlockRed + iconShadow wide, and Gap follows at colors.gap wide.
            Spacers.Bar(SizeModifiers.width(companion, tUnlockRed + tIconShadow + 0.0F), $composer, 0);
            Spacers.Gap(SizeModifiers.width(companion, colors.gap), $composer, 0);
            // Closes the rotated column.
            ComposerNames.end($composer, true);
            // The title is placed at top centre, shifted by headerHeight - notch - assetThumb,
            // given a width of headerChat + iconShadow, and padded by tContainer.
            Modifier textModifier = PaddingModifiers.padding(SizeModifiers.width(ClipModifierFactory.padding(boxScopeInstance.align(companion, topCenter), 0.0F, headerHeight - colors.notch + 0.0F - colors.assetThumb + 0.0F, 1), tHeaderChat + tIconShadow + 0.0F), tContainer, 0.0F);
            // The title string comes from t through resolve and uses the primary text colour, the
            // title size from the typography local, and the title weight.
            TextComposables.Text(TextResources.resolve(t, $composer, $dirty & 14), textModifier, AlignmentValues.primaryText, event.titleSize, null, FontWeights.titleWeight, null, 0L, new TextAlignment(3), 0L, 0, false, 1, 0, null, null, $composer, 196608, 3456, 118224);
            androidx.compose.ui.Alignment topEnd = androidx.compose.ui.Alignment.Companion.getTopEnd();
            // The close icon is anchored top end, offset by assetContainer and headerHeight -
            // chatNotch, and sized bannerShadow + icon by containerBorder - 1.
            Modifier closeModifier = SizeModifiers.size(FillModifiers.wrapContentSize(ClipModifierFactory.offset(tAssetContainer, headerHeight - tChatNotch + 0.0F, boxScopeInstance.align(companion, topEnd)), topEnd, true), tBannerShadow + tIcon + 0.0F, tContainerBorder - 1.0F + 0.0F);
            // This block has no captured inputs, so it is created once and never rebuilt.
            Object layerBlock = $composer.rememberedValue();
            if (layerBlock == empty) {
                layerBlock = new GraphicsBlock((byte) 3);
                $composer.updateRememberedValue(layerBlock);
            }
            Modifier closeIconModifier = BlockModifiers.withBlock(closeModifier, (Function1) layerBlock);
            IconComposables.Image(PainterResources.painterResource((DrawableResource) IconResources.closeIcon.getValue(), $composer, 0), null, closeIconModifier, null, null, 0.0F, null, $composer, 56, 120);
            // Closes the outer card Box.
            ComposerNames.end($composer, true);
        } else {
            // Skipped pass: the previous output stays and no children are visited.
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart is needed. Otherwise the lambda lets the
        // runtime run ContentCard again with the same arguments and the original $changed.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ComposeLambda4(modifier, t, onClick, $changed, (byte) 8);
        }
    }

    /**
     * Draws a row for the notification permission only when that permission is missing and either
     * the model is outgoing or the chat is blocked. Bit 0 of i marks modifier as not supplied.
     */
    public static final void ActionRow(final Modifier modifier, final TraceSectionsKt model, Composer composer, final int $changed, final int i) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(97495901);
        // For a defaulted modifier, the slot bits are set to 6 without asking the composer, and
        // Modifier.Companion is substituted inside the body.
        int defaultModifier = i & 1;
        int $dirty;
        Modifier modifier2;
        if (defaultModifier != 0) {
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            $dirty = $changed | ($composer.changed(modifier) ? 4 : 2);
        }
        // The mask 19 keeps bit 0, bit 2 of modifier's slot and bit 16 of the next slot. The body
        // is skipped only when both slot bits are set and bit 0 is clear.
        if (ComposerNames.shouldExecute($composer, $dirty & 1, ($dirty & 19) != 18)) {
            Modifier.Companion companion = Modifier.Companion;
            if (defaultModifier != 0) {
                modifier2 = companion;
            }
            AppColors colors = (AppColors) $composer.consume(LocalDimens.current);
            LifecycleOwner2 event = (LifecycleOwner2) $composer.consume(LocalContextValue.current);
            AppDimens dimens = (AppDimens) $composer.consume(SharedStyles.config);
            // A coroutine scope is created once from an empty context and kept across
            // recompositions; the trailing action launches on it.
            Object it$iv$iv = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (it$iv$iv == empty) {
                it$iv$iv = EffectRunner.createScope(EmptyCoroutineContext.INSTANCE, $composer);
                $composer.updateRememberedValue(it$iv$iv);
            }
            CoroutineContextProvider coroutineContextProvider = (CoroutineContextProvider) it$iv$iv;
            // Outgoing models disable the trailing action: resendingAllowed controls both its
            // dimming and whether it can be clicked.
            boolean showOutgoing = model instanceof OutgoingItem;
            boolean resendingAllowed = !showOutgoing;
            // Factory for the chat state, remembered once and handed to resolve.
            Object it2 = $composer.rememberedValue();
            if (it2 == empty) {
                it2 = new ChatSettingsScreen$ChatSettingsContent$1((byte) 4);
                $composer.updateRememberedValue(it2);
            }
            final ChatState chatState = (ChatState) NavIntentAdapter.resolve(null, (Function2) it2, $composer, 1);
            // chatBlocked is observed as Compose state that starts at false, so this function
            // recomposes when the value changes.
            final State chatBlocked$delegate = SnapshotStateKt.collectAsState(chatState.chatBlocked, Boolean.FALSE, null, $composer, 48, 6);
            final PermissionState permissionState = GroupInfo.rememberState(new PermissionType[]{NotificationPermission.INSTANCE}, null, $composer, 2);
            // Nothing is drawn when permission is granted, or when the model is not outgoing and
            // the chat is not blocked. Example: missing permission with an outgoing model shows
            // the row. Missing permission with a non-outgoing model and an unblocked chat returns
            // here.
            if (PermissionUtils.isGranted(permissionState) || !showOutgoing && !(Boolean) chatBlocked$delegate.getValue()) {
                // The early exit still ends the restart group and registers the restart lambda, so
                // the group opened at the top is always closed.
                ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateBlock = new LabelledContentLambda(modifier2, model, $changed, i, (byte) 0);
                    return;
                }
                return;
            }
            // The row fills the width and takes the row shape from the dimens local.
            Modifier rowModifier = ShapeModifiers.withShape(SizeKt.fillMaxWidth(modifier2, 1.0F), dimens.rowShape);
            // The click handler captures permissionState, so it is rebuilt whenever that instance
            // changes.
            boolean permissionChanged = $composer.changedInstance(permissionState);
            Object value$iv2 = $composer.rememberedValue();
            if (permissionChanged || value$iv2 == empty) {
                value$iv2 = new PermissionClick(permissionState, (byte) 7);
                $composer.updateRememberedValue(value$iv2);
            }
            Modifier modifierB = Clickables.clickable(rowModifier, true, null, (Function0) value$iv2);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // The row uses the QueryHelper.encoder arrangement and centres its children
            // vertically.
            MeasurePolicy measurePolicyA = RowKt.rowMeasurePolicy(QueryHelper.encoder, centerVertically, $composer, 48);
            int iHashCode$iv = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap$iv = $composer.getCurrentCompositionLocalMap();
            Modifier modifier0WResolveModifierWithGroup$iv$iv = ComposedModifierKt.materializeModifier($composer, modifierB);
            Function0 factory$iv = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            Function2 composeNodeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set($composer, measurePolicyA, composeNodeSetter);
            Function2 composeNodeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set($composer, currentCompositionLocalMap$iv, composeNodeSetter2);
            Integer keyHash = iHashCode$iv;
            Function2 composeNodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set($composer, keyHash, composeNodeSetter3);
            Function1 placeholder = ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion;
            NodeUpdater.reconcile($composer, placeholder);
            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set($composer, modifier0WResolveModifierWithGroup$iv$iv, modifierSetter);
            // The first child is an empty top-start Box with no modifier, closed right away.
            androidx.compose.ui.Alignment topStart = androidx.compose.ui.Alignment.Companion.getTopStart();
            MeasurePolicy measurePolicyC = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int iHashCode$iv2 = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap$iv2 = $composer.getCurrentCompositionLocalMap();
            Modifier modifier0WResolveModifierWithGroup$iv$iv2 = ComposedModifierKt.materializeModifier($composer, companion);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, measurePolicyC, composeNodeSetter);
            NodeUpdater.set($composer, currentCompositionLocalMap$iv2, composeNodeSetter2);
            NodeUpdaterHelpers.setKeyHash(iHashCode$iv2, $composer, composeNodeSetter3, $composer, placeholder);
            NodeUpdater.set($composer, modifier0WResolveModifierWithGroup$iv$iv2, modifierSetter);
            ComposerNames.end($composer, true);
            // A nested start-arranged row holds the icon and the styled label.
            MeasurePolicy measurePolicyA2 = RowKt.rowMeasurePolicy(RowArrangements.start, centerVertically, $composer, 48);
            int iHashCode$iv3 = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap$iv3 = $composer.getCurrentCompositionLocalMap();
            Modifier modifier0WResolveModifierWithGroup$iv$iv3 = ComposedModifierKt.materializeModifier($composer, companion);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, measurePolicyA2, composeNodeSetter);
            NodeUpdater.set($composer, currentCompositionLocalMap$iv3, composeNodeSetter2);
            NodeUpdaterHelpers.setKeyHash(iHashCode$iv3, $composer, composeNodeSetter3, $composer, placeholder);
            NodeUpdater.set($composer, modifier0WResolveModifierWithGroup$iv$iv3, modifierSetter);
            // The icon has an empty content description and is tinted with the same ARGB value as
            // the suffix style.
            TintedIcons.Icon(PainterResources.painterResource((DrawableResource) ProfileStatsInfo.profile_group.getValue(), $composer, 0), "", null, ArgbColors.color(4294967295L), $composer, 3128, 4);
            Modifier $this$invoke$iv2 = PaddingModifiers.padding(companion, colors.notch, 0.0F, 0.0F, 0.0F);
            $composer.startReplaceableGroup(906708303);
            RichTextBuilder $this$ActionRow_u24lambda_u243 = new RichTextBuilder();
            $composer.startReplaceableGroup(906709137);
            // pushStyle returns the style stack index. The pop in finally restores the stack even
            // if resolving the string throws, so the space appended afterwards carries no style.
            int accentIndex = $this$ActionRow_u24lambda_u243.pushStyle(new TextSpanStyle(AlignmentValues.accent, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            try {
                $this$ActionRow_u24lambda_u243.append(ComposeUtils3.resolveString((StringResource) StringResources.chat.getValue(), $composer, 0));
            } finally {
                $this$ActionRow_u24lambda_u243.pop(accentIndex);
            }
            ComposerNames.end($composer, false);
            $this$ActionRow_u24lambda_u243.append(" ");
            $composer.startReplaceableGroup(906714679);
            int whiteIndex = $this$ActionRow_u24lambda_u243.pushStyle(new TextSpanStyle(ArgbColors.color(4294967295L), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            try {
                $this$ActionRow_u24lambda_u243.append(ComposeUtils3.resolveString((StringResource) StringResources.chatSuffix.getValue(), $composer, 0));
            } finally {
                $this$ActionRow_u24lambda_u243.pop(whiteIndex);
            }
            ComposerNames.end($composer, false);
            // The result is the chat string in the accent colour, a plain space, then the suffix
            // in the second colour.
            StyledText styledText = $this$ActionRow_u24lambda_u243.toAnnotatedString();
            ComposerNames.end($composer, false);
            // The label uses the body size from the typography local and the body weight.
            long bodySize = event.bodySize;
            TextComposables.AnnotatedText(styledText, $this$invoke$iv2, ArgbColors.color(4294967295L), bodySize, FontWeights.bodyWeight, 0L, null, 0L, 2, false, 1, 0, null, null, null, $composer, 196992, 3120, 251856);
            ComposerNames.end($composer, true);
            // Trailing action: passes resendingAllowed to dim, pads by spacing, is clickable only
            // when resendingAllowed is true, and takes colors.container as its third padding
            // value.
            Modifier searchText = PaddingModifiers.padding(AlphaScale.dim(companion, resendingAllowed), colors.spacing);
            // The launch action captures the scope and the chat state. Using | instead of || makes
            // both changed() calls run, which keeps the composer's slot reads in the same order on
            // every pass.
            boolean valueChanged = $composer.changedInstance(coroutineContextProvider) | $composer.changedInstance(chatState);
            Object value$iv4 = $composer.rememberedValue();
            if (valueChanged || value$iv4 == empty) {
                value$iv4 = new LaunchChatAction(coroutineContextProvider, chatState, (byte) 22);
                $composer.updateRememberedValue(value$iv4);
            }
            Modifier $this$invoke$iv6 = PaddingModifiers.padding(Clickables.clickable(searchText, resendingAllowed, null, (Function0) value$iv4), 0.0F, 0.0F, colors.container, 0.0F);
            MeasurePolicy measurePolicyC2 = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int iHashCode$iv4 = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap$iv4 = $composer.getCurrentCompositionLocalMap();
            Modifier modifier0WResolveModifierWithGroup$iv$iv4 = ComposedModifierKt.materializeModifier($composer, $this$invoke$iv6);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, measurePolicyC2, composeNodeSetter);
            NodeUpdater.set($composer, currentCompositionLocalMap$iv4, composeNodeSetter2);
            NodeUpdaterHelpers.setKeyHash(iHashCode$iv4, $composer, composeNodeSetter3, $composer, placeholder);
            NodeUpdater.set($composer, modifier0WResolveModifierWithGroup$iv$iv4, modifierSetter);
            // The trailing icon is a square of side iconSize.
            Modifier iconModifier = FillModifiers.squareSize(companion, colors.iconSize);
            TintedIcons.Icon(PainterResources.painterResource((DrawableResource) ActionIcons.trailingIcon.getValue(), $composer, 0), null, iconModifier, ArgbColors.color(4294967295L), $composer, 3128, 0);
            // Closes the trailing Box, then the outer row.
            ComposerNames.end($composer, true);
            ComposerNames.end($composer, true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new LabelledContentLambda(modifier2, model, $changed, i, (byte) 1);
        }
    }

    /**
     * Maps 0..5 to 1..6 by scanning the six values for the one whose value minus one matches. Any
     * other input falls back to 1. Example: 3 gives 4, while 6 or -1 gives 1.
     */
    public static int toOneBasedIndex(int zeroBasedIndex) {
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int index = 0; index < 6; index++) {
            int value = values[index];
            int ordinal = value - 1;
            if (ordinal == zeroBasedIndex) {
                return value;
            }
        }
        return 1;
    }
}
