/*
 * An element that can be folded and tested with all and contains. plus returns this unchanged when
 * other is the DefaultModifier.EMPTY instance; otherwise it wraps both in a CombinedElement.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface FoldableElement2 {
    Object fold(Object initial, Function2 operation);
    boolean all(Function1 predicate);
    boolean contains(TypedAction action);

    default FoldableElement2 plus(FoldableElement2 other) {
        if (other == DefaultModifier.EMPTY) {
            return this;
        }
        return new CombinedElement(this, other);
    }
}
