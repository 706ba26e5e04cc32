/*
 * Runs three composable bodies inside a constraints scope, all behind one three-argument function;
 * the constructor used fixes which body runs. Kind 0 emits a layout node sized from the scope's
 * maximum size and shows a title built from a marker's duration; when an address is given, it also
 * shows an address line. Kind 1 covers the area outside a shifted rectangle with four filled
 * rectangles and outlines a second shifted rectangle. Kind 2 animates a float per particle and
 * draws each particle with a local or remote image. Each branch first folds the scope's change
 * state into the changed flags and skips its body when shouldExecute says so.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeDrawLambda implements SuspendFunction {
    /**
     * Selects the branch in invoke. Each constructor sets it: 0 for the padding and address form,
     * 1 for the transition form, 2 for the particle form.
     */
    public final byte kind;
    /**
     * Holds the constructor's float, and its role depends on kind. In kind 0 it divides the scope
     * size, in kind 1 it is the second argument of RectWithAlpha, and in kind 2 it is the image
     * size.
     */
    public final float density;
    /**
     * first, second and third keep the constructor's object arguments in the order each
     * constructor body assigns them, and invoke casts them back per kind.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ComposeDrawLambda(StateHolder3 transitionState, float revealAlpha, MutableState progressState,
                             Function0 colorProvider) {
        this.kind = 1;
        this.first = transitionState;
        this.density = revealAlpha;
        this.second = progressState;
        this.third = colorProvider;
    }

    public ComposeDrawLambda(List particles, InfiniteTransition collisionTransition,
                             ImageSource imageSpec, float drawSize) {
        this.kind = 2;
        this.first = particles;
        this.second = collisionTransition;
        this.third = imageSpec;
        this.density = drawSize;
    }

    public ComposeDrawLambda(float padding, AddressPair address, SelectionMarker marker, AppColors colors) {
        this.kind = 0;
        this.density = padding;
        this.first = address;
        this.second = marker;
        this.third = colors;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        // rememberedValue returns EMPTY for a slot that has never been written, so each remember
        // block below also builds its value on first composition.
        EmptyMarker empty = ComposerEmpty.EMPTY;
        float density = this.density;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        switch (kind) {
            case 0: {
                AddressPair address = (AddressPair) first;
                SelectionMarker marker = (SelectionMarker) second;
                AppColors colors = (AppColors) third;
                ConstraintsScope scope = (ConstraintsScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When the bits under mask 6 are clear, the scope's change state is not yet known,
                // so it is looked up: 2 is added if the composer reports the scope unchanged, 4 if
                // it changed.
                if ((changed & 6) == 0) {
                    changed |= !((ComposerImpl) composer).changed(scope) ? 2 : 4;
                }
                // needsCompose is false only when bits 1 and 4 are set and bit 0 is clear. For
                // example, a changed value of 0 becomes 2 after the lookup, 2 & 0x13 = 2, and 2
                // differs from 18, so needsCompose is true.
                boolean needsCompose = (changed & 0x13) != 18;
                ComposerImpl impl = (ComposerImpl) composer;
                // When shouldExecute returns false, the else branch skips the whole group instead
                // of emitting it again.
                if (impl.shouldExecute(changed & 1, needsCompose)) {
                    // The box size is the scope's pixel maximum divided by the stored float; with
                    // maxWidthPx 1080 and a value of 3, the box is 360 wide.
                    Modifier2 withBorder = FillModifiers.sizeOf(scope.maxWidthPx() / density + 0.0F,
                            scope.maxHeightPx() / density + 0.0F);
                    // The graphics-layer block is rebuilt only when the float differs from the
                    // previous composition or the slot is empty; otherwise the same block instance
                    // is reused.
                    boolean densityChanged = impl.changedFloat(density);
                    Object layerBlock = impl.rememberedValue();
                    if (densityChanged || layerBlock == empty) {
                        layerBlock = new GpeSetter(density, (byte) 0);
                        impl.updateRememberedValue(layerBlock);
                    }
                    Modifier2 layered = GraphicsLayerModifiers.graphicsLayer(withBorder, (Function1) layerBlock);
                    MeasurePolicy measurePolicy = BoxAlign.measurePolicy(FlagHolder.BOTTOM_LEFT, false);
                    int keyHash = Long.hashCode(impl.compoundKeyHash);
                    PersistentCompositionLocalMap localMap = impl.currentCompositionLocalMap();
                    Modifier2 resolvedModifier = ModifierUtils.resolveModifierWithGroup(impl, layered);
                    ComposeNodeFactory.Companion.getClass();
                    Function0 constructor = LayoutNodeFactories.layoutNodeConstructor;
                    // Emits a reusable layout node. A new node is created while inserting, and an
                    // existing one is reused otherwise. Its measure policy, composition locals,
                    // key hash and modifier are then written through updateState. The node stays
                    // open until endGroup(true) below, so the title and address line are emitted
                    // inside it.
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    ComposeHelpers5.updateState(impl, measurePolicy, LayoutNodeFactories.maxIntrinsicWidth);
                    ComposeHelpers5.updateState(impl, localMap, LayoutNodeFactories.minIntrinsicHeight);
                    ComposeHelpers5.updateState(impl, keyHash, LayoutNodeFactories.maxIntrinsicHeight);
                    ComposeHelpers5.sideEffect(impl, LayoutNodeFactories.placeholderFactory);
                    ComposeHelpers5.updateState(impl, resolvedModifier, LayoutNodeFactories.minIntrinsicWidth);
                    Modifier2 contentModifier = FillModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                    String text;
                    // Both branches format marker.duration split by 60; a duration of 125 gives
                    // the arguments 2 and 5. With an address, durationFormat is used alone.
                    // Without one, the other resource's text follows currentHourText after a
                    // middle-dot separator.
                    if (address != null) {
                        impl.startReplaceGroup(833539283);
                        text = ComposeUtils3.rememberJoinedString((StringResource) ResourceHolder.durationFormat.getValue(),
                                new Object[]{marker.duration / 60, marker.duration % 60}, impl);
                        impl.endGroup(false);
                    } else {
                        impl.startReplaceGroup(833721563);
                        String durationText = ComposeUtils3.rememberJoinedString(
                                (StringResource) LazyValueHolder.lazyValue55.getValue(),
                                new Object[]{marker.duration / 60, marker.duration % 60}, impl);
                        durationText.getClass();
                        text = BatteryWidgets.currentHourText(impl) + " \u00b7 " + durationText;
                        impl.endGroup(false);
                    }
                    BatteryWidgets.BatteryTitle(contentModifier, text, marker.style, marker.color, marker.weight, impl, 6);
                    if (address != null) {
                        impl.startReplaceGroup(834090184);
                        BiasAlignment alignment = FlagHolder.BOTTOM_CENTER;
                        // The address line is aligned bottom-centre, then gets colors.topPadding
                        // above it and colors.horizontalPadding on each side.
                        MeetingPanelsKt.drawAddressLine(
                                PaddingModifiers.paddingSymmetric(
                                        PaddingModifiers.padding(ModifierApplier.INSTANCE.applyStyle(modifierCompanion, alignment),
                                                0.0F, colors.topPadding, 0.0F, 0.0F, 13),
                                        colors.horizontalPadding, 0.0F, 2),
                                address, DetailLevel.FULL, impl, 384, 0);
                        impl.endGroup(false);
                    } else {
                        // The no-address branch still opens its own empty replace group, so
                        // switching between having and not having an address is recorded as a
                        // group replacement.
                        impl.startReplaceGroup(834362147);
                        impl.endGroup(false);
                    }
                    impl.endGroup(true);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                StateHolder3 transitionState = (StateHolder3) first;
                ReadableState progressState = (MutableState) second;
                Function0 colorProvider = (Function0) third;
                ConstraintsScope scope = (ConstraintsScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The constraints are read before the change check; their maximum width and height
                // later bound the four rectangles.
                long bounds = scope.constraints;
                if ((changed & 6) == 0) {
                    changed |= !((ComposerImpl) composer).changed(scope) ? 2 : 4;
                }
                boolean needsCompose = (changed & 0x13) != 18;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, needsCompose)) {
                    Rect2[] flankNorm = new Rect2[4];
                    // XOR with the sign bits of both packed floats negates the offset
                    Rect2 pinhole = ((Rect2) ((StateValue) transitionState.startState).getValue())
                            .translateByOffset(((DurationValue) progressState.getValue()).packed ^ 0x8000000080000000L);
                    float width = Constraints.maxWidth(bounds);
                    float height = Constraints.maxHeight(bounds);

                    // Fill the four areas around the pinhole with the colorProvider color.
                    impl.startReplaceGroup(-1516352830);
                    // Each Rect2 is built as left, top, right, bottom, and the four bands tile
                    // everything outside the pinhole. In a 100 by 200 area with pinhole 20, 50,
                    // 80, 120, the bands are (0,0,100,50), (0,120,100,200), (0,50,20,120) and
                    // (80,50,100,120).
                    float startTop = pinhole.top;
                    flankNorm[0] = new Rect2(0.0F, 0.0F, width, startTop);
                    float endBottom = pinhole.bottom;
                    flankNorm[1] = new Rect2(0.0F, endBottom, width, height);
                    flankNorm[2] = new Rect2(0.0F, startTop, pinhole.left, endBottom);
                    flankNorm[3] = new Rect2(pinhole.right, startTop, width, endBottom);
                    for (Rect2 flank : (List<Rect2>) ArrayUtils2.listOf(flankNorm)) {
                        RectPainter.fillRect(flank, colorProvider, impl, 0);
                    }
                    impl.endGroup(false);

                    // The outlined rectangle comes from endState and is shifted by the same
                    // negated progress offset as the pinhole, so the two rectangles move together.
                    Rect2 target = ((Rect2) ((StateValue) transitionState.endState).getValue())
                            .translateByOffset(((DurationValue) progressState.getValue()).packed ^ 0x8000000080000000L);
                    RectPainter.drawOutline(ParticipantRowKt.withCallback(modifierCompanion, new RectWithAlpha(target, density)), impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                List particles = (List) first;
                InfiniteTransition collisionTransition = (InfiniteTransition) second;
                ImageSource imageSpec = (ImageSource) third;
                ConstraintsScope scope = (ConstraintsScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                long canvasSize = scope.constraints;
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
                }
                boolean needsCompose = (changed & 0x13) != 18;
                int skipFlag = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(skipFlag, needsCompose)) {
                    // The scope's maximum height sets where each particle's animation starts, and
                    // its maximum width is the range for random horizontal positions.
                    float highlightRadius = Constraints.maxHeight(canvasSize);
                    float collisionThreshold = Constraints.maxWidth(canvasSize);
                    // The bitwise | evaluates both changed calls, so each records its key even
                    // when the first already reports a change. The list is rebuilt when the
                    // particles or the width change, or on first composition.
                    boolean invalid = impl.changed(particles) | impl.changedFloat(collisionThreshold);
                    Object positioned = impl.rememberedValue();
                    if (invalid || positioned == empty) {
                        Iterable particlesIter = (Iterable) particles;
                        // Each particle is copied with all fields kept except x, which becomes a
                        // random fraction of the width; with width 400 and nextFloat 0.25, x is
                        // 100. The initial capacity is the collection's size, or 10 when the
                        // source is not a collection.
                        ArrayList fallingParticles = new ArrayList<>(ListSizeHelper.collectionSizeOrDefault(particlesIter, 10));
                        positioned = fallingParticles;
                        for (Particle snapshot : (Iterable<Particle>) particlesIter) {
                            RandomSelector.Default.getClass();
                            float x = RandomSelector.defaultRandom.nextFloat() * collisionThreshold;
                            fallingParticles.add(new Particle(snapshot.id, snapshot.size, snapshot.alpha, x,
                                    snapshot.durationMillis, snapshot.delayMillis, snapshot.scale));
                        }
                        impl.updateRememberedValue(positioned);
                    }
                    // Positions are randomized only when the list is rebuilt, so recompositions
                    // with the same particles and width keep every x unchanged.
                    for (Particle par : (List<Particle>) positioned) {
                        float scale = par.scale;
                        float size = par.size;
                        int durationMillis = par.durationMillis;
                        Easing easing = LinearEasing.DEFAULT;
                        int delayMillis = par.delayMillis;
                        // Each particle animates from scale*size + height to -scale*size and
                        // restarts forever, using a linear tween with its own duration and delay.
                        // With size 20, scale 1.5 and height 800, it runs from 830 to -30. The
                        // label joins "particle_y_pos_" with the particle id.
                        FloatState particleState = InfiniteTransitionKt.animateFloat(collisionTransition,
                                scale * size + highlightRadius, -scale * size,
                                RepeatableSpecs.infiniteRepeatable(new TweenSpec(durationMillis, delayMillis, easing),
                                        RepeatMode.Restart, 0L, 4),
                                ColorStopKt.concatIndex(par.id, "particle_y_pos_"), impl, 4104, 0);
                        Objects.checkIndex(0, 3);
                        // The image source picks the drawing path. A PainterSource is loaded as a
                        // painter resource, a RemoteResource goes through AsyncImage, and any
                        // other source reaches unexpectedBranch.
                        boolean isPainter = imageSpec instanceof PainterSource;
                        ContentScaling contentScale = SharedInstances.stringAdapter;
                        if (isPainter) {
                            impl.startReplaceGroup(-2088205523);
                            Painter painter = PainterKt.painterResource(((PainterSource) imageSpec).resource, impl, 0);
                            Modifier2 baseModifier = FillModifiers.size(modifierCompanion, density);
                            // The graphics-layer block is remembered with the particle and its
                            // animation state as keys and rebuilt when either changes.
                            // ParticleLambda kind 0 serves the painter path, and kind 1 the async
                            // path below.
                            boolean lambdaChanged = impl.changed(par) | impl.changed(particleState);
                            Object offsetBlock = impl.rememberedValue();
                            if (lambdaChanged || offsetBlock == empty) {
                                offsetBlock = new ParticleLambda(par, particleState, (byte) 0);
                                impl.updateRememberedValue(offsetBlock);
                            }
                            ImageKt.Image(painter, "", GraphicsLayerModifiers.graphicsLayer(baseModifier, (Function1) offsetBlock),
                                    null, contentScale, 0.0F, null, impl, 24632, 104);
                            impl.endGroup(false);
                        } else {
                            if (!(imageSpec instanceof RemoteResource)) {
                                throw ColorStopKt.unexpectedBranch(impl, 1595205185, false);
                            }
                            impl.startReplaceGroup(1595224583);
                            Modifier2 baseModifier = FillModifiers.size(modifierCompanion, density);
                            boolean lambdaChanged = impl.changed(par) | impl.changed(particleState);
                            Object offsetBlock = impl.rememberedValue();
                            if (lambdaChanged || offsetBlock == empty) {
                                offsetBlock = new ParticleLambda(par, particleState, (byte) 1);
                                impl.updateRememberedValue(offsetBlock);
                            }
                            AsyncImageKt.AsyncImage(GraphicsLayerModifiers.graphicsLayer(baseModifier, (Function1) offsetBlock),
                                    ((RemoteResource) imageSpec).model, null, null, null, contentScale, null, null, impl,
                                    221184, 204);
                            impl.endGroup(false);
                        }
                    }
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
