/*
 * Re-invokes one of several composables with a stored modifier and boolean, chosen by the kind
 * byte; invoke gets the composer and an Integer that is only null-checked. The constructors differ
 * in how the boolean arrives: passed directly, taken from a nonzero int, or set with kind fixed at
 * 9. Every call passes changed flags from updateChangedFlags, mostly built from the force bit 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TypedFunction2 implements Function2 {
    public final byte kind;
    public final Modifier2 modifier2;
    public final boolean booleanKey;

    public TypedFunction2(Modifier2 modifier2, boolean z, int i, byte kind) {
        this.kind = kind;
        this.modifier2 = modifier2;
        this.booleanKey = z;
    }


    public TypedFunction2(Modifier2 modifier2, int i, int i1, byte kind) {
        this.kind = kind;
        this.modifier2 = modifier2;
        // Any nonzero i1 counts as true: 2 gives true and 0 gives false.
        this.booleanKey = i1 != 0;
    }

    public TypedFunction2(boolean z, Modifier2 modifier2, int i) {
        this.kind = 9;
        this.booleanKey = z;
        this.modifier2 = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        boolean value = this.booleanKey;
        switch (kind) {
            case 0:
                // Cases 0 and 8 take the flag as an int, so true is passed as 1 and false as 0.
                LoadingAction0.show(BitMaskUtils.updateChangedFlags(1), value ? 1 : 0, composer, this.modifier2);
                return Unit.INSTANCE;
            case 1:
                BatteryWidgets.BatteryPawIcon(BitMaskUtils.updateChangedFlags(1), composer, modifier2, value);
                return Unit.INSTANCE;
            case 2:
                // Kinds 1 and 2 make the same call.
                BatteryWidgets.BatteryPawIcon(BitMaskUtils.updateChangedFlags(1), composer, modifier2, value);
                return Unit.INSTANCE;
            case 3:
                SegmentedBarKt.CountBadge(BitMaskUtils.updateChangedFlags(1), composer, modifier2, value);
                return Unit.INSTANCE;
            case 4:
                SegmentedBarKt.OverflowBadge(BitMaskUtils.updateChangedFlags(1), composer, modifier2, value);
                return Unit.INSTANCE;
            case 5:
                SegmentedBarKt.EmptyLabel(BitMaskUtils.updateChangedFlags(1), composer, modifier2, value);
                return Unit.INSTANCE;
            case 6:
                SegmentedBarKt.TextLabel(BitMaskUtils.updateChangedFlags(1), composer, modifier2, value);
                return Unit.INSTANCE;
            case 7:
                PageComposables.SelectionBadge(BitMaskUtils.updateChangedFlags(1), composer, modifier2, value);
                return Unit.INSTANCE;
            case 8:
                ChatComposablesKt.themedDivider(BitMaskUtils.updateChangedFlags(1), value ? 1 : 0, composer, modifier2);
                return Unit.INSTANCE;
            case 9:
                // Kind 9 passes 49 instead of 1, so bits above the force bit also reach
                // SelectableChip's changed flags.
                EffectComposables.SelectableChip(BitMaskUtils.updateChangedFlags(49), composer, modifier2, value);
                return Unit.INSTANCE;
            default:
                // Any other kind passes 7, which adds bits 2 and 4 to the force bit for the toggle
                // call.
                TemplateControls.toggle(BitMaskUtils.updateChangedFlags(7), composer, modifier2, value);
                return Unit.INSTANCE;
        }
    }
}
