package unnamed

internal class EventSessionMerger(
    val titleText: String,
    val original: EventSession?,
    val subtitleText: String,
    val descriptionText: String,
    val timestamp: Long,
    val extras: Map<String, Any?>?,
    val link: FcmTokenInfo?,
) : (EventSession) -> EventSession {

    override fun invoke(
        session: EventSession,
    ): EventSession {
        // Each text is kept only when it does not contain the original's value as text. A null
        // original or field yields "null", so "null reply" is dropped. Title "Hi" with titleText
        // "Hi there" gives null.
        val updatedTitle =
            titleText
                .takeIf {
                    original?.title.toString() !in it
                }

        val updatedSubtitle =
            subtitleText
                .takeIf {
                    original?.subtitle.toString() !in it
                }

        val updatedDescription =
            descriptionText
                .takeIf {
                    original?.description.toString() !in it
                }

        // Timestamp and extras are kept only when they differ from the original. Equal values
        // become null.
        val updatedMetadata =
            timestamp
                .takeIf {
                    original?.timestamp != it
                }

        val updatedExtras =
            extras
                .takeIf {
                    original?.extras != it
                }

        // Location always comes from link, whatever the original holds.
        return session.copy(
            title = updatedTitle,
            subtitle = updatedSubtitle,
            description = updatedDescription,
            timestamp = updatedMetadata,
            extras = updatedExtras,
            location = link?.value,
        )
    }

}
