package unnamed

internal class EventSessionMerger(
    val titleText: String,
    val original: EventSession?,
    val subtitleText: String,
    val descriptionText: String,
    val timestamp: Long,
    val extras: Map<String, Long>?,
    val link: FcmTokenInfo?,
) : (EventSession) -> EventSession {

    override fun invoke(
        session: EventSession,
    ): EventSession {
        // Each text is kept only when it differs from the original's value. A null original or
        // field never matches, so the text is kept.
        val updatedTitle =
            titleText
                .takeIf {
                    original?.appVersion != it
                }

        val updatedSubtitle =
            subtitleText
                .takeIf {
                    original?.platform != it
                }

        val updatedDescription =
            descriptionText
                .takeIf {
                    original?.locale != it
                }

        // Timestamp and extras are kept only when they differ from the original. Equal values
        // become null.
        val updatedMetadata =
            timestamp
                .takeIf {
                    original?.utcOffsetMs != it
                }

        val updatedExtras =
            extras
                .takeIf {
                    original?.featureFlags != it
                }

        // The push token always comes from link, whatever the original holds.
        return session.copy(
            appVersion = updatedTitle,
            platform = updatedSubtitle,
            locale = updatedDescription,
            utcOffsetMs = updatedMetadata,
            featureFlags = updatedExtras,
            fcmToken = link?.token,
        )
    }

}
