/*
 * Function0 that launches an event on its StateController and returns Unit. Ids 0 and 1 launch
 * StateEvent.INSTANCE, and any other id launches AltStateEvent.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EventDispatchAction implements Function0 {
    public final byte id;
    public final StateController controller;

    public EventDispatchAction(StateController stateController, byte id) {
        this.id = id;
        this.controller = stateController;
    }

    @Override
    public final Object invoke() {
        byte id = this.id;
        StateEvent stateEvent = StateEvent.INSTANCE;
        StateController stateController = this.controller;
        switch (id) {
            case 0:
                stateController.launch(stateEvent);
                return Unit.INSTANCE;
            case 1:
                stateController.launch(stateEvent);
                return Unit.INSTANCE;
            default:
                stateController.launch(AltStateEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
