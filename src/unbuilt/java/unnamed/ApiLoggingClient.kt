/*
 * Logs each API call as it starts and again when its result arrives, with the elapsed time. The
 * client creates one ExecutionTimingListener and exposes it. That listener stores a start time per
 * request in onStart and removes it in onResult, so onStart must come first for a duration to be
 * logged.
 */
package unnamed

import java.util.LinkedHashMap

class ApiLoggingClient(logger: StringConsumer) {

	private val listener: ApiListener

	init {
		listener = ExecutionTimingListener(logger)
	}

	fun getListener(): ApiListener = listener

	class ExecutionTimingListener(private val logger: StringConsumer, private val startTimesMillis: MutableMap<Any, Long>): ApiListener {

		constructor(logger: StringConsumer) : this(logger, LinkedHashMap())

		override fun onResult(request: ApiCall, response: ApiResult) {
			val number = startTimesMillis.remove(request)
			// With no recorded start for this request, duration stays null and the log line reads
			// "(null milliseconds)".
			val duration = if (number != null) System.currentTimeMillis() - number else null
			logger.accept("$response ($duration milliseconds)")
		}

		override fun onStart(request: ApiCall) {
			val duration = System.currentTimeMillis()
			startTimesMillis.put(request, duration)
			logger.accept(request.toString())
		}

	}

}
