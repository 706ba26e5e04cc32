/*
 * Captures the arguments of a SettingsComposables.b call so the call can be repeated later as a
 * two-argument function given a composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda2 implements Function2 {
    public final short $changed;
    public final boolean $enabled;
    public final boolean $filled;
    public final String $label;
    public final Function0 $onClick;
    public final b9b $modifier;

    public ScreenLambda2(b9b modifier, boolean enabled, String label, Function0 onClick, int changed, int filled) {
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$label = label;
        this.$onClick = onClick;
        this.$changed = (short) changed;
        // Any nonzero filled value is stored as true and handed back as 1 in invoke.
        this.$filled = filled != 0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        qa3 composer = (qa3) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is forced on in the stored changed flags before they are passed through swl.c.
        int changedFlags = swl.c(this.$changed | 1);
        SettingsComposables.b(this.$modifier, this.$enabled, this.$label, this.$onClick, composer, changedFlags, this.$filled ? 1 : 0);
        return Unit.a;
    }
}
