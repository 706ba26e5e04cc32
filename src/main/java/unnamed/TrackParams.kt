/*
 * Bundles an id, date, optional track, media list and preview flag, and keeps a seed slot in both
 * its hash and its text form.
 */
package unnamed

data class TrackParams(
    val id: String,
    val date: String,
    val track: TrackInfo?,
    val media: List<Any>,
    val preview: Boolean
) {
    // The hash still counts a seed slot that is always null
    override fun hashCode(): Int {
        // 961 is 31 squared, so the empty seed slot's zero still adds one multiply step.
        var result = id.hashCode() * 961
        result = (result + date.hashCode()) * 31
        result = (result + (track?.hashCode() ?: 0)) * 31
        result = (result + media.hashCode()) * 31
        return result + preview.hashCode()
    }

    override fun toString() =
        "Params(id=$id, seed=null, date=$date, track=$track, media=$media, preview=$preview)"
}
