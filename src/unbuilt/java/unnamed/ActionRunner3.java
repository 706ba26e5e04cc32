/*
 * Zero-argument callback that runs the stored one-argument action and returns Unit. The id chosen
 * at construction decides the argument: id 1 passes the context itself, and every other id passes
 * a new Exchange built from the context's route.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionRunner3 implements Function0 {

    public final byte id;

    public final Function1 action;

    public final Shape3 context;

    public ActionRunner3(Function1 function1, Shape3 routeShape, byte b) {
        this.id = b;
        this.action = function1;
        this.context = routeShape;
    }

    @Override
    public final Object invoke() {
        // Ids 0 and 2, and any unlisted value, all take the same Exchange path.
        switch (this.id) {
            case 0:
                this.action.invoke(new Exchange(null, this.context.route, null, 13));
                break;
            case 1:
                this.action.invoke(this.context);
                break;
            case 2:
                this.action.invoke(new Exchange(null, this.context.route, null, 13));
                break;
            default:
                this.action.invoke(new Exchange(null, this.context.route, null, 13));
                break;
        }
        return Unit.INSTANCE;
    }
}
