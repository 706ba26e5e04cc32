/*
 * Kotlin function that receives a PaintScope and calls PaintNode.PaintScope.place with it, the
 * captured node and two zero arguments, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateCallback implements Function1 {
    public final PaintNode stateHolder;

    public StateCallback(PaintNode state) {
        this.stateHolder = state;
    }

    @Override
    public final Object invoke(Object obj) {
        PaintNode.PaintScope scope = (PaintNode.PaintScope) obj;
        PaintNode.PaintScope.place(scope, this.stateHolder, 0, 0);
        return Unit.INSTANCE;
    }
}
