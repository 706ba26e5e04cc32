/*
 * A single-method callback whose kind byte, fixed at construction, picks how the argument reaches
 * the EventSink. Kind 0 returns a disposable that wraps the sink; kinds 1 and 2 turn the UiEvent
 * or Float into an action and send it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultForwarder implements Function1 {
    public final byte kind;
    public final EventSink callback;

    public ResultForwarder(EventSink eventSink, byte b) {
        this.kind = b;
        this.callback = eventSink;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((EffectScope) obj).getClass();
                return new TaggedDisposable((byte) 21, this.callback);
            case 1:
                UiEvent event = (UiEvent) obj;
                event.getClass();
                this.callback.dispatch(new UiEventAction(event));
                return Unit.a;
            case 2:
                this.callback.dispatch(new FloatValueAction(((Float) obj).floatValue()));
                return Unit.a;
            // Any kind other than 0, 1 or 2 expects a Boolean; a different argument type fails the
            // cast.
            default:
                this.callback.dispatch(new BooleanValueAction(((Boolean) obj).booleanValue()));
                return Unit.a;
        }
    }
}
