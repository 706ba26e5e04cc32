/*
 * IllegalArgumentException raised when engine-controlled headers are set explicitly; the message
 * names them.
 */
package unnamed

public class ReservedHeaderException(header: String) : IllegalArgumentException("Header(s) $header are controlled by the engine and cannot be set explicitly")
