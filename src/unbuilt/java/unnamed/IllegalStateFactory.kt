/*
 * Bundles many unrelated callbacks into one class whose instances differ only by a variant byte;
 * create and getValue2 are the only methods that branch on it, and every other method behaves the
 * same on all instances. The companion holds the shared instances plus static helpers: building an
 * app-event request bundle, a default settings snapshot, and list JSON encoding through the
 * application's codec. Sending app events runs buildRequestBundle, which asks
 * VARIANT_0.buildEventArray for the filtered event JSON. Both methods return null once their
 * CrashShield key is marked crashing, and they pass any throwable to CrashShield.handleThrowable.
 * Other members pick a barcode writer by format, register 122 log encoders, build type-argument
 * substitutions, gate logging by level under one tag, and read measurement flags.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.util.Log

import app.salo.YopeApplication

import java.util.EnumMap
import java.util.concurrent.Executor
import java.util.concurrent.Executors

import org.json.JSONArray
import org.json.JSONObject

/**
 * Which interface method a caller reaches decides the behaviour. The variant byte only matters to
 * create and getValue2, so passing a variant to an unrelated method changes nothing.
 */
class IllegalStateFactory(@JvmField val variant: Byte) : ServiceFactory, ClassPredicate, NameSupplier, ConfigParser, BarcodeWriter, ValueProvider3, ValueSupplier2, ContentMergeInterface {

    companion object {
        /**
         * canLog asks Log.isLoggable about this tag, and logDebug, logVerbose and logWarning all
         * write under it, so the per-tag log level setting governs every message here.
         */
        private const val TAG = "FirebaseCrashlytics"

        /**
         * In getValue2, variants 21 to 25 each pick one flag, and anything else, including 0 to 6
         * and 26, takes the secondary-flag branch. In create, only variant 2 builds a dispatcher.
         */
        @JvmField val VARIANT_0 = IllegalStateFactory(0)
        @JvmField val VARIANT_1 = IllegalStateFactory(1)
        @JvmField val EXECUTOR_FACTORY = IllegalStateFactory(2)
        @JvmField val VARIANT_3 = IllegalStateFactory(3)
        @JvmField val VARIANT_4 = IllegalStateFactory(4)
        @JvmField val VARIANT_5 = IllegalStateFactory(5)
        @JvmField val VARIANT_6 = IllegalStateFactory(6)
        @JvmField val PRIMARY_FLAG = IllegalStateFactory(21)
        @JvmField val SGTM_UPLOAD_RETRY_MAX_WAIT = IllegalStateFactory(22)
        @JvmField val UPLOAD_INTERVAL = IllegalStateFactory(23)
        @JvmField val EXPERIMENT_MAX_IDS = IllegalStateFactory(24)
        @JvmField val BUNDLE_FOR_ALL_APPS_ON_BACKGROUNDED = IllegalStateFactory(25)
        @JvmField val SECONDARY_FLAG = IllegalStateFactory(26)

        @JvmStatic
        fun buildRequestBundle(appId: String, eventType: Int, events: List<AppEvent>): Bundle? {
            // The crash check is keyed on the class object and read once before the try.
            // buildEventArray keys its own checks on the instance it runs on, so the two guards
            // are tracked apart.
            val isCrashing = CrashShield.crashingObjects.contains(IllegalStateFactory::class.java)
            try {
                if (isCrashing) {
                    return null
                }
                // For example, 1 gives "MOBILE_APP_INSTALL" and 2 gives "CUSTOM_APP_EVENTS". Any
                // other type throws here, and the catch below turns that into a CrashShield report
                // and a null result.
                val eventName = when (eventType) {
                    1 -> "MOBILE_APP_INSTALL"
                    2 -> "CUSTOM_APP_EVENTS"
                    else -> throw NullPointerException()
                }
                val bundle = Bundle()
                bundle.putString("event", eventName)
                bundle.putString("app_id", appId)
                // An install bundle carries only the "event" and "app_id" keys, and only custom
                // events add the serialized array.
                if (eventType == 2) {
                    val array = VARIANT_0.buildEventArray(appId, events)
                    // With zero events left after filtering, the method returns null, so no
                    // request is built. A null array fails the non-null assertion and also ends in
                    // the catch with null.
                    if (array!!.length() == 0) {
                        return null
                    }
                    bundle.putString("custom_events", array.toString())
                }
                return bundle
            } catch (e: Throwable) {
                CrashShield.handleThrowable(IllegalStateFactory::class.java, e)
                return null
            }
        }

        @JvmStatic
        fun defaultSessionConfig(config: ConfigRequest): SettingsSnapshot {
            // The snapshot is built from fixed literals only. No input or stored state feeds these
            // values apart from the current time.
            val sessionData = SessionSettingsData(9, 8)
            val featureFlags = FeatureFlags(true, false, false)
            // Expires one hour from now.
            val expiresAt = System.currentTimeMillis() + 3600000L
            val extra = TaggedFlag(5, false)
            // The config argument is never read, and each call returns a new snapshot whose expiry
            // is measured from the moment of the call.
            return SettingsSnapshot(expiresAt, sessionData, featureFlags, 10.0, 1.2, 60, extra)
        }

        @JvmStatic
        fun decodeList(json: String): List<*> {
            // A set contextOverride takes precedence over the application context. Each call
            // resolves the codec again rather than caching it.
            val context: Context = AppContextHolder.contextOverride ?: AppContextHolder.app
            // This cast throws if the application context is not a YopeApplication, so these
            // helpers need that application class to be running.
            val component = (context.applicationContext as YopeApplication).component
            val codec = component.jsonCodec()
            // The serializer wrapper matches the one in encodeList, so the two helpers work on the
            // same list shape. The decoded value is cast to List<*> and throws if the codec yields
            // anything else.
            return codec.decode(ListSerializerWrapper(ItemSerializer, 0), json) as List<*>
        }

        @JvmStatic
        fun withoutScreen(name: String): ScreenState = ScreenState(ScreenKind.NO_SCREEN, name, null)

        @JvmStatic
        fun encodeList(items: List<*>): String {
            val context: Context = AppContextHolder.contextOverride ?: AppContextHolder.app
            val component = (context.applicationContext as YopeApplication).component
            val codec = component.jsonCodec()
            return codec.encode(ListSerializerWrapper(ItemSerializer, 0), items)
        }
    }

