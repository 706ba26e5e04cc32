/*
 * Renders the parts of a card overlay through a ComposeHost: a clipped card and its body run as
 * lambdas inside a ConstrainedBox, media as an image or a video preview with a progress bar,
 * badges as a labelled pill or a circle, and slices as outlined upper-case text or an outlined dot
 * image. Every function opens a restart group, builds a dirty mask from its arguments, then either
 * emits content or skips to the group end, closes the group and stores a restart block holding its
 * arguments. Groups and nodes must close in reverse order of opening.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class OverlayRenderer {

    /**
     * Built once at class load and shared; its two slice configs, YOPE then REPLY_ME_ON, keep the
     * list order given here.
     */
    public static final SplitInboxCardLayout defaultStyle = new SplitInboxCardLayout(ListUtils.listOf(new SliceConfig[]{
            new SliceConfig(SliceKind.YOPE, 0.22F, 4540637231660631327L, -7.0F),
            new SliceConfig(SliceKind.REPLY_ME_ON, 0.11F, 4540925462618499449L, 0.0F)}), 0.707F, 0.808F, 0.66F,
            4513111232943424012L, 4565785330336523092L, 4569172040893723574L, null, 1920);
    // Unit offsets of the eight cells around the centre, used to draw an outline
    public static final List dotOffsets;

    static {
        // The eight pairs run from (-1,-1) to (1,1) row by row and leave out (0,0); renderDots
        // draws the unshifted image itself, so a centre pair would only repeat it.
        Pair[] pairs = new Pair[8];
        Float minus = -1.0F;
        pairs[0] = TuplesKt.to(minus, minus);
        Float zero = 0.0F;
        pairs[1] = TuplesKt.to(zero, minus);
        Float plus = 1.0F;
        pairs[2] = TuplesKt.to(plus, minus);
        pairs[3] = TuplesKt.to(minus, zero);
        pairs[4] = TuplesKt.to(plus, zero);
        Pair bottomLeft = TuplesKt.to(minus, plus);
        Pair bottom = TuplesKt.to(zero, plus);
        Pair bottomRight = TuplesKt.to(plus, plus);
        pairs[5] = bottomLeft;
        pairs[6] = bottom;
        pairs[7] = bottomRight;
        dotOffsets = ListUtils.listOf(pairs);
    }

    /**
     * Picks the renderer by runtime type: ImageMedia goes straight to RemoteImage with fill
     * scaling, VideoMedia to renderVideo.
     */
    public static final void renderMedia(UiModifier modifier, MediaItem media, ComposeHost composer, int changed) {
        // Every render function here casts the host this way, so a ComposeHost that is not a
        // ComposeHostImpl fails with ClassCastException.
        ComposeHostImpl host = (ComposeHostImpl) composer;
        host.startRestartGroup(-524516674);
        // Each parameter owns a pair of bits, 4 or 2 for modifier and 32 or 16 for media, the
        // higher one set when the value differs from the last call; the caller's changed bits are
        // ORed in.
        int dirty = (host.changed(modifier) ? 4 : 2) | changed | (host.changedInstance(media) ? 32 : 16);
        // 0x13 covers the bits 1, 2 and 16; the second argument is false only when the masked
        // value is 18 (2|16), meaning both parameters reported unchanged and the 1 bit is clear,
        // and if shouldExecute then returns false skipToGroupEnd runs instead of the body.
        if (host.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Objects.checkIndex(0, 3);
            // Null and any type other than ImageMedia or VideoMedia end in unexpectedBranch, so a
            // new media type needs its own branch here.
            if (media == null) {
                throw BranchErrors.unexpectedBranch(host, -1549347720, false);
            }
            if (media instanceof ImageMedia) {
                host.startReplaceGroup(-1549346349);
                RemoteImage.render(modifier, ((ImageMedia) media).source, null, null, null, ContentScales.fill, null, null,
                        host, dirty & 0xe | 0x30000, 220);
                host.endGroup(false);
            } else {
                if (!(media instanceof VideoMedia)) {
                    throw BranchErrors.unexpectedBranch(host, -1549347720, false);
                }
                host.startReplaceGroup(-1549341617);
                // dirty & 0x7e keeps both parameters' bits and drops bit 0, since renderVideo
                // takes the same two parameters in the same order.
                renderVideo(modifier, (VideoMedia) media, host, dirty & 0x7e);
                host.endGroup(false);
            }
        } else {
            host.skipToGroupEnd();
        }
        // A non-null scope gets a block holding the original arguments and changed, so this
        // function can be run again with them on its own; renderVideo uses the same block class
        // with tag 11 instead of 12.
        RestartScope scope = host.endRestartGroup();
        if (scope != null) {
            scope.block = new TwoArgRestartBlock(modifier, media, changed, (byte) 12);
        }
    }

    /**
     * Shows a video inside a box node: the player state and its status are remembered, a
     * PlaybackEffect is launched for the pair of player and video, and the node holds a full-size
     * image and a progress bar.
     */
    public static final void renderVideo(UiModifier modifier, VideoMedia video, ComposeHost composer, int changed) {
        ComposeHostImpl host = (ComposeHostImpl) composer;
        host.startRestartGroup(933901058);
        int dirty = (host.changed(modifier) ? 4 : 2) | changed | (host.changedInstance(video) ? 32 : 16);
        if (host.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            VideoPlayerState player = VideoPlayers.remember(null, false, host, 48, 1);
            ObservedState status = androidx.compose.runtime.e.b(player.statusFlow, null, host, 0, 3);
            boolean invalid = host.changedInstance(player) | host.changedInstance(video);
            Object effect = host.rememberedValue();
            // The effect object is rebuilt only when the player or video instance changed, or when
            // the slot is still empty on first composition.
            if (invalid || effect == SlotMarkers.empty) {
                effect = new PlaybackEffect(player, video, null, (byte) 1);
                host.updateRememberedValue(effect);
            }
            // Keyed on player and video, so a new video or player starts the effect again with the
            // new pair.
            Effects.launched(player, video, (Function2) effect, host);
            LayoutPolicy policy = BoxLayout.measurePolicy(Alignments.contentAlignment, false);
            int keyHash = Long.hashCode(host.compoundKeyHash);
            LocalValues localValues = host.currentLocalValues();
            UiModifier materialized = ModifierMaterializer.materialize(host, modifier);
            Function0 constructor = UiNodeSetters.constructor;
            // Node protocol shared by every box or row in this class: create the node when
            // inserting, otherwise reuse the existing one, then set measure policy, local values
            // and key hash, run onAttach and finally set the modifier; the matching endGroup(true)
            // closes the node.
            host.startReusableNode();
            if (host.inserting) {
                host.createNode(constructor);
            } else {
                host.useNode();
            }
            NodeUpdater.set(host, policy, UiNodeSetters.setMeasurePolicy);
            NodeUpdater.set(host, localValues, UiNodeSetters.setLocalValues);
            NodeUpdater.set(host, keyHash, UiNodeSetters.setCompositeKeyHash);
            NodeUpdater.apply(host, UiNodeSetters.onAttach);
            NodeUpdater.set(host, materialized, UiNodeSetters.setModifier);
            UiModifierRoot root = UiModifierRoot.instance;
            UiModifier fullSize = Sizing.fill(root, 1.0F);
            VideoPreview preview = video.preview;
            String url;
            Object model;
            // Prefer the preview image when one is available
            if (preview != null && (url = preview.url) != null) {
                model = new RemoteImageModel(url);
            } else {
                // Without a preview URL the video source itself becomes the image model.
                model = video.source;
            }
            RemoteImage.render(fullSize, model, null, null, null, ContentScales.fill, null, null, host, 196614, 220);
            // The bar's fraction is read from the current value of the status observed from
            // player.statusFlow.
            ProgressBar.render(Sizing.fill(root, 1.0F), ((PlaybackStatus) status.getValue()).position.fraction, host, 70, 0);
            host.endGroup(true);
        } else {
            host.skipToGroupEnd();
        }
        RestartScope scope = host.endRestartGroup();
        if (scope != null) {
            scope.block = new TwoArgRestartBlock(modifier, video, changed, (byte) 11);
        }
    }

    /**
     * Draws a badge whose shape is chosen by style ordinal: 0 or 1 give a padded pill row with
     * icon and text label, 2 or 3 a filled circle holding only the icon, with the circle and its
     * icon sized from scale.
     */
    public static final void renderBadge(UiModifier modifier, BadgeStyle style, float scale, ComposeHost composer, int changed) {
        ComposeHostImpl host = (ComposeHostImpl) composer;
        host.startRestartGroup(408321776);
        int dirty = changed | (host.changed(modifier) ? 4 : 2) | (host.changedInt(style.ordinal()) ? 32 : 16)
                | (host.changedFloat(scale) ? 256 : 128);
        // 0x93 covers the bits 1, 2, 16 and 128; the second argument is false only for 146
        // (2|16|128), all three parameters unchanged.
        if (host.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            SpacingSet spacings = (SpacingSet) host.consume(SpacingLocals.local);
            TextStyles textStyles = (TextStyles) host.consume(TextStyleLocals.local);
            ShapeSet shapes = (ShapeSet) host.consume(ShapeLocals.local);
            int ordinal = style.ordinal();
            UiModifierRoot root = UiModifierRoot.instance;
            // Any ordinal above 3 falls through to unexpectedBranch, so a new BadgeStyle constant
            // needs a case here.
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2 && ordinal != 3) {
                    throw BranchErrors.unexpectedBranch(host, 1555210847, false);
                }
                host.startReplaceGroup(967713690);
                int whiteVariant;
                // Only CIRCLE_WHITE sets the flag; it swaps the circle fill and the icon tint
                // between the same two colours.
                if (style == BadgeStyle.CIRCLE_WHITE) {
                    whiteVariant = 1;
                } else {
                    whiteVariant = 0;
                }
                // The circle's size is 0.2 * scale and the icon's 0.08 * scale, e.g. scale 100
                // gives 20 and 8; clipping to the pill shape before the background keeps the fill
                // inside the rounded outline.
                UiModifier circle = Backgrounds.background(Clips.clip(Sizing.size(modifier, 0.2F * scale + 0.0F), shapes.pill),
                        whiteVariant != 0 ? Colors.fromArgb(4294967295L) : Colors.fromArgb(4278190080L), DefaultShapes.rectangle);
                LayoutPolicy policy = BoxLayout.measurePolicy(Alignments.badgeAlignment, false);
                int keyHash = Long.hashCode(host.compoundKeyHash);
                LocalValues localValues = host.currentLocalValues();
                UiModifier materialized = ModifierMaterializer.materialize(host, circle);
                Function0 constructor = UiNodeSetters.constructor;
                host.startReusableNode();
                if (host.inserting) {
                    host.createNode(constructor);
                } else {
                    host.useNode();
                }
                NodeUpdater.set(host, policy, UiNodeSetters.setMeasurePolicy);
                NodeUpdater.set(host, localValues, UiNodeSetters.setLocalValues);
                NodeUpdater.set(host, keyHash, UiNodeSetters.setCompositeKeyHash);
                NodeUpdater.apply(host, UiNodeSetters.onAttach);
                NodeUpdater.set(host, materialized, UiNodeSetters.setModifier);
                UiModifier iconModifier = Sizing.size(root, 0.08F * scale + 0.0F);
                // The icon takes the colour opposite to the circle
                IconView.render(Painters.load((DrawableResource) BadgeIcons.badge.getValue(), host, 0), null, iconModifier,
                        whiteVariant != 0 ? Colors.fromArgb(4278190080L) : Colors.fromArgb(4294967295L), host, 56, 0);
                host.endGroup(true);
                host.endGroup(false);
            } else {
                host.startReplaceGroup(966969132);
                // Clip and shape both use the pill shape, and the padding from the spacing locals
                // is applied after that shape.
                UiModifier shaped = ShapeModifiers.withShape(Clips.clip(modifier, shapes.pill), shapes.pill);
                UiModifier padded = Paddings.symmetric(spacings.horizontalPadding, spacings.verticalPadding, shaped);
                VerticalAlignment alignment = Alignments.rowAlignment;
                float spacing = spacings.itemSpacing;
                RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(
                        new SpacedArrangement(spacing, true, new ArrangementAlignment((byte) 6)), alignment, host, 48);
                int keyHash = Long.hashCode(host.compoundKeyHash);
                LocalValues localValues = host.currentLocalValues();
                UiModifier materialized = ModifierMaterializer.materialize(host, padded);
                Function0 constructor = UiNodeSetters.constructor;
                host.startReusableNode();
                if (host.inserting) {
                    host.createNode(constructor);
                } else {
                    host.useNode();
                }
                NodeUpdater.set(host, rowPolicy, UiNodeSetters.setMeasurePolicy);
                NodeUpdater.set(host, localValues, UiNodeSetters.setLocalValues);
                NodeUpdater.set(host, keyHash, UiNodeSetters.setCompositeKeyHash);
                NodeUpdater.apply(host, UiNodeSetters.onAttach);
                NodeUpdater.set(host, materialized, UiNodeSetters.setModifier);
                UiModifier iconModifier = Sizing.size(root, spacings.iconSize);
                IconView.render(Painters.load((DrawableResource) BadgeIcons.badge.getValue(), host, 0), null, iconModifier,
                        Colors.fromArgb(4294967295L), host, 3128, 0);
                StringResource label;
                // The switch map turns the ordinal into a case number; only case 2 selects the
                // alternate label, any other value the default one.
                switch (BadgeSwitchMaps.styleCases[style.ordinal()]) {
                    case 2:
                        label = (StringResource) BadgeStrings.alternateLabel.getValue();
                        break;
                    default:
                        label = (StringResource) BadgeStrings.defaultLabel.getValue();
                        break;
                }
                TextView.render(Strings.resolve(label, host, 0), null, Colors.fromArgb(4294967295L), textStyles.label, null,
                        TextWeight.labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, host, 196992, 0, 131026);
                host.endGroup(true);
                host.endGroup(false);
            }
        } else {
            host.skipToGroupEnd();
        }
        RestartScope scope = host.endRestartGroup();
        if (scope != null) {
            scope.block = new ScaledRestartBlock(modifier, style, scale, changed, (byte) 3);
        }
    }

    /**
     * Reads text styles and screen density once here and hands them, with the template, its layout
     * and both texts, to a CardBodyLambda run by a full-width ConstrainedBox.
     */
    public static final void renderCardContent(CardTemplate template, MediaItem media, String primaryText, String secondaryText,
            ComposeHost composer, int changed) {
        ComposeHostImpl host = (ComposeHostImpl) composer;
        host.startRestartGroup(-1767072726);
        int dirty = changed | (host.changedInt(template.ordinal()) ? 4 : 2) | (host.changedInstance(media) ? 32 : 16)
                | (host.changed(primaryText) ? 256 : 128) | (host.changed(secondaryText) ? 2048 : 1024);
        // 0x493 covers the 1 bit and the four unchanged bits 2, 16, 128 and 1024, which sum to
        // 1170.
        if (host.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            TextStyles textStyles = (TextStyles) host.consume(TextStyleLocals.local);
            ScreenDensity density = (ScreenDensity) host.consume(DensityLocals.local);
            SplitInboxCardLayout layout = template.layout;
            ConstrainedBox.render(Sizing.fill(UiModifierRoot.instance, 1.0F), null,
                    ComposableLambdas.remember(249706132,
                            new CardBodyLambda(density, template, media, textStyles, secondaryText, layout, primaryText), host),
                    host, 3078, 6);
        } else {
            host.skipToGroupEnd();
        }
        RestartScope scope = host.endRestartGroup();
        if (scope != null) {
            scope.block = new CardContentRestartBlock(template, media, primaryText, secondaryText, changed);
        }
    }

    // Scales the x and y halves of a packed float pair separately
    public static final long scaleOffset(float scaleX, float scaleY, long packed) {
        // x sits in the high 32 bits of packed and y in the low 32 bits; for x 2.0 and y 3.0 with
        // scaleX 0.5 and scaleY 2.0 the result holds 1.0 and 6.0.
        float x = Float.intBitsToFloat((int) (packed >> 32)) * scaleX;
        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL)) * scaleY;
        // Masking y to 32 bits stops its sign extension from overwriting the x half when y's bits
        // are negative as an int.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Shows a slice either as its upper-cased label in outlined text at size * scale or, when the
     * kind has no label, as the dot graphic.
     */
    public static final void renderSlice(UiModifier modifier, SliceKind kind, float size, float scale, ComposeHost composer,
            int changed) {
        ComposeHostImpl host = (ComposeHostImpl) composer;
        host.startRestartGroup(-1312297317);
        int dirty = changed | (host.changed(modifier) ? 4 : 2) | (host.changedInt(kind.ordinal()) ? 32 : 16)
                | (host.changedFloat(size) ? 256 : 128) | (host.changedFloat(scale) ? 2048 : 1024);
        RestartScope scope;
        SliceRestartBlock restartBlock;
        if (host.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            StringResource label = kind.label;
            if (label == null) {
                // Slices without a label show the dot graphic instead
                host.startReplaceGroup(-1856886406);
                // The dot width is three times size * scale, e.g. size 10 and scale 1.5 give 45.
                renderDots(modifier, (size * scale + 0.0F) * 3.0F + 0.0F, host, dirty & 0xe);
                host.endGroup(false);
                // This path closes the restart group and returns here, so the shared ending below
                // never runs and endRestartGroup is called once per call either way; its block
                // carries tag 1 instead of 0.
                scope = host.endRestartGroup();
                if (scope != null) {
                    restartBlock = new SliceRestartBlock(modifier, kind, size, scale, changed, (byte) 1);
                    scope.block = restartBlock;
                    return;
                }
                return;
            }
            host.startReplaceGroup(-1856781657);
            host.endGroup(false);
            long fontSize = TextUnits.of(size * scale, 4294967296L);
            // Locale.ROOT keeps the upper-casing the same under every device locale, so letters
            // such as i do not change under a Turkish locale.
            String text = Strings.resolve(label, host, 0).toUpperCase(Locale.ROOT);
            long textColor = Colors.fromArgb(4278190080L);
            long outlineColor = Colors.fromArgb(4294967295L);
            TextWeight weight = TextWeight.sliceWeight;
            OutlinedText.render(modifier, text, textColor, 0.16F, outlineColor, fontSize, new FontStyleSpec(1), weight, 0L,
                    new TextAlignSpec(3), 0L, 0, false, 1, 0, null, host, dirty & 0xe | 0xc06d80, 221184, 472832);
        } else {
            host.skipToGroupEnd();
        }
        scope = host.endRestartGroup();
        if (scope == null) {
            return;
        }
        restartBlock = new SliceRestartBlock(modifier, kind, size, scale, changed, (byte) 0);
        scope.block = restartBlock;
    }

    /**
     * Draws the dot image with an outline: eight tinted copies shifted in each direction from
     * dotOffsets, then the plain image on top, all inside a box node that takes the caller's
     * modifier.
     */
    public static final void renderDots(UiModifier modifier, float size, ComposeHost composer, int changed) {
        ComposeHostImpl host = (ComposeHostImpl) composer;
        host.startRestartGroup(-1337552745);
        int dirty = (host.changed(modifier) ? 4 : 2) | changed | (host.changedFloat(size) ? 32 : 16);
        if (host.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The shift grows with the width: size 45 moves each copy by 0.99.
            float offset = 0.022F * size + 0.0F;
            ImagePainter painter = Painters.load((DrawableResource) DotIcons.dot.getValue(), host, 0);
            // Images get base, sized by width and aspect ratio 2.6875 from a fresh root, while the
            // caller's modifier goes only to the box node.
            UiModifier base = AspectRatios.apply(2.6875F, Sizing.width(UiModifierRoot.instance, size), false);
            LayoutPolicy policy = BoxLayout.measurePolicy(Alignments.contentAlignment, false);
            int keyHash = Long.hashCode(host.compoundKeyHash);
            LocalValues localValues = host.currentLocalValues();
            UiModifier materialized = ModifierMaterializer.materialize(host, modifier);
            Function0 constructor = UiNodeSetters.constructor;
            host.startReusableNode();
            if (host.inserting) {
                host.createNode(constructor);
            } else {
                host.useNode();
            }
            NodeUpdater.set(host, policy, UiNodeSetters.setMeasurePolicy);
            NodeUpdater.set(host, localValues, UiNodeSetters.setLocalValues);
            NodeUpdater.set(host, keyHash, UiNodeSetters.setCompositeKeyHash);
            NodeUpdater.apply(host, UiNodeSetters.onAttach);
            NodeUpdater.set(host, materialized, UiNodeSetters.setModifier);
            host.startReplaceGroup(-784452417);
            // Dark copies shifted in every direction form the outline behind the image
            for (Pair pair : (List<Pair>) OverlayRenderer.dotOffsets) {
                UiModifier shifted = Offsets.offset(((Number) pair.a).floatValue() * offset + 0.0F,
                        ((Number) pair.b).floatValue() * offset + 0.0F, base);
                long outline = Colors.fromArgb(4278190080L);
                ImageView.render(painter, null, shifted, null, null, 0.0F, new TintFilter(outline, 5), host, 1572920, 56);
            }
            host.endGroup(false);
            // Drawn after the loop and without a tint filter, so it lands over the shifted copies.
            ImageView.render(painter, null, base, null, null, 0.0F, null, host, 56, 120);
            host.endGroup(true);
        } else {
            host.skipToGroupEnd();
        }
        RestartScope scope = host.endRestartGroup();
        if (scope != null) {
            scope.block = new DotsRestartBlock(modifier, size, changed, (byte) 0);
        }
    }

    /**
     * Draws the card background clipped to the theme's card shape and runs a CardLambda with the
     * template, media and both texts inside a ConstrainedBox.
     */
    public static final void renderCard(UiModifier modifier, CardTemplate template, MediaItem media, String primaryText,
            String secondaryText, ComposeHost composer, int changed) {
        ComposeHostImpl host = (ComposeHostImpl) composer;
        host.startRestartGroup(1166814303);
        int dirty = changed | (host.changed(modifier) ? 4 : 2) | (host.changedInt(template.ordinal()) ? 32 : 16)
                | (host.changedInstance(media) ? 256 : 128) | (host.changed(primaryText) ? 2048 : 1024);
        if (host.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Clipping before the background keeps the fill inside the card shape's outline.
            ConstrainedBox.render(Backgrounds.background(Clips.clip(modifier, ((ShapeSet) host.consume(ShapeLocals.local)).card),
                    Colors.fromArgb(4278190080L), DefaultShapes.rectangle), null,
                    ComposableLambdas.remember(-999984331, new CardLambda(template, media, primaryText, secondaryText, (byte) 0),
                            host),
                    host, 3072, 6);
        } else {
            host.skipToGroupEnd();
        }
        RestartScope scope = host.endRestartGroup();
        if (scope != null) {
            scope.block = new CardRestartBlock(modifier, template, media, primaryText, secondaryText, changed, (byte) 1);
        }
    }
}
