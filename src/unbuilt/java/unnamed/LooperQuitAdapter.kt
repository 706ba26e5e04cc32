package unnamed

import android.os.Looper

/**
 * Adapter that exposes the wrapped Looper's quit() as a function reference. Each access to
 * functionDelegate builds a new ReflectedFunctionReference. equals and hashCode therefore compare
 * and hash freshly built references.
 */
class LooperQuitAdapter(@JvmField val looper: Looper) : FunctionDelegateOwner {

    override val functionDelegate: LambdaSlot
        get() = ReflectedFunctionReference(
            0,
            looper,
            Looper::class.java,
            "quit",
            "quit()V",
            0
        )

    override fun equals(other: Any?): Boolean {
        if (other !is LooperQuitAdapter) return false

        return functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
