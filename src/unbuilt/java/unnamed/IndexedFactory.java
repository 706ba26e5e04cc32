/*
 * Function0 whose kind byte picks one of two jobs, using the captured source and index. Kind 0
 * treats source as a Container and returns its child at index as a Slot. Any other kind treats
 * source as a Function1, calls it with a SelectBackground built from index and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedFactory implements Function0 {
    public final byte kind;
    public final Object source;
    public final int index;

    public IndexedFactory(final byte kind, final int index, final Object source) {
        this.kind = kind;
        this.source = source;
        this.index = index;
    }

    @Override
    public Object invoke() {

        final byte kind = this.kind;
        final int index = this.index;
        final Object source = this.source;

        final Object resultViewHolder;
        switch (kind) {
            case 0:
                final Container container = (Container) source;
                final Object child = container.getChildren().get(index);

                // A null child throws NullPointerException here, before the cast.
                child.getClass();

                resultViewHolder = (Slot) child;

                return resultViewHolder;
            default:
                Function1 callback = (Function1) source;
                // The index is wrapped in a new SelectBackground for each call.
                SelectBackground signal = new SelectBackground(index);

                callback.invoke(signal);

                return Unit.INSTANCE;
        }
    }
}
