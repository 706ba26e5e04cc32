/*
 * Wraps one arbitrary object and implements many unrelated callback and service interfaces by
 * casting that object to whatever type each method needs. A method therefore works only when the
 * wrapped value has the matching type: a Bundle for the notification accessors, a MediaCodec for
 * the input queue calls, a CacheRef for the image memory-cache key and lookup, a SocketHolder for
 * the room requests, and so on; any other value throws ClassCastException. The secondary
 * constructors choose or build the wrapped value. Several methods treat a Long as packed 32-bit
 * floats and read its low half through lowBitsToFloat. The class holds no state besides wrapped.
 */
package unnamed

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaCodec
import android.os.BaseBundle
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.recyclerview.widget.RecyclerView
import java.io.IOException
import java.io.Serializable
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.MissingFormatArgumentException
import java.util.regex.Pattern
import kotlin.Pair
import kotlin.Unit
import kotlin.collections.CollectionsKt
import kotlin.collections.MapsKt
import org.json.JSONArray
import org.json.JSONException
import realtimekit.org.webrtc.SdpObserver
import realtimekit.org.webrtc.SessionDescription
import realtimekit.org.webrtc.VideoCodecInfo
import realtimekit.org.webrtc.VideoEncoder
import realtimekit.org.webrtc.VideoEncoderFactory
import realtimekit.org.webrtc.WrappedNativeVideoEncoder

/**
 * Every interface method delegates to the one constructor parameter; methods with empty bodies or
 * constant results ignore it.
 */
class ObjectWrapper(val wrapped: Any) : InputBufferQueue, LongOperations, Measurer, SdpObserver, ResponseCallback, ArgumentVisitor, SuccessListener, InstallDiagnostics, ProxyHandle, VideoEncoderFactory, CueDecoder, IndexedSource, Resettable, ValueCheck {

    /**
     * Casting to Any selects the primary constructor, so the store is wrapped unchanged.
     */
    constructor(appStore: AppStore) : this(appStore as Any)
    constructor(reflection: ReflectionUtils) : this(ApiRequestWrapper(reflection))
    /**
     * The wrapped value is the ChannelHolder built by createFriendWrapped, not either argument.
     */
    constructor(friendManager: FriendManager, localStore: LocalStore) : this(createFriendWrapped(friendManager, localStore))
    constructor(itemSync: ItemSyncStore) : this(itemSync as Any)
    /**
     * Pairs the density with the default scale.
     */
    constructor(density: Density) : this(ScaleWrapper(ScaleDefaults.DEFAULT_SCALE, density))
    /**
     * Only the cache is kept; the updates argument is dropped.
     */
    constructor(cache: CacheRef, updates: LiveUpdates) : this(cache as Any)
    /**
     * Wraps a shallow copy, so later puts or removes on the caller's Bundle are not seen by the
     * notification accessors.
     */
    constructor(bundle: Bundle) : this(Bundle(bundle) as Any)
    /**
     * The byte picks an empty container. 16 gives a LinkedHashMap, 18 a LinkedHashSet, 25 a
     * SubtitleFormatHandler, and any other value, such as 0, a ClockSource, which is the reader
     * decodeWebvttSamples expects.
     */
    constructor(b: Byte) : this(
        when (b.toInt()) {
            16 -> LinkedHashMap<Any, Any>()
            18 -> LinkedHashSet<Any>()
            25 -> SubtitleFormatHandler(10.toByte())
            else -> ClockSource()
        }
    )

    /**
     * The index is ignored; every slot yields the same wrapped value.
     */
    override fun get(index: Int): SlotValue = wrapped as SlotValue

    // ProxyHandle

    override fun get(): Any {
        // Unwraps the value held by the wrapped ProxyHandle and rewraps it, so each call returns a
        // new holder around the current repository.
        val repository = (wrapped as ProxyHandle).get() as SharedSessionRepository
        return SessionRepositoryHolder(repository)
    }

    override fun getOffset(density: Density, i: Int): Int = 0

    override fun clearState() { }

    /**
     * Density and index are ignored; the measured value is the stored size.
     */
    override fun measure(density: Density, i: Int): Int =
        (wrapped as SizeHolder).size

    override fun onEnd(name: NameFilter, literal: ClassLiteral) { }

