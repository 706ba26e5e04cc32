/*
 * Finds a media track's duration in milliseconds with MediaExtractor, picking video or audio
 * tracks by isVideo; the same class also serves other roles chosen by the constructor and recorded
 * in kind. durationFromUri and durationFromPath open an extractor, hand it to readDurationMs and
 * turn any exception into 0, while readDurationMs releases the extractor on each of its return
 * paths. The header-and-packet constructor derives isVideo from the packet's leading bits, and
 * a(...) uses isVideo to widen the serializer kinds it refuses. For kind 0, toString reports the
 * inverse of isVideo.
 */
package unnamed

import android.content.ContextWrapper
import android.media.MediaExtractor
import android.net.Uri
import android.os.Handler
import android.os.Looper
import app.salo.YopeApplication

// One class serving several roles; [kind] tells which constructor built it.
class MediaDurationReader(val kind: Byte, var isVideo: Boolean) : xqg, qwf {
    /**
     * isVideo is true whenever configuration.l is anything other than ss2.NONE.
     */
    constructor(configuration: u49) : this(2, configuration.l != ss2.NONE)

    constructor(
        wrapper: ContextWrapper,
        looper: Looper,
    ) : this(7, false) {
        ContextHolder(wrapper.applicationContext)
        HandlerHolder2(Handler(looper, null))
        val mainLooper = Looper.getMainLooper()
        HandlerHolder2(Handler(mainLooper, null))
    }

    constructor() : this(4, false)

    companion object {
        @JvmField
        val VIDEO = MediaDurationReader(0, true)

        @JvmField
        val AUDIO = MediaDurationReader(0, false)
    }

    // Reads the leading bits of the payload; unsupported header settings throw.
    @Throws(gub::class)
    constructor(
        header: iub,
        packet: hub,
    ) : this(3, false) {
        val flags = packet.a
        val data = packet.b
        // Only flag values 6 and 3 pass this check; at most four bytes are copied from a read-only
        // view, so the packet buffer's own position stays unchanged.
        ysl.h(flags.toInt() == 6 || flags.toInt() == 3)
        val min = minOf(4, data.remaining())
        val bytes = ByteArray(min)
        data.asReadOnlyBuffer().get(bytes)
        val reader = uv1(bytes, min)
        if (header.a) {
            throw gub()
        }
        // A true first result classifies the payload as not video and ends parsing.
        if (reader.e()) {
            isVideo = false
            return
        }
        val mode = reader.f(2)
        val secondBit = reader.e()
        if (header.b) {
            throw gub()
        }
        if (secondBit) {
            // Modes 3 and 0 fix modeFlag to true and later the final value to 255, so isVideo
            // becomes true for them; e.g. mode 1 takes modeFlag and the final value from the
            // reader, and isVideo is false only if that value is 0.
            val modeFlag = if (mode == 3 || mode == 0) {
                true
            } else {
                reader.e()
            }
            reader.m()
            // Each header check throws gub when the header lacks a setting this path needs, before
            // any further reading.
            if (!header.d) {
                throw gub()
            }
            if (reader.e()) {
                if (!header.e) {
                    throw gub()
                }
                reader.m()
            }
            if (header.c) {
                throw gub()
            }
            if (mode != 3) {
                reader.m()
            }
            reader.n(header.f)
            // Because modeFlag is always true for modes 3 and 0, this extra call runs, among modes
            // 0 to 3, only for mode 1 with a false modeFlag.
            if (mode != 2 && mode != 0 && !modeFlag) {
                reader.n(3)
            }
            isVideo = (if (mode == 3 || mode == 0) {
                255
            } else {
                reader.f(8)
            }) != 0
            return
        }
        // A false secondBit leaves isVideo true.
        isVideo = true
    }

    override fun c(baseClass: j99<*>, function: Function1<*, *>) {
    }

    override fun a(baseClass: j99<*>, subClass: j99<*>, serializer: ec9<*>) {
        // Descriptor kinds nxc and xvf.c are always refused as subclasses; when isVideo is set,
        // d7h.d, d7h.e, a3d and yvf kinds are refused as well, and all other kinds pass without a
        // report.
        val kind = serializer.descriptor.j()
        if (kind !is nxc && kind != xvf.c) {
            if (isVideo && (kind == d7h.d || kind == d7h.e || kind is a3d || kind is yvf)) {
                CodecUtilsHandler.fail(
                    "Serializer for ",
                    subClass.d(),
                    " of kind ",
                    kind,
                    " cannot be serialized polymorphically with class discriminator."
                )
            }
        } else {
            CodecUtilsHandler.fail(
                "Serializer for ",
                subClass.d(),
                " can't be registered as a subclass for polymorphic serialization because its kind ",
                kind,
                " is not concrete. To work with multiple hierarchies, register it as a base class."
            )
        }
    }

