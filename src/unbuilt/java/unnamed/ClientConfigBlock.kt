/*
 * Acts as a single callable whose kind byte picks a configuration lambda. Kinds 0 to 10 add pieces
 * to a DateFormatBuilder, kinds 11 to 13 set up an HttpClientConfig, and the remaining kinds map
 * single values. Kinds reuse each other by creating new instances: kind 2 nests kinds 8, 9, 10 and
 * 0, and kind 11 passes kinds 12 and 13 as plugin configuration blocks. Each branch casts p1 to
 * the type its kind expects, so pairing a kind with the wrong argument throws ClassCastException.
 * Any unknown kind returns 0.
 */
package unnamed

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.DoubleReceivePluginKt
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.http.URLBuilder
import io.ktor.serialization.kotlinx.json.json

internal class ClientConfigBlock(private val kind: Byte) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind.toInt()) {
        0 -> {
            val receiver = p1 as DateFormatBuilder
            // Wraps the "GMT" literal and the compact zone of kind 1 in an optional group.
            receiver.optionalGroup("GMT", ClientConfigBlock(1))
            Unit
        }
        1 -> {
            val receiver = p1 as DateFormatBuilder
            val value = ZoneFormats.compact
            // Adds the compact zone format's structure straight to the builder's parts list.
            receiver.parts.add(value.structure)
            Unit
        }
        2 -> {
            val receiver = p1 as DateFormatBuilder
            // The weekday followed by ", " (kind 9) is optional, because the first alternative,
            // kind 8, adds nothing.
            receiver.alternativeGroup(arrayOf(ClientConfigBlock(8)), ClientConfigBlock(9))
            // The day has no padding, so the fifth day reads as "5", not "05".
            receiver.appendDay(PaddingMode.NONE)
            receiver.appendChar(' ')
            val value = MonthNameSet.standard
            receiver.addDateField(FieldStructure(MonthNameField(value)))
            receiver.appendChar(' ')
            receiver.appendYear()
            receiver.appendChar(' ')
            receiver.appendHour()
            receiver.appendChar(':')
            receiver.appendMinute()
            receiver.alternativeGroup(arrayOf(ClientConfigBlock(10)), RefreshEvent(27))
            receiver.appendLiteral(" ")
            receiver.alternativeGroup(arrayOf(RefreshEvent(28), RefreshEvent(29)), ClientConfigBlock(0))
            Unit
        }
        3 -> {
            val receiver = p1 as DateFormatBuilder
            receiver.appendChar('t')
            Unit
        }
        4 -> {
            val receiver = p1 as DateFormatBuilder
            receiver.appendChar('T')
            Unit
        }
        5 -> {
            val receiver = p1 as DateFormatBuilder
            receiver.appendChar('.')
            // The fraction takes 1 to 9 digits, so both ".5" and ".123456789" fit.
            receiver.appendFraction(1, 9)
            Unit
        }
        6 -> {
            val receiver = p1 as DateFormatBuilder
            receiver.appendSecond()
            Unit
        }
        7 -> {
            val receiver = p1 as DateFormatBuilder
            val value = ZoneFormats.standard
            receiver.parts.add(value.structure)
            Unit
        }
        8 -> Unit
        9 -> {
            val receiver = p1 as DateFormatBuilder
            val value = WeekdayNameSet.standard
            receiver.addWeekdayField(FieldStructure(WeekdayNameField(value)))
            receiver.appendLiteral(", ")
            Unit
        }
        10 -> Unit
        11 -> {
            val config = p1 as HttpClientConfig<*>
            // Kinds 12 and 13 become the configuration lambdas for these two plugins, cast to the
            // receiver types they expect.
            config.install(ContentNegotiation, ClientConfigBlock(12) as ContentNegotiationConfig.() -> Unit)
            config.install(HttpTimeout, ClientConfigBlock(13) as HttpTimeoutConfig.() -> Unit)
            Unit
        }
        12 -> {
            val config = p1 as ContentNegotiationConfig
            val value = JsonConfig.instance
            config.json(value)
            Unit
        }
        13 -> {
            val config = p1 as HttpTimeoutConfig
            // All three timeouts are 30000 ms, which is 30 seconds.
            config.socketTimeoutMillis = 30000L
            config.requestTimeoutMillis = 30000L
            config.connectTimeoutMillis = 30000L
            Unit
        }
        14 -> {
            val receiver = p1 as List<*>
            // The list must hold an Int at index 0 and a Float at index 1.
            val value2 = receiver[0] as Int
            val value3 = receiver[1] as Float
            LayoutAxis(value2, value3, SavedValueProvider(receiver, 0))
        }
        15 -> DefaultRequest.DefaultRequestBuilder.a(p1 as URLBuilder)
        16 -> {
            // Formats one byte as two lowercase hex digits, so 10 gives "0a". A negative byte
            // prints as its unsigned value, so -1 gives "ff".
            val value = p1 as Byte
            "%02x".format(value)
        }
        17 -> (p1 as PokeRecipient).id
        18 -> {
            val receiver = p1 as ListEntry
            receiver.text
        }
        19 -> ValueConverter.convert(p1)
        20 -> DoubleReceivePluginKt.a(p1 as ClientPluginBuilder<*>)
        21 -> DoubleReceivePluginKt.c(p1 as ClientPluginBuilder<*>)
        // Kinds 22 to 24 and kind 27 do nothing and return Unit.
        22 -> Unit
        23 -> Unit
        24 -> Unit
        25 -> true
        26 -> {
            // A null string falls back to "background_none", and any other value passes through
            // unchanged.
            val input = p1 as String?
            input ?: "background_none"
        }
        27 -> Unit
        else -> 0
    }
}