    /**
     * Parses a run of MP4 boxes from data[offset, offset + length), using the wrapped ClockSource
     * as the byte reader. Each 'vttc' box becomes one SubtitleCue, other boxes are skipped, and
     * all cues go to output in one TimedCues.
     */
    override fun decodeWebvttSamples(data: ByteArray, offset: Int, length: Int, options: Stopwatch, output: Listener) {
        val buffer = wrapped as ClockSource
        // The limit is offset + length rather than length because positions stay absolute within
        // data; reading stops at the end of the slice.
        buffer.reset(length + offset, data)
        buffer.setPosition(offset)
        val list = ArrayList<Any>()
        while (buffer.bytesLeft() > 0) {
            // Each box starts with a 4-byte size and a 4-byte type, and the size counts that
            // header, so a box of size 24 leaves 16 bytes of content.
            ParseChecks.checkInput("Incomplete Mp4Webvtt Top Level box header found.", buffer.bytesLeft() >= 8)
            val boxSize = buffer.readInt()
            val boxType = buffer.readInt()
            var remaining = boxSize - 8
            // 'vttc' box: holds one cue
            if (boxType == 1987343459) {
                var sequence: CharSequence? = null
                var cueBuilder: SubtitleCueBuilder? = null
                // Walks the child boxes inside the cue box until its content is used up.
                while (remaining > 0) {
                    ParseChecks.checkInput("Incomplete vtt cue box header found.", remaining >= 8)
                    val childSize = buffer.readInt()
                    val childType = buffer.readInt()
                    remaining -= 8
                    val payloadLength = childSize - 8
                    val bytes = buffer.data
                    val position = buffer.position
                    val charsetName = TextConstants.charsetName
                    // The child payload is decoded as UTF-8 whatever its type, then skipped, so
                    // children of unknown type are consumed too.
                    val s = String(bytes, position, payloadLength, StandardCharsets.UTF_8)
                    buffer.skipBytes(payloadLength)
                    remaining -= payloadLength
                    if (childType == 1937011815) {
                        // 'sttg': cue settings
                        val infoBuilder = VttCueInfoBuilder()
                        // A fresh builder is made per settings box, so if a cue holds several, the
                        // last one wins.
                        VttCueParser.parseSettings(s, infoBuilder)
                        cueBuilder = infoBuilder.toCueBuilder()
                    } else if (childType == 1885436268) {
                        // 'payl': cue text
                        sequence = VttCueParser.parseText(null, s.trim { it <= ' ' }, Collections.EMPTY_LIST)
                    }
                }
                // A cue with no payload box still gets a cue, with empty text.
                if (sequence == null) sequence = ""
                val cue: SubtitleCue
                // With settings present, their builder gets the text and its bitmap is cleared;
                // without them, a default builder carries only the text.
                if (cueBuilder != null) {
                    cueBuilder.text = sequence
                    cueBuilder.bitmap = null
                    cue = cueBuilder.build()
                } else {
                    val pattern: Pattern = VttCueParser.headerPattern
                    val infoBuilder = VttCueInfoBuilder()
                    infoBuilder.text = sequence
                    cue = infoBuilder.toCueBuilder().build()
                }
                list.add(cue)
            } else {
                buffer.skipBytes(remaining)
            }
        }
        // Emitted once per call, even when the list is empty because no 'vttc' box was found.
        output.accept(TimedCues(-9223372036854775807L, -9223372036854775807L, list))
    }

    override fun onCreateFailure(s: String?) { }

    override fun onCreateSuccess(description: SessionDescription) { }

    /**
     * Transport failures go straight to the wrapped callback's error path.
     */
    override fun onFailure(call: HttpCall, e: IOException) {
        (wrapped as FlagsCallback).onError(e)
    }

    /**
     * Turns a flags HTTP response into a map for the wrapped FlagsCallback. A successful body is
     * decoded as a JSON list of EvaluationFlag and keyed by flag key. Decode errors, failed
     * responses and IOExceptions all end in onError.
     */
    override fun onResponse(call: HttpCall, response: Response4) {
        val callback = wrapped as FlagsCallback
        val successful: Boolean
        try {
            val s = "Received fetch flags response: $response"
            // Debug logging needs a level rank of at least 4 and a logger; the error logs below
            // need only rank 1.
            if (4 <= LogLevels.rank(ExperimentLog.level) && ExperimentLog.logger != null) {
                Log.d("Experiment", s)
            }
            successful = response.successful
        } catch (e: IOException) {
            callback.onError(e)
            return
        }
        val code = response.code
        try {
            if (successful) {
                val body = response.body
                // A missing body is decoded as an empty string, so it reaches the decode error
                // path rather than a null dereference.
                val text = body?.string() ?: ""
                try {
                    val json = JsonConfig.json
                    val flags = json.decode(ListOfSerializer(EvaluationFlag.serializer(), 0.toByte()), text) as Iterable<*>
                    val p = MapsKt.p(IterableSizes.sizeOrDefault(flags, 10))
                    // The map starts with room for at least 16 entries.
                    val capacity = if (p < 16) 16 else p
                    val map = LinkedHashMap<Any, Any>(capacity)
                    for (flag in flags) {
                        // With duplicate keys, the later flag replaces the earlier one, while
                        // LinkedHashMap keeps the key at its first position.
                        map[(flag as EvaluationFlag).key] = flag
                    }
                    callback.onFlags(map)
                } catch (e: DecodeException) {
                    val s1 = "Error decoding JSON: " + e.message
                    if (1 <= LogLevels.rank(ExperimentLog.level) && ExperimentLog.logger != null) {
                        Log.e("Experiment", s1)
                    }
                    callback.onError(e)
                }
            } else {
                val s = "Non-successful response: $code"
                if (1 <= LogLevels.rank(ExperimentLog.level) && ExperimentLog.logger != null) {
                    Log.e("Experiment", s)
                }
                // A non-success status becomes an IOException carrying the status code.
                callback.onError(IOException("Non-successful response: $code"))
            }
        } catch (e: IOException) {
            // Catches IOExceptions thrown while the body is read, so a broken stream also ends in
            // onError.
            callback.onError(e)
        }
    }

