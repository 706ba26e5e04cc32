/*
 * Builds one of three composable source-option bodies, chosen by mode. Each branch reads the
 * Integer argument to decide, through X, whether to emit anything. When it does, it reuses or
 * builds a ClickLambda around block and renders an option. The option is marked selected when
 * owner is a specific RecapTab subtype. Modes 0 and 1 call sourceOption with different arguments;
 * every other mode calls compactSourceOption.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeBranchLambda implements wf6 {
    /**
     * Only 0 and 1 have their own branches; any other byte, negative values included, takes the
     * compact default branch.
     */
    public final byte mode;
    public final RecapTab owner;
    public final Function1 block;

    public ComposeBranchLambda(RecapTab recapTab, Function1 function1, byte b) {
        this.mode = b;
        this.owner = recapTab;
        this.block = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.mode;
        c6b empty = oa3.a;
        boolean z = false;
        Function1 function1 = this.block;
        RecapTab recapTab = this.owner;
        pk9 scope = (pk9) obj;
        qa3 composer = (qa3) obj2;
        int intValue = (Integer) obj3;
        switch (b) {
            case 0:
                scope.getClass();
                // Example: intValue 16 gives 16 & 17 = 16, so X receives false; intValue 17 gives
                // 17, so X receives true with a low bit of 1.
                boolean z2 = (intValue & 17) != 16;
                int i = intValue & 1;
                fj6 composerImpl = (fj6) composer;
                if (composerImpl.X(i, z2)) {
                    boolean z3 = recapTab instanceof FirstRecapTab;
                    boolean f = composerImpl.f(function1);
                    Object remembered = composerImpl.S();
                    // The ClickLambda is rebuilt and passed to r0 only when f reports block
                    // changed or S returned the oa3.a sentinel. Otherwise the stored object is
                    // reused, so the handler keeps one identity.
                    if (f || remembered == empty) {
                        remembered = new ClickLambda(function1, (byte) 14);
                        composerImpl.r0(remembered);
                    }
                    ComposeSourcePickerComposables.sourceOption(0, 4, composerImpl, (Function0) remembered, z3, false);
                } else {
                    // When X returns false no option is emitted and a0 is called instead.
                    composerImpl.a0();
                }
                return Unit.a;
            case 1:
                scope.getClass();
                boolean z4 = (intValue & 17) != 16;
                int i2 = intValue & 1;
                fj6 composerImpl2 = (fj6) composer;
                if (composerImpl2.X(i2, z4)) {
                    // This is the same flow as mode 0, but with ClickLambda code 15, arguments 384
                    // and 0, and true as the last flag.
                    boolean z5 = recapTab instanceof SecondRecapTab;
                    boolean f2 = composerImpl2.f(function1);
                    Object remembered2 = composerImpl2.S();
                    if (f2 || remembered2 == empty) {
                        remembered2 = new ClickLambda(function1, (byte) 15);
                        composerImpl2.r0(remembered2);
                    }
                    ComposeSourcePickerComposables.sourceOption(384, 0, composerImpl2, (Function0) remembered2, z5, true);
                } else {
                    composerImpl2.a0();
                }
                return Unit.a;
            default:
                scope.getClass();
                // This is the same test as in the other branches, written as an assignment to z,
                // which starts false.
                if ((intValue & 17) != 16) {
                    z = true;
                }
                int i3 = intValue & 1;
                fj6 composerImpl3 = (fj6) composer;
                if (composerImpl3.X(i3, z)) {
                    boolean z6 = recapTab instanceof ThirdRecapTab;
                    boolean f3 = composerImpl3.f(function1);
                    Object remembered3 = composerImpl3.S();
                    if (f3 || remembered3 == empty) {
                        remembered3 = new ClickLambda(function1, (byte) 13);
                        composerImpl3.r0(remembered3);
                    }
                    // The compact variant takes no extra flags, only the selection test against
                    // ThirdRecapTab, the handler and 0.
                    ComposeSourcePickerComposables.compactSourceOption(z6, (Function0) remembered3, composerImpl3, 0);
                } else {
                    composerImpl3.a0();
                }
                return Unit.a;
        }
    }
}
