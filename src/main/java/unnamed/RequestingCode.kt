/*
 * Wraps a CodeParams value as a RequestBase with value-based equality.
 */
package unnamed

data class RequestingCode(val params: CodeParams) : RequestBase()
