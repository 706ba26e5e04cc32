/*
 * Applies socket settings to a SocketChannel. Each option goes through StandardSocketOptions or
 * the legacy Socket setters, based on a one-time availability probe. Type of service, address
 * reuse and a reflectively set option apply to all settings. Buffer sizes apply only for Buffered,
 * and linger, keep-alive and no-delay only for Tcp.
 */
package unnamed

import java.net.StandardSocketOptions
import java.nio.channels.SocketChannel

/** Whether [StandardSocketOptions] is available at runtime. */
val canUseStandardOptions: Boolean = try {
    // Class.forName throws ClassNotFoundException when the class is absent, and this initializer
    // runs once.
    Class.forName("java.net.StandardSocketOptions")
    true
} catch (e: ClassNotFoundException) {
    false
}

/**
 * Applies [options] to this channel, through [StandardSocketOptions] when available
 * and through the channel's socket otherwise.
 */
fun SocketChannel.applyOptions(options: SocketSettings) {
    val useStandardOptions = canUseStandardOptions
    if (this is SocketChannel) {
        // Zero means unset and leaves the socket alone. Masking keeps the low 8 bits, so -72
        // becomes 184.
        if (options.typeOfService.toInt() != 0) {
            if (useStandardOptions) {
                setOption(StandardSocketOptions.IP_TOS, options.typeOfService.toInt() and 0xff)
            } else {
                socket().trafficClass = options.typeOfService.toInt() and 0xff
            }
        }

        if (options.reuseAddress) {
            if (useStandardOptions) {
                setOption(StandardSocketOptions.SO_REUSEADDR, true)
            } else {
                socket().reuseAddress = true
            }
        }

        if (options.useExtendedOption) {
            // Set through reflection, as the option is not available on every platform
            val option = ExtendedSocketOption.option()
            // The !! throws when no reflective setter was resolved, so enabling this option needs
            // one.
            val setOptionMethod = ExtendedSocketOption.setOptionMethod!!
            setOptionMethod.invoke(this, option, true)
        }

        if (options is SocketSettings.Buffered) {
            // Sizes of zero or less are skipped, leaving the current buffer size.
            options.receiveBufferSize.takeIf { it > 0 }?.let { size ->
                if (useStandardOptions) {
                    setOption(StandardSocketOptions.SO_RCVBUF, size)
                } else {
                    socket().receiveBufferSize = size
                }
            }

            options.sendBufferSize.takeIf { it > 0 }?.let { size ->
                if (useStandardOptions) {
                    setOption(StandardSocketOptions.SO_SNDBUF, size)
                } else {
                    socket().sendBufferSize = size
                }
            }
        }

        if (options is SocketSettings.Tcp) {
            // Negative means unset. Zero is applied, enabling linger with no wait.
            options.lingerSeconds.takeIf { it >= 0 }?.let { linger ->
                if (useStandardOptions) {
                    setOption(StandardSocketOptions.SO_LINGER, linger)
                } else {
                    socket().setSoLinger(true, linger)
                }
            }

            // A null keepAlive leaves the setting untouched, while noDelay below is always
            // written.
            options.keepAlive?.let { keepAlive ->
                if (useStandardOptions) {
                    setOption(StandardSocketOptions.SO_KEEPALIVE, keepAlive)
                } else {
                    socket().keepAlive = keepAlive
                }
            }

            if (useStandardOptions) {
                setOption(StandardSocketOptions.TCP_NODELAY, options.noDelay)
            } else {
                socket().tcpNoDelay = options.noDelay
            }
        }
    }
}
