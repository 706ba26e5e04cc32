package unnamed

/**
 * Serializable wrapper holding only the transcript download URL, which is never null.
 */
@Serializable2
data class ActiveTranscriptData(
    val transcriptDownloadUrl: String,
) {
    companion object
}
