/*
 * Returns the held ktorfit value cast to ApiServiceConfig, throwing
 * UninitializedPropertyAccessException while the holder is still empty.
 */
package unnamed

class KtorfitProvider(private val ktorfitHolder: ObjectHolder) : () -> ApiServiceConfig {

    override fun invoke(): ApiServiceConfig {
        val ktorfit = ktorfitHolder.value
            ?: throw UninitializedPropertyAccessException("lateinit property ktorfit has not been initialized")
        return ktorfit as ApiServiceConfig
    }
}
