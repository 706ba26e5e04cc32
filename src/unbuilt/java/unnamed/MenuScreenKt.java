/*
 * Builds a menu screen from Compose-style draw functions plus a set of keyframe tables created
 * once in the static initializer. Each draw function opens a restart group and folds the change
 * state of its arguments into a bit mask. It runs its body only when that mask shows a change or a
 * forced run, then hands the group a lambda built from its own arguments and flags. Positions come
 * from RotationSpec.bounds or position applied to the shared ScreenScope, and callback arguments
 * are wrapped in remembered layer lambdas that are rebuilt when what they capture reports a
 * change. drawCircleButtons calls drawMenuColumn and drawToggle calls drawRingButton, passing on
 * part of their own mask; drawBubbles pairs caller-supplied names with the static bubbleLayouts
 * list.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds the shared animation tables as static finals, built once when the class is initialized,
 * and the draw functions as static methods; no instance state exists.
 */
public abstract class MenuScreenKt {
    /**
     * Four BubbleLayout entries fixed at class initialization; drawBubbles indexes this list by
     * position, so its size caps how many chips are drawn.
     */
    public static final List bubbleLayouts;
    public static final KeyframesSpec rotationSpec;
    public static final KeyframesSpec jitterSpec;
    public static final KeyframesSpec wobbleSpec;
    /**
     * Unlike its neighbours this is a HolderWrapper pairing two specs that share the same thirteen
     * keyframe times.
     */
    public static final HolderWrapper bounceSpec;
    public static final KeyframesSpec hopSpec;
    public static final KeyframesSpec sinkSpec;
    public static final KeyframesSpec slideSpec;
    public static final KeyframesSpec dropSpec;
    public static final KeyframesSpec scaleSpec;

