/*
 * Builds two hand-written Compose-style composables against ComposerImpl, plus a standalone index
 * helper. ContentCard lays out a fixed-size card whose sizes come from AppColors fields read out
 * of composition locals. ActionRow shows a tappable row only when notification permission is
 * missing and the model is outgoing or the chat is blocked. Each composable opens a restart group,
 * folds the per-parameter change bits into a dirty mask, and then either emits nodes or skips to
 * the group end; on exit it hands the scope a block carrying the same arguments. Every layout node
 * follows one sequence: start a reusable node, create or reuse it, set its measure policy, locals
 * map, key hash and resolved modifier, then end it.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ComposeLayouts3 {
    /**
     * Draws a card made of a gradient banner with a border, a clipped header image, a tilted
     * column holding a bar and a gap, a single title resolved from t, and a close image at the top
     * end. onClick is attached to the whole card, and the card's semantics carry the resolved
     * content label.
     */
    public static final void ContentCard(final Modifier2 modifier, final Instant2 t, final Function0 onClick, Composer composer, final int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-1400899079);
        // Each parameter owns a three-bit slot: modifier at bits 1 to 3, t at 4 to 6 and onClick
        // at 7 to 9. In each slot, 4/32/256 means changed and 2/16/128 means unchanged. modifier
        // is compared by equality, while t and onClick are compared by instance.
        int $changed2 = $changed | ($composer.changed(modifier) ? 4 : 2) | ($composer.changedInstance(t) ? 32 : 16) | ($composer.changedInstance(onClick) ? 256 : 128);
        // 147 keeps bit 0 and the three unchanged bits, and the body may be skipped only when the
        // result equals 146. For example, if all three are unchanged, 2|16|128 gives 146 and the
        // body can skip; if t changed, it sets 32 instead of 16, giving 130, so the body runs.
        if ($composer.shouldExecute($changed2 & 1, ($changed2 & 147) != 146)) {
            // Values from these three locals drive every size, offset, shape and text size below.
            AppColors colors = (AppColors) $composer.consume(LocalDimens.current);
            AppDimens dimens = (AppDimens) $composer.consume(SharedStyles.config);
            LifecycleOwner2 event = (LifecycleOwner2) $composer.consume(LocalContextValue.current);
            // The resolved label feeds only the semantics block attached to the card.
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
            // Derived heights, for example: with bannerShadow 10 and iconShadow 4, bannerHeight is
            // 14; with left 20, headerHeight is 34. The card is then containerBorder+4 wide and
            // 34+unlockRed tall.
            float bannerHeight = tBannerShadow + tIconShadow + 0.0F;
            float headerHeight = tLeft + bannerHeight + 0.0F;
            Modifier2 sizedModifier = FillModifiers.size(tContainerBorder + tIconShadow + 0.0F, headerHeight + tUnlockRed + 0.0F, modifier);
            // The semantics block is rebuilt only when the resolved label string changes, so an
            // unchanged label reuses the same function instance across recompositions.
            boolean labelChanged = $composer.changed(strG);
            Object semanticsBlock = $composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            if (labelChanged || semanticsBlock == empty) {
                semanticsBlock = new ParticipantLookup(strG, (byte) 2);
                $composer.updateRememberedValue(semanticsBlock);
            }
            Modifier2 labelledModifier = ModifierExtensions.semantics(sizedModifier, false, (Function1) semanticsBlock);
            // Shifting by 3 moves t's slot to bits 1 to 3 and onClick's slot to bits 4 to 6,
            // matching their positions as first and second argument below. So & 112 forwards
            // onClick's bits to content, and & 14 forwards t's bits to TextResources.resolve.
            int $dirty = $changed2 >> 3;
            // Click handling is applied on top of the size and semantics, so it covers the whole
            // card area.
            Modifier2 clickableModifier = ContentItems.content(labelledModifier, onClick, $composer, $dirty & 112);
            BoxAlignment topStart = FlagHolder.topStart;
            MeasurePolicy measurePolicyC = BoxAlign.measurePolicy(topStart, false);
            // The compound key hash for this position is stored on the node together with the
            // current locals map.
            int iHashCode$iv = Long.hashCode($composer.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalMap$iv = $composer.currentCompositionLocalMap();
            Modifier2 modifier0WResolveModifierWithGroup$iv$iv = ModifierUtils.resolveModifierWithGroup($composer, clickableModifier);
            Function0 constructor$iv = LayoutNodeFactories.layoutNodeConstructor;
            // While the composer is inserting, a fresh node is built from the factory; otherwise
            // the node already at this position is reused. The setters that follow run in both
            // cases, so a reused node picks up the current policy, locals, key hash and modifier.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor$iv);
            } else {
                $composer.useNode();
            }
            ComposeNodeSetter composeNodeSetter = LayoutNodeFactories.maxIntrinsicWidth;
            NodeUpdater.set($composer, measurePolicyC, composeNodeSetter);
            ComposeNodeSetter nodeSetter = LayoutNodeFactories.minIntrinsicHeight;
            NodeUpdater.set($composer, currentCompositionLocalMap$iv, nodeSetter);
            Integer keyHash = iHashCode$iv;
            ComposeNodeSetter nodeSetter2 = LayoutNodeFactories.maxIntrinsicHeight;
            NodeUpdater.set($composer, keyHash, nodeSetter2);
            NodeSetter placeholder = LayoutNodeFactories.placeholderFactory;
            NodeUpdater.update($composer, placeholder);
            ComposeNodeSetter modifierSetter = LayoutNodeFactories.minIntrinsicWidth;
            NodeUpdater.set($composer, modifier0WResolveModifierWithGroup$iv$iv, modifierSetter);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The banner is a full-width strip pushed down by left and bannerHeight tall. It is
            // filled with a two-stop gradient from gradientTop to gradientBottom in cardShape and
            // given a 1.0 border; it is emitted as a Box with no content passed.
            Modifier2 gradientArea = FillModifiers.height(FillModifiers.fillMaxWidth(ClipModifierFactory.padding(companion, 0.0F, tLeft, 1), 1.0F), bannerHeight);
            Color2[] gradientColors = new Color2[2];
            long gradientTop = AlignmentValues.gradientTop;
            gradientColors[0] = new Color2(gradientTop);
            long gradientBottom = AlignmentValues.gradientBottom;
            gradientColors[1] = new Color2(gradientBottom);
            List gradientList = Lists.of(gradientColors);
            Modifier2 gradientBackground = GradientBackgrounds.background(gradientArea, new GradientBrush(gradientList, null, 0L, 9187343239835811840L, 0), dimens.cardShape, 4);
            BoxAlign.Box(ReportBase.border(1.0F, AlignmentValues.border, gradientBackground, dimens.cardShape), $composer, 0);
            // The header box is clipped to its bounds, so the offset image is cut at a height of
            // left+assetContainer+iconShadow.
            Modifier2 headerArea = BoundsClipping.clipToBounds(FillModifiers.height(FillModifiers.fillMaxWidth(companion, 1.0F), tLeft + tAssetContainer + 0.0F + tIconShadow + 0.0F));
            MeasurePolicy measurePolicyC2 = BoxAlign.measurePolicy(topStart, false);
            int iHashCode$iv2 = Long.hashCode($composer.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalMap$iv2 = $composer.currentCompositionLocalMap();
            Modifier2 modifier0WResolveModifierWithGroup$iv$iv2 = ModifierUtils.resolveModifierWithGroup($composer, headerArea);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor$iv);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, measurePolicyC2, composeNodeSetter);
            NodeUpdater.set($composer, currentCompositionLocalMap$iv2, nodeSetter);
            NodeUpdaterHelpers.setKeyHash(iHashCode$iv2, $composer, nodeSetter2, $composer, placeholder);
            NodeUpdater.set($composer, modifier0WResolveModifierWithGroup$iv$iv2, modifierSetter);
            BoxAlignment topCenter = FlagHolder.topCenter;
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The image is anchored top-center inside the header box and offset by icon and by the
            // negated container value.
            Modifier2 imageAnchor = FillModifiers.wrapContentSize(ClipModifierFactory.offset(tIcon, -tContainer + 0.0F, boxScopeInstance.align(companion, topCenter)), topCenter, true);
            // Image width is imageBase+chatNotch; for example, a width of 533 gives a height of
            // 324, and a width of 100 gives about 60.8.
            float imageWidth = colors.imageBase + tChatNotch + 0.0F;
            // Image keeps a 533:324 aspect ratio
            Modifier2 imageModifier = FillModifiers.size(imageWidth, (324.0F * imageWidth + 0.0F) / 533.0F + 0.0F, imageAnchor);
            IconComposables.Image(PainterResources.painterResource((DrawableResource) IconResources.backIcon.getValue(), $composer, 0), null, imageModifier, null, null, 0.0F, null, $composer, 56, 120);
            // Closes the header box; the image is its only child.
            $composer.end(true);
            Modifier2 columnPadding = ClipModifierFactory.padding(companion, 0.0F, tLeft + colors.spacing + 0.0F, 1);
            // The column is padded down by left+spacing, sized headerChat wide by
            // columnHeight+iconShadow tall, and then rotated by the fixed angle.
            Modifier2 columnModifier = RotateModifiers.rotate(FillModifiers.size(tHeaderChat, colors.columnHeight + tIconShadow + 0.0F, columnPadding), -3.863F);
            LineAlignment centerVertically = FlagHolder.centerVertically;
            // Spacing is the negated iconShadow, so consecutive children overlap by that amount;
            // children are centered horizontally.
            ColumnMeasurePolicy columnPolicy = ColumnMeasure.measurePolicy(new SpacedArrangement(-tIconShadow + 0.0F, false, new AlignedPlacer((byte) 3, centerVertically)), FlagHolder.centerHorizontally, $composer, 48);
            int iHashCode$iv3 = Long.hashCode($composer.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalMap$iv3 = $composer.currentCompositionLocalMap();
            Modifier2 modifier0WResolveModifierWithGroup$iv$iv3 = ModifierUtils.resolveModifierWithGroup($composer, columnModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor$iv);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, columnPolicy, composeNodeSetter);
            NodeUpdater.set($composer, currentCompositionLocalMap$iv3, nodeSetter);
            NodeUpdaterHelpers.setKeyHash(iHashCode$iv3, $composer, nodeSetter2, $composer, placeholder);
            NodeUpdater.set($composer, modifier0WResolveModifierWithGroup$iv$iv3, modifierSetter);
            // The Bar is unlockRed+iconShadow wide, and the Gap after it is gap wide; because of
            // the negative spacing, the Gap overlaps the Bar by iconShadow.
            Spacers.Bar(FillModifiers.width(companion, tUnlockRed + tIconShadow + 0.0F), $composer, 0);
            Spacers.Gap(FillModifiers.width(companion, colors.gap), $composer, 0);
            // Closes the column, so the Text and close image that follow are children of the outer
            // box again.
            $composer.end(true);
            // The title sits top-center and is pushed down by headerHeight-notch-assetThumb; for
            // example, 34-6-8 gives 20. It is headerChat+iconShadow wide and padded on the
            // horizontal axis by container.
            Modifier2 textModifier = PaddingModifiers.paddingAxes(FillModifiers.width(ClipModifierFactory.padding(boxScopeInstance.align(companion, topCenter), 0.0F, headerHeight - colors.notch + 0.0F - colors.assetThumb + 0.0F, 1), tHeaderChat + tIconShadow + 0.0F), tContainer, 0.0F, 2);
            // t is resolved to a string and drawn in the primary text color, using the title size
            // from the LifecycleOwner2 local and the title weight.
            TextComposables.Text(TextResources.resolve(t, $composer, $dirty & 14), textModifier, AlignmentValues.primaryText, event.titleSize, null, FontWeights.titleWeight, null, 0L, new TextAlignment(3), 0L, 0, false, 1, 0, null, null, $composer, 196608, 3456, 118224);
            BoxAlignment topEnd = FlagHolder.topEnd;
            // The close image is anchored top-end and offset by assetContainer and
            // headerHeight-chatNotch. It is sized bannerShadow+icon wide by containerBorder-1
            // tall.
            Modifier2 closeModifier = FillModifiers.size(tBannerShadow + tIcon + 0.0F, tContainerBorder - 1.0F + 0.0F, FillModifiers.wrapContentSize(ClipModifierFactory.offset(tAssetContainer, headerHeight - tChatNotch + 0.0F, boxScopeInstance.align(companion, topEnd)), topEnd, true));
            // This remember has no key, so the graphics block is created on first composition and
            // reused afterwards.
            Object layerBlock = $composer.rememberedValue();
            if (layerBlock == empty) {
                layerBlock = new GraphicsBlock((byte) 3);
                $composer.updateRememberedValue(layerBlock);
            }
            Modifier2 closeIconModifier = BlockModifiers.withBlock(closeModifier, (Function1) layerBlock);
            IconComposables.Image(PainterResources.painterResource((DrawableResource) IconResources.closeIcon.getValue(), $composer, 0), null, closeIconModifier, null, null, 0.0F, null, $composer, 56, 120);
            // Closes the outer box opened before the banner.
            $composer.end(true);
        } else {
            // When skipped, the nodes emitted for this group by the previous composition are kept
            // as they were.
            $composer.skipToGroupEnd();
        }
        // When a scope is returned, the stored block carries the original arguments and $changed
        // so the group can be run again with them.
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ComposeLambda4(modifier, t, onClick, $changed, (byte) 8);
        }
    }

    /**
     * Shows a full-width row with three children: an empty box, a row holding a profile icon and a
     * two-span label, and a trailing icon box. Clicking the row runs PermissionClick for the
     * permission state, and clicking the trailing box runs LaunchChatAction.
     */
    public static final void ActionRow(final Modifier2 modifier, final TraceSectionsKt model, Composer composer, final int $changed, final int i) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(97495901);
        // Bit 0 of i marks modifier as defaulted. In that case its slot is forced to 6, so it
        // never blocks skipping, and the body substitutes the plain companion modifier.
        int defaultModifier = i & 1;
        int $dirty;
        Modifier2 modifier2;
        if (defaultModifier != 0) {
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            $dirty = $changed | ($composer.changed(modifier) ? 4 : 2);
        }
        // 19 keeps bit 0, modifier's unchanged bit 2 and model's unchanged bit 16. model is never
        // compared here, so the body is skipped only when the caller's $changed already reports
        // model as unchanged.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (defaultModifier != 0) {
                modifier2 = companion;
            }
            AppColors colors = (AppColors) $composer.consume(LocalDimens.current);
            LifecycleOwner2 event = (LifecycleOwner2) $composer.consume(LocalContextValue.current);
            AppDimens dimens = (AppDimens) $composer.consume(SharedStyles.config);
            // The coroutine scope is created once with an empty context and then remembered, so
            // every trailing-box click uses the same scope across recompositions.
            Object it$iv$iv = $composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            if (it$iv$iv == empty) {
                it$iv$iv = EffectRunner.createScope(EmptyCoroutineContext.INSTANCE, $composer);
                $composer.updateRememberedValue(it$iv$iv);
            }
            CoroutineContextProvider coroutineContextProvider = (CoroutineContextProvider) it$iv$iv;
            // An OutgoingItem model keeps the row visible even when the chat is not blocked. It
            // also makes resendingAllowed false, and that flag drives both the dimming and the
            // trailing box's click wrapper.
            boolean showOutgoing = model instanceof OutgoingItem;
            boolean resendingAllowed = !showOutgoing;
            // This remember has no key, so resolve receives the same factory lambda on every
            // recomposition.
            Object it2 = $composer.rememberedValue();
            if (it2 == empty) {
                it2 = new ChatSettingsScreen$ChatSettingsContent$1((byte) 4);
                $composer.updateRememberedValue(it2);
            }
            final ChatState chatState = (ChatState) NavIntentAdapter.resolve(null, (Function2) it2, $composer, 1);
            final State chatBlocked$delegate = androidx.compose.runtime.e.a(chatState.chatBlocked, Boolean.FALSE, null, $composer, 48, 6);
            // The permission state covers the notification permission alone, and its grant status
            // decides visibility below.
            final PermissionState permissionState = GroupInfo.rememberState(new PermissionType[]{NotificationPermission.INSTANCE}, null, $composer, 2);
            // Nothing is emitted when permission is granted, or when the model is not outgoing and
            // the chat is not blocked. For example, granted means hidden, while not granted and
            // blocked means shown. The early exit still ends the restart group and installs its
            // block, so the group stays balanced.
            if (PermissionUtils.isGranted(permissionState) || !showOutgoing && !(Boolean) chatBlocked$delegate.getValue()) {
                ScopeUpdate endRestartGroup = $composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateBlock = new LabelledContentLambda(modifier2, model, $changed, i, (byte) 0);
                    return;
                }
                return;
            }
            Modifier2 rowModifier = ShapeModifiers.withShape(FillModifiers.fillMaxWidth(modifier2, 1.0F), dimens.rowShape);
            // The row's click lambda is rebuilt only when a different permissionState instance
            // arrives.
            boolean permissionChanged = $composer.changedInstance(permissionState);
            Object value$iv2 = $composer.rememberedValue();
            if (permissionChanged || value$iv2 == empty) {
                value$iv2 = new PermissionClick(permissionState, (byte) 7);
                $composer.updateRememberedValue(value$iv2);
            }
            Modifier2 modifierB = androidx.compose.foundation.b.b(rowModifier, false, null, (Function0) value$iv2, 15);
            LineAlignment centerVertically = FlagHolder.centerVertically;
            // The outer row centers its three children vertically.
            RowMeasurePolicy measurePolicyA = RowMeasure.measurePolicy(QueryHelper.encoder, centerVertically, $composer, 48);
            int iHashCode$iv = Long.hashCode($composer.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalMap$iv = $composer.currentCompositionLocalMap();
            Modifier2 modifier0WResolveModifierWithGroup$iv$iv = ModifierUtils.resolveModifierWithGroup($composer, modifierB);
            Function0 factory$iv = LayoutNodeFactories.layoutNodeConstructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            ComposeNodeSetter composeNodeSetter = LayoutNodeFactories.maxIntrinsicWidth;
            NodeUpdater.set($composer, measurePolicyA, composeNodeSetter);
            ComposeNodeSetter composeNodeSetter2 = LayoutNodeFactories.minIntrinsicHeight;
            NodeUpdater.set($composer, currentCompositionLocalMap$iv, composeNodeSetter2);
            Integer keyHash = iHashCode$iv;
            ComposeNodeSetter composeNodeSetter3 = LayoutNodeFactories.maxIntrinsicHeight;
            NodeUpdater.set($composer, keyHash, composeNodeSetter3);
            NodeSetter placeholder = LayoutNodeFactories.placeholderFactory;
            NodeUpdater.update($composer, placeholder);
            ComposeNodeSetter modifierSetter = LayoutNodeFactories.minIntrinsicWidth;
            NodeUpdater.set($composer, modifier0WResolveModifierWithGroup$iv$iv, modifierSetter);
            BoxAlignment topStart = FlagHolder.topStart;
            // This box gets the plain modifier and no children, and it is closed right after its
            // setters.
            MeasurePolicy measurePolicyC = BoxAlign.measurePolicy(topStart, false);
            int iHashCode$iv2 = Long.hashCode($composer.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalMap$iv2 = $composer.currentCompositionLocalMap();
            Modifier2 modifier0WResolveModifierWithGroup$iv$iv2 = ModifierUtils.resolveModifierWithGroup($composer, companion);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, measurePolicyC, composeNodeSetter);
            NodeUpdater.set($composer, currentCompositionLocalMap$iv2, composeNodeSetter2);
            NodeUpdaterHelpers.setKeyHash(iHashCode$iv2, $composer, composeNodeSetter3, $composer, placeholder);
            NodeUpdater.set($composer, modifier0WResolveModifierWithGroup$iv$iv2, modifierSetter);
            $composer.end(true);
            // The inner row places the profile icon and then the label, arranged from the start.
            RowMeasurePolicy measurePolicyA2 = RowMeasure.measurePolicy(RowArrangements.start, centerVertically, $composer, 48);
            int iHashCode$iv3 = Long.hashCode($composer.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalMap$iv3 = $composer.currentCompositionLocalMap();
            Modifier2 modifier0WResolveModifierWithGroup$iv$iv3 = ModifierUtils.resolveModifierWithGroup($composer, companion);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, measurePolicyA2, composeNodeSetter);
            NodeUpdater.set($composer, currentCompositionLocalMap$iv3, composeNodeSetter2);
            NodeUpdaterHelpers.setKeyHash(iHashCode$iv3, $composer, composeNodeSetter3, $composer, placeholder);
            NodeUpdater.set($composer, modifier0WResolveModifierWithGroup$iv$iv3, modifierSetter);
            TintedIcons.Icon(PainterResources.painterResource((DrawableResource) ProfileStatsInfo.profile_group.getValue(), $composer, 0), "", null, ArgbColors.color(4294967295L), $composer, 3128, 4);
            Modifier2 $this$invoke$iv2 = PaddingModifiers.paddingSides(companion, colors.notch, 0.0F, 0.0F, 0.0F, 14);
            $composer.startReplaceableGroup(906708303);
            // The label is built as the chat string in the accent color, a plain space, and then
            // the chatSuffix string in the same color value used by the icons; each span sits in
            // its own replaceable group.
            RichTextBuilder $this$ActionRow_u24lambda_u243 = new RichTextBuilder();
            $composer.startReplaceableGroup(906709137);
            // pushStyle returns the index of the new style. Popping it in finally closes the span
            // even if resolving the string throws, which keeps the builder's style stack balanced.
            int accentIndex = $this$ActionRow_u24lambda_u243.pushStyle(new TextSpanStyle(AlignmentValues.accent, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            try {
                $this$ActionRow_u24lambda_u243.append(ComposeUtils3.resolveString((StringResource) StringResources.chat.getValue(), $composer, 0));
            } finally {
                $this$ActionRow_u24lambda_u243.pop(accentIndex);
            }
            $composer.end(false);
            $this$ActionRow_u24lambda_u243.append(" ");
            $composer.startReplaceableGroup(906714679);
            int whiteIndex = $this$ActionRow_u24lambda_u243.pushStyle(new TextSpanStyle(ArgbColors.color(4294967295L), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            try {
                $this$ActionRow_u24lambda_u243.append(ComposeUtils3.resolveString((StringResource) StringResources.chatSuffix.getValue(), $composer, 0));
            } finally {
                $this$ActionRow_u24lambda_u243.pop(whiteIndex);
            }
            $composer.end(false);
            StyledText styledText = $this$ActionRow_u24lambda_u243.toAnnotatedString();
            $composer.end(false);
            long bodySize = event.bodySize;
            // The label is drawn at the body size from the LifecycleOwner2 local and the body
            // weight.
            TextComposables.AnnotatedText(styledText, $this$invoke$iv2, ArgbColors.color(4294967295L), bodySize, FontWeights.bodyWeight, 0L, null, 0L, 2, false, 1, 0, null, null, null, $composer, 196992, 3120, 251856);
            $composer.end(true);
            // The trailing box is dimmed according to resendingAllowed and padded by spacing. Its
            // click lambda is rebuilt when either the scope or the chatState instance changes.
            Modifier2 searchText = PaddingModifiers.paddingAll(AlphaScale.dim(companion, resendingAllowed), colors.spacing);
            boolean valueChanged = $composer.changedInstance(coroutineContextProvider) | $composer.changedInstance(chatState);
            Object value$iv4 = $composer.rememberedValue();
            if (valueChanged || value$iv4 == empty) {
                value$iv4 = new LaunchChatAction(coroutineContextProvider, chatState, (byte) 22);
                $composer.updateRememberedValue(value$iv4);
            }
            // The flag given to the click wrapper is resendingAllowed, the same value passed to
            // the dimming above.
            Modifier2 $this$invoke$iv6 = PaddingModifiers.paddingSides(androidx.compose.foundation.b.b(searchText, resendingAllowed, null, (Function0) value$iv4, 14), 0.0F, 0.0F, colors.container, 0.0F, 11);
            MeasurePolicy measurePolicyC2 = BoxAlign.measurePolicy(topStart, false);
            int iHashCode$iv4 = Long.hashCode($composer.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalMap$iv4 = $composer.currentCompositionLocalMap();
            Modifier2 modifier0WResolveModifierWithGroup$iv$iv4 = ModifierUtils.resolveModifierWithGroup($composer, $this$invoke$iv6);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, measurePolicyC2, composeNodeSetter);
            NodeUpdater.set($composer, currentCompositionLocalMap$iv4, composeNodeSetter2);
            NodeUpdaterHelpers.setKeyHash(iHashCode$iv4, $composer, composeNodeSetter3, $composer, placeholder);
            NodeUpdater.set($composer, modifier0WResolveModifierWithGroup$iv$iv4, modifierSetter);
            Modifier2 iconModifier = FillModifiers.squareSize(companion, colors.iconSize);
            TintedIcons.Icon(PainterResources.painterResource((DrawableResource) ActionIcons.trailingIcon.getValue(), $composer, 0), null, iconModifier, ArgbColors.color(4294967295L), $composer, 3128, 0);
            $composer.end(true);
            // Closes the outer row; the trailing box was closed just before it.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        // Unlike the early exit, this path runs after the body, so when the default applied,
        // modifier2 holds the companion modifier and that is what the block carries.
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new LabelledContentLambda(modifier2, model, $changed, i, (byte) 1);
        }
    }

    /**
     * Maps 0..5 to 1..6 by scanning the six values for the one whose zero-based position matches.
     * Any other input, negative or 6 and above, returns 1; for example, 2 gives 3 and 7 gives 1.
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
