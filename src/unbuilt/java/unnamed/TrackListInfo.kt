/*
 * Query holding a list of tracks and a FooterType footer.
 */
package unnamed

data class TrackListInfo(
    val tracks: List<*>,
    val footer: FooterType
) : BaseQuery() {
    override fun toString(): String {
        return "Tracks(tracks=$tracks, footer=$footer)"
    }
}
