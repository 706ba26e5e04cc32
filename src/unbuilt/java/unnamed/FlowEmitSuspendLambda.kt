/*
 * Inserts a batch list into one of four mappers of a MultiTaskRunner, chosen by kind, inside a
 * task scope. create copies owner, list and kind into a new instance and stores the scope in item.
 * invoke then starts that instance with invokeSuspend(Unit). Each kind calls insertAll once. A
 * later resume only rethrows any failure and returns Unit.
 */
package unnamed

// kind picks which mapper of the owner receives the batch.
class FlowEmitSuspendLambda(
	@JvmField val owner: MultiTaskRunner?,
	@JvmField val list: ArrayList<Any?>,
	completion: Continuation?,
	@JvmField val kind: Byte
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
	/**
	 * Set just before insertAll is called, so a resume after suspension skips a second insert.
	 */
	@JvmField
	var started: Boolean = false

	@JvmField
	var item: Any? = null

	/**
	 * The same owner, list and kind are shared with every instance created, so each call inserts
	 * the same batch.
	 */
	override fun create(
		value: Any?,
		completion: Continuation?
	): Continuation = FlowEmitSuspendLambda(owner, list, completion, kind).also {
		it.item = value
	}

	/**
	 * p1 is the task scope and p2 the continuation.
	 */
	override fun invoke(p1: Any?, p2: Any?): Any? {
		return (create(p1 as TaskScope?, p2 as Continuation?) as FlowEmitSuspendLambda).invokeSuspend(Unit)
	}

	override fun invokeSuspend(result: Any?): Any? {
		val runner = owner
		when (kind.toInt()) {
			0 -> {
				val scope = item as TaskScope?
				val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
				val resumed = started
				if (resumed) {
					if (!resumed) {
						Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultChecks.throwOnFailure(result)
				} else {
					ResultChecks.throwOnFailure(result)
					// Kind 0 uses the profile mapper, kind 1 the alternate mapper, kind 2 the
					// auxiliary mapper, and any other kind the default mapper.
					val mapper = runner!!.profileMapper
					// The scope is cleared from item once it is read, so the suspended body no
					// longer holds it.
					item = null
					started = true
					if (mapper.insertAll(scope, list) === suspended) {
						return suspended
					}
				}
				return Unit
			}

			1 -> {
				val scope = item as TaskScope?
				val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
				val resumed = started
				if (resumed) {
					if (!resumed) {
						Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultChecks.throwOnFailure(result)
				} else {
					ResultChecks.throwOnFailure(result)
					val mapper = runner!!.alternateMapper
					item = null
					started = true
					if (mapper.insertAll(scope, list) === suspended) {
						return suspended
					}
				}
				return Unit
			}

			2 -> {
				val scope = item as TaskScope?
				val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
				val resumed = started
				if (resumed) {
					if (!resumed) {
						Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultChecks.throwOnFailure(result)
				} else {
					ResultChecks.throwOnFailure(result)
					val mapper = runner!!.auxiliaryMapper
					item = null
					started = true
					if (mapper.insertAll(scope, list) === suspended) {
						return suspended
					}
				}
				return Unit
			}

			else -> {
				val scope = item as TaskScope?
				val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
				val resumed = started
				if (resumed) {
					if (!resumed) {
						Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultChecks.throwOnFailure(result)
				} else {
					ResultChecks.throwOnFailure(result)
					val mapper = runner!!.defaultMapper
					item = null
					started = true
					if (mapper.insertAll(scope, list) === suspended) {
						return suspended
					}
				}
				return Unit
			}
		}
	}
}
