/*
 * Sign-in error whose constructors pass the message and cause straight to AppException.
 */
package unnamed

class SignInException : AppException {
    companion object;

    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(cause: Throwable?) : super(cause)
}
