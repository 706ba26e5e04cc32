/*
 * Function2 restart lambda that recomposes LabelledContent with the captured modifier, items and
 * showLabel flag. The int showLabel passed to the constructor is kept as a boolean, where any
 * nonzero value is true, and turned back into 1 or 0 on each call. Both switch branches make the
 * same call, with BitMaskUtils.mask(49) as the flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelledContentLambda implements Function2 {
    public final Modifier2 modifier;
    public final ComposeLayouts3 items;
    public final byte caseId;
    public final boolean showLabel;

    public LabelledContentLambda(Modifier2 modifier, ComposeLayouts3 items, int changed, int showLabel, byte caseId) {
        this.caseId = caseId;
        this.modifier = modifier;
        this.items = items;
        this.showLabel = showLabel != 0;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte caseId = this.caseId;
        int showLabel = this.showLabel ? 1 : 0;
        ComposeLayouts3 items = this.items;
        Modifier2 modifier = this.modifier;
        UiComposer composer = (UiComposer) o;
        Integer changed = (Integer) o1;
        switch (caseId) {
            case 0:
                LabelledContentKt.LabelledContent(modifier, items, composer, BitMaskUtils.mask(49), showLabel);
                return Unit.INSTANCE;
            default:
                LabelledContentKt.LabelledContent(modifier, items, composer, BitMaskUtils.mask(49), showLabel);
                return Unit.INSTANCE;
        }
    }
}
