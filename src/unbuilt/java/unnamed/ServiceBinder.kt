/*
 * Builds ReplyActions for a scope from a DeleteReplyInteractor over the container's service and a
 * fresh ReplyActionsState.
 */
package unnamed

class ServiceBinder(private val container: ConnectionSource) : Function1<AX, ReplyActions> {

	override fun invoke(scope: AX): ReplyActions {
		val service = container.provideService()
		return ReplyActions(scope, DeleteReplyInteractor(service), ReplyActionsState())
	}

}
