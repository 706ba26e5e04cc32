/*
 * Draws a timer screen in Compose. A black full-size box holds a tinted background image, a
 * half-transparent overlay, a progress indicator and a column. The column shows the time as mm:ss,
 * a localized title and a white button row tied to function0. The tint animates toward one of
 * eight fixed colors, picked by a remembered counter that also goes into the indicator's
 * TaskDispatcher callback. Timer follows the restart-group protocol. It skips when its inputs are
 * unchanged and registers a WidgetLambda holding its arguments for later recomposition.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public abstract class TimerScreen {
    /**
     * The tint palette, indexed by the remembered counter. The counter must stay within 0..7,
     * because get throws for any other index.
     */
    public static final List colors;

    static {
        // Each long is a packed ARGB value passed to ColorKt.color. The variable names give the
        // hue.
        ColorValue[] values = new ColorValue[8];
        long green = ColorKt.color(4278255360L);
        values[0] = new ColorValue(green);
        long yellow = ColorKt.color(4294967040L);
        values[1] = new ColorValue(yellow);
        long cyan = ColorKt.color(4278255615L);
        values[2] = new ColorValue(cyan);
        long magenta = ColorKt.color(4294902015L);
        values[3] = new ColorValue(magenta);
        long orange = ColorKt.color(4294934528L);
        values[4] = new ColorValue(orange);
        long azure = ColorKt.color(4278223103L);
        values[5] = new ColorValue(azure);
        long red = ColorKt.color(4294901760L);
        values[6] = new ColorValue(red);
        long rose = ColorKt.color(4294901888L);
        values[7] = new ColorValue(rose);
        colors = ArrayUtils2.listOf(values);
    }

    public static final void Timer(Modifier2 modifier, Integer num, Function0 function0, Composer composer, int i) {
        function0.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1629112056);
        // Builds the change bits. For num, 32 means changed and 16 unchanged; for function0, 256
        // means changed and 128 unchanged. The bits for modifier come only from the caller's i.
        int i3 = i | (composerImpl.changed(num) ? 32 : 16) | (composerImpl.changedInstance(function0) ? 256 : 128);
        // The mask 0x93 keeps bit 0 and the "unchanged" bits of the three parameters. Example: i=2
        // with num and function0 both unchanged gives i3 = 2|16|128 = 146. Then 146 & 0x93 equals
        // 146, so the body is skipped unless bit 0 forces it to run.
        if (composerImpl.shouldExecute(i3 & 1, (i3 & 0x93) != 146)) {
            AppColors defaultSpacing = (AppColors) composerImpl.consume(DimensionPresets.local);
            AppDimens style = (AppDimens) composerImpl.consume(SharedStyles.local);
            LifecycleOwner2 style2 = (LifecycleOwner2) composerImpl.consume(LocalContextValue.local);
            Account2 style3 = (Account2) composerImpl.consume(LocalContext.local);
            // EMPTY marks an unset slot, so the Counter is made from 0 only on first composition.
            // The remembered slots are read in a fixed order: counter, then TaskDispatcher, then
            // TaggedFunction. That order must not change between recompositions.
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (remembered == empty) {
                remembered = androidx.compose.runtime.e.e(0);
                composerImpl.updateRememberedValue(remembered);
            }
            Counter counter = (Counter) remembered;
            // Animates toward colors[counter] with a 300 ms tween, so a change of counter fades
            // the tint instead of switching at once.
            State colorAnimation = ColorAnimationUtils.colorAnimation(((ColorValue) TimerScreen.colors.get(counter.intValue())).value, AnimationSpecFactory.tween(300, 0, null, 6), "matchingTimerTint", composerImpl, 432, 8);
            Modifier2 filled = FillModifiers.fillMaxSize(modifier, 1.0f);
            long black = ColorKt.color(4278190080L);
            ShapeSpec rectangle = BasicShapes.rectangle;
            Modifier2 backgroundModifier = BackgroundKt.background(filled, black, rectangle);
            BoxMeasurePolicy boxPolicy = BoxAlign.measurePolicy(FlagHolder.BOTTOM_LEFT, false);
            // Each layout node receives its measure policy, composition locals, compound key hash
            // and resolved modifier through these setters in this order. The column and row below
            // repeat the same sequence.
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 resolveModifierWithGroup = ModifierUtils.resolveModifierWithGroup(composerImpl, backgroundModifier);
            UiNode.Companion.getClass();
            Function0 constructor = LayoutNodeFactories.layoutNodeConstructor;
            composerImpl.startReusableNode();
            // While inserting, this is the node's first composition and a new node is built from
            // the constructor. Otherwise the existing node is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter composeNodeSetter = LayoutNodeFactories.maxIntrinsicWidth;
            ComposeHelpers5.updateState(composerImpl, boxPolicy, composeNodeSetter);
            ComposeNodeSetter composeNodeSetter2 = LayoutNodeFactories.minIntrinsicHeight;
            ComposeHelpers5.updateState(composerImpl, localMap, composeNodeSetter2);
            Integer hashCodeValue = hashCode;
            ComposeNodeSetter composeNodeSetter3 = LayoutNodeFactories.maxIntrinsicHeight;
            ComposeHelpers5.updateState(composerImpl, hashCodeValue, composeNodeSetter3);
            ComposeNodeAction composeNodeAction = LayoutNodeFactories.placeholderFactory;
            ComposeHelpers5.sideEffect(composerImpl, composeNodeAction);
            ComposeNodeSetter composeNodeSetter5 = LayoutNodeFactories.minIntrinsicWidth;
            ComposeHelpers5.updateState(composerImpl, resolveModifierWithGroup, composeNodeSetter5);
            BaseModifier companion = BaseModifier.INSTANCE;
            Modifier2 imageModifier = FillModifiers.fillMaxSize(companion, 1.0f);
            Painter backgroundPainter = PainterResources.painterResource((DrawableResource) CommonDrawables.backgroundImage.getValue(), composerImpl, 0);
            // Moves the animated color 60 percent of the way toward white, so the background shows
            // a pale form of the current hue.
            long tint = ColorKt.lerp(((ColorValue) colorAnimation.getValue()).value, ColorKt.color(4294967295L), 0.6f);
            TintFilter tintFilter = new TintFilter(tint, 13);
            ContentScaleMode scale = ContentScales.defaultScale;
            ImageComposables.Image(backgroundPainter, null, imageModifier, null, scale, 0.0f, tintFilter, composerImpl, 25016, 40);
            Modifier2 overlayModifier = FillModifiers.fillMaxSize(companion, 1.0f);
            // The overlay is drawn at alpha 0.5 with no color filter.
            ImageComposables.Image(PainterResources.painterResource((DrawableResource) TimerDrawables.overlayImage.getValue(), composerImpl, 0), null, overlayModifier, null, scale, 0.5f, null, composerImpl, 221624, 72);
            String avatarUrl = style3.avatarUrl;
            float f = defaultSpacing.indicatorSize;
            float f4 = defaultSpacing.iconSize;
            float f2 = defaultSpacing.smallSpacing;
            float f3 = defaultSpacing.mediumSpacing;
            ColorValue currentColor = (ColorValue) colorAnimation.getValue();
            long currentColorValue = currentColor.value;
            Object remembered2 = composerImpl.rememberedValue();
            if (remembered2 == empty) {
                // Created once and kept across recompositions, so the indicator always gets the
                // same callback bound to the same counter.
                remembered2 = new TaskDispatcher((byte) 27, counter);
                composerImpl.updateRememberedValue(remembered2);
            }
            Function0 function04 = (Function0) remembered2;
            Object remembered3 = composerImpl.rememberedValue();
            if (remembered3 == empty) {
                remembered3 = new TaggedFunction((byte) 26);
                composerImpl.updateRememberedValue(remembered3);
            }
            // The indicator is drawn in the unlerped animated color and sized from indicatorSize.
            IndicatorComposables.ProgressIndicator(avatarUrl, f, 0, false, 0.0f, 0.0f, currentColor, function04, (Function0) remembered3, composerImpl, 113249664, 48);
            Modifier2 columnModifier = PaddingModifiers.symmetricPadding(FillModifiers.fillMaxSize(companion, 1.0f), f3, 0.0f, 2);
            BiasAlignmentHorizontal biasAlignmentHorizontal = FlagHolder.COLUMN_ALIGNMENT;
            ColumnMeasurePolicy columnPolicy = RememberHelper.remember(LayoutArrangements.columnArrangement, biasAlignmentHorizontal, composerImpl, 48);
            int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap localMap2 = composerImpl.currentCompositionLocalMap();
            Modifier2 resolveModifierWithGroup2 = ModifierUtils.resolveModifierWithGroup(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers5.updateState(composerImpl, columnPolicy, composeNodeSetter);
            ComposeHelpers5.updateState(composerImpl, localMap2, composeNodeSetter2);
            LanguageQualifier.applyKeyHash(hashCode2, composerImpl, composeNodeSetter3, composerImpl, composeNodeAction);
            ComposeHelpers5.updateState(composerImpl, resolveModifierWithGroup2, composeNodeSetter5);
            // The weight must be positive, and values above Float.MAX_VALUE are clamped. Weight 1
            // here and weight 1.2 after the button split the column's spare height in a 1 : 1.2
            // ratio.
            if (!(1.0f > 0.0)) {
                ErrorReporter.illegalArgument("invalid weight; must be greater than zero");
            }
            MatchHelper.updateContent(composerImpl, new WeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
            int intValue;
            // A null num shows as 0 and negative values are clamped to 0, so the display never
            // drops below 00:00.
            if (num != null) {
                intValue = num;
            } else {
                intValue = 0;
            }
            if (intValue < 0) {
                intValue = 0;
            }
            // Example: 125 gives minutes 2 and seconds 5, shown as "02:05". 6000 gives "100:00",
            // because padStart only pads to at least two digits and never cuts.
            int minutes = intValue / 60;
            int seconds = intValue % 60;
            // The time is drawn in white at displaySize with black font weight. A smallSpacing gap
            // follows it before the title.
            TextComposable.Text(ComposerTail.concat(StringsKt.padStart(String.valueOf(minutes), 2, '0'), ":", StringsKt.padStart(String.valueOf(seconds), 2, '0')), null, ColorKt.color(4294967295L), style2.displaySize, null, FontWeight.Black, null, 0L, new BrushHolder(3), 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 130514);
            MatchHelper.updateContent(composerImpl, FillModifiers.height(companion, f2));
            String rememberLocalizedString = ComposeUtils3.rememberLocalizedString((StringResource) TimerStrings.timerTitle.getValue(), composerImpl, 0);
            long white = ColorKt.color(4294967295L);
            long j3 = style2.bodySize;
            FontWeight bold = FontWeight.Bold;
            TextComposable.Text(rememberLocalizedString, null, white, j3, null, bold, null, 0L, new BrushHolder(3), 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 130514);
            MatchHelper.updateContent(composerImpl, FillModifiers.height(companion, f3));
            // The button row fills the width, is clipped to the theme shape and filled white, and
            // is passed with function0 to b.b. It is then padded by iconSize as the second padding
            // size.
            Modifier2 padding = PaddingModifiers.symmetricPadding(androidx.compose.foundation.b.b(BackgroundKt.background(ClipModifiers.clip(FillModifiers.fillMaxWidth(companion, 1.0f), style.shape), ColorKt.color(4294967295L), rectangle), false, null, function0, 15), 0.0f, f4, 1);
            BiasAlignmentVertical rowAlign = FlagHolder.FLOAT_ZERO;
            RowMeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(LayoutArrangements.rowArrangement, rowAlign, composerImpl, 54);
            int hashCode3 = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap localMap3 = composerImpl.currentCompositionLocalMap();
            Modifier2 resolveModifierWithGroup3 = ModifierUtils.resolveModifierWithGroup(composerImpl, padding);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers5.updateState(composerImpl, rowPolicy, composeNodeSetter);
            ComposeHelpers5.updateState(composerImpl, localMap3, composeNodeSetter2);
            LanguageQualifier.applyKeyHash(hashCode3, composerImpl, composeNodeSetter3, composerImpl, composeNodeAction);
            ComposeHelpers5.updateState(composerImpl, resolveModifierWithGroup3, composeNodeSetter5);
            Modifier2 iconModifier = FillModifiers.size(companion, f4);
            Painter iconPainter = PainterResources.painterResource((DrawableResource) TimerDrawables.buttonIcon.getValue(), composerImpl, 0);
            long iconColor = AlignmentValues.defaultColor;
            // The icon and the label share AlignmentValues.defaultColor, separated by a
            // smallSpacing gap.
            IconComposables.Icon(iconPainter, null, iconModifier, iconColor, composerImpl, 56, 0);
            MatchHelper.updateContent(composerImpl, FillModifiers.width(companion, f2));
            TextComposable.Text(ComposeUtils3.rememberLocalizedString((StringResource) TimerStrings.buttonText.getValue(), composerImpl, 0), null, iconColor, style2.labelSize, null, bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196608, 0, 131026);
            // Closes the row node. The next two end calls close the column and then the box,
            // matching the three startReusableNode calls above.
            composerImpl.end(true);
            float f5 = 1.2f;
            if (!(1.2f > 0.0)) {
                ErrorReporter.illegalArgument("invalid weight; must be greater than zero");
            }
            MatchHelper.updateContent(composerImpl, new WeightElement(1.2f > Float.MAX_VALUE ? Float.MAX_VALUE : f5, true));
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            // With unchanged inputs the body is skipped and the previous output is kept.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        // A non-null scope means the group can recompose. It stores a WidgetLambda holding i,
        // modifier, num and function0 as the block to run later.
        if (scopeUpdate != null) {
            scopeUpdate.block = new WidgetLambda((byte) 23, i, modifier, num, function0);
        }
    }
}
