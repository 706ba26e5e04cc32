/*
 * A Compose layout function that emits a top-start Box node. It registers a lifecycle side effect
 * keyed on the image content, then draws an empty-state placeholder and a video placeholder inside
 * the node. Change flags from the caller decide per parameter whether the composer must compare
 * old and new values. The restart scope replays the call with the same arguments when this scope
 * is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class LayoutComposables {
    /**
     * i carries the caller's change bits: 3 bits per parameter, starting at bit 1 for modifier,
     * bit 4 for imageContent and bit 7 for the callback.
     */
    public static final void ComposeContainer(Modifier modifier, ViewerOwner imageContent, Function1 onPageSelectedO, Composer composer, final int i) {
        int i2;
        imageContent.getClass();
        onPageSelectedO.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-2042190842);
        // When the caller left a parameter's bits at zero, the composer compares with the last
        // composition. The result ORs in the "changed" value (4, 32 or 256) or the "same" value
        // (2, 16 or 128).
        if ((i & 6) == 0) {
            i2 = i | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            // Bit 64 of i selects the instance comparison for imageContent, not the equality
            // comparison.
            i2 |= ((i & 64) != 0 ? composerImpl.changedInstance(imageContent) : composerImpl.changed(imageContent)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changedInstance(onPageSelectedO) ? 256 : 128;
        }
        // 147 is bits 1, 2, 16 and 128. The masked value equals 146 only when all three parameters
        // are reported unchanged and bit 0 is clear, for example i2 = 146. That is the only case
        // that can skip.
        if (ComposerNames.shouldExecute(composerImpl, i2 & 1, (i2 & 147) != 146)) {
            Object obj = imageContent;
            // The callback wrapper is rebuilt only when the callback was reported changed, which
            // is bits 896 equal to 256.
            boolean zCurrent = (i2 & 896) == 256;
            Object objS = composerImpl.rememberedValue();
            if (zCurrent || objS == Composer.Companion.getEmpty()) {
                objS = new TaggedCallback(onPageSelectedO, (byte) 8);
                composerImpl.updateRememberedValue(objS);
            }
            // The side effect is keyed on imageContent, so passing a different image content
            // restarts it.
            LifecycleEffectsKt.sideEffectOnLifecycle(new Object[]{obj}, (Function1) objS, composerImpl, 0);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            // The compound key hash, composition locals and resolved modifier are captured before
            // the node starts, because they are written into it below.
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier2Resolve = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // While inserting, a fresh layout node is created; on recomposition the existing node
            // is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            // This check runs before the modifier is set, between the key hash and the modifier
            // writes. That matches the order of the surrounding setters.
            NodeUpdater.reconcile(composerImpl, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
            NodeUpdater.set(composerImpl, modifier2Resolve, ComposeUiNode.Companion.getSetModifier());
            ComposeScreens.EmptyStatePlaceholder(composerImpl, 0);
            // The imageContent change bits are kept (i2 & 112), and 64 is added for the video
            // placeholder's own flags.
            VideoComposables.renderVideoPlaceholder(null, imageContent, composerImpl, (i2 & 112) | 64, 1);
            // Closes the node opened by startReusableNode, so the two placeholders become its
            // children.
            ComposerNames.end(composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed alone. The ScopeBlock calls again
        // with the original flags i, not the computed i2.
        ScopeUpdateScope scopeUpdateV = composerImpl.endRestartGroup();
        if (scopeUpdateV != null) {
            scopeUpdateV.updateScope(new ScopeBlock((byte) 5, i, modifier, imageContent, onPageSelectedO));
        }
    }
}
