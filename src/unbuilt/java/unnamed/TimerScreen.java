/*
 * Composable timer screen. A black full-size box holds a tinted background image, an overlay
 * image, a progress indicator, and a column with the time as mm:ss, a title, and a clickable
 * button row that calls the supplied callback. The tint is an animated color picked from a fixed
 * palette by a remembered counter. That counter and the indicator's callbacks are created once per
 * composition slot and reused afterwards. Layout nodes are emitted by hand in the order box,
 * column, row, and closed in reverse.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.DrawableResource;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public abstract class TimerScreen {
    /**
     * Fixed palette of eight colors. The remembered counter indexes it, so the counter must stay
     * within 0 to 7 or colors.get throws.
     */
    public static final List colors;

    static {
        // Built once at class load. The array order becomes the list order that the counter
        // indexes into.
        ColorValue[] values = new ColorValue[8];
        long green = ColorKt.Color(4278255360L);
        values[0] = new ColorValue(green);
        long yellow = ColorKt.Color(4294967040L);
        values[1] = new ColorValue(yellow);
        long cyan = ColorKt.Color(4278255615L);
        values[2] = new ColorValue(cyan);
        long magenta = ColorKt.Color(4294902015L);
        values[3] = new ColorValue(magenta);
        long orange = ColorKt.Color(4294934528L);
        values[4] = new ColorValue(orange);
        long azure = ColorKt.Color(4278223103L);
        values[5] = new ColorValue(azure);
        long red = ColorKt.Color(4294901760L);
        values[6] = new ColorValue(red);
        long rose = ColorKt.Color(4294901888L);
        values[7] = new ColorValue(rose);
        colors = kotlin.collections.CollectionsKt.listOf(values);
    }

    /**
     * Renders the screen. num is a count of seconds (null shows as zero), function0 is the click
     * action for the button row, and i carries the caller's change flags, which this method
     * extends for num and function0.
     */
    public static final void Timer(Modifier modifier, Integer num, Function0 function0, Composer composer, int i) {
        // Fails fast with a NullPointerException when no click action is given.
        function0.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1629112056);
        // Adds a changed or unchanged bit for num and for function0 to the caller's flags. When
        // shouldExecute decides nothing needs redrawing, the else branch skips the whole group and
        // keeps the previous output.
        int i3 = i | (composerImpl.changed(num) ? 32 : 16) | (composerImpl.changedInstance(function0) ? 256 : 128);
        if (ComposerNames.shouldExecute(composerImpl, i3 & 1, (i3 & 0x93) != 146)) {
            AppColors defaultSpacing = (AppColors) composerImpl.consume(DimensionPresets.local);
            AppDimens style = (AppDimens) composerImpl.consume(SharedStyles.local);
            LifecycleOwner2 style2 = (LifecycleOwner2) composerImpl.consume(LocalContextValue.local);
            Account2 style3 = (Account2) composerImpl.consume(LocalContext.local);
            // rememberedValue returns the Empty marker only the first time this slot is composed.
            // The counter state is therefore created once and then reused on every recomposition.
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = PrimitiveSnapshotStateKt.mutableIntStateOf(0);
                composerImpl.updateRememberedValue(remembered);
            }
            Counter counter = (Counter) remembered;
            // The counter chooses the target color, and colorAnimation moves toward it with the
            // tween spec built here. Its current value is read below for both the image tint and
            // the progress indicator.
            State colorAnimation = ColorAnimationUtils.colorAnimation(((ColorValue) TimerScreen.colors.get(counter.intValue())).value, AnimationSpecFactory.tween(300, 0, null, 6), "matchingTimerTint", composerImpl, 432, 8);
            Modifier filled = SizeKt.fillMaxSize(modifier, 1.0f);
            long black = ColorKt.Color(4278190080L);
            ShapeSpec rectangle = BasicShapes.rectangle;
            Modifier backgroundModifier = Backgrounds.background(filled, black, rectangle);
            // Outer box: the caller's modifier filled to full size over a black rectangle, with
            // children stacked from the top start.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier resolveModifierWithGroup = ComposedModifierKt.materializeModifier(composerImpl, backgroundModifier);
            UiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Every node follows the same sequence. On first insertion a new UI node is created,
            // on later passes the existing one is reused. Then the measure policy, composition
            // locals, key hash and modifier are written, so a reused node picks up the current
            // values.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 composeNodeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, boxPolicy, composeNodeSetter);
            Function2 composeNodeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, localMap, composeNodeSetter2);
            Integer hashCodeValue = hashCode;
            Function2 composeNodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, hashCodeValue, composeNodeSetter3);
            // The column and row below pass this same key-hash setter and action to applyKeyHash
            // instead of repeating these steps inline.
            Function1 composeNodeAction = ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion;
            NodeUpdater.reconcile(composerImpl, composeNodeAction);
            Function2 composeNodeSetter5 = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, resolveModifierWithGroup, composeNodeSetter5);
            BaseModifier companion = BaseModifier.INSTANCE;
            Modifier imageModifier = SizeKt.fillMaxSize(companion, 1.0f);
            // The background image fills the box and is colored through a tint filter.
            Painter backgroundPainter = PainterResources.painterResource((DrawableResource) CommonDrawables.backgroundImage.getValue(), composerImpl, 0);
            // Moves the animated color 60 percent of the way toward the same constant the title
            // text uses, giving a paler wash of the current color. For example, a fraction of 0.6
            // leaves 40 percent of the animated color in the mix.
            long tint = ColorKt.lerp(((ColorValue) colorAnimation.getValue()).value, ColorKt.Color(4294967295L), 0.6f);
            TintFilter tintFilter = new TintFilter(tint, 13);
            ContentScaleMode scale = ContentScales.defaultScale;
            ImageComposables.Image(backgroundPainter, null, imageModifier, null, scale, 0.0f, tintFilter, composerImpl, 25016, 40);
            Modifier overlayModifier = SizeKt.fillMaxSize(companion, 1.0f);
            // The overlay fills the box as well and is drawn after the background, so it sits on
            // top. It passes 0.5 in the slot where the background image passes zero.
            ImageComposables.Image(PainterResources.painterResource((DrawableResource) TimerDrawables.overlayImage.getValue(), composerImpl, 0), null, overlayModifier, null, scale, 0.5f, null, composerImpl, 221624, 72);
            String avatarUrl = style3.avatarUrl;
            float f = defaultSpacing.indicatorSize;
            float f4 = defaultSpacing.iconSize;
            float f2 = defaultSpacing.smallSpacing;
            float f3 = defaultSpacing.mediumSpacing;
            ColorValue currentColor = (ColorValue) colorAnimation.getValue();
            long currentColorValue = currentColor.value;
            // The indicator's two callbacks are remembered so their identities stay stable across
            // recompositions. The first is built around the counter, and the second captures
            // nothing.
            Object remembered2 = composerImpl.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = new TaskDispatcher((byte) 27, counter);
                composerImpl.updateRememberedValue(remembered2);
            }
            Function0 function04 = (Function0) remembered2;
            Object remembered3 = composerImpl.rememberedValue();
            if (remembered3 == empty) {
                remembered3 = new TaggedFunction((byte) 26);
                composerImpl.updateRememberedValue(remembered3);
            }
            IndicatorComposables.ProgressIndicator(avatarUrl, f, 0, false, 0.0f, 0.0f, currentColor, function04, (Function0) remembered3, composerImpl, 113249664, 48);
            // The column fills the box with f3 padding and stacks the time, title and button row
            // using the shared column alignment.
            Modifier columnModifier = PaddingModifiers.padding(SizeKt.fillMaxSize(companion, 1.0f), f3, 0.0F);
            BiasAlignmentHorizontal biasAlignmentHorizontal = FlagHolder.COLUMN_ALIGNMENT;
            ColumnMeasurePolicy columnPolicy = RememberHelper.remember(LayoutArrangements.columnArrangement, biasAlignmentHorizontal, composerImpl, 48);
            int hashCode2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier resolveModifierWithGroup2 = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, columnPolicy, composeNodeSetter);
            NodeUpdater.set(composerImpl, localMap2, composeNodeSetter2);
            LanguageQualifier.applyKeyHash(hashCode2, composerImpl, composeNodeSetter3, composerImpl, composeNodeAction);
            NodeUpdater.set(composerImpl, resolveModifierWithGroup2, composeNodeSetter5);
            // A weight must be positive and is capped at Float.MAX_VALUE. With 1.0, neither the
            // error nor the cap applies.
            if (!(1.0f > 0.0)) {
                ErrorReporter.illegalArgument("invalid weight; must be greater than zero");
            }
            // Weighted element placed before the time text. Together with the weight 1.2 element
            // after the button row, it splits the column's spare height in a 1 : 1.2 ratio, so 220
            // dp of spare height gives 100 above and 120 below.
            MatchHelper.updateContent(composerImpl, new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
            int intValue;
            // A null count shows as zero and a negative count is clamped to zero, so the text
            // never shows a minus sign.
            if (num != null) {
                intValue = num;
            } else {
                intValue = 0;
            }
            if (intValue < 0) {
                intValue = 0;
            }
            // Whole minutes and leftover seconds, each padded to two digits. For example, 125
            // gives "02:05" and 59 gives "00:59", while 6000 gives "100:00" because padStart only
            // pads and never cuts.
            int minutes = intValue / 60;
            int seconds = intValue % 60;
            TextComposable.Text(ComposerTail.concat(StringsKt.padStart(String.valueOf(minutes), 2, '0'), ":", StringsKt.padStart(String.valueOf(seconds), 2, '0')), null, ColorKt.Color(4294967295L), style2.displaySize, null, FontWeight.Companion.getBlack(), null, 0L, new BrushHolder(3), 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 130514);
            // Gap of f2 between the time and the title. The gap after the title uses f3.
            MatchHelper.updateContent(composerImpl, SizeModifiers.height(companion, f2));
            String rememberLocalizedString = ComposeUtils3.rememberLocalizedString((StringResource) TimerStrings.timerTitle.getValue(), composerImpl, 0);
            long white = ColorKt.Color(4294967295L);
            long j3 = style2.bodySize;
            FontWeight bold = FontWeight.Companion.getBold();
            TextComposable.Text(rememberLocalizedString, null, white, j3, null, bold, null, 0L, new BrushHolder(3), 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 130514);
            MatchHelper.updateContent(composerImpl, SizeModifiers.height(companion, f3));
            // The button row spans the full width, is clipped to the theme shape, and is painted
            // in the same color as the title text. It calls function0 when clicked and uses f4 for
            // padding.
            Modifier padding = PaddingModifiers.padding(Clickables.clickable(Backgrounds.background(ClipKt.clip(SizeKt.fillMaxWidth(companion, 1.0f), style.shape), ColorKt.Color(4294967295L), rectangle), true, null, function0), 0.0F, f4);
            androidx.compose.ui.Alignment.Vertical rowAlign = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // The row centers its icon and label vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutArrangements.rowArrangement, rowAlign, composerImpl, 54);
            int hashCode3 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier resolveModifierWithGroup3 = ComposedModifierKt.materializeModifier(composerImpl, padding);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, rowPolicy, composeNodeSetter);
            NodeUpdater.set(composerImpl, localMap3, composeNodeSetter2);
            LanguageQualifier.applyKeyHash(hashCode3, composerImpl, composeNodeSetter3, composerImpl, composeNodeAction);
            NodeUpdater.set(composerImpl, resolveModifierWithGroup3, composeNodeSetter5);
            Modifier iconModifier = SizeModifiers.size(companion, f4);
            Painter iconPainter = PainterResources.painterResource((DrawableResource) TimerDrawables.buttonIcon.getValue(), composerImpl, 0);
            long iconColor = AlignmentValues.defaultColor;
            // The icon and label share iconColor and are separated by a gap of f2.
            IconComposables.Icon(iconPainter, null, iconModifier, iconColor, composerImpl, 56, 0);
            MatchHelper.updateContent(composerImpl, SizeModifiers.width(companion, f2));
            TextComposable.Text(ComposeUtils3.rememberLocalizedString((StringResource) TimerStrings.buttonText.getValue(), composerImpl, 0), null, iconColor, style2.labelSize, null, bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196608, 0, 131026);
            // The three end calls pair with the three nodes in reverse order: the row is closed
            // here, then the column and the box below.
            ComposerNames.end(composerImpl, true);
            float f5 = 1.2f;
            if (!(1.2f > 0.0)) {
                ErrorReporter.illegalArgument("invalid weight; must be greater than zero");
            }
            MatchHelper.updateContent(composerImpl, new LayoutWeightElement(1.2f > Float.MAX_VALUE ? Float.MAX_VALUE : f5, true));
            ComposerNames.end(composerImpl, true);
            ComposerNames.end(composerImpl, true);
        } else {
            // Nothing relevant changed, so the previously emitted content for this group is kept.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in this call read state. Otherwise the
        // registered lambda receives the same flags and arguments, so Timer can be rerun on its
        // own when that state changes.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new WidgetLambda((byte) 23, i, modifier, num, function0));
        }
    }
}
