/*
 * Bundles several unrelated callbacks in one class, and the type byte changes behavior only in
 * get(). For codes 20 to 24, get() reads a named measurement or experiment flag; for every other
 * code it reads a default flag. The cache methods build and copy NodeEntry chains in an Exchange
 * segment, with weak keys and strong values. Other methods copy byte ranges, reject every subtitle
 * format and log profile installer results. The companion holds preset instances and helpers that
 * resolve the application component to build an EventHub for cursor queries and flows, or to run
 * its JSON codec.
 */
package unnamed

import android.database.Cursor
import android.util.Log
import androidx.media3.common.Format
import app.salo.YopeApplication
import java.io.Serializable
import java.util.Objects

class ProfileInstallerHelper(@JvmField val type: Byte) : MapEntryHelper, ScaleFactorComputer, BytesMapper,
    ByteRangeCopier, InstallResultCallback, SubtitleParserFactory, InstallDiagnosticCallback, FlagSupplier {
    override fun apply(o: Any?): Any? {
        val bytes = o as ByteArray?
        return bytes
    }

    /**
     * Entries made by newEntry and copy take their reference queue from the Exchange created here.
     */
    override fun newSegment(map: SegmentedCache, initialCapacity: Int): CacheSegment {
        return Exchange(map, initialCapacity)
    }

    /**
     * Returns null without copying when original.get() yields null. Otherwise the copy keeps the
     * original's key, hash and value but links to newNext.
     */
    override fun copy(
        segment: CacheSegment,
        entry: CacheEntry?,
        newNext: CacheEntry?,
    ): CacheEntry? {
        val exchange = segment as Exchange
        val original = entry as NodeEntry
        val next = newNext as NodeEntry?
        val key = original.get() ?: return null
        val hash = original.hash
        val copied: NodeEntry = when (next == null) {
            true -> NodeEntry(exchange.referenceQueue, key, hash)
            else -> MergedNodeEntry(exchange.referenceQueue, key, hash, next)
        }
        copied.value = original.value
        return copied
    }

    override fun setValue(segment: CacheSegment, entry: CacheEntry?, value: Any?) {
        val node = entry as NodeEntry

        node.value = value
    }

    /**
     * Throws when offset or offset + length falls outside bytes. For example, with bytes of size
     * 10, offset 4 and length 3, it returns the elements at indices 4, 5 and 6.
     */
    override fun copyRange(bytes: ByteArray, offset: Int, length: Int): ByteArray {
        val copy = ByteArray(length)
        System.arraycopy(bytes, offset, copy, 0, length)
        return copy
    }

    override fun getCueReplacementBehavior(format: Format): Int {
        return 1
    }

    /**
     * Always throws IllegalStateException, in line with supportsFormat returning false for every
     * format.
     */
    override fun create(format: Format): Subtile {
        error("This SubtitleParser.Factory doesn't support any formats.")
    }

    /**
     * As in copy, a null next gives a plain NodeEntry and any other next gives a MergedNodeEntry
     * chained to it.
     */
    override fun newEntry(segment: CacheSegment, key: Any?, hash: Int, next: CacheEntry?): CacheEntry {
        segment as Exchange
        next as NodeEntry?
        when (next) {
            null -> {
                return NodeEntry(
                    segment.referenceQueue,
                    key,
                    hash
                )
            }

            else -> return MergedNodeEntry(segment.referenceQueue, key, hash, next)
        }
    }

    override fun supportsFormat(format: Format): Boolean {
        return false
    }

    override fun computeScaleFactor(sourceSize: Long, targetSize: Long): Long {
        // The mask limits the low half to 32 bits, so a raw value with its sign bit set cannot
        // fill the upper half through sign extension.
        val scale = ScaleCalculations.computeScale(sourceSize, targetSize)
        // Both halves of the packed value carry the same scale.
        return (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
    }

    /**
     * Each branch first calls get() on a holder's supplier and ignores the result. It then reads
     * one flag from the matching factory and casts it, so a flag of another type throws
     * ClassCastException.
     */
    override fun get(): Any? {
        when (this.type.toInt()) {
            20 -> {
                ExperimentFlagsHolder.supplier.get()
                val enabled = ExperimentFlags.factory.booleanFlag("45784434", 6, false).get() as Boolean
                return enabled
            }

            21 -> {
                val registered = MeasurementFlags.registered
                AttributionServiceFlagsHolder.supplier.get()
                return AttributionServiceFlags.factory.booleanFlag(
                    "measurement.rb.attribution.service.enable_max_trigger_uris_queried_at_once", 2, true
                ).get() as Boolean
            }

            22 -> {
                val registered = MeasurementFlags.registered
                ConfigFlagsHolder.supplier.get()
                return ConfigFlags.factory.longFlag(20000L, 43, "45786130").get() as Long
            }

            23 -> {
                val registered = MeasurementFlags.registered
                ConfigFlagsHolder.supplier.get()
                return ConfigFlags.factory.longFlag(
                    604800000L, 33, "measurement.upload.refresh_blacklisted_config_interval"
                ).get() as Long
            }

            24 -> {
                val registered = MeasurementFlags.registered
                ConfigFlagsHolder.supplier.get()
                // The Long flag is narrowed to Int, so the default 7L gives 7, while values
                // outside the Int range wrap.
                return (ConfigFlags.factory.longFlag(
                    7L, 25, "measurement.rb.attribution.client.min_ad_services_version"
                ).get() as Long).toInt()
            }

            else -> {
                // Any type outside 20 to 24, including the presets 2 to 6, lands here. The
                // holder's source value must be a DefaultFlags or the cast throws before the flag
                // is read.
                val registered = MeasurementFlags.registered
                val defaults = DefaultFlagsHolder.instance.source.value as DefaultFlags
                return DefaultFlags.flag.get() as Boolean
            }
        }
    }

    override fun valueStrength(): Strength {
        return Strength.STRONG
    }

    /**
     * Weak keys fit copy, which returns null once a key is gone.
     */
    override fun keyStrength(): Strength {
        return Strength.WEAK
    }

    /**
     * Code 9 and any unknown code map to an empty message. Codes 6 to 8 log at error level and
     * cast data to Throwable, which throws for any other Serializable. For example, i = 3 logs
     * RESULT_UNSUPPORTED_ART_VERSION at debug level.
     */
    override fun onResultReceived(i: Int, data: Serializable?) {
        val message: String
        when (i) {
            1 -> message = "RESULT_INSTALL_SUCCESS"
            2 -> message = "RESULT_ALREADY_INSTALLED"
            3 -> message = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> message = "RESULT_NOT_WRITABLE"
            5 -> message = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> message = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> message = "RESULT_IO_EXCEPTION"
            8 -> message = "RESULT_PARSE_EXCEPTION"
            10 -> message = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> message = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> message = ""
        }
        when (i) {
            6 -> Log.e(TAG, message, data as Throwable?)
            7 -> Log.e(TAG, message, data as Throwable?)
            8 -> Log.e(TAG, message, data as Throwable?)
            else -> Log.d(TAG, message)
        }
    }

    override fun onDiagnosticReceived() {
        Log.d(TAG, "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Builds a new EventHub on each call and waits for its cursor query. A Success is rewrapped
     * with the cursor in a CursorHolder, and a null cursor stays null. A Failure is rebuilt around
     * the same error.
     */
    suspend fun queryCursor(
        list: List<*>,
        range: LongBounds,
        option: QueryOption,
        order: SortOrder,
        limit: Int?,
    ): Any? {
        val result = createEventHub().queryCursorAsync(
            list, range, option, order, limit
        ) as Outcome?
        Objects.checkIndex(0, 3)
        return when (result) {
            is Success -> try {
                val cursor = result.value as Cursor?
                Success(cursor?.let { CursorHolder(it) })
            } catch (e: Throwable) {
                Failure(e)
            }

            is Failure -> Failure(result.error)
            else -> {
                CodecUtilsHandler.failNoBranch()
                null
            }
        }
    }

    companion object {
        @JvmField
        var instance: ProfileInstallerHelper? = null

        @JvmField
        val flagsTypeZero = SizeBox(0)
        @JvmField
        val flagsTypeOne = SizeBox(1)
        @JvmField
        val flagsTypeTwo = SizeBox(2)

        /**
         * TYPE_TWO is the receiver for queryAllDescending. get() sends these presets to the
         * default flag branch.
         */
        @JvmField
        val TYPE_TWO = ProfileInstallerHelper(2)
        @JvmField
        val TYPE_THREE = ProfileInstallerHelper(3)
        @JvmField
        val TYPE_FOUR = ProfileInstallerHelper(4)
        @JvmField
        val TYPE_FIVE = ProfileInstallerHelper(5)
        @JvmField
        val TYPE_SIX = ProfileInstallerHelper(6)

        /**
         * Each preset's type matches one get() branch: 20 to 24 read named flags, and 25 reads the
         * default flag.
         */
        @JvmField
        val TYPE_BOOLEAN_FLAG = ProfileInstallerHelper(20)
        @JvmField
        val TYPE_ATTRIBUTION_FLAG = ProfileInstallerHelper(21)
        @JvmField
        val TYPE_LONG_FLAG = ProfileInstallerHelper(22)
        @JvmField
        val TYPE_LONG_INTERVAL = ProfileInstallerHelper(23)
        @JvmField
        val TYPE_INT_FLAG = ProfileInstallerHelper(24)
        @JvmField
        val TYPE_DEFAULT_FLAG = ProfileInstallerHelper(25)

        /**
         * For example, id 5 with label Sync gives the key "5", the label "Sync (5)" and the given
         * description.
         */
        @JvmStatic
        fun optionWithDescription(id: Int, label: String, description: String?): FlagOption {
            return FlagOption(id.toString(), "$label ($id)", description)
        }

        @JvmStatic
        fun option(id: Int, label: String): FlagOption {
            return optionWithDescription(id, label, null)
        }

        /**
         * contextOverride, when non-null, takes the place of the application. In either case its
         * applicationContext must be a YopeApplication or the cast throws. Each call returns a new
         * EventHub paired with a ChannelFlowBase over the same application.
         */
        @JvmStatic
        fun createEventHub(): EventHub {
            val context = ApplicationHolder.contextOverride ?: ApplicationHolder.app
            val component = (context.applicationContext as YopeApplication).component

            val application = component.application
            return EventHub(application, ChannelFlowBase(application))
        }

        /**
         * The range from 0 to Long.MAX_VALUE covers every non-negative long, and the results come
         * in descending order.
         */
        @JvmStatic
        suspend fun queryAllDescending(list: List<*>, limit: Int?): Any? {
            val range = LongBounds(0L, Long.MAX_VALUE)
            val option = DefaultQueryOption
            val order = SortOrder.DESC

            return TYPE_TWO.queryCursor(list, range, option, order, limit)
        }

        /**
         * Shared by the installer result log and the diagnostic log.
         */
        private const val TAG = "ProfileInstaller"

        /**
         * Uses the same collection serializer as encodeOverlayAttributes, and resolves the
         * component the way createEventHub does.
         */
        @JvmStatic
        fun decodeOverlayAttributes(stringValue: String): List<OverlayAttributes> {
            val context = ApplicationHolder.contextOverride ?: ApplicationHolder.app
            val component = (context.applicationContext as YopeApplication).component

            return component.provideJsonCodec()
                .decodeWithType(CollectionSerializer(OverlayAttributes.serializer(), 0), stringValue)
        }

        /**
         * Every entry's load task shares the one hub made here. The per-entry flows are combined
         * and transformed with a CallbackDispatcher, then wrapped together with the hub and the
         * entries.
         */
        @JvmStatic
        fun observeEntries(entries: List<HubEntry>): SwitchingFlow2 {
            val hub = createEventHub()
            val flows = entries.map { FlowBuilders.create(EntryLoadTask(hub, it, null, 11)) }
            val combined = FlowMapper3.combineAll(flows)
            val dispatcher = CallbackDispatcher(2, null, 14)
            val transformed = TransformedFlow(combined, dispatcher)
            return SwitchingFlow2(transformed, hub, entries, 3)
        }

        @JvmStatic
        fun encodeOverlayAttributes(fromT: List<OverlayAttributes>): String {
            val context = ApplicationHolder.contextOverride ?: ApplicationHolder.app
            val component = (context.applicationContext as YopeApplication).component

            return component.provideJsonCodec()
                .encodeWithType(CollectionSerializer(OverlayAttributes.serializer(), 0), fromT)
        }

        @JvmStatic
        fun decodePayload(stringValue: String): JsonPayload {
            val context = ApplicationHolder.contextOverride ?: ApplicationHolder.app
            val component = (context.applicationContext as YopeApplication).component

            return component.provideJsonCodec().decodeWithType(JsonPayload.serializer(), stringValue)
        }

        @JvmStatic
        fun encodePayload(payload: JsonPayload): String {
            val context = ApplicationHolder.contextOverride ?: ApplicationHolder.app
            val component = (context.applicationContext as YopeApplication).component

            return component.provideJsonCodec().encodeWithType(JsonPayload.serializer(), payload)
        }
    }
}
