/*
 * Holds a player's playback state, sources, current item index, item state, volume, speed and
 * repeat mode in read-only properties. Equality, hashing and text output are written by hand.
 */
package unnamed

class PlayerState3(val playbackState: PlaybackState,
                   val sources: List<MediaSource>,
                   val itemIndex: Int,
                   val itemState: ItemState,
                   val volume: Float,
                   val speed: Float,
                   val repeatMode: RepeatMode) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
        if (other !is PlayerState3) return false

        if (playbackState != other.playbackState) return false
        if (sources != other.sources) return false
        if (itemIndex != other.itemIndex) return false
        if (itemState != other.itemState) return false
        // Floats are compared with compareTo, so NaN equals NaN and 0.0f differs from -0.0f,
        // unlike IEEE ==.
        if (volume.compareTo(other.volume) != 0) return false
        if (speed.compareTo(other.speed) != 0) return false
        if (repeatMode != other.repeatMode) return false

    return true
  }

  /**
   * Mixes each property with the usual 31 multiplier, in the same order as equals. Float hashCode
   * uses the bit pattern, which stays consistent with compareTo.
   */
  override fun hashCode(): Int {
    var result = playbackState.hashCode()
        result = 31 * result + sources.hashCode()
        result = 31 * result + itemIndex.hashCode()
        result = 31 * result + itemState.hashCode()
        result = 31 * result + volume.hashCode()
        result = 31 * result + speed.hashCode()
        result = 31 * result + repeatMode.hashCode()
    return result
  }

  override fun toString(): String {
    return "PlayerState(playbackState=$playbackState, sources=$sources, itemIndex=$itemIndex, itemState=$itemState, volume=$volume, speed=$speed, repeatMode=$repeatMode)"
  }


}
