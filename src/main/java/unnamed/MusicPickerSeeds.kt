package unnamed

/** Seeds for the music picker: artist names, a seed track and the user's own song. */
public data class MusicPickerSeeds(
    val artistNames: List<String>,
    val seedTrack: TrackInfo?,
    val ownSong: TrackInfo?,
) {
    /**
     * Shared empty value: no artist names and neither track.
     */
    public companion object {
        @JvmField
        public val EMPTY: MusicPickerSeeds = MusicPickerSeeds(emptyList(), null, null)
    }
}
