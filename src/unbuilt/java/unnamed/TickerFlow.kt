/*
 * Two emitters that loop forever and end only when the collecting coroutine is cancelled.
 */
package unnamed

internal suspend fun FlowCollector6<Long>.emitTimeTicks() {
    var systemBootTime = TimeProvider.now()
    emit(systemBootTime)
    while (true) {
        // Wait time is the last tick plus the interval from eyl.f(1, TimeUnit2.HOURS), minus the
        // current time; an overdue tick gives a negative value, which is raised to 0.
        val correctedElapsedTime = systemBootTime + DurationUtils.toMillis(eyl.f(1, TimeUnit2.HOURS)) -
                SdkDependentFactory.FACTORY.timeSource().currentTimeMillis()
        delay(
            eyl.g(
                correctedElapsedTime.coerceAtLeast(minimumValue = 0),
                TimeUnit2.MILLISECONDS,
            )
        )
        systemBootTime = TimeProvider.now()
        emit(systemBootTime)
    }
}

/**
 * Unlike emitTimeTicks, this waits one rate period before its first emission.
 */
internal suspend fun FlowCollector6<Long>.emitClockTicks(rate: Long) {
    delay(rate)
    while (true) {
        val duration = SdkDependentFactory.FACTORY.timeSource().currentTimeMillis()
        emit(duration)
        delay(rate)
    }
}
