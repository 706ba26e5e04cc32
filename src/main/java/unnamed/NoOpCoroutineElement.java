/*
 * Provides one coroutine context element that is also its own key, so the shared instance both
 * adds it to a CoroutineContext and looks it up there. Lookup, removal and combination fall back
 * to the standard element defaults.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class NoOpCoroutineElement implements CoroutineContext.Element, CoroutineContext.Key {

    /**
     * Being its own key, lookups must use this same instance, since equality is not overridden and
     * a new instance would be a different key.
     */
    public static final NoOpCoroutineElement instance = new NoOpCoroutineElement();

    @Override // kotlin.coroutines.CoroutineContext
    public final Object fold(Object obj, Function2 function2) {
        // Folds over just this element, so the accumulator passes through function2 exactly once.
        return function2.invoke(obj, this);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override // kotlin.coroutines.CoroutineContext.Element
    public final CoroutineContext.Key getKey() {
        return this;
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext plus(CoroutineContext context) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
