/*
 * API exception whose message is supplied when it is constructed.
 */
package unnamed

data class RequestError(override val message: String) : ApiException()
