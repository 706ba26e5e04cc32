/*
 * Calls Throwable.addSuppressed through reflection. The method is looked up once, when
 * SuppressedMethodHolder is first touched, and the call does nothing if no public single-Throwable
 * overload was found.
 */
package unnamed

import java.lang.reflect.Method

public open class ThrowableSuppressor {
    public object SuppressedMethodHolder {
        public val addSuppressedMethod: Method?

        init {
            val methods = Throwable::class.java.methods
            addSuppressedMethod = methods.find { method ->
                method.name == "addSuppressed" && method.parameterTypes.singleOrNull() == Throwable::class.java
            }
            // The result of this lookup is not kept.
            methods.find { method -> method.name == "getSuppressed" }
        }
    }

    /**
     * Attaches exception to cause as a suppressed throwable; exceptions thrown by the reflective
     * invoke propagate to the caller.
     */
    public open fun addSuppressed(cause: Throwable, exception: Throwable) {
        SuppressedMethodHolder.addSuppressedMethod?.invoke(cause, exception)
    }
}
