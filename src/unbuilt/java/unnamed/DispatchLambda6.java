/*
 * Stores an enabled flag and a click callback and, when invoked with a composer and an Integer,
 * routes by classId to one of twelve render calls. Cases 0 to 6 and 9 to 10 pass the flag and
 * callback straight through; cases 7 and 8 draw a labelled, iconed item themselves, and any other
 * classId falls to the default branch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda6 implements Function2 {
    /**
     * Selects the branch in invoke; values 0 to 10 each have a case, and every other value runs
     * the default branch.
     */
    public final byte classId;
    public final boolean enabled;
    public final Function0 onClick;

    public DispatchLambda6(boolean enabled, Function0 onClick, int i, byte classId) {
        this.classId = classId;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.classId;
        Function0 function0 = this.onClick;
        boolean z = this.enabled;
        qa3 c = (qa3) obj;
        Integer num = (Integer) obj2;
        switch (b) {
            case 0:
                // Simple branches only null-check the Integer and pass swl.c(1) as the last
                // argument; case 9 passes swl.c(49) instead.
                num.getClass();
                ContentRenderer.c(z, function0, c, swl.c(1));
                return Unit.a;
            case 1:
                num.getClass();
                ComposeSourcePickerComposables.f(z, function0, c, swl.c(1));
                return Unit.a;
            case 2:
                num.getClass();
                PageComposables.d(z, function0, c, swl.c(1));
                return Unit.a;
            case 3:
                num.getClass();
                SideEffectRunner.a(z, function0, c, swl.c(1));
                return Unit.a;
            case 4:
                num.getClass();
                SideEffectRunner.s(z, function0, c, swl.c(1));
                return Unit.a;
            case 5:
                num.getClass();
                SideEffectRunner.j(z, function0, c, swl.c(1));
                return Unit.a;
            case 6:
                num.getClass();
                ItemComposables.d(z, function0, c, swl.c(1));
                return Unit.a;
            case 7: {
                int iIntValue = num.intValue();
                fj6 fj = (fj6) c;
                // fj.X gets bit 0 of the Integer and whether its low two bits differ from 2; for
                // example 3 gives X(1, true) and 2 gives X(0, false), and when X returns false the
                // item is skipped through fj.a0.
                if (fj.X(iIntValue & 1, (iIntValue & 3) != 2)) {
                    boolean z2 = this.enabled;
                    // The enabled flag picks between two labels and is also passed as the item's
                    // enabled state, with 0 as the last argument.
                    ChatComposablesKt.b(mqk.g(z2 ? (g6h) UiStateRegistry.H.getValue() : (g6h) CommonStrings.u.getValue(), fj, 0), (kt4) AppIcons.v0.getValue(), z2, function0, fj, 0);
                } else {
                    fj.a0();
                }
                return Unit.a;
            }
            case 8: {
                int iIntValue2 = num.intValue();
                fj6 fj2 = (fj6) c;
                if (fj2.X(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    // Unlike case 7, the enabled flag only chooses the label: the item is always
                    // passed as enabled, and 384 is the last argument.
                    ChatComposablesKt.b(mqk.g(z ? (g6h) CommonStrings.p.getValue() : (g6h) CommonStrings.o.getValue(), fj2, 0), (kt4) AppIcons.k.getValue(), true, function0, fj2, 384);
                } else {
                    fj2.a0();
                }
                return Unit.a;
            }
            case 9:
                num.getClass();
                ChatScreensKt.e(z, function0, c, swl.c(49));
                return Unit.a;
            case 10:
                num.getClass();
                SignInContent.a(z, function0, c, swl.c(1));
                return Unit.a;
            // Any classId above 10 or below 0 lands here.
            default:
                num.getClass();
                WidgetUtils.a(z, function0, c, swl.c(1));
                return Unit.a;
        }
    }

    public DispatchLambda6(boolean enabled, Function0 onClick, byte classId) {
        this.classId = classId;
        this.enabled = enabled;
        this.onClick = onClick;
    }
}
