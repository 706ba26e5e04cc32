/*
 * Defines the closed set of analytics events, so a when over AnalyticsEvent can be exhaustive;
 * each variant carries only the data listed in its constructor.
 */
package unnamed

sealed interface AnalyticsEvent {
    data class UserProperties(val properties: Map<String, Any?>) : AnalyticsEvent

    data class AppOpened(
        val source: String,
        val properties: Map<String, Any?>,
    ) : AnalyticsEvent

    data class ScreenRecord(
        val type: ScreenType.CaptureKind,
        val screen: String?,
        val path: String,
    ) : AnalyticsEvent

    /**
     * Equality is by type alone, so the fixed hash code below stays consistent with equals for
     * every reference to this object.
     */
    object DeferredLinkOpened : AnalyticsEvent {
        override fun equals(other: Any?): Boolean {
            return this === other || other is DeferredLinkOpened
        }

        override fun hashCode(): Int {
            return -1944777690
        }

        override fun toString(): String {
            return "DefferedLinkOpened"
        }
    }

    /** A username was set (SetUsernamePresenter). */
    data object AddNickname : AnalyticsEvent

    /** An avatar was published, picked from [source] (PublishAvatarAction). */
    data class SetAvatar(val source: AvatarEvent) : AnalyticsEvent
}