    /**
     * A new NamedComponent is built on every call, so callers do not share one instance.
     */
    override fun call(): Any = NamedComponent("IntegrityService")

    /**
     * This only casts: a null input passes through as null, and any non-ByteArray value throws
     * ClassCastException.
     */
    override fun apply(input: Any?): Any? = input as ByteArray?

    override fun test(target: MatchTarget, type: KClassRef?): Boolean = true

    /**
     * The response JSON is ignored, so every caller gets the same fixed defaults with a fresh
     * one-hour expiry.
     */
    override fun apply(config: ConfigRequest, response: JSONObject): SettingsSnapshot = defaultSessionConfig(config)

    fun buildEventArray(appId: String, events: List<AppEvent>): JSONArray? {
        val crashingObjects = CrashShield.crashingObjects
        // Once this instance is marked crashing, the method returns null at once without touching
        // the events.
        if (crashingObjects.contains(this)) {
            return null
        }
        try {
            val array = JSONArray()
            // Filtering runs on a new mutable copy, so EventFilter.process never receives the
            // caller's list.
            val eventList = events.toMutableList()
            EventFilter.process(eventList)
            var includeImplicit = false
            if (!crashingObjects.contains(this)) {
                // The settings lookup has its own try block. If it fails, the throwable is
                // reported, includeImplicit stays false and the array is still built.
                try {
                    val settings = AppSettingsManager.querySettings(appId, false)
                    if (settings != null) {
                        includeImplicit = settings.supportsImplicitLogging
                    }
                } catch (e: Throwable) {
                    CrashShield.handleThrowable(this, e)
                }
            }
            // For example, with three events, one of them implicit, and no settings found, the
            // array holds the two other events in their list order.
            for (event in eventList) {
                // Implicit events are only sent when the app settings allow them.
                if (event.isImplicit && !includeImplicit) {
                    continue
                }
                array.put(event.json)
            }
            return array
        } catch (e: Throwable) {
            CrashShield.handleThrowable(this, e)
            return null
        }
    }

    /**
     * Only variant 2 asks the registry for anything. Every other variant returns a new
     * FallbackInstance without touching the registry.
     */
    override fun create(registry: Registry): Any = when (variant.toInt()) {
        2 -> {
            val executor = registry.get(QualifiedDependency(ExecutorQualifier::class.java, Executor::class.java))
            // The registry lookup uses the qualified Executor key. If the result is not an
            // Executor, this cast throws.
            DispatcherFactory.fromExecutor(executor as Executor)
        }
        else -> FallbackInstance()
    }

