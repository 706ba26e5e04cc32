/*
 * Emits one event into the peer connection wrapper's events flow, carrying the ICE connection
 * state as converted by IceStateMapper. create copies owner and state into a fresh instance, and
 * invoke runs it immediately. resumed is set before emit, so a resumption after suspension only
 * ends with Unit.
 */
package unnamed

import realtimekit.org.webrtc.PeerConnection

	class IceStateEmitCoroutine(
		val owner: PeerConnectionWrapper,
		val state: PeerConnection.IceConnectionState,
		completion: Continuation2<Any?>?,
	) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

		var resumed: Boolean

		override fun create(
			value: Any?,
			completion: Continuation2<Any?>?
		): Continuation2<Any?> {
			return IceStateEmitCoroutine(owner, state, completion)
		}

		override fun invoke(p1: Any?, p2: Any?): Any? {
			return (create(p1 as nn3?, p2 as Continuation2<Any?>?) as IceStateEmitCoroutine).invokeSuspend(Unit)
		}

		override fun invokeSuspend(result: Any?): Any? {
			val suspended: Any = on3.COROUTINE_SUSPENDED

			return if (!resumed) {
				oyl.d(result)
				val flow = this.owner.events
				val event = EventSinkEvent(IceStateMapper.map(this.state))
				this.resumed = true
				if (flow.emit(event, this) === suspended) return suspended
				Unit
			} else {
				if (!this.resumed) {
					CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
					return null
				}
				oyl.d(result)
				Unit
			}
		}

		init {
			this.resumed = false
		}
	}