    static {
        // Bubble positions with their scale and offset keyframes
        BubbleLayout[] bubbleLayoutArr = new BubbleLayout[4];
        // One easing curve is shared by every KeyframesSpec built here and by each CachedPair
        // below that passes easingCurve, so changing it alters all of them at once.
        EasingCurve easingCurve = EasingCurve.EASE_IN_OUT;
        // Keyframes are (time, value) pairs with times running 0 to 100, and the value at 100
        // equals the value at 0, so a repeated run has no jump at the wrap. This track goes 0.524,
        // up to 0.548 at 28.5, back to 0.524 at 50, down to 0.499 at 78.5, and returns to 0.524.
        KeyframesSpec keyframesSpec = new KeyframesSpec(easingCurve, new Pair[]{TuplesKt.to(Float.valueOf(0.0f), Float.valueOf(0.524f)), TuplesKt.to(Float.valueOf(28.5f), Float.valueOf(0.548f)), TuplesKt.to(Float.valueOf(50.0f), Float.valueOf(0.524f)), TuplesKt.to(Float.valueOf(78.5f), Float.valueOf(0.499f)), TuplesKt.to(Float.valueOf(100.0f), Float.valueOf(0.524f))});
        // Bubble 0's two offset tracks are mirrored: this one reaches -1.5 at 28.5 and +1.5 at
        // 78.5, the next +3.5 and -3.5 at the same times, and both are 0 at 0, 50 and 100.
        KeyframesSpec keyframesSpec2 = new KeyframesSpec(easingCurve, new Pair[]{TuplesKt.to(Float.valueOf(0.0f), Float.valueOf(0.0f)), TuplesKt.to(Float.valueOf(28.5f), Float.valueOf(-1.5f)), TuplesKt.to(Float.valueOf(50.0f), Float.valueOf(0.0f)), TuplesKt.to(Float.valueOf(78.5f), Float.valueOf(1.5f)), TuplesKt.to(Float.valueOf(100.0f), Float.valueOf(0.0f))});
        Pair[] pairArr = {TuplesKt.to(Float.valueOf(0.0f), Float.valueOf(0.0f)), TuplesKt.to(Float.valueOf(28.5f), Float.valueOf(3.5f)), TuplesKt.to(Float.valueOf(50.0f), Float.valueOf(0.0f)), TuplesKt.to(Float.valueOf(78.5f), Float.valueOf(-3.5f)), TuplesKt.to(Float.valueOf(100.0f), Float.valueOf(0.0f))};
        KeyframesSpec keyframesSpec3 = new KeyframesSpec(easingCurve, pairArr);
        // drawBubbles later reads left, top and size from each layout and uses size for both width
        // and height; the trailing byte 5 is passed to every HolderWrapper in this file.
        bubbleLayoutArr[0] = new BubbleLayout(321.9f, 470.34f, 88.907f, keyframesSpec, new HolderWrapper(keyframesSpec2, keyframesSpec3, (byte) 5));
        // Each bubble has its own peak times (28.5/78.5, 22.5/72.5, 26.5/76.5, 24.5/74.5), the
        // second always 50 after the first, so the four cycles peak at different moments while
        // sharing 0, 50 and 100 as rest points.
        KeyframesSpec keyframesSpec4 = new KeyframesSpec(easingCurve, new Pair[]{TuplesKt.to(Float.valueOf(0.0f), Float.valueOf(-0.648f)), TuplesKt.to(Float.valueOf(22.5f), Float.valueOf(-0.673f)), TuplesKt.to(Float.valueOf(50.0f), Float.valueOf(-0.648f)), TuplesKt.to(Float.valueOf(72.5f), Float.valueOf(-0.624f)), TuplesKt.to(Float.valueOf(100.0f), Float.valueOf(-0.648f))});
        // Bubble 1's first track stays negative around -0.648, and its offsets flip bubble 0's
        // sign pattern: +1.5 then -1.5 on one track, -4 then +4 on the other.
        bubbleLayoutArr[1] = new BubbleLayout(66.43f, 443.05f, 62.0f, keyframesSpec4, new HolderWrapper(new KeyframesSpec(easingCurve, new Pair[]{TuplesKt.to(Float.valueOf(0.0f), Float.valueOf(0.0f)), TuplesKt.to(Float.valueOf(22.5f), Float.valueOf(1.5f)), TuplesKt.to(Float.valueOf(50.0f), Float.valueOf(0.0f)), TuplesKt.to(Float.valueOf(72.5f), Float.valueOf(-1.5f)), TuplesKt.to(Float.valueOf(100.0f), Float.valueOf(0.0f))}), new KeyframesSpec(easingCurve, new Pair[]{TuplesKt.to(Float.valueOf(0.0f), Float.valueOf(0.0f)), TuplesKt.to(Float.valueOf(22.5f), Float.valueOf(-4.0f)), TuplesKt.to(Float.valueOf(50.0f), Float.valueOf(0.0f)), TuplesKt.to(Float.valueOf(72.5f), Float.valueOf(4.0f)), TuplesKt.to(Float.valueOf(100.0f), Float.valueOf(0.0f))}), (byte) 5));
        KeyframesSpec keyframesSpec5 = new KeyframesSpec(easingCurve, new Pair[]{TuplesKt.to(Float.valueOf(0.0f), Float.valueOf(0.381f)), TuplesKt.to(Float.valueOf(26.5f), Float.valueOf(0.356f)), TuplesKt.to(Float.valueOf(50.0f), Float.valueOf(0.381f)), TuplesKt.to(Float.valueOf(76.5f), Float.valueOf(0.405f)), TuplesKt.to(Float.valueOf(100.0f), Float.valueOf(0.381f))});
        // Bubble 2's offsets reach +1.5 and -4.5 at 26.5 and mirror to -1.5 and +4.5 at 76.5; the
        // wrapper is built into a local first, which gives the same result as building it inline.
        HolderWrapper holderWrapper = new HolderWrapper(new KeyframesSpec(easingCurve, new Pair[]{TuplesKt.to(Float.valueOf(0.0f), Float.valueOf(0.0f)), TuplesKt.to(Float.valueOf(26.5f), Float.valueOf(1.5f)), TuplesKt.to(Float.valueOf(50.0f), Float.valueOf(0.0f)), TuplesKt.to(Float.valueOf(76.5f), Float.valueOf(-1.5f)), TuplesKt.to(Float.valueOf(100.0f), Float.valueOf(0.0f))}), new KeyframesSpec(easingCurve, new Pair[]{TuplesKt.to(Float.valueOf(0.0f), Float.valueOf(0.0f)), TuplesKt.to(Float.valueOf(26.5f), Float.valueOf(-4.5f)), TuplesKt.to(Float.valueOf(50.0f), Float.valueOf(0.0f)), TuplesKt.to(Float.valueOf(76.5f), Float.valueOf(4.5f)), TuplesKt.to(Float.valueOf(100.0f), Float.valueOf(0.0f))}), (byte) 5);
        bubbleLayoutArr[2] = new BubbleLayout(281.0f, 379.62f, 62.0f, keyframesSpec5, holderWrapper);
        // Bubble 3 is the smallest at 45.76, swinging -0.433 by about 0.025 with offsets -1.5/+3
        // at 24.5 mirrored at 74.5.
        bubbleLayoutArr[3] = new BubbleLayout(117.83f, 370.44f, 45.76f, new KeyframesSpec(easingCurve, new Pair[]{TuplesKt.to(Float.valueOf(0.0f), Float.valueOf(-0.433f)), TuplesKt.to(Float.valueOf(24.5f), Float.valueOf(-0.408f)), TuplesKt.to(Float.valueOf(50.0f), Float.valueOf(-0.433f)), TuplesKt.to(Float.valueOf(74.5f), Float.valueOf(-0.457f)), TuplesKt.to(Float.valueOf(100.0f), Float.valueOf(-0.433f))}), new HolderWrapper(new KeyframesSpec(easingCurve, new Pair[]{TuplesKt.to(Float.valueOf(0.0f), Float.valueOf(0.0f)), TuplesKt.to(Float.valueOf(24.5f), Float.valueOf(-1.5f)), TuplesKt.to(Float.valueOf(50.0f), Float.valueOf(0.0f)), TuplesKt.to(Float.valueOf(74.5f), Float.valueOf(1.5f)), TuplesKt.to(Float.valueOf(100.0f), Float.valueOf(0.0f))}), new KeyframesSpec(easingCurve, new Pair[]{TuplesKt.to(Float.valueOf(0.0f), Float.valueOf(0.0f)), TuplesKt.to(Float.valueOf(24.5f), Float.valueOf(3.0f)), TuplesKt.to(Float.valueOf(50.0f), Float.valueOf(0.0f)), TuplesKt.to(Float.valueOf(74.5f), Float.valueOf(-3.0f)), TuplesKt.to(Float.valueOf(100.0f), Float.valueOf(0.0f))}), (byte) 5));
        // The list keeps the array order, so drawBubbles' name at index i gets bubbleLayoutArr[i].
        bubbleLayouts = CollectionUtils2.asList(bubbleLayoutArr);
        // Keyframes built from CachedPair carry their own easing curve each, unlike the
        // KeyframesSpec lists above that apply one curve to all. Here the value climbs from 0 at
        // time 0 to 6.2831855, which is 2π in float, at time 25, the last keyframe given.
        rotationSpec = ComposeUtils3.createAnimationSpec(new CachedPair(Float.valueOf(0.0f), Float.valueOf(0.0f), easingCurve), new CachedPair(Float.valueOf(25.0f), Float.valueOf(6.2831855f), EasingCurve.LINEAR));
        // Sixteen keyframes flicker between 0.016 and 0.048 around a base of 0.04, holding 0.04
        // flat from 0 to 25 and ending at 0.04 so start and end match.
        jitterSpec = new KeyframesSpec(easingCurve, new Pair[]{TuplesKt.to(Float.valueOf(0.0f), Float.valueOf(0.04f)), TuplesKt.to(Float.valueOf(25.0f), Float.valueOf(0.04f)), TuplesKt.to(Float.valueOf(30.0f), Float.valueOf(0.018f)), TuplesKt.to(Float.valueOf(34.167f), Float.valueOf(0.048f)), TuplesKt.to(Float.valueOf(40.0f), Float.valueOf(0.026f)), TuplesKt.to(Float.valueOf(45.0f), Float.valueOf(0.04f)), TuplesKt.to(Float.valueOf(50.0f), Float.valueOf(0.016f)), TuplesKt.to(Float.valueOf(54.167f), Float.valueOf(0.046f)), TuplesKt.to(Float.valueOf(60.833f), Float.valueOf(0.028f)), TuplesKt.to(Float.valueOf(65.833f), Float.valueOf(0.04f)), TuplesKt.to(Float.valueOf(70.833f), Float.valueOf(0.02f)), TuplesKt.to(Float.valueOf(75.833f), Float.valueOf(0.048f)), TuplesKt.to(Float.valueOf(82.5f), Float.valueOf(0.024f)), TuplesKt.to(Float.valueOf(87.5f), Float.valueOf(0.044f)), TuplesKt.to(Float.valueOf(94.167f), Float.valueOf(0.018f)), TuplesKt.to(Float.valueOf(100.0f), Float.valueOf(0.04f))});
        // All the motion sits in the first third: from 0 to 33.333 the value alternates -0.375 and
        // -0.096 around -0.236, then holds -0.236 from 33.333 to 100.
        wobbleSpec = new KeyframesSpec(easingCurve, new Pair[]{TuplesKt.to(Float.valueOf(0.0f), Float.valueOf(-0.236f)), TuplesKt.to(Float.valueOf(4.167f), Float.valueOf(-0.375f)), TuplesKt.to(Float.valueOf(12.5f), Float.valueOf(-0.096f)), TuplesKt.to(Float.valueOf(20.833f), Float.valueOf(-0.375f)), TuplesKt.to(Float.valueOf(29.167f), Float.valueOf(-0.096f)), TuplesKt.to(Float.valueOf(33.333f), Float.valueOf(-0.236f)), TuplesKt.to(Float.valueOf(100.0f), Float.valueOf(-0.236f))});
        // Both tracks drop to 0 at 21 and again at 72.667, the first then rising 8 then 32 and the
        // second 3 then 10, and both return to their start values (22 and 12) at 100. Those zero
        // points match the times sinkSpec and slideSpec start to move.
        bounceSpec = new HolderWrapper(ComposeUtils3.createAnimationSpec(new CachedPair(Float.valueOf(0.0f), Float.valueOf(22.0f), EasingCurve.LINEAR), new CachedPair(Float.valueOf(15.333f), Float.valueOf(22.0f), EasingCurve.EASE_IN), new CachedPair(Float.valueOf(21.0f), Float.valueOf(0.0f), EasingCurve.LINEAR), new CachedPair(Float.valueOf(22.667f), Float.valueOf(0.0f), EasingCurve.EASE_OUT), new CachedPair(Float.valueOf(25.0f), Float.valueOf(8.0f), EasingCurve.EASE_OUT), new CachedPair(Float.valueOf(30.833f), Float.valueOf(32.0f), EasingCurve.LINEAR), new CachedPair(Float.valueOf(66.333f), Float.valueOf(32.0f), EasingCurve.EASE_IN), new CachedPair(Float.valueOf(72.667f), Float.valueOf(0.0f), EasingCurve.LINEAR), new CachedPair(Float.valueOf(74.333f), Float.valueOf(0.0f), EasingCurve.EASE_OUT), new CachedPair(Float.valueOf(76.667f), Float.valueOf(8.0f), EasingCurve.EASE_OUT), new CachedPair(Float.valueOf(82.5f), Float.valueOf(32.0f), EasingCurve.LINEAR), new CachedPair(Float.valueOf(93.333f), Float.valueOf(32.0f), EasingCurve.EASE_IN_OUT), new CachedPair(Float.valueOf(100.0f), Float.valueOf(22.0f), EasingCurve.LINEAR)), ComposeUtils3.createAnimationSpec(new CachedPair(Float.valueOf(0.0f), Float.valueOf(12.0f), EasingCurve.LINEAR), new CachedPair(Float.valueOf(15.333f), Float.valueOf(12.0f), EasingCurve.EASE_IN), new CachedPair(Float.valueOf(21.0f), Float.valueOf(0.0f), EasingCurve.LINEAR), new CachedPair(Float.valueOf(22.667f), Float.valueOf(0.0f), EasingCurve.EASE_OUT), new CachedPair(Float.valueOf(25.0f), Float.valueOf(3.0f), EasingCurve.EASE_OUT), new CachedPair(Float.valueOf(30.833f), Float.valueOf(10.0f), EasingCurve.LINEAR), new CachedPair(Float.valueOf(66.333f), Float.valueOf(10.0f), EasingCurve.EASE_IN), new CachedPair(Float.valueOf(72.667f), Float.valueOf(0.0f), EasingCurve.LINEAR), new CachedPair(Float.valueOf(74.333f), Float.valueOf(0.0f), EasingCurve.EASE_OUT), new CachedPair(Float.valueOf(76.667f), Float.valueOf(3.0f), EasingCurve.EASE_OUT), new CachedPair(Float.valueOf(82.5f), Float.valueOf(10.0f), EasingCurve.LINEAR), new CachedPair(Float.valueOf(93.333f), Float.valueOf(10.0f), EasingCurve.EASE_IN_OUT), new CachedPair(Float.valueOf(100.0f), Float.valueOf(12.0f), EasingCurve.LINEAR)), (byte) 5);
        // Two damped shakes, -4, +4, -3, +2, -1 and back to 0, run from 25 to 31.5 and from 76.667
        // to 83.167; each spans 6.5 time units and the value rests at 0 outside them.
        hopSpec = ComposeUtils3.createAnimationSpec(new CachedPair(Float.valueOf(0.0f), Float.valueOf(0.0f), EasingCurve.LINEAR), new CachedPair(Float.valueOf(25.0f), Float.valueOf(0.0f), easingCurve), new CachedPair(Float.valueOf(25.917f), Float.valueOf(-4.0f), easingCurve), new CachedPair(Float.valueOf(27.0f), Float.valueOf(4.0f), easingCurve), new CachedPair(Float.valueOf(28.083f), Float.valueOf(-3.0f), easingCurve), new CachedPair(Float.valueOf(29.167f), Float.valueOf(2.0f), easingCurve), new CachedPair(Float.valueOf(30.25f), Float.valueOf(-1.0f), easingCurve), new CachedPair(Float.valueOf(31.5f), Float.valueOf(0.0f), EasingCurve.LINEAR), new CachedPair(Float.valueOf(76.667f), Float.valueOf(0.0f), easingCurve), new CachedPair(Float.valueOf(77.583f), Float.valueOf(-4.0f), easingCurve), new CachedPair(Float.valueOf(78.667f), Float.valueOf(4.0f), easingCurve), new CachedPair(Float.valueOf(79.75f), Float.valueOf(-3.0f), easingCurve), new CachedPair(Float.valueOf(80.833f), Float.valueOf(2.0f), easingCurve), new CachedPair(Float.valueOf(81.917f), Float.valueOf(-1.0f), easingCurve), new CachedPair(Float.valueOf(83.167f), Float.valueOf(0.0f), EasingCurve.LINEAR), new CachedPair(Float.valueOf(100.0f), Float.valueOf(0.0f), EasingCurve.LINEAR));
        // Jumps from 0 to 0.95 in 0.75 units (21 to 21.75), eases to 0.65 at 24.667 and back to 0
        // at 31.333, then repeats the same shape 51.667 units later, from 72.667 to 83.
        sinkSpec = ComposeUtils3.createAnimationSpec(new CachedPair(Float.valueOf(0.0f), Float.valueOf(0.0f), EasingCurve.LINEAR), new CachedPair(Float.valueOf(21.0f), Float.valueOf(0.0f), EasingCurve.EASE_OUT), new CachedPair(Float.valueOf(21.75f), Float.valueOf(0.95f), easingCurve), new CachedPair(Float.valueOf(24.667f), Float.valueOf(0.65f), EasingCurve.EASE_OUT), new CachedPair(Float.valueOf(31.333f), Float.valueOf(0.0f), EasingCurve.LINEAR), new CachedPair(Float.valueOf(72.667f), Float.valueOf(0.0f), EasingCurve.EASE_OUT), new CachedPair(Float.valueOf(73.417f), Float.valueOf(0.95f), easingCurve), new CachedPair(Float.valueOf(76.333f), Float.valueOf(0.65f), EasingCurve.EASE_OUT), new CachedPair(Float.valueOf(83.0f), Float.valueOf(0.0f), EasingCurve.LINEAR), new CachedPair(Float.valueOf(100.0f), Float.valueOf(0.0f), EasingCurve.LINEAR));
        // Moves between 0.45 and 1.34 over sinkSpec's windows: up from 21 to 31.333, down across
        // 31.333 to 72.667, up again by 83, then held at 1.34 to 100.
        slideSpec = ComposeUtils3.createAnimationSpec(new CachedPair(Float.valueOf(0.0f), Float.valueOf(0.45f), EasingCurve.LINEAR), new CachedPair(Float.valueOf(21.0f), Float.valueOf(0.45f), EasingCurve.EASE_OUT), new CachedPair(Float.valueOf(31.333f), Float.valueOf(1.34f), easingCurve), new CachedPair(Float.valueOf(72.667f), Float.valueOf(0.45f), EasingCurve.EASE_OUT), new CachedPair(Float.valueOf(83.0f), Float.valueOf(1.34f), EasingCurve.LINEAR), new CachedPair(Float.valueOf(100.0f), Float.valueOf(1.34f), EasingCurve.LINEAR));
        // Same shape as sinkSpec with every moving keyframe 1.5 units later, for example 21
        // becomes 22.5 and 72.667 becomes 74.167.
        dropSpec = ComposeUtils3.createAnimationSpec(new CachedPair(Float.valueOf(0.0f), Float.valueOf(0.0f), EasingCurve.LINEAR), new CachedPair(Float.valueOf(22.5f), Float.valueOf(0.0f), EasingCurve.EASE_OUT), new CachedPair(Float.valueOf(23.25f), Float.valueOf(0.95f), easingCurve), new CachedPair(Float.valueOf(26.167f), Float.valueOf(0.65f), EasingCurve.EASE_OUT), new CachedPair(Float.valueOf(32.833f), Float.valueOf(0.0f), EasingCurve.LINEAR), new CachedPair(Float.valueOf(74.167f), Float.valueOf(0.0f), EasingCurve.EASE_OUT), new CachedPair(Float.valueOf(74.917f), Float.valueOf(0.95f), easingCurve), new CachedPair(Float.valueOf(77.833f), Float.valueOf(0.65f), EasingCurve.EASE_OUT), new CachedPair(Float.valueOf(84.5f), Float.valueOf(0.0f), EasingCurve.LINEAR), new CachedPair(Float.valueOf(100.0f), Float.valueOf(0.0f), EasingCurve.LINEAR));
        // Pairs with dropSpec as slideSpec pairs with sinkSpec, using the times 22.5, 32.833,
        // 74.167 and 84.5 and rising from 0.45 to 1.65 rather than 1.34.
        scaleSpec = ComposeUtils3.createAnimationSpec(new CachedPair(Float.valueOf(0.0f), Float.valueOf(0.45f), EasingCurve.LINEAR), new CachedPair(Float.valueOf(22.5f), Float.valueOf(0.45f), EasingCurve.EASE_OUT), new CachedPair(Float.valueOf(32.833f), Float.valueOf(1.65f), easingCurve), new CachedPair(Float.valueOf(74.167f), Float.valueOf(0.45f), EasingCurve.EASE_OUT), new CachedPair(Float.valueOf(84.5f), Float.valueOf(1.65f), EasingCurve.LINEAR), new CachedPair(Float.valueOf(100.0f), Float.valueOf(1.65f), EasingCurve.LINEAR));
    }

