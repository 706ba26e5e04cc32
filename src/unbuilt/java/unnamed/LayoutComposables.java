/*
 * A composable that lays out a bottom-left aligned box holding an empty-state placeholder and a
 * video placeholder for imageContent. It also registers a lifecycle side effect keyed on
 * imageContent, using a TaggedCallback that wraps onPageSelectedO. Per-argument change flags are
 * computed first. When X returns false, a0 replaces the body. Afterwards, a ScopeBlock holding the
 * original arguments is attached to the scope that v returns.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LayoutComposables {
    public static final void ComposeContainer(Modifier2 modifier, ViewerOwner imageContent, Function1 onPageSelectedO, Composer composer, final int i) {
        int i2;
        imageContent.getClass();
        onPageSelectedO.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.j0(-2042190842);
        // Traced: with i 0, f(modifier) true, f(imageContent) false and h(onPageSelectedO) true,
        // i2 becomes 4 | 16 | 256 = 276. Then 276 & 147 is 16, not 146, so the body runs. And 276
        // & 896 is 256, so zCurrent is true.
        if ((i & 6) == 0) {
            i2 = i | (composerImpl.f(modifier) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            // Bit 64 of i chooses h over f for imageContent.
            i2 |= ((i & 64) != 0 ? composerImpl.h(imageContent) : composerImpl.f(imageContent)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.h(onPageSelectedO) ? 256 : 128;
        }
        if (composerImpl.X(i2 & 1, (i2 & 147) != 146)) {
            Object obj = imageContent;
            boolean zCurrent = (i2 & 896) == 256;
            Object objS = composerImpl.S();
            // The TaggedCallback is rebuilt when the callback's bits read 256 or S gives the empty
            // marker. Otherwise the stored one is reused.
            if (zCurrent || objS == ComposerCompanion.empty) {
                objS = new TaggedCallback(onPageSelectedO, (byte) 8);
                composerImpl.r0(objS);
            }
            // The effect is keyed on imageContent alone, not on the callback.
            LifecycleEffectsKt.sideEffectOnLifecycle(new Object[]{obj}, (Function1) objS, composerImpl, 0);
            LayoutPolicy measurePolicy = BoxLayout.measurePolicy(Alignments.BOTTOM_LEFT, false);
            int hashCode = Long.hashCode(composerImpl.U);
            LocalsMap locals = composerImpl.l();
            Modifier2 modifier2Resolve = ComposedModifier.resolveModifierWithGroup(composerImpl, modifier);
            Function0 factory = NodeSetters.create;
            composerImpl.l0();
            // T decides between k(factory) and u0 before the node's measure policy, locals, key
            // hash and modifier are set.
            if (composerImpl.T) {
                composerImpl.k(factory);
            } else {
                composerImpl.u0();
            }
            NodeUpdater.set(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy);
            NodeUpdater.set(composerImpl, locals, NodeSetters.setLocals);
            NodeUpdater.set(composerImpl, hashCode, NodeSetters.setKeyHash);
            NodeUpdater.apply(composerImpl, NodeSetters.initNode);
            NodeUpdater.set(composerImpl, modifier2Resolve, NodeSetters.setModifier);
            ComposeScreens.EmptyStatePlaceholder(composerImpl, 0);
            // The imageContent bits of i2 (mask 112) are forwarded with 64 added.
            VideoComposables.renderVideoPlaceholder(null, imageContent, composerImpl, (i2 & 112) | 64, 1);
            composerImpl.q(true);
        } else {
            composerImpl.a0();
        }
        ScopeUpdate scopeUpdateV = composerImpl.v();
        if (scopeUpdateV != null) {
            // ScopeBlock gets the incoming i, not the computed i2, together with the same three
            // arguments.
            scopeUpdateV.block = new ScopeBlock((byte) 5, i, modifier, imageContent, onPageSelectedO);
        }
    }
}
