package unnamed

import kotlin.jvm.functions.Function0

class KtorfitProvider(
    private val holder: LazyHolder,
) : Function0<ApiServiceConfig> {
    override fun invoke(): ApiServiceConfig {
        // The holder is filled in later; reading it earlier is a lateinit access error.
        val ktorfit = holder.ktorfit
            ?: throw UninitializedPropertyAccessException("lateinit property ktorfit has not been initialized")
        // The cast throws ClassCastException if the stored ktorfit is not an ApiServiceConfig.
        return ktorfit as ApiServiceConfig
    }
}
