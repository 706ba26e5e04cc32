package unnamed

import kotlin.coroutines.EmptyCoroutineContext

/**
 * Returns [input] unchanged when [PlatformFlags.isNative] is set. Otherwise creates an
 * [ExceptionMappingHandler] with an [ExceptionMapper] for [request], starts an [InputPipelineStep]
 * over [input] and that handler in this scope, and returns the handler.
 */
fun CoroutineScope2.transformInput(
	input: Ws,
	request: CallContext
): Ws {
	// On native platforms no mapping is applied, so the caller gets its own input back and no
	// coroutine is started.
	if (PlatformFlags.isNative) return input
	val factory = ExceptionMapper(request)
	val channel = ExceptionMappingHandler(
		false,
		factory
	)
	val pipeline = InputPipelineStep(input, channel, null)
	// The same handler object is given to the step and returned, so the caller is linked to the
	// step running in this scope.
	createPipeline(EmptyCoroutineContext, channel, pipeline)
	return channel
}

/**
 * Returns [output] unchanged when [PlatformFlags.isNative] is set. Otherwise creates an
 * [ExceptionMappingHandler] with an [ExceptionMapper] for [request], starts an [OutputPipelineStep]
 * over that handler and [output] in this scope, and returns the handler.
 */
fun CoroutineScope2.transformOutput(
	output: RequestOutput,
	request: CallContext
): RequestOutput {
	// On native platforms the original output is returned and no coroutine is started.
	if (PlatformFlags.isNative) return output
	val factory = ExceptionMapper(request)
	val channel = ExceptionMappingHandler(
		false,
		factory
	)
	val pipeline = OutputPipelineStep(channel, output, null)
	createPipeline(EmptyCoroutineContext, channel, pipeline)
	return channel
}
