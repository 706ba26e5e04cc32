/*
 * Function2 adapter that, when invoked with a Composer, calls one of four container composables
 * chosen by kind, passing the stored scope and content lambda plus adjusted flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {

    /**
     * 0 selects ScreenContainer, 1 SectionContainer and 2 CardContainer; any other value falls to
     * BoxContainer.
     */
    public final byte kind;
    public final Modifier2 scope;
    public final ComposableLambda state;
    public final int flags;

    public ComposableInvoker(Modifier2 modifier2, ComposableLambda composableLambda, int n, byte b) {
        this.kind = b;
        this.scope = modifier2;
        this.state = composableLambda;
        this.flags = n;
    }

    @Override
    public final Object invoke(Object o, final Object o2) {
        // The first argument must be a Composer or the cast throws ClassCastException; the second
        // is ignored and the result is always Unit.
        final Composer composer = (Composer)o;
        final int flags = this.flags;
        final ComposableLambda state = this.state;
        final Modifier2 scope = this.scope;
        switch (kind) {
            case 0:
                // flags | 0x1 forces bit 0 on before adjustFlags in every branch; for example,
                // flags 6 becomes 7.
                ContainerComposables.ScreenContainer(scope, state, composer, BitMaskUtils.adjustFlags(flags | 0x1));
                break;

            case 1:
                ContainerComposables.SectionContainer(scope, state, composer, BitMaskUtils.adjustFlags(flags | 0x1));
                break;

            case 2:
                CardComposables.CardContainer(scope, state, composer, BitMaskUtils.adjustFlags(flags | 0x1));
                break;

            default:
                BoxComposables.BoxContainer(scope, state, composer, BitMaskUtils.adjustFlags(flags | 0x1));
                break;
        }
        return Unit.INSTANCE;
    }

}
