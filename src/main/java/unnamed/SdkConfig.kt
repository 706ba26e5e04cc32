/*
 * Holds the keys and identifiers for the third-party services the SDK sets up; every field except
 * the Google sign-in client id falls back to a placeholder default.
 */
package unnamed

data class SdkConfig(
    val amplitudeKey: String = "YOUR_AMPLITUDE_KEY",
    val amplitudeExpKey: String = "YOUR_AMPLITUDE_EXP_KEY",
    val facebookKey: String = "YOUR_FACEBOOK_APP_ID",
    val googleAuthClientId: String,
    val adjustId: String = "YOUR_ADJUST_APP_TOKEN",
    val tiktokId: String = "YOUR_TIKTOK_APP_ID",
    val tiktokSecret: String = "YOUR_TIKTOK_APP_SECRET",
    val klipyKey: String = "YOUR_KLIPY_KEY",
    val appsflyerKey: String = "YOUR_APPSFLYER_KEY",
    val appsflyerDeepLinkTemplateId: String = "YOUR_APPSFLYER_TEMPLATE_ID",
    val preludeKey: String = "YOUR_PRELUDE_KEY",
    val growthbookKey: String = "YOUR_GROWTHBOOK_KEY",
)
