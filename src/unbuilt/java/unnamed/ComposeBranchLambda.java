/*
 * Composable lambda body that renders one source option for a recap tab and picks among three
 * layouts by mode. Each branch uses the change bits to run or skip, keeps one remembered
 * ClickLambda around block, and passes as the selected flag whether owner is the tab type that
 * branch stands for.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class ComposeBranchLambda implements wf6 {
    /**
     * Modes 0 and 1 render sourceOption and any other value renders compactSourceOption; each
     * branch hands its ClickLambda a different byte.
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
        Composer composer = (Composer) obj2;
        // obj3 carries the Compose change bits; bit 0 and bit 4 decide skipping below.
        int intValue = (Integer) obj3;
        switch (b) {
            case 0:
                scope.getClass();
                // z2 is false only when bit 4 is set and bit 0 is clear, so 16 gives false while
                // 17 or 0 gives true; with bit 0 it tells shouldExecute whether the group may
                // skip.
                boolean z2 = (intValue & 17) != 16;
                int i = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposerNames.shouldExecute(composerImpl, i, z2)) {
                    boolean z3 = recapTab instanceof FirstRecapTab;
                    boolean f = composerImpl.changed(function1);
                    Object remembered = composerImpl.rememberedValue();
                    // The click lambda is rebuilt only when block changed or nothing is remembered
                    // yet, so recompositions with the same block reuse one instance.
                    if (f || remembered == empty) {
                        remembered = new ClickLambda(function1, (byte) 14);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    ComposeSourcePickerComposables.sourceOption(0, 4, composerImpl, (Function0) remembered, z3, false);
                } else {
                    // When skipping, the composer jumps past this group and its earlier output
                    // stays.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                scope.getClass();
                boolean z4 = (intValue & 17) != 16;
                int i2 = intValue & 1;
                Composer composerImpl2 = (Composer) composer;
                if (ComposerNames.shouldExecute(composerImpl2, i2, z4)) {
                    boolean z5 = recapTab instanceof SecondRecapTab;
                    boolean f2 = composerImpl2.changed(function1);
                    Object remembered2 = composerImpl2.rememberedValue();
                    if (f2 || remembered2 == empty) {
                        remembered2 = new ClickLambda(function1, (byte) 15);
                        composerImpl2.updateRememberedValue(remembered2);
                    }
                    // Unlike branch 0, this call passes true for the last flag and different
                    // integer arguments; their meaning lies in sourceOption.
                    ComposeSourcePickerComposables.sourceOption(384, 0, composerImpl2, (Function0) remembered2, z5, true);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                scope.getClass();
                if ((intValue & 17) != 16) {
                    z = true;
                }
                int i3 = intValue & 1;
                Composer composerImpl3 = (Composer) composer;
                if (ComposerNames.shouldExecute(composerImpl3, i3, z)) {
                    boolean z6 = recapTab instanceof ThirdRecapTab;
                    boolean f3 = composerImpl3.changed(function1);
                    Object remembered3 = composerImpl3.rememberedValue();
                    if (f3 || remembered3 == empty) {
                        remembered3 = new ClickLambda(function1, (byte) 13);
                        composerImpl3.updateRememberedValue(remembered3);
                    }
                    ComposeSourcePickerComposables.compactSourceOption(z6, (Function0) remembered3, composerImpl3, 0);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
