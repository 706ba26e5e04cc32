/*
 * Sealed set of export outcomes: sharing a URI with a target, saved, generation failed, or close.
 */
package unnamed

public sealed class ExportState {
    public data class Share(val destination: ShareTarget, val uri: UriHolder) : ExportState()

    public data object Saved : ExportState()

    public data object GenerationFailed : ExportState()

    public data object Close : ExportState()
}
