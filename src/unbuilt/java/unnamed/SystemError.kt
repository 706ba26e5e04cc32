/*
 * Network exception with a default message for when no LAN or cellular transport is available.
 */
package unnamed

data class SystemError(
    override val message: String =
        "No valid network transports available. A LAN or cellular network is required.",
) : NetworkException()