    /**
     * Log levels 4 and above always pass. With Android's constants, logWarning (5) always writes,
     * while logDebug (3) and logVerbose (2) write only when Log.isLoggable allows them for the
     * tag.
     */
    fun canLog(level: Int): Boolean = 4 <= level || Log.isLoggable(TAG, level)

    override fun encode(contents: String, format: Int, hints: EnumMap<*, *>?): EncodedMatrix? {
        // Writers are chosen by the ordinal of the format, not by its raw value. Ordinals 9, 12
        // and 13, and any not listed, reach the else branch. A new writer is built on every call.
        val writer: BarcodeWriter = when (CustomWebHeader.toOrdinal(format)) {
            0 -> SymbolWriter(8)
            1 -> StandardWriter()
            2 -> LinearWriter(2)
            3 -> LinearWriter(3)
            4 -> LinearWriter(1)
            5 -> CompactWriter(10)
            6 -> GridWriter(1)
            7 -> GridWriter(0)
            8 -> LinearWriter(0)
            10 -> ConfigRequest(14)
            11 -> ConfigRequest(15)
            14 -> ExtendedWriter(22)
            15 -> GridWriter(2)
            else -> {
                // An unsupported format is reported through Logger2.failArgument using the
                // format's name. The method then returns null instead of throwing to its caller.
                Logger2.failArgument("No encoder available for format " + LogFormat.nameOf(format))
                return null
            }
        }
        // The chosen writer gets the same contents, format and hints, and its result is returned
        // unchanged.
        return writer.encode(contents, format, hints)
    }

    /**
     * Each call creates a new single-thread executor, so two calls never share a worker thread.
     */
    override fun get(): Any = ExecutorHolder(2, Executors.newSingleThreadExecutor())

