/*
 * Coroutine context element that ties a value to a ThreadLocal. install writes the value and
 * returns the one it replaced, and update writes any given value. The element acts as a one-entry
 * context under a key that wraps the ThreadLocal.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ThreadLocalElement implements ResettableContextElement {
    public final Object value;
    public final ThreadLocal threadLocal;
    public final ThreadLocalKey key;

    public ThreadLocalElement(Object obj, ThreadLocal threadLocal) {
        this.value = obj;
        this.threadLocal = threadLocal;
        this.key = new ThreadLocalKey(threadLocal);
    }

    @Override // kotlin.coroutines.CoroutineContext.Element
    public final Object fold(Object obj, Function2 function2) {
        // As a single element, folding applies the operation exactly once, to the initial value
        // and this.
        return function2.invoke(obj, this);
    }

    @Override // kotlin.coroutines.CoroutineContext.Element
    public final CoroutineContext.Element get(CoroutineContext.Key contextKey) {
        // Only a key equal to this element's ThreadLocalKey finds it; any other key gets null.
        if (this.key.equals(contextKey)) {
            return this;
        }
        return null;
    }

    @Override // kotlin.coroutines.CoroutineContext.Element
    public final CoroutineContext.Key getKey() {
        return this.key;
    }

    @Override // kotlin.coroutines.CoroutineContext.Element
    public final CoroutineContext minusKey(CoroutineContext.Key contextKey) {
        // Removing its own key leaves the empty context, and any other key leaves this element
        // unchanged.
        if (this.key.equals(contextKey)) {
            return EmptyCoroutineContext.INSTANCE;
        }
        return this;
    }

    @Override // kotlin.coroutines.CoroutineContext.Element
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        // Combining with another context is delegated to the Kotlin coroutines helper.
        return kotlin.coroutines.e.d(this, coroutineContext);
    }

    // Stores this element's value in the thread local and returns the previous one.
    @Override // unnamed.ResettableContextElement
    public final Object install() {
        ThreadLocal threadLocal = this.threadLocal;
        Object obj = threadLocal.get();
        threadLocal.set(this.value);
        return obj;
    }

    @Override
    public final String toString() {
        return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ")";
    }

    @Override // unnamed.ResettableContextElement
    public final void update(Object obj) {
        // Passing the value install returned puts back what the thread held before install.
        this.threadLocal.set(obj);
    }
}