    /**
     * Resumes the wrapped continuation with a failure carrying the SDP error text. Only the set
     * callbacks resume it; the create callbacks do nothing.
     */
    override fun onSetFailure(s: String) {
        val continuation = wrapped as Resumable
        val companion = Dispatchers3.companion
        val e = RuntimeException(ColorStopKt.r("Setting SDP failed: ", s))
        continuation.resumeWith(FailureResult(e))
    }

    /**
     * Resumes the waiting continuation with Unit once the description has been applied.
     */
    override fun onSetSuccess() {
        val continuation = wrapped as Resumable
        val companion = Dispatchers3.companion
        continuation.resumeWith(Unit)
    }

    override fun onSuccess(o: Any?) {
        (wrapped as Listener2).invoke(o)
    }

    override fun reset() { }

    override fun isActive(): Boolean = false

    /**
     * Returns false for a negative or out-of-range index, or for an entry with no content, instead
     * of throwing. Only content of kind ACTIVE gives true.
     */
    fun isActiveAt(i: Int): Boolean {
        if (i >= 0) {
            val items = wrapped as ItemArray
            if (i < items.size) {
                val content = (items.entryAt(i).value as ObjectHolder).content
                if (content != null && (content.kind as FormatKind) == FormatKind.ACTIVE) {
                    return true
                }
            }
        }
        return false
    }

    fun getDefaultSize(): CdSize {
        return Specs.create(0.0f, 0.0f, 30)
    }

    /**
     * Builds the memory-cache key for an image request, or null when the memory policy is DISABLED
     * or no keyer yields a key. Keyers are tried in list order; the first whose DataClass accepts
     * data and whose key is non-null wins.
     */
    fun computeMemoryCacheKey(
        request: Request,
        data: Any,
        options: Options,
        eventListener: EventHandler2
    ): MemoryKey? {
        val policy: MemoryPolicy = request.memoryPolicy
        val extras: Map<String, String> = request.cacheKeyExtras
        if (policy != MemoryPolicy.DISABLED) {
            val keyers = (wrapped as CacheRef).components.keyers as List<*>
            val size = keyers.size
            var index = 0
            var key: String? = null
            while (true) {
                if (index >= size) {
                    key = null
                    break
                }
                val pair = keyers[index] as Pair<*, *>
                val keyer = pair.first as Keyer
                if ((pair.second as DataClass).isInstance(data)) {
                    // Kind 0 keys only android.resource URIs and adds the night-mode bits, so
                    // light and dark variants cache apart; with uiMode 0x21 the key is "uri:32".
                    key = when (keyer.kind) {
                        0 -> {
                            val uri = data as ImageUri
                            if (uri.scheme == "android.resource") {
                                val configuration: Configuration = options.context.resources.configuration
                                val configs = BitmapConfigs.all
                                // Night-mode bits of the UI mode
                                val nightMode = configuration.uiMode and 0x30
                                "$uri:$nightMode"
                            } else {
                                null
                            }
                        }
                        1 -> {
                            val uri = data as ImageUri
                            val scheme = uri.scheme
                            // By operator precedence, the keyer gives up when the scheme is set
                            // and is not "file", or when the path is null, so a URI with no scheme
                            // but a path still qualifies.
                            if (scheme != null && scheme != "file" || uri.path == null) {
                                null
                            } else {
                                val configs = BitmapConfigs.all
                                // Files under android_asset, and requests whose addLastModified
                                // option is false, get no key from this keyer.
                                if (uri.scheme == "file" &&
                                    (UriUtils.pathSegments(uri) as List<*>).firstOrNull() == "android_asset" ||
                                    !(ExtrasAccess.optionsValue(options, ExtraKeys.addLastModified) as Boolean)
                                ) {
                                    null
                                } else {
                                    val filePath = UriUtils.filePath(uri)
                                    if (filePath != null) {
                                        val fileSystem = options.fileSystem
                                        val separator = FilePath.separator
                                        // Adding the file's modification time means editing the
                                        // file yields a new key, such as "uri-12345", and misses
                                        // the old entry.
                                        val lastModified = fileSystem.metadata(PathUtils.toPath(filePath)).lastModifiedMillis
                                        "$uri-$lastModified"
                                    } else {
                                        null
                                    }
                                }
                            }
                        }
                        else -> (data as ImageUri).text
                    }
                    if (key != null) {
                        break
                    }
                }
                index++
            }
            if (key == null) {
                return null
            }
            // With transformations, the requested size is added under "coil#size", so the same
            // source at different sizes maps to different entries; findCachedResult checks this
            // entry.
            if (!(ExtrasAccess.requestValue(request, ExtraKeys.transformations) as List<*>).isEmpty()) {
                val map = LinkedHashMap<String, String>(extras)
                map["coil#size"] = options.size.toString()
                return MemoryKey(key, map)
            }
            return MemoryKey(key, extras)
        }
        return null
    }

    override fun shutdown() { }

    override fun onUpdate(name: NameFilter, typeId: TypeId, entryName: NameFilter) { }

    override fun forkWith(typeId: TypeId, name: NameFilter): ArgumentVisitor? = null

