/*
 * Describes three kinds of media source: an audio URL, a video URL limited to a millisecond range,
 * and a generator made from an optional date, an optional track and a list of group media. Each
 * subclass compares every constructor property in equals and hashes those same properties, so
 * equal instances hash equally. Each id defaults to a fresh GroupId.generate() call per
 * construction.
 */
package unnamed

/**
 * Because the class is sealed, a when over MediaSource can cover Audio, Video and VideoGenerator
 * without an else branch.
 */
sealed class MediaSource {

    class Audio(
        val audioId: GroupId = GroupId.generate(),
        val url: String
    ) : MediaSource() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Audio) return false

            if (audioId != other.audioId) return false
            if (url != other.url) return false

            return true
        }

        override fun hashCode(): Int {
            var result = audioId.hashCode()
            result = 31 * result + url.hashCode()
            return result
        }

        override fun toString(): String {
            return "Audio(id=$audioId, url=$url)"
        }
    }

    class Video(
        val videoId: GroupId = GroupId.generate(),
        val playbackRangeMs: LongRange = 0L..Long.MAX_VALUE,
        val url: String
    ) : MediaSource() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Video) return false

            if (videoId != other.videoId) return false
            if (playbackRangeMs != other.playbackRangeMs) return false
            if (url != other.url) return false

            return true
        }

        override fun hashCode(): Int {
            var result = videoId.hashCode()
            result = 31 * result + playbackRangeMs.hashCode()
            result = 31 * result + url.hashCode()
            return result
        }

        override fun toString(): String {
            return "Video(id=$videoId, playbackRangeMs=$playbackRangeMs, url=$url)"
        }
    }

    class VideoGenerator(
        val generatorId: GroupId = GroupId.generate(),
        val date: String?,
        val track: TrackInfo?,
        val media: List<GroupMedia>
    ) : MediaSource() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is VideoGenerator) return false

            if (generatorId != other.generatorId) return false
            if (date != other.date) return false
            if (track != other.track) return false
            // List equality is ordered and element by element, so the same media in a different
            // order makes two generators unequal.
            if (media != other.media) return false

            return true
        }

        override fun hashCode(): Int {
            var result = generatorId.hashCode()
            // A null date or track contributes 0 here, which matches equals treating two nulls as
            // equal.
            result = 31 * result + (date?.hashCode() ?: 0)
            result = 31 * result + (track?.hashCode() ?: 0)
            result = 31 * result + media.hashCode()
            return result
        }

        override fun toString(): String {
            return "VideoGenerator(id=$generatorId, date=$date, track=$track, media=$media)"
        }
    }
}
