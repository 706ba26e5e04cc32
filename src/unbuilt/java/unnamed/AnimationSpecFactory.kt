/*
 * Builds enter and exit transitions by wrapping a TransitionData, with exactly one effect set
 * (size change, fade, scale or slide), in EnterTransitionImpl or ExitTransitionImpl. Most builders
 * use spring specs with stiffness 400 and, for integer types, a 1,1 visibility threshold, taken
 * from the shared fields or built inline. The two converter functions at the bottom are joined
 * into vectorConverter so a TransformOrigin can be animated as a two-component vector. The
 * toAlignment extension maps a size-alignment key onto an anchor alignment for the tween builder.
 */
package unnamed

import androidx.compose.ui.graphics.TransformOrigin

/**
 * Object to provide factory methods to create animation spec for enter and
 * exit states.
 */
internal object AnimationSpecFactory {

    /**
     * Built from the converters below: convertFromVector repacks the two components into a
     * TransformOrigin, and convertToVector reads out its pivot fractions.
     */
    val vectorConverter: TwoWayConverter<TransformOrigin, AnimationVector2D> =
            VectorConverters.createTwoWayConverter(
                    convertFromVector = ::PointToOffsetConverter,
                    convertToVector = ::OffsetToPointConverter
            )

    val defaultSpringSpec = AnimationSpecs.springSpec<Float>(
            stiffness = 400f
    )

    val intSizeSpec = AnimationSpecs.springSpec<PackedSize>(
            stiffness = 400f,
            visibilityThreshold = PackedSize(1, 1)
    )

    /**
     * Default spec for slideAnimation and slideAnimationState.
     */
    val intOffsetSpec = AnimationSpecs.springSpec<IntOffset>(
            stiffness = 400f,
            visibilityThreshold = IntOffset(1, 1)
    )

    /**
     * Size change anchored at Alignment.SizeAnchor with alignEnd true, ending through IntSizeSnap;
     * createSlideAnimationState builds the same structure but ends through SnapIntSize.
     */
    fun createSnapAnimation(): EnterTransition =
            EnterTransitionImpl(
                    TransitionData(
                            changeSize = AlignedSizeSpec(
                                    intSizeHintAnimationSpec = AnimationSpecs.springSpec<PackedSize>(
                                            stiffness = 400f,
                                            visibilityThreshold = PackedSize(1, 1)
                                    ),
                                    finalSizeTransform = IntSizeSnap,
                                    alignment = Alignment.SizeAnchor,
                                    alignEnd = true
                            )
                    )
            )

    /**
     * Unlike the snap builder, the final size comes from HeightSizeTransform over ZeroIntFunction
     * and alignEnd is false; Alignment.Bottom passes through toAlignment, which yields
     * Alignment.Down.
     */
    fun createTweenAnimation(): EnterTransition =
            EnterTransitionImpl(
                    TransitionData(
                            changeSize = AlignedSizeSpec(
                                    intSizeHintAnimationSpec = AnimationSpecs.springSpec<PackedSize>(
                                            stiffness = 400f,
                                            visibilityThreshold = PackedSize(1, 1)
                                    ),
                                    finalSizeTransform = HeightSizeTransform(ZeroIntFunction),
                                    alignment = Alignment.Bottom.toAlignment(),
                                    alignEnd = false
                            )
                    )
            )

    /**
     * Fades from alpha 0; the default spec is a fresh spring with stiffness 400, built on each
     * call rather than taken from defaultSpringSpec.
     */
    fun createFadeInAnimation(
        spec: AnimatedSpecFactory<Float> = AnimationSpecs.springSpec<Float>(stiffness = 400f)
    ): EnterTransition =
            EnterTransitionImpl(
                    TransitionData(
                            fade = FadeEffect(initAlpha = 0f, animationSpec = spec)
                    )
            )

    /**
     * Carries the same fade data as createFadeInAnimation, initAlpha 0, but wrapped as an
     * ExitTransitionImpl.
     */
    fun createFadeInAnimationState(
        spec: AnimatedSpecFactory<Float> = AnimationSpecs.springSpec<Float>(stiffness = 400f)
    ): ExitTransition =
            ExitTransitionImpl(
                    TransitionData(
                            fade = FadeEffect(initAlpha = 0f, animationSpec = spec)
                    )
            )