    /**
     * Only the names "d1" and "d2" get a visitor, told apart by the byte flag; a null return means
     * any other array is not visited.
     */
    override fun createSubscriber(name: NameFilter): ArrayVisitor? {
        val s = name.asString()
        if ("d1" == s) {
            return DataArrayVisitor(this, 0.toByte())
        }
        if ("d2" == s) {
            return DataArrayVisitor(this, 1.toByte())
        }
        return null
    }

    override fun queueSecureInput(i: Int, cryptoInfo: CryptoBuffer, l: Long, i1: Int) {
        (wrapped as MediaCodec).queueSecureInputBuffer(i, 0, cryptoInfo.i, l, i1)
    }

    /**
     * The arguments are reordered into MediaCodec's order, with offset fixed at 0: queueInput(3,
     * 1024, 0, 5000) queues 1024 bytes of buffer 3 with flags 0 at time 5000.
     */
    override fun queueInput(i: Int, i1: Int, i2: Int, l: Long) {
        (wrapped as MediaCodec).queueInputBuffer(i, 0, i1, l, i2)
    }

    override fun start() { }

    override fun flush() { }

    /**
     * Delegates to the wrapped factory. WrappedNativeVideoEncoder results are returned as they
     * are, other encoders go through fmg, and null stays null.
     */
    override fun createEncoder(info: VideoCodecInfo): VideoEncoder? {
        val encoder = (wrapped as VideoEncoderFactory).createEncoder(info)
        return if (encoder != null) {
            if (encoder is WrappedNativeVideoEncoder) {
                encoder
            } else {
                fmg(encoder)
            }
        } else {
            null
        }
    }

    override fun getSupportedCodecs(): Array<VideoCodecInfo> =
        (wrapped as VideoEncoderFactory).supportedCodecs

    override fun setParameters(bundle: Bundle) {
        (wrapped as MediaCodec).setParameters(bundle)
    }