    /**
     * Binds each class from LogEvent1 to LogEvent122 to the encoder singleton with the matching
     * number, one registration per class.
     */
    fun file(registry: EncoderRegistry) {
        registry.registerEncoder(LogEvent1::class.java, LogEvent1Encoder.INSTANCE)
        registry.registerEncoder(LogEvent2::class.java, LogEvent2Encoder.INSTANCE)
        registry.registerEncoder(LogEvent3::class.java, LogEvent3Encoder.INSTANCE)
        registry.registerEncoder(LogEvent4::class.java, LogEvent4Encoder.INSTANCE)
        registry.registerEncoder(LogEvent5::class.java, LogEvent5Encoder.INSTANCE)
        registry.registerEncoder(LogEvent6::class.java, LogEvent6Encoder.INSTANCE)
        registry.registerEncoder(LogEvent7::class.java, LogEvent7Encoder.INSTANCE)
        registry.registerEncoder(LogEvent8::class.java, LogEvent8Encoder.INSTANCE)
        registry.registerEncoder(LogEvent9::class.java, LogEvent9Encoder.INSTANCE)
        registry.registerEncoder(LogEvent10::class.java, LogEvent10Encoder.INSTANCE)
        registry.registerEncoder(LogEvent11::class.java, LogEvent11Encoder.INSTANCE)
        registry.registerEncoder(LogEvent12::class.java, LogEvent12Encoder.INSTANCE)
        registry.registerEncoder(LogEvent13::class.java, LogEvent13Encoder.INSTANCE)
        registry.registerEncoder(LogEvent14::class.java, LogEvent14Encoder.INSTANCE)
        registry.registerEncoder(LogEvent15::class.java, LogEvent15Encoder.INSTANCE)
        registry.registerEncoder(LogEvent16::class.java, LogEvent16Encoder.INSTANCE)
        registry.registerEncoder(LogEvent17::class.java, LogEvent17Encoder.INSTANCE)
        registry.registerEncoder(LogEvent18::class.java, LogEvent18Encoder.INSTANCE)
        registry.registerEncoder(LogEvent19::class.java, LogEvent19Encoder.INSTANCE)
        registry.registerEncoder(LogEvent20::class.java, LogEvent20Encoder.INSTANCE)
        registry.registerEncoder(LogEvent21::class.java, LogEvent21Encoder.INSTANCE)
        registry.registerEncoder(LogEvent22::class.java, LogEvent22Encoder.INSTANCE)
        registry.registerEncoder(LogEvent23::class.java, LogEvent23Encoder.INSTANCE)
        registry.registerEncoder(LogEvent24::class.java, LogEvent24Encoder.INSTANCE)
        registry.registerEncoder(LogEvent25::class.java, LogEvent25Encoder.INSTANCE)
        registry.registerEncoder(LogEvent26::class.java, LogEvent26Encoder.INSTANCE)
        registry.registerEncoder(LogEvent27::class.java, LogEvent27Encoder.INSTANCE)
        registry.registerEncoder(LogEvent28::class.java, LogEvent28Encoder.INSTANCE)
        registry.registerEncoder(LogEvent29::class.java, LogEvent29Encoder.INSTANCE)
        registry.registerEncoder(LogEvent30::class.java, LogEvent30Encoder.INSTANCE)
        registry.registerEncoder(LogEvent31::class.java, LogEvent31Encoder.INSTANCE)
        registry.registerEncoder(LogEvent32::class.java, LogEvent32Encoder.INSTANCE)
        registry.registerEncoder(LogEvent33::class.java, LogEvent33Encoder.INSTANCE)
        registry.registerEncoder(LogEvent34::class.java, LogEvent34Encoder.INSTANCE)
        registry.registerEncoder(LogEvent35::class.java, LogEvent35Encoder.INSTANCE)
        registry.registerEncoder(LogEvent36::class.java, LogEvent36Encoder.INSTANCE)
        registry.registerEncoder(LogEvent37::class.java, LogEvent37Encoder.INSTANCE)
        registry.registerEncoder(LogEvent38::class.java, LogEvent38Encoder.INSTANCE)
        registry.registerEncoder(LogEvent39::class.java, LogEvent39Encoder.INSTANCE)
        registry.registerEncoder(LogEvent40::class.java, LogEvent40Encoder.INSTANCE)
        registry.registerEncoder(LogEvent41::class.java, LogEvent41Encoder.INSTANCE)
        registry.registerEncoder(LogEvent42::class.java, LogEvent42Encoder.INSTANCE)
        registry.registerEncoder(LogEvent43::class.java, LogEvent43Encoder.INSTANCE)
        registry.registerEncoder(LogEvent44::class.java, LogEvent44Encoder.INSTANCE)
        registry.registerEncoder(LogEvent45::class.java, LogEvent45Encoder.INSTANCE)
        registry.registerEncoder(LogEvent46::class.java, LogEvent46Encoder.INSTANCE)
        registry.registerEncoder(LogEvent47::class.java, LogEvent47Encoder.INSTANCE)
        registry.registerEncoder(LogEvent48::class.java, LogEvent48Encoder.INSTANCE)
        registry.registerEncoder(LogEvent49::class.java, LogEvent49Encoder.INSTANCE)
        registry.registerEncoder(LogEvent50::class.java, LogEvent50Encoder.INSTANCE)
        registry.registerEncoder(LogEvent51::class.java, LogEvent51Encoder.INSTANCE)
        registry.registerEncoder(LogEvent52::class.java, LogEvent52Encoder.INSTANCE)
        registry.registerEncoder(LogEvent53::class.java, LogEvent53Encoder.INSTANCE)
        registry.registerEncoder(LogEvent54::class.java, LogEvent54Encoder.INSTANCE)
        registry.registerEncoder(LogEvent55::class.java, LogEvent55Encoder.INSTANCE)
        registry.registerEncoder(LogEvent56::class.java, LogEvent56Encoder.INSTANCE)
        registry.registerEncoder(LogEvent57::class.java, LogEvent57Encoder.INSTANCE)
        registry.registerEncoder(LogEvent58::class.java, LogEvent58Encoder.INSTANCE)
        registry.registerEncoder(LogEvent59::class.java, LogEvent59Encoder.INSTANCE)
        registry.registerEncoder(LogEvent60::class.java, LogEvent60Encoder.INSTANCE)
        registry.registerEncoder(LogEvent61::class.java, LogEvent61Encoder.INSTANCE)
        registry.registerEncoder(LogEvent62::class.java, LogEvent62Encoder.INSTANCE)
        registry.registerEncoder(LogEvent63::class.java, LogEvent63Encoder.INSTANCE)
        registry.registerEncoder(LogEvent64::class.java, LogEvent64Encoder.INSTANCE)
        registry.registerEncoder(LogEvent65::class.java, LogEvent65Encoder.INSTANCE)
        registry.registerEncoder(LogEvent66::class.java, LogEvent66Encoder.INSTANCE)
        registry.registerEncoder(LogEvent67::class.java, LogEvent67Encoder.INSTANCE)
        registry.registerEncoder(LogEvent68::class.java, LogEvent68Encoder.INSTANCE)
        registry.registerEncoder(LogEvent69::class.java, LogEvent69Encoder.INSTANCE)
        registry.registerEncoder(LogEvent70::class.java, LogEvent70Encoder.INSTANCE)
        registry.registerEncoder(LogEvent71::class.java, LogEvent71Encoder.INSTANCE)
        registry.registerEncoder(LogEvent72::class.java, LogEvent72Encoder.INSTANCE)
        registry.registerEncoder(LogEvent73::class.java, LogEvent73Encoder.INSTANCE)
        registry.registerEncoder(LogEvent74::class.java, LogEvent74Encoder.INSTANCE)
        registry.registerEncoder(LogEvent75::class.java, LogEvent75Encoder.INSTANCE)
        registry.registerEncoder(LogEvent76::class.java, LogEvent76Encoder.INSTANCE)
        registry.registerEncoder(LogEvent77::class.java, LogEvent77Encoder.INSTANCE)
        registry.registerEncoder(LogEvent78::class.java, LogEvent78Encoder.INSTANCE)
        registry.registerEncoder(LogEvent79::class.java, LogEvent79Encoder.INSTANCE)
        registry.registerEncoder(LogEvent80::class.java, LogEvent80Encoder.INSTANCE)
        registry.registerEncoder(LogEvent81::class.java, LogEvent81Encoder.INSTANCE)
        registry.registerEncoder(LogEvent82::class.java, LogEvent82Encoder.INSTANCE)
        registry.registerEncoder(LogEvent83::class.java, LogEvent83Encoder.INSTANCE)
        registry.registerEncoder(LogEvent84::class.java, LogEvent84Encoder.INSTANCE)
        registry.registerEncoder(LogEvent85::class.java, LogEvent85Encoder.INSTANCE)
        registry.registerEncoder(LogEvent86::class.java, LogEvent86Encoder.INSTANCE)
        registry.registerEncoder(LogEvent87::class.java, LogEvent87Encoder.INSTANCE)
        registry.registerEncoder(LogEvent88::class.java, LogEvent88Encoder.INSTANCE)
        registry.registerEncoder(LogEvent89::class.java, LogEvent89Encoder.INSTANCE)
        registry.registerEncoder(LogEvent90::class.java, LogEvent90Encoder.INSTANCE)
        registry.registerEncoder(LogEvent91::class.java, LogEvent91Encoder.INSTANCE)
        registry.registerEncoder(LogEvent92::class.java, LogEvent92Encoder.INSTANCE)
        registry.registerEncoder(LogEvent93::class.java, LogEvent93Encoder.INSTANCE)
        registry.registerEncoder(LogEvent94::class.java, LogEvent94Encoder.INSTANCE)
        registry.registerEncoder(LogEvent95::class.java, LogEvent95Encoder.INSTANCE)
        registry.registerEncoder(LogEvent96::class.java, LogEvent96Encoder.INSTANCE)
        registry.registerEncoder(LogEvent97::class.java, LogEvent97Encoder.INSTANCE)
        registry.registerEncoder(LogEvent98::class.java, LogEvent98Encoder.INSTANCE)
        registry.registerEncoder(LogEvent99::class.java, LogEvent99Encoder.INSTANCE)
        registry.registerEncoder(LogEvent100::class.java, LogEvent100Encoder.INSTANCE)
        registry.registerEncoder(LogEvent101::class.java, LogEvent101Encoder.INSTANCE)
        registry.registerEncoder(LogEvent102::class.java, LogEvent102Encoder.INSTANCE)
        registry.registerEncoder(LogEvent103::class.java, LogEvent103Encoder.INSTANCE)
        registry.registerEncoder(LogEvent104::class.java, LogEvent104Encoder.INSTANCE)
        registry.registerEncoder(LogEvent105::class.java, LogEvent105Encoder.INSTANCE)
        registry.registerEncoder(LogEvent106::class.java, LogEvent106Encoder.INSTANCE)
        registry.registerEncoder(LogEvent107::class.java, LogEvent107Encoder.INSTANCE)
        registry.registerEncoder(LogEvent108::class.java, LogEvent108Encoder.INSTANCE)
        registry.registerEncoder(LogEvent109::class.java, LogEvent109Encoder.INSTANCE)
        registry.registerEncoder(LogEvent110::class.java, LogEvent110Encoder.INSTANCE)
        registry.registerEncoder(LogEvent111::class.java, LogEvent111Encoder.INSTANCE)
        registry.registerEncoder(LogEvent112::class.java, LogEvent112Encoder.INSTANCE)
        registry.registerEncoder(LogEvent113::class.java, LogEvent113Encoder.INSTANCE)
        registry.registerEncoder(LogEvent114::class.java, LogEvent114Encoder.INSTANCE)
        registry.registerEncoder(LogEvent115::class.java, LogEvent115Encoder.INSTANCE)
        registry.registerEncoder(LogEvent116::class.java, LogEvent116Encoder.INSTANCE)
        registry.registerEncoder(LogEvent117::class.java, LogEvent117Encoder.INSTANCE)
        registry.registerEncoder(LogEvent118::class.java, LogEvent118Encoder.INSTANCE)
        registry.registerEncoder(LogEvent119::class.java, LogEvent119Encoder.INSTANCE)
        registry.registerEncoder(LogEvent120::class.java, LogEvent120Encoder.INSTANCE)
        registry.registerEncoder(LogEvent121::class.java, LogEvent121Encoder.INSTANCE)
        registry.registerEncoder(LogEvent122::class.java, LogEvent122Encoder.INSTANCE)
    }

