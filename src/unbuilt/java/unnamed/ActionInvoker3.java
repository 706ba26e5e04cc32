/*
 * Sends one of four fixed actions to an ActionSink, chosen by the kind byte given at construction,
 * and returns Unit as a no-argument function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker3 implements Function0 {
    public final byte kind;
    public final ActionSink target;

    public ActionInvoker3(ActionSink target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte k = kind;
        ActionSink t = target;
        switch (k) {
            case 0:
                t.send(ActionAlpha.a);
                return Unit.INSTANCE;
            case 1:
                t.send(ActionBeta.a);
                return Unit.INSTANCE;
            case 2:
                t.send(ActionGamma.a);
                return Unit.INSTANCE;
            // Every kind other than 0, 1 and 2, including negative bytes, sends ActionDelta.a.
            default:
                t.send(ActionDelta.a);
                return Unit.INSTANCE;
        }
    }
}
