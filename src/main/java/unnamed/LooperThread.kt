package unnamed

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import java.util.concurrent.CountDownLatch

/**
 * A thread with its own looper whose handler is built on that thread ([createHandler] runs there,
 * so anything it makes current, such as an EGL context, belongs to the thread). [create] starts the
 * thread and waits until the handler exists.
 */
abstract class LooperThread(name: String) : HandlerThread(name) {
    private val handlerReady = CountDownLatch(1)

    @Volatile
    private var handler: Handler? = null

    @Volatile
    private var creationError: Throwable? = null

    abstract fun createHandler(looper: Looper): Handler

    override fun onLooperPrepared() {
        try {
            handler = createHandler(looper)
        } catch (error: Throwable) {
            creationError = error
            // No handler will take messages, so the thread ends instead of idling.
            quit()
        } finally {
            handlerReady.countDown()
        }
    }

    fun create(): Handler {
        start()
        handlerReady.await()
        return handler ?: throw IllegalStateException("Handler creation failed on $name", creationError)
    }
}
