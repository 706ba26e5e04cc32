/*
 * Copies an exception through a constructor taking only its message and chains the original as
 * cause; any failure during either step yields null.
 */
package unnamed

import java.lang.reflect.Constructor

internal class ExceptionCopier(
    private val exceptionConstructor: Constructor<*>
) : (Throwable) -> Throwable? {

    override fun invoke(e: Throwable) = try {
        val copy = exceptionConstructor.newInstance(e.message) as Throwable
        copy.initCause(e)
        copy
    } catch (t: Throwable) {
        //Не удалось скопировать
        null
    }
}
