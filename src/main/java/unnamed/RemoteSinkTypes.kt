package unnamed

/*
 * The values RemoteSink's kinds take and give, with the members they read.
 */

/** A media address (kind 3): the query text goes in as [url], and the submitted item comes back as one. */
data class MediaRef(val url: String)

/**
 * The answer of the share-eligibility check (kind 13): no account or no shared status, an age range
 * that allows sharing, or one that does not.
 */
enum class ShareEligibility {
    NOT_SHARED,
    ELIGIBLE,
    NOT_ELIGIBLE,
}

/** The analytics event tracked when a reply is queued for sending (kind 5), before the send is queued. */
data class ReplyEnqueuedEvent(val reply: GroupReply) : AnalyticsEvent
