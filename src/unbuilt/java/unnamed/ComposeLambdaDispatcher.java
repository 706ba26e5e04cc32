/*
 * Acts as a two-argument composable whose behaviour is picked by a kind byte that each constructor
 * fixes: 0 shows a content slot item, 1 draws a checked or unchecked icon, 2 runs a captured
 * composable under a computed content alpha, and 3 renders a toggle. captured holds the object
 * each kind needs and flag holds its boolean, so invoke casts captured back to the type its
 * constructor took.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaDispatcher implements Function2 {
    public final byte kind;
    public final Object captured;
    public final boolean flag;

    /**
     * The trailing int is not stored, here and in the Function1 constructor.
     */
    public ComposeLambdaDispatcher(ContentSlot contentSlot, boolean z, int i) {
        this.kind = 0;
        this.captured = contentSlot;
        this.flag = z;
    }

    public ComposeLambdaDispatcher(boolean z, q83 composableLambda) {
        this.kind = 2;
        this.flag = z;
        this.captured = composableLambda;
    }

    public ComposeLambdaDispatcher(AppColors appColors, boolean z) {
        this.kind = 1;
        this.captured = appColors;
        this.flag = z;
    }

    public ComposeLambdaDispatcher(boolean z, Function1 function1, int i) {
        this.kind = 3;
        this.flag = z;
        this.captured = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object composer2) {
        switch (this.kind) {
            case 0:
                qa3 composer = (qa3) obj;
                ((Integer) composer2).getClass();
                ContentSlotComposables.ContentSlotItem((ContentSlot) this.captured, this.flag, composer, BitMaskUtils.updateFlags(9));
                return Unit.INSTANCE;
            case 1:
                qa3 composer3 = (qa3) obj;
                int iIntValue = ((Integer) composer2).intValue();
                fj6 composerImpl1 = (fj6) composer3;
                // X receives the low bit and whether the low two bits differ from 2, so a mask of
                // 2 gives (0, false) and 3 gives (1, true); when X returns false, a0 is called and
                // nothing is drawn.
                if (!composerImpl1.X(iIntValue & 1, (iIntValue & 3) != 2)) {
                    composerImpl1.a0();
                    return Unit.INSTANCE;
                }
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                AppColors appColors = (AppColors) this.captured;
                // The icon is sized from appColors.iconSize, and flag picks the checked or
                // unchecked drawable.
                final Modifier2 modifierK = FillModifiers.size(modifierCompanion, appColors.iconSize);
                kt4 drawableResource = this.flag ? (kt4) IconCache.checkedIcon.getValue() : (kt4) DrawableIcons.uncheckedIcon.getValue();
                IconComposables.Icon(PainterKt.painter(drawableResource, composerImpl1, 0), null, modifierK, erl.c(4294967295L), composerImpl1, 3128, 0);
                return Unit.INSTANCE;
            case 2:
                qa3 composer4 = (qa3) obj;
                int iIntValue2 = ((Integer) composer2).intValue();
                fj6 composerImpl = (fj6) composer4;
                if (!composerImpl.X(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    composerImpl.a0();
                    return Unit.INSTANCE;
                }
                boolean z = this.flag;
                q83 composableLambda = (q83) this.captured;
                float alpha;
                if (z) {
                    // Each branch opens with h0 under its own key and calls q(false) before the
                    // branch ends.
                    composerImpl.h0(-1691869137);
                    long j2 = ((Color2) composerImpl.j(ContentColorLocals.local)).value;
                    boolean zE = ((ThemeColors) composerImpl.j(ThemeColorLocals.local)).isLight();
                    // Alpha is 1.0 when erl.i of the content colour is above 0.5 under a light
                    // theme or below 0.5 under a dark one, and 0.87 otherwise; for example, a
                    // light theme with 0.7 gives 1.0 and with 0.3 gives 0.87.
                    alpha = (zE ? erl.i(j2) > 0.5 : erl.i(j2) < 0.5) ? 1.0f : 0.87f;
                    composerImpl.q(false);
                } else {
                    composerImpl.h0(-1691868397);
                    long j3 = ((Color2) composerImpl.j(ContentColorLocals.local)).value;
                    if (((ThemeColors) composerImpl.j(ThemeColorLocals.local)).isLight()) {
                        erl.i(j3);
                    } else {
                        erl.i(j3);
                    }
                    composerImpl.q(false);
                    // With flag false the alpha is always 0.38, whatever the colour reads.
                    alpha = 0.38f;
                }
                // The computed alpha is provided to ContentAlphaLocals while the captured lambda
                // runs inside a SlotContentLambda of kind 8.
                CompositionProviders.provide(ContentAlphaLocals.local.provides(alpha), ComposableLambdaFactory.create(-308149173, new SlotContentLambda(composableLambda, (byte) 8), composerImpl), composerImpl, 56);
                return Unit.INSTANCE;
            default:
                qa3 composer5 = (qa3) obj;
                ((Integer) composer2).getClass();
                ToggleComposables.Toggle(this.flag, (Function1) this.captured, composer5, BitMaskUtils.updateFlags(1));
                return Unit.INSTANCE;
        }
    }
}
