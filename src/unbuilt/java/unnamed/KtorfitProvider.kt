/*
 * Returns the holder's ktorfit, cast to ApiServiceConfig, on each call.
 */
package unnamed

class KtorfitProvider(
    val holder: LazyHolder
) : () -> ApiServiceConfig {

    override fun invoke(): ApiServiceConfig {
        return holder.ktorfit as ApiServiceConfig
    }
}
