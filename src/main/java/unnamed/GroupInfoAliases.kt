package unnamed

import kotlinx.coroutines.flow.launchIn
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalDate

/** The java.time date the files read a [LocalDate]'s year, month and day from. */
val LocalDate.date: java.time.LocalDate get() = toJavaLocalDate()

/** Collects [flow] in a new coroutine of this scope. */
fun <T> kotlinx.coroutines.CoroutineScope.launchCollect(flow: Flow<T>): Job = flow.launchIn(this)