    /**
     * Logs the installer result under its constant name, then forwards the code to the wrapped
     * receiver. Codes 6, 7 and 8 are logged as errors with the attached value as the throwable.
     * Unlisted codes such as 9 log an empty message.
     */
    override fun onResultCode(i: Int, serializable: Serializable?) {
        val s = when (i) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", s, serializable as Throwable?)
        } else {
            Log.d("ProfileInstaller", s)
        }
        (wrapped as ProfileInstallReceiver).setResultCode(i)
    }

    override fun logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Looks up a cached image for key and returns it only when it suits this request. The strong
     * cache is checked first, then the weak entries, all under the cache lock. It then checks the
     * bitmap config and, when needed, whether the cached dimensions fit the requested size.
     */
    fun findCachedResult(
        request: Request,
        key: MemoryKey,
        size: ImageSize,
        scale: ScaleMode
    ): ImageValue? {
        val policy: MemoryPolicy = request.memoryPolicy
        val precision: Precision2 = request.precision
        if (policy.readEnabled) {
            val cache = (wrapped as CacheRef).memoryCache()
            val defaultSampled = false
            val value: ImageValue? = if (cache != null) {
                // The nested synchronized block below takes the same monitor again, which JVM
                // monitors allow.
                synchronized(cache.lock) {
                    val strongEntry = (cache.strongCache.lruCache.map as LinkedHashMap<Any?, Any?>)[key] as StrongEntry?
                    var found: ImageValue? = if (strongEntry != null) ImageValue(strongEntry.image, strongEntry.extras) else null
                    if (found == null) {
                        val weakCache = cache.weakCache
                        val entries = (weakCache.map as LinkedHashMap<Any?, Any?>)[key] as ArrayList<*>?
                        if (entries != null) {
                            val count = entries.size
                            var index = 0
                            // Takes the first weak entry whose image is still reachable; entries
                            // whose image has been collected are passed over.
                            while (true) {
                                if (index >= count) {
                                    found = null
                                    break
                                }
                                val entry = entries[index] as WeakEntry
                                val image = entry.imageRef.get() as CachedImage?
                                found = if (image != null) ImageValue(image, entry.extras) else null
                                if (found != null) {
                                    break
                                }
                                index++
                            }
                            // Weak-cache cleanup runs after every lookup that found a list for the
                            // key, whether or not it found an image.
                            weakCache.cleanUp()
                        } else {
                            found = null
                        }
                    }
                    // Images that cannot be shared are taken out of the cache
                    if (found != null && !found.image.isShareable()) {
                        synchronized(cache.lock) {
                            val lruStore = cache.strongCache.lruCache
                            val removed = (lruStore.map as LinkedHashMap<Any?, Any?>).remove(key)
                            if (removed != null) {
                                // Taking the entry out by hand means the LRU size must be lowered
                                // by the entry's size and the removal listener told, to keep the
                                // cache's size count right.
                                lruStore.size = lruStore.currentSize() - lruStore.safeSizeOf(key, removed)
                                lruStore.entryRemoved(key, removed, null)
                            }
                            (cache.weakCache.map as LinkedHashMap<Any?, Any?>).remove(key)
                        }
                    }
                    found
                }
            } else {
                null
            }
            if (value != null) {
                val image = value.image
                val isBitmap = image is BitmapImage
                val bitmapImage: BitmapImage? = if (isBitmap) image as BitmapImage else null
                val valid =
                    if (bitmapImage == null) {
                        true
                    } else {
                        val config: Bitmap.Config? = bitmapImage.bitmap.config
                        // A bitmap with no config is checked as ARGB_8888.
                        LiveUpdates.isConfigAllowed(request, config ?: Bitmap.Config.ARGB_8888)
                    }
                if (valid) {
                    val cachedSize = key.extras["coil#size"] as String?
                    if (cachedSize != null) {
                        // A key made with a size entry matches only the exact same size string, so
                        // the dimension checks below are skipped.
                        if (cachedSize != size.toString()) {
                            return null
                        }
                    } else {
                        val sampled = value.extras["coil#is_sampled"]
                        val isSampled: Boolean? = if (sampled is Boolean) sampled else null
                        // Dimensions are compared for sampled images, or when an exact size was
                        // asked for at a precision other than INEXACT; otherwise any non-bitmap
                        // hit or allowed-config bitmap is returned as is.
                        if ((isSampled ?: defaultSampled) || size != ImageSize.ORIGINAL && precision != Precision2.INEXACT) {
                            val width = image.width
                            val height = image.height
                            val maxSize: ImageSize =
                                if (isBitmap) {
                                    ExtrasAccess.requestValue(request, ExtraKeys.maxBitmapSize) as ImageSize
                                } else {
                                    ImageSize.ORIGINAL
                                }
                            val requestedWidth = size.width
                            val widthLimit = if (requestedWidth is PixelDimension) requestedWidth.px else Int.MAX_VALUE
                            val maxWidth = maxSize.width
                            // Each target side is the smaller of the requested pixels and the max
                            // bitmap size, with an undefined side counting as Int.MAX_VALUE.
                            val targetWidth = Math.min(widthLimit, if (maxWidth is PixelDimension) maxWidth.px else Int.MAX_VALUE)
                            val requestedHeight = size.height
                            val heightLimit = if (requestedHeight is PixelDimension) requestedHeight.px else Int.MAX_VALUE
                            val maxHeight = maxSize.height
                            val targetHeight = Math.min(heightLimit, if (maxHeight is PixelDimension) maxHeight.px else Int.MAX_VALUE)
                            val widthRatio = targetWidth.toDouble() / width
                            var multiplier = targetHeight.toDouble() / height
                            // If either target side is unbounded, the request's scale is replaced
                            // by FIT.
                            val ordinal = (if (targetWidth != Int.MAX_VALUE && targetHeight != Int.MAX_VALUE) scale else ScaleMode.FIT).ordinal
                            val difference: Int
                            // Scale ordinal 0 measures against the larger of the two ratios and
                            // ordinal 1 against the smaller. A cached 200x100 image with a 100x100
                            // target gives ratios 0.5 and 1.0; ordinal 0 uses height, a difference
                            // of 0, while ordinal 1 uses width, a difference of 100 and multiplier
                            // 0.5.
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    Branches.unexpected()
                                    return null
                                }
                                if (!(widthRatio < multiplier)) {
                                    difference = Math.abs(targetHeight - height)
                                } else {
                                    difference = Math.abs(targetWidth - width)
                                    multiplier = widthRatio
                                }
                            } else if (!(widthRatio > multiplier)) {
                                difference = Math.abs(targetHeight - height)
                            } else {
                                difference = Math.abs(targetWidth - width)
                                multiplier = widthRatio
                            }
                            // A difference of at most one pixel always counts as a match.
                            if (difference > 1) {
                                val precisionOrdinal = precision.ordinal
                                if (precisionOrdinal != 0) {
                                    if (precisionOrdinal != 1) {
                                        Branches.unexpected()
                                        return null
                                    }
                                    // Precision ordinal 1 accepts the image only if it would be
                                    // scaled down or not at all; ordinal 0 needs a multiplier of
                                    // exactly 1.0.
                                    if (!(multiplier <= 1.0)) {
                                        return null
                                    }
                                } else if (multiplier != 1.0) {
                                    return null
                                }
                            }
                        }
                    }
                    return value
                }
            }
        }
        return null
    }

    companion object {
        @JvmStatic
        fun joinKeyParts(i: Int, s: String, i1: Int): String = "$i-$i1-$s"

        @JvmStatic
        fun stripNotificationPrefix(s: String): String =
            if (s.startsWith("gcm.n.")) s.substring(6) else s

        /** Reads the float stored in the low 32 bits. */
        @JvmStatic
        fun lowBitsToFloat(l: Long): Float =
            Float.fromBits((l and 0xFFFFFFFFL).toInt())

        @JvmStatic
        fun isSilent(bundle: Bundle): Boolean =
            "1" == bundle.getString("gcm.n.e") ||
                "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))

        /**
         * Builds the value wrapped by the friend constructor: the friend flow filtered to
         * REQUEST_RECEIVED, combined with the local store's producer.
         */
        private fun createFriendWrapped(friendManager: FriendManager, localStore: LocalStore): Any {
            val flow = friendManager.observe(JoinRole.REQUEST_RECEIVED)
            val producer = localStore.producer as ChannelFlowProducer
            val task = SuspendTaskLambda3(3, null, 8.toByte())
            return ChannelHolder(flow, producer, task, 1.toByte())
        }
    }

    /**
     * Looks a key up with a fallback. If "gcm.n.title" is absent, "gcm.notification.title" is
     * tried; if neither exists, getString returns null.
     */
    fun getNotificationString(key: String): String? {
        var s: String = key
        val bundle: BaseBundle = wrapped as Bundle
        if (!bundle.containsKey(s) && s.startsWith("gcm.n.")) {
            val altKey: String = if (!s.startsWith("gcm.n.")) s else s.replace("gcm.n.", "gcm.notification.")
            if (bundle.containsKey(altKey)) {
                s = altKey
            }
        }
        return bundle.getString(s)
    }

    /**
     * A missing or empty value gives null without logging; an unparsable value is logged with the
     * short key name and also gives null.
     */
    fun getInt(s: String): Int? {
        val s1: String? = getNotificationString(s)
        if (!TextUtils.isEmpty(s1)) {
            return try {
                Integer.parseInt(s1)
            } catch (e: NumberFormatException) {
                val s2: String = stripNotificationPrefix(s)
                Log.w("NotificationParams", "Couldn't parse value of $s2($s1) into an int")
                null
            }
        }
        return null
    }

    /**
     * Sends the peers-info request with no payload and maps each decoded peer to a stage
     * participant. A null response is logged and gives null, but a decode failure throws
     * IllegalStateException with the cause attached.
     */
    suspend fun getRoomPeersInfo(): Serializable? {
        val socket = wrapped as SocketHolder
        val eventId = SocketEvent.GET_ROOM_PEERS_INFO.id
        val bytes = SocketHolder.sendRequest(eventId, socket, null) as ByteArray?
        if (bytes == null) {
            Logger2.error("RoomSocketHandler::getRoomPeersInfo::socket response is null")
            return null
        }
        val response = try {
            RoomPeersInfoResponse.adapter.decode(bytes) as RoomPeersInfoResponse
        } catch (e: Exception) {
            throw IllegalStateException("RoomSocketHandler::getRoomPeersInfo::failed to decode RoomPeersInfoResponse", e)
        }
        val peers = response.peers as Iterable<*>
        val list = ArrayList<Any>(IterableSizes.sizeOrDefault(peers, 10))
        for (peer in peers) {
            list.add(ImageComposables.toStageParticipant(peer as Peer))
        }
        return list
    }

    /**
     * Unlike getRoomPeersInfo, a decode failure here is only logged and gives null, so callers see
     * the same result as for no response.
     */
    suspend fun getRoomStageState(): Any? {
        val socket = wrapped as SocketHolder
        val eventId = SocketEvent.GET_ROOM_STAGE_STATE.id
        val bytes = SocketHolder.sendRequest(eventId, socket, null) as ByteArray?
        if (bytes == null) {
            val instance = LogBatcher.instance
            ErrorLog.log("RoomSocketHandler::getRoomStageState::socket response is null")
            return null
        }
        val lp: GetRoomStageStateResponse
        try {
            lp = GetRoomStageStateResponse.adapter.decode(bytes) as GetRoomStageStateResponse
        } catch (e: Exception) {
            val instance = LogBatcher.instance
            ErrorLog.log("RoomSocketHandler::getRoomStageState::failed to decode GetRoomStageStateResponse")
            return null
        }
        return RoomStageState(
            CollectionsKt.H0(lp.onStagePeers as Iterable<*>),
            CollectionsKt.H0(lp.approvedStagePeers as Iterable<*>),
            CollectionsKt.H0(lp.requestedStagePeers as Iterable<*>)
        )
    }

    fun getEventTime(): Long? {
        val s = getNotificationString("gcm.n.event_time")
        // Same missing, empty and unparsable handling as getInt, but parsed as a long.
        if (!TextUtils.isEmpty(s)) {
            try {
                return java.lang.Long.parseLong(s)
            } catch (e: NumberFormatException) {
                Log.w(
                    "NotificationParams",
                    "Couldn't parse value of " + stripNotificationPrefix("gcm.n.event_time") + "(" + s + ") into a long"
                )
            }
        }
        return null
    }

    /**
     * Gives a color plus two integers, or null when the array is missing, not exactly three long,
     * or has a color string that Color.parseColor rejects with IllegalArgumentException.
     */
    fun getLightSettings(): IntArray? {
        val array = getJsonArray("gcm.n.light_settings") ?: return null
        val iss = IntArray(3)
        try {
            if (array.length() != 3) {
                throw JSONException("lightSettings don't have all three fields")
            }
            val parseColor = Color.parseColor(array.optString(0))
            if (parseColor == -16777216) {
                throw IllegalArgumentException("Transparent color is invalid")
            }
            iss[0] = parseColor
            // optInt yields 0 for a missing or non-numeric element, so only the color can reject
            // the array.
            iss[1] = array.optInt(1)
            iss[2] = array.optInt(2)
            return iss
        } catch (e: JSONException) {
            Log.w(
                "NotificationParams",
                "LightSettings is invalid: $array. Skipping setting LightSettings"
            )
            return null
        } catch (e: IllegalArgumentException) {
            Log.w(
                "NotificationParams",
                "LightSettings is invalid: " + array + ". " + e.message + ". Skipping setting LightSettings"
            )
            return null
        }
    }

    fun getBoolean(s: String): Boolean {
        val s1 = getNotificationString(s)
        // True for "1" or a case-insensitive "true"; a missing key gives false.
        return "1" == s1 || java.lang.Boolean.parseBoolean(s1)
    }

    /**
     * Returns null both when the key is absent and when its text is not valid JSON; only the
     * latter is logged.
     */
    fun getJsonArray(s: String): JSONArray? {
        val s1 = getNotificationString(s)
        if (!TextUtils.isEmpty(s1)) {
            try {
                return JSONArray(s1)
            } catch (e: JSONException) {
                val s2 = stripNotificationPrefix(s)
                Log.w(
                    "NotificationParams",
                    "Malformed JSON for key $s2: $s1, falling back to default"
                )
                return null
            }
        }
        return null
    }

    /**
     * Returns the literal value under key s1 if it has one; otherwise looks up the string resource
     * named by "s1_loc_key" in package s and formats it with the "s1_loc_args" array, if present.
     */
    fun getLocalizedString(resources: Resources, s: String, s1: String): String? {
        val s3 = getNotificationString(s1)
        if (!TextUtils.isEmpty(s3)) {
            return s3
        }
        val s2 = getLocKey(s1)
        if (TextUtils.isEmpty(s2)) {
            return null
        }
        val identifier = resources.getIdentifier(s2, "string", s)
        // An identifier of 0 means no resource of that name exists in the given package.
        if (identifier == 0) {
            val s4 = stripNotificationPrefix(s1 + "_loc_key")
            Log.w(
                "NotificationParams",
                StringBuilder(s4)
                    .append(" resource not found: ").append(s1)
                    .append(" Default value will be used.").toString()
            )
            return null
        }
        val locArgs = getLocArgs(s1) ?: return resources.getString(identifier)
        try {
            // Throws MissingFormatArgumentException when the resource needs more arguments than
            // were sent; this is logged and null is returned rather than the unformatted string.
            return resources.getString(identifier, *locArgs)
        } catch (e3: MissingFormatArgumentException) {
            val argsString = Arrays.toString(locArgs)
            val s5 = stripNotificationPrefix(s1)
            Log.w(
                "NotificationParams",
                "Missing format argument for $s5: $argsString Default value will be used.",
                e3
            )
            return null
        }
    }

    fun getLocKey(s: String): String? {
        return getNotificationString(s + "_loc_key")
    }

    /**
     * Returns a copy that keeps only "from" and keys starting with "google.c.a.". Keys are read
     * from the source while removal happens on the copy, so the iteration is not disturbed.
     */
    fun copyGoogleExtras(): Bundle {
        val source: Bundle = wrapped as Bundle
        val bundle = Bundle(source)
        val keySet: MutableSet<String> = source.keySet()
        val iterator = keySet.iterator()
        while (iterator.hasNext()) {
            val s = iterator.next()
            if (!s.startsWith("google.c.a.")) {
                if (s != "from") {
                    bundle.remove(s)
                }
            }
        }
        return bundle
    }

    fun getLocArgs(s: String): Array<Any?>? {
        val array = getJsonArray(s + "_loc_args")
        if (array == null) {
            return null
        }
        val length = array.length()
        val ss = arrayOfNulls<Any>(length)
        for (i in 0 until length) {
            // Every element is turned into a string with optString, so numbers in the array become
            // their text.
            ss[i] = array.optString(i)
        }
        return ss
    }

    fun getVibrateTimings(): LongArray? {
        val array = getJsonArray("gcm.n.vibrate_timings")
        if (array == null) {
            return null
        }
        try {
            // At least two timings are needed; a shorter array is treated as invalid and logged.
            if (array.length() <= 1) {
                throw JSONException("vibrateTimings have invalid length")
            }
            val length = array.length()
            val ls = LongArray(length)
            for (i in 0 until length) {
                // optLong gives 0 for non-numeric elements.
                ls[i] = array.optLong(i)
            }
            return ls
        } catch (e: JSONException) {
            Log.w(
                "NotificationParams",
                "User defined vibrateTimings is invalid: $array. Skipping setting vibrateTimings."
            )
            return null
        } catch (e2: NumberFormatException) {
            Log.w(
                "NotificationParams",
                "User defined vibrateTimings is invalid: $array. Skipping setting vibrateTimings."
            )
            return null
        }
    }

    fun absFloat(l: Long): Float =
        Math.abs(lowBitsToFloat(l))

    fun boxFloat(l: Long): Any =
        lowBitsToFloat(l)

    /**
     * Subtracts the low-half floats. For a negative result, toLong sign-extends, so the high half
     * becomes all ones; only the low half carries the value.
     */
    override fun combine(l: Long, l1: Long): Long =
        java.lang.Float.floatToRawIntBits(lowBitsToFloat(l) - lowBitsToFloat(l1)).toLong()

    /**
     * Valid when the low-half float lies strictly between -0.5 and 0.5.
     */
    override fun isValid(l: Long): Boolean =
        Math.abs(lowBitsToFloat(l)) < 0.5f

    fun multiplyFloat(f: Float, l: Long): Long =
        java.lang.Float.floatToRawIntBits(lowBitsToFloat(l) * f).toLong()

    /**
     * Compares the magnitudes of the low and high floats, with the wrapped function supplying a
     * flag. With low 0.2 and high 0.8, a false flag gives 0.8's bits and a true flag gives 0. With
     * low 0.9 and high 0.1, a true flag gives 0.9's bits and a false flag gives 0.
     */
    override fun normalize(l: Long): Long {
        val booleanValue = (wrapped as () -> Boolean)()
        val lowBits = (0xFFFFFFFFL and l).toInt()
        val abs = Math.abs(Float.fromBits(lowBits))
        val highBits = (l shr 32).toInt()
        val abs1 = Math.abs(Float.fromBits(highBits))
        var f = 0.0f
        if (abs < abs1) {
            if (!booleanValue) f = Float.fromBits(highBits)
        } else {
            if (booleanValue) f = Float.fromBits(lowBits)
        }
        return java.lang.Float.floatToRawIntBits(f).toLong()
    }

    /**
     * A true flag puts the float's bits in the low half, a false flag in the high half: 1.0f, bits
     * 0x3F800000, becomes 0x3F80000000000000.
     */
    fun selectLongBits(l: Long): Long {
        val t = lowBitsToFloat(l)
        val booleanValue = (wrapped as () -> Boolean)()
        return if (booleanValue) {
            val i = java.lang.Float.floatToRawIntBits(t)
            (i.toLong() and 0xFFFFFFFFL)
        } else {
            val i = java.lang.Float.floatToRawIntBits(t)
            (i.toLong()) shl 32
        }
    }

    /**
     * Stores header fields by short name, ignoring values of the wrong type. "k" maps an id to a
     * HeaderKind, with unknown ids giving UNKNOWN; "xs" ignores empty strings. "pn" and any other
     * name change nothing.
     */
    override fun setConfigValue(name: NameFilter, o: Any?) {
        val header = wrapped as HeaderData
        val s: String = name.asString()
        if ("k" == s) {
            if (o is Int) {
                val kind = HeaderKind.byId[o] as HeaderKind?
                header.kind = if (kind != null) kind else HeaderKind.UNKNOWN
            }
        } else if ("mv" == s) {
            if (o is IntArray) {
                header.metadataVersion = o
            }
        } else if ("xs" == s) {
            if (o is String) {
                if (!o.isEmpty()) {
                    header.extraString = o
                }
            }
        } else if ("xi" == s) {
            if (o is Int) {
                header.extraInt = o
            }
        } else {
            "pn" == s
        }
    }

    /**
     * Gives the bits of -1.0, 0.0 or 1.0; a NaN input stays NaN and -0.0 stays -0.0.
     */
    fun signOf(l: Long): Long {
        val sign = Math.signum(lowBitsToFloat(l))
        val i = java.lang.Float.floatToRawIntBits(sign)
        return i.toLong()
    }

    fun sumFloatBits(l: Long, l1: Long): Long {
        val t = lowBitsToFloat(l)
        val t1 = lowBitsToFloat(l1)
        val sum = t1 + t
        val i = java.lang.Float.floatToRawIntBits(sum)
        return i.toLong()
    }

    /**
     * Accepts any Number; 1.5 becomes 0x3FC00000.
     */
    fun toFloatBits(o: Any): Long {
        val f = (o as Number).toFloat()
        val i = java.lang.Float.floatToRawIntBits(f)
        return i.toLong()
    }

    /**
     * Before removal, any child at the index is passed to RecyclerView.F and has its animation
     * cleared; removeViewAt runs even when getChildAt returned null.
     */
    fun removeChildAt(index: Int) {
        val recyclerView: ViewGroup = wrapped as RecyclerView
        val child: View? = recyclerView.getChildAt(index)
        if (child != null) {
            RecyclerView.F(child)
            child.clearAnimation()
        }
        recyclerView.removeViewAt(index)
    }

    /**
     * Under the registry lock, removes the controller's listener from the "*" handler list and
     * drops the entry once it is empty. It then clears listener and registry, and throws if any
     * subscription is still held.
     */
    fun unregisterListeners() {
        val controller = wrapped as PluginsController
        val listener = controller.listener
        if (listener != null) {
            val registry = controller.registry
            if (registry != null) {
                val handlers = registry.handlers as LinkedHashMap<Any?, Any?>
                val lock = registry.lock
                lock.lock()
                try {
                    val list = handlers["*"] as List<*>?
                    if (list != null) {
                        val remaining = ArrayList<Any?>()
                        for (element in list) {
                            if (element != listener) {
                                remaining.add(element)
                            }
                        }
                        if (remaining.isEmpty()) {
                            handlers.remove("*")
                        } else {
                            handlers["*"] = remaining
                        }
                    }
                } finally {
                    lock.unlock()
                }
            }
        }
        controller.listener = null
        controller.registry = null
        val iterator = (controller.subscriptions.values as Iterable<*>).iterator()
        if (iterator.hasNext()) {
            throw Failures.unexpectedElement(iterator)
        }
    }
}
