/*
 * Four-argument callback whose variant picks its job. Variant 0 renders a shimmer placeholder
 * through the composer for an item slot. Any other variant builds a TextClassifierHelper from the
 * four arguments.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class ViewFactory implements ComposableLambda2 {
    public final byte variant;

    public ViewFactory(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                pk9 items = (pk9) obj;
                ((Integer) obj2).intValue();
                qa3 composer = (qa3) obj3;
                int changed = (Integer) obj4;
                items.getClass();
                fj6 composerImpl = (fj6) composer;
                // Passes bit 1 of changed and whether changed masked with 129 differs from 128.
                // For example, 128 makes the second argument false and 129 makes it true. When X
                // returns false, a0 runs instead of the placeholder.
                if (composerImpl.X(changed & 1, (changed & 129) != 128)) {
                    ChatComposablesKt2.ShimmerPlaceholder(composerImpl, 0);
                    return unit;
                }
                composerImpl.a0();
                return unit;
            default:
                // Arguments must arrive in the order CoroutineContext, Context,
                // TextClassifierConfig, OverflowMode; any other type throws ClassCastException.
                CoroutineContext context = (CoroutineContext) obj;
                Context context2 = (Context) obj2;
                TextClassifierConfig config = (TextClassifierConfig) obj3;
                OverflowMode overflowMode = (OverflowMode) obj4;
                return new TextClassifierHelper(context, context2, config, overflowMode);
        }
    }
}
