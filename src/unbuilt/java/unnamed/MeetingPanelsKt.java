/*
 * Builds meeting status panels as layout nodes and parses a three-part token into meeting,
 * organisation and participant ids. Each drawing function works the same way: it opens a restart
 * group, folds per-parameter change flags into a dirty mask, then either emits its nodes or skips
 * to the group end, and finally stores a restart object that calls it again with the same
 * arguments. drawStatusPanel picks drawConfirmPanel, drawLocalStatus or drawLevelBadge by kind
 * ordinal and reshifts its mask to their parameter layout. Those panels call drawLevelIndicator,
 * drawIconButton and centeredBounds, while drawAddressLine forwards to drawTitleSubtitle, which
 * uses drawClickableIcon. Node calls must stay balanced: each startReusableNode is closed by an
 * end(true) in reverse order, and each replace group by end(false).
 */
package unnamed;

import java.util.List;

import kotlin.io.encoding.Base64;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public abstract class MeetingPanelsKt {
    /**
     * Draws a box holding the profile avatar, a status image, a level indicator and an icon
     * button, each placed by centeredBounds from a centre point inside the box. The profile comes
     * from UserProfileLocals.LOCAL_PROFILE and its avatarUrl is read on each run of the body;
     * level and color are only forwarded to child calls.
     */
    public static final void drawLocalStatus(int level, int changed, long color, Composer composer, Modifier2 modifier) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1545364555);
        int dirty;
        // Three bits per parameter: modifier in bits 1 to 3, level in 4 to 6, color in 7 to 9. A
        // slot the caller leaves at zero is compared here, writing 4 (or 32, 256) for changed and
        // 2 (or 16, 128) for unchanged; a non-zero slot is taken as given.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(level) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(color) ? 256 : 128;
        }
        // The body runs unless every slot reads unchanged and bit 0 is clear: with modifier 2,
        // level 16 and color 128 the masked value is 2 + 16 + 128 = 146, exactly the skip pattern.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composerImpl.consume(AppStyles.LOCAL_DIMENS);
            UserProfile profile = (UserProfile) composerImpl.consume(UserProfileLocals.LOCAL_PROFILE);
            // A fixed 190 by 156 size is appended to the caller's modifier; every child position
            // below is laid out within that box.
            Modifier2 sized = SizeModifiers.size(190.0F, 156.0F, modifier);
            NodeMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValueMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 materialized = ComposedModifiers.materialize(composerImpl, sized);
            Function0 constructor = UiNodeOps.CONSTRUCTOR;
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused, and the setters below refresh its measure policy, locals, key hash
            // and modifier. The node stays open until the end(true) at the bottom.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, boxPolicy, UiNodeOps.SET_MEASURE_POLICY);
            Updater.set(composerImpl, localMap, UiNodeOps.SET_LOCALS);
            Updater.set(composerImpl, keyHash, UiNodeOps.SET_KEY_HASH);
            Updater.init(composerImpl, UiNodeOps.ON_REUSE);
            Updater.set(composerImpl, materialized, UiNodeOps.SET_MODIFIER);
            // Avatar box of 120 by 120 centred at (95, 60); centeredBounds turns this into an
            // offset of (35, 0) before sizing.
            Modifier2 avatarBounds = centeredBounds(95.0F, 60.0F, 120.0F, 120.0F);
            String avatarUrl = profile.avatarUrl;
            LazyValue placeholder = DrawableRes.avatarPlaceholder;
            AvatarImage.draw(avatarBounds, avatarUrl, (DrawableResource) placeholder.getValue(),
                    (DrawableResource) placeholder.getValue(), composerImpl, 0, 0);
            // Status art of 126 by 99 centred at (180, 2) becomes offset (117, -47.5), so it
            // reaches above the box's top edge.
            Modifier2 artBounds = centeredBounds(180.0F, 2.0F, 126.0F, 99.0F);
            ImageComposables.image(PainterResources.painterResource((DrawableResource) DrawableRes.statusArt.getValue(),
                    composerImpl, 0), null, artBounds, null, ContentScales.FIT, 0.0F, null, composerImpl, 24632, 104);
            // dirty & 0x3f0 keeps the level (bits 4 to 6) and color (bits 7 to 9) flags in the
            // same slots the indicator reads, so it need not compare them again; its modifier and
            // trackColor slots arrive as zero and are checked there.
            drawLevelIndicator(centeredBounds(98.0F, 116.0F, 46.0F, 20.0F), level, color, AppColors.accentDark,
                    composerImpl, dirty & 0x3f0);
            // Shifting right by 3 moves the color flags from bits 7 to 9 into bits 4 to 6, where
            // drawIconButton keeps its color slot; 0x70 drops everything else.
            drawIconButton(centeredBounds(95.0F, 142.0F, 16.0F, 18.0F), color, composerImpl, dirty >> 3 & 0x70);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a scope is returned, its block is set to a restart object carrying the original
        // arguments and the caller's changed value rather than the computed dirty mask.
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RestartLocalStatus(modifier, level, color, changed, (byte) 1);
        }
    }

    /**
     * Draws a row: a 40 by 20 rounded track filled in proportion to level with the number on top,
     * a gap of the border width, then a small tip icon. The whole row has a remembered lambda
     * drawn behind it, built from the dimens and color.
     */
    public static final void drawLevelIndicator(Modifier2 modifier, int level, long color, long trackColor,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1365795595);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(level) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(color) ? 256 : 128;
        }
        // trackColor uses the fourth slot, bits 10 to 12, so the skip test widens to 0x493 against
        // 1170, which is 2 + 16 + 128 + 1024.
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(trackColor) ? 2048 : 1024;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            AppDimens dimens = (AppDimens) composerImpl.consume(AppStyles.LOCAL_DIMENS);
            AppTypography typography = (AppTypography) composerImpl.consume(AppTypographyLocals.LOCAL_TYPOGRAPHY);
            // Spacing and border width come from the dimens local and set the track padding, the
            // gap after the track and the tip width.
            float spacing = dimens.spacingSmall;
            float borderWidth = dimens.borderWidth;
            RoundedShape shape = RoundedShapes.rounded(9.0F);
            // Level is clamped before scaling: 42 gives 0.42, 150 gives 1.0 and -5 gives 0.0, so
            // the fill width stays between empty and full.
            float fraction = Ranges.coerceIn(level, 0, 100) / 100.0F;
            boolean dimensChanged = composerImpl.changedInstance(dimens);
            int colorBits = dirty & 0x380;
            // The draw-behind lambda is rebuilt only when the dimens instance changed or the color
            // slot reads 256 (changed); otherwise the stored one is reused, and EMPTY marks the
            // first run when nothing is stored yet.
            boolean invalid = dimensChanged | colorBits == 256;
            Object background = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (invalid || background == empty) {
                background = new LevelBackgroundLambda(dimens, color, (byte) 2);
                composerImpl.updateRememberedValue(background);
            }
            Function1 onDraw = (Function1) background;
            Modifier2 decorated = modifier.then(new DrawBehindElement(shape, onDraw));
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValueMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 materialized = ComposedModifiers.materialize(composerImpl, decorated);
            Function0 constructor = UiNodeOps.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
            Updater.set(composerImpl, rowPolicy, setMeasurePolicy);
            NodeSetter setLocals = UiNodeOps.SET_LOCALS;
            Updater.set(composerImpl, localMap, setLocals);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
            Updater.set(composerImpl, boxedKeyHash, setKeyHash);
            NodeInit onReuse = UiNodeOps.ON_REUSE;
            Updater.init(composerImpl, onReuse);
            NodeSetter setModifier = UiNodeOps.SET_MODIFIER;
            Updater.set(composerImpl, materialized, setModifier);
            Modifier companion = Modifier.INSTANCE;
            // Track modifiers chain in this order: size 40 by 20, background in trackColor, border
            // of borderWidth in color, inner padding of spacingSmall, then clipping to the same
            // rounded shape.
            Modifier2 track = Clipping.clip(Paddings.padding(Borders.border(borderWidth, color,
                    Backgrounds.background(SizeModifiers.size(40.0F, 20.0F, companion), trackColor, shape), shape),
                    spacing), shape);
            // A 24 percent alpha tint of color is laid over the clipped track as a rectangle,
            // beneath the fill and text drawn in the inner box.
            long fadedColor = ColorUtils.withAlpha(0.24F, color);
            ShapeSpec rectangle = RectangleShapes.RECTANGLE;
            Modifier2 trackFill = Backgrounds.background(track, fadedColor, rectangle);
            NodeMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValueMap boxLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 boxMaterialized = ComposedModifiers.materialize(composerImpl, trackFill);
            // This centred box is a child of the row node; it is closed by the end(true) after the
            // level text, before the spacer and tip join the row.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, boxPolicy, setMeasurePolicy);
            Updater.set(composerImpl, boxLocalMap, setLocals);
            UpdaterHelpers.setKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, onReuse);
            Updater.set(composerImpl, boxMaterialized, setModifier);
            // Filled part of the bar, proportional to the level
            BoxLayout.box(Backgrounds.background(SizeModifiers.fillMaxWidth(SizeModifiers.fillMaxHeight(
                    BoxScopeImpl.INSTANCE.align(companion, Alignments.CENTER_START), 1.0F), fraction),
                    ColorUtils.withAlpha(0.5F, color), rectangle), composerImpl, 0);
            // Prints level as given, so 150 shows "150" while the fill stops at full width;
            // colorBits passes the color flags straight into the text call's third slot, which
            // also lies at bits 7 to 9.
            TextComposables.text(String.valueOf(level), null, color, typography.levelTextSize, null, FontWeights.BOLD,
                    null, 0L, null, 0L, 0, false, 1, 0, null, null, composerImpl, colorBits | 0x30000, 3072, 122834);
            composerImpl.end(true);
            Spacers.spacer(composerImpl, SizeModifiers.width(companion, borderWidth));
            Modifier2 tipModifier = SizeModifiers.size(spacing, dimens.spacingMedium, companion);
            // The tip lambda depends only on color, so only the color slot decides whether it is
            // rebuilt.
            boolean colorChanged = colorBits == 256;
            Object tipDraw = composerImpl.rememberedValue();
            if (colorChanged || tipDraw == empty) {
                tipDraw = new CaseDispatchFunction(color, (byte) 8);
                composerImpl.updateRememberedValue(tipDraw);
            }
            LogFormatter.clickableIcon(tipModifier, (Function1) tipDraw, composerImpl, 0);
            // Closes the row node opened before the track.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RestartLevelIndicator(modifier, level, color, trackColor, changed);
        }
    }

    /**
     * Draws a 350 by 230 box containing a tappable icon near the bottom centre, a tilted level bar
     * in the middle and a confirmation image at the top left.
     */
    public static final void drawConfirmPanel(int level, int changed, long color, Composer composer, Modifier2 modifier) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(157081187);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(level) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(color) ? 256 : 128;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composerImpl.consume(AppStyles.LOCAL_DIMENS);
            Modifier2 sized = SizeModifiers.size(350.0F, 230.0F, modifier);
            NodeMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValueMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 materialized = ComposedModifiers.materialize(composerImpl, sized);
            Function0 constructor = UiNodeOps.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
            Updater.set(composerImpl, boxPolicy, setMeasurePolicy);
            NodeSetter setLocals = UiNodeOps.SET_LOCALS;
            Updater.set(composerImpl, localMap, setLocals);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
            Updater.set(composerImpl, boxedKeyHash, setKeyHash);
            NodeInit onReuse = UiNodeOps.ON_REUSE;
            Updater.init(composerImpl, onReuse);
            NodeSetter setModifier = UiNodeOps.SET_MODIFIER;
            Updater.set(composerImpl, materialized, setModifier);
            // Icon of 56 by 30 centred at (175, 205), which becomes offset (147, 190).
            Modifier2 iconBounds = centeredBounds(175.0F, 205.0F, 56.0F, 30.0F);
            // The stored icon lambda is replaced when changed(1.0F) reports a change, when the
            // color slot reads 256, or when no value is stored yet.
            boolean invalid = composerImpl.changed(1.0F) | (dirty & 0x380) == 256;
            Object iconDraw = composerImpl.rememberedValue();
            if (invalid || iconDraw == ComposerConstants.EMPTY) {
                iconDraw = new CaseDispatchFunction(color, (byte) 11);
                composerImpl.updateRememberedValue(iconDraw);
            }
            LogFormatter.clickableIcon(iconBounds, (Function1) iconDraw, composerImpl, 0);
            // Bar area of 300 by 144 centred at (175, 125) becomes offset (25, 53); the level bar
            // inside it is centred and rotated by -5.
            Modifier2 barBounds = centeredBounds(175.0F, 125.0F, 300.0F, 144.0F);
            NodeMeasurePolicy barPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
            int barKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValueMap barLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 barMaterialized = ComposedModifiers.materialize(composerImpl, barBounds);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, barPolicy, setMeasurePolicy);
            Updater.set(composerImpl, barLocalMap, setLocals);
            UpdaterHelpers.setKeyHash(barKeyHash, composerImpl, setKeyHash, composerImpl, onReuse);
            Updater.set(composerImpl, barMaterialized, setModifier);
            // The fraction is level / 100, so 42 yields 0.42 and 120 yields 1.2. Shifting dirty
            // left by 6 moves level from bits 4 to 6 into 10 to 12 and color from 7 to 9 into 13
            // to 15, the fourth and fifth slots of levelBar, and 0xfc00 keeps only those.
            LevelBars.levelBar(RotateModifiers.rotate(Modifier.INSTANCE, -5.0F), 144.0F, level / 100.0F, level, color,
                    composerImpl, 0xfc00 & dirty << 6);
            // Closes the bar box; the image that follows is a child of the outer box, which closes
            // at the next end(true).
            composerImpl.end(true);
            Modifier2 artBounds = centeredBounds(55.0F, 50.0F, 126.0F, 100.0F);
            ImageComposables.image(PainterResources.painterResource((DrawableResource) DrawableRes.confirmArt.getValue(),
                    composerImpl, 0), null, artBounds, null, ContentScales.FIT, 0.0F, null, composerImpl, 24632, 104);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The same restart class serves drawLocalStatus, drawConfirmPanel and drawLevelBadge,
            // with trailing bytes 1, 2 and 0 respectively.
            scopeUpdate.block = new RestartLocalStatus(modifier, level, color, changed, (byte) 2);
        }
    }

    /**
     * Lays out a column: a 194-unit square holding a level-dependent frame image and the avatar, a
     * rotated percentage label over it, then an icon button.
     */
    public static final void drawLevelBadge(int level, int changed, long color, Composer composer, Modifier2 modifier) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2007583917);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(level) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(color) ? 256 : 128;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composerImpl.consume(AppStyles.LOCAL_DIMENS);
            AppTypography typography = (AppTypography) composerImpl.consume(AppTypographyLocals.LOCAL_TYPOGRAPHY);
            UserProfile profile = (UserProfile) composerImpl.consume(UserProfileLocals.LOCAL_PROFILE);
            HorizontalAlign centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            // Column children are spaced by 6 and centred horizontally.
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(
                    new SpacedArrangement(6.0F, true, new HorizontalAlignLambda((byte) 6)), centerHorizontally,
                    composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValueMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 materialized = ComposedModifiers.materialize(composerImpl, modifier);
            Function0 constructor = UiNodeOps.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
            Updater.set(composerImpl, columnPolicy, setMeasurePolicy);
            NodeSetter setLocals = UiNodeOps.SET_LOCALS;
            Updater.set(composerImpl, localMap, setLocals);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
            Updater.set(composerImpl, boxedKeyHash, setKeyHash);
            NodeInit onReuse = UiNodeOps.ON_REUSE;
            Updater.init(composerImpl, onReuse);
            NodeSetter setModifier = UiNodeOps.SET_MODIFIER;
            Updater.set(composerImpl, materialized, setModifier);
            Modifier companion = Modifier.INSTANCE;
            // The outer box fixes the square at 194; the inner box has the same size but is
            // rotated by 4, so frame and avatar tilt together while the label, placed in the outer
            // box, gets its own rotation of 6.
            Modifier2 outerSize = SizeModifiers.size(companion, 194.0F);
            BiasAlign topStart = Alignments.TOP_START;
            NodeMeasurePolicy outerPolicy = BoxLayout.measurePolicy(topStart, false);
            int outerKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValueMap outerLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 outerMaterialized = ComposedModifiers.materialize(composerImpl, outerSize);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, outerPolicy, setMeasurePolicy);
            Updater.set(composerImpl, outerLocalMap, setLocals);
            UpdaterHelpers.setKeyHash(outerKeyHash, composerImpl, setKeyHash, composerImpl, onReuse);
            Updater.set(composerImpl, outerMaterialized, setModifier);
            Modifier2 innerBox = RotateModifiers.rotate(SizeModifiers.size(companion, 194.0F), 4.0F);
            NodeMeasurePolicy innerPolicy = BoxLayout.measurePolicy(topStart, false);
            int innerKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValueMap innerLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 innerMaterialized = ComposedModifiers.materialize(composerImpl, innerBox);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, innerPolicy, setMeasurePolicy);
            Updater.set(composerImpl, innerLocalMap, setLocals);
            UpdaterHelpers.setKeyHash(innerKeyHash, composerImpl, setKeyHash, composerImpl, onReuse);
            Updater.set(composerImpl, innerMaterialized, setModifier);
            Modifier2 frameModifier = SizeModifiers.fillMaxSize(companion, 1.0F);
            // Clamping first means out-of-range values still pick an image: the chain below maps
            // 100 to level100, 80 to 99 to level80, and so on down to 0 to 9 for level0; for
            // example 85 selects level80 and -3 selects level0.
            int clampedLevel = Ranges.coerceIn(level, 0, 100);
            // Frame artwork chosen by level range
            ImageComposables.image(PainterResources.painterResource(clampedLevel == 100
                    ? (DrawableResource) LevelDrawableRes.level100.getValue()
                    : 80 <= clampedLevel && clampedLevel < 100 ? (DrawableResource) LevelDrawableRes.level80.getValue()
                    : 60 <= clampedLevel && clampedLevel < 80 ? (DrawableResource) LevelDrawableRes.level60.getValue()
                    : 40 <= clampedLevel && clampedLevel < 60 ? (DrawableResource) LevelDrawableRes.level40.getValue()
                    : 20 <= clampedLevel && clampedLevel < 40 ? (DrawableResource) LevelDrawableRes.level20.getValue()
                    : 10 <= clampedLevel && clampedLevel < 20 ? (DrawableResource) LevelDrawableRes.level10.getValue()
                    : (DrawableResource) LevelDrawableRes.level0.getValue(), composerImpl, 0), null, frameModifier,
                    null, ContentScales.FIT, 0.0F, null, composerImpl, 25016, 104);
            // Avatar of 64 by 64 centred at (161, 106), that is offset (129, 74), inside the
            // rotated frame.
            Modifier2 avatarBounds = centeredBounds(161.0F, 106.0F, 64.0F, 64.0F);
            String avatarUrl = profile.avatarUrl;
            LazyValue placeholder = DrawableRes.avatarPlaceholder;
            AvatarImage.draw(avatarBounds, avatarUrl, (DrawableResource) placeholder.getValue(),
                    (DrawableResource) placeholder.getValue(), composerImpl, 0, 0);
            // Closes the rotated inner box; the label below goes into the outer box, so it is not
            // turned with the frame.
            composerImpl.end(true);
            // The label is aligned top start, offset by (88, 132) and then by (-40, -16), a net
            // shift of (48, 116), sized 80 wide and rotated 6; its text is the clamped level plus
            // a percent sign, so 130 shows "100%".
            OutlinedTexts.outlinedText(RotateModifiers.rotate(SizeModifiers.width(OffsetModifiers.offset(-40.0F, -16.0F,
                    OffsetModifiers.offset(88.0F, 132.0F, BoxScopeImpl.INSTANCE.align(companion, topStart))), 80.0F),
                    6.0F), Ranges.coerceIn(level, 0, 100) + "%", AppColors.accentDark, 0.0F, AppColors.textPrimary,
                    typography.badgeTextSize, null, FontWeights.MEDIUM, 0L, new TextAlignment(3), 0L, 0, false, 0, 0,
                    null, composerImpl, 12582912, 0, 522056);
            // Closes the outer box; the icon button then becomes the column's second child.
            composerImpl.end(true);
            // Same shift as in drawLocalStatus: color flags move from bits 7 to 9 into
            // drawIconButton's color slot.
            drawIconButton(SizeModifiers.size(16.0F, 18.0F, companion), color, composerImpl, dirty >> 3 & 0x70);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RestartLocalStatus(modifier, level, color, changed, (byte) 0);
        }
    }

    /**
     * Draws a clickable icon whose drawing lambda is cached and rebuilt only for a new color.
     */
    public static final void drawClickableIcon(Modifier2 modifier, long color, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(930182999);
        // Modifier and color are compared on every call and the caller's flags are ORed on top, so
        // passed-in slot values cannot stop the comparison; the skip test uses only two slots,
        // 0x13 against 18 (2 + 16).
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed | (composerImpl.changed(color) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            boolean colorChanged = (dirty & 0x70) == 32;
            Object it = composerImpl.rememberedValue();
            if (colorChanged || it == ComposerConstants.EMPTY) {
                it = new CaseDispatchFunction(color, (byte) 10);
                composerImpl.updateRememberedValue(it);
            }
            // dirty & 0xe hands the modifier flags to the icon call, whose first slot is the
            // modifier.
            LogFormatter.clickableIcon(modifier, (Function1) it, composerImpl, dirty & 0xe);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RestartClickableIcon(modifier, color, changed, (byte) 4);
        }
    }

    /**
     * Dispatches to the panel matching the given kind.
     */
    public static final void drawStatusPanel(Modifier2 modifier, PanelKind kind, int level, long color,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(480458302);
        // All four slots are compared here on every call and ORed with the caller's flags:
        // modifier in bits 1 to 3, kind ordinal in 4 to 6, level in 7 to 9 and color in 10 to 12.
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed | (composerImpl.changed(kind.ordinal()) ? 32 : 16)
                | (composerImpl.changed(level) ? 256 : 128) | (composerImpl.changed(color) ? 2048 : 1024);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Ordinal 0 draws drawConfirmPanel, 1 drawLocalStatus and 2 drawLevelBadge; any other
            // ordinal throws the error built by noWhenBranch. Each branch sits in its own replace
            // group with its own key, so the composer tells the branches apart when kind changes.
            int ordinal = kind.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw ColorStopKt.noWhenBranch(composerImpl, -2136035568, false);
                    }
                    composerImpl.startReplaceGroup(-2136029403);
                    // Shifting by 3 drops the kind slot: level moves from bits 7 to 9 into 4 to 6
                    // and color from 10 to 12 into 7 to 9, matching the panels' layout, while the
                    // modifier bits kept by 0xe stay in place.
                    int shifted = dirty >> 3;
                    drawLevelBadge(level, dirty & 0xe | shifted & 0x70 | shifted & 0x380, color, composerImpl, modifier);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-2136031738);
                    int shifted = dirty >> 3;
                    drawLocalStatus(level, dirty & 0xe | shifted & 0x70 | shifted & 0x380, color, composerImpl, modifier);
                    composerImpl.end(false);
                }
            } else {
                composerImpl.startReplaceGroup(-2136034137);
                int shifted = dirty >> 3;
                drawConfirmPanel(level, dirty & 0xe | shifted & 0x70 | shifted & 0x380, color, composerImpl, modifier);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RestartStatusPanel(modifier, kind, level, color, changed);
        }
    }

    /**
     * Shows an address pair as a title and subtitle chip by forwarding its fields to
     * drawTitleSubtitle.
     */
    public static final void drawAddressLine(Modifier2 modifier, AddressPair address, DetailLevel detailLevel,
            Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1614026806);
        // Bit 0 of defaults means the caller omitted modifier: its slot is then forced to 6
        // without a comparison and Modifier.INSTANCE is used in its place.
        int modifierDefault = defaults & 1;
        int dirty = (modifierDefault != 0 ? changed | 6 : (composerImpl.changed(modifier) ? 4 : 2) | changed)
                | (composerImpl.changedInstance(address) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(detailLevel.ordinal()) ? 256 : 128;
        }
        Modifier2 actualModifier;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.INSTANCE;
            } else {
                actualModifier = modifier;
            }
            // Shifting left by 3 moves the detailLevel flags from bits 7 to 9 into 10 to 12, the
            // fourth slot of drawTitleSubtitle; the title and subtitle slots stay zero, so that
            // function compares those strings itself.
            drawTitleSubtitle(actualModifier, address.title, address.subtitle, detailLevel, composerImpl,
                    dirty & 0xe | dirty << 3 & 0x1c00);
        } else {
            composerImpl.skipToGroupEnd();
            // When skipped, the caller's modifier is kept so the restart object receives the same
            // argument as before.
            actualModifier = modifier;
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart object gets the resolved modifier along with the unchanged changed and
            // defaults values.
            scopeUpdate.block = new RestartAddressLine(actualModifier, address, detailLevel, changed, defaults);
        }
    }

    /**
     * Draws a pill-shaped chip row with a pin icon, the title and, when allowed, a dot separator
     * and a faded subtitle, with every size multiplied by detailLevel.scale.
     */
    public static final void drawTitleSubtitle(Modifier2 modifier, String title, String subtitle,
            DetailLevel detailLevel, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1603653403);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(subtitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(detailLevel.ordinal()) ? 2048 : 1024;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            AppDimens dimens = (AppDimens) composerImpl.consume(AppStyles.LOCAL_DIMENS);
            AppTypography typography = (AppTypography) composerImpl.consume(AppTypographyLocals.LOCAL_TYPOGRAPHY);
            AppShapes shapes = (AppShapes) composerImpl.consume(AppShapeLocals.LOCAL_SHAPES);
            float scale = detailLevel.scale;
            // The subtitle is shown only when detailLevel is not CITY_ONLY and subtitle is neither
            // null nor empty; a non-empty blank string such as " " still passes.
            boolean showSubtitle = detailLevel != DetailLevel.CITY_ONLY && subtitle != null && subtitle.length() != 0;
            // Chip height is dimens.chipHeight times scale and horizontal padding is
            // dimens.spacingMedium times scale; with a chip height of 32 and a scale of 0.5 the
            // row is 16 high.
            Modifier2 chip = Paddings.paddingSymmetric(Backgrounds.background(
                    SizeModifiers.height(modifier, dimens.chipHeight * scale + 0.0F), AppColors.chipBackground,
                    shapes.pill), dimens.spacingMedium * scale + 0.0F, 0.0F, 2);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValueMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 materialized = ComposedModifiers.materialize(composerImpl, chip);
            Function0 constructor = UiNodeOps.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, rowPolicy, UiNodeOps.SET_MEASURE_POLICY);
            Updater.set(composerImpl, localMap, UiNodeOps.SET_LOCALS);
            Updater.set(composerImpl, keyHash, UiNodeOps.SET_KEY_HASH);
            Updater.init(composerImpl, UiNodeOps.ON_REUSE);
            Updater.set(composerImpl, materialized, UiNodeOps.SET_MODIFIER);
            // Icon size scales the same way: an iconSize of 20 at scale 1.5 gives 30.
            float iconSize = dimens.iconSize * scale + 0.0F;
            Modifier companion = Modifier.INSTANCE;
            drawClickableIcon(SizeModifiers.size(companion, iconSize), AppColors.pinColor, composerImpl, 0);
            Spacers.spacer(composerImpl, SizeModifiers.width(companion, dimens.spacingTiny * scale + 0.0F));
            long textColor = AppColors.textPrimary;
            long baseSize = typography.titleTextSize;
            TextUnits.checkArithmetic(baseSize);
            // Scale the font size, keeping its unit type bits
            long scaledSize = TextUnits.pack(TextUnitValues.value(baseSize) * scale, baseSize & 0xff00000000L);
            FontWeights medium = FontWeights.MEDIUM;
            // dirty >> 3 & 0xe moves the title flags from bits 4 to 6 into bits 1 to 3, the text
            // call's first slot.
            TextComposables.text(title, null, textColor, scaledSize, null, medium, null, 0L, null, 0L, 0, false, 1, 0,
                    null, null, composerImpl, dirty >> 3 & 0xe | 0x30000, 3072, 122834);
            if (showSubtitle) {
                // Both branches open a replace group with distinct keys, the else branch an empty
                // one, so the subtitle's nodes are grouped apart from the no-subtitle case.
                composerImpl.startReplaceGroup(1251296738);
                Modifier2 dotPadding = Paddings.paddingSymmetric(companion, dimens.spacingSmall * scale + 0.0F, 0.0F, 2);
                TextUnits.checkArithmetic(baseSize);
                long unitType = baseSize & 0xff00000000L;
                TextComposables.text("\u00b7", dotPadding, textColor,
                        TextUnits.pack(TextUnitValues.value(baseSize) * scale, unitType), null, medium, null, 0L, null,
                        0L, 0, false, 0, 0, null, null, composerImpl, 196614, 0, 131024);
                // The subtitle uses the same scaled size but the text colour at 75 percent alpha;
                // dirty >> 6 & 0xe moves the subtitle flags from bits 7 to 9 into the text call's
                // first slot.
                long subtitleColor = ColorUtils.withAlpha(0.75F, textColor);
                TextUnits.checkArithmetic(baseSize);
                TextComposables.text(subtitle, null, subtitleColor,
                        TextUnits.pack(TextUnitValues.value(baseSize) * scale, unitType), null, null, null, 0L, null, 0L,
                        2, false, 1, 0, null, null, composerImpl, dirty >> 6 & 0xe, 3120, 120818);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1251705163);
                composerImpl.end(false);
            }
            // Closes the chip row node.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RestartTitleSubtitle(modifier, title, subtitle, detailLevel, changed, (byte) 13);
        }
    }

    /**
     * Draws a clickable icon with a cached drawing lambda keyed on color; unlike drawClickableIcon
     * it takes flags already set by the caller and compares only the slots left at zero.
     */
    public static final void drawIconButton(Modifier2 modifier, long color, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1251035680);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(color) ? 32 : 16;
        }
        // Skip test: modifier 2 and color 16 with bit 0 clear give 18.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            boolean colorChanged = (dirty & 0x70) == 32;
            Object it = composerImpl.rememberedValue();
            // The lambda is rebuilt when the color slot reads 32 or nothing is stored; its byte 9
            // differs from the 10 used in drawClickableIcon and the 8 and 11 used in the panels.
            if (colorChanged || it == ComposerConstants.EMPTY) {
                it = new CaseDispatchFunction(color, (byte) 9);
                composerImpl.updateRememberedValue(it);
            }
            LogFormatter.clickableIcon(modifier, (Function1) it, composerImpl, dirty & 0xe);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RestartIconButton(modifier, color, changed, (byte) 1);
        }
    }

    /**
     * Returns an array of the same length filled with '*'.
     */
    public static final char[] maskChars(char[] chars) {
        // A null array throws NullPointerException here, an empty array yields an empty result,
        // and the input array is not written to.
        int length = chars.length;
        char[] masked = new char[length];
        for (int i = 0; i < length; i++) {
            masked[i] = '*';
        }
        return masked;
    }

    /**
     * Sizes a modifier to the given width and height, centred on the given point.
     */
    public static final Modifier2 centeredBounds(float centerX, float centerY, float width, float height) {
        // The offset is the top-left corner, centre minus half the size: (95, 142) with 16 by 18
        // becomes (87, 133); negative results are passed through as they are.
        return SizeModifiers.size(width, height, OffsetModifiers.offset(centerX - (width / 2.0F + 0.0F) + 0.0F,
                centerY - (height / 2.0F + 0.0F) + 0.0F, Modifier.INSTANCE));
    }

    /**
     * Reads meetingId, orgId and participantId from the middle element and returns them in an
     * Adapter, or a JwtParseError naming the first problem found.
     */
    public static JwtParseResult parseJwtToken(String token) {
        // Anything other than exactly three elements from c0 is rejected before any decoding.
        List parts = StringsKt.c0(token, new String[]{"."}, 0, 6);
        if (parts.size() != 3) {
            return new JwtParseError("Invalid JWT token. Should have 3 parts");
        }
        JsonObject claims;
        try {
            // The element at index 1 is decoded with the URL-safe Base64 alphabet, with or without
            // padding, read as UTF-8 text and parsed as JSON; any exception from decoding, parsing
            // or converting to an object becomes an error whose message appends the exception's
            // text.
            String payload = StringsKt.decodeToString(Base64Codec.decodeDefault(
                    Base64Codec.URL_SAFE.withPadding(Base64.PaddingOption.ABSENT_OPTIONAL), (CharSequence) parts.get(1),
                    0, 6));
            claims = JsonUtil.toJsonObject(AbstractStringFormat.DEFAULT.parseElement(payload));
        } catch (Exception e) {
            return new JwtParseError(ColorStopKt.concatMessage("Invalid JWT token. ", e.getMessage()));
        }
        // Claims are checked in the order meetingId, orgId, participantId, and the first missing
        // key or null content returns at once.
        RequestParams meetingIdElement = (RequestParams) claims.get("meetingId");
        if (meetingIdElement == null) {
            return new JwtParseError("Invalid meetingId in JWT token");
        }
        String meetingIdContent = JsonUtil.toJsonPrimitive(meetingIdElement).getContent();
        if (meetingIdContent == null) {
            return new JwtParseError("Invalid meetingId in JWT token");
        }
        // Values are trimmed, so " m1 " becomes "m1".
        String meetingId = StringsKt.trim(meetingIdContent).toString();
        RequestParams orgIdElement = (RequestParams) claims.get("orgId");
        if (orgIdElement == null) {
            return new JwtParseError("Invalid orgId in JWT token");
        }
        String orgIdContent = JsonUtil.toJsonPrimitive(orgIdElement).getContent();
        if (orgIdContent == null) {
            return new JwtParseError("Invalid orgId in JWT token");
        }
        String orgId = StringsKt.trim(orgIdContent).toString();
        RequestParams participantIdElement = (RequestParams) claims.get("participantId");
        if (participantIdElement == null) {
            return new JwtParseError("Invalid participantId in JWT token");
        }
        String participantIdContent = JsonUtil.toJsonPrimitive(participantIdElement).getContent();
        if (participantIdContent == null) {
            return new JwtParseError("Invalid participantId in JWT token");
        }
        String participantId = StringsKt.trim(participantIdContent).toString();
        // The three trimmed ids go into a TransportContextBuilder, wrapped in Adapter as the
        // success result.
        return new Adapter(new TransportContextBuilder(meetingId, orgId, participantId, (byte) 15));
    }
}
