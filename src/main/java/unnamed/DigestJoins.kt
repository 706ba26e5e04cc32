package unnamed

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.first
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime

/* FeedLoader's names for kotlinx-coroutines and kotlinx-datetime types and members. */

/** SharingStarted policies. */
object StartPolicies {
    @JvmField
    val eager: SharingStarted = SharingStarted.Eagerly
}

/** stateIn: shares a flow as a StateFlow in scope. */
object Flows {
    @JvmStatic
    fun share(flow: Flow<Any?>, scope: kotlinx.coroutines.CoroutineScope, started: SharingStarted, initial: Any?): StateFlow<Any?> =
        flow.stateIn(scope, started, initial)
}

/** Flow.first, with or without a predicate. */
object FlowAwait {
    @JvmStatic
    suspend fun first(flow: Flow<Any?>): Any? = flow.first()

    @JvmStatic
    suspend fun first(flow: Flow<Any?>, predicate: suspend (Any?) -> Boolean): Any? = flow.first(predicate)
}

/** The system clock (kotlinx-datetime Clock.System). */
object WallClock {
    @JvmField
    val system: kotlinx.datetime.Clock = kotlinx.datetime.Clock.System

    @JvmStatic
    fun now(): kotlinx.datetime.Instant = kotlinx.datetime.Clock.System.now()
}

/** Instant from epoch milliseconds. */
object Timestamps {
    @JvmStatic
    fun fromEpochMillis(millis: Long): kotlinx.datetime.Instant = kotlinx.datetime.Instant.fromEpochMilliseconds(millis)
}

/** The device's time zone. */
object ZoneLookup {
    @JvmStatic
    fun current(): kotlinx.datetime.TimeZone = kotlinx.datetime.TimeZone.currentSystemDefault()
}

/** Dates and instants in a time zone. */
object Moments {
    @JvmStatic
    fun startOfDay(date: LocalDate, zone: kotlinx.datetime.TimeZone): kotlinx.datetime.Instant = date.atStartOfDayIn(zone)

    @JvmStatic
    fun toDateTime(instant: kotlinx.datetime.Instant, zone: kotlinx.datetime.TimeZone): LocalDateTime = instant.toLocalDateTime(zone)
}

/** Instant.toEpochMilliseconds. */
fun kotlinx.datetime.Instant.toEpochMillis(): Long = toEpochMilliseconds()

fun kotlin.time.Instant.toEpochMillis(): Long = toEpochMilliseconds()

/** A date moved by a number of date units, as the files call it. */
object DateMath {
    fun plus(date: LocalDate, value: Int, unit: kotlinx.datetime.DateTimeUnit.DateBased): LocalDate = date.plus(value, unit)
    fun minus(date: LocalDate, value: Int, unit: kotlinx.datetime.DateTimeUnit.DateBased): LocalDate = date.minus(value, unit)
}

/** The files' other name for [CoroutineBuildersKt] (launch in the synthetic defaults form). */
typealias Launcher = CoroutineBuildersKt
