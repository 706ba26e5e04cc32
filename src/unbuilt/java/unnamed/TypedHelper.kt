/*
 * Bundles many small interface implementations into one class whose behavior for some methods is
 * chosen by the `type` byte, with shared instances held in the companion object. It covers Compose
 * layout placement and hit-test filtering, MediaCodec creation and startup, a
 * three-values-in-two-bytes text encoder, flag lookups, and mappers from media, interest, avatar
 * and message models to request, view and JSON forms. The encoder path runs `encode` →
 * `encodeChar` → `flushBuffer` → `writeTriplet` and keeps its state in the `TextWrapper`
 * (position, output, limit, lastBreak). The companion helpers are stateless, and the JSON helpers
 * all reach the codec through the application component.
 */
package unnamed

import android.content.Context
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Build
import android.os.Trace
import android.view.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import app.salo.YopeApplication
import java.io.IOException
import java.util.Locale
import kotlin.collections.k0
import kotlin.coroutines.f
import kotlin.math.abs

open class TypedHelper(@JvmField val type: Byte) :
    f,
    InputMapper,
    HorizontalArranger,
    VerticalArranger,
    CodewordEncoder,
    TypeProvider,
    SourceHandleFactory,
    HitTestFilter,
    CodecAdapterFactory,
    ValueSupplier,
    ResourceResolver {
    /**
     * Casts the input to a nullable ByteArray and returns it unchanged; any other non-null type
     * throws ClassCastException.
     */
    final override fun apply(input: Any?): Any? = input as ByteArray?

    final override fun spacing(): Float = 0f

    final override fun kindMask(): Int = 8

    final override fun arrangeHorizontally(
        density: ScreenDensity,
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: LayoutDir,
        outPositions: IntArray
    ) {
        // Only left-to-right uses forward placement; any other direction passes `true` so the same
        // helper places the children reversed.
        if (layoutDirection == LayoutDir.Ltr) {
            PlacementHelper.place(totalSize, sizes, outPositions, false)
        } else {
            PlacementHelper.place(totalSize, sizes, outPositions, true)
        }
    }

    final override fun hitTestChild(
        layoutNode: LayoutNode,
        pointerPosition: Long,
        r: HitTestResults,
        reason: Int,
        isInLayer: Boolean
    ) {
        // Delegates to the layout node's semantics hit test with the same position, result list,
        // reason and layer flag.
        layoutNode.`hitTestSemantics_6fMxITs$androidx_compose_ui_ui`(pointerPosition, r, reason, isInLayer)
    }

    final override fun interceptsOutOfBounds(modifierNode: Modifier.Node): Boolean = false

    final override fun getType(): ElementType =
        throw IllegalStateException("This method should not be called")

    /**
     * Creates the codec by name, configures it, starts it and wraps it in a synchronous adapter.
     * If configure or start throws an IOException or RuntimeException, the codec is released
     * before the exception is rethrown. A failure inside `createCodec` leaves `configuredSlot`
     * null, so nothing is released.
     */
    final override fun createAdapter(valueA: ValueResolver): CodecAdapter {
        var configuredSlot: MediaCodec? = null
        try {
            configuredSlot = createCodec(valueA)
            Trace.beginSection("configureCodec")
            val surface = valueA.surface as Surface?
            // Flag 8 is only used when no surface is given on API 35+
            val i = if (surface == null && (valueA.value as CodecDescriptor).flush && Build.VERSION.SDK_INT >= 35) 8 else 0
            configuredSlot.configure(
                valueA.format as MediaFormat?,
                surface,
                valueA.crypto as MediaCrypto?,
                i
            )
            Trace.endSection()
            Trace.beginSection("startCodec")
            configuredSlot.start()
            Trace.endSection()
            // The adapter takes ownership of the started codec, together with the resolver's codec
            // cache, which may be null.
            return SyncCodecAdapter(configuredSlot, valueA.codecCache as CodecCache?)
        } catch (ioException: IOException) {
            configuredSlot?.release()
            throw ioException
        } catch (runtimeException: RuntimeException) {
            configuredSlot?.release()
            throw runtimeException
        }
    }

    final override fun handlesNode(r: HitTestResults, layoutNode: LayoutNode): Boolean = false

    /**
     * Returns true when the node has no semantics configuration or its configuration cannot merge,
     * and false only for a mergeable configuration.
     */
    final override fun shouldHitTestChildren(layoutNode: LayoutNode): Boolean {
        val semanticsConfig = layoutNode.semanticsConfiguration
        return if (semanticsConfig == null || (!semanticsConfig.canMerge)) true else false
    }

    final override fun createHandle(): SourceHandle = DefaultSourceHandle(false)

    final override fun arrangeVertically(density: ScreenDensity, totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        PlacementHelper.place(totalSize, sizes, outPositions, false)
    }

    /**
     * A node matches when the semantics read from its owning layout node, with the flag false,
     * passes the meaningful-semantics check.
     */
    final override fun matchesNode(modifierNode: Modifier.Node): Boolean =
        SemanticsChecks.isMeaningful(SemanticsAccess.read(NodeAccess.requireLayoutNode(modifierNode), false))

    /**
     * Packs characters into groups of three values, each group written as two bytes. After each
     * character it updates the limit for the bytes the finished groups would use. At the end of
     * input it trims trailing values so the last group fits the space left, then hands the buffer
     * to `flushBuffer`.
     */
    override fun encode(m: TextWrapper) {
        val builder = StringBuilder()
        while (m.hasMore()) {
            val ch = m.currentChar()
            m.position++
            var valueCount = encodeChar(ch, builder)
            // Each complete group of three values costs two output bytes, so 7 buffered values
            // give (7/3)*2 = 4 bytes.
            val usedBytes = (builder.length / 3) shl 1
            val totalLength = m.output.length + usedBytes
            m.updateLimit(totalLength)
            val remainingBytes = m.limit.capacity - totalLength

            if (!m.hasMore()) {
                val remainder = StringBuilder()
                // Input is exhausted with two loose values. Unless exactly two bytes remain, the
                // last character's values are removed and the position steps back so that
                // character is left for later.
                if (builder.length % 3 == 2 && (remainingBytes !in 2..2)) {
                    val insertionPoint = builder.length
                    builder.delete(insertionPoint - valueCount, insertionPoint)
                    m.position--
                    valueCount = encodeChar(m.currentChar(), remainder)
                    m.limit = null
                }
                // Keeps removing characters while one loose value remains, unless it is a
                // single-value character and exactly one byte remains.
                while (builder.length % 3 == 1 && (valueCount > 3 || remainingBytes != 1)) {
                    val insertionPoint2 = builder.length
                    builder.delete(insertionPoint2 - valueCount, insertionPoint2)
                    m.position--
                    valueCount = encodeChar(m.currentChar(), remainder)
                    m.limit = null
                }
                break
            }

            // A lookahead for a mode switch happens only on group boundaries, so groups are never
            // split.
            if (builder.length % 3 != 0) continue
            // Stops when the lookahead picks a mode other than `getZero()` (1 here), after
            // clearing lastBreak.
            if (ModeLookahead.nextMode(m.forceMode, m.position, getZero()) != getZero()) {
                m.lastBreak = 0
                break
            }
        }
        flushBuffer(m, builder)
    }

    /**
     * Appends one to several values for a character and returns how many were added. Space gives
     * 3, '0'..'9' give code-44 (so '0' → 4), and 'A'..'Z' give code-51 (so 'A' → 14). Other
     * characters get a prefix value 0, 1 or 2 plus an offset value, e.g. '!' → 1,0 and 'a' → 2,1.
     */
    open fun encodeChar(ch: Char, target: StringBuilder): Int =
        when {
            ch == ' ' -> {
                target.append('\u0003')
                1
            }
            ch in '0'..'9' -> {
                target.append((ch.code - 44).toChar())
                1
            }
            ch in 'A'..'Z' -> {
                target.append((ch.code - 51).toChar())
                1
            }
            ch.code < 0x20 -> {
                target.append('\u0000')
                target.append(ch)
                2
            }
            ch in '!'..'/' -> {
                target.append('\u0001')
                target.append((ch.code - 33).toChar())
                2
            }
            ch in ':'..'@' -> {
                target.append('\u0001')
                target.append((ch.code - 43).toChar())
                2
            }
            ch in '['..'_' -> {
                target.append('\u0001')
                target.append((ch.code - 69).toChar())
                2
            }
            ch in '`'..'\u007f' -> {
                target.append('\u0002')
                target.append((ch.code - 96).toChar())
                2
            }
            else -> {
                // Codes of 128 and above add the two-value prefix, then recurse on code-128, so
                // 'é' (233) becomes 1,30 followed by the encoding of 'i' (105) → 2,9, four values
                // in total.
                target.append("\u0001\u001e")
                encodeChar((ch.code - 128).toChar(), target) + 2
            }
        }

    /**
     * Mode number the encoder compares the lookahead against; open so a subclass can return
     * another value.
     */
    open fun getZero(): Int = 1

    final override fun toString(): String =
        when (type.toInt()) {
            // Only type 7 has its own text; every other type falls back to the default object
            // string.
            7 -> "Arrangement#Center"
            else -> super.toString()
        }

    final override fun findResourceId(context: Context, str: String?): Int =
        ResourceLookup.find(context, str)

    final override fun resolveResourceId(context: Context, str: String?, z: Boolean): Int =
        ResourceLookup.resolve(context, str, z)

    /**
     * Writes the buffered values as two-byte groups and closes the run, choosing how to handle one
     * or two loose values from the space left in the limit.
     */
    open fun flushBuffer(m: TextWrapper, buffer: StringBuilder) {
        val usedBytes = (buffer.length / 3) shl 1
        val rest = buffer.length % 3
        val remaining = m.output.length + usedBytes
        m.updateLimit(remaining)
        val remainingSpace = m.limit.capacity - remaining

        when (rest) {
            2 -> {
                // Two loose values get a zero pad so they form a full group, e.g. values 4,14
                // become 4,14,0.
                buffer.append('\u0000')
                while (buffer.length >= 3) {
                    writeTriplet(m, buffer)
                }
                if (m.hasMore()) {
                    // The 0xFE codeword is written only when more input follows.
                    m.writeCodeword('\u00fe')
                }
            }
            1 -> {
                // One loose value is kept only when exactly one byte of space remains. That value
                // is not written, and the position steps back so its character is re-read.
                if (remainingSpace == 1) {
                    while (buffer.length >= 3) {
                        writeTriplet(m, buffer)
                    }
                    if (m.hasMore()) {
                        m.writeCodeword('\u00fe')
                    }
                    m.position--
                } else {
                    // Any other single-value remainder is reported and the method returns without
                    // writing or resetting lastBreak.
                    Logger2.report("Unexpected case. Please report!")
                    return
                }
            }
            else -> {
                while (buffer.length >= 3) {
                    writeTriplet(m, buffer)
                }
                // With whole groups only, 0xFE is written if space remains or more input follows.
                if (remainingSpace > 0 || m.hasMore()) {
                    m.writeCodeword('\u00fe')
                }
            }
        }
        m.lastBreak = 0
    }

    /**
     * Returns the list stored in `target` at `descriptor`. A list that is not modifiable is first
     * replaced by a growable copy, and that copy is stored back, so later calls see it. The new
     * capacity is 10 for an empty list, otherwise double the size, e.g. 4 → 8.
     */
    fun ensureMutableList(descriptor: Long, target: Any?): ProtoList {
        var readonlyList = UnsafeAccess.getObject(descriptor, target) as ProtoList
        if (!(readonlyList as ProtoListBase).modifiable) {
            val currentSize = readonlyList.size
            val newSize = if (currentSize == 0) 10 else currentSize shl 1
            readonlyList = (readonlyList as GrowableProtoList).withCapacity(newSize)
            UnsafeAccess.putObject(target, descriptor, readonlyList)
        }
        return readonlyList
    }

    /**
     * Picks the flag by type: 20 gives a Boolean, 21 a String list of names, and 22 and 23 Long
     * values, each with the default shown. Every other type, including 2–6 and 25, reads the SDK
     * enabled flag. Each branch first asks its holder's supplier for a value before reading the
     * flag.
     */
    final override fun getValue2(): Any = when (type) {
        20.toByte() -> {
            ExperimentFlagsHolder.supplier.get()
            ExperimentFlags.registry.booleanFlag("45817994", 3, false).get() as Boolean
        }

        21.toByte() -> {
            val flagList = FlagCatalog.all
            MeasurementConfigHolder.supplier.get()
            MeasurementConfig.flags.stringFlag(
                4,
                "measurement.gbraid_campaign.campaign_params_triggering_info_update",
                "gclid,gbraid,gad_campaignid"
            ).get() as String
        }

        22.toByte() -> {
            val flagList = FlagCatalog.all
            MeasurementConfigHolder.supplier.get()
            MeasurementConfig.flags.longFlag(86400000L, 5, "measurement.config.cache_time").get() as Long
        }

        23.toByte() -> {
            val flagList = FlagCatalog.all
            MeasurementConfigHolder.supplier.get()
            MeasurementConfig.flags.longFlag(1800000L, 82, "measurement.upload.retry_time").get() as Long
        }

        else -> {
            val flagList = FlagCatalog.all
            val sdkFlags = SdkFlagsHolder.instance.supplier.value as SdkFlags
            SdkFlags.enabled.get() as Boolean
        }
    }

    /**
     * Shared instances, one per type code used by callers.
     */
    companion object {

        @JvmField
        val TYPE_2 = TypedHelper(2)

        @JvmField
        val TYPE_3 = TypedHelper(3)

        @JvmField
        val TYPE_4 = TypedHelper(4)

        @JvmField
        val TYPE_5 = TypedHelper(5)

        @JvmField
        val TYPE_6 = TypedHelper(6)

        @JvmField
        val TYPE_20 = TypedHelper(20)

        @JvmField
        val TYPE_21 = TypedHelper(21)

        @JvmField
        val TYPE_22 = TypedHelper(22)

        @JvmField
        val TYPE_23 = TypedHelper(23)

        @JvmField
        val TYPE_25 = TypedHelper(25)

        /**
         * Builds a flow source from a backend over the given serializer and state factory. Its
         * context comes from a scope on the global IO scope plus a new job, and its single entry
         * is an empty flow over the combined empty migrations.
         */
        fun createPager(
            serializer: StoreSerializer<Any>,
            stateFactory: () -> Any
        ): FlowSource<Any> {
            val migrations = EmptyItems
            val ioDispatcher = DispatcherSource.io
            val coroutineScope = ScopeFactory.create(IoScopes.Global.plus(JobFactory.newJob()))
            val remoteMediator = StoreBackend(
                serializer,
                CoordinatorProducer(19),
                stateFactory
            )
            val context = ItemConverter.contextOf(coroutineScope)

            val pagingConfig = ValueKind(15)

            val combined = migrations.k0(migrations)
            val sharedFlow = EmptyFlow(combined, null, 8)
            val flowAsPage = CollectionHelpers.singletonOf(sharedFlow)

            return FlowSource(remoteMediator, flowAsPage, pagingConfig, context)
        }

        /**
         * Returns null for non-remote media, for media marked to skip upload, for an empty source,
         * and for any URL that fails normalization or a width or height that is not positive.
         */
        fun buildRequest(media: GroupMedia): UploadRequest? {
            if (media.origin != ListValue.REMOTE || media.skipUpload) return null

            val request = when (val source = media.content) {
                is PhotoSourceRemote -> {
                    val requestId = media.id.value.toString()
                    val url = ContentUtils.normalizeUrl(source.url) ?: return null
                    val width = source.width.takeIf { it > 0 } ?: return null
                    val height = source.height.takeIf { it > 0 } ?: return null
                    val segmentation = source.segmentation
                    UploadRequest(
                        id = requestId,
                        kind = MediaKind.IMAGE,
                        url = url,
                        width = width,
                        height = height,
                        timestamp = media.timestamp,
                        mask = if (segmentation != null) toMaskRegion(segmentation) else null
                    )
                }
                is Video -> {
                    val requestId = media.id.value.toString()
                    val url = ContentUtils.normalizeUrl(source.url) ?: return null
                    val width = source.width.takeIf { it > 0 } ?: return null
                    val height = source.height.takeIf { it > 0 } ?: return null
                    // A negative duration becomes null rather than rejecting the video; 1500 ms
                    // becomes 1500.0.
                    val duration = source.durationMs.takeIf { it >= 0L }?.toDouble()
                    val thumbnailUrl = source.thumbnailUrl
                    val previewUrl = source.previewUrl
                    UploadRequest(
                        id = requestId,
                        kind = MediaKind.VIDEO,
                        url = url,
                        width = width,
                        height = height,
                        timestamp = media.timestamp,
                        duration = duration,
                        thumbnailUrl = if (thumbnailUrl != null) ContentUtils.normalizeUrl(thumbnailUrl) else null,
                        previewUrl = if (previewUrl != null) ContentUtils.normalizeUrl(previewUrl) else null
                    )
                }
                PhotoSourceEmpty -> return null
            }

            // Caption and upload token are added afterward to either kind; the token is set only
            // when the upload state is an UploadedState.
            return request.copy(
                caption = media.caption,
                uploadToken = (media.upload as? UploadedState)?.token
            )
        }

        /**
         * Builds the key from category and title joined by ':' and, when a parent exists, the
         * parent's key in the same form plus its title. Without a parent, both parent fields are
         * null. The poster URL is passed through normalization.
         */
        fun toInterestModel(interest: GeneralInterest): InterestModel {
            val keyPrefix = TextJoin.join(interest.category, ":", interest.title)
            val displayLabel = interest.title
            val category = interest.category
            val level = interest.level
            val parent = interest.parent

            val parentCategory = parent?.let { TextJoin.join(it.category, ":", it.title) }
            val parentName = parent?.title
            val normalizedPoster = ContentUtils.normalizeUrl(interest.posterUrl)

            return InterestModel(
                level,
                keyPrefix,
                displayLabel,
                category,
                parentCategory,
                parentName,
                normalizedPoster
            )
        }

        /**
         * Returns null if either coordinate is infinite, NaN or negative, so (-1, 2) gives null.
         * Otherwise each coordinate is converted to a cell separately.
         */
        fun toOffset(p0: Point3): GridCell2? {
            val x = p0.x
            val y = p0.y
            return if (!abs(x).isFinite() || !abs(y).isFinite()) {
                null
            } else {
                val x2 = p0.x
                if (x2 < 0.0f || y < 0.0f) {
                    null
                } else {
                    GridCell2(
                        CellMath.toCell(x2),
                        CellMath.toCell(y)
                    )
                }
            }
        }

        fun toHexColor(color: Int): String {
            // Masking with 0xFFFFFF drops the alpha byte, so 0xFF0000FF becomes "ff", padded to
            // "0000ff" and uppercased to "#0000FF".
            val hex = NumberText.toRadixString(color.toLong() and 0xffffffL, 16, 16)
                .padStart(6, '0')
                .uppercase(Locale.ROOT)
            return "#" + hex
        }

        /**
         * Creates the codec by the exact name in the descriptor's label, timing the call in a
         * trace section that carries that name.
         */
        fun createCodec(codecFormat: ValueResolver): MediaCodec {
            val type: String = (codecFormat.value as CodecDescriptor).label
            Trace.beginSection("createCodec:" + type)
            val mediaCodec = MediaCodec.createByCodecName(type)
            Trace.endSection()
            return mediaCodec
        }

        /**
         * Needs at least three values in `c`. It packs them as a*1600 + b*40 + c + 1 into a high
         * and a low byte and removes them, e.g. 3,3,3 → 4924 → bytes 19 and 60.
         */
        fun writeTriplet(m: TextWrapper, c: StringBuilder) {
            val c0 = c[0].code * 1600 + c[1].code * 40 + c[2].code + 1
            val char = String(charArrayOf(
                (c0 / 256).toChar(),
                (c0 % 256).toChar()
            ))
            m.output.append(char)
            c.delete(0, 3)
        }

        fun createLayout(
            insets: InterestSource,
            offset1: GridCell2,
            offset2: GridCell2,
            segments: LayoutMode
        ): SourceLayout {
            // A missing title becomes an empty string, and the seven trailing optional fields are
            // always null.
            val title = insets.title ?: ""
            return SourceLayout(
                segments,
                title,
                offset1,
                offset2,
                null,
                null,
                null,
                null,
                null,
                null,
                null
            )
        }

        /**
         * Uses the current context if one is held, else the application. A context whose
         * application context is not the app class throws ClassCastException.
         */
        fun encodeToJson(avatar: ProfileAvatar): String {
            val context = AppContextHolder.currentContext ?: AppContextHolder.app
            val jsonCodec = (context.applicationContext as YopeApplication).component.json()
            return jsonCodec.encode(ProfileAvatar.Companion.serializer(), avatar)
        }

        /**
         * Rejects an infinite or NaN size (where `abs <= MAX_VALUE` is false), as well as zero and
         * negative sizes. Unknown content kinds get the "unsupported" label instead of failing.
         */
        fun toMediaItem(appearance: MessageAppearance): MediaItem? {
            val fileSize = appearance.fileSize
            val id = appearance.id
            if (!(abs(fileSize) <= Float.MAX_VALUE) || fileSize <= 0.0f) {
                return null
            }

            val type = when (appearance.kind) {
                ImageContent -> "image"
                VideoContent -> "video"
                FaceSwapContent -> "faceSwap"
                KlipyContent -> "klipy"
                else -> "unsupported"
            }

            return MediaItem(
                fileSize,
                id.id.toString(),
                id.packId.toString(),
                appearance.accessKey,
                appearance.filename,
                type
            )
        }

        /**
         * The mask URL must normalize, but the region keeps the original URL; coverage is widened
         * to Double when present.
         */
        fun toMaskRegion(info: SegmentationInfo): MaskRegion? {
            if (ContentUtils.normalizeUrl(info.maskUrl) == null) return null

            return MaskRegion(
                info.maskUrl,
                info.left,
                info.top,
                info.right,
                info.bottom,
                info.coverage?.toDouble()
            )
        }

        fun decodeFromJson(json: String): ProfileAvatar {
            val context = AppContextHolder.currentContext ?: AppContextHolder.app
            val jsonCodec = (context.applicationContext as YopeApplication).component.json()
            return jsonCodec.decode(ProfileAvatar.Companion.serializer(), json)
        }

        fun encodeListToJson(list: List<InterestSource>): String {
            val context = AppContextHolder.currentContext ?: AppContextHolder.app
            val jsonCodec = (context.applicationContext as YopeApplication).component.json()
            // The element serializer is wrapped in AppConfig with a zero byte to handle the whole
            // list; decoding uses the same wrapper.
            return jsonCodec.encode(AppConfig(InterestSource.Companion.serializer(), 0.toByte()), list)
        }

        fun decodeListFromJson(json: String): List<InterestSource> {
            val context = AppContextHolder.currentContext ?: AppContextHolder.app
            val jsonCodec = (context.applicationContext as YopeApplication).component.json()
            return jsonCodec.decode(AppConfig(InterestSource.Companion.serializer(), 0.toByte()), json)
        }

        /**
         * Returns `base` itself when `addition` is empty. Otherwise a read-only base is swapped
         * for a fresh map when empty, or for a copy marked mutable, before the entries from
         * `addition` are put in, overwriting equal keys. The caller must use the returned map, not
         * `base`.
         */
        fun mergeMaps(base: Any, addition: Any): LiteMap {
            var readOnly = base as LiteMap
            val additionCollection = addition as LiteMap

            if (additionCollection.isEmpty()) {
                return readOnly
            }

            if (!readOnly.mutable) {
                readOnly = if (readOnly.isEmpty()) LiteMap() else LiteMap(readOnly).also { mutableMap ->
                    mutableMap.mutable = true
                }
            }
            readOnly.ensureMutable()

            if (!additionCollection.isEmpty()) {
                readOnly.putAll(additionCollection)
            }
            return readOnly
        }
    }
}