    /**
     * Emits the backdrop image, the menu column, a cloud image with a remembered layer lambda and
     * a gradient box, in that order. Bits 4/2, 32/16 and 256/128 record whether screenScope,
     * onPrimary and onSecondary changed; the body is skipped only when i & 147 equals 146, meaning
     * all three slots hold their unchanged bit and bit 0 is clear.
     */
    public static final void drawCircleButtons(ScreenScope screenScope, Function0 onPrimary, Function0 onSecondary, Composer composer, int flags) {
        // getClass() dereferences each callback, so a null one throws NullPointerException before
        // any group is started.
        onPrimary.getClass();
        onSecondary.getClass();
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        // Each draw function uses its own constant key; the matching endRestartGroup runs after
        // both the executing and the skipping branch.
        startRestartGroup.startRestartGroup(798586111);
        int i = flags | (startRestartGroup.changed(screenScope) ? 4 : 2) | (startRestartGroup.changedInstance(onPrimary) ? 32 : 16) | (startRestartGroup.changedInstance(onSecondary) ? 256 : 128);
        if (startRestartGroup.shouldExecute(i & 1, (i & 147) != 146)) {
            // Arguments follow the left, top, width, height order that drawIcon passes from
            // IconKind, so the backdrop is 402 by 874.
            Modifier backgroundBounds = RotationSpec.bounds(screenScope, 201.0f, 437.0f, 402.0f, 874.0f);
            ImageScale fillScale = ImageScales.fillBounds;
            CommandRow.Image(PainterKt.painterResource((DrawableResource) TypographyTokens.quoteStyle.getValue(), startRestartGroup, 0), null, backgroundBounds, null, fillScale, 0.0f, null, startRestartGroup, 24632, 104);
            // z is true only when onPrimary's slot holds 32; then a new wrapper replaces the
            // remembered one, otherwise it is reused. Empty means the slot has never been filled.
            boolean z = (i & 112) == 32;
            // Remembered slots are read in call order, so this read, the onSecondary one and the
            // cloud lambda one must keep this sequence.
            Object rememberedValue = startRestartGroup.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            if (z || rememberedValue == empty) {
                rememberedValue = new DeferredAction2(onPrimary, (byte) 10);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Function0 primaryAction = (Function0) rememberedValue;
            boolean z2 = (i & 896) == 256;
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (z2 || rememberedValue2 == empty) {
                rememberedValue2 = new DeferredAction2(onSecondary, (byte) 11);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            // Only screenScope's bits (i & 14) are forwarded: drawMenuColumn receives the wrappers
            // rather than the original callbacks and works out their change state itself.
            drawMenuColumn(screenScope, primaryAction, (Function0) rememberedValue2, startRestartGroup, i & 14);
            Modifier bounds = RotationSpec.bounds(screenScope, 233.38f, 90.12f, 669.635f, 35.0f);
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            // This lambda captures no argument, so it is created once when the slot is Empty and
            // reused on every later pass.
            if (rememberedValue3 == empty) {
                rememberedValue3 = new ModeFunction2((byte) 29);
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            Modifier cloudModifier = GraphicsLayerModifiers.graphicsLayer(bounds, (Function1) rememberedValue3);
            CommandRow.Image(PainterKt.painterResource((DrawableResource) MenuIcons.cloudIcon.getValue(), startRestartGroup, 0), null, cloudModifier, null, fillScale, 0.0f, null, startRestartGroup, 24632, 104);
            Modifier bounds2 = RotationSpec.bounds(screenScope, 205.5f, 548.0f, 300.0f, 360.0f);
            // The two-entry color list fades from accentColor to fully transparent,
            // ColorConversions.fromInt(0), across the 300 by 360 box.
            Color2[] color2Arr = new Color2[2];
            long accentColor = AlignmentValues.accentColor;
            color2Arr[0] = new Color2(accentColor);
            long transparent = ColorConversions.fromInt(0);
            color2Arr[1] = new Color2(transparent);
            List gradientColors = CollectionUtils2.asList(color2Arr);
            Box.Box(BackgroundKt.background(bounds2, new LinearGradientBrush(gradientColors, null, 9205357640488583168L, Float.POSITIVE_INFINITY, 0), null, 6), startRestartGroup, 0);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // When a scope comes back, its block gets the original callbacks and flags rather than the
        // wrappers, so a re-run goes through this function again.
        ScopeUpdate endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TwoFunctionLambda(screenScope, onPrimary, onSecondary, flags, (byte) 1);
        }
    }

    /**
     * Draws the localized title in a rounded, bordered, padded surface placed by position().
     * AppColors supplies the paddings and AppDimens the corner radius, both read with consume. The
     * skip test masks with 19 and compares with 18: screenScope must report 2, bit 16 must be set
     * and bit 0 clear for the body to be skipped.
     */
    public static final void drawMainTitle(ScreenScope screenScope, Composer composer, int flags) {
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(1860022654);
        int i = (startRestartGroup.changed(screenScope) ? 4 : 2) | flags;
        if (startRestartGroup.shouldExecute(i & 1, (i & 19) != 18)) {
            AppColors appColors = (AppColors) startRestartGroup.consume(DimensionPresets.defaultSpacing);
            AppDimens appDimens = (AppDimens) startRestartGroup.consume(SharedStyles.config);
            // Each call takes the previous modifier as an argument, giving position, clip,
            // background, border, then padding; because padding comes last it sits inside the
            // border.
            Modifier background = BackgroundKt.background(ClipModifiers.clip(RotationSpec.position(screenScope, 202.5f, 323.96f), appDimens.cornerRadius), AlignmentValues.surfaceColor, ButtonDefaults.shape);
            // Border width and font size both pass through screenScope.scale, so they follow the
            // scope's scale; the font size is then converted with LocalDensity's toSp.
            float borderWidth = screenScope.scale(3.0f);
            long textColor = AlignmentValues.textColor;
            Modifier bordered = ReportBase.border(borderWidth, textColor, background, appDimens.cornerRadius);
            Modifier padding = PaddingModifiers.padding(appColors.horizontalPadding, appColors.verticalPadding, bordered);
            TextComposable.text(ComposeUtils3.rememberLocalizedString((StringResource) StringResources.localizedTitle.getValue(), startRestartGroup, 0), padding, textColor, ((Density2) startRestartGroup.consume(CompositionLocals.LocalDensity)).toSp(screenScope.scale(14.0f)), null, FontWeights.Bold,
                    null, 0L, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 196608, 0, 131024);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The byte tag given to ScopeLambda differs between drawSideIcon, drawNavIcon and
            // drawMainTitle, which all build the same kind of restart lambda.
            endRestartGroup.block = new ScopeLambda(screenScope, flags, (byte) 2);
        }
    }

    /**
     * Draws labelIcon with fit scaling through a remembered layer lambda created once. With one
     * argument the skip test is (i & 3) != 2: the body runs unless screenScope reports unchanged
     * and bit 0 is clear.
     */
    public static final void drawNavIcon(ScreenScope screenScope, Composer composer, int flags) {
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-709432224);
        int i = (startRestartGroup.changed(screenScope) ? 4 : 2) | flags;
        if (startRestartGroup.shouldExecute(i & 1, (i & 3) != 2)) {
            Modifier bounds = RotationSpec.bounds(screenScope, 57.7f, 848.62f, 177.816f, 180.441f);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (rememberedValue == ComposerCompanion.Empty) {
                rememberedValue = new ModeFunction2((byte) 28);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Modifier graphicsLayer = GraphicsLayerModifiers.graphicsLayer(bounds, (Function1) rememberedValue);
            CommandRow.Image(PainterKt.painterResource((DrawableResource) MenuIcons.labelIcon.getValue(), startRestartGroup, 0), null, graphicsLayer, null, ImageScales.fit, 0.0f, null, startRestartGroup, 24632, 104);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScopeLambda(screenScope, flags, (byte) 1);
        }
    }

    /**
     * Draws one IconKind entry whose bounds and drawable both come from the enum constant. Change
     * is detected through icon.ordinal(), giving 32 when a different constant is passed and 16
     * when the same one is.
     */
    public static final void drawIcon(ScreenScope screenScope, IconKind icon, Composer composer, int flags) {
        icon.getClass();
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(438433294);
        int i = (startRestartGroup.changed(screenScope) ? 4 : 2) | flags | (startRestartGroup.changed(icon.ordinal()) ? 32 : 16);
        if (startRestartGroup.shouldExecute(i & 1, (i & 19) != 18)) {
            Modifier bounds = RotationSpec.bounds(screenScope, icon.left, icon.top, icon.width, icon.height);
            CommandRow.Image(PainterKt.painterResource(icon.icon, startRestartGroup, 0), null, bounds, null, ImageScales.fit, 0.0f, null, startRestartGroup, 24632, 104);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LambdaAdapter(screenScope, icon, flags, (byte) 0);
        }
    }

    /**
     * Shows text through LabelKt.Label in a 129.084-unit square whose layer lambda wraps onClick.
     * The wrapper is rebuilt when onClick's slot is 256; text's bits (i & 112) are passed straight
     * to Label, ORed with the constant 3456.
     */
    public static final void drawLabel(ScreenScope screenScope, String text, Function0 onClick, Composer composer, int flags) {
        onClick.getClass();
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-282337376);
        int i = flags | (startRestartGroup.changed(screenScope) ? 4 : 2) | (startRestartGroup.changed(text) ? 32 : 16) | (startRestartGroup.changedInstance(onClick) ? 256 : 128);
        if (startRestartGroup.shouldExecute(i & 1, (i & 147) != 146)) {
            Modifier bounds = RotationSpec.bounds(screenScope, 186.64f, 455.44f, 129.084f, 129.084f);
            boolean z = (i & 896) == 256;
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (z || rememberedValue == ComposerCompanion.Empty) {
                rememberedValue = new LambdaWrapper(onClick, (byte) 2);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            LabelKt.Label(GraphicsLayerModifiers.graphicsLayer(bounds, (Function1) rememberedValue), text, null, null, startRestartGroup, (i & 112) | 3456, 0);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DispatchLambda4(screenScope, text, onClick, flags, (byte) 9);
        }
    }

    /**
     * Animates an alpha toward 1 when enabled and toward 0 otherwise, shows the ring button only
     * while disabled, and always draws the toggle image, whose layer lambda captures onClick,
     * screenScope and the alpha state. defaults marks which optional arguments the caller omitted;
     * enabled is the only one handled here and falls back to false.
     */
    public static final void drawToggle(ScreenScope screenScope, Function0 onClick, boolean enabled, Composer composer, int flags, int defaults) {
        onClick.getClass();
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(1849746931);
        int i = flags | (startRestartGroup.changed(screenScope) ? 4 : 2) | (startRestartGroup.changedInstance(onClick) ? 32 : 16);
        // Bit 4 of defaults marks "enabled" as not passed by the caller
        int enabledDefault = defaults & 4;
        int i2;
        // When enabled is omitted its slot gets 384 (both 256 and 128) without calling changed, so
        // the composer never compares a value the caller did not pass.
        if (enabledDefault != 0) {
            i2 = i | 384;
        } else {
            i2 = i | (startRestartGroup.changed(enabled) ? 256 : 128);
        }
        if (startRestartGroup.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            // The fallback is applied only inside the executing branch; the restart lambda
            // receives defaults, so a later run applies it again.
            if (enabledDefault != 0) {
                enabled = false;
            }
            // Tween of 350 with delay 0; for example, with enabled false the target is 0.0, and
            // once enabled turns true the alpha climbs from 0 to 1 over that tween.
            FloatAnimationState alpha = AnimateFloatAsState.animateFloatAsState(enabled ? 1.0f : 0.0f, AnimationSpecFactory.tween(350, 0, Easings.standard, 2), null, startRestartGroup, 0, 28);
            // The two replaceable groups use different keys, so the ring-button branch and the
            // empty branch are kept apart and flipping enabled does not hand the ring button's
            // remembered wrappers to another call. The enabled branch still opens and closes an
            // empty group for that reason.
            if (!enabled) {
                startRestartGroup.startReplaceableGroup(1380676251);
                // i2 & 126 forwards the screenScope and onClick slots (bit values 2 to 64) but not
                // bit 0; drawRingButton skips its own comparison for any slot already filled.
                drawRingButton(screenScope, onClick, startRestartGroup, i2 & 126);
                startRestartGroup.endReplaceableGroup(false);
            } else {
                startRestartGroup.startReplaceableGroup(1380726223);
                startRestartGroup.endReplaceableGroup(false);
            }
            Modifier bounds = RotationSpec.bounds(screenScope, 356.7f, 777.96f, 230.317f, 288.105f);
            // The lambda is rebuilt when onClick's slot is 32, screenScope's slot is 4, or the
            // alpha state object itself reports a change.
            boolean z2 = (i2 & 112) == 32 | (i2 & 14) == 4 | startRestartGroup.changed(alpha);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (z2 || rememberedValue == ComposerCompanion.Empty) {
                rememberedValue = new DispatchingLambda(onClick, screenScope, alpha, (byte) 7);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Modifier graphicsLayer = GraphicsLayerModifiers.graphicsLayer(bounds, (Function1) rememberedValue);
            CommandRow.Image(PainterKt.painterResource((DrawableResource) MenuIcons.toggleIcon.getValue(), startRestartGroup, 0), null, graphicsLayer, null, ImageScales.crop, 0.0f, null, startRestartGroup, 24632, 104);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ToggleLambda(screenScope, onClick, enabled, flags, defaults);
        }
    }

    /**
     * Draws sideIcon at 178 by 180 with fit scaling, using the same single-argument skip test as
     * drawNavIcon and a FieldMapper layer lambda created once.
     */
    public static final void drawSideIcon(ScreenScope screenScope, Composer composer, int flags) {
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-744236835);
        int i = (startRestartGroup.changed(screenScope) ? 4 : 2) | flags;
        if (startRestartGroup.shouldExecute(i & 1, (i & 3) != 2)) {
            Modifier bounds = RotationSpec.bounds(screenScope, 66.0f, 820.0f, 178.0f, 180.0f);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (rememberedValue == ComposerCompanion.Empty) {
                rememberedValue = new FieldMapper((byte) 0);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Modifier graphicsLayer = GraphicsLayerModifiers.graphicsLayer(bounds, (Function1) rememberedValue);
            CommandRow.Image(PainterKt.painterResource((DrawableResource) MenuIcons.sideIcon.getValue(), startRestartGroup, 0), null, graphicsLayer, null, ImageScales.fit, 0.0f, null, startRestartGroup, 24632, 104);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScopeLambda(screenScope, flags, (byte) 0);
        }
    }

    /**
     * Draws one rounded Chip per name, placed and animated from the BubbleLayout at the same
     * index, and casts each element to String. Example: five names draw four chips with layouts 0
     * to 3; two names use layouts 0 and 1; an empty list draws nothing.
     */
    public static final void drawBubbles(ScreenScope screenScope, List list, Function0 onClick, Composer composer, int flags) {
        list.getClass();
        onClick.getClass();
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(1137069695);
        int i = flags | (startRestartGroup.changed(screenScope) ? 4 : 2) | (startRestartGroup.changed(list) ? 32 : 16) | (startRestartGroup.changedInstance(onClick) ? 256 : 128);
        if (startRestartGroup.shouldExecute(i & 1, (i & 147) != 146)) {
            Iterable names = (Iterable) list;
            List layouts = MenuScreenKt.bubbleLayouts;
            int index = 0;
            // One bubble per name, at most as many as there are layouts
            for (Object obj : CollectionsKt.take(names, layouts.size())) {
                int next = index + 1;
                // take limits the loop to bubbleLayouts.size() items, so index stays below that
                // size.
                if (index < 0) {
                    CollectionUtils2.throwIndexOverflow();
                    throw null;
                }
                String label = (String) obj;
                BubbleLayout layout = (BubbleLayout) layouts.get(index);
                float left = layout.left;
                float top = layout.top;
                float size = layout.size;
                Modifier bounds = RotationSpec.bounds(screenScope, left, top, size, size);
                // Each iteration reads its own remembered slot, so the slots used match the number
                // of chips; the wrapper is rebuilt when onClick's slot is 256, the layout instance
                // reports a change, or screenScope's slot is 4.
                boolean z = (i & 896) == 256 | startRestartGroup.changedInstance(layout) | (i & 14) == 4;
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (z || rememberedValue == ComposerCompanion.Empty) {
                    rememberedValue = new DispatchingLambda(onClick, layout, screenScope, (byte) 8);
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                // Corner radius is screenScope.scale(14.0f), the same scaled 14 that drawMainTitle
                // uses for its font size.
                Chip.Chip(ClipModifiers.clip(GraphicsLayerModifiers.graphicsLayer(bounds, (Function1) rememberedValue), CornerShapes.rounded(screenScope.scale(14.0f))), label, null, null, null, ImageScales.crop, null, null,
                        startRestartGroup, 196608, 220);
                index = next;
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DispatchLambda4(screenScope, list, onClick, flags, (byte) 10);
        }
    }

    /**
     * Builds a column at 807.342 by 1044.36 whose layer lambda wraps onSecondary and whose content
     * lambda wraps onPrimary. Unlike drawRingButton it calls changed for every argument and ORs
     * the caller's flags on top.
     */
    public static final void drawMenuColumn(ScreenScope screenScope, Function0 onPrimary, Function0 onSecondary, Composer composer, int flags) {
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(780663916);
        int i = (startRestartGroup.changed(screenScope) ? 4 : 2) | flags | (startRestartGroup.changedInstance(onPrimary) ? 32 : 16) | (startRestartGroup.changedInstance(onSecondary) ? 256 : 128);
        if (startRestartGroup.shouldExecute(i & 1, (i & 147) != 146)) {
            Modifier bounds = RotationSpec.bounds(screenScope, 205.32f, 518.51f, 807.342f, 1044.36f);
            boolean z = (i & 896) == 256;
            Object rememberedValue = startRestartGroup.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            if (z || rememberedValue == empty) {
                // Rebuilt only when onSecondary's slot is 256, while onPrimary's wrapper below
                // uses the 32 test.
                rememberedValue = new LambdaWrapper(onSecondary, (byte) 5);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Modifier graphicsLayer = GraphicsLayerModifiers.graphicsLayer(bounds, (Function1) rememberedValue);
            boolean z2 = (i & 112) == 32;
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (z2 || rememberedValue2 == empty) {
                rememberedValue2 = new LambdaWrapper(onPrimary, (byte) 6);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            LogFormatter.column(graphicsLayer, (Function1) rememberedValue2, startRestartGroup, 0);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TwoFunctionLambda(screenScope, onPrimary, onSecondary, flags, (byte) 0);
        }
    }

    /**
     * Draws a 96-unit bordered ring and a 60-unit filled circle, both at 275, 754 and both shaped
     * with AppDimens.contentRadius, each through its own remembered layer lambda over onClick. It
     * keeps slot bits the caller already set: changed runs for screenScope only when flags & 6 is
     * 0 and for onClick only when flags & 48 is 0. Example: drawToggle forwarding a screenScope
     * slot of 4 keeps that 4 with no new comparison.
     */
    public static final void drawRingButton(ScreenScope screenScope, Function0 onClick, Composer composer, int flags) {
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-1370307758);
        int i;
        if ((flags & 6) == 0) {
            // Bit 8 selects changedInstance over changed for screenScope.
            i = (((flags & 8) == 0 ? startRestartGroup.changed(screenScope) : startRestartGroup.changedInstance(screenScope)) ? 4 : 2) | flags;
        } else {
            i = flags;
        }
        if ((flags & 48) == 0) {
            i |= startRestartGroup.changedInstance(onClick) ? 32 : 16;
        }
        if (startRestartGroup.shouldExecute(i & 1, (i & 19) != 18)) {
            AppColors appColors = (AppColors) startRestartGroup.consume(DimensionPresets.defaultSpacing);
            Modifier bounds = RotationSpec.bounds(screenScope, 275.0f, 754.0f, 96.0f, 96.0f);
            int onClickBits = i & 112;
            boolean z = onClickBits == 32;
            Object rememberedValue = startRestartGroup.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            if (z || rememberedValue == empty) {
                rememberedValue = new LambdaWrapper(onClick, (byte) 3);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Modifier graphicsLayer = GraphicsLayerModifiers.graphicsLayer(bounds, (Function1) rememberedValue);
            // The ring's border width reuses appColors.verticalPadding, and its border color also
            // fills the inner circle below.
            float borderWidth = appColors.verticalPadding;
            long borderColor = AlignmentValues.borderColor;
            CompositionLocalKey shapesLocal = SharedStyles.config;
            // Outer ring
            Box.Box(ReportBase.border(borderWidth, borderColor, graphicsLayer, ((AppDimens) startRestartGroup.consume(shapesLocal)).contentRadius), startRestartGroup, 0);
            Modifier bounds2 = RotationSpec.bounds(screenScope, 275.0f, 754.0f, 60.0f, 60.0f);
            // z2 repeats the onClick test so the second wrapper is rebuilt together with the
            // first; the two occupy separate remembered slots in this order.
            boolean z2 = onClickBits == 32;
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (z2 || rememberedValue2 == empty) {
                rememberedValue2 = new LambdaWrapper(onClick, (byte) 4);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            // Filled inner circle
            Box.Box(BackgroundKt.background(ClipModifiers.clip(GraphicsLayerModifiers.graphicsLayer(bounds2, (Function1) rememberedValue2), ((AppDimens) startRestartGroup.consume(shapesLocal)).contentRadius), borderColor, ButtonDefaults.shape), startRestartGroup, 0);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda receives the original flags, so a re-run repeats the same slot
            // checks.
            endRestartGroup.block = new FunctionLambda(screenScope, onClick, flags, (byte) 27);
        }
    }
}
