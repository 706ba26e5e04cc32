/*
 * Function object that, given a Composer, calls ForwardingFunctionKt.render again with the
 * captured appearance, enabled, readOnly and onValueChange values, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ForwardingFunction implements Function2 {
    public final Modifier2 $appearance;
    public final boolean $enabled;
    public final Function1 $onValueChange;
    public final boolean $readOnly;
    public final byte $r8$classId;
    public final int $$changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 into $$changed before markChanged forces the lowest bit of the flags that are
        // passed on.
        ForwardingFunctionKt.render(this.$appearance, this.$enabled, this.$readOnly, this.$onValueChange, composer, BitMaskUtils.markChanged(this.$$changed | 1), this.$r8$classId);
        return Unit.INSTANCE;
    }

    public ForwardingFunction(Modifier2 modifier2, boolean z, boolean z2, Function1 function1, int i, int i2) {
        // The int i2 is narrowed to a byte here and passed to render as its last argument.
        this.$r8$classId = (byte) i2;
        this.$appearance = modifier2;
        this.$enabled = z;
        this.$readOnly = z2;
        this.$onValueChange = function1;
        this.$$changed = i;
    }
}
