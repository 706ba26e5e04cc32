/*
 * Error subclass with a default message, so catch (e: Exception) does not intercept it.
 */
package unnamed

class NotImplementedFailure(message: String = "An operation is not implemented.") : Error(message)
