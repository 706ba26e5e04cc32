/*
 * Groups several unrelated services behind one class, and its type byte picks the branch in create
 * and value2. supportsFormat, cueReplacementBehavior and createParser cover the same nine subtitle
 * MIME types, and any other type is passed to Failures.illegalArgument. sendEventToService looks
 * up a signed receiver service with findFacebookService, binds to it, waits for the binder and
 * unbinds afterward, and both methods return early once CrashGuard has recorded this object. The
 * class also provides a cached login logger and context service, an exclusive file lock with
 * exponential backoff, a remembered draw lambda for composition, and flag reads from FlagRegistry.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.os.RemoteException
import androidx.media3.common.Format
import app.salo.YopeApplication
import com.facebook.login.LoginLogger
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileLock
import java.time.Instant
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlin.Pair

/**
 * Only create and value2 read type; every other method behaves the same for all instances.
 */
class SubtitleFormatHandler(val type: Byte) :
    PassThroughFunction,
    DescriptorFilter,
    SubtitleParserProvider,
    TimeSource,
    FlagSupplier,
    InstanceFactory {
    /**
     * Returns 2 for the first group of MIME types and 1 for the second. For an unknown or null
     * type, the final return 0 is reached only if Failures.illegalArgument returns normally.
     */
    override fun cueReplacementBehavior(format: Format): Int {
        val p = format.sampleMimeType
        when (p) {
            "application/dvbsubs", "application/pgs",
            "application/x-mp4-vtt",
            "application/x-quicktime-tx3g",
            "application/vobsub",
            -> return 2

            "text/vtt", "text/x-ssa",
            "application/ttml+xml", "application/x-subrip",
            -> return 1
        }
        Failures.illegalArgument(StringOps.concat("Unsupported MIME type: ", p))
        return 0
    }

    /**
     * This is a cast, not a conversion: null passes through, and any non-null value that is not a
     * ByteArray throws ClassCastException.
     */
    override fun apply(o: Any?): Any? = o as ByteArray?

    override fun accepts(
        module: ModuleContext,
        declaration: AnnotatedDeclaration,
    ): Boolean = !declaration.annotations.hasAnnotation(MarkerAnnotations.marker)

    /**
     * Splits Instant.now() into whole epoch seconds plus its nanosecond part, so sub-second
     * precision is kept.
     */
    override fun now(): TimePoint {
        val instant = Instant.now()
        return TimePoints.fromEpochSeconds(instant.epochSecond, instant.nano)
    }

    // Restartable composable body that draws [drawable] through a remembered draw lambda.
    fun drawDrawable(
        drawable: Drawable,
        composer: ComposerHandle,
        changedFlags: Int,
    ) {
        val offsetsArray = composer as ComposerRuntime
        // The fixed key identifies this group so the composer can match it across recompositions.
        offsetsArray.startRestartGroup(257732500)
        // Sets bit 4 when drawable changed, or bit 2 when it did not, then ORs in the caller's
        // flags. For example, changedFlags 0 with an unchanged drawable gives 2, so (set and 3) ==
        // 2 lets shouldExecute skip the body.
        val set = (if (offsetsArray.changed(drawable)) 4 else 2) or changedFlags
        if (offsetsArray.shouldExecute(set and 0x1, (set and 0x3) != 0x2)) {
            val modifier = LayoutModifiers.applyLayout(ModifierBase.empty, LayoutDefaults.full)
            val changed = offsetsArray.changed(drawable)
            var remembered: Any? = offsetsArray.rememberedValue()
            // The lambda is rebuilt and stored only when drawable changed or no value has been
            // remembered yet, so recomposing with the same drawable reuses it.
            if (changed || remembered == ComposerSlots.empty) {
                remembered = CapturedLambda(27, drawable)
                offsetsArray.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            DrawingBox.render(DrawModifiers.drawWith(modifier, remembered as Function1<Any?, Unit>), offsetsArray, 0)
        } else {
            offsetsArray.skipToGroupEnd()
        }
        // endRestartGroup returns null when no restart scope is needed. Otherwise the lambda
        // reruns this function with the same drawable and flags.
        offsetsArray.endRestartGroup()?.block = RestartLambda(this, drawable, changedFlags, 18)
    }

    /**
     * Type 6 builds a ProviderComponent, and type 2 wraps the executor qualified by
     * BackgroundQualifier. Every other type gets the unqualified set of VersionEntry.
     */
    override fun create(container: ComponentSource): Any? =
        when (type) {
            6.toByte() -> ProviderComponent(container.get(ProviderDependency::class.java))

            2.toByte() -> {
                ExecutorWrappers.wrap(container.getQualified(QualifiedKey(BackgroundQualifier::class.java, Executor::class.java)))
            }

            else -> VersionSetComponent(container.setOf(QualifiedKey.unqualified(VersionEntry::class.java)))
        }

    /**
     * Takes an exclusive lock over the whole file. FileChannel.lock blocks until it is granted, so
     * retries happen only for the deadlock error.
     */
    suspend fun lockFile(stream: FileOutputStream): FileLock {
        val initialDelay = 10L
        val maxDelay = TimeUnit.MINUTES.toMillis(1)

        var currentDelay = initialDelay
        // The delay doubles from 10 ms and the loop runs while it is at most 60000 ms. That gives
        // 13 tries (after 10, 20, ... up to 40960 ms of waiting), about 81.9 s of waiting in
        // total, then one final try outside the loop.
        while (currentDelay <= maxDelay) {
            try {
                return stream.channel.lock(0, Long.MAX_VALUE, false)
            } catch (e: IOException) {
                // Only a deadlock message is retried. Any other IOException, including one with a
                // null message, is rethrown at once.
                if (e.message?.contains("Resource deadlock would occur") == true) {
                    Suspensions.delay(currentDelay)
                    currentDelay = currentDelay shl 1
                } else {
                    throw e
                }
            }
        }

        // Final attempt after backing off
        return stream.channel.lock(0, Long.MAX_VALUE, false)
    }

    /**
     * The instance is checked again inside the lock, so the first caller through constructs it and
     * later callers get the stored one.
     */
    fun getInstance(context: Context): ContextService =
        ContextService.instance ?: synchronized(this) {
            ContextService.instance
                ?: ContextService(context).also {
                    ContextService.instance = it
                }
        }

    /**
     * The logger is built once with the first caller's context, or the application context when
     * activity is null, and is then reused whatever activity is passed later.
     */
    @Synchronized
    fun getLoginManager(activity: Activity?): LoginLogger {
        val context: Context = activity ?: SdkContext.applicationContext()
        val logger = SubtitleFormatHandler.loginManager
            ?: LoginLogger(context, SdkContext.applicationId()).also { SubtitleFormatHandler.loginManager = it }

        return logger
    }

    fun findFacebookService(context: Context): Intent? {
        // Once CrashGuard has recorded this object, the lookup is skipped entirely.
        if (CrashGuard.crashingObjects.contains(this)) {
            return null
        }

        try {
            val packageManager = context.packageManager ?: return null

            // Tries the first package, then the second. A package qualifies only when it resolves
            // the ReceiverService action and also passes SignatureValidator.
            var resolveIntent = Intent("ReceiverService")
            resolveIntent.setPackage("com.facebook.katana")
            var resolveInfo = packageManager.resolveService(resolveIntent, 0)
            if (resolveInfo != null && SignatureValidator.validate(context, "com.facebook.katana")) {
                return resolveIntent
            }

            resolveIntent = Intent("ReceiverService")
            resolveIntent.setPackage("com.facebook.wakizashi")
            resolveInfo = packageManager.resolveService(resolveIntent, 0)
            return if (resolveInfo != null && SignatureValidator.validate(
                    context,
                    "com.facebook.wakizashi",
                )
            ) {
                resolveIntent
            } else {
                null
            }
        } catch (th: Throwable) {
            CrashGuard.handleThrowable(this, th)
            return null
        }
    }

    /**
     * Handles the same MIME types as cueReplacementBehavior. Most parsers take initializationData
     * directly, while DVB is configured here.
     */
    override fun createParser(format: Format): CueParser? {
        val p = format.sampleMimeType
        val s = format.initializationData
        when (p) {
            "application/dvbsubs" -> {
                // DVB requires initializationData[0] to be a byte array that starts with two
                // unsigned 16-bit page ids, read in this order into DvbPageIds.
                val initData: ByteArray = (s[0] as ByteArray)
                val headerBuffer = ByteReader(initData)
                val firstPageId: Int = headerBuffer.readUnsignedShort()
                val secondPageId: Int = headerBuffer.readUnsignedShort()

                val parser: DvbCueParser = DvbCueParser().apply {
                    // The outline paint uses SRC so it replaces pixels, and the fill paint below
                    // uses DST_OVER so it draws only behind content already present.
                    outlinePaint = Paint().apply {
                        style = Paint.Style.FILL_AND_STROKE
                        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
                        pathEffect = null
                    }

                    fillPaint = Paint().apply {
                        style = Paint.Style.FILL
                        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OVER)
                        pathEffect = null
                    }

                    canvas = Canvas()

                    displayArea = DvbDisplayArea(
                        719,
                        575,
                        0,
                        719,
                        0,
                        575,
                    )

                    colorTable = DvbColorTable(
                        0,
                        intArrayOf(0, -1, -16777216, -8421505),
                        DvbCueParser.defaultColorsMedium(),
                        DvbCueParser.defaultColorsLarge(),
                    )

                    pageIds = DvbPageIds(firstPageId, secondPageId)
                }

                return (parser)
            }

            "application/pgs" -> return PgsParserHost(7)
            "application/x-mp4-vtt" -> return Mp4VttParserHost(4)
            "text/vtt" -> return WebVttParserHost(2)
            "application/x-quicktime-tx3g" -> return Tx3gCueParser(s)
            "text/x-ssa" -> return SsaCueParser(s)
            "application/vobsub" -> return VobsubCueParser(s)
            "application/x-subrip" -> return SubripCueParser()
            "application/ttml+xml" -> return TtmlCueParser()
        }
        // As in cueReplacementBehavior, returning null depends on Failures.illegalArgument
        // returning normally.
        Failures.illegalArgument(StringOps.concat("Unsupported MIME type: ", p))
        return null
    }

    /**
     * Matches exactly the nine types createParser accepts. Objects.equals makes a null MIME type
     * return false instead of throwing.
     */
    override fun supportsFormat(format: Format): Boolean =
        format.sampleMimeType.let { p ->
            Objects.equals(p, "text/x-ssa") ||
                Objects.equals(p, "text/vtt") ||
                Objects.equals(p, "application/x-mp4-vtt") ||
                Objects.equals(p, "application/x-subrip") ||
                Objects.equals(p, "application/x-quicktime-tx3g") ||
                Objects.equals(p, "application/pgs") ||
                Objects.equals(p, "application/vobsub") ||
                Objects.equals(p, "application/dvbsubs") ||
                Objects.equals(p, "application/ttml+xml")
        }

    /**
     * Result codes: 0 when crash-guarded or failed unexpectedly, 1 when the events were handed to the
     * service, 2 when no service or binder is available, 3 when binding or the call fails.
     */
    fun sendEventToService(
        action: String,
        urlScheme: Int,
        appCallId: List<*>,
    ): Int {
        // A crash-guarded object reports result code 0 without binding.
        if (CrashGuard.crashingObjects.contains(this)) {
            return 0
        }

        try {
            val context = SdkContext.applicationContext()
            val existingIntent = findFacebookService(context)
            if (existingIntent != null) {
                val connectionObject = BinderConnection()
                // Flag 1 is Context.BIND_AUTO_CREATE. A false return skips the wait and falls
                // through to code 3.
                if (context.bindService(existingIntent, connectionObject, 1)) {
                    try {
                        try {
                            // Waits at most 5 s for the connection. A timeout is not reported
                            // separately: it leaves the binder null and yields code 2.
                            connectionObject.latch.await(5L, TimeUnit.SECONDS)
                            val iBinder = connectionObject.binder
                            if (iBinder != null) {
                                val call = ReceiverServiceStub.asInterface(iBinder)
                                val bundle = EventBundles.build(action, urlScheme, appCallId)
                                // A null bundle still reports 1 even though nothing is sent.
                                if (bundle != null) {
                                    call.sendEvents(bundle)
                                    bundle.toString()
                                }

                                return 1
                            }
                            return 2
                        } catch (e: InterruptedException) {
                            // reported as a failed call below
                        } catch (e2: RemoteException) {
                            // reported as a failed call below
                        }
                    } finally {
                        // Runs after every successful bind, including the return 1 and return 2
                        // paths, so the connection is always released.
                        context.unbindService(connectionObject)
                    }
                }
                // Reached when bindService returns false or when the wait or call throws
                // InterruptedException or RemoteException.
                return 3
            }
            // No signed receiver service was found in either package.
            return 2
        } catch (th: Throwable) {
            CrashGuard.handleThrowable(this, th)
            return 0
        }
    }

    /**
     * Types 22 to 25 call FlagLoader.instance.get() before reading FlagRegistry. Type 20 and every
     * other type read a single Boolean flag and return it boxed.
     */
    override fun value2(): Any? =
        when (type) {
            20.toByte() -> {
                val booleanValue = PrimaryFlags.flag.get() as Boolean
                java.lang.Boolean(booleanValue)
            }

            22.toByte() -> {
                FlagLoader.instance.get()
                FlagRegistry.shared.longFlag(
                    120000L,
                    40,
                    "measurement.sgtm.batch.retry_interval",
                ).get() as Long?
            }

            23.toByte() -> {
                FlagLoader.instance.get()
                FlagRegistry.shared.longFlag(
                    10000L,
                    32,
                    "measurement.upload.realtime_upload_interval",
                ).get() as Long?
            }

            24.toByte() -> {
                FlagLoader.instance.get()
                (
                    FlagRegistry.shared
                        .longFlag(
                            27L,
                            23,
                            "measurement.upload.max_item_scoped_custom_parameters",
                        ).get() as Long
                ).toInt()
            }

            25.toByte() -> {
                FlagLoader.instance.get()
                FlagRegistry.shared
                    .booleanFlag(
                        "measurement.config.notify_trigger_uris_on_backgrounded",
                        30,
                        true,
                    ).get() as Boolean?
            }

            else -> {
                val booleanValue = FallbackFlags.flag.get() as Boolean
                java.lang.Boolean(booleanValue)
            }
        }

    /**
     * These preallocated instances cover each type byte used in the code. TYPE_0, 1, 3, 4, 5 and
     * 26 reach the else branches of create and value2.
     */
    companion object {
        val TYPE_0 = SubtitleFormatHandler(0)
        val TYPE_1 = SubtitleFormatHandler(1)
        val TYPE_2 = SubtitleFormatHandler(2)
        val TYPE_3 = SubtitleFormatHandler(3)
        val TYPE_4 = SubtitleFormatHandler(4)
        val TYPE_5 = SubtitleFormatHandler(5)
        val TYPE_6 = SubtitleFormatHandler(6)
        val TYPE_20 = SubtitleFormatHandler(20)

        var cachedFlag: Boolean? = null
        /**
         * Filled lazily by getLoginManager under its lock.
         */
        var loginManager: LoginLogger? = null
        val TYPE_22 = SubtitleFormatHandler(22)
        val TYPE_23 = SubtitleFormatHandler(23)
        val TYPE_24 = SubtitleFormatHandler(24)
        val TYPE_25 = SubtitleFormatHandler(25)
        val TYPE_26 = SubtitleFormatHandler(26)

        /**
         * Maps by ordinal, so reordering TextureStyle changes the result. Any ordinal above 2
         * throws NoWhenBranchMatchedException.
         */
        fun mapTintType(style: TextureStyle): TextureMaterial =
            when (style.ordinal) {
                0 -> TextureMaterial.TINSEL
                1 -> TextureMaterial.LEATHER
                2 -> TextureMaterial.BEANBAG
                else -> throw NoWhenBranchMatchedException()
            }
    }
}
