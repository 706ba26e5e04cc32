/*
 * Single coroutine context element that carries a ContextPayload under a caller-supplied key. fold
 * passes the accumulator and this element to the operation once; get, minusKey and plus delegate
 * to helpers in kotlin.coroutines.e.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextElement implements CoroutineContext.Element {
    public final CoroutineContext.Key key;
    public final ContextPayload payload;

    public ContextElement(CoroutineContext.Key key, ContextPayload payload) {
        // getClass throws NullPointerException on a null payload, rejecting it before any field is
        // set; the key is not checked.
        payload.getClass();
        this.key = key;
        this.payload = payload;
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        return function2.invoke(obj, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key otherKey) {
        return kotlin.coroutines.e.b(this, otherKey);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return key;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key otherKey) {
        return kotlin.coroutines.e.c(this, otherKey);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return kotlin.coroutines.e.d(this, coroutineContext);
    }
}