    /**
     * Scales about TransformOrigin.Center; the caller supplies both the spec and the scale factor.
     */
    fun createScaleAnimation(spec: AnimatedSpecFactory<Float>, scale: Float): EnterTransition =
            EnterTransitionImpl(
                    TransitionData(
                            scale = ScaleEffect(scale = scale, animationSpec = spec, pivot = TransformOrigin.Center)
                    )
            )

    /**
     * Exit counterpart with the scale fixed at 0.9 rather than passed in.
     */
    fun createScaleAnimationState(spec: AnimatedSpecFactory<Float>): ExitTransition =
            ExitTransitionImpl(
                    TransitionData(
                            scale = ScaleEffect(scale = 0.9f, animationSpec = spec, pivot = TransformOrigin.Center)
                    )
            )

    fun createSlideAnimationState(): ExitTransition =
            ExitTransitionImpl(
                    TransitionData(
                            changeSize = AlignedSizeSpec(
                                    intSizeHintAnimationSpec = AnimationSpecs.springSpec<PackedSize>(
                                            stiffness = 400f,
                                            visibilityThreshold = PackedSize(1, 1)
                                    ),
                                    finalSizeTransform = SnapIntSize,
                                    alignment = Alignment.SizeAnchor,
                                    alignEnd = true
                            )
                    )
            )

    /**
     * Top maps to Up and Bottom maps to Down; every other key falls back to Start, so an
     * unrecognized key never fails.
     */
    fun Alignment.Key.toAlignment(): AnchorAlignment =
            when (this) {
                Alignment.Top -> Alignment.Up
                Alignment.Bottom -> Alignment.Down
                else -> Alignment.Start
            }

    fun slideAnimation(
        initOffset: IntSize.() -> IntOffset,
        spec: FiniteAnimationSpec<IntOffset> = intOffsetSpec
    ): EnterTransition =
            EnterTransitionImpl(
                    TransitionData(
                            slide = SlideEffect(
                                    initOffset = IntOffsetTransform(initOffset),
                                    animationSpec = spec
                            )
                    )
            )

    /**
     * Takes a single-int offset lambda, wrapped in IntMapLambda, and needs an explicit Int spec
     * because there is no default.
     */
    fun slideAnimationWithOffset(
        spec: AnimatedSpecFactory<Int>,
        initOffset: IntSize.() -> Int
    ): EnterTransition =
            EnterTransitionImpl(
                    TransitionData(
                            slide = SlideEffect(
                                    initOffset = IntMapLambda(initOffset),
                                    animationSpec = spec
                            )
                    )
            )

    /**
     * Same as slideAnimation, but wraps the lambda in SlideOffsetTransform and returns an exit
     * transition.
     */
    fun slideAnimationState(
        initOffset: IntSize.() -> IntOffset,
        spec: FiniteAnimationSpec<IntOffset> = intOffsetSpec
    ): ExitTransition =
            ExitTransitionImpl(
                    TransitionData(
                            slide = SlideEffect(
                                    initOffset = SlideOffsetTransform(initOffset),
                                    animationSpec = spec
                            )
                    )
            )

    /**
     * Passes a newly built spring with the same stiffness and threshold as intOffsetSpec instead
     * of using the default argument.
     */
    fun createDefaultSlideAnimationState(initOffset: IntSize.() -> IntOffset): ExitTransition =
            slideAnimationState(
                    initOffset = initOffset,
                    spec = AnimationSpecs.springSpec<IntOffset>(
                            stiffness = 400f,
                            visibilityThreshold = IntOffset(1, 1)
                    )
            )

    /**
     * Puts pivotFractionX in v1 and pivotFractionY in v2, the order PointToOffsetConverter expects
     * when it repacks them.
     */
    internal fun OffsetToPointConverter(data: TransformOrigin): AnimationVector2D =
            AnimationVector2D(data.pivotFractionX, data.pivotFractionY)

    /**
     * v1 needs no mask because shifting left by 32 drops its sign-extended upper half. When v2 is
     * negative, toLong sign-extends its raw bits, so the 0xffffffffL mask stops them from
     * overwriting the high 32 bits.
     */
    internal fun PointToOffsetConverter(data: AnimationVector2D): TransformOrigin =
        TransformOrigin(
            // First component in the high 32 bits, second in the low 32 bits.
            (data.v1.toRawBits().toLong() shl 32) or
                (data.v2.toRawBits().toLong() and 0xffffffffL)
    )
}
