/*
 * Builds a new value on each call, with the kind byte passed at construction picking which one.
 * Some kinds wrap element serializers in list configurations, and one builds an enum serializer
 * for photo frames. Other kinds produce a window-layout bridge that depends on the extension
 * version, a year-month date format built in two ways, or a country code. The remaining kinds read
 * values held by StateStore or LazyDefaults. Any kind without its own branch falls through to the
 * LazyDefaults value.
 */
package unnamed

import android.telephony.TelephonyManager
import androidx.window.extensions.layout.WindowLayoutComponent
import androidx.work.impl.WorkDatabase_Impl
import io.ktor.openapi.Xml
import java.time.format.DateTimeFormatterBuilder
import java.time.format.SignStyle
import java.time.temporal.ChronoField

/**
 * Lazily produces one of several values, chosen by [kind].
 */
class ServiceSupplier(val kind: Byte) : () -> Any? {

    /** Supplier created for the work database; it always produces kind 5. */
    constructor(impl: WorkDatabase_Impl?) : this(5.toByte())

    /**
     * Kinds 0 through 10 each have a branch; any other byte returns the default value.
     */
    override fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> {
                // Kinds 0, 2 and 3 each wrap a different element serializer in the same
                // configuration with mode 0.
                val itemListSerializer = SerialServiceConfig(ItemSerializer.INSTANCE, 0.toByte())
                return itemListSerializer
            }
            1 -> {
                // Each WidgetPhotoFrame constant is paired with the serial name in the same
                // position. There are 19 names and 19 null annotation arrays, so the names, the
                // annotations and the enum values must keep the same order and count.
                val frameSerializer = EnumSerializerFactory.create(
                    "app.salo.ui.composable.widget.custom.model.WidgetPhotoFrame",
                    WidgetPhotoFrame.values(),
                    arrayOf(
                        "standard",
                        "none",
                        "retro-paper",
                        "cafe-print",
                        "chrome",
                        "holographic",
                        "acid-newspaper",
                        "industrial-metal",
                        "checker-fabric",
                        "desert-wood",
                        "pixel-magazine",
                        "neon-checker",
                        "illustrated-cafe",
                        "retro-desert",
                        "chrome-spikes",
                        "pixel-garden",
                        "red-collage",
                        "monochrome-collage",
                        "botanical"
                    ),
                    arrayOf<Array<Annotation>?>(
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null
                    )
                )
                return frameSerializer
            }
            2 -> {
                val entryListSerializer = SerialServiceConfig(EntrySerializer.INSTANCE, 0.toByte())
                return entryListSerializer
            }
            3 -> {
                val recordListSerializer = SerialServiceConfig(RecordSerializer.INSTANCE, 0.toByte())
                return recordListSerializer
            }
            4 -> {
                // The result stays null when there is no class loader, the loader yields no
                // component, or any throwable is caught.
                var windowLayout: WindowLayoutBase? = null
                try {
                    val classLoader = WindowExtensionsHost::class.java.classLoader
                    val loader: ExtensionsLoader? = classLoader?.let {
                        ExtensionsLoader(
                            it,
                            TaskHandle(it)
                        )
                    }
                    if (classLoader != null && loader != null) {
                        val component: WindowLayoutComponent? = loader.windowComponent()
                        if (component != null) {
                            val handle = TaskHandle(classLoader)
                            val version = ExtensionVersionHelper.getExtensionVersion()
                            // Higher extension versions get newer bridges: version 7 gives
                            // WindowLayoutBridge6, version 1 gives WindowLayoutBridge1, and
                            // version 0 or below gives a plain WindowLayoutBase.
                            windowLayout = if (version >= 9) {
                                WindowLayoutBridge(component, handle)
                            } else if (version >= 6) {
                                WindowLayoutBridge6(component, handle)
                            } else if (version >= 2) {
                                WindowLayoutBridge2(component, handle)
                            } else if (version == 1) {
                                WindowLayoutBridge1(component, handle)
                            } else {
                                WindowLayoutBase()
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // No layout component is available when loading the extensions fails.
                }
                return windowLayout
            }
            5 -> {
                val helper = TypedHelper(0.toByte())
                return helper
            }
            6 -> {
                val xmlValue = Xml.a()
                return xmlValue
            }
            7 -> {
                // Builds a year, a '-' literal and a month through the app's own format steps,
                // then wraps the result in a CalendarConverter.
                val builder = ViewStateHolder(CancellationTokenHolder(5.toByte()))
                DateFormatSteps.appendYear(builder)
                FormatLiterals.appendChar(builder, '-')
                DateFormatSteps.appendMonth(builder)
                val format = builder.build()
                val converter = CalendarConverter(format, 1.toByte())
                return converter
            }
            8 -> {
                // Uses a year of 4 to 10 digits, where a sign appears only if the value exceeds
                // the 4-digit pad, then '-' and a two-digit month, so month 3 prints as "03".
                // Parsing ignores case.
                val formatter = DateTimeFormatterBuilder().parseCaseInsensitive().appendValue(
                    ChronoField.YEAR,
                    4,
                    10,
                    SignStyle.EXCEEDS_PAD
                ).appendLiteral('-').appendValue(ChronoField.MONTH_OF_YEAR, 2).toFormatter()
                return formatter
            }
            9 -> {
                // The current context is used if set, otherwise the application context.
                val telephony = (AppContextHolder.current ?: AppContextHolder.app)
                    .getSystemService("phone") as TelephonyManager
                val simCountryIso = telephony.networkCountryIso
                // When the network country code is blank, the first configured locale's country is
                // used, and "US" is used if that is blank too.
                return if (simCountryIso.isBlank()) {
                    val locales = (AppContextHolder.current ?: AppContextHolder.app)
                        .resources.configuration.locales
                    val localeCountry = locales[0].country
                    if (localeCountry.isBlank()) "US" else localeCountry
                } else {
                    simCountryIso
                }
            }
            10 -> {
                // Returns whatever value the StateStore singleton holds at the moment of the call.
                return StateStore.getInstance().value
            }
            else -> {
                return LazyDefaults.defaultValue.value
            }
        }
    }
}