    /**
     * Picks a substitution form from the last type parameter only. With no parameters, lastOrNull
     * is null and the indexed form is used.
     */
    fun createSubstitution(typeConstructor: ClassifierConstructor, arguments: List<TypeArgument>): ArgumentSubstitution {
        val parameters = typeConstructor.parameters
        val lastParameter = parameters.lastOrNull()
        if (lastParameter != null && lastParameter.isCapturedFromOuter()) {
            // zip stops at the shorter list: three parameters with two arguments give a map of two
            // entries. toMap keeps the last argument for a repeated key.
            val keys = typeConstructor.parameters.map { it.substitutionKey() }
            return MapSubstitution(1, keys.zip(arguments).toMap())
        }
        // Parameters and arguments are copied into parallel arrays by position.
        return IndexedSubstitution(parameters.toTypedArray(), arguments.toTypedArray(), false)
    }

    fun logDebug(message: String) {
        if (canLog(3)) {
            Log.d(TAG, message, null)
        }
    }

    fun logVerbose(message: String) {
        if (canLog(2)) {
            Log.v(TAG, message, null)
        }
    }

    fun logWarning(message: String, e: Exception?) {
        // Because canLog always passes for level 5, warnings and their exception are written
        // whatever the tag's level setting.
        if (canLog(5)) {
            Log.w(TAG, message, e)
        }
    }