    override fun f(baseClass: j99<*>, function: Function1<*, *>) {
    }

    fun readDurationMs(extractor: MediaExtractor): Long {
        // Track mimes are checked against this prefix; only the first matching track is used.
        val prefix = if (isVideo) "video/" else "audio/"
        var trackIndex = -1
        val trackCount = extractor.trackCount
        var i = 0
        while (true) {
            if (i >= trackCount) {
                break
            }
            val trackFormat = extractor.getTrackFormat(i)
            val mime = trackFormat.getString("mime")
            if (mime != null && kotlin.text.b.r(mime, prefix, false)) {
                trackIndex = i
                break
            }
            i++
        }
        if (trackIndex < 0) {
            extractor.release()
            return 0L
        }
        // The track must be selected before sampleTime and advance, since MediaExtractor only
        // returns samples of selected tracks.
        extractor.selectTrack(trackIndex)
        // Video tracks use the container's durationUs when present; audio, or video without that
        // key, falls back to scanning every sample.
        if (isVideo) {
            val trackFormat = extractor.getTrackFormat(trackIndex)
            if (trackFormat.containsKey("durationUs")) {
                val durationUs = trackFormat.getLong("durationUs")
                extractor.release()
                return durationUs / 1000L
            }
        }
        // firstTimeUs only records that some sample was seen; the result uses lastTimeUs alone, so
        // a stream starting late is still measured from zero.
        var firstTimeUs = -1L
        var lastTimeUs = -1L
        do {
            val time = extractor.sampleTime
            if (time < 0) {
                break
            }
            if (firstTimeUs < 0) firstTimeUs = time
            lastTimeUs = time
        } while (extractor.advance())
        extractor.release()
        // 33 ms is added to the last sample time; e.g. a last sample at 2,000,000 µs gives 2000 +
        // 33 = 2033 ms, and a track with no samples gives 0.
        return if (firstTimeUs >= 0) ((lastTimeUs / 1000L) + 33L) else 0L
    }

    fun durationFromUri(application: YopeApplication, uri: Uri): Long {
        val result: Result2 = try {
            val extractor = MediaExtractor()
            // A failing setDataSource releases the extractor here before rethrowing, so the outer
            // catch can return 0 without leaving it open.
            try {
                extractor.setDataSource(application, uri, null)
            } catch (th: Throwable) {
                extractor.release()
                throw th
            }
            WrappedValue(readDurationMs(extractor))
        } catch (th: Throwable) {
            ResultFailure(th)
        }
        val value = when (result) {
            is WrappedValue -> result.value
            is ResultFailure -> null
            else -> {
                CodecUtilsHandler.throwUnsupported()
                return 0L
            }
        }
        return (value as Long?) ?: 0L
    }

    /**
     * Same flow as durationFromUri but opens a file path string; any failure yields 0.
     */
    fun durationFromPath(s: String): Long {
        val result: Result2 = try {
            val extractor = MediaExtractor()
            try {
                extractor.setDataSource(s)
            } catch (th: Throwable) {
                extractor.release()
                throw th
            }
            WrappedValue(readDurationMs(extractor))
        } catch (th: Throwable) {
            ResultFailure(th)
        }
        val value = when (result) {
            is WrappedValue -> result.value
            is ResultFailure -> null
            else -> {
                CodecUtilsHandler.throwUnsupported()
                return 0L
            }
        }
        return (value as Long?) ?: 0L
    }

    override fun i(baseClass: j99<*>, function: Function1<*, *>) {
    }

    fun setIsVideo(isVideo: Boolean) {
        // Assigns only when the value actually changes.
        if (this.isVideo == isVideo) {
            return
        }
        this.isVideo = isVideo
    }

    override fun toString(): String {
        // Only kind 0, used by VIDEO and AUDIO, has a custom text built from !isVideo; e.g. VIDEO
        // passes false.
        return when (kind.toInt()) {
            0 -> BuilderUtil.appendAndBuild(StringBuilder("IncorrectFragmentation{expected="), !isVideo, "}")
            else -> super.toString()
        }
    }
}
