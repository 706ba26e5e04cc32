package unnamed

/**
 * Moved from ChannelSetupTask kind 2: the chat flow of a group id over a ChatRef's flow. No file
 * builds it; it waits on ChatRef, ChatFlowSource and switchingFlow, which no file holds.
 */
class ChatFlowTask(val payload: ChatRef) : DispatchBase<Any?, Any?>() {
	override suspend fun doWork(o: Any?): Any? {
				val action = (o as GroupId)
				val callContext = payload as ChatRef
				val callFlow = callContext.ref.flow
				return switchingFlow(ChatFlowSource(callFlow, callContext, action))
	}
}
