/*
 * A composable lambda picks one of two bodies by variant. Variant 0 derives a value from state and
 * passes it, with a nested ItemDragCheckbox lambda, to fsl.a. Any other variant emits one node
 * tagged "border", with a modifier from BorderModifierFactory2 built on state's value and item,
 * and composes content inside it when content is not null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class ContentLambda4 implements Function2 {
    public final byte variant;
    public final bhb state;
    public final BorderStyle item;
    public final q83 content;

    /**
     * Any variant other than 0 takes the border body.
     */
    public ContentLambda4(bhb state, BorderStyle item, q83 content, byte variant) {
        this.variant = variant;
        this.state = state;
        this.item = item;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        q83 content = this.content;
        BorderStyle item = this.item;
        // The same state field is cast to g33 in one body and to fng in the other, so each variant
        // must be built with a state holding that type.
        lyg state = this.state;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (variant) {
            case 0: {
                // (changed & 3) != 2 combined with the skip bit lets shouldExecute decide whether
                // to run; a value of 2 in the low bits is the only case that can skip.
                boolean z2 = (changed & 3) != 2;
                int skipBit = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposerNames.shouldExecute(composerImpl, skipBit, z2)) {
                    fsl.a(hj3.a.a(g33.d(((g33) state.getValue()).a)), o9c.g(-869936862, new ItemDragCheckbox(item, content, (byte) 0), composerImpl), composerImpl, 56);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean z3 = (changed & 3) != 2;
                int skipBit = changed & 1;
                Composer composerImpl2 = (Composer) composer;
                if (ComposerNames.shouldExecute(composerImpl2, skipBit, z3)) {
                    Modifier tagged = g6k.c("border");
                    long size = ((fng) state.getValue()).a;
                    Modifier modifierF = x4k.f(tagged, new BorderModifierFactory2(size, item, (byte) 9));
                    psa measurePolicyC = gg1.c(fw8.e, true);
                    int iHashCode = Long.hashCode(composerImpl2.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMapW = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier modifier2C = ComposedModifierKt.materializeModifier(composerImpl2, modifierF);
                    Function0 function0 = ComposeUiNode.Companion.getConstructor();
                    // Create or reuse the node, then set measure policy, locals, key hash,
                    // reconcile and modifier in that order before any child is emitted.
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(function0);
                    } else {
                        composerImpl2.useNode();
                    }
                    NodeUpdater.set(composerImpl2, measurePolicyC, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composerImpl2, currentCompositionLocalMapW, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composerImpl2, iHashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composerImpl2, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
                    NodeUpdater.set(composerImpl2, modifier2C, ComposeUiNode.Companion.getSetModifier());
                    // The two replace-group keys keep the null and non-null cases in separate
                    // groups, so switching between them replaces the group instead of matching its
                    // slots.
                    if (content == null) {
                        composerImpl2.startReplaceGroup(-1295979683);
                    } else {
                        composerImpl2.startReplaceGroup(235288868);
                        content.invoke(composerImpl2, Integer.valueOf(0));
                    }
                    // The first end closes the replace group, the second closes the node opened
                    // above.
                    ComposerNames.end(composerImpl2, false);
                    ComposerNames.end(composerImpl2, true);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
