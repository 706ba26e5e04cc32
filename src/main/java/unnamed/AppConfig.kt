/*
 * Holds the app's configuration as one object built from nested data classes, each grouping the
 * values for a single concern: build version and flags, the API host, storage credentials and
 * bucket, tracking keys, and two further key sets.
 */
package unnamed

/**
 * Every property is a read-only val, so a built config can be replaced but not changed.
 */
class AppConfig(
    val appBuildConfig: AppBuildConfig,
    val apiConfig: ApiConfig,
    val storageConfig: StorageConfig,
    val trackingConfig: TrackingConfig,
    val appsFlyerConfig: AppsFlyerConfig,
    val affiseConfig: AffiseConfig
) {

    data class ApiConfig(
        val apiHost: String
    )

    data class StorageConfig(
        val keyId: String,
        val applicationKey: String,
        val storageBaseUrl: String,
        val bucketName: String
    )

    data class TrackingConfig(
        val amplitudeKey: String,
        val facebookKey: String,
        val googleAuthClientId: String
    )

    data class AppBuildConfig(
        val versionCode: Int,
        val versionName: String,
        val isSandbox: Boolean,
        val isDebugBuild: Boolean,
        val isDebugMenuEnabled: Boolean
    )

    data class AffiseConfig(
        val appId: String,
        val key: String
    )

    data class AppsFlyerConfig(
        val key: String,
        val deepLinkTemplateId: String
    )
}
