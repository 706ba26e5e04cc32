/*
 * Holds two untyped slots, first and second, plus a kind tag, and makes the same object serve many
 * unrelated roles depending on which constructor filled the slots. Each method casts the slots to
 * the types its role needs, so a method works only on an instance built for that role; other
 * instances fail the cast. The roles include a lazy-layout scroll adapter over layout info in
 * first, an SVG-style path parser using a growable FloatArray in second, a program-stream
 * timestamp searcher, cache-through record fetches pairing a ProxyHandle with a RecordDao,
 * name-table lookups, a loader dump, rollout parsing and batched layout-node position dispatch.
 * The companion object validates base64 images and reads their pixel size from the file header.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Log

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

import java.io.IOException
import java.io.PrintWriter
import java.util.ArrayList
import java.util.Arrays
import java.util.HashSet
import java.util.LinkedList
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService

import org.json.JSONArray
import org.json.JSONException

/**
 * The primary constructor leaves both slots null, so only the secondary constructors or direct
 * assignment to first and second make the cast-based methods usable; kind is fixed at construction
 * and chooses the branch in get() and toString().
 */
class TaggedHolder3(
    val kind: Byte,
    flag: Boolean
) : EntryLookup, ResultApplier, CancelableTask, LazyLayoutScrollAdapter, InstanceProvider, TimestampSearcher, ValueFactory {

    /**
     * Role-specific collaborator, for example the layout info read by getLayoutInfo, the
     * ProxyHandle for record fetches, or the node list used by sortAndDispatch.
     */
    var first: Any? = null
    /**
     * Second collaborator. Depending on the role it is a lock object, a FloatArray scratch buffer,
     * a RecordDao, or a cached node array that sortAndDispatch swaps out while dispatching.
     */
    var second: Any? = null

    constructor(first: Any?, second: Any?, kind: Byte) : this(kind, false) {
        this.first = first
        this.second = second
    }

    /**
     * Kind 10 builds a key-value description: addPair appends "name=value" strings to the list in
     * first, and toString prefixes them with the simple class name of target.
     */
    constructor(target: Any) : this(10.toByte(), false) {
        Checks.notNull(target)
        second = target
        first = ArrayList<String>()
    }

    /**
     * Kind 13 keeps the store in first and, in second, the result of FlowSharing.stateIn over the
     * store's state flow wrapped in MappedFlow. It is shared in the picker provider's scope under
     * the fetcher's sharing policy, starting from a PendingValue.
     */
    constructor(
        groupPickerProvider: GroupPickerProvider,
        mediaPublishStore: MediaPublishStore,
        cacheFetcher: CacheFetcher
    ) : this(13.toByte(), false) {
        first = mediaPublishStore
        val scope = groupPickerProvider.scope
        val source = mediaPublishStore.state.flow as FlowSource
        second = FlowSharing.stateIn(
            scope, MappedFlow(source, 7.toByte()), cacheFetcher.sharingPolicy, PendingValue(4, null)
        )
    }

    constructor(taskHandle: TaskHandle, cacheFetcher: CacheFetcher) : this(25.toByte(), false) {
        first = taskHandle
        second = cacheFetcher
    }

    /**
     * Kind 9 backs getString, splitPathList, qualifiedClassName and isLocalName. The string table
     * resolves short-name indexes, and the name list supplies the entries linked by parent index.
     */
    constructor(stringTable: NameStringTable, nameList: QualifiedNameList) : this(9.toByte(), false) {
        first = stringTable
        second = nameList
    }

    /**
     * Kind 23 is the cache-through record role used by invokeAndEmit, fetchLoaderResult and
     * resolveRequest: remote calls go through first, and local rows are written through the DAO in
     * second.
     */
    constructor(proxyHandle: ProxyHandle, recordDao: RecordDao, databaseTree: DatabaseTree) : this(23.toByte(), false) {
        first = proxyHandle
        second = recordDao
    }

    /**
     * Kind 12 gets a 64-float scratch array that parsePathData grows as needed. Any other kind
     * passed here gets a node list with 16 initial slots in first for sortAndDispatch.
     */
    constructor(kind: Byte) : this(kind, false) {
        when (kind.toInt()) {
            12 -> second = FloatArray(64)
            else -> first = ObjectArrayList(arrayOfNulls<LayoutNode>(16))
        }
    }

    constructor(executor: ExecutorService) : this(19.toByte(), false) {
        second = MultiMap(0)
        first = executor
    }

    /**
     * Kind 4 obtains ObserverListViewModel from the given store, so instances sharing a store see
     * the same loaders; dumpLoaders reads it and toString names the owner's class.
     */
    constructor(owner: LifecycleOwner, store: ViewModelStore) : this(4.toByte(), false) {
        first = owner
        second = ViewModelProvider(store, ObserverListViewModel.FACTORY)
            .get(ObserverListViewModel::class.java)
    }

    /**
     * Kind 17 wraps the provider function in a SocketService, whose session state getPrefetchState
     * reads.
     */
    constructor(providerFn: ProviderFn) : this(17.toByte(), false) {
        first = SocketService(providerFn)
        second = LoggingScope.of(Loggers.forTag("RealtimeKitClient"))
    }

    /**
     * Kind 7 stores the trace in first and a ServiceBridge in second. The bridge pairs a fresh
     * RequestContext with an empty concurrent map.
     */
    constructor(trace: Trace2, sink: SpanSink, reader: MetadataReader) : this(7.toByte(), false) {
        val context = RequestContext(10.toByte())
        val bridge = ServiceBridge()
        bridge.primary = context
        bridge.secondary = ConcurrentHashMap<Any, Any>()
        first = trace
        second = bridge
    }

    /**
     * Kind 16 is the timestamp searcher. The converter in first adjusts raw clock values, and the
     * ClockSource in second is the byte buffer that searchForTimestamp fills and onSeekFinished
     * resets.
     */
    constructor(converter: TimestampConverter) : this(16.toByte(), false) {
        first = converter
        second = ClockSource()
    }

    /**
     * Kind 29 stores a fresh plain object in second only to serve as the monitor for
     * getCachedEntry, getCachedEntryLocked and hasEntry.
     */
    constructor(registry: EntryRegistry) : this(29.toByte(), false) {
        first = registry
        second = Any()
    }

    constructor(view: AndroidComposeView) : this(27.toByte(), false) {
        first = view
        second = view
    }

    constructor(descriptor: SourceDescriptor, values: IntArray) : this(8.toByte(), false) {
        first = SparseLongEntry.from(descriptor)
        second = values
    }

    constructor(host: ChannelHost, config: ChannelConfig) : this(5.toByte(), false) {
        first = host
        second = config
    }

    /**
     * Kind 18 takes notification fields from the message params: the title string goes into first
     * and the body string into second.
     */
    constructor(params: MessageParams) : this(18.toByte(), false) {
        first = params.stringValue("gcm.n.title")
        params.localizationKey("gcm.n.title")
        val titleArgs = params.localizationArgs("gcm.n.title")
        if (titleArgs != null) {
            val titleStrings = arrayOfNulls<String>(titleArgs.size)
            for (index in titleArgs.indices) {
                titleStrings[index] = titleArgs[index].toString()
            }
        }
        second = params.stringValue("gcm.n.body")
        params.localizationKey("gcm.n.body")
        val bodyArgs = params.localizationArgs("gcm.n.body")
        if (bodyArgs != null) {
            val bodyStrings = arrayOfNulls<String>(bodyArgs.size)
            for (index in bodyArgs.indices) {
                bodyStrings[index] = bodyArgs[index].toString()
            }
        }
        params.stringValue("gcm.n.icon")
        // The sound2 key is read first, and the plain sound key is read only when sound2 is null
        // or empty.
        if (TextUtils.isEmpty(params.stringValue("gcm.n.sound2"))) {
            params.stringValue("gcm.n.sound")
        }
        params.stringValue("gcm.n.tag")
        params.stringValue("gcm.n.color")
        params.stringValue("gcm.n.click_action")
        params.stringValue("gcm.n.android_channel_id")
        // The Android-specific link key takes precedence, and the generic link key is read only
        // when it is null or empty; Uri.parse runs only on a non-empty result.
        var link = params.stringValue("gcm.n.link_android")
        if (TextUtils.isEmpty(link)) {
            link = params.stringValue("gcm.n.link")
        }
        if (!TextUtils.isEmpty(link)) {
            Uri.parse(link)
        }
        params.stringValue("gcm.n.image")
        params.stringValue("gcm.n.ticker")
        params.intValue("gcm.n.notification_priority")
        params.intValue("gcm.n.visibility")
        params.intValue("gcm.n.notification_count")
        params.booleanValue("gcm.n.sticky")
        params.booleanValue("gcm.n.local_only")
        params.booleanValue("gcm.n.default_sound")
        params.booleanValue("gcm.n.default_vibrate_timings")
        params.booleanValue("gcm.n.default_light_settings")
        params.readLights()
        params.readTimestamp()
        params.readVibration()
    }

    companion object {

        /**
         * Validates a base64 image in stages: encoded length, decodability, decoded byte count,
         * then a header parse for the declared format. It returns the bytes and pixel size wrapped
         * as a kind-18 HolderWrapper, which fetchAndDecode later reads as first and second.
         */
        @JvmStatic
        @Throws(NativeScreenException::class)
        fun decodeImage(image: ImageData2): HolderWrapper {
            val data = image.data
            val format = image.format
            // Base64 length of a 4 MB payload
            if (data.length > 5592408) {
                throw NativeScreenException(
                    ErrorCode.TOO_LARGE, "The image is over 4 MB.", mapOf("maxBytes" to "4194304")
                )
            }
            // Checking the text length first rejects oversized input before any decoding work.
            // Base64 of 4194304 bytes is ceil(4194304 / 3) * 4 = 5592408 characters, so text at
            // that limit passes and the decoded-size check below has the final say. Any throwable
            // from decoding becomes null and then a BAD_PARAMS error.
            val bytes = runCatching { Base64Codec.Default.decode(image.data) }.getOrNull()
                ?: throw NativeScreenException(ErrorCode.BAD_PARAMS, "data is not base64.", null)
            if (bytes.size > 4194304) {
                throw NativeScreenException(
                    ErrorCode.TOO_LARGE, "The image is over 4 MB.", mapOf("maxBytes" to "4194304")
                )
            }
            val size: ImageSize? = when (format) {
                ProtoBase.PNG -> {
                    // A PNG header needs 24 bytes here because the height int occupies offsets 20
                    // to 23; the first 8 bytes must equal this signature array.
                    val signature = byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)
                    if (bytes.size >= 24 && Arrays.equals(ByteArrays.slice(bytes, 0, 8), signature)) {
                        // Width and height are the big-endian ints at offsets 16 and 20. A value
                        // with its top bit set reads as negative and is then rejected by the pixel
                        // check.
                        ImageSize(ByteReader.readIntBigEndian(16, bytes), ByteReader.readIntBigEndian(20, bytes))
                    } else null
                }

                // 30 bytes is the most any WebP branch reads (the lossy branch reads up to index
                // 29). The container must spell RIFF at bytes 0 to 3 and WEBP at 8 to 11, and the
                // chunk tag at 12 to 15 picks the layout.
                ProtoBase.WEBP -> {
                    if (bytes.size >= 30 &&
                        ByteArrays.slice(bytes, 0, 4).decodeToString() == "RIFF" &&
                        ByteArrays.slice(bytes, 8, 12).decodeToString() == "WEBP"
                    ) {
                        // For VP8X, width and height are 24-bit little-endian values at 24 and 27
                        // stored minus one, so a stored 799 gives 800. An unknown chunk tag yields
                        // null and a BAD_PARAMS error.
                        when (ByteArrays.slice(bytes, 12, 16).decodeToString()) {
                            "VP8X" -> ImageSize(
                                ByteReader.readUInt24LittleEndian(24, bytes) + 1,
                                ByteReader.readUInt24LittleEndian(27, bytes) + 1
                            )

                            "VP8L" -> {
                                // 14 bits width - 1, then 14 bits height - 1
                                val bits = ByteReader.readUInt24LittleEndian(21, bytes) or
                                        ((bytes[24].toInt() and 0xff) shl 24)
                                // Bytes 21 to 24 form one 32-bit word. The low 14 bits plus one
                                // give the width, and the next 14 bits plus one give the height;
                                // low bits of 1023 give a width of 1024.
                                ImageSize((bits and 0x3fff) + 1, (bits ushr 14 and 0x3fff) + 1)
                            }

                            "VP8 " -> ImageSize(
                                ((bytes[26].toInt() and 0xff) or ((bytes[27].toInt() and 0xff) shl 8)) and 0x3fff,
                                ((bytes[28].toInt() and 0xff) or ((bytes[29].toInt() and 0xff) shl 8)) and 0x3fff
                            )

                            else -> null
                        }
                    } else null
                }

                else -> throw NoWhenBranchMatchedException()
            }
            // Reached when the header is too short, the signature or tags do not match, or the
            // WebP chunk tag is unknown.
            if (size == null) {
                throw NativeScreenException(ErrorCode.BAD_PARAMS, "data is not a ${format.label} file.", null)
            }
            // The VP8 branch adds no one, so a zero field gives a zero dimension; negative PNG
            // values also land here.
            if (size.width < 1 || size.height < 1) {
                throw NativeScreenException(ErrorCode.BAD_PARAMS, "data has no pixels.", null)
            }
            return HolderWrapper(bytes, size, 18.toByte())
        }

        /**
         * Fires position callbacks down a subtree, but only while a node reports at least one
         * globally-positioned observer; a node with none is skipped along with all its children,
         * and its dispatch flag is left set.
         */
        @JvmStatic
        fun dispatchPositionedRecursive(node: LayoutNode) {
            if (node.globallyPositionedObservers > 0) {
                node.dispatchOnPositionedCallbacks()
                // The flag is cleared right after dispatching, so a later sortAndDispatch pass
                // skips a node already handled through an ancestor's recursion.
                node.needsOnGloballyPositionedDispatch = false
                val children = node._children
                val content = children.content
                val size = children.size
                for (i in 0 until size) {
                    dispatchPositionedRecursive(content[i] as LayoutNode)
                }
            }
        }
    }

    /**
     * All scroll-adapter members read layout info through getLayoutInfo, so each throws if first
     * is still null. This one writes the last visible index into slot 0 of out.
     */
    override fun fillLastVisibleIndex(out: IntArray) {
        out[0] = lastVisibleIndex()
    }

    override fun visibleItemCount(): Int {
        return getLayoutInfo().visibleItems.size
    }

    /**
     * Reports how far the first visible item starts before the viewport start. An offset of -30
     * against a start of 0 gives 30, while an item starting after the viewport start gives 0.
     */
    override fun fillStartOverscroll(out: IntArray) {
        val i = (getLayoutInfo().visibleItems.first() as LazyItemInfo).offset - getLayoutInfo().viewportStartOffset
        out[0] = Math.abs(if (i > 0) 0 else i)
    }

    override fun keyAt(index: Int): Any? {
        return (getLayoutInfo().visibleItems[index] as LazyItemInfo).key
    }

    /**
     * Reads the first visible item, so it needs at least one visible item; hasVisibleItems reports
     * whether there is one.
     */
    override fun firstVisibleIndex(): Int {
        return (getLayoutInfo().visibleItems.first() as LazyItemInfo).index
    }

    /**
     * Prints nothing when there are no loaders. Otherwise it writes one block per loader, keyed as
     * in the view model's map, and indents loader details two spaces deeper than entry details.
     */
    fun dumpLoaders(prefix: String, writer: PrintWriter) {
        val viewModel = second as ObserverListViewModel
        if (viewModel.loaders.size > 0) {
            writer.print(prefix)
            writer.println("Loaders:")
            val innerPrefix = prefix + "    "
            var i = 0
            while (true) {
                val loaders = viewModel.loaders
                // The loader collection is re-read on every pass, and the loop exits through this
                // return once the index reaches its size.
                if (i >= loaders.size) {
                    return
                }
                val info = loaders.valueAt(i) as LoaderEntry
                writer.print(prefix)
                writer.print("  #")
                writer.print(viewModel.loaders.keyAt(i))
                writer.print(": ")
                writer.println(info.toString())
                writer.print(innerPrefix)
                writer.print("mId=")
                writer.print(0)
                writer.print(" mArgs=")
                writer.println(null as Any?)
                writer.print(innerPrefix)
                writer.print("mLoader=")
                writer.println(info.loader)
                val loader = info.loader
                val loaderPrefix = innerPrefix + "  "
                writer.print(loaderPrefix)
                writer.print("mId=")
                writer.print(0)
                writer.print(" mListener=")
                writer.println(loader.listener)
                // Started and content-changed state is printed only when at least one of them is
                // true; abandoned and reset state follows the same rule below.
                if (loader.started || loader.contentChanged) {
                    writer.print(loaderPrefix)
                    writer.print("mStarted=")
                    writer.print(loader.started)
                    writer.print(" mContentChanged=")
                    writer.print(loader.contentChanged)
                    writer.print(" mProcessingChange=")
                    writer.println(false)
                }
                if (loader.abandoned || loader.reset) {
                    writer.print(loaderPrefix)
                    writer.print("mAbandoned=")
                    writer.print(loader.abandoned)
                    writer.print(" mReset=")
                    writer.println(loader.reset)
                }
                if (loader.task != null) {
                    writer.print(loaderPrefix)
                    writer.print("mTask=")
                    writer.print(loader.task)
                    writer.print(" waiting=")
                    writer.println(false)
                }
                if (loader.cancellingTask != null) {
                    writer.print(loaderPrefix)
                    writer.print("mCancellingTask=")
                    writer.print(loader.cancellingTask)
                    writer.print(" waiting=")
                    writer.println(false)
                }
                val observer = info.observer
                if (observer != null) {
                    writer.print(innerPrefix)
                    writer.print("mCallbacks=")
                    writer.println(observer)
                    val observerPrefix = innerPrefix + "  "
                    writer.print(observerPrefix)
                    writer.print("mDeliveredData=")
                    writer.println(observer.deliveredData)
                }
                writer.print(innerPrefix)
                writer.print("mData=")
                // mData prints "null" or the value's simple class name with the identity hash of
                // that class, not of the value, in braces.
                val value = info.value
                val builder = StringBuilder(64)
                if (value == null) {
                    builder.append("null")
                } else {
                    val valueClass = value.javaClass
                    builder.append(valueClass.simpleName)
                    builder.append("{")
                    builder.append(Integer.toHexString(System.identityHashCode(valueClass)))
                    builder.append("}")
                }
                writer.println(builder.toString())
                writer.print(innerPrefix)
                writer.print("mStarted=")
                writer.println(info.hasActiveObservers())
                i++
            }
        }
    }

    /**
     * Cache-first read: the DAO is queried by the key's string form through DbCalls.runSuspending.
     * A hit is converted back to a Record without any remote call; a miss fetches from the proxy
     * and stores the result before returning it.
     */
    suspend fun invokeAndEmit(request: RecordRequest): Record {
        val dao = second as RecordDao
        val keyText = request.key.toString()
        // Serve from the local cache when the record is already stored
        val cached = DbCalls.runSuspending(
            dao.database, true, false, QueryBlock(keyText, dao, null, 24.toByte())
        ) as CachedRecord?
        if (cached != null) {
            return Record(cached.id, cached.label, cached.payload, cached.version, cached.updatedAt)
        }
        val proxy = first as ProxyHandle
        val record = proxy.fetch(request.key) as Record
        val list = listOf(CachedRecord(record.id, record.label, record.payload, record.version, record.updatedAt))
        dao.insertAll(list)
        return record
    }

    /**
     * Builds one assignment per rollout object. The parameter value comes from the active config
     * (first), falls back to the default config (second), and is an empty string when neither has
     * the key. A JSON error on a rollout's own fields, such as a missing rolloutId or variantId,
     * aborts the whole parse as a RolloutParseException.
     */
    @Throws(RolloutParseException::class)
    fun parseRollouts(snapshot: ConfigSnapshot): RolloutsSnapshot {
        val rolloutsJson: JSONArray = snapshot.rolloutMetadata
        val fetchTime = snapshot.fetchTime
        val rollouts = HashSet<Any>()
        var i = 0
        while (i < rolloutsJson.length()) {
            try {
                val rolloutJson = rolloutsJson.getJSONObject(i)
                val rolloutId = rolloutJson.getString("rolloutId")
                val affectedParameterKeys = rolloutJson.getJSONArray("affectedParameterKeys")
                if (affectedParameterKeys.length() > 1) {
                    Log.w(
                        "FirebaseRemoteConfig",
                        String.format(
                            "Rollout has multiple affected parameter keys." +
                                    "Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s",
                            rolloutId,
                            affectedParameterKeys
                        )
                    )
                }
                // Only the first affected key is used, and optString turns an empty array into an
                // empty-string key.
                val parameterKey = affectedParameterKeys.optString(0, "")
                val activeConfig = (first as ConfigCache).peek()
                var defaultValue: String? = null
                var parameterValue: String?
                if (activeConfig != null) {
                    // A key missing from the config JSON is caught here and treated as absent
                    // rather than as a parse failure.
                    parameterValue = try {
                        activeConfig.configsJson.getString(parameterKey)
                    } catch (e: JSONException) {
                        null
                    }
                } else {
                    parameterValue = null
                }
                if (parameterValue == null) {
                    val defaultConfig = (second as ConfigCache).peek()
                    if (defaultConfig != null) {
                        try {
                            defaultValue = defaultConfig.configsJson.getString(parameterKey)
                        } catch (e: JSONException) {
                        }
                    }
                    parameterValue = defaultValue ?: ""
                }
                val builder = RolloutAssignmentBuilder()
                if (rolloutId == null) {
                    throw NullPointerException("Null rolloutId")
                }
                builder.rolloutId = rolloutId
                val variantId = rolloutJson.getString("variantId")
                if (variantId == null) {
                    throw NullPointerException("Null variantId")
                }
                builder.variantId = variantId
                if (parameterKey == null) {
                    throw NullPointerException("Null parameterKey")
                }
                builder.parameterKey = parameterKey
                builder.parameterValue = parameterValue
                // The snapshot's fetch time is stored as the template version, and flag bit 1 is
                // set on the builder before build.
                builder.templateVersion = fetchTime
                builder.setFlags = builder.setFlags or 1
                // The results go into a HashSet, so assignments that are equal under their equals
                // are kept once.
                rollouts.add(builder.build())
                i++
            } catch (ex: JSONException) {
                throw RolloutParseException(
                    "Exception parsing rollouts metadata to create RolloutsState.",
                    ex
                )
            }
        }
        return RolloutsSnapshot(rollouts)
    }

    /**
     * Accepts only a non-null first; a null slot raises UninitializedPropertyAccessException
     * naming layoutInfo.
     */
    fun getLayoutInfo(): ValueSupplier2 {
        return first as ValueSupplier2?
            ?: throw UninitializedPropertyAccessException("layoutInfo")
    }

    fun getPrefetchState(): ParticipantState {
        return (first as SocketService).session().participantState
    }

    /**
     * Uploads the decoded bytes with the format's mime type. On Success it pairs the returned id
     * with the original bytes and stored dimensions; a Failure rethrows its error, and any other
     * outcome, including null, throws NoWhenBranchMatchedException.
     */
    @Throws(Throwable::class)
    suspend fun fetchAndDecode(image: HolderWrapper, format: ProtoBase): UploadedImage {
        val request = UploadRequest(image.first as ByteArray, format.mimeType)
        val client = second as UploadClient
        val outcome = client.upload(request) as Result?
        Objects.checkIndex(0, 3)
        return when (outcome) {
            is Success -> {
                val id = (outcome.value as UploadResponse).id
                val bytes = image.first as ByteArray
                val size = image.second as ImageSize
                UploadedImage(id, bytes, format, size.width, size.height)
            }

            is Failure -> throw outcome.error
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Parses path text into node objects appended to list. It trims characters at or below a space
     * from both ends, then alternates between finding a command letter and reading its numbers
     * into the FloatArray in second. It emits nodes in groups of the command's argument count and
     * throws IllegalArgumentException on an unhandled letter.
     */
    fun parsePathData(list: ArrayList<Any>, pathData: String) {
        var end = pathData.length
        var start = 0
        while (start < end && pathData[start] <= ' ') start++
        while (end > start && pathData[end - 1] <= ' ') end--
        var argCount = 0
        while (start < end) {
            var next: Int
            var command: Char
            // Scan to the next command letter; 'e' is part of an exponent, not a command
            while (true) {
                next = start + 1
                command = pathData[start]
                // OR-ing with 0x20 folds ASCII upper case to lower case, so the test below accepts
                // a to z in either case by checking that the code lies between 97 and 122, and
                // excludes 101, the letter e.
                val lower = command.code or 0x20
                if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                    break
                }
                // When no command letter is found before the end, the zero character marks the
                // rest as skipped and the outer loop ends.
                if (next >= end) {
                    command = '\u0000'
                    break
                }
                start = next
            }
            if (command != '\u0000') {
                val lower = command.code or 0x20
                // Close commands take no numbers, so parsing is skipped; their branch ignores the
                // argument count.
                if (lower != 122) {
                    while (next < end && pathData[next] <= ' ') next++
                    val isArc = lower == 97
                    argCount = 0
                    args@ while (true) {
                        // The two arc flags (arguments 3 and 4) are single characters
                        val packed = if (isArc && 3 <= argCount && argCount < 5) {
                            // Capping the read at one character splits compact flags, so in "a5 5
                            // 0 11 9 9" the text "11" yields both flags as 1.
                            FloatParser.nextFloat(next, pathData, Math.min(next + 1, end))
                        } else {
                            FloatParser.nextFloat(next, pathData, end)
                        }
                        // The parser packs its result into a long: the upper 32 bits are the next
                        // index and the lower 32 bits are the float's bits. A NaN means no number
                        // was read; it is not stored and ends the argument loop.
                        next = (packed ushr 32).toInt()
                        val value = Float.fromBits((packed and 0xffffffffL).toInt())
                        if (!value.isNaN()) {
                            val args = second as FloatArray
                            val newCount = argCount + 1
                            args[argCount] = value
                            // Growth happens right after the write that fills the array, so the
                            // next write always has room. Storing the 64th value in a 64-slot
                            // array moves the data into 128 slots.
                            if (newCount >= args.size) {
                                val grown = FloatArray(newCount shl 1)
                                second = grown
                                System.arraycopy(args, 0, grown, 0, args.size)
                            }
                            argCount = newCount
                        }
                        // Spaces and commas between numbers are both skipped as separators.
                        while (next < end && (pathData[next] <= ' ' || pathData[next] == ',')) next++
                        if (next >= end || value.isNaN()) {
                            break@args
                        }
                    }
                }
                val args = second as FloatArray
                var index = 2
                // Each multi-argument command consumes its numbers in fixed-size groups and
                // ignores a leftover tail. With 14 arc numbers, k runs 0 and 7 and makes two arcs;
                // with 9 numbers it makes one; with fewer than 7 the range is empty and nothing is
                // added.
                when (command) {
                    'A' -> for (k in 0..argCount - 7 step 7) {
                        // A flag counts as true whenever Float.compare with 0.0 is non-zero, which
                        // also holds for -0.0.
                        list.add(
                            ArcToNode(
                                args[k], args[k + 1], args[k + 2],
                                java.lang.Float.compare(args[k + 3], 0.0f) != 0,
                                java.lang.Float.compare(args[k + 4], 0.0f) != 0,
                                args[k + 5], args[k + 6]
                            )
                        )
                    }

                    'C' -> for (k in 0..argCount - 6 step 6) {
                        list.add(CurveToNode(args[k], args[k + 1], args[k + 2], args[k + 3], args[k + 4], args[k + 5]))
                    }

                    'H' -> for (k in 0..argCount - 1) {
                        list.add(HorizontalToNode(args[k]))
                    }

                    'L' -> for (k in 0..argCount - 2 step 2) {
                        list.add(LineToNode(args[k], args[k + 1]))
                    }

                    'M' -> {
                        // A move takes the first pair and turns every later pair into a line. "M1
                        // 2 3 4 5 6" gives MoveTo(1,2), LineTo(3,4) and LineTo(5,6), and with 5
                        // numbers the fifth is dropped.
                        val last = argCount - 2
                        if (last >= 0) {
                            list.add(MoveToNode(args[0], args[1]))
                            while (index <= last) {
                                list.add(LineToNode(args[index], args[index + 1]))
                                index += 2
                            }
                        }
                    }

                    'Q' -> for (k in 0..argCount - 4 step 4) {
                        list.add(QuadToNode(args[k], args[k + 1], args[k + 2], args[k + 3]))
                    }

                    'S' -> for (k in 0..argCount - 4 step 4) {
                        list.add(SmoothCurveToNode(args[k], args[k + 1], args[k + 2], args[k + 3]))
                    }

                    'T' -> for (k in 0..argCount - 2 step 2) {
                        list.add(SmoothQuadToNode(args[k], args[k + 1]))
                    }

                    'V' -> for (k in 0..argCount - 1) {
                        list.add(VerticalToNode(args[k]))
                    }

                    'Z', 'z' -> list.add(ClosePathNode.INSTANCE)

                    'a' -> for (k in 0..argCount - 7 step 7) {
                        list.add(
                            RelativeArcToNode(
                                args[k], args[k + 1], args[k + 2],
                                java.lang.Float.compare(args[k + 3], 0.0f) != 0,
                                java.lang.Float.compare(args[k + 4], 0.0f) != 0,
                                args[k + 5], args[k + 6]
                            )
                        )
                    }

                    'c' -> for (k in 0..argCount - 6 step 6) {
                        list.add(
                            RelativeCurveToNode(args[k], args[k + 1], args[k + 2], args[k + 3], args[k + 4], args[k + 5])
                        )
                    }

                    'h' -> for (k in 0..argCount - 1) {
                        list.add(RelativeHorizontalToNode(args[k]))
                    }

                    'l' -> for (k in 0..argCount - 2 step 2) {
                        list.add(RelativeLineToNode(args[k], args[k + 1]))
                    }

                    'm' -> {
                        val last = argCount - 2
                        if (last >= 0) {
                            list.add(RelativeMoveToNode(args[0], args[1]))
                            while (index <= last) {
                                list.add(RelativeLineToNode(args[index], args[index + 1]))
                                index += 2
                            }
                        }
                    }

                    'q' -> for (k in 0..argCount - 4 step 4) {
                        list.add(RelativeQuadToNode(args[k], args[k + 1], args[k + 2], args[k + 3]))
                    }

                    's' -> for (k in 0..argCount - 4 step 4) {
                        list.add(RelativeSmoothCurveToNode(args[k], args[k + 1], args[k + 2], args[k + 3]))
                    }

                    't' -> for (k in 0..argCount - 2 step 2) {
                        list.add(RelativeSmoothQuadToNode(args[k], args[k + 1]))
                    }

                    'v' -> for (k in 0..argCount - 1) {
                        list.add(RelativeVerticalToNode(args[k]))
                    }

                    else -> throw IllegalArgumentException("Unknown command for: $command")
                }
                // Resuming at next starts the following scan after the numbers already consumed;
                // any letter other than e that has no branch throws here, for example x.
                start = next
            } else {
                start = next
            }
        }
    }

    /**
     * All three registry reads synchronize on the object in second, so a null second throws before
     * the registry in first is touched; this one only finds existing entries.
     */
    fun getCachedEntry(key: EntryKey): CachedEntry? {
        synchronized(this.second!!) {
            return (first as EntryRegistry).find(key)
        }
    }

    /**
     * Fetches one page using the given limit and the query's cursor and filter, writes every
     * item's record to the DAO, and only then returns the items with the next cursor.
     */
    suspend fun fetchLoaderResult(query: PageQuery, limit: Int): PageResponse {
        val proxy = first as ProxyHandle
        val page = proxy.fetchPage(PageRequest(limit, query.cursor, query.filter)) as PageResult
        val dao = second as RecordDao
        val items = page.items as Iterable<PageItem>
        val records = items.map { item ->
            val record = item.record
            CachedRecord(record.id, record.label, record.payload, record.version, record.updatedAt)
        }
        dao.insertAll(records)
        return PageResponse(page.items, page.nextCursor)
    }

    /**
     * Same lock as getCachedEntry, but findOrCreate may add an entry for an unknown key.
     */
    fun getCachedEntryLocked(key: EntryKey): CachedEntry? {
        synchronized(second!!) {
            return (first as EntryRegistry).findOrCreate(key)
        }
    }

    /**
     * Walks parent links from start until -1, prepending each short name so the outermost name
     * ends up first. Kind ordinal 0 is a class segment, 1 a package segment, and 2 a class segment
     * that also marks the name local. The walk is repeated on every call.
     */
    private fun splitPathList(start: Int): NameParts {
        var i = start
        val packageParts = LinkedList<String>()
        val classParts = LinkedList<String>()
        var local = false
        while (i != -1) {
            val entry = (second as QualifiedNameList).names[i] as QualifiedNameEntry
            val shortName = (first as NameStringTable).strings[entry.shortNameIndex] as String
            when (entry.kind.ordinal) {
                0 -> classParts.addFirst(shortName)
                1 -> packageParts.addFirst(shortName)
                2 -> {
                    classParts.addFirst(shortName)
                    local = true
                }

                else -> throw NoWhenBranchMatchedException()
            }
            i = entry.parentIndex
        }
        return NameParts(packageParts, classParts, local)
    }

    override fun hasVisibleItems(): Boolean {
        return !getLayoutInfo().visibleItems.isEmpty()
    }

    override fun apply(): AppliedResult {
        return (first as ResultFactory).create(second)
    }

    /**
     * Joins package segments with slashes and class segments with dots. A chain pkg then Outer
     * then Inner gives "pkg/Outer.Inner", and a name with no package segments gives just
     * "Outer.Inner".
     */
    override fun qualifiedClassName(index: Int): String {
        val parts = splitPathList(index)
        val packageParts = parts.packageSegments as List<*>
        val className = (parts.classSegments as List<*>).joinToString(".")
        if (packageParts.isEmpty()) {
            return className
        }
        return StringBuilder(packageParts.joinToString("/")).append('/').append(className).toString()
    }

    override fun accepts(rule: RuleWriter): Boolean {
        return true
    }

    override fun cancel() {}

    /**
     * Peeks up to 20000 bytes from the current position without consuming them and scans for pack
     * start codes, converting each pack's clock value through first. The result type is -1 when
     * the first value already passes the target, 0 with an offset when a value passes or comes
     * within 100000 of the target, -2 with the last value and pack end when the scan finishes
     * below the target, and NOT_FOUND when no value is seen.
     */
    @Throws(IOException::class)
    override fun searchForTimestamp(input: BufferedExtractorInput, targetTimestamp: Long): SeekSearchResult {
        val inputPosition = input.position
        val bytesToSearch = Math.min(20000L, input.length - inputPosition).toInt()
        val buffer = second as ClockSource
        buffer.resetSize(bytesToSearch)
        input.peekFully(buffer.data, 0, bytesToSearch, false)
        var lastPackEnd = -1
        var startOfLastPack = -1
        // This constant serves as the marker for no timestamp, both from readScrValue and for
        // lastTimestamp.
        var lastTimestamp = -9223372036854775807L
        while (buffer.bytesLeft() >= 4) {
            // 442 is the pack start code
            if (StartCodes.peekIntAt(buffer.position, buffer.data) != 442) {
                buffer.skipBytes(1)
                continue
            }
            buffer.skipBytes(4)
            val scr = PsTimestamps.readScrValue(buffer)
            if (scr != -9223372036854775807L) {
                val timestamp = (first as TimestampConverter).adjust(scr)
                if (timestamp > targetTimestamp) {
                    if (lastTimestamp == -9223372036854775807L) {
                        return SeekSearchResult(-1, timestamp, inputPosition)
                    }
                    // A later value overshot, so the offset recorded for the previous pack is
                    // returned.
                    return SeekSearchResult(0, -9223372036854775807L, inputPosition + startOfLastPack)
                }
                startOfLastPack = buffer.position
                if (timestamp + 100000L > targetTimestamp) {
                    return SeekSearchResult(0, -9223372036854775807L, inputPosition + startOfLastPack)
                }
                lastTimestamp = timestamp
            }
            val limit = buffer.limit
            run skipPack@{
                // A pack too short for its fixed fields, or any length running past the peeked
                // data, moves to the limit and ends the scan.
                if (buffer.bytesLeft() < 10) {
                    buffer.setPosition(limit)
                } else {
                    buffer.skipBytes(9)
                    // Only the low 3 bits of this byte give the stuffing length to skip.
                    val stuffingLength = buffer.readUnsignedByte() and 7
                    if (buffer.bytesLeft() < stuffingLength) {
                        buffer.setPosition(limit)
                    } else {
                        buffer.skipBytes(stuffingLength)
                        if (buffer.bytesLeft() >= 4) {
                            // 443 is the system header start code
                            if (StartCodes.peekIntAt(buffer.position, buffer.data) == 443) {
                                buffer.skipBytes(4)
                                val headerLength = buffer.readUnsignedShort()
                                if (buffer.bytesLeft() < headerLength) {
                                    buffer.setPosition(limit)
                                    return@skipPack
                                }
                                buffer.skipBytes(headerLength)
                            }
                            while (buffer.bytesLeft() >= 4) {
                                val startCode = StartCodes.peekIntAt(buffer.position, buffer.data)
                                // Packets are skipped while the next code is a start-code-prefixed
                                // packet that is neither another pack start nor 441. Each one is a
                                // 4-byte code and a 2-byte length followed by that many bytes,
                                // clamped to the buffer limit.
                                if (startCode == 442 || startCode == 441 || startCode ushr 8 != 1) {
                                    break
                                }
                                buffer.skipBytes(4)
                                if (buffer.bytesLeft() < 2) {
                                    buffer.setPosition(limit)
                                    break
                                }
                                val packetLength = buffer.readUnsignedShort()
                                buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength))
                            }
                        } else {
                            buffer.setPosition(limit)
                        }
                    }
                }
            }
            // lastPackEnd marks where the last scanned pack ended; it becomes the offset in the -2
            // result.
            lastPackEnd = buffer.position
        }
        if (lastTimestamp != -9223372036854775807L) {
            return SeekSearchResult(-2, lastTimestamp, inputPosition + lastPackEnd)
        }
        return SeekSearchResult.NOT_FOUND
    }

    override fun lastItemIndex(): Int {
        // Returns -1 for an empty layout, otherwise the total count minus one.
        return if (getLayoutInfo().totalItemsCount == 0) -1 else (getLayoutInfo().totalItemsCount - 1)
    }

    override fun isLocalName(index: Int): Boolean {
        return splitPathList(index).local as Boolean
    }

    override fun sizeAt(index: Int): Int {
        return (getLayoutInfo().visibleItems[index] as LazyItemInfo).size
    }

    /**
     * Kind 15 builds a ContextTimeBinding, and kind 22 builds a SyncCoordinator with fresh
     * transformers and the default policy. Every other kind takes the last branch, which expects
     * InstanceProvider in both slots.
     */
    override fun get(): Any? {
        when (kind.toInt()) {
            15 -> {
                val context = (first as ContextHolder).context as Context
                val timeSource = (second as InstanceProvider).get() as TimeSource
                return ContextTimeBinding(context, timeSource)
            }

            22 -> {
                val requestTransformer = RequestTransformer(18.toByte())
                val responseTransformer = ResponseTransformer(18.toByte())
                val store = (first as StoreProvider).get()
                val factory = second as ValueFactory
                return SyncCoordinator(
                    requestTransformer, responseTransformer, SyncPolicy.DEFAULT, store as LocalStore, factory
                )
            }

            else -> {
                val eventHub = (first as InstanceProvider).get() as EventHub
                val timeSource = (second as InstanceProvider).get() as TimeSource
                return TimedEventHub(eventHub, timeSource)
            }
        }
    }

    override fun getDensity(): ScreenDensity {
        return getLayoutInfo().density
    }

    override fun getString(index: Int): String {
        return (first as NameStringTable).strings[index] as String
    }

    override fun averageItemSize(): Int {
        return LazyLayoutMath.averageItemSize(getLayoutInfo())
    }

    /**
     * Returns null when Lookups.find finds no hit for the key; otherwise the registry in second
     * resolves the hit.
     */
    override fun lookup(key: LookupKey): LookupResult? {
        val moduleIndex = first as ModuleIndex
        val registry = second as ProviderRegistry
        registry.settings().options
        val hit = Lookups.find(moduleIndex, key, LookupMode.DEFAULT) ?: return null
        KeyMapper.keyOf(hit.target).equals(key)
        return registry.resolve(hit)
    }

    override fun isEnabled(): Boolean {
        return true
    }

    /**
     * Resets the search buffer to the shared initial bytes and their length, ready for the next
     * searchForTimestamp.
     */
    override fun onSeekFinished() {
        val buffer = second as ClockSource
        val bytes = SharedBytes.INITIAL
        buffer.resetData(bytes.size, bytes)
    }

    override fun fillFirstVisibleIndex(out: IntArray) {
        out[0] = firstVisibleIndex()
    }

    override fun lastVisibleIndex(): Int {
        return (getLayoutInfo().visibleItems.last() as LazyItemInfo).index
    }

    /**
     * Appends "name=value" to the list in first, for example addPair(3, "count") adds "count=3"; a
     * null value is written as "null".
     */
    fun addPair(value: Any?, name: String) {
        val nameLength = name.length
        val valueText = value.toString()
        val entry = StringBuilder(nameLength + 1 + valueText.length)
            .append(name)
            .append("=")
            .append(valueText)
            .toString()
        (first as ArrayList<String>).add(entry)
    }

    override fun itemCount(): Int {
        return getLayoutInfo().totalItemsCount
    }

    fun hasEntry(key: EntryKey): Boolean {
        synchronized(this.second!!) {
            return (first as EntryRegistry).entries.containsKey(key)
        }
    }

    /**
     * Reads layout info and its prefetch policy from snapshot state without registering the reads.
     * When a policy exists, it schedules a prefetch for lineIndex with the layout's slots per
     * line. The returned list always has one element: the handle, or NoPrefetch.INSTANCE when
     * nothing was scheduled.
     */
    override fun prefetch(index: Int, lineIndex: Int, onPrefetched: (Any?) -> Unit): List<Any?> {
        val scope = second as PrefetchScope?
            ?: throw UninitializedPropertyAccessException("prefetchScope")
        var handle: PrefetchHandle? = null
        val callback = CallbackAdapter(onPrefetched, 21.toByte())
        val state = scope.state as LazyLayoutState
        val layoutInfoState = state.layoutInfoState
        // Both reads happen outside of snapshot read observation
        val snapshot = SnapshotScope.currentThreadSnapshot()
        val readObserver = snapshot?.readObserver()
        val nonObservable = SnapshotScope.makeCurrentNonObservable(snapshot)
        val layoutInfo = try {
            (layoutInfoState as SnapshotStateHolder).value as ValueSupplier2
        } finally {
            SnapshotScope.restoreNonObservable(snapshot, nonObservable, readObserver)
        }
        val policySnapshot = SnapshotScope.currentThreadSnapshot()
        val policyReadObserver = policySnapshot?.readObserver()
        val policyNonObservable = SnapshotScope.makeCurrentNonObservable(policySnapshot)
        val policy: PrefetchPolicy? = try {
            ((layoutInfoState as SnapshotStateHolder).value as ValueSupplier2).prefetchPolicy
        } finally {
            SnapshotScope.restoreNonObservable(policySnapshot, policyNonObservable, policyReadObserver)
        }
        if (policy != null) {
            handle = policy.schedule(
                lineIndex, layoutInfo.slotsPerLine, state.prefetchState, PrefetchCallback(callback, lineIndex, layoutInfo)
            )
        }
        return listOf(handle ?: NoPrefetch.INSTANCE)
    }

    override fun indexAt(index: Int): Int {
        return (getLayoutInfo().visibleItems[index] as LazyItemInfo).index
    }

    override fun laneAt(index: Int): Int {
        return 0
    }

    /**
     * Kind 4 prints "LoaderManager{hash in OwnerClass{hash}}", and kind 10 prints the target's
     * simple class name with the addPair entries, such as "Target{count=3, size=4}". Other kinds
     * use the default form.
     */
    override fun toString(): String {
        when (kind.toInt()) {
            4 -> {
                val builder = StringBuilder(128)
                    .append("LoaderManager{")
                    .append(Integer.toHexString(System.identityHashCode(this)))
                    .append(" in ")
                val ownerClass = (first as LifecycleOwner).javaClass
                return builder.append(ownerClass.simpleName).append("{")
                    .append(Integer.toHexString(System.identityHashCode(ownerClass))).append("}}").toString()
            }

            10 -> {
                val builder = StringBuilder(100)
                builder.append(second!!.javaClass.simpleName)
                builder.append('{')
                val entries = first as ArrayList<*>
                val size = entries.size
                for (i in 0 until size) {
                    builder.append(entries[i] as String)
                    if (i < size - 1) {
                        builder.append(", ")
                    }
                }
                return builder.append('}').toString()
            }

            else -> return super.toString()
        }
    }

    override fun mapIndex(index: Int): Int {
        return index
    }

    /**
     * Distance between the end of the last visible item plus the after-content padding and the
     * viewport end. An offset of 900, size 150, padding 0 and end 1000 gives 50; unlike the start
     * case, it is not clamped to zero.
     */
    override fun fillEndOverscroll(out: IntArray) {
        val lastItem = getLayoutInfo().visibleItems.last() as LazyItemInfo
        out[0] = Math.abs(
            lastItem.offset + lastItem.size + getLayoutInfo().afterContentPadding - getLayoutInfo().viewportEndOffset
        )
    }

    /**
     * Resolves through the proxy on every call, with no cache read, and writes the result to the
     * DAO before returning it.
     */
    suspend fun resolveRequest(request: ResolveRequest): Record {
        val proxy = first as ProxyHandle
        val record = proxy.resolve(request) as Record
        val dao = second as RecordDao
        val list = listOf(CachedRecord(record.id, record.label, record.payload, record.version, record.updatedAt))
        dao.insertAll(list)
        return record
    }

    /**
     * Sorts pending nodes with the depth comparator, copies them into a reusable array, then
     * dispatches from the last sorted entry to the first. Only nodes still flagged for dispatch
     * are visited.
     */
    fun sortAndDispatch() {
        val nodes = first as ObjectArrayList
        val comparator = NodeDepthComparator.INSTANCE
        Arrays.sort(nodes.content, 0, nodes.size, comparator)
        var count = nodes.size
        var cache = second as Array<LayoutNode?>?
        if (cache == null || cache.size < count) {
            // The cache is reused when it is large enough; otherwise it is reallocated to at least
            // 16 slots.
            cache = arrayOfNulls(Math.max(16, count))
        }
        // second stays null during dispatch, so a call made from a callback allocates its own
        // array instead of reusing the one being iterated.
        second = null
        for (i in 0 until count) {
            cache[i] = nodes.content[i] as LayoutNode?
        }
        // Clearing the list before dispatch lets nodes queued by callbacks collect into the next
        // batch.
        nodes.clear()
        count--
        while (-1 < count) {
            val node = cache[count]!!
            if (node.needsOnGloballyPositionedDispatch) {
                dispatchPositionedRecursive(node)
            }
            // Each slot is cleared as it is processed, so the reused array keeps no nodes after
            // the pass.
            cache[count] = null
            count--
        }
        second = cache
    }
}
