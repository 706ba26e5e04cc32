/*
 * Composable for one tab page. It draws a full-size black box with an image and, over it, a column
 * at alignment fw8.L holding a white title, a gap, and a full-width white button that calls
 * onClick. A shared list of four tab images sits beside it. tabPage follows the Compose runtime's
 * restart-group protocol: it opens a group, either composes or skips the body based on dirty bits,
 * and leaves a ComposableRestarter so the runtime can call it again.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.foundation.layout.SizeKt;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.DrawableResource;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

public abstract class TabSection {
    /**
     * The four images are resolved in order, first to fourth, when the class initializes. The
     * resulting list is shared by every caller.
     */
    public static final List tabImages = kotlin.collections.CollectionsKt.listOf(new DrawableResource[]{(DrawableResource) DrawableResources.firstTabImage.getValue(),
            (DrawableResource) DrawableResources.secondTabImage.getValue(), (DrawableResource) DrawableResources.thirdTabImage.getValue(),
            (DrawableResource) DrawableResources.fourthTabImage.getValue()});

    public static final void tabPage(Modifier modifier, DrawableResource image, Function0 onClick, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        // The integer key identifies this group in the composer's slot table, so it must stay the
        // same between compositions.
        impl.startRestartGroup(1263813955);
        // Only onClick is checked here, adding 256 when it changed and 128 when it did not. For
        // example, with changed 0 and an unchanged onClick, dirty is 128, and dirty & 0x93 is 128
        // rather than 146.
        int dirty = changed | (impl.changedInstance(onClick) ? 256 : 128);
        // Bit 0 of dirty and whether the 0x93 bits differ from 146 decide, through impl.shouldExecute, between
        // composing the body and skipping to impl.skipToGroupEnd.
        if (ComposerNames.shouldExecute(impl, dirty & 1, (dirty & 0x93) != 146)) {
            // Reading dimensions, shapes and text styles through consume ties this group to those
            // composition locals.
            AppDimensions dimensions = (AppDimensions) impl.consume(DimensionLocals.localDimensions);
            AppShapes shapes = (AppShapes) impl.consume(ShapeLocals.localShapes);
            AppTextStyles textStyles = (AppTextStyles) impl.consume(TextStyleLocals.localTextStyles);
            Modifier fullSize = SizeKt.fillMaxSize(modifier, 1.0F);
            // 4278190080L is 0xFF000000, opaque black as an ARGB color.
            long black = ColorKt.Color(4278190080L);
            s78 rectangle = RectangleShapeKt.getRectangleShape();
            Modifier background = Backgrounds.background(fullSize, black, rectangle);
            // gg1.c builds the box's measure policy. The key hash, current locals and materialized
            // modifier are gathered before the node starts because they are written into it right
            // after it is created or reused.
            psa boxPolicy = gg1.c(fw8.e, false);
            int boxKey = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap boxLocals = impl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(impl, background);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            // impl.getInserting chooses between creating the node through nodeFactory and impl.useNode. The column
            // and button repeat this pattern.
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each NodeUpdater.set applies its value through the matching ComposeUiNode setter.
            // The policy, locals and key are set first, reconcile follows, and the modifier is set
            // last.
            NodeUpdater.set(impl, boxPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(impl, boxLocals, setLocals);
            Integer boxKeyValue = boxKey;
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(impl, boxKeyValue, setCompositeKey);
            Function1 onReuse = ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion;
            NodeUpdater.reconcile(impl, onReuse);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(impl, boxModifier, setModifier);
            Modifier.Companion base = Modifier.Companion;
            // The image fills the box and is resolved from the DrawableResource by bf8.b with the
            // composer.
            Modifier imageModifier = SizeKt.fillMaxSize(base, 1.0F);
            hsk.a(bf8.b(image, impl, 6), null, imageModifier, null, fk3.a, 0.0F, null, impl, 25016, 104);
            lb1 overlayAlignment = fw8.L;
            // The overlay spans the box width at alignment fw8.L. It starts from base, not
            // modifier, so the caller's modifier applies only to the outer box.
            Modifier overlayModifier = SizeKt.fillMaxWidth(sg1.a.a(base, overlayAlignment), 1.0F);
            g33[] gradientColors = new g33[2];
            long transparent = erl.b(0);
            gradientColors[0] = new g33(transparent);
            // The second stop is black at alpha 0.65 through g33.b; the first stop comes from
            // erl.b(0).
            long shade = g33.b(0.65F, ColorKt.Color(4278190080L));
            gradientColors[1] = new g33(shade);
            List colors = kotlin.collections.CollectionsKt.listOf(gradientColors);
            // The two-color ir9 brush is applied through cu8.a. Then comes padding of
            // horizontalPadding and 0, and then an outer padding with the four values 0,
            // contentTopPadding, 0 and horizontalPadding.
            Modifier columnModifier = PaddingModifiers.padding(PaddingModifiers.padding(cu8.a(overlayModifier, new ir9(colors, null, 0L, 2139095040L, 0), null, 6),
                    dimensions.horizontalPadding, 0.0F), 0.0F,
                    dimensions.contentTopPadding, 0.0F, dimensions.horizontalPadding);
            jb1 horizontalAlignment = fw8.R;
            // The column's policy comes from b43.a with kp0.c and horizontal alignment fw8.R.
            d43 columnPolicy = b43.a(kp0.c, horizontalAlignment, impl, 48);
            int columnKey = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
            Modifier columnNodeModifier = ComposedModifierKt.materializeModifier(impl, columnModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, columnPolicy, setPolicy);
            NodeUpdater.set(impl, columnLocals, setLocals);
            // updateCompositeKey receives both the key setter and onReuse, the two pieces the box
            // passed to separate calls.
            NodeOutlines.updateCompositeKey(columnKey, impl, setCompositeKey, impl, onReuse);
            NodeUpdater.set(impl, columnNodeModifier, setModifier);
            // Title: the tabTitle string resolved by mqk.g, drawn in white with
            // textStyles.titleStyle, l56.L and mfh(3).
            kjh.b(mqk.g((StringResource) StringResources.tabTitle.getValue(), impl, 0), null, ColorKt.Color(4294967295L),
                    textStyles.titleStyle, null, l56.L, null, 0L,
                    new mfh(3), 0L, 0, false, 0, 0, null, null, impl, 196992, 0, 130514);
            // The gap between title and button reuses horizontalPadding as its height.
            d7k.a(impl, SizeModifiers.height(base, dimensions.horizontalPadding));
            // Modifier order matters here. The width is clipped to buttonShape before the white
            // background, so the background takes that shape. The clickable area covers the
            // clipped box, and buttonVerticalPadding is added inside it.
            Modifier buttonModifier = PaddingModifiers.padding(Clickables.clickable(Backgrounds.background(ClipKt.clip(SizeKt.fillMaxWidth(base, 1.0F),
                    shapes.buttonShape), ColorKt.Color(4294967295L),
                    rectangle), true, null, onClick), 0.0F, dimensions.buttonVerticalPadding);
            psa buttonPolicy = gg1.c(fw8.v, false);
            int buttonKey = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap buttonLocals = impl.getCurrentCompositionLocalMap();
            Modifier buttonNodeModifier = ComposedModifierKt.materializeModifier(impl, buttonModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, buttonPolicy, setPolicy);
            NodeUpdater.set(impl, buttonLocals, setLocals);
            NodeOutlines.updateCompositeKey(buttonKey, impl, setCompositeKey, impl, onReuse);
            NodeUpdater.set(impl, buttonNodeModifier, setModifier);
            // The button label is the tabButtonLabel string, drawn in color u33.g with
            // textStyles.buttonStyle.
            kjh.b(mqk.g((StringResource) StringResources.tabButtonLabel.getValue(), impl, 0), null, u33.g,
                    textStyles.buttonStyle, null, l56.w, null, 0L, null, 0L, 0, false,
                    0, 0, null, null, impl, 196608, 0, 131026);
            ComposerTail.endNodes(impl, true, true, true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        // endRestartGroup can return null, and then nothing is recorded. Otherwise modifier,
        // image, onClick and the original changed mask are stored in a ComposableRestarter of kind
        // 3 for the scope.
        if (scope != null) {
            scope.updateScope(new ComposableRestarter(modifier, image, onClick, changed, (byte) 3));
        }
    }
}
