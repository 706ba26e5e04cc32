/*
 * Composable lambda whose body is chosen by variant. With variant 0 it reads a g33 from state and
 * passes a value derived from its field a, plus an ItemDragCheckbox composable, to fsl.a. Any
 * other variant emits one node whose modifier is tagged "border" and built from state's fng size
 * and item, then renders content inside it when content is not null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda4 implements Function2 {
    public final byte variant;
    public final bhb state;
    public final BorderStyle item;
    public final q83 content;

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
        // state is held as bhb but read through lyg's getValue, and each branch casts the value to
        // the type it expects (g33 or fng).
        lyg state = this.state;
        qa3 composer = (qa3) composerArg;
        int changed = (Integer) changedArg;
        switch (variant) {
            case 0: {
                // Goes to X with bit 0; it is false only when the two low bits of changed are
                // exactly 2.
                boolean z2 = (changed & 3) != 2;
                int skipBit = changed & 1;
                fj6 composerImpl = (fj6) composer;
                if (composerImpl.X(skipBit, z2)) {
                    fsl.a(hj3.a.a(g33.d(((g33) state.getValue()).a)), o9c.g(-869936862, new ItemDragCheckbox(item, content, (byte) 0), composerImpl), composerImpl, 56);
                } else {
                    composerImpl.a0();
                }
                return Unit.a;
            }
            default: {
                boolean z3 = (changed & 3) != 2;
                int skipBit = changed & 1;
                fj6 composerImpl2 = (fj6) composer;
                if (composerImpl2.X(skipBit, z3)) {
                    b9b tagged = g6k.c("border");
                    long size = ((fng) state.getValue()).a;
                    // size is the fng's field a, captured with item in a BorderModifierFactory2 of
                    // variant 9.
                    b9b modifierF = x4k.f(tagged, new BorderModifierFactory2(size, item, (byte) 9));
                    psa measurePolicyC = gg1.c(fw8.e, true);
                    int iHashCode = Long.hashCode(composerImpl2.U);
                    hhc currentCompositionLocalMapW = composerImpl2.l();
                    b9b modifier2C = dsl.c(composerImpl2, modifierF);
                    Function0 function0 = ca3.b;
                    composerImpl2.l0();
                    if (composerImpl2.T) {
                        composerImpl2.k(function0);
                    } else {
                        composerImpl2.u0();
                    }
                    q9l.d(composerImpl2, measurePolicyC, ca3.f);
                    q9l.d(composerImpl2, currentCompositionLocalMapW, ca3.e);
                    q9l.d(composerImpl2, iHashCode, ca3.g);
                    q9l.c(composerImpl2, ca3.h);
                    q9l.d(composerImpl2, modifier2C, ca3.d);
                    // A null content emits no child. Each branch calls h0 with its own key before
                    // the q(false) that follows both.
                    if (content == null) {
                        composerImpl2.h0(-1295979683);
                    } else {
                        composerImpl2.h0(235288868);
                        // content is called with 0 as its changed bits.
                        content.invoke(composerImpl2, Integer.valueOf(0));
                    }
                    composerImpl2.q(false);
                    // Matches the node opened with l0 above.
                    composerImpl2.q(true);
                } else {
                    composerImpl2.a0();
                }
                return Unit.a;
            }
        }
    }
}
