/*
 * Reflectively builds a new throwable around the given one; any failure, including a result that
 * is not a Throwable, yields null.
 */
package unnamed

import java.lang.reflect.Constructor

class ExceptionWrapper(
  private val constructor: Constructor<*>
) : (Throwable) -> Throwable? {

  override fun invoke(input: Throwable): Throwable? {
    return try {
      constructor.newInstance(input) as Throwable
    } catch (throwable: Throwable) {
      null
    }
  }
}
