package unnamed

/**
 * Sealed, so a when over ExportState is exhaustive, and only Share carries data.
 */
public sealed class ExportState {
    public data class Share(val destination: ShareTarget, val uri: UriHolder) : ExportState() {
        companion object {
            /** A generated file's address, as the recap's presenter hands it. */
            operator fun invoke(destination: ShareTarget, uri: String) = Share(destination, UriHolder(uri))
        }
    }

    public data object Saved : ExportState()

    public data object GenerationFailed : ExportState()

    public data object Close : ExportState()
}
