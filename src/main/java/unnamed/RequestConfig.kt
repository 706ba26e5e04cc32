package unnamed

import android.content.Context

/**
 * The verification SDK's configuration (PreludeLoader's [PreludeLoader.configuration], the
 * registry entry so.prelude.android.sdk.Prelude that DependencyFactory case 8 builds): the context
 * its signal dispatch reads networks from, the environment (only [SdkEnvironment.DEFAULT] sends
 * signals) and the features the app implements.
 */
class RequestConfig {
    /** Set before the configuration reaches PreludeLoader; reading it earlier throws. */
    lateinit var context: Context
    @JvmField var environment: SdkEnvironment = SdkEnvironment.DEFAULT
    @JvmField var features: List<SdkFeature> = emptyList()

    override fun equals(other: Any?): Boolean =
        other is RequestConfig && context == other.context && environment == other.environment && features == other.features

    override fun hashCode(): Int = (context.hashCode() * 31 + environment.hashCode()) * 31 + features.hashCode()

}

/** Where the verification SDK sends its signals; dispatch sends them only in DEFAULT. */
enum class SdkEnvironment { DEFAULT }

/** Features the app declares to the verification SDK. */
enum class SdkFeature { SilentVerification }