    /**
     * Each branch returns a value of a different type: Boolean for 21, Long for 22 and 23, Int for
     * 24, Boolean for 25 and for every other variant.
     */
    override fun getValue2(): Any? = when (variant.toInt()) {
        21 -> {
            // Resolved for its side effects only.
            PrimaryFlagSource.INSTANCE.supplier.value as PrimaryFlags
            // The value is read after the supplier line above, keeping that order, and is cast to
            // Boolean.
            PrimaryFlags.ENABLED.get() as Boolean
        }
        22 -> {
            // The catalog and store are evaluated and their results discarded before the flag is
            // read. Variants 23 to 25 repeat the same two steps first.
            FlagCatalog.ENTRIES
            FlagStore.SUPPLIER.get()
            // The long is a default, passed together with a number and the flag key.
            FlagFactory.INSTANCE.longFlag(7200000L, 57, "measurement.sgtm.upload.retry_max_wait").get() as Long
        }
        23 -> {
            FlagCatalog.ENTRIES
            FlagStore.SUPPLIER.get()
            FlagFactory.INSTANCE.longFlag(3600000L, 70, "measurement.upload.interval").get() as Long
        }
        // The flag is stored as a long and narrowed with toInt, so the default 50L comes back as
        // 50.
        24 -> {
            FlagCatalog.ENTRIES
            FlagStore.SUPPLIER.get()
            (FlagFactory.INSTANCE.longFlag(50L, 21, "measurement.experiment.max_ids").get() as Long).toInt()
        }
        25 -> {
            FlagCatalog.ENTRIES
            FlagStore.SUPPLIER.get()
            FlagFactory.INSTANCE.booleanFlag("measurement.config.bundle_for_all_apps_on_backgrounded", 2, true).get() as Boolean
        }
        else -> {
            // Resolved for its side effects only.
            SecondaryFlagSource.INSTANCE.supplier.value as SecondaryFlags
            // Any variant other than 21 to 25 ends here, so VARIANT_0 to VARIANT_6 and
            // SECONDARY_FLAG all read this flag.
            SecondaryFlags.ENABLED.get() as Boolean
        }
    }
}
