/*
 * Wraps one Throwable so a failure travels as a plain value.
 */
package unnamed

class ErrorResult2(val throwable: Throwable)
