// Stands in for the login SDKs' error type (Snap Login Kit's LoginException, the Facebook SDK's
// FacebookException as its login callback reports it), which Maven Central doesn't serve.
package unnamed

open class LoginError(message: String?) : Exception(message)
