package unnamed

import java.util.concurrent.TimeUnit

/**
 * Applies the network timeout to three timeouts of the client builder.
 */
public object NetworkTimeoutConfigurer : (ix1.a) -> Unit {

    override fun invoke(config: ix1.a) {
        // The same NETWORK_TIMEOUT, in milliseconds, is written to y, A and z.
        config.y = PK2.b(NETWORK_TIMEOUT.toMillis(), TimeUnit.MILLISECONDS)
        config.A = PK2.b(NETWORK_TIMEOUT.toMillis(), TimeUnit.MILLISECONDS)
        config.z = PK2.b(NETWORK_TIMEOUT.toMillis(), TimeUnit.MILLISECONDS)
    }
}
