/*
 * Builds a full-size tab page in Compose: a black-backed box holding a stretched image, with a
 * gradient column laid over it that holds a title and a full-width button wired to onClick.
 * tabPage emits three nested layout nodes by hand, each through the same start, create-or-reuse
 * and property-update sequence, and closes all three together at the end. It also registers a
 * restarter that keeps the original arguments.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public abstract class TabSection {
    /**
     * Four tab images, resolved once at class load from DrawableResources in first-to-fourth
     * order.
     */
    public static final List tabImages = y23.j(new kt4[]{(kt4) DrawableResources.firstTabImage.getValue(),
            (kt4) DrawableResources.secondTabImage.getValue(), (kt4) DrawableResources.thirdTabImage.getValue(),
            (kt4) DrawableResources.fourthTabImage.getValue()});

    public static final void tabPage(b9b modifier, kt4 image, Function0 onClick, qa3 composer, int changed) {
        fj6 impl = (fj6) composer;
        impl.j0(1263813955);
        // Adds 256 to the caller's bits when impl.h(onClick) is true, and 128 otherwise.
        int dirty = changed | (impl.h(onClick) ? 256 : 128);
        // The second argument is false only when dirty masked by 0x93 equals 146, meaning the bit
        // values 2, 16 and 128 are set and 1 is clear. For example, changed 18 with the 128 case
        // gives 146, so the argument is false; changed 0 gives 128, so it is true. The body runs
        // when X returns true; otherwise a0 is called.
        if (impl.X(dirty & 1, (dirty & 0x93) != 146)) {
            AppDimensions dimensions = (AppDimensions) impl.j(DimensionLocals.localDimensions);
            AppShapes shapes = (AppShapes) impl.j(ShapeLocals.localShapes);
            AppTextStyles textStyles = (AppTextStyles) impl.j(TextStyleLocals.localTextStyles);
            b9b fullSize = ong.c(modifier, 1.0F);
            long black = erl.c(4278190080L);
            s78 rectangle = gqk.a;
            b9b background = cu8.b(fullSize, black, rectangle);
            psa boxPolicy = gg1.c(fw8.e, false);
            int boxKey = Long.hashCode(impl.U);
            hhc boxLocals = impl.l();
            b9b boxModifier = dsl.c(impl, background);
            Function0 nodeFactory = ca3.b;
            // Every node follows the same order: the key is read from U and the locals are taken,
            // then l0 is called, then k with the factory when T is set or u0 otherwise, and then
            // policy, locals, key, reuse hook and modifier are written.
            impl.l0();
            if (impl.T) {
                impl.k(nodeFactory);
            } else {
                impl.u0();
            }
            v83 setPolicy = ca3.f;
            q9l.d(impl, boxPolicy, setPolicy);
            v83 setLocals = ca3.e;
            q9l.d(impl, boxLocals, setLocals);
            Integer boxKeyValue = boxKey;
            v83 setCompositeKey = ca3.g;
            q9l.d(impl, boxKeyValue, setCompositeKey);
            mr2 onReuse = ca3.h;
            q9l.c(impl, onReuse);
            v83 setModifier = ca3.d;
            q9l.d(impl, boxModifier, setModifier);
            z8b base = z8b.a;
            b9b imageModifier = ong.c(base, 1.0F);
            hsk.a(bf8.b(image, impl, 6), null, imageModifier, null, fk3.a, 0.0F, null, impl, 25016, 104);
            lb1 overlayAlignment = fw8.L;
            b9b overlayModifier = ong.e(sg1.a.a(base, overlayAlignment), 1.0F);
            g33[] gradientColors = new g33[2];
            long transparent = erl.b(0);
            gradientColors[0] = new g33(transparent);
            // The ir9 brush gets two colour stops: the transparent value first, then a 0.65 shade
            // derived from black.
            long shade = g33.b(0.65F, erl.c(4278190080L));
            gradientColors[1] = new g33(shade);
            List colors = y23.j(gradientColors);
            // The gradient modifier wraps overlayModifier before both padding calls, and every
            // padding value comes from dimensions.
            b9b columnModifier = p8k.m(p8k.k(cu8.a(overlayModifier, new ir9(colors, null, 0L, 2139095040L, 0), null, 6),
                    dimensions.horizontalPadding, 0.0F, 2), 0.0F,
                    dimensions.contentTopPadding, 0.0F, dimensions.horizontalPadding, 5);
            jb1 horizontalAlignment = fw8.R;
            d43 columnPolicy = b43.a(kp0.c, horizontalAlignment, impl, 48);
            int columnKey = Long.hashCode(impl.U);
            hhc columnLocals = impl.l();
            b9b columnNodeModifier = dsl.c(impl, columnModifier);
            impl.l0();
            if (impl.T) {
                impl.k(nodeFactory);
            } else {
                impl.u0();
            }
            q9l.d(impl, columnPolicy, setPolicy);
            q9l.d(impl, columnLocals, setLocals);
            NodeOutlines.updateCompositeKey(columnKey, impl, setCompositeKey, impl, onReuse);
            q9l.d(impl, columnNodeModifier, setModifier);
            kjh.b(mqk.g((g6h) StringResources.tabTitle.getValue(), impl, 0), null, erl.c(4294967295L),
                    textStyles.titleStyle, null, l56.L, null, 0L,
                    new mfh(3), 0L, 0, false, 0, 0, null, null, impl, 196992, 0, 130514);
            d7k.a(impl, ong.g(base, dimensions.horizontalPadding));
            // The button box spans the full width, is shaped with buttonShape, is filled with the
            // same colour value the title text uses, receives onClick, and is padded vertically by
            // buttonVerticalPadding.
            b9b buttonModifier = p8k.k(androidx.compose.foundation.b.b(cu8.b(vpl.a(ong.e(base, 1.0F),
                    shapes.buttonShape), erl.c(4294967295L),
                    rectangle), false, null, onClick, 15), 0.0F, dimensions.buttonVerticalPadding, 1);
            psa buttonPolicy = gg1.c(fw8.v, false);
            int buttonKey = Long.hashCode(impl.U);
            hhc buttonLocals = impl.l();
            b9b buttonNodeModifier = dsl.c(impl, buttonModifier);
            impl.l0();
            if (impl.T) {
                impl.k(nodeFactory);
            } else {
                impl.u0();
            }
            q9l.d(impl, buttonPolicy, setPolicy);
            q9l.d(impl, buttonLocals, setLocals);
            NodeOutlines.updateCompositeKey(buttonKey, impl, setCompositeKey, impl, onReuse);
            q9l.d(impl, buttonNodeModifier, setModifier);
            kjh.b(mqk.g((g6h) StringResources.tabButtonLabel.getValue(), impl, 0), null, u33.g,
                    textStyles.buttonStyle, null, l56.w, null, 0L, null, 0L, 0, false,
                    0, 0, null, null, impl, 196608, 0, 131026);
            // Closes the button, column and box nodes in one call, with one true flag for each
            // node.
            ComposerTail.endNodes(impl, true, true, true);
        } else {
            impl.a0();
        }
        // When v returns a scope, its d field receives a ComposableRestarter that holds the
        // original changed bits rather than dirty, along with the other arguments. This step runs
        // whether the body ran or a0 was called.
        d8e scope = impl.v();
        if (scope != null) {
            scope.d = new ComposableRestarter(modifier, image, onClick, changed, (byte) 3);
        }
    }
}
